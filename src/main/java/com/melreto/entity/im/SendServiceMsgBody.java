/*
 * Carries the details of one service sent as a message to a target user: service id, picture and
 * title, price key and type, commodity type, amount and sale count. There is only the default
 * constructor, so each field is set one at a time through its setter.
 */
package com.melreto.entity.im;

public class SendServiceMsgBody {
    private String targetUserId;
    private String serviceId;
    private String servicePic;
    private String serviceTitle;
    private String priceKey;
    private String priceType;
    private String commodityType;
    /**
     * The amount is a String, so no number format or rounding is applied here; it goes out exactly
     * as set.
     */
    private String amount;
    /**
     * The only numeric field; as a primitive int it reads 0 when never set.
     */
    private int saleNum;

    public String getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServicePic() {
        return servicePic;
    }

    public void setServicePic(String servicePic) {
        this.servicePic = servicePic;
    }

    public String getServiceTitle() {
        return serviceTitle;
    }

    public void setServiceTitle(String serviceTitle) {
        this.serviceTitle = serviceTitle;
    }

    public String getPriceKey() {
        return priceKey;
    }

    public void setPriceKey(String priceKey) {
        this.priceKey = priceKey;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getCommodityType() {
        return commodityType;
    }

    public void setCommodityType(String commodityType) {
        this.commodityType = commodityType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }
}
