/*
 * Holds one commodity listing: id, commodity type, title, first image, spec key and name, price
 * type and price, a sales count and a store id. Every field except the sales count is a String,
 * and the class only stores and returns values.
 */
package com.melreto.entity.main.service;

public class ConsultServiceDTO {
    private String commodityId;
    private String commodityType;
    private String title;
    private String firstImg;
    private String specKey;
    private String specName;
    /**
     * priceType and price are both text. Nothing here checks one against the other or converts
     * either to a number, so that logic belongs to the caller.
     */
    private String priceType;
    private String price;
    /**
     * A primitive int, so a missing sales count reads 0.
     */
    private int saleNums;
    private String storeId;

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getCommodityType() {
        return commodityType;
    }

    public void setCommodityType(String commodityType) {
        this.commodityType = commodityType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFirstImg() {
        return firstImg;
    }

    public void setFirstImg(String firstImg) {
        this.firstImg = firstImg;
    }

    public String getSpecKey() {
        return specKey;
    }

    public void setSpecKey(String specKey) {
        this.specKey = specKey;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getSaleNums() {
        return saleNums;
    }

    public void setSaleNums(int saleNums) {
        this.saleNums = saleNums;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
