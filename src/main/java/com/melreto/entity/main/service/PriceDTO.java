/*
 * Holds one price entry with its spec name, option strings, units and several price strings, all
 * stored as given without parsing. Three predicates read the type code to tell which pricing mode
 * the entry uses, and toString prints every field.
 */
package com.melreto.entity.main.service;

import android.text.TextUtils;

import java.util.List;

public class PriceDTO {

    private String priceKey;
    /**
     * minPrice and maxPrice are strings, and no numeric comparison between them happens here.
     */
    private String minPrice;
    private String maxPrice;
    private String specName;
    private List<String> specOptions;

    /**
     * This code string is read only by the three is-price checks below, and any value other than
     * "0", "1" or "2" makes all three return false.
     */
    private String type;
    private String specIcon;
    private String costPrice;
    /**
     * This list of UnitsDTO gets no size or null check in this class.
     */
    private List<UnitsDTO> units;
    private String discountPrice;
    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    /**
     * TextUtils.equals handles null on either side, so a null type returns false here instead of
     * throwing, and the same holds for the two checks below.
     */
    public boolean isFixedPrice() {
        return TextUtils.equals(type, "0");
    }

    /**
     * At most one of the three checks can be true for a given type, since each one compares
     * against a different literal.
     */
    public boolean isIntervalPrice() {
        return TextUtils.equals(type, "1");
    }

    public boolean isConsultPrice() {
        return TextUtils.equals(type, "2");
    }

    public String getPriceKey() {
        return priceKey;
    }

    public void setPriceKey(String priceKey) {
        this.priceKey = priceKey;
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

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public List<String> getSpecOptions() {
        return specOptions;
    }

    public void setSpecOptions(List<String> specOptions) {
        this.specOptions = specOptions;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSpecIcon() {
        return specIcon;
    }

    public void setSpecIcon(String specIcon) {
        this.specIcon = specIcon;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public List<UnitsDTO> getUnits() {
        return units;
    }

    public void setUnits(List<UnitsDTO> units) {
        this.units = units;
    }

    @Override
    public String toString() {
        return "PriceDTO{" +
                "priceKey='" + priceKey + '\'' +
                ", minPrice='" + minPrice + '\'' +
                ", maxPrice='" + maxPrice + '\'' +
                ", specName='" + specName + '\'' +
                ", specOptions=" + specOptions +
                ", type='" + type + '\'' +
                ", specIcon='" + specIcon + '\'' +
                ", costPrice='" + costPrice + '\'' +
                ", units=" + units +
                ", discountPrice='" + discountPrice + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
