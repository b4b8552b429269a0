/*
 * Mutable holder linking a communication id to a group id, plus an official flag that defaults to
 * false. The getters and setters do no checks, and toString quotes both ids.
 */
package com.melreto.entity.im;

public class CommunicationDTO {
    //id
    private String communicationId;
    //分组Id
    private String groupId;

    private boolean official;

    public boolean isOfficial() {
        return official;
    }

    public void setOfficial(boolean official) {
        this.official = official;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getCommunicationId() {
        return communicationId;
    }

    public void setCommunicationId(String communicationId) {
        this.communicationId = communicationId;
    }

    /**
     * official prints without quotes because it is a boolean, while a null id prints as a quoted
     * null.
     */
    @Override
    public String toString() {
        return "CommunicationDTO{" +
                "communicationId='" + communicationId + '\'' +
                ", groupId='" + groupId + '\'' +
                ", official=" + official +
                '}';
    }
}
