/*
 * Describes one commodity line of an order: the store's id, name and logo; the commodity's id,
 * title, picture, price and spec; a remark, stage, need id and amount; a list of OrderStageDTO
 * stages; an address flag; and a type. Prices and amounts are strings, so any arithmetic on them
 * needs parsing outside this class. isRequestAddress is the only logic, reading addressFlag; every
 * other member is a plain getter or setter.
 */
package com.melreto.entity.order;

import android.text.TextUtils;

import java.util.List;

public class OrderCommodityDTO {
    private String storeId;
    private String storeName;
    private String logo;
    private String commodityId;
    private String commodityTitle;
    private String commodityPic;
    /**
     * Kept as a String, so parse it before doing arithmetic and expect null if it was never set.
     */
    private String commodityPrice;
    private String commoditySpec;
    private String remark;
    private String stage;
    private String needId;
    private String amount;
    /**
     * The list reference is stored and returned as is, so callers that edit it change this object;
     * it is null when no stages were set.
     */
    private List<OrderStageDTO> orderStages;
    /**
     * A string flag, not a boolean; only the exact text "1" counts as true for isRequestAddress.
     */
    private String addressFlag;
    private String type;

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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getCommodityTitle() {
        return commodityTitle;
    }

    public void setCommodityTitle(String commodityTitle) {
        this.commodityTitle = commodityTitle;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getNeedId() {
        return needId;
    }

    public void setNeedId(String needId) {
        this.needId = needId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public List<OrderStageDTO> getOrderStages() {
        return orderStages;
    }

    public void setOrderStages(List<OrderStageDTO> orderStages) {
        this.orderStages = orderStages;
    }

    public String getAddressFlag() {
        return addressFlag;
    }

    public void setAddressFlag(String addressFlag) {
        this.addressFlag = addressFlag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * True only for flag "1", a service that needs the user's address (as in OrderDetailDTO).
     */
    public boolean isRequestAddress() {
        // TextUtils.equals compares without throwing on null, so a null flag gives false, and
        // values such as "01" or " 1" also give false.
        return TextUtils.equals(addressFlag, "1");
    }
}
