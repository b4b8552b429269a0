/*
 * Login-module route paths, all under /login, including INIT_MODULE_LOGIN for module
 * initialization rather than a screen; each must match its registered target.
 */
package com.melreto.base.arouter;

/**
 * Shares the constant name AC_CHANGE_PHONE with ARouterMine, though the two paths differ.
 */
public interface ARouterLogin {

    /*忘记密码*/
    String AC_FORGET_PWD = "/login/forgetPwdAc";
    /*修改密码*/
    String AC_MODIFY_PWD = "/login/modifyPwdAc";
    /*验证码登录*/
    String AC_LOGIN_AUTH_CODE = "/login/AuthCodeLoginAc";
    /*密码登录*/
    String AC_LOGIN_PASSWORD= "/login/PasswordLoginAc";
    /*收不到验证码*/
    String AC_NOT_RECEIVE_CODE= "/login/NotReceiveCodeAc";
    /*更换手机号*/
    String AC_CHANGE_PHONE= "/login/changePhoneAc";
    /*使用协议内容*/
    String AC_USER_AGREEMENT= "/login/userAgreementAc";
    /*兴趣*/
    String AC_CHOOSE_INTEREST= "/login/choose_interest";
    /*登录功能模块初始化*/
    String INIT_MODULE_LOGIN = "/login/init";
}
