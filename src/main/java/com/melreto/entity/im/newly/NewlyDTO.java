/*
 * Holds one entry in a list of recent items: who acted (id, avatar, nickname), when, a summary and
 * content, a picture, the related item given by a relation id and relation type, and an action
 * type. Every field is a String with a plain getter and setter, so none is parsed or checked here.
 */
package com.melreto.entity.im.newly;

public class NewlyDTO {
    private String userId;
    private String avatar;
    private String nickName;
    /**
     * Time is kept as text; any ordering or formatting is left to callers.
     */
    private String time;
    private String summary;
    private String content;
    private String pic;
    /**
     * Pairs with relationType: the id alone does not say which kind of item it points to.
     */
    private String relationId;
    /**
     * relationType and actionType are free strings with no enum, so any value that is set is kept
     * as is.
     */
    private String relationType;
    private String actionType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }
}
