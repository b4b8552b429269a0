/*
 * Holds a store's id, name and logo as three strings. Each getter returns the field as it was last
 * set, or null if it never was.
 */
package com.melreto.entity.main.recommend;

public class NiceProviderDTO {
    private String storeId;
    private String storeName;
    private String logo;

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
}
