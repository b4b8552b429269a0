/*
 * Drives the purchase of one course. initData stores the course id, parses the passed course JSON,
 * registers the WeChat API and loads the course preface into studyDetailResult. createPay then
 * creates an order from the id and buy amount and publishes it to commonPayResult. preAliPay and
 * preWxPay send that order's id to fetch payment parameters and post a ResultEvent, tagged with
 * the endpoint path, to requestActionLiveData. The screen hands those parameters to aliPay or
 * wxPay, so calls must follow this order.
 */
package com.melreto.main.viewmodel.study.course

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
import com.melreto.entity.main.body.CommonPayBody
import com.melreto.entity.main.study.StudyDetailDTO
import com.melreto.entity.order.CommonPayOrderDTO
import com.melreto.entity.order.WxPayDTO
import com.melreto.pay.utils.MelreToPay
import com.melreto.pay.utils.MelreToPayCons
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.launch

class CourseBuyVM(application: Application) : BaseVM(application) {

    var _studyId: String? = null
        private set
    var _wxapi: IWXAPI? = null
        private set

    private val _studyDetailResult = MutableLiveData<StudyDetailDTO>()
    val studyDetailResult: LiveData<StudyDetailDTO> = _studyDetailResult
    /**
     * Starts as null because nothing has set the LiveData yet. It is set only by initData from the
     * JSON, and later preLoad results do not change it.
     */
    var _detailDTO: StudyDetailDTO? = _studyDetailResult.value
        private set

    private val _commonPayResult = MutableLiveData<CommonPayOrderDTO>()
    val commonPayResult: LiveData<CommonPayOrderDTO> = _commonPayResult
    /**
     * Reads the LiveData each time, so it stays null until a createPay request succeeds.
     */
    val commonPayOrderDTO: CommonPayOrderDTO?
        get() = _commonPayResult.value

    /**
     * 注册微信
     */
    fun registerWx() {
        // 建立api
        _wxapi = WXAPIFactory.createWXAPI(appContext, null)
        // 注册APPID
        _wxapi?.registerApp(MelreToPayCons.wxAppId)
    }

    /**
     * 初始化数据
     */
    fun initData(studyId: String?, jsonString: String?) {
        _studyId = studyId
        // The buyAmount parsed here is the one createPay sends and the one wxPay and aliPay need,
        // so a null or missing amount stops both launches.
        _detailDTO = JSON.parseObject(jsonString, StudyDetailDTO::class.java)
        // 向微信注册
        registerWx()

        // preLoad ignores its showLoad argument and always shows the loading indicator.
        preLoad(false)
    }

    /**
     * 加载课程信息
     */
    override fun preLoad(showLoad: Boolean?) {
        showLoading()
        launch(false, {
            handleRequest(StudyRepository.studyPreface(_studyId), { response ->
                hideLoading()
                _studyDetailResult.value = response.data
            })
        })
    }

    /**
     * 支付宝支付
     */
    fun preAliPay() {
        launch(false, {
                showLoading()
                // The order id is null unless createPay has already returned an order.
                handleRequest(OrderRepository.alipay(commonPayOrderDTO?.orderId), { response ->
                    hideLoading()
                    // The path string lets observers tell Alipay results from WeChat results, and
                    // a success carries the payment data as its payload.
                    requestActionLiveData.value =
                        ResultEvent("melreto-enterprise-service/api-common/v1/pay/alipay", true, "", response.data)
                })
        }, {
            // On failure, the same tag is posted with a false flag and a message, and loading is
            // hidden so the indicator does not stay up.
            requestActionLiveData.value =
                ResultEvent("melreto-enterprise-service/api-common/v1/pay/alipay", false, "调起支付失败")
            hideLoading()
        })
    }

    /**
     * 微信支付
     */
    fun preWxPay() {
        launch(false, {
                showLoading()
                handleRequest(OrderRepository.wxPay(commonPayOrderDTO?.orderId), { response ->
                    hideLoading()
                    requestActionLiveData.value =
                        ResultEvent("melreto-enterprise-service/api-common/v1/pay/wxPay", true, "", response.data)
                })
        }, {
                requestActionLiveData.value =
                    ResultEvent("melreto-enterprise-service/api-common/v1/pay/wxPay", false, "调起支付失败")
                hideLoading()
        })
    }

    /**
     * 创建支付
     */
    fun createPay() {
        val body = CommonPayBody().apply {
            // orderType is sent as a string, and the course id serves as the relation id.
            orderType = "2"
            relationId = _studyId
            amount = _detailDTO?.buyAmount
        }
        launch(false, {
            showLoading()
            handleRequest(StudyRepository.createPayInfo(body), { response ->
                hideLoading()
                _commonPayResult.value = response.data
            })
        })
    }

    /**
     * 微信支付
     */
    fun wxPay(activity: Activity, dto: WxPayDTO) {
        viewModelScope.launch{
            // When no buy amount is known, nothing is launched and the caller is not told.
            _detailDTO?.buyAmount?.let {
                MelreToPay(it).apply {
                    setPayType(MelreToPayCons.wxPay)
                    // Uses the instance made in registerWx, so this is null if initData was never
                    // called.
                    setWxPayInfo(_wxapi, dto)
                    startMelreToPay(activity)
                }
            }
        }
    }

    /**
     * 阿里支付
     */
    fun aliPay(activity: Activity, info: String) {
        viewModelScope.launch{
            _detailDTO?.buyAmount?.let {
                MelreToPay(it).apply {
                    setPayType(MelreToPayCons.aliPay)
                    setAliPayInfo(info)
                    startMelreToPay(activity)
                }
            }
        }
    }
}
