/*
 * Mutable event holding a group's communication id and a content string. It can be built empty and
 * filled through setters, or built in one step with both values.
 */
package com.melreto.entity.event.im;

public class GroupDismissEvent {
    private String communicationId;
    private String content;

    public GroupDismissEvent() {
    }

    public GroupDismissEvent(String communicationId, String content) {
        this.communicationId = communicationId;
        this.content = content;
    }

    public String getCommunicationId() {
        return communicationId;
    }

    public void setCommunicationId(String communicationId) {
        this.communicationId = communicationId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Wraps each string field in quotes, so a null value prints as 'null' instead of being left
     * out.
     */
    @Override
    public String toString() {
        return "GroupDismissEvent{" +
                "communicationId='" + communicationId + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
