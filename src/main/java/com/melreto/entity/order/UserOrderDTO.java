/*
 * Holds one order from the user's order list: store and commodity details, payment and service
 * status codes, refund state, discount amounts and an optional list of sub-orders. Several helpers
 * test single codes. getOrderStatus combines payment, refund, service and order-type codes into
 * one display label through a fixed order of checks, so the first matching rule decides. Refund
 * state is an int here, while payment and service codes are strings compared with the
 * null-tolerant TextUtils.equals.
 */
package com.melreto.entity.order;

import android.text.TextUtils;

import java.util.List;

public class UserOrderDTO {
    private String orderId;
    private String storeId;
    private String storeName;
    private String commodityPic;
    private String commodityPrice;
    private String commoditySpec;
    private String amount;
    private String serviceStatus;
    private String payStatus;//0.待付款 1.已付款 2.支付失败 3.已取消
    private String orderInfo;
    private String orderStageId;
    private String finalPaymentTime;
    /**
     * Read by getOrderStatus: when serviceStatus is "3", a true value turns the awaiting-review
     * label into completed.
     */
    private boolean isAlreadyComment;
    /**
     * Plain flag set from outside; nothing in this class reads it apart from the getter and
     * toString.
     */
    private boolean isLastStage;
    private String orderSeq;
    private String orderType;//订单类型：1-礼包，4-直播，5-组合订单
    private String giftPackageDetail;
    /**是否是官方商品：0：否，1：是*/
    private String official;
    private String relationId;
    private String commodityTitle;
    private ActivityPageSelectDTO activityPageSelect;
    /**
     * Being an int, a missing value stays 0, which isRefundIng and isRefundSuccess both treat as
     * no refund.
     */
    private int refundStatus;//1 申请中 2 已退款
    private String storeLogo;

    /***
     *获得订单的可用优惠金额
     */
    private String firstDiscountAmount; //首单立减

    private String couponDiscountAmount;// 优惠券立减

    /**
     * Kept as received text; this class does no arithmetic on it, and it is not derived here from
     * the first-order and coupon values.
     */
    private String totalDiscount; //总的优惠金额

    private String totalAmount;

    /**
     * Null until set; getSubOrderList hands back this same list, so edits by a caller change the
     * order's list.
     */
    private List<SubOrderDTO> subOrderList ;// 次要订单
    public String getFirstDiscountAmount() {
        return firstDiscountAmount;
    }

    public void setFirstDiscountAmount(String firstDiscountAmount) {
        this.firstDiscountAmount = firstDiscountAmount;
    }

    public String getCouponDiscountAmount() {
        return couponDiscountAmount;
    }

    public void setCouponDiscountAmount(String couponDiscountAmount) {
        this.couponDiscountAmount = couponDiscountAmount;
    }

