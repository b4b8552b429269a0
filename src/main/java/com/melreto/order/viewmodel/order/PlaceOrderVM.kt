/*
 * Runs an order-placement screen. It loads the buyer's addresses and the commodity being ordered,
 * builds a pre-order request from that data plus the amounts, coupon, remark and chosen address,
 * and creates the order on the server. It then fetches Alipay or WeChat Pay parameters and hands
 * them to the payment helper. Each load writes a private MutableLiveData that the screen observes
 * through a read-only LiveData. The expected order is initData, the amount setters, preOrder, then
 * aliPayCloud or wxPayCloud once preCreateOrderResult holds a value, then the matching launcher,
 * and goPaySuc after payment.
 */
package com.melreto.order.viewmodel.order

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.mine.MineRepository
import com.melreto.base.data.net.order.OrderRepository
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.umeng.MobClickAgentHelper
import com.melreto.base.viewmodel.CouponsVM
import com.melreto.core.event.ResultEvent
import com.melreto.core.utils.Util
import com.melreto.entity.enums.APIErrorCode
import com.melreto.entity.mine.AddressDTO
import com.melreto.entity.order.AliPayDTO
import com.melreto.entity.order.CommonPayOrderDTO
import com.melreto.entity.order.OrderCommodityDTO
import com.melreto.entity.order.OrderDetailDTO
import com.melreto.entity.order.OrderSelectAddressDTO
import com.melreto.entity.order.WxPayDTO
import com.melreto.entity.order.body.PreOrderBody
import com.melreto.pay.utils.MelreToPay
import com.melreto.pay.utils.MelreToPayCons
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.launch

class PlaceOrderVM(application: Application) : BaseVM(application) {

    fun setCouponViewModel(viewModel: CouponsVM) {
        mCouponsVM = viewModel
    }

    /**
     * When this stays null, makePreOrderBody sends no coupon id.
     */
    var mCouponsVM: CouponsVM? = null

    /**
     * Written only by setTotalOriginAmount and copied unchanged into the request body as
     * totalAmount.
     */
    var _totalOriginAmount: String? = null
        private set

    /**
     * Written only by setTotalAfterAmount; it becomes the body's amount and so the sum the payment
     * launchers charge.
     */
    var _totalAfterAmount: String? = null
        private set

    /**
     * The last body built by makePreOrderBody. Both launchers and goPaySuc read its amount, so
     * before preOrder runs the launchers do nothing and goPaySuc passes a null price.
     */
    var _preOrderBody: PreOrderBody? = null
        private set

    /**
     * Created in registerWx and passed on by launcherWxPay, so initData must run before WeChat
     * payment.
     */
    var wxapi: IWXAPI? = null
        private set

    fun registerWx() {
        this.wxapi = WXAPIFactory.createWXAPI(appContext, null)
        wxapi?.registerApp(MelreToPayCons.wxAppId)
    }

    var _orderId: String? = null
        private set
    var _commodityId: String? = null
        private set
    var _priceKey: String? = null
        private set

    /**
     * Must run before any other loader, because it stores the ids that preLoad, the repository
     * calls and makePreOrderBody read. A null or blank orderId selects the commodity-and-price
     * path; any other value resumes an existing order.
     */
    fun initData(commodityId: String?, priceKey: String?, orderId: String?) {
        registerWx()

        this._orderId = orderId
        this._commodityId = commodityId
        this._priceKey = priceKey

        preLoad()
    }

    private val _orderDetailResult = MutableLiveData<OrderDetailDTO?>()
    val orderDetailResult: LiveData<OrderDetailDTO?>
        get() = _orderDetailResult

    private val _pendingOrderCommodityResult = MutableLiveData<OrderCommodityDTO?>()
    val pendingOrderCommodityResult: LiveData<OrderCommodityDTO?>
        get() = _pendingOrderCommodityResult

    /**
     * Starts the address request and one commodity request as separate coroutines, which may
     * finish in either order. Readers such as btnCommitStatus must therefore handle either
     * LiveData still being empty.
     */
    override fun preLoad(showLoad: Boolean?) {
        // 选择地址
        orderSelectAddress()

        if (_orderId.isNullOrBlank()) {
            getPendingOrderCommodity()
        } else {
            // 通过订单id获取
            getOrderDetail()
        }
    }

