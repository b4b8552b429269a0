/*
 * Holds a verification code, its SMS type code and a flag for whether the code passed the check,
 * each with a plain getter and setter.
 */
package com.melreto.entity.user;

/**
 * 验证码校验
 */
public class CheckCodeDTO {

    private String code;
    //0-登录，1-忘记密码，6-修改手机号，2-注销账号
    private String smsType;

    /**
     * A primitive boolean, so it reads as false until setCodeCorrect is called.
     */
    private boolean codeCorrect;



    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSmsType() {
        return smsType;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    public boolean isCodeCorrect() {
        return codeCorrect;
    }

    public void setCodeCorrect(boolean codeCorrect) {
        this.codeCorrect = codeCorrect;
    }

    @Override
    public String toString() {
        return "CheckCodeDTO{" +
                "code='" + code + '\'' +
                ", smsType='" + smsType + '\'' +
                ", codeCorrect=" + codeCorrect +
                '}';
    }
}
