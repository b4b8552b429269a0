/*
 * Immutable event carrying a single boolean state set at construction.
 */
package com.melreto.entity.event.mine;

public class LoginSucEvent {

    private boolean state;

    public LoginSucEvent(boolean state) {
        this.state = state;
    }

    public boolean isState() {
        return state;
    }
}
