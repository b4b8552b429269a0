/*
 * Immutable event pairing an int type with an unread count, both set only in the constructor.
 */
package com.melreto.entity.event.im;

public class UnReadCountEvent {
    private int type;
    private int unCount;

    public UnReadCountEvent(int type, int unCount) {
        this.type = type;
        this.unCount = unCount;
    }

    public int getType() {
        return type;
    }

    public int getUnCount() {
        return unCount;
    }
}
