/*
 * Holds one content entry with its creator's name, avatar and time, the updater's name and avatar,
 * a feedback string, a like count, an id and two boolean flags. Every member is a plain field with
 * a getter and setter, and nothing here checks the values or links them to each other. createTime
 * stays a raw string, so any parsing or formatting happens outside this class.
 */
package com.melreto.entity.mine;

public class HighQualityDTO {
    private String content;
    private String createByName;
    private String createByAvatar;
    private String createTime;
    private String updateByName;
    private String updateByAvatar;
    private String feedback;
    /**
     * A primitive int, so it is 0 when absent; nothing here keeps it in step with hasLike.
     */
    private int likeNum;
    /**
     * Defaults to false and is read through getIsAdopt, while hasLike below uses the isHasLike
     * form, so the two flags follow different accessor naming.
     */
    private boolean isAdopt;
    private String id;
    private boolean hasLike;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateByName() {
        return createByName;
    }

    public void setCreateByName(String createByName) {
        this.createByName = createByName;
    }

    public String getCreateByAvatar() {
        return createByAvatar;
    }

    public void setCreateByAvatar(String createByAvatar) {
        this.createByAvatar = createByAvatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateByName() {
        return updateByName;
    }

    public void setUpdateByName(String updateByName) {
        this.updateByName = updateByName;
    }

    public String getUpdateByAvatar() {
        return updateByAvatar;
    }

    public void setUpdateByAvatar(String updateByAvatar) {
        this.updateByAvatar = updateByAvatar;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public boolean getIsAdopt() {
        return isAdopt;
    }

    public void setIsAdopt(boolean isAdopt) {
        this.isAdopt = isAdopt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isHasLike() {
        return hasLike;
    }

    public void setHasLike(boolean hasLike) {
        this.hasLike = hasLike;
    }
}
