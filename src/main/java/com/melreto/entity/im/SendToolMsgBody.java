/*
 * Carries a message to one target user with a name, a content id and two int codes, contentType
 * and msgType. Both codes are primitive ints with no named values here, so an unset code reads as
 * 0.
 */
package com.melreto.entity.im;

public class SendToolMsgBody {
    private String targetUserId;
    private String name;
    private int contentType;
    private int msgType;
    private String contentId;

    public String getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }
}
