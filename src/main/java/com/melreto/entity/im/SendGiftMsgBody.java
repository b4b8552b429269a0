/*
 * Mutable message body for a gift: target user id, order id, and an optional commodity picture and
 * title. The four-argument constructor fills all fields at once, while the two-argument one leaves
 * picture and title for their setters. There is no default constructor, so every instance is built
 * with a target user id and an order id argument, though either may still be null.
 */
package com.melreto.entity.im;

/**
 * 赠送礼物信息
 */
public class SendGiftMsgBody {

    private String targetUserId;

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 商品封面图
     */
    private String commodityPic;

    /**
     * 商品名
     */
    private String commodityTitle;

    /**
     * Leaves commodityPic and commodityTitle null.
     */
    public SendGiftMsgBody(String targetUserId, String orderId) {
        this.targetUserId = targetUserId;
        this.orderId = orderId;
    }
    public SendGiftMsgBody(String targetUserId,String orderId,String commodityPic,String commodityTitle){
        this.targetUserId = targetUserId;
        this.orderId = orderId;
        this.commodityPic = commodityPic;
        this.commodityTitle = commodityTitle;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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
}
