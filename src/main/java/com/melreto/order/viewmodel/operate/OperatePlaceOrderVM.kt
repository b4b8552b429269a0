/*
 * Drives the order screen for an operate activity. It loads the activity detail by sid, lets the
 * user step the session count and live hours, and recomputes the total from the unit price. It
 * then creates the order and fetches Alipay or WeChat pay parameters for that order id, and
 * finally hands the amount and parameters to MelreToPay. Calls must run in order: initData, the
 * change methods, createOperateActivityOrder, aliPayCloud or wxPayCloud, then the matching
 * launcher. Each later step reads state that an earlier step stored.
 */
package com.melreto.order.viewmodel.operate

import android.app.Activity
import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melreto.base.data.net.main.MainCommonRepository
import com.melreto.base.data.net.order.OrderRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.umeng.MobClickAgentHelper
import com.melreto.entity.main.operate.OperateActivityDTO
import com.melreto.entity.order.AliPayDTO
import com.melreto.entity.order.CommonPayOrderDTO
import com.melreto.entity.order.WxPayDTO
import com.melreto.entity.order.body.CreateOperateOrderBody
import com.melreto.entity.order.body.PreOrderBody
import com.melreto.pay.utils.MelreToPay
import com.melreto.pay.utils.MelreToPayCons
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.launch as launchCoroutine

class OperatePlaceOrderVM(application: Application) : BaseVM(application) {

	// 当前单价
	var _currentUnitPrice = 210.0
		/**
		 * Starts at 210.0 until changeUnitPrice replaces it, and compute multiplies it by sessions
		 * and hours.
		 */
		private set

	// 当前总价
	var _currentTotalPrice: String? = null
		private set

	// 场次
	var _session = 1
		/**
		 * Starts at 1, and changeSession never lets it drop below 1.
		 */
		private set

	// 场次
	private val _sessionLiveData = MutableLiveData<String>()
	val sessionLiveData: LiveData<String> = _sessionLiveData

	// 时间
	var _liveHour = 3
		/**
		 * Kept within 3 to 6 by changeLiveHour.
		 */
		private set

	// 时间
	private val _liveHourLiveData = MutableLiveData<String>()
	val liveHourLiveData: LiveData<String> = _liveHourLiveData

	// 合计
	private val _currentTotalPriceLiveData = MutableLiveData<String>()
	val currentTotalPriceLiveData: LiveData<String> = _currentTotalPriceLiveData

	// 套餐选项 ID
	private var _mealOptionId: String? = null

	// 详情
	var _sid: String? = null
		private set
	private val _detailResult = MutableLiveData<OperateActivityDTO?>()
	val detailResult: LiveData<OperateActivityDTO?> = _detailResult
	/**
	 * Null until preLoad has delivered a detail.
	 */
	fun getDetailDTO() = _detailResult.value

	// order
	var orderBody: PreOrderBody? = null
		/**
		 * Created in initData. Its amount is set only in createOperateActivityOrder, and both
		 * launchers skip payment while that amount is null.
		 */
		private set
	private val _createOrderResult = MutableLiveData<CommonPayOrderDTO?>()
	val createOrderResult: LiveData<CommonPayOrderDTO?> = _createOrderResult
	fun getCommonPayOrderDTO() = _createOrderResult.value

	// alipay
	private val _alipayResult = MutableLiveData<AliPayDTO>()
	val alipayResult: LiveData<AliPayDTO> = _alipayResult

	// weixin
	var wxapi: IWXAPI? = null // 微信注册
		private set
	private val _wxpayResult = MutableLiveData<WxPayDTO?>()
	val wxpayResult: LiveData<WxPayDTO?> = _wxpayResult

	/**
	 * Must run before anything else, because it sets the sid, the prepay body and the WeChat API
	 * used later.
	 */
	fun initData(sid: String?) {
		// 初始化微信
		registerWx()
		// 支付相关
		orderBody = PreOrderBody()
		// 活动 ID
		_sid = sid
		// 获取 preload
		preLoad(true)
	}

	override fun preLoad(showLoad: Boolean?) {
		launch(true, {
			showLoading()
			// A null sid is sent as an empty string.
			val result = MainCommonRepository.getActivityDetailById(_sid.orEmpty())
			handleRequest(result, {
				hideLoading()
				_detailResult.value = it.data
			})
		})
	}

