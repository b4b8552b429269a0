/*
 * Handles payment of the service-provider fee in a fixed order: getEarnestMoney loads the fee for
 * categoryId, storeCert sends the chosen method for storeId and publishes the returned payment
 * data, then pay passes that data to MelreToPay. For WeChat payment, registerWx must run before
 * pay. goPaySuccessAc forwards the loaded fee as the price.
 */
package com.melreto.mine.viewmodel.provider

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.mine.requestbody.StoreCertBody
import com.melreto.entity.order.WxPayDTO
import com.melreto.pay.utils.MelreToPay
import com.melreto.pay.utils.MelreToPayCons
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.launch

/**
 *
 * @desc :待用户缴纳服务费
 *
 */
class PayServiceProviderVM(application: Application) : BaseVM(application) {
    /**
     * Set by the caller: categoryId picks the fee and storeId goes into getStoreCertBody. payType
     * is written only by storeCert and read by isAliPay and isWxPay.
     */
    var categoryId: String? = null
    var storeId: String? = null
    var payType: String? = null

    /**
     * pay and goPaySuccessAc both read this value, so the fee must have loaded before either runs.
     */
    val earnestMoneyResult: MutableLiveData<String> = MutableLiveData() //服务费
    val storeCertResult: MutableLiveData<WxPayDTO> = MutableLiveData() //缴纳服务费
    override fun preLoad(showLoad: Boolean?) {

    }

    var wxapi: IWXAPI? = null
    fun registerWx() {
        // If registerWx is never called, wxapi stays null and pay passes null to setWxPayInfo.
        wxapi = WXAPIFactory.createWXAPI(appContext, null)
        wxapi?.registerApp(MelreToPayCons.wxAppId)
    }

    fun goPaySuccessAc(activity: Activity) {
        val bundle = Bundle()
        bundle.putString("price", earnestMoneyResult.value)
        RouterManager.navigation(activity, "/mine/paySuccessServiceProvider", bundle)
    }


    /**
     * 获取服务费金额
     */
    fun getEarnestMoney() {
        launch(false, {
            val response = StoreRepository.getEarnestMoney(categoryId)
            handleRequest(response, {
                earnestMoneyResult.value = it.data
            }, {
                true
            })
        })
    }

    /**
     * 缴纳服务费
     */
    fun storeCert(body: StoreCertBody) {
        // Saved before the request, so pay later picks the payment app from the same method that
        // was sent.
        payType = body.payMethod
        // Both the success and the failure callbacks hide this loading indicator, so neither
        // outcome leaves it showing.
        showLoading()
        launch(false, {
            val response = StoreRepository.storeCert(body)
            handleRequest(response, {
                storeCertResult.value = it.data
                hideLoading()
            }, {
                hideLoading()
                false
            })
        })
    }

    /**
     * 唤醒第三方app 进行支付
     */
    fun pay(activity: Activity, payDTO: WxPayDTO) {
        viewModelScope.launch {
            // If the fee has not loaded yet, melreToPay is null and no payment app is started.
            var melreToPay = earnestMoneyResult.value?.let { MelreToPay(it) }
            // If payType matches neither constant, no type or payment info is set, but
            // startMelreToPay is still called when the fee has loaded.
            if (isAliPay()) {
                //支付宝支付
                melreToPay?.setPayType(MelreToPayCons.aliPay)
                melreToPay?.setAliPayInfo(payDTO.orderInfo)
            } else if (isWxPay()) {
                melreToPay?.setPayType(MelreToPayCons.wxPay)
                melreToPay?.setWxPayInfo(wxapi, payDTO)
            }
            melreToPay?.startMelreToPay(activity)
        }
    }

    fun getStoreCertBody(payMethod: String): StoreCertBody {
        val storeCertBody = StoreCertBody()
        storeCertBody.storeId = storeId
        storeCertBody.payMethod = payMethod
        return storeCertBody
    }

    /**
     * 微信支付
     */
    fun wxPay() {
        val payReq = PayReq()
        payReq.apply {
            appId = "后台返回的appId"
            partnerId = "后台返回的partnerId"
            prepayId = "后台返回的prepayId"
            packageValue = "Sign=WXPay" //固定参数
            nonceStr = "后台返回的nonceStr"
            timeStamp = "后台返回的timeStamp"
            sign = "后台返回的签名"
        }
        wxapi?.sendReq(payReq)
    }


    fun isWxPay(): Boolean {
        return TextUtils.equals(payType, MelreToPayCons.wxPay)
    }

    fun isAliPay(): Boolean {
        return TextUtils.equals(payType, MelreToPayCons.aliPay)
    }
}
