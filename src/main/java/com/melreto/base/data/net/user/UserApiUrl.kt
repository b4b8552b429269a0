/*
 * Collects user, auth, address, follow and share-code paths as constants for Retrofit annotations.
 */
package com.melreto.base.data.net.user

object UserApiUrl {

    /**
     * Paths with no leading slash, like this prefix and the token and SMS paths, are resolved by
     * Retrofit after the base URL's own path. Paths that start with a slash replace that path.
     */
    private const val userConfigUrl = "melreto-auth/api-common/v1/user/config"

    const val oauthToken = "melreto-auth/oauth/token"
    const val sendSmsCode = "melreto-auth/api-common/v1/sms/sendSmsCode"
    const val checkCode = "melreto-auth/api-common/v1/sms/checkCode"

    const val info = "$userConfigUrl/info"
    const val power = "$userConfigUrl/power"
    const val setUp = "$userConfigUrl/setUp"

    /**
     * 个人信息
     */
    const val personInfo = "/melreto-auth/api-app/v1/user/personInfo"
    const val address_chinaRegions = "/melreto-auth/api-app/v1/user/address/chinaRegions"
    const val address_create = "/melreto-auth/api-app/v1/user/address/create"
    const val address_delete = "/melreto-auth/api-app/v1/user/address/delete"
    const val address_detail = "/melreto-auth/api-app/v1/user/address/detail"
    const val address_list ="/melreto-auth/api-app/v1/user/address/list"
    const val address_orderSelectAddress = "/melreto-auth/api-app/v1/user/address/orderSelectAddress"
    const val address_update = "/melreto-auth/api-app/v1/user/address/update"
    const val updatePerson = "/melreto-auth/api-app/v1/user/updatePerson"
    /**
     * The account, password, mobile and follow paths below are built on this prefix, so changing
     * it moves all of them.
     */
    const val userParent = "/melreto-auth/api-app/v1/user"

    /**
     * 注销
     */
    const val destory = "${userParent}/destory"
    const val destroyCheck = "${userParent}/destroyCheck"
    const val modifyPwd = "${userParent}/modifyPwd"
    const val modifyMobile = "${userParent}/modifyMobile"
    /**
     * 用户关注
     */
    const val focus = "${userParent}/focus"
    const val cancelFocus = "${userParent}/cancelFocus"
    const val fans = "${userParent}/fans"
    const val attentions = "${userParent}/attentions"

    /**
     * Has no leading slash, so it resolves like the auth paths above rather than like userParent.
     */
    const val superShareCode = "melreto-auth/api-app/v1/superShareCode/getCode"

}
