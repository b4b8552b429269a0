/*
 * Drives an order detail screen: it loads one order and the official store id, publishes the order
 * and payment parameters through LiveData, and turns button taps into payment, cancel, delete,
 * stage completion or an advisory chat, depending on the order's status. initData must run first,
 * because it sets the order id, the WeChat API handle and the PreOrderBody that later calls read.
 * Payment takes two steps: aliPayCloud or wxPayCloud fetch parameters into LiveData, then
 * launcherAliPay or launcherWxPay start the payment SDK. Those launchers need the amount that
 * preLoad copied into _preOrderBody. After cancel or stage completion the order is reloaded.
 */
package com.melreto.order.viewmodel.operate

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.net.order.OrderRepository
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.provider.IMService
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.dialogx.dialogs.BottomDialog
import com.melreto.entity.im.ConversationIntentEx
import com.melreto.entity.im.SendOperateActivityMsgBody
import com.melreto.entity.order.AliPayDTO
import com.melreto.entity.order.OrderDetailDTO
import com.melreto.entity.order.WxPayDTO
import com.melreto.entity.order.body.PreOrderBody
import com.melreto.order.helper.OrderHelper
import com.melreto.order.ui.dialog.PopMoreTip
import com.melreto.pay.dialog.CoPayTypeDialog
import com.melreto.pay.interfaces.MelreToPayListener
import com.melreto.pay.utils.MelreToPay
import com.melreto.pay.utils.MelreToPayCons
import com.melreto.xpop.transformerstip.TransformersTip
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch

class OperateOrderDetailVM(application: Application) : BaseVM(application) {

    /**
     * Set only by initData. While it is null, preLoad requests the empty string, and cancelOrder
     * and delOrder return without doing anything.
     */
    var _orderId: String? = null
        private set

    private val _orderDetailResult: MutableLiveData<OrderDetailDTO> = MutableLiveData()
    val orderDetailResult: LiveData<OrderDetailDTO> = _orderDetailResult

    /**
     * Returns the most recently loaded order, or null before the first load succeeds. Both button
     * handlers stop early on null, so taps before loading do nothing.
     */
    fun getOrderDetailDTO() = _orderDetailResult.value

    /**
     * Keeps the payment dialog created in the wait-for-payment branch of mainBtnClickAction. Each
     * such tap replaces it.
     */
    var _payDialog: BottomDialog? = null
        private set

    private val _alipayResult: MutableLiveData<AliPayDTO> = MutableLiveData()
    val alipayResult: LiveData<AliPayDTO> = _alipayResult

    private val _wxpayResult: MutableLiveData<WxPayDTO> = MutableLiveData()
    val wxpayResult: LiveData<WxPayDTO> = _wxpayResult
    /**
     * Created in initData. Only its amount is used here: preLoad writes it and both launchers read
     * it.
     */
    var _preOrderBody: PreOrderBody? = null
        private set

    /**
     * Filled asynchronously by getOfficialStore. Until that response arrives, createAdvisoryGroup
     * does nothing.
     */
    var mOfficalStoreId:String?=null
        private set

    /**
     * Held so the popup's own click callbacks can dismiss it. It is replaced on every showMorePop.
     */
    private var _popMoreTip: TransformersTip? = null

    private var wxapi: IWXAPI? = null
    fun getWxapi() = wxapi

    /**
     * Creates the API with a null app id and then registers MelreToPayCons.wxAppId on it.
     * launcherWxPay later hands this same instance to the payment SDK.
     */
    fun registerWx() {
        val api = WXAPIFactory.createWXAPI(appContext, null)
        wxapi = api
        api?.registerApp(MelreToPayCons.wxAppId)
    }

    fun initData(orderId: String?) {
        registerWx()
        _orderId = orderId
        _preOrderBody = PreOrderBody()
        getOfficialStore()
        preLoad()
    }

    /**
     * The showLoad argument is ignored, so the loading indicator is always shown. On success the
     * amount is copied into _preOrderBody before the order is published. For example, an order
     * with amount 99 leaves _preOrderBody.amount at 99 by the time observers receive the DTO.
     */
    override fun preLoad(showLoad: Boolean?) {
        launch(false, {
            showLoading()
            val orderDetailResponse = OrderRepository.getOrderDetail(_orderId.orEmpty())
            handleRequest(
                orderDetailResponse,
                {
                    hideLoading()
                    _preOrderBody?.amount = it.data?.amount
                    _orderDetailResult.value = it.data
                }
            )
        })
    }

    /**
     * Fetches the official store id that the advisory chat uses as its target.
     */
    private fun getOfficialStore(){
        launch(false, {
            val officialStoreResponse = StoreRepository.getOfficialStore()
            handleRequest(officialStoreResponse, {
                mOfficalStoreId = it.data.storeId
            })
        })
    }

