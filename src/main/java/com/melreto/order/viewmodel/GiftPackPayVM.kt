/*
 * Runs a gift pack purchase. initData stores the price and the extra JSON and sets up the WeChat
 * API. buyGiftPackage asks the server for an order in the chosen pay method and publishes it
 * through wxpayResult or alipayResult. The screen then passes that order to aliPay or wxPay to
 * start payment, and gotoPaySucAc opens the success page. Each step reads state set by the one
 * before, so calls must come in this order.
 */
package com.melreto.order.viewmodel

import android.app.Activity
import android.app.Application

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.data.net.order.OrderRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.ui.activity.navigation
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.order.AliPayDTO
import com.melreto.entity.order.WxPayDTO
import com.melreto.entity.order.body.PreOrderBody
import com.melreto.pay.utils.MelreToPay
import com.melreto.pay.utils.MelreToPayCons
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.launch

class GiftPackPayVM(application: Application)
    : BaseVM(application) {

    /**
     * Set only by registerWx, so it stays null until initData or registerWx has run.
     */
    var wxapi: IWXAPI? = null
        private set
    var orderBody: PreOrderBody? = null
        private set

    /**
     * Stored by initData and only read by gotoPaySucAc, which sends it as the "data" extra.
     */
    var _dataJson: String? = null
        private set

    private val _wxpayResult = MutableLiveData<WxPayDTO>()
    val wxpayResult: LiveData<WxPayDTO> = _wxpayResult

    private val _alipayResult = MutableLiveData<AliPayDTO>()
    val alipayResult: LiveData<AliPayDTO> = _alipayResult

    fun registerWx() {
        //实例化微信Api并注册
        wxapi = WXAPIFactory.createWXAPI(appContext, null)
        wxapi?.registerApp(MelreToPayCons.wxAppId)
    }

    fun initData(price: String?, dataJson: String?) {
        // Each call replaces the WeChat API and the order body, which drops any earlier pay
        // method.
        registerWx()
        orderBody = PreOrderBody()
        orderBody?.amount = price
        _dataJson = dataJson
    }

    fun buyGiftPackage(payMethod: String) {
        // Without initData there is no body and nothing is requested. body and orderBody are the
        // same object, so the pay method set on the next line goes out with the request.
        val body = orderBody ?: return
        orderBody?.payMethod = payMethod
        launch(false, {
            showLoading()
            // Any other payMethod sends no request.
            when (payMethod) {
                MelreToPayCons.aliPay -> {
                    val rs: ApiResponse<AliPayDTO> = OrderRepository.buyGiftPackageWithAlipay(body)
                    handleRequest(rs, {
                        hideLoading()
                        // Loading is hidden only inside the success callback.
                        _alipayResult.value = it.data
                    })
                }
                MelreToPayCons.wxPay -> {
                    val rs: ApiResponse<WxPayDTO> = OrderRepository.buyGiftPackage(body)
                    handleRequest(rs, {
                        hideLoading()
                        _wxpayResult.value = it.data
                    })
                }
                else -> {

                }
            }
        })
    }

    fun aliPay(activity: Activity, orderInfo: String) {
        viewModelScope.launch {
            // Needs the amount from initData; when it is null, no payment starts.
            orderBody?.amount?.run {
                MelreToPay(this).apply {
                    setPayType(MelreToPayCons.aliPay)
                    setAliPayInfo(orderInfo)
                    startMelreToPay(activity)
                }
            }
        }
    }

    fun wxPay(activity: Activity) {
        viewModelScope.launch {
            orderBody?.amount?.run {
                MelreToPay(this).apply {
                    setPayType(MelreToPayCons.wxPay)
                    // Reads the latest wxpayResult, so this only works after buyGiftPackage has
                    // delivered a WeChat order.
                    setWxPayInfo(this@GiftPackPayVM.wxapi, this@GiftPackPayVM.wxpayResult.value)
                    startMelreToPay(activity)
                }
            }
        }
    }

    fun gotoPaySucAc(ac: FragmentActivity) {
        ARouter.getInstance()
            .build("/order/GiftPackPaySucAc")
            .withString("data", _dataJson).navigation(ac) {
            }
    }

    override fun preLoad(showLoad: Boolean?) {

    }
}
