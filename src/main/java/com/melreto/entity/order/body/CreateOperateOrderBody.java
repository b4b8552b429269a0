/*
 * Request body for an order against an operate activity: the activity id, a setMealSelect value,
 * an amount, a duration, a theNumberOfShow value and a remark. Every field is a String with a
 * plain getter and setter, so any parsing or range check happens outside this class.
 */
package com.melreto.entity.order.body;

public class CreateOperateOrderBody {
    private String operateActivityId;
    private String setMealSelect;
    private String amount;
    /**
     * duration and theNumberOfShow are text; convert them before comparing or summing them.
     */
    private String duration;
    private String theNumberOfShow;
    private String remark;

    public String getOperateActivityId() {
        return operateActivityId;
    }

    public void setOperateActivityId(String operateActivityId) {
        this.operateActivityId = operateActivityId;
    }

    public String getSetMealSelect() {
        return setMealSelect;
    }

    public void setSetMealSelect(String setMealSelect) {
        this.setMealSelect = setMealSelect;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTheNumberOfShow() {
        return theNumberOfShow;
    }

    public void setTheNumberOfShow(String theNumberOfShow) {
        this.theNumberOfShow = theNumberOfShow;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
