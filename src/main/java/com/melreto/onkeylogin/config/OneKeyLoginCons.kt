/*
 * Holds a mutable, statically exposed local secret string for one-key login.
 */
package com.melreto.onkeylogin.config

object OneKeyLoginCons {

    /**
     * 一键登录使用的本地秘钥信息
     */
    @JvmStatic
    var secretInfo: String = "YOUR_ONE_KEY_LOGIN_SECRET_INFO"
}