    /**
     * 根据订单id获取商品信息
     */
    private fun getOrderDetail() {
        showLoading()
        launch(isFullTip = false, {
            // preLoad only reaches this path with a non-blank id, so orEmpty here only guards the
            // nullable type.
            val httpResult = OrderRepository.getOrderDetail(_orderId.orEmpty())
            handleRequest(httpResult, {
                hideLoading()
                _orderDetailResult.value = it.data
            })
        })
    }

    /**
     * 根据商品id和所选价格获取商品信息
     */
    private fun getPendingOrderCommodity() {
        showLoading()
        launch(isFullTip = false, {
            val result = StoreRepository.getPendingOrderCommodity(_commodityId.orEmpty(), _priceKey.orEmpty())
            // This status is caught before handleRequest, so the screen gets a ResultEvent with
            // the request path, a false flag and the enum's message instead of the generic error
            // handling.
            if (result.status == APIErrorCode.STORE_COMMODITY_NOT_IN_OPERATION.code) {
                val msg = APIErrorCode.STORE_COMMODITY_NOT_IN_OPERATION.msg
                // 拦截请求状态，外键界面直接提示
                val requestPath = "melreto-enterprise-service/api-common/v1/store/getPendingOrderCommodity"
                requestActionLiveData.value = ResultEvent(requestPath, false, msg)
            } else {
                handleRequest(result, {
                    _pendingOrderCommodityResult.value = it.data
                })
            }
            // Runs after either branch, so the loading indicator hides whether the commodity
            // loaded or was refused.
            hideLoading()
        })
    }

    // 查询/选择地址
    private val _addressResult = MutableLiveData<OrderSelectAddressDTO?>()
    val addressResult: LiveData<OrderSelectAddressDTO?>
        get() = _addressResult

    private fun orderSelectAddress() {
        showLoading()

        launch(isFullTip = false, {
            // The user id comes from locally stored basic user info; with no stored user, an empty
            // id is sent.
            val body = UserManager.getUserBasicDTO()
            val httpResult = MineRepository.orderSelectAddress(body?.userId.orEmpty())
            handleRequest(httpResult, {
                hideLoading()
                _addressResult.value = it.data
            })
        })
    }

    /**
     * 获取默认地址
     */
    val defaultAddressDTO: AddressDTO?
        get() {
            // Null until orderSelectAddress succeeds, or when the response carries no default
            // address.
            val data = addressResult.value
            return data?.defaultAddress
        }

    /**
     * 控制提交按钮的状态
     */
    val btnCommitStatus: Boolean
        get() {
            val orderCommodityDTO = makeOrderCommodityDTO()
            // While no commodity data is loaded, this returns true, so the button stays enabled.
            // When an address is required, the address picked through changeAddressDTO, or else
            // the default address, is checked here.
            if (orderCommodityDTO != null && orderCommodityDTO.isRequestAddress) {
                return !Util.isEmpty(checkAddressDTO)
            }
            return true
        }

    // 预创建订单结果
    private val _preCreateOrderResult = MutableLiveData<CommonPayOrderDTO?>()
    val preCreateOrderResult: LiveData<CommonPayOrderDTO?>
        get() = _preCreateOrderResult

    // 最终预订单
    val preOrderDTO: CommonPayOrderDTO?
        get() = _preCreateOrderResult.value

    /**
     * 制作预创建订单
     */
    fun preOrder() {
        showLoading()
        // Builds the body from whatever has loaded so far plus the amounts set earlier; any field
        // whose source is missing stays null.
        val preOrderBody = makePreOrderBody()

        if (preOrderBody != null) {
            // 友盟
            MobClickAgentHelper.mobClickServicePlaceOrder(
                appContext,
                preOrderBody.commodityId,
                preOrderBody.amount,
                preOrderBody.commodityTitle
            )

            // The analytics event above is recorded before this request, so it counts attempts
            // whether or not creation succeeds. The second lambda hides loading when the request
            // fails.
            launch(isFullTip = false, {
                val httpResult = OrderRepository.createOrder(preOrderBody)
                handleRequest(httpResult, {
                    hideLoading()
                    _preCreateOrderResult.value = it.data
                })
            }, {
                hideLoading()
            })
        }
    }

