/*
 * Immutable event pairing an order id with an int action type, both fixed by the single
 * constructor.
 */
package com.melreto.entity.event.order;

public class OrderActionsEvent {
    private String orderId;

    private int actionType;
    public int getActionType() {
        return actionType;
    }

    public String getOrderId() {
        return orderId;
    }

    public OrderActionsEvent(String orderId,int actionType) {
        this.orderId = orderId;
        this.actionType = actionType;
    }
}
