/*
 * Holds four strings (sessionId, sig, token and scene) with only the default constructor and no
 * checks. Each starts null and is set only through its setter, so a caller must fill all four one
 * by one.
 */
package com.melreto.entity.user;

public class SlideVerifyDTO {
    private String sessionId;
    private String sig;
    private String token;
    private String scene;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}