    private fun makeOrderCommodityDTO(): OrderCommodityDTO? {
        // Only a null or blank order id takes the pending-commodity path. Any other id builds a
        // fresh DTO from the order detail. If that detail has not arrived yet, the result is an
        // empty DTO rather than null.
        if (_orderId.isNullOrBlank()) {
            return pendingOrderCommodityResult.value
        }

        val data = orderDetailResult.value
        val commodityDTO = OrderCommodityDTO()

        if (data != null) {
            commodityDTO.storeId = data.storeId
            commodityDTO.commodityId = data.commodityId
            commodityDTO.commodityPic = data.commodityPic
            commodityDTO.commodityPrice = data.commodityPrice
            commodityDTO.commoditySpec = data.commoditySpec
            commodityDTO.commodityTitle = data.commodityTitle
            commodityDTO.storeName = data.storeName
            commodityDTO.logo = data.storeLogo
            commodityDTO.remark = data.remark
            commodityDTO.stage = data.stage
            commodityDTO.needId = data.needId
            commodityDTO.orderStages = data.orderStages
            commodityDTO.amount = data.amount
        }
        return commodityDTO
    }

    /**
     * 获取用户地址列表
     */
    val addressListDTO: List<AddressDTO>?
        get() {
            // Null until the address request succeeds.
            val data = addressResult.value
            return data?.personAddressList
        }

    /**
     * 选中地址
     */
    var _checkAddressDTO: AddressDTO? = null
        private set

    /**
     * A picked address overrides the default for both btnCommitStatus and the request body.
     * Nothing here clears it, so it holds for the ViewModel's lifetime.
     */
    fun changeAddressDTO(addressDTO: AddressDTO) {
        this._checkAddressDTO = addressDTO
    }

    val checkAddressDTO: AddressDTO?
        get() = _checkAddressDTO ?: defaultAddressDTO

    // 编辑地址
    fun gotoEditAddressDetail(activity: Activity, addressId: String?) {
        // 编辑用
        val bundle = Bundle()
        // Sends edit=true and the address id as route arguments; a null addressId is still put
        // under "id".
        bundle.putBoolean("edit", true)
        bundle.putString("id", addressId)
        RouterManager.navigation(activity, "/mine/createEditAddress", bundle)
    }

    /**
     * 填写备注
     */
    private var _remark: String? = null

    /**
     * Only stored here; the remark reaches the server when the next makePreOrderBody copies it.
     */
    fun setRemark(remark: String?) {
        this._remark = remark
    }

    /**
     * 组装请求body
     */
    private fun makePreOrderBody(): PreOrderBody? {
        val checkedDTO = makeOrderCommodityDTO()

        val preOrderBody = PreOrderBody()

        // Both amounts are taken exactly as set and are not computed from commodityPrice or the
        // coupon. For example, if the screen sets "100.00" and then "80.00" after a coupon,
        // totalAmount is "100.00" and amount is "80.00".
        preOrderBody.totalAmount = _totalOriginAmount // 原始订单
        preOrderBody.amount = _totalAfterAmount // 优惠券后订单
        // Reads the coupon selected in the shared CouponsVM at the moment of submission, not when
        // the screen loaded.
        preOrderBody.couponUserId = mCouponsVM?.getSelectCouponsItemDTO()?.id // 优惠券id
        preOrderBody.memberId = UserManager.getUserBasicDTO()?.userId

        // Uses the picked address, or else the default; with neither, the four address fields stay
        // null.
        val addressDTO = checkAddressDTO
        if (addressDTO != null) {
            preOrderBody.addressId = addressDTO.id
            preOrderBody.address = addressDTO.address
            preOrderBody.userName = addressDTO.receiveName
            preOrderBody.mobile = addressDTO.plaintextMobile
        }

        preOrderBody.needId = checkedDTO?.needId
        preOrderBody.storeId = checkedDTO?.storeId
        preOrderBody.commodityId = checkedDTO?.commodityId
        preOrderBody.commodityPic = checkedDTO?.commodityPic
        preOrderBody.commoditySpec = checkedDTO?.commoditySpec
        preOrderBody.storeName = checkedDTO?.storeName
        preOrderBody.remark = _remark

        preOrderBody.stage = checkedDTO?.stage
        preOrderBody.commodityTitle = checkedDTO?.commodityTitle
        preOrderBody.commodityPrice = checkedDTO?.commodityPrice

        preOrderBody.payStageList = checkedDTO?.orderStages
        preOrderBody.addressFlag = checkedDTO?.addressFlag

        // Both ids are sent as initData stored them. On the commodity path preOrderId is null or
        // blank; on the resume path it carries the existing order id.
        preOrderBody.priceKey = _priceKey
        preOrderBody.preOrderId = _orderId

        // Cached so the pay launchers and goPaySuc use the exact amount that was submitted.
        _preOrderBody = preOrderBody
        return preOrderBody
    }

