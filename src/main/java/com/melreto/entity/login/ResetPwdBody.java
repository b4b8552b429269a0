/*
 * Carries a mobile number, a new password and a code for a password reset, all as strings.
 */
package com.melreto.entity.login;

public class ResetPwdBody {
    private String mobile;
    private String password;
    private String code;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ResetPwdBody() {
    }

    /**
     * The arguments are all Strings in the order mobile, password, code; a swap still compiles, so
     * callers must keep this order.
     */
    public ResetPwdBody(String mobile, String password, String code) {
        this.mobile = mobile;
        this.password = password;
        this.code = code;
    }
}
