/*
 * Carries the display data for one listed commodity, tied to its store by id, with a price range,
 * counts and text labels, through plain getters and setters; toString prints every field.
 */
package com.melreto.entity.main.recommend;

public class HotDTO {
    private String storeId;
    private String commodityId;
    private String image;
    private String title;
    private String storeName;
    private String type;
    /**
     * Both price bounds are kept as strings, so nothing here parses them, compares them or checks
     * that minPrice does not exceed maxPrice.
     */
    private String minPrice;
    private String maxPrice;
    /**
     * The counts are primitive ints, so an unset count reads as 0 rather than null.
     */
    private int saleNum;
    /**
     * closeRate is a string here, unlike the int closeRate on StoreItemDTO, so callers must not
     * assume one numeric form across the two classes.
     */
    private String closeRate;
    private int totalConsultNum;
    private String featuredRemark;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getCloseRate() {
        return closeRate;
    }

    public void setCloseRate(String closeRate) {
        this.closeRate = closeRate;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public int getTotalConsultNum() {
        return totalConsultNum;
    }

    public void setTotalConsultNum(int totalConsultNum) {
        this.totalConsultNum = totalConsultNum;
    }

    public String getFeaturedRemark() {
        return featuredRemark;
    }

    public void setFeaturedRemark(String featuredRemark) {
        this.featuredRemark = featuredRemark;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the two int counts are not, so a null
        // string shows as 'null' while a count shows as a bare number such as 0.
        return "HotDTO{" +
                "storeId='" + storeId + '\'' +
                ", commodityId='" + commodityId + '\'' +
                ", image='" + image + '\'' +
                ", title='" + title + '\'' +
                ", storeName='" + storeName + '\'' +
                ", type='" + type + '\'' +
                ", minPrice='" + minPrice + '\'' +
                ", maxPrice='" + maxPrice + '\'' +
                ", saleNum=" + saleNum +
                ", closeRate='" + closeRate + '\'' +
                ", totalConsultNum=" + totalConsultNum +
                ", featuredRemark='" + featuredRemark + '\'' +
                '}';
    }
}