    /**
     * 建立服务群
     */
    fun createAdvisoryGroup(activity: FragmentActivity) {
        // If the official store id has not loaded yet, the whole call is a silent no-op.
        mOfficalStoreId?.let { storeId ->
            launch(false, {
                showLoading()
                val response =
                    StoreRepository.createAdvisoryGroup(storeId, null)
                handleRequest(
                    response,
                    {
                        // The message card is built from the currently loaded order. If none is
                        // loaded, no conversation opens, but the loading indicator is still
                        // hidden.
                        val productDTO = getOrderDetailDTO()
                        if (productDTO != null) {
                            val body = SendOperateActivityMsgBody()
                            body.targetUserId = mOfficalStoreId
                            body.activityType = 1
                            body.operateActivityId = productDTO.relationId
                            body.activityName = productDTO.commodityTitle
                            body.activityLogo = productDTO.commodityPic

                            val intentEx = ConversationIntentEx()
                                .setActivity_2(activity)
                                .setCommunicationId_2(it.data.communicationId)
                                .setGroupId_2(it.data.groupId)
                                .setOperateActivity(body)
                                .setFrom("/main/OperateActivityPageAc")
                            RouterManager.navigation(
                                IMService::class.java
                            )
                                .startConversation(intentEx)
                        }
                        hideLoading()
                    })
            })
        }
    }

    /**
     * Branches are tested in order and the first match wins. A refunding or refunded order
     * therefore opens the chat even if it also reports complete. A waiting-for-query order that is
     * not at its last stage falls through to else and does nothing.
     */
    fun mainBtnClickAction(activity: FragmentActivity){
        val orderDetailDTO = getOrderDetailDTO() ?: return
        when{
            orderDetailDTO.isRefundIng()||orderDetailDTO.isRefundSuc() -> {
                createAdvisoryGroup(activity)
            }
            orderDetailDTO.isOrderComplete()->{
                return
            }
            orderDetailDTO.isPayFail()||orderDetailDTO.isPayCancle()->{
                showDelDialog(activity)
            }
            // The dialog opens with Alipay preselected. Its callbacks only fetch payment
            // parameters; the SDK is started later by the launcher methods.
            orderDetailDTO.isWaitPay()->{
                //显示支付弹窗
                _payDialog = CoPayTypeDialog().setPayType(MelreToPayCons.aliPay)
                    .setListener(object :MelreToPayListener{
                        override fun commitAliPay() {
                            //执行支付宝支付
                            aliPayCloud()
                        }
                        override fun commitWxPay() {
                            //执行微信支付
                            wxPayCloud()
                        }
                    }).show(activity)
            }

            // Both conditions must hold, so intermediate stages get no completion dialog from this
            // button.
            orderDetailDTO.isWaitQuery() && orderDetailDTO.isUserConfirmIsLastStage() ->{
                showCompleteDialog(orderDetailDTO)
            }
            else ->{}
        }
    }

    /**
     * showDel is false in every branch, so delete is never offered from this popup. Cancel is
     * offered only while the order waits for payment.
     */
    fun moreBtnClickAction(ac:FragmentActivity,targetView:View){
        val orderDetailDTO = getOrderDetailDTO() ?: return
        when{
            orderDetailDTO.isPayFail()||orderDetailDTO.isPayCancle()->{
                showMorePop(ac,targetView, showDel = false,showCancel = false)
            }
            orderDetailDTO.isWaitPay()->{
                showMorePop(ac,targetView, showDel = false,showCancel = true)
            }
            else ->{
                showMorePop(ac,targetView, showDel = false,showCancel = false)
            }
        }
    }

    /**
     * Builds a fresh popup anchored to targetView on each call. Every callback dismisses the popup
     * before starting its action.
     */
    private fun showMorePop(ac:FragmentActivity,targetView: View,showDel:Boolean,showCancel:Boolean){
        _popMoreTip = PopMoreTip(targetView)
            .showDel(showDel)
            .showCancel(showCancel)
            .setClickListener(object : PopMoreTip.IClickListener {
                override fun onAdvisory() {
                    _popMoreTip?.dismissTip()
                    createAdvisoryGroup(ac)
                }

                override fun onDel() {
                    _popMoreTip?.dismissTip()
                    showDelDialog(ac)
                }

                override fun onCancel() {
                    _popMoreTip?.dismissTip()
                    showCancelDialog()
                }
            }).setArrowGravity(144)
            .setBgColor(Color.WHITE)
            .setShadowColor(Color.parseColor("#33000000"))
            .setArrowHeightDp(6)
            .setRadiusDp(4)
            .setArrowOffsetXDp(0)
            .setArrowOffsetYDp(0)
            .setShadowSizeDp(6)
            .setTipGravity(129)
            .setTipOffsetXDp(0)
            .setTipOffsetYDp(0)
            .setBackgroundDimEnabled(false)
            .setDismissOnTouchOutside(true)
            .show()
    }

