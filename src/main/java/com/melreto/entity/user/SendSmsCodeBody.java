/*
 * Request body for sending an SMS code: a mobile number, a type code, a client id and four
 * slide-verification values. Static factories fix the type code for each purpose. The factories
 * that take a SlideVerifyDTO copy its session id, sig, token and scene, while the V1 factories
 * leave those four fields null.
 */
package com.melreto.entity.user;

/**
 * 发送短信验证码请求体
 */
public class SendSmsCodeBody {


    private String mobile;
    //0-登录，1-忘记密码，6-修改手机号，2-注销账号
    private String smsType;
    /**
     * Every instance starts with this client id whichever constructor runs, because field
     * initializers run before constructor bodies; only setClientId changes it.
     */
    private String clientId = "melreto-app";
    private String sessionId;
    private String sig;
    private String token;
    private String scene;


    public SendSmsCodeBody() {
    }

    /**
     * Leaves sessionId, sig, token and scene null; the V1 factories build through this
     * constructor.
     */
    public SendSmsCodeBody(String mobile, String smsType) {
        this.mobile = mobile;
        this.smsType = smsType;
    }


    /**
     * Sets every field except clientId, which keeps its initial value.
     */
    public SendSmsCodeBody(String mobile, String smsType, String sessionId, String sig, String token, String scene) {
        this.mobile = mobile;
        this.smsType = smsType;
        this.sessionId = sessionId;
        this.sig = sig;
        this.token = token;
        this.scene = scene;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSmsType() {
        return smsType;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }


    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    //0-登录，1-忘记密码，6-修改手机号，2-注销账号

    public static SendSmsCodeBody login(String phone, SlideVerifyDTO slideVerifyDTO) {
        // Uses type code "0". slideVerifyDTO must not be null: its getters are called directly, so
        // a null argument throws NullPointerException before any object is built.
        return new SendSmsCodeBody(phone, "0", slideVerifyDTO.getSessionId(), slideVerifyDTO.getSig(), slideVerifyDTO.getToken(), slideVerifyDTO.getScene());
    }

    public static SendSmsCodeBody loginV1(String phone) {
        // Same type code as login, but built without slide-verification values, so those four
        // fields stay null.
        return new SendSmsCodeBody(phone, "0");
    }

    public static SendSmsCodeBody forget(String phone, SlideVerifyDTO slideVerifyDTO) {
        // Type code "1", with the four verification values copied from slideVerifyDTO, which must
        // not be null.
        return new SendSmsCodeBody(phone, "1", slideVerifyDTO.getSessionId(), slideVerifyDTO.getSig(), slideVerifyDTO.getToken(), slideVerifyDTO.getScene());
    }

    public static SendSmsCodeBody forgetV1(String phone) {
        return new SendSmsCodeBody(phone, "1");
    }

    public static SendSmsCodeBody modifyPhone(String phone, SlideVerifyDTO slideVerifyDTO) {
        // Type code "6", built the same way as login.
        return new SendSmsCodeBody(phone, "6", slideVerifyDTO.getSessionId(), slideVerifyDTO.getSig(), slideVerifyDTO.getToken(), slideVerifyDTO.getScene());
    }

    public static SendSmsCodeBody modifyPhoneV1(String phone) {
        return new SendSmsCodeBody(phone, "6");
    }

    public static SendSmsCodeBody destoryAccount(String phone, SlideVerifyDTO slideVerifyDTO) {
        // Type code "2", built the same way as login.
        return new SendSmsCodeBody(phone, "2", slideVerifyDTO.getSessionId(), slideVerifyDTO.getSig(), slideVerifyDTO.getToken(), slideVerifyDTO.getScene());
    }

    public static SendSmsCodeBody destoryAccountV1(String phone) {
        return new SendSmsCodeBody(phone, "2");
    }

    @Override
    public String toString() {
        // Prints all seven fields in declaration order, with each string value in single quotes.
        return "SendSmsCodeBody{" +
                "mobile='" + mobile + '\'' +
                ", smsType='" + smsType + '\'' +
                ", clientId='" + clientId + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", sig='" + sig + '\'' +
                ", token='" + token + '\'' +
                ", scene='" + scene + '\'' +
                '}';
    }
}
