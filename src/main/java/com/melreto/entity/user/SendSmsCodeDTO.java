/*
 * Carries one sessionId string, which stays null until setSessionId assigns it.
 */
package com.melreto.entity.user;

public class SendSmsCodeDTO {
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
