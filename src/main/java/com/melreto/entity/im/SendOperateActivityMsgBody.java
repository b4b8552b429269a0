/*
 * Mutable message body for an operations activity: target user id, an int activity type, and the
 * activity id, name and logo. It can be built empty and filled through setters, or built in one
 * step with the five-argument constructor. No field is checked, and the empty form leaves the
 * strings null and the type at 0.
 */
package com.melreto.entity.im;

/**
 * 运营活动信息
 */
public class SendOperateActivityMsgBody {


    private String targetUserId;

    /**
     * 运营活动类型
     */
    private int activityType;

    /**
     *运营活动id
     */
    private String operateActivityId;

    /**
     * 运营活动名称
     */
    private String activityName;

    /**
     * 运营活动logo
     */
    private String activityLogo;

    /**
     * Needed for the empty form, because declaring the full constructor removes the implicit
     * default one.
     */
    public SendOperateActivityMsgBody(){}

    /**
     * Parameters follow field order; the three adjacent strings after activityType can be swapped
     * without any compile error.
     */
    public SendOperateActivityMsgBody(String targetUserId,int activityType,String operateActivityId,
                                      String activityName,String activityLogo){
        this.targetUserId = targetUserId;
        this.activityType = activityType;
        this.operateActivityId = operateActivityId;
        this.activityName = activityName;
        this.activityLogo = activityLogo;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getOperateActivityId() {
        return operateActivityId;
    }

    public void setOperateActivityId(String operateActivityId) {
        this.operateActivityId = operateActivityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityLogo() {
        return activityLogo;
    }

    public void setActivityLogo(String activityLogo) {
        this.activityLogo = activityLogo;
    }
}
