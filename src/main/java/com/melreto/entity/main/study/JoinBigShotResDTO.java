/*
 * Returns a lecture id and an order id as plain strings with no checks, and both stay null until
 * set.
 */
package com.melreto.entity.main.study;

public class JoinBigShotResDTO {
    private String lectureId;
    private String orderId;

    public String getLectureId() {
        return lectureId;
    }

    public void setLectureId(String lectureId) {
        this.lectureId = lectureId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
