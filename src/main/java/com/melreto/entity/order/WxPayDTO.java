/*
 * Carries the order info plus app id, merchant id, prepay id, nonce string, timestamp and sign
 * strings behind plain accessors.
 */
package com.melreto.entity.order;

public class WxPayDTO {
    private String orderInfo;
    private String appId;
    private String merchantId;
    private String prepayId;
    private String nonceStr;
    /**
     * Stored as a String, not a number, so no conversion or range check happens here.
     */
    private String timestamp;
    /**
     * The sign is stored as given; this class neither computes nor verifies it, so changing
     * another field after setting it leaves it unchanged.
     */
    private String sign;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
