/*
 * Mutable bean carrying one topic's detail: its id, name and description, the count held in
 * totalPartNum, whether the current user already follows it, and a follow id. Every field is set
 * and read through plain accessors, with no checks and no shared state.
 */
package com.melreto.entity.discover.article;

/**
 * describe: 话题详情DTO
 *
 */
public class TopicDetailDTO {
    //是否已经关注
    private boolean alreadyFollow;
    //话题描述
    private String des;
    private String followId;

    public String getFollowId() {
        return followId;
    }

    public void setFollowId(String followId) {
        this.followId = followId;
    }

    /**
     * The boolean getter uses the get prefix rather than is, and it returns false until
     * setAlreadyFollow is called.
     */
    public boolean getAlreadyFollow() {
        return alreadyFollow;
    }

    public void setAlreadyFollow(boolean alreadyFollow) {
        this.alreadyFollow = alreadyFollow;
    }

    public String getdes() {
        return des;
    }

    public void setdes(String des) {
        this.des = des;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public int getTotalPartNum() {
        return totalPartNum;
    }

    public void setTotalPartNum(int totalPartNum) {
        this.totalPartNum = totalPartNum;
    }

    /**
     * These fields are declared after the accessors; unset String fields stay null and
     * totalPartNum stays 0.
     */
    private String topicId;
    private String topicName;
    private int totalPartNum;

    /**
     * Lists every field except followId.
     */
    @Override
    public String toString() {
        return "TopicDetailDTO{" +
                "alreadyFollow=" + alreadyFollow +
                ", des='" + des + '\'' +
                ", topicId='" + topicId + '\'' +
                ", topicName='" + topicName + '\'' +
                ", totalPartNum=" + totalPartNum +
                '}';
    }
}
