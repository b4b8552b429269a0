/*
 * Generic status, message and data envelope: success builds one carrying the success code and
 * message, and isSuccess compares status against that code.
 */
package com.melreto.entity.basic;

import com.melreto.entity.enums.APIErrorCode;

/**
 * Envelope of every server answer: status "0000" is success (codes in APIErrorCode).
 */
public class ApiResponse<T> {
    private String status;
    private String message;
    private T data;

    public static <T> ApiResponse<T> success(T data) {
        ApiResponse<T> response = new ApiResponse<>();
        response.status = APIErrorCode.SUCCESS.getCode();
        response.message = APIErrorCode.SUCCESS.getMsg();
        response.data = data;
        return response;
    }

    public boolean isSuccess() {
        // Comparing from the constant side makes a null status return false instead of throwing.
        return APIErrorCode.SUCCESS.getCode().equals(status);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
