/*
 * Wraps a single token string set by the constructor; there is no no-argument constructor, and the
 * setter can replace the token later.
 */
package com.melreto.entity.event.mine;

public class OnekeyLoginGetTokenEvent {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public OnekeyLoginGetTokenEvent(String token) {
        this.token = token;
    }
}
