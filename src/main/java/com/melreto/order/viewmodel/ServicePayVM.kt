/*
 * Holds the payment state for a pending service order. The order id, sequence, payment deadline,
 * commodity JSON and pre-order body are either set by the host or filled in by requestPreOrder
 * from the order it creates. Paying takes two steps: requestAliPay or requestWxPay fetch pay
 * parameters for the stored order id into LiveData, then payByAli, given the order string, or
 * payByWx, which reads the stored WeChat result, launches the payment. getCountDownSeconds derives
 * the remaining time from the deadline. onPaySuccess and onPayTimeout route to result pages
 * carrying the stored values. reset clears the order fields but keeps the pay type and the WeChat
 * API.
 */
package com.melreto.order.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.net.order.OrderRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.utils.date.DateUtils
import com.melreto.entity.order.AliPayDTO
import com.melreto.entity.order.CommonPayOrderDTO
import com.melreto.entity.order.OrderCommodityDTO
import com.melreto.entity.order.WxPayDTO
import com.melreto.entity.order.body.PreOrderBody
import com.melreto.pay.utils.MelreToPay
import com.melreto.pay.utils.MelreToPayCons
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch

/**
 * 待支付订单的支付：没有订单时先用预下单信息生成订单，再按订单id发起支付宝或微信支付
 */
class ServicePayVM(application: Application) : BaseVM(application) {
    /**
     * Null until it is set or an order is created; while it is null the pay requests send an empty
     * id.
     */
    private var _orderId: String? = null
    private var _orderSeq: String? = null
    private var _finalPaymentTime: String? = null
    private var _commodity: OrderCommodityDTO? = null
    private var _preOrderBody: PreOrderBody? = null
    /**
     * The last pay type passed to requestAliPay or requestWxPay. It starts as WeChat and survives
     * reset.
     */
    private var _payType = MelreToPayCons.wxPay
    /**
     * Created and registered on the first WeChat payment, then reused for later ones.
     */
    private var wxapi: IWXAPI? = null

    private val _preOrderResult = MutableLiveData<CommonPayOrderDTO>()
    private val _aliPayResult = MutableLiveData<AliPayDTO>()
    private val _wxPayResult = MutableLiveData<WxPayDTO>()
    fun preOrderLiveData(): LiveData<CommonPayOrderDTO> = _preOrderResult
    fun aliPayLiveData(): LiveData<AliPayDTO> = _aliPayResult
    fun wxPayLiveData(): LiveData<WxPayDTO> = _wxPayResult

    override fun preLoad(showLoad: Boolean?) {}

    fun reset() {
        _orderId = null
        _orderSeq = null
        _finalPaymentTime = null
        _commodity = null
        _preOrderBody = null
    }

    fun setOrderId(orderId: String?) {
        _orderId = orderId
    }

    fun setOrderSeq(orderSeq: String?) {
        _orderSeq = orderSeq
    }

    fun setFinalPaymentTime(time: String?) {
        _finalPaymentTime = time
    }

    /**
     * Parsed with fastjson; onPayTimeout serialises the parsed object again.
     */
    fun setCommodityData(json: String?) {
        _commodity = JSON.parseObject(json, OrderCommodityDTO::class.java)
    }

    fun setPreOrderBody(json: String?) {
        _preOrderBody = JSON.parseObject(json, PreOrderBody::class.java)
    }

    fun getPreOrder(): PreOrderBody? = _preOrderBody

    fun getPreOrderRequest(): PreOrderBody? = _preOrderBody

    /**
     * 已生成的订单，为空时需要先生成订单
     */
    fun getPreOrderItems(): String? = _orderId

    fun getFinalPaymentTime(): String? = _finalPaymentTime

    /**
     * The pre-order body's amount takes precedence and the commodity price is the fallback. With
     * neither present the result is null.
     */
    fun getPrice(): String? = _preOrderBody?.amount ?: _commodity?.commodityPrice

    fun getPayType(): String = _payType

    /**
     * A null body does nothing. On success the created order's id, sequence and deadline replace
     * the stored ones before the result is published, so observers can go straight on to a pay
     * request.
     */
    fun requestPreOrder(body: PreOrderBody?) {
        if (body == null) return
        showLoading()
        launch(false, {
            handleRequest(OrderRepository.createOrder(body ?: return@launch), {
                hideLoading()
                _orderId = it.data.orderId
                _orderSeq = it.data.orderSeq
                _finalPaymentTime = it.data.finalPaymentTime
                _preOrderResult.value = it.data
            })
        }, { hideLoading() })
    }

    /**
     * payType is only recorded for getPayType; this method requests Alipay parameters whatever
     * value it gets.
     */
    fun requestAliPay(payType: String) {
        _payType = payType
        showLoading()
        launch(false, {
            handleRequest(OrderRepository.alipay(_orderId.orEmpty()), {
                hideLoading()
                _aliPayResult.value = it.data
            })
        }, { hideLoading() })
    }

    fun requestWxPay(payType: String) {
        _payType = payType
        showLoading()
        launch(false, {
            handleRequest(OrderRepository.wxPay(_orderId.orEmpty()), {
                hideLoading()
                _wxPayResult.value = it.data
            })
        }, { hideLoading() })
    }

    /**
     * A null order string is passed to the payment call as empty.
     */
    fun payByAli(activity: Activity, price: String, orderInfo: String?) {
        viewModelScope.launch {
            val pay = MelreToPay(price)
            pay.setPayType(MelreToPayCons.aliPay)
            pay.setAliPayInfo(orderInfo.orEmpty())
            pay.startMelreToPay(activity)
        }
    }

    fun payByWx(activity: Activity, price: String) {
        // The API is created and registered with the app id only once; later calls reuse it.
        if (wxapi == null) {
            wxapi = WXAPIFactory.createWXAPI(appContext, null)
            wxapi?.registerApp(MelreToPayCons.wxAppId)
        }
        viewModelScope.launch {
            val pay = MelreToPay(price)
            pay.setPayType(MelreToPayCons.wxPay)
            // Pay parameters come from the last WeChat result, so requestWxPay must have delivered
            // one first, or null is passed on.
            pay.setWxPayInfo(wxapi, _wxPayResult.value)
            pay.startMelreToPay(activity)
        }
    }

    /**
     * 距尾款支付截止的秒数
     */
    fun getCountDownSeconds(): Long? {
        // A missing or unparseable deadline gives null. A deadline 90.5 seconds ahead gives 90
        // because the division truncates, and a deadline already passed gives a negative count.
        val end = DateUtils.parseFormatDateYMHMS(_finalPaymentTime ?: return null) ?: return null
        return (end.time - System.currentTimeMillis()) / 1000
    }

    fun formatCountDown(second: Int): String = "剩余支付时间 ${DateUtils.secToTime(second)}"

    /**
     * Zero counts as finished, as do negative values.
     */
    fun isCountDownFinished(second: Int): Boolean = second <= 0

    /**
     * The timeout page receives the sequence, plus the commodity serialised back to JSON under
     * "data".
     */
    fun onPayTimeout(activity: Activity) {
        val bundle = Bundle()
        bundle.putString("orderSeq", _orderSeq)
        bundle.putString("data", JSON.toJSONString(_commodity))
        RouterManager.navigation(activity, "/order/servicePayTimeOut", bundle)
    }

    /**
     * The success page receives the order id and the same price that getPrice reports.
     */
    fun onPaySuccess(activity: Activity) {
        val bundle = Bundle()
        bundle.putString("id", _orderId)
        bundle.putString("price", getPrice())
        RouterManager.navigation(activity, "/order/servicePayResultSuc", bundle)
    }
}
