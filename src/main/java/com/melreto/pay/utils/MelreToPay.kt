/*
 * Starts an Alipay or WeChat payment for one price, using data given through setters. Callers set
 * the pay type and the matching order data, then call startMelreToPay from a coroutine. It takes
 * the Alipay path when the type equals MelreToPayCons.aliPay and the WeChat path otherwise. The
 * Alipay outcome is posted to EventBus as an AliPayResult.
 */
package com.melreto.pay.utils

import android.app.Activity
import android.text.TextUtils

import com.alipay.sdk.app.PayTask
import com.melreto.entity.event.pay.AliPayResult
import com.melreto.entity.order.WxPayDTO
import com.blankj.utilcode.util.LogUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class MelreToPay(private val mPrice : String) {

    private  var mPayType = ""

    private  var wxApi: IWXAPI? = null

    private var mWxpayData: WxPayDTO? = null

     internal var aliPayOrderInfo = ""
    var wxAppId = ""
    var wxPartnerId =""
    var wxPrepayId = ""
    var wxPackageValue = "Sign=WXPay"
    var wxNoncestr = ""
    var wxTimeStamp = ""
    var wxPaySign = ""


    /***
     * suspend
     * 按支付方式发起支付宝或微信支付
     */
    suspend fun startMelreToPay(activity: Activity){
        // An empty price or type only logs. Any other non-empty type, such as "1" or an unknown
        // value, takes the WeChat branch.
        if (mPrice.isNotEmpty() && mPayType.isNotEmpty() ){
            if (TextUtils.equals(mPayType,MelreToPayCons.aliPay)){
                alipay(activity)
            }else{
                // The Boolean that wxPay returns is dropped here.
                wxPay(wxApi,mWxpayData)
            }
        }else{
            LogUtils.e("price或者paytype 为空")
        }
    }

    /***
     * suspend
     * 支付宝支付
     */
    private suspend fun alipay(activity: Activity){
        // payV2 blocks until the Alipay flow finishes, so it runs on the IO dispatcher.
        withContext(Dispatchers.IO){
            val payResult = PayTask(activity).payV2(aliPayOrderInfo, true)
            // The event is posted from the IO thread, and an absent key yields an empty status or
            // message.
            EventBus.getDefault().post(AliPayResult(getAliPayStatus(payResult), getAliPayMsg(payResult)))
        }
    }

    /***
     * suspend
     * 微信支付
     */
    private suspend fun wxPay(api: IWXAPI?, wxpayData: WxPayDTO?): Boolean? {
        return withContext(Dispatchers.IO) {
            // With a null DTO every field stays null except the package value.
            val request = PayReq().apply {
                appId = wxpayData?.appId
                partnerId = wxpayData?.merchantId
                prepayId = wxpayData?.prepayId
                packageValue = "Sign=WXPay"
                nonceStr = wxpayData?.nonceStr
                timeStamp = wxpayData?.timestamp
                sign = wxpayData?.sign
            }
            // A null api skips sending and returns null.
            return@withContext api?.sendReq(request)
        }

    }

    /**
     * 获取支付宝支付结果
     */
    internal fun getAliPayMsg(payResult: Map<String, String>): String {
        // Looks up the "result" key by scanning the keys and returns an empty string when the key
        // is absent.
        for (key in payResult.keys) {
            if (TextUtils.equals(key, "result")) {
                return payResult[key].toString()
            }
        }
        return ""
    }

    /**
     * 获取支付宝支付状态
     */
    internal fun getAliPayStatus(payResult: Map<String, String>): String {
        // Same lookup as getAliPayMsg, but for the "resultStatus" key.
        for (key in payResult.keys) {
            if (TextUtils.equals(key, "resultStatus")) {
                return payResult[key].toString()
            }
        }
        return ""
    }

    /***
     * 设置支付方式
     */
    fun setPayType(payType: String){
        // Compared against MelreToPayCons.aliPay; call this before startMelreToPay.
        mPayType = payType
    }

    fun setAliPayInfo(orderInfo: String){
        aliPayOrderInfo = orderInfo
    }

    /**
     * Kept until startMelreToPay takes the WeChat branch.
     */
    fun setWxPayInfo(api: IWXAPI?, wxpayData: WxPayDTO?){
        wxApi = api
        mWxpayData = wxpayData
    }

    fun setWxPayInfo(){
    }


}
