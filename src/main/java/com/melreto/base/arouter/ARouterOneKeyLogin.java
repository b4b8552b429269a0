/*
 * Single route path for the one-key login module's entry page.
 */
package com.melreto.base.arouter;

public interface ARouterOneKeyLogin {
    /*一键登录主页（模块默认开启）*/
    String AC_ONE_KEY_LOGIN = "/onekey/OneKeyLoginAc";
}
