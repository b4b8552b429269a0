package com.melreto.login.viewmodel.model

/**
 * The grant_type sent to melreto-auth/oauth/token for each way of logging in.
 */
enum class GrantType(val type: String) {
    PWD("pwd"),
    SMS_CODE("sms_code"),
    TELSUPPLIERS("tel_suppliers")
}
