/*
 * Holds a store id and a waiterMobile string, with plain accessors and a toString that prints both
 * in quotes.
 */
package com.melreto.entity.main.store;

public class StoreInfoDTO {

    /**
     * The value is kept as a raw string, with no format check.
     */
    private String waiterMobile;

    private String storeId;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getWaiterMobile() {
        return waiterMobile;
    }

    public void setWaiterMobile(String waiterMobile) {
        this.waiterMobile = waiterMobile;
    }

    @Override
    public String toString() {
        return "StoreInfoDTO{" +
                "waiterMobile='" + waiterMobile + '\'' +
                ", storeId='" + storeId + '\'' +
                '}';
    }
}
