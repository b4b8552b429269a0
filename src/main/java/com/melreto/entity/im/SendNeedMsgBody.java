/*
 * Mutable message body describing a demand: target user id, demand id, cover picture, title and a
 * relation-binding flag. It has only the implicit no-argument constructor, so the strings start
 * null and bindRelation starts false until setters run.
 */
package com.melreto.entity.im;

/**
 * 需求信息
 */
public class SendNeedMsgBody {
    /**
     * 目标用户的userId
     */
    private String targetUserId;
    /**
     * 需求id
     */
    private String needId;

    /**
     * 需求封面图
     */
    private String needPic;

    /**
     * 需求标题
     */
    private String needTitle;
    /**
     * 是否绑定关系
     */
    private boolean bindRelation;

    /**
     * Uses a get prefix for a primitive boolean, unlike the is prefix on the other boolean getters
     * in this package.
     */
    public boolean getBindRelation() {
        return bindRelation;
    }

    public void setBindRelation(boolean bindRelation) {
        this.bindRelation = bindRelation;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public String getNeedId() {
        return needId;
    }

    public void setNeedId(String needId) {
        this.needId = needId;
    }

    public String getNeedPic() {
        return needPic;
    }

    public void setNeedPic(String needPic) {
        this.needPic = needPic;
    }

    public String getNeedTitle() {
        return needTitle;
    }

    public void setNeedTitle(String needTitle) {
        this.needTitle = needTitle;
    }

    /**
     * Wraps the boolean in quotes like the string fields, so it prints as 'true' or 'false'.
     */
    @Override
    public String toString() {
        return "SendNeedMsgBody{" +
                "targetUserId='" + targetUserId + '\'' +
                ", needId='" + needId + '\'' +
                ", needPic='" + needPic + '\'' +
                ", needTitle='" + needTitle + '\'' +
                ", bindRelation='" + bindRelation + '\'' +
                '}';
    }
}