	private fun compute() {
		// 计算总价
		val total = _currentUnitPrice * _session * _liveHour
		_currentTotalPrice = "%.2f".format(total)
		// 赋值
		_liveHourLiveData.value = _liveHour.toString()
		_sessionLiveData.value = _session.toString()
		_currentTotalPriceLiveData.value = _currentTotalPrice
	}

	fun changeMealOptionId(optionId: String?) {
		_mealOptionId = optionId
	}

	fun changeUnitPrice(unitPrice: String?) {
		_currentUnitPrice = if(unitPrice.isNullOrBlank()) 0.0 else unitPrice.toDouble()
		// 计算
		compute()
	}

	// 改变场次
	fun changeSession(isAdd: Boolean) {
		if(isAdd) {
			_session ++
		} else {
			// Only decrements from 2 or more, so the count stays at least 1.
			if(_session >= 2) {
				_session--
			}
		}
		// 计算
		compute()
	}

	// 改变时间
	fun changeLiveHour(isAdd: Boolean) {
		if(isAdd) {
			if(_liveHour < 6) { // 最多６小时
				_liveHour ++
			}
		} else {
			if(_liveHour > 3) {
				_liveHour--
			}
		}
		// 计算
		compute()
	}

	// 创建运营活动订单
	fun createOperateActivityOrder(remark: String) {
		// The analytics event is sent only when the detail has already loaded.
		getDetailDTO()?.apply {
			// 友盟统计
			MobClickAgentHelper.mobClickOperateActivityPlaceOrder(
				appContext,
				operateActivityId,
				activityName,
				_currentTotalPrice.toString()
			)
		}
		val body = CreateOperateOrderBody().apply {
			amount = _currentTotalPrice.toString()
			operateActivityId = _sid
			this.setMealSelect = _mealOptionId
			duration = _liveHour.toString() // 时间
			theNumberOfShow = _session.toString() // 场次
			this.remark = remark // 备注
		}
		// 更新预支付的金额
		orderBody?.amount = _currentTotalPrice.toString()
		launch(false, {
			showLoading()
			val result = OrderRepository.createOperateActivityOrder(body)
			handleRequest(result, {
				hideLoading()
				_createOrderResult.value = it.data
			})
		})
	}

	// AliPay 支付
	fun aliPayCloud() {
		showLoading()
		launch(false, {
			// Uses the order id from the last created order, or an empty string if no order exists
			// yet.
			val result = OrderRepository.alipay(getCommonPayOrderDTO()?.orderId.orEmpty())
			handleRequest(result, {
				hideLoading()
				_alipayResult.value = it.data
			})
		})
	}

	// wxpay 支付
	fun wxPayCloud() {
		showLoading()
		launch(false, {
			val result = OrderRepository.wxPay(getCommonPayOrderDTO()?.orderId.orEmpty())
			handleRequest(result, {
				hideLoading()
				_wxpayResult.value = it.data
			})
		})
	}

	// 初始化微信
	fun registerWx() {
		// Creates the API with a null app id and then registers it under the WeChat app id from
		// MelreToPayCons.
		wxapi = WXAPIFactory.createWXAPI(appContext, null)
		wxapi?.registerApp(MelreToPayCons.wxAppId)
	}

	// 微信支付
	fun launcherWxPay(activity: Activity) {
		viewModelScope.launchCoroutine {
			orderBody?.let { orderBody ->
				orderBody.amount?.let {
					MelreToPay(it).apply {
						setPayType(MelreToPayCons.wxPay)
						// Passes the latest WeChat pay parameters, which are null unless
						// wxPayCloud has delivered.
						setWxPayInfo(wxapi, wxpayResult.value)
						startMelreToPay(activity)
					}
				}
			}
		}
	}

	// 支付宝支付
	fun launcherAliPay(activity: Activity, orderInfo: String) {
		viewModelScope.launchCoroutine {
			orderBody?.let { orderBody ->
				orderBody.amount?.let {
					MelreToPay(it).apply {
						setPayType(MelreToPayCons.aliPay)
						// The order string is passed through unchanged from the caller.
						setAliPayInfo(orderInfo)
						startMelreToPay(activity)
					}
				}
			}
		}
	}
}
