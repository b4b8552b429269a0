/*
 * Holds three privacy switches as primitive booleans, each false until set, with plain getters and
 * setters. PrivateSettingDTO holds the same three settings as strings, and nothing here converts
 * between the two.
 */
package com.melreto.entity.mine;

/**
 * 隐私权限设置
 */
public class PrivatePowerDTO {
    private boolean topicPower;//话题权限设置
    private boolean demandPower;//获取他人联系权限设置
    private boolean topicLabelPower;//话题标签权限设置

    public boolean isTopicPower() {
        return topicPower;
    }

    public void setTopicPower(boolean topicPower) {
        this.topicPower = topicPower;
    }

    public boolean isDemandPower() {
        return demandPower;
    }

    public void setDemandPower(boolean demandPower) {
        this.demandPower = demandPower;
    }

    public boolean isTopicLabelPower() {
        return topicLabelPower;
    }

    public void setTopicLabelPower(boolean topicLabelPower) {
        this.topicLabelPower = topicLabelPower;
    }
}
