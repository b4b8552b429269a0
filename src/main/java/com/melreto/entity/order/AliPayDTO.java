/*
 * Wraps a single orderInfo string behind a plain getter and setter.
 */
package com.melreto.entity.order;

public class AliPayDTO {
    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
