/*
 * Builds a combined order from a list of service items and then pays for it through Alipay or
 * WeChat. The host calls initData first, then passes in the coupon view model, remark and amounts
 * through the setters, and then calls generatePreOrder. The server's order result is published in
 * createOrderResult, and its orderId drives aliPayCloud and wxPayCloud. Those two calls publish
 * payment parameters in alipayResult and wxpayResult. The launcher methods then start the payment
 * for the after-discount amount stored in _preOrderBody.
 */
package com.melreto.order.viewmodel.premium

import android.app.Activity
import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melreto.base.data.net.order.OrderRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.viewmodel.CouponsVM
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.entity.order.AliPayDTO
import com.melreto.entity.order.CommonPayOrderDTO
import com.melreto.entity.order.WxPayDTO
import com.melreto.entity.order.body.CreateCombineOrderBody
import com.melreto.entity.order.body.PreOrderBody
import com.melreto.pay.utils.MelreToPay
import com.melreto.pay.utils.MelreToPayCons
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.launch

class PlacePremiumOrderVM(application: Application) : BaseVM(application) {

    /**
     * Created by initData; its amount is set when the order is created and is the amount each
     * launcher pays.
     */
    var _preOrderBody: PreOrderBody? = null
        private set

    private val _createOrderResult = MutableLiveData<CommonPayOrderDTO>()
    val createOrderResult: LiveData<CommonPayOrderDTO> = _createOrderResult

    /**
     * Reads the latest order result directly, so it stays null until a createCombineOrder request
     * has delivered data.
     */
    val preOrderDTO: CommonPayOrderDTO?
        get() = _createOrderResult.value

    private val _alipayResult = MutableLiveData<AliPayDTO>()
    val alipayResult: LiveData<AliPayDTO> = _alipayResult

    private val _wxpayResult = MutableLiveData<WxPayDTO>()
    val wxpayResult: LiveData<WxPayDTO> = _wxpayResult

    // vm
    private var mCouponsVM: CouponsVM? = null
    private var _remark: String? = null
    var _totalOriginAmount: String? = null
        private set
    var _totalBeforeAmount: String? = null
        private set
    var _totalAfterAmount: String? = null
        private set

    //wx
    var wxapi: IWXAPI? = null
        private set

    override fun preLoad(showLoad: Boolean?) {

    }

    fun setCouponViewModel(viewModel: CouponsVM) {
        mCouponsVM = viewModel
    }

    fun setRemark(remark: String?) {
        _remark = remark
    }

    fun setTotalOriginAmount(commodityPrice: String?) {
        _totalOriginAmount = commodityPrice
    }

    fun setTotalBeforeAmount(commodityPrice: String?) {
        _totalBeforeAmount = commodityPrice
    }

    fun setTotalAfterAmount(commodityPrice: String?) {
        _totalAfterAmount = commodityPrice
    }

    /**
     * Must run before createCombineOrder and the launchers, because while _preOrderBody is null
     * the launchers do nothing.
     */
    fun initData() {
        _preOrderBody = PreOrderBody()
        registerWx()
    }

    fun registerWx() {
        // The API is created without an app id, and the next line registers the id from
        // MelreToPayCons.
        wxapi = WXAPIFactory.createWXAPI(appContext, null)
        wxapi?.registerApp(MelreToPayCons.wxAppId)
    }

    /**
     * 生成预订单
     */
    fun generatePreOrder(data: MutableList<ServiceItemDTO>) {
        createCombineOrder(data)
    }

    /**
     * 创建组合订单
     */
    fun createCombineOrder(data: MutableList<ServiceItemDTO>) {
        val orderBody = CreateCombineOrderBody()
        // Copies the payable amount so that launcherWxPay and launcherAliPay can use it after the
        // order exists.
        _preOrderBody?.apply { amount = _totalAfterAmount }
        orderBody.apply {
            totalAmount = _totalBeforeAmount
            amount = _totalAfterAmount
            // The id is null when no coupon view model was set or no coupon is selected in it.
            couponUserId = mCouponsVM?.getSelectCouponsItemDTO()?.id
            remark = _remark
            // combineCommodityList
            val combineCommodity = mutableListOf<CreateCombineOrderBody.CombineCommodity>()
            data.forEachIndexed { index, serviceItemDTO ->
                orderBody.CombineCommodity().apply {
                    commodityId = serviceItemDTO.commodityId
                    // Only the first price entry is read, and its units become the item's unit
                    // list; if there is no price, the list is empty.
                    val priceDTO = serviceItemDTO.pricing.prices.firstOrNull()
                    val selectedUnits = priceDTO?.units
                    amount = serviceItemDTO.calTotalPrice
                    // the first item is the main commodity
                    subOrderType = if (index == 0) "0" else "1"
                    val unitList = ArrayList<CreateCombineOrderBody.Unit>()
                    selectedUnits?.forEach { unitsDTO ->
                        unitList.add(CreateCombineOrderBody.Unit(unitsDTO.id, unitsDTO.actionNum))
                    }
                    units = unitList
                    combineCommodity.add(this)
                }
            }
            combineCommodityList = combineCommodity
        }

        launch(false, {
            showLoading()
            val response = OrderRepository.createCombineOrder(orderBody)
            // _createOrderResult is updated only in the success callback passed to handleRequest.
            handleRequest(response, {
                hideLoading()
                _createOrderResult.value = it.data
            })
        })
    }

    /**
     * 阿里支付下单
     */
    fun aliPayCloud() {
        showLoading()
        launch(false, {
            // Call this only after createOrderResult has a value, because the order id comes from
            // that result.
            val response = OrderRepository.alipay(preOrderDTO?.orderId.orEmpty())
            handleRequest(response, {
                hideLoading()
                _alipayResult.value = it.data
            })
        })
    }

    /**
     * 微信支付下单
     */
    fun wxPayCloud() {
        showLoading()
        launch(false, {
            val response = OrderRepository.wxPay(preOrderDTO?.orderId.orEmpty())
            handleRequest(response, {
                hideLoading()
                _wxpayResult.value = it.data
            })
        })
    }

    /**
     * 调启微信支付
     * @param activity
     */
    fun launcherWxPay(activity: Activity) {
        // This does nothing if initData was not called or no amount was set. The payment uses
        // whatever wxpayResult holds, so wxPayCloud should have delivered first.
        viewModelScope.launch {
            _preOrderBody?.run {
                amount?.let {
                    val pay = MelreToPay(it).apply {
                        setPayType(MelreToPayCons.wxPay)
                        setWxPayInfo(wxapi, _wxpayResult.value)
                    }
                    pay.startMelreToPay(activity)
                }
            }
        }
    }

    /**
     * 调启阿里支付
     * @param activity
     */
    fun launcherAliPay(activity: Activity, orderInfo: String) {
        viewModelScope.launch {
            _preOrderBody?.run {
                amount?.let {
                    // Unlike the WeChat path, the Alipay order string is supplied by the caller,
                    // not read from alipayResult.
                    val pay = MelreToPay(it).apply {
                        setPayType(MelreToPayCons.aliPay)
                        setAliPayInfo(orderInfo)
                    }
                    pay.startMelreToPay(activity)
                }
            }
        }
    }
}
