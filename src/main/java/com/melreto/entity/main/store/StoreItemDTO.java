/*
 * Describes one store as a row in a multi-type list: it extends SecondTypeBase and reports item
 * type 2, so an adapter built on MultiItemEntity can tell store rows from type-0 rows. It carries
 * the store's identity, counts, labels and a paged set of ServiceItemDTO commodities, and one
 * predicate derives self-support from the storeType code. All count fields are ints that default
 * to 0 when never set.
 */
package com.melreto.entity.main.store;

import android.text.TextUtils;

import com.melreto.entity.basic.RecordPaging;
import com.melreto.entity.main.service.ServiceItemDTO;

import java.util.List;

public class StoreItemDTO extends SecondTypeBase {
    private String storeId;
    private String logo;
    private String storeName;
    private int fanNum;
    private int saleNum;
    private int commodityNum;
    private String remark;
    private String ownerId;
    private String categoryId;
    private String commentStart;
    private String storeType;

    private int overNum;
    /**
     * closeRate is an int here, while HotDTO keeps its closeRate as a string.
     */
    private int closeRate;
    private int totalConsultNum;
    private List<String> storeLabels;
    /**
     * certified is a plain int, and no predicate in this class reads it.
     */
    private int certified;
    /**
     * This field is a RecordPaging wrapper of ServiceItemDTO, and this class only stores and
     * returns it.
     */
    private RecordPaging<ServiceItemDTO> storeCommodity;

    public int getOverNum() {
        return overNum;
    }

    public void setOverNum(int overNum) {
        this.overNum = overNum;

    }

    public int getCloseRate() {
        return closeRate;
    }

    public void setCloseRate(int closeRate) {
        this.closeRate = closeRate;
    }

    public int getTotalConsultNum() {
        return totalConsultNum;
    }

    public void setTotalConsultNum(int totalConsultNum) {
        this.totalConsultNum = totalConsultNum;
    }

    public List<String> getStoreLabels() {
        return storeLabels;
    }

    public void setStoreLabels(List<String> storeLabels) {
        this.storeLabels = storeLabels;
    }

    public int getCertified() {
        return certified;
    }

    public void setCertified(int certified) {
        this.certified = certified;
    }

    public RecordPaging<ServiceItemDTO> getStoreCommodity() {
        return storeCommodity;
    }

    public void setStoreCommodity(RecordPaging<ServiceItemDTO> storeCommodity) {
        this.storeCommodity = storeCommodity;
    }

    public String getCommentStart() {
        return commentStart;
    }

    public void setCommentStart(String commentStart) {
        this.commentStart = commentStart;
    }

    public StoreItemDTO() {

    }

    /**
     * Sets only the id and the name, so every other field stays null or 0, including a null
     * storeCommodity.
     */
    public StoreItemDTO(String storeId, String storeName) {
        this.storeId = storeId;
        this.storeName = storeName;
    }

    /**
     * Returns true only when storeType is exactly "1"; isEmpty rejects null and empty first, so
     * equals is never called on null. For example, "1" gives true, while "01", "" or null give
     * false.
     */
    public boolean isSelfSupprot(){
        return !TextUtils.isEmpty(storeType) && storeType.equals("1");
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getFanNum() {
        return fanNum;
    }

    public void setFanNum(int fanNum) {
        this.fanNum = fanNum;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public int getCommodityNum() {
        return commodityNum;
    }

    public void setCommodityNum(int commodityNum) {
        this.commodityNum = commodityNum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public String toString() {
        // Prints the identity and count fields up to commentStart, leaving out storeType, overNum,
        // closeRate, totalConsultNum, storeLabels, certified and storeCommodity.
        return "StoreItemDTO{" +
                "storeId='" + storeId + '\'' +
                ", logo='" + logo + '\'' +
                ", storeName='" + storeName + '\'' +
                ", fanNum=" + fanNum +
                ", saleNum=" + saleNum +
                ", commodityNum=" + commodityNum +
                ", remark='" + remark + '\'' +
                ", ownerId='" + ownerId + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", commentStart='" + commentStart + '\'' +
                '}';
    }

    /**
     * Overrides the base value 0 with 2, which is the value a multi-type adapter uses to pick this
     * row's layout.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