    public String getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(String totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<SubOrderDTO> getSubOrderList() {
        return subOrderList;
    }

    public void setSubOrderList(List<SubOrderDTO> subOrderList) {
        this.subOrderList = subOrderList;
    }
    /**
     * Only the code "1" counts as official; null and any other value give false.
     */
    public boolean isOfficial() {
        return official != null && "1".equals(official);
    }

    public String getOfficial() {
        return official;
    }

    public void setOfficial(String official) {
        this.official = official;
    }

    public ActivityPageSelectDTO getActivityPageSelect() {
        return activityPageSelect;
    }

    public void setActivityPageSelect(ActivityPageSelectDTO activityPageSelect) {
        this.activityPageSelect = activityPageSelect;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * Order-type checks use "5" for combined, "1" for gift and "4" for live; a null type fails
     * each of them.
     */
    public boolean isCombineOrder() {
        return orderType != null && orderType.equals("5");
    }

    public boolean isGiftOrder() {
        return orderType != null && orderType.equals("1");
    }

    public boolean isLiveOrder() {
        return orderType != null && orderType.equals("4");
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getGiftPackageDetail() {
        return giftPackageDetail;
    }

    public void setGiftPackageDetail(String giftPackageDetail) {
        this.giftPackageDetail = giftPackageDetail;
    }

    public String getOrderSeq() {
        return orderSeq;
    }

    public void setOrderSeq(String orderSeq) {
        this.orderSeq = orderSeq;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public boolean isLastStage() {
        return isLastStage;
    }

    public void setLastStage(boolean lastStage) {
        isLastStage = lastStage;
    }

    public boolean isAlreadyComment() {
        return isAlreadyComment;
    }

    public void setAlreadyComment(boolean alreadyComment) {
        isAlreadyComment = alreadyComment;
    }

    public String getCommodityTitle() {
        return commodityTitle;
    }

    public void setCommodityTitle(String commodityTitle) {
        this.commodityTitle = commodityTitle;
    }

    /**
     * Checks run top-down and the first hit wins: a finished refund beats everything, then unpaid
     * or failed payment, then cancellation, then the service codes. An in-progress refund reads as
     * in service only when the earlier checks miss, so payStatus "1", serviceStatus "3" and
     * refundStatus 1 give the in-service label rather than completed. Example: payStatus "1",
     * serviceStatus "3", orderType "2" and not yet commented give the awaiting-review label.
     */
    public String getOrderStatus() {
        if (isRefundSuccess()) {
            return "已退款";
        }
        // Codes "0" and "2" share the pending-payment label, so a failed payment is shown as still
        // to pay.
        if (TextUtils.equals(payStatus, "0") || TextUtils.equals(payStatus, "2")) {
            return "待付款";
        } else if (TextUtils.equals(payStatus, "3")) {
            return "已取消";
        } else if (TextUtils.equals(serviceStatus, "0")) {
            return "未开始服务";
        } else if (TextUtils.equals(serviceStatus, "1") || isRefundIng()) {
            return "服务中";
        } else if (TextUtils.equals(serviceStatus, "2")) {
            // Live orders have no confirmation step in the label, so code "2" still shows as in
            // service for them.
            if (!isLiveOrder()) {
                return "待确认";
            } else {
                return "服务中";
            }
        } else if (TextUtils.equals(serviceStatus, "3")) {
            // Gift, live and combined orders skip the review stage and show completed straight
            // away; other orders do so only after isAlreadyComment is set.
            if (isGiftOrder() || isLiveOrder() || isAlreadyComment || isCombineOrder()) {
                return "已完成";
            } else {
                return "待评价";
            }
        } else {
            // A null or unknown service code, with a payment code not caught above, yields an
            // empty label.
            return "";
        }
    }

    public boolean isServiceing() {
        return TextUtils.equals(serviceStatus, "1");
    }

    public boolean isPayCancle() {
        return TextUtils.equals(payStatus, "3");
    }

    public boolean isPayFail() {
        return TextUtils.equals(payStatus, "2");
    }

    /**
     * Matches the same two codes as the pending-payment branch of getOrderStatus, so a failed
     * payment ("2") also counts as waiting to pay and isPayFail is a narrower test.
     */
    public boolean isWaitPay() {
        return TextUtils.equals(payStatus, "0") || TextUtils.equals(payStatus, "2");
    }

    public boolean isPaySuc() {
        return TextUtils.equals(payStatus, "1");
    }

    public boolean isWaitQuery() {
        return TextUtils.equals(serviceStatus, "2");
    }

    public boolean isOrderComplete() {
        return TextUtils.equals(serviceStatus, "3");
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getCommodityPic() {
        return commodityPic;
    }

    public void setCommodityPic(String commodityPic) {
        this.commodityPic = commodityPic;
    }

    public String getCommodityPrice() {
        return commodityPrice;
    }

    public void setCommodityPrice(String commodityPrice) {
        this.commodityPrice = commodityPrice;
    }

    public String getCommoditySpec() {
        return commoditySpec;
    }

    public void setCommoditySpec(String commoditySpec) {
        this.commoditySpec = commoditySpec;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getOrderStageId() {
        return orderStageId;
    }

    public void setOrderStageId(String orderStageId) {
        this.orderStageId = orderStageId;
    }

    public String getFinalPaymentTime() {
        return finalPaymentTime;
    }

    public void setFinalPaymentTime(String finalPaymentTime) {
        this.finalPaymentTime = finalPaymentTime;
    }

    /**
     * SubOrderDTO stores the same refund codes as strings, but these compare the int directly, so
     * 0 or any other number is neither refunding nor refunded.
     */
    public boolean isRefundIng() {
        return refundStatus == 1;
    }

    public boolean isRefundSuccess() {
        return refundStatus == 2;
    }

    /**
     * Omits the discount amounts, total, official flag, activity selection and sub-order list, so
     * those do not appear when this object is logged.
     */
    @Override
    public String toString() {
        return "UserOrderDTO{" +
                "orderId='" + orderId + '\'' +
                ", storeId='" + storeId + '\'' +
                ", storeName='" + storeName + '\'' +
                ", storeLogo='" + storeLogo + '\'' +
                ", commodityPic='" + commodityPic + '\'' +
                ", commodityPrice='" + commodityPrice + '\'' +
                ", commoditySpec='" + commoditySpec + '\'' +
                ", commodityTitle='" + commodityTitle + '\'' +
                ", amount='" + amount + '\'' +
                ", serviceStatus='" + serviceStatus + '\'' +
                ", payStatus='" + payStatus + '\'' +
                ", orderInfo='" + orderInfo + '\'' +
                ", orderStageId='" + orderStageId + '\'' +
                ", finalPaymentTime='" + finalPaymentTime + '\'' +
                ", isAlreadyComment=" + isAlreadyComment +
                ", isLastStage=" + isLastStage +
                ", orderSeq='" + orderSeq + '\'' +
                ", orderType='" + orderType + '\'' +
                ", giftPackageDetail='" + giftPackageDetail + '\'' +
                ", relationId='" + relationId + '\'' +
                ", refundStatus=" + refundStatus +
                '}';
    }
}
