package com.melreto.entity.basic;

/**
 * A server answer whose code is not success, raised as an error.
 */
public class BaseResponseException extends RuntimeException {
    private final String code;

    public BaseResponseException(String code, String msg) {
        super(msg);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
