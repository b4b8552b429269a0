/*
 * Carries a store's detail fields: identity and display text, two int counters, a comment value
 * kept as text, a label list and a qualification flag. The four-argument constructor fills only
 * the text fields, and the rest keep Java defaults until their setters run.
 */
package com.melreto.entity.main.store;

import java.util.List;

public class StoreDetailDTO {
    private String storeId;
    private String storeName;
    private String logo;
    private String remark;
    private int totalConsultNum;
    private int closeRate;
    /**
     * Kept as a String, so no numeric range is enforced here and any formatting is left to the
     * caller.
     */
    private String commentStart;
    private List<String> storeLabels;
    /**
     * Read and written through getIsHasQualification and setIsHasQualification rather than
     * isX/setX, so code that looks up accessors by name must use these exact names.
     */
    private boolean isHasQualification;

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getTotalConsultNum() {
        return totalConsultNum;
    }

    public void setTotalConsultNum(int totalConsultNum) {
        this.totalConsultNum = totalConsultNum;
    }

    public int getCloseRate() {
        return closeRate;
    }

    public void setCloseRate(int closeRate) {
        this.closeRate = closeRate;
    }

    public String getCommentStart() {
        return commentStart;
    }

    public void setCommentStart(String commentStart) {
        this.commentStart = commentStart;
    }

    public List<String> getStoreLabels() {
        return storeLabels;
    }

    public void setStoreLabels(List<String> storeLabels) {
        this.storeLabels = storeLabels;
    }

    public boolean getIsHasQualification() {
        return isHasQualification;
    }

    public void setIsHasQualification(boolean isHasQualification) {
        this.isHasQualification = isHasQualification;
    }

    public StoreDetailDTO() {
    }

    /**
     * For example, new StoreDetailDTO("s1", "A", "l.png", "r") leaves totalConsultNum and
     * closeRate at 0, commentStart and storeLabels null, and the qualification flag false.
     */
    public StoreDetailDTO(String storeId, String storeName, String logo, String remark) {
        this.storeId = storeId;
        this.storeName = storeName;
        this.logo = logo;
        this.remark = remark;
    }
}
