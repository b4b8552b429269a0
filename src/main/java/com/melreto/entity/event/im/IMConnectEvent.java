/*
 * Immutable event reporting connection state as one boolean fixed at construction.
 */
package com.melreto.entity.event.im;

public class IMConnectEvent {

    private boolean isConnect;

    public IMConnectEvent(boolean isConnect) {
        this.isConnect = isConnect;
    }

    public boolean isConnect() {
        return isConnect;
    }
}
