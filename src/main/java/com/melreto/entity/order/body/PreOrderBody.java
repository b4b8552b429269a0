/*
 * Request body that gathers everything for one pre-order: its id and price key, payment method and
 * amounts, a coupon user id, the member, the delivery address by id and text with the receiver's
 * name and mobile, the need id, store and commodity details, a stage, a remark and a list of
 * OrderStageDTO pay stages. It repeats the store and commodity fields of OrderCommodityDTO and the
 * address fields of AddressDetailDTO, and no constructor or method here copies them, so values
 * must be set field by field. No field is checked, derived or kept in step with another.
 */
package com.melreto.entity.order.body;

import com.melreto.entity.order.OrderStageDTO;

import java.util.List;

public class PreOrderBody {
    private String preOrderId;
    private String priceKey;
    /**
     * A string flag, as in OrderCommodityDTO, where only "1" means an address is needed; nothing
     * here reads it, so the caller fills the address fields or leaves them null.
     */
    private String addressFlag;
    private String payMethod;
    /**
     * amount and totalAmount are strings set independently; nothing here computes one from the
     * other or applies the coupon, so the caller must keep them consistent.
     */
    private String amount;
    private String totalAmount;
    private String couponUserId;
    private String memberId;
    /**
     * addressId and the free-text address, userName and mobile are separate fields; nothing links
     * them, so changing the chosen address means updating all four.
     */
    private String addressId;
    private String address;
    private String userName;
    private String mobile;
    private String needId;
    private String storeId;
    private String storeName;
    private String commodityId;
    private String commodityTitle;
    private String commodityPic;
    private String commoditySpec;
    private String commodityPrice;
    private String stage;
    private String remark;
    /**
     * The list reference is stored and returned as is, and it is null when no pay stages were set.
     */
    private List<OrderStageDTO> payStageList;

    public String getPreOrderId() {
        return preOrderId;
    }

    public void setPreOrderId(String preOrderId) {
        this.preOrderId = preOrderId;
    }

    public String getPriceKey() {
        return priceKey;
    }

    public void setPriceKey(String priceKey) {
        this.priceKey = priceKey;
    }

    public String getAddressFlag() {
        return addressFlag;
    }

    public void setAddressFlag(String addressFlag) {
        this.addressFlag = addressFlag;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCouponUserId() {
        return couponUserId;
    }

    public void setCouponUserId(String couponUserId) {
        this.couponUserId = couponUserId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNeedId() {
        return needId;
    }

    public void setNeedId(String needId) {
        this.needId = needId;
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

    public String getCommoditySpec() {
        return commoditySpec;
    }

    public void setCommoditySpec(String commoditySpec) {
        this.commoditySpec = commoditySpec;
    }

    public String getCommodityPrice() {
        return commodityPrice;
    }

    public void setCommodityPrice(String commodityPrice) {
        this.commodityPrice = commodityPrice;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<OrderStageDTO> getPayStageList() {
        return payStageList;
    }

    public void setPayStageList(List<OrderStageDTO> payStageList) {
        this.payStageList = payStageList;
    }
}
