/*
 * Request body that pairs a mobile number and a code with an smsType string that selects the kind
 * of check. The static factories fill in smsType for three of those kinds.
 */
package com.melreto.entity.user;

public class CheckCodeBody {
    private String mobile;
    private String code;
    private String smsType;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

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

    public CheckCodeBody() {
    }

    /**
     * The factories below all route here. A login check has no factory, so it is built by calling
     * this constructor with its type directly.
     */
    public CheckCodeBody(String mobile, String code, String smsType) {
        this.mobile = mobile;
        this.code = code;
        this.smsType = smsType;
    }

    //0-登录，1-忘记密码，6-修改手机号，2-注销账号

    public static CheckCodeBody resetPwd(String mobile, String code) {
        return new CheckCodeBody(mobile, code, "1");
    }

    public static CheckCodeBody modifyPhone(String mobile, String code) {
        return new CheckCodeBody(mobile, code, "6");
    }

    public static CheckCodeBody destoryAccount(String mobile, String code) {
        return new CheckCodeBody(mobile, code, "2");
    }
}
