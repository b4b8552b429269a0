/*
 * Stores an order's total price and a WeChat API handle, then starts Alipay or WeChat payments for
 * that price inside the view model's coroutine scope. initData must run before either pay method:
 * it saves the price and registers the handle that wxPay passes on.
 */
package com.melreto.order.viewmodel

import android.app.Activity
import android.app.Application

import androidx.lifecycle.viewModelScope

import com.melreto.base.mvvm.BaseVM
import com.melreto.pay.utils.MelreToPay
import com.melreto.pay.utils.MelreToPayCons
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.launch

/**
 * 支付vm
 */

class CommonPayVM(application: Application) : BaseVM(application) {
    /**
     * Null until registerWx runs; if wxPay is called before then, it passes null to the payment
     * object.
     */
    var wxapi: IWXAPI? = null
        private set
    var _totalPrice: String? = null
        private set

    override fun preLoad(showLoad: Boolean?) {}

    /**
     * 注册微信
     */
    fun registerWx() {
        wxapi = WXAPIFactory.createWXAPI(appContext, null)
        wxapi?.registerApp(MelreToPayCons.wxAppId)
    }

    /**
     * 初始化
     */
    fun initData(totalPrice: String?) {
        _totalPrice = totalPrice
        //注册微信
        registerWx()
    }

    fun aliPay(activity: Activity) {
        viewModelScope.launch {
            // With no price stored, the coroutine ends without starting a payment.
            _totalPrice?.let {
                val pay = MelreToPay(it)
                pay.setPayType(MelreToPayCons.aliPay)
                pay.startMelreToPay(activity)
            }
        }
    }

    fun wxPay(activity: Activity) {
        viewModelScope.launch {
            _totalPrice?.let {
                val pay = MelreToPay(it)
                pay.setPayType(MelreToPayCons.wxPay)
                pay.setWxPayInfo(wxapi, null)
                pay.startMelreToPay(activity)
            }
        }
    }
}