    /**
     * Confirming the dialog runs cancelOrder; the left button only closes it.
     */
    private fun showCancelDialog(){
        IOSAlertDialogEx()
            .setMsg("确认取消该订单？")
            .setRightTxt("确认")
            .setLeftTxt("取消")
            .isCancel(true)
            .setRightClickListener { cancelOrder() }
            .show()
    }

    /**
     * The id is read once before launching. On success the detail is reloaded so the screen
     * reflects the new status, and OrderHelper is notified with the id.
     */
    private fun cancelOrder(){
        val orderId = _orderId ?: return
        showLoading()
        launch(false, {
            val orderCancelResponse = OrderRepository.cancelOrder(orderId)
            handleRequest(orderCancelResponse,{
                hideLoading()
                preLoad()
                OrderHelper.notifyCancel(_orderId)
                showToast("订单取消成功")
            })
        })
    }

    /**
     * Confirming runs delOrder with the same activity, so that activity can be closed afterwards.
     */
    private fun showDelDialog(activity: FragmentActivity){
        IOSAlertDialogEx()
            .setMsg("确认删除该订单？")
            .setRightTxt("确认")
            .setLeftTxt("取消")
            .isCancel(true)
            .setRightClickListener { delOrder(activity) }
            .show()
    }

    /**
     * After a successful delete, the helper is notified and the activity is finished instead of
     * reloading the order.
     */
    private fun delOrder(activity: Activity){
        val orderId = _orderId ?: return
        showLoading()
        launch(false, {
            val orderCancelResponse = OrderRepository.delOrder(orderId)
            handleRequest(orderCancelResponse,{
                hideLoading()
                OrderHelper.notifyDelete(_orderId)
                showToast("删除成功")
                activity.finish()
            })
        })
    }

    /**
     * Always passes isLastStage = true, so confirming from here always takes the order-complete
     * branch of stageComplete.
     */
    private fun showCompleteDialog(orderDTO: OrderDetailDTO){
        IOSAlertDialogEx()
            .setTitle("确认完成该订单？")
            .setMsg("确认之后则服务结束，费用将支付给服务商")
            .setMsgTxtColor(com.melreto.common.R.color.color_6C6E6F)
            .setMsgTxtSize(14)
            .setRightTxt("确认")
            .setLeftTxt("取消")
            .isCancel(true)
            .setRightClickListener { stageComplete(orderDTO,true) }
            .show()
    }

    /**
     * The request uses orderStageId from the DTO captured when the dialog was built, not a freshly
     * loaded one. The notification and toast depend on isLastStage, and the order is then
     * reloaded.
     */
    private fun stageComplete(orderDTO: OrderDetailDTO,isLastStage:Boolean){
        showLoading()
        launch(false, {
            val stageCompleteResponse = OrderRepository.stageComplete(orderDTO.orderStageId)
            handleRequest(stageCompleteResponse,{
                hideLoading()
                if(isLastStage){
                    OrderHelper.notifyComplete(_orderId)
                    showToast("订单已完成")
                }else{
                    OrderHelper.notifyStageComplete(_orderId)
                    showToast("阶段服务确认完成")
                }
                preLoad(false)
            })
        })
    }

    /**
     * 支付宝支付
     */
    fun aliPayCloud() {
        showLoading()
        launch(false, {
            val orderId = getOrderDetailDTO()?.orderId
            val alipayResponse = OrderRepository.alipay(orderId.orEmpty())
            handleRequest(
                alipayResponse,
                {
                    hideLoading()
                    _alipayResult.value = it.data
                }
            )
        })
    }

    /**
     * 微信支付
     */
    fun wxPayCloud() {
        showLoading()
        launch(false, {
            val commodityId = getOrderDetailDTO()?.orderId
            val wxpayResponse = OrderRepository.wxPay(commodityId.orEmpty())
            handleRequest(
                wxpayResponse,
                {
                    hideLoading()
                    _wxpayResult.value = it.data
                }
            )
        })
    }

    /**
     * 启动微信支付
     */
    fun launcherWxPay(activity: Activity) {
        viewModelScope.launch {
            val amount = _preOrderBody?.amount ?: return@launch
            MelreToPay(amount).apply {
                setPayType(MelreToPayCons.wxPay)
                setWxPayInfo(getWxapi(), wxpayResult.value)
            }.startMelreToPay(activity)
        }
    }

    /**
     * 启动支付宝支付
     */
    fun launcherAliPay(activity: Activity, orderInfo: String) {
        viewModelScope.launch {
            val amount = _preOrderBody?.amount ?: return@launch
            MelreToPay(amount).apply {
                setPayType(MelreToPayCons.aliPay)
                setAliPayInfo(orderInfo)
            }.startMelreToPay(activity)
        }
    }


}
