/*
 * Holds the parameters for the two payment SDKs and starts a payment with each. For WeChat, the
 * public wx fields are copied into a PayReq and sent through api, so callers must fill them and
 * set api beforehand. For Alipay, the order string goes to PayTask on the IO dispatcher inside
 * viewModelScope. The "result" text from the returned map is posted to aliPayTipResult, and the
 * status and text are also broadcast on EventBus as an AliPayResult.
 */
package com.melreto.pay.viewmodel

import android.app.Activity
import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alipay.sdk.app.PayTask
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.event.pay.AliPayResult
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class PayVM(application: Application) : BaseVM(application) {
    override fun preLoad(showLoad: Boolean?) {

    }

    /**
     * 微信支付针对返回服务器的字段
     */
    var api: IWXAPI? = null
    /**
     * Empty defaults are copied into the request as they are, so any field left unset is sent as
     * an empty string.
     */
    var wxAppId: String = ""
    var wxPartnerId: String = ""
    var wxPrepayId: String = ""
    /**
     * Sent unchanged unless a caller overwrites it.
     */
    var wxPackageValue: String = "Sign=WXPay"
    var wxNoncestr: String = ""
    var wxTimeStamp: String = ""
    var wxPaySign: String = ""
    private fun wxPay() {
        val req = PayReq()
        req.appId = wxAppId
        req.partnerId = wxPartnerId
        req.prepayId = wxPrepayId
        req.packageValue = wxPackageValue
        req.nonceStr = wxNoncestr
        req.timeStamp = wxTimeStamp
        req.sign = wxPaySign
        // If api was never set, the safe call skips sending and the payment silently does nothing.
        api?.sendReq(req)
    }


    /**
     * 支付宝支付提示文字
     */
    private val aliPayTipResult = MutableLiveData<String>()

    /**
     * 支付宝支付参数
     */
    private var aliPayOrderInfo: String = ""

    private fun aliPayScope(activity: Activity) {
        // The coroutine is tied to the ViewModel and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            alipay(activity)
        }
    }

    private suspend fun alipay(activity: Activity) {
        // payV2 blocks until the Alipay flow returns, so it runs off the main thread. For the same
        // reason the LiveData is updated with postValue.
        withContext(Dispatchers.IO) {
            val payResult = PayTask(activity).payV2(aliPayOrderInfo, true)
            aliPayTipResult.postValue(getAliPayMsg(payResult))
            // The message is extracted a second time here rather than reused. The event reaches
            // any EventBus subscriber, independent of the LiveData.
            EventBus.getDefault().post(AliPayResult(getAliPayStatus(payResult), getAliPayMsg(payResult)))
        }
    }

    /**
     * Scans the keys for an exact "result" match and returns "" when the key is absent.
     */
    private fun getAliPayMsg(payResult: MutableMap<String, String>): String {
        for (key in payResult.keys) {
            if (TextUtils.equals(key, "result")) {
                return payResult.get(key).toString()
            }
        }
        return ""
    }

    /**
     * Same lookup as getAliPayMsg but for "resultStatus"; an absent status yields "" in the posted
     * event.
     */
    private fun getAliPayStatus(payResult: MutableMap<String, String>): String {
        for (key in payResult.keys) {
            if (TextUtils.equals(key, "resultStatus")) {
                return payResult.get(key).toString()
            }
        }
        return ""
    }
}
