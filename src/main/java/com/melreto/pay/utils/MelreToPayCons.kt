/*
 * Pay-type codes that MelreToPay compares against, plus a mutable WeChat app id.
 */
package com.melreto.pay.utils

object MelreToPayCons {

    @JvmStatic
    var wxAppId  = "WX_APP_ID_PLACEHOLDER"

    /***
     ***微信支付
     */
    @JvmStatic
    var wxPay = "1"

    /***
     ***支付宝
     */
    @JvmStatic
    var aliPay = "0"
}
