/*
 * Holds the summary of one brand for a list entry: id, name, picture, category and the investment
 * and store figures, all as Strings. fastjson annotations let two of the fields be filled from
 * alternate JSON keys.
 */
package com.melreto.entity.main.brand;

import com.alibaba.fastjson.annotation.JSONField;

public class BrandItemDTO {
    /**
     * Text here, while BrandDetailDTO keeps brandId as a long.
     */
    private String brandId;//品牌ID
    private String brandName;//品牌名称
    
    /**
     * fastjson's alternateNames lets incoming JSON set this field from an "icon" key as well as
     * from "brandPics".
     */
    @JSONField(alternateNames = "icon")
    private String brandPics;//品牌图片
    
    /**
     * Accepts both the "categoryId" and "brandCategoryId" keys, so payloads using either name fill
     * this same field.
     */
    @JSONField(alternateNames = {"categoryId","brandCategoryId"})
    private String categoryId;//分类id
    private String categoryName;//分类名称
    //投资金额区间
    private String totalAmountShow;
    /**
     * The store count is kept as text, matching BrandDetailDTO.
     */
    private String totalNumberOfStores;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandPics() {
        return brandPics;
    }

    public void setBrandPics(String brandPics) {
        this.brandPics = brandPics;
    }

    public String getTotalAmountShow() {
        return totalAmountShow;
    }

    public void setTotalAmountShow(String totalAmountShow) {
        this.totalAmountShow = totalAmountShow;
    }

    public String getTotalNumberOfStores() {
        return totalNumberOfStores;
    }

    public void setTotalNumberOfStores(String totalNumberOfStores) {
        this.totalNumberOfStores = totalNumberOfStores;
    }

    @Override
    public String toString() {
        // Prints the category fields first rather than in declaration order, and null fields
        // appear as null.
        return "BrandItemDTO{" +
                "categoryId='" + categoryId + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", brandId='" + brandId + '\'' +
                ", brandName='" + brandName + '\'' +
                ", brandPics='" + brandPics + '\'' +
                ", totalAmountShow='" + totalAmountShow + '\'' +
                ", totalNumberOfStores=" + totalNumberOfStores +
                '}';
    }
}
