/*
 * Holds the state for signing up to a big-shot course and paying for it. initData parses the
 * course detail, registers the WeChat API and seeds the signup body with the lecture id.
 * setPeoples and setTotalPrice store the attendee count and the price. perfromPay validates the
 * input, sends the signup and publishes the result to joinBigShotResult. preAliPay and preWxPay
 * then read the order id from that result and post the payment parameters on
 * requestActionLiveData. aliPay and wxPay pass those parameters, with the stored total price, to
 * MelreToPay.
 */
package com.melreto.main.viewmodel.study.bigshot

import android.app.Activity
import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSON
import com.melreto.base.data.net.order.OrderRepository
import com.melreto.base.data.net.study.StudyRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.event.ResultEvent
import com.melreto.core.utils.StringUtil
import com.melreto.entity.main.body.JoinBigShotBody
import com.melreto.entity.main.study.BigshotItemDTO
import com.melreto.entity.main.study.JoinBigShotResDTO
import com.melreto.entity.order.WxPayDTO
import com.melreto.pay.utils.MelreToPay
import com.melreto.pay.utils.MelreToPayCons
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.launch

class BigShotCourseSignupVM(application: Application) : BaseVM(application) {

    var _wxapi : IWXAPI? = null
        private set
    /** 大课详情 */
    private val _detailResult = MutableLiveData<BigshotItemDTO>()
    var _detailDto : BigshotItemDTO?= null
        private set
    /** 课程实体 */
    val detailResult : LiveData<BigshotItemDTO>
        get() = _detailResult
    /** 报名请求参数 */
    var _joinBigshotBody : JoinBigShotBody ?= null
        private set
    /** 总价 */
    var _totalPrice : String ?= null
        private set
    /**　人数 */
    var _peoples : Int ?= null
        private set
    /** 参会结果 */
    private val _joinBigShotResult = MutableLiveData<JoinBigShotResDTO>()
    val joinBigShotResult : LiveData<JoinBigShotResDTO> get() = _joinBigShotResult

    /**
     * Returns null until a signup request has succeeded, so a payment request sent before then
     * carries a null order id.
     */
    fun getJoinResultDTO() : JoinBigShotResDTO? {
        return _joinBigShotResult.value
    }

    /**
     * 微信支付注册
     */
    fun registerWx() {
        // The API is created on the application context rather than an Activity, so holding it in
        // the ViewModel does not keep a screen alive.
        _wxapi = WXAPIFactory.createWXAPI(appContext , null)
        //将该app注册到微信
        _wxapi?.registerApp(MelreToPayCons.wxAppId)
    }

    override fun preLoad(showLoad: Boolean?) { }

    fun initData(jsonString: String?) {
        registerWx()
        // Parses the JSON passed to the screen into the detail DTO and emits it so the UI can
        // render the course.
        _detailDto = JSON.parseObject(jsonString , BigshotItemDTO::class.java)
        _detailResult.value = _detailDto
        // A fresh body is built on each call; perfromPay later fills in everything except
        // lectureId.
        _joinBigshotBody = JoinBigShotBody().apply {
            this.lectureId = _detailDto?.lectureId
        }
    }

    fun setPeoples(peoples : Int) {
        _peoples = peoples
    }

    fun perfromPay(nickName : String , phone : String?) {
        // The checks run in order, and the first one that fails shows its toast and returns before
        // any request is sent.
        when {
            phone.isNullOrBlank() -> {
                showToast("请输入手机号码")
                return
            }
            !StringUtil.isPhoneNum(phone) -> {
                showToast("请输入正确的手机号")
                return
            }
            _detailDto?.isQuota == true -> {
                // The quota check applies only when isQuota is true, and setPeoples must have been
                // called beforehand. For example, with 3 places left and 4 attendees, 4 > 3, so
                // the signup is refused.
                if(_peoples!! > _detailDto?.surplusQuota()!!) {
                    showToast("参会人数不足")
                    return
                }
            }
            else -> {
            }
        }
        // If initData was never called, the body is null and these fields are not set.
        _joinBigshotBody?.apply {
            this.userName = nickName
            this.userMobile = phone
            this.payAmount = _totalPrice
            this.num = _peoples
        }

        launch(false, {
            showLoading()
            val response = StudyRepository.joinBigShotsSay(_joinBigshotBody)
            handleRequest(response, {
                hideLoading()
                _joinBigShotResult.value = it.data
            })
        } , {
            // On failure, the page-invalidate state is posted to the shared action LiveData.
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    fun setTotalPrice(totalPrice : String) {
        _totalPrice = totalPrice
    }

    fun preAliPay() {
        launch(false, {
            showLoading()
            val response = OrderRepository.alipay(getJoinResultDTO()?.orderId)
            handleRequest(response, {
                hideLoading()
                // The endpoint path tags the event so the observer can tell an Alipay result from
                // a WeChat one. On success the event carries the payment string, which goes on to
                // aliPay.
                requestActionLiveData.value = ResultEvent("melreto-enterprise-service/api-common/v1/pay/alipay" , true , "" , it.data)
            })
        }, {
            requestActionLiveData.value = ResultEvent("melreto-enterprise-service/api-common/v1/pay/alipay" , false , "调起支付失败")
            hideLoading()
        })
    }

    fun preWxPay() {
        launch(false, {
            showLoading()
            val response = OrderRepository.wxPay(getJoinResultDTO()?.orderId)
            handleRequest(response, {
                hideLoading()
                requestActionLiveData.value = ResultEvent("melreto-enterprise-service/api-common/v1/pay/wxPay" , true , "" , it.data)
            })
        }, {
            // The failure event carries a message and no payload, and the loading indicator is
            // hidden afterwards.
            requestActionLiveData.value = ResultEvent("melreto-enterprise-service/api-common/v1/pay/wxPay" , false , "调起支付失败")
            hideLoading()
        })
    }

    /**
     * 微信调起支付交易
     */
    fun wxPay(activity: Activity, dto : WxPayDTO){
        viewModelScope.launch {
            //开始微信支付
            _totalPrice?.let { totalPrice ->
                MelreToPay(totalPrice).apply {
                    setPayType(MelreToPayCons.wxPay)
                    setWxPayInfo(_wxapi , dto)
                    startMelreToPay(activity)
                }
            }
        }
    }

    /**
     * 支付宝调起支付
     */
    fun aliPay(activity: Activity, info : String){
        viewModelScope.launch {
            //开始支付宝支付
            _totalPrice?.let { totalPrice ->
                MelreToPay(totalPrice).apply {
                    setPayType(MelreToPayCons.aliPay)
                    setAliPayInfo(info)
                    startMelreToPay(activity)
                }
            }
        }
    }
}
