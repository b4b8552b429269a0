/*
 * Request body that pairs a store id with a pay-method string; both are plain String fields with
 * unchecked getters and setters.
 */
package com.melreto.entity.mine.requestbody;

public class StoreCertBody {
    private String storeId;
    private String payMethod;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }
}
