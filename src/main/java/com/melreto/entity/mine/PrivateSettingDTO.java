/*
 * Keeps the same three privacy settings as PrivatePowerDTO, but as strings that are null until
 * set. The class only stores them and does no parsing, so turning a value into a boolean is left
 * to the caller.
 */
package com.melreto.entity.mine;

public class PrivateSettingDTO {
    private String topicPower;//话题权限设置

    private String demandPower;//获取他人联系权限设置

    private String topicLabelPower;//话题标签权限设置

    public String getTopicPower() {
        return topicPower;
    }

    public void setTopicPower(String topicPower) {
        this.topicPower = topicPower;
    }

    public String getDemandPower() {
        return demandPower;
    }

    public void setDemandPower(String demandPower) {
        this.demandPower = demandPower;
    }

    public String getTopicLabelPower() {
        return topicLabelPower;
    }

    public void setTopicLabelPower(String topicLabelPower) {
        this.topicLabelPower = topicLabelPower;
    }
}
