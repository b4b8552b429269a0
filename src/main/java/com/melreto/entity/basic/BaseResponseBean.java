package com.melreto.entity.basic;

/**
 * Envelope read by BaseResponseFun: code and msg of an RxJava answer.
 */
public class BaseResponseBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
