/*
 * Holds one sub-order of a user order, mostly as string fields, with boolean helpers and a display
 * label derived from the service and refund status codes. Status checks use TextUtils.equals, so a
 * null code matches nothing. getOrderStatus lets a completed refund override whatever service
 * stage is stored.
 */
package com.melreto.entity.order;

import android.text.TextUtils;

public class SubOrderDTO {
    private String subOrderId;
    private String subOrderType;
    private String amount;
    private String commodityId;
    private String commodityPic;
    private String commodityTitle;
    private SubOrderExtraInfoDTO showExtraInfo;
    private String orderStageId;
    /**
     * Service stage code read by isServiceing, isWaitQuery, isComplete and getOrderStatus; the
     * codes those methods know are "0" to "3".
     */
    private String serviceStatus;
    private String userAutoConfirmTime;
    private String completeTime;
    private String refundStatus;//1 申请中 2 已退款
    private String refundTime;
    private String refundAmount;
    /**
     * Plain flag with no link to serviceStatus in this class; false until set.
     */
    private boolean userConfirmIsLastStage;

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public String getOrderStageId() {
        return orderStageId;
    }

    public void setOrderStageId(String orderStageId) {
        this.orderStageId = orderStageId;
    }

    /**
     * True only for code "1"; a null or unknown code gives false, because TextUtils.equals returns
     * false unless both sides match or both are null.
     */
    public boolean isServiceing() {
        return TextUtils.equals(serviceStatus, "1");
    }

    public boolean isWaitQuery() {
        return TextUtils.equals(serviceStatus, "2");
    }

    public boolean isComplete() {
        return TextUtils.equals(serviceStatus, "3");
    }

    /**
     * Refund state is checked first, so a sub-order with refundStatus "2" reads as refunded even
     * when serviceStatus is "3". Otherwise codes "0" to "3" map to not started, in service,
     * awaiting confirmation and completed, and any other code gives an empty string. serviceStatus
     * must be non-null once the refund check fails, since a switch on a null String throws
     * NullPointerException.
     */
    public String getOrderStatus() {
        if (isRefundSuc()) {
            return "已退款";
        }
        switch (serviceStatus){
            case "0":
                return "未开始服务";
            case "1":
                return "服务中";
            case "2":
                return "待确认";
            case "3":
                return "已完成";
            default:
                return "";
        }
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public boolean isRefundSuc() {
        return TextUtils.equals(refundStatus, "2");
    }

    public boolean isRefundIng() {
        return TextUtils.equals(refundStatus, "1");
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public boolean isUserConfirmIsLastStage() {
        return userConfirmIsLastStage;
    }

    public void setUserConfirmIsLastStage(boolean userConfirmIsLastStage) {
        this.userConfirmIsLastStage = userConfirmIsLastStage;
    }

    public String getUserAutoConfirmTime() {
        return userAutoConfirmTime;
    }

    public void setUserAutoConfirmTime(String userAutoConfirmTime) {
        this.userAutoConfirmTime = userAutoConfirmTime;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    /**
     * Type code "0" marks the main order; a null type is checked first and gives false.
     */
    public boolean isMainOrder() {
        return subOrderType != null && subOrderType.equals("0");
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }

    public String getSubOrderType() {
        return subOrderType;
    }

    public void setSubOrderType(String subOrderType) {
        this.subOrderType = subOrderType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getCommodityPic() {
        return commodityPic;
    }

    public void setCommodityPic(String commodityPic) {
        this.commodityPic = commodityPic;
    }

    public String getCommodityTitle() {
        return commodityTitle;
    }

    public void setCommodityTitle(String commodityTitle) {
        this.commodityTitle = commodityTitle;
    }

    public SubOrderExtraInfoDTO getShowExtraInfo() {
        return showExtraInfo;
    }

    public void setShowExtraInfo(SubOrderExtraInfoDTO showExtraInfo) {
        this.showExtraInfo = showExtraInfo;
    }

    /**
     * Prints only the id, type, amount, commodity and extra-info fields; status, stage, time and
     * refund values are left out, so logs of this text do not show them.
     */
    @Override
    public String toString() {
        return "SubOrderDTO{" +
                "subOrderId='" + subOrderId + '\'' +
                ", subOrderType='" + subOrderType + '\'' +
                ", amount='" + amount + '\'' +
                ", commodityId='" + commodityId + '\'' +
                ", commodityPic='" + commodityPic + '\'' +
                ", commodityTitle='" + commodityTitle + '\'' +
                ", showExtraInfo=" + showExtraInfo +
                '}';
    }
}
