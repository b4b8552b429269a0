/*
 * Mutable bean for one row of a topic list, holding the topic's id, name and description, a follow
 * id and an unread count, each read and written through plain accessors with no validation.
 */
package com.melreto.entity.discover.article;

/**
 * describe: 话题列表项DTO
 *
 */
public class TopicItemDTO {
    private String des;//描述

    public String getdes() {
        return des;
    }

    public void setdes(String des) {
        this.des = des;
    }

    public String getFollowId() {
        return followId;
    }

    public void setFollowId(String followId) {
        this.followId = followId;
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

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    /**
     * String fields left unset stay null and print as null in toString.
     */
    private String followId;
    private String topicId;
    private String topicName;
    private int unReadNum;//未读数量

    /**
     * Prints unReadNum inside single quotes like the String fields, so a count of 3 appears as
     * unReadNum='3'.
     */
    @Override
    public String toString() {
        return "TopicItemDTO{" +
                "des='" + des + '\'' +
                ", followId='" + followId + '\'' +
                ", topicId='" + topicId + '\'' +
                ", topicName='" + topicName + '\'' +
                ", unReadNum='" + unReadNum + '\'' +
                '}';
    }
}
