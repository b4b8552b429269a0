/*
 * Pairs a brand id and name with a list of BrandItemDTO entries, and the accessors store and
 * return the references exactly as given.
 */
package com.melreto.entity.main.brand;

import java.util.List;

public class BrandListDTO {
    private String brandId;
    private String brandName;
    /**
     * The getter returns this same list object, so a caller's changes to it show up here; it stays
     * null until set.
     */
    private List<BrandItemDTO> brandList;

    public List<BrandItemDTO> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BrandItemDTO> brandList) {
        this.brandList = brandList;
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
}