    /**
     * 调取支付宝支付
     */
    val alipayResult: LiveData<AliPayDTO>
        get() = _alipayResult

    private val _alipayResult = MutableLiveData<AliPayDTO>()

    fun aliPayCloud() {
        showLoading()
        launch(isFullTip = false, {
            val bean = preOrderDTO
            // Needs preCreateOrderResult to hold the created order; otherwise an empty order id is
            // sent.
            val httpResult = OrderRepository.alipay(bean?.orderId.orEmpty())
            handleRequest(httpResult, {
                hideLoading()
                _alipayResult.value = it.data
            })
        })
    }

    /**
     * 微信支付
     */
    fun wxPayCloud() {
        showLoading()
        launch(isFullTip = false, {
            val bean = preOrderDTO
            // Same flow as aliPayCloud; the stored response is what launcherWxPay later reads from
            // wxpayResult.
            val httpResult = OrderRepository.wxPay(bean?.orderId.orEmpty())
            handleRequest(httpResult, {
                hideLoading()
                _wxpayResult.value = it.data
            })
        })
    }

    val wxpayResult: LiveData<WxPayDTO?>
        get() = _wxpayResult

    private val _wxpayResult = MutableLiveData<WxPayDTO?>()

    /**
     * Call only after wxPayCloud has posted its result, because the helper receives wxpayResult's
     * current value, which is null before then. If _preOrderBody or its amount is null, the
     * coroutine does nothing.
     */
    fun launcherWxPay(activity: Activity) {
        viewModelScope.launch {
            _preOrderBody?.amount?.let { amount ->
                val payBean = MelreToPay(amount)
                payBean.setPayType(MelreToPayCons.wxPay)
                payBean.setWxPayInfo(wxapi, wxpayResult.value)
                payBean.startMelreToPay(activity)
            }
        }
    }

    /**
     * orderInfo comes from the caller and is not read from alipayResult here. As with WeChat,
     * nothing happens when no amount has been submitted.
     */
    fun launcherAliPay(activity: Activity, orderInfo: String) {
        viewModelScope.launch {
            _preOrderBody?.amount?.let { amount ->
                val payBean = MelreToPay(amount)
                payBean.setPayType(MelreToPayCons.aliPay)
                payBean.setAliPayInfo(orderInfo)
                payBean.startMelreToPay(activity)
            }
        }
    }

    /**
     * Passes the created order's id and the submitted amount; either is null if preOrder has not
     * completed.
     */
    fun goPaySuc(activity: FragmentActivity) {
        val bundle = Bundle()
        val bean = preOrderDTO
        bundle.putString("id", bean?.orderId)
        bundle.putString("price", _preOrderBody?.amount)
        RouterManager.navigation(
            activity,
            "/order/servicePayResultSuc",
            bundle
        )
    }

    /**
     * Only stores the value; the screen must call this and setTotalAfterAmount before preOrder for
     * the body to carry amounts.
     */
    fun setTotalOriginAmount(commodityPrice: String?) {
        _totalOriginAmount = commodityPrice
    }

    fun setTotalAfterAmount(commodityPrice: String?) {
        _totalAfterAmount = commodityPrice
    }
}
