/*
 * Holds three strings for a payment order: the final-payment time, the order id and the payment
 * serial number, each with a plain getter and setter.
 */
package com.melreto.entity.order;

/**
 * 通用支付订单
 * */
public class CommonPayOrderDTO {
    /**
     * The time is kept as a string in whatever format it was set; nothing here parses or checks
     * it.
     */
    private String finalPaymentTime;//尾款支付时间
    private String orderId;//订单id
    private String orderSeq;//支付流水号

    public String getFinalPaymentTime() {
        return finalPaymentTime;
    }

    public void setFinalPaymentTime(String value) {
        this.finalPaymentTime = value;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String value) {
        this.orderId = value;
    }

    public String getOrderSeq() {
        return orderSeq;
    }

    public void setOrderSeq(String value) {
        this.orderSeq = value;
    }
}
