/*
 * Loads one order's detail from OrderRepository into LiveData and turns the order's state flags
 * into the actions behind two buttons and several navigation links. getOrderDetail stores the
 * fetched DTO in _orderDetailResult, and every other member reads that current value through
 * orderDetailDTO, so the derived values and click handlers have nothing useful to work with until
 * a load has succeeded. Destructive or payment-related actions first show a confirmation dialog,
 * and only its right-hand button starts the repository call. On success each action posts
 * RefreshOrderListEvent, then either reloads the detail or, after a delete, finishes the activity.
 */
package com.melreto.order.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.net.order.OrderRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.provider.IMService
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.base.utils.date.DateUtils
import com.melreto.entity.event.order.RefreshOrderListEvent
import com.melreto.entity.im.ConversationIntentEx
import com.melreto.entity.main.comment.ServiceCommentDTO
import com.melreto.entity.order.EnclosuresDTO
import com.melreto.entity.order.OrderDetailDTO
import org.greenrobot.eventbus.EventBus
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * 订单详情页ViewModel
 */
@Deprecated("暂停使用")
class OrderDetailVM(application: Application) : BaseVM(application) {

    /**
     * 订单详情
     */
    private val _orderDetailResult = MutableLiveData<OrderDetailDTO>()
    /**
     * Read-only view for observers; only this class writes the backing MutableLiveData.
     */
    val orderDetailResult: LiveData<OrderDetailDTO>
        get() = _orderDetailResult

    /**
     * Only stageComplete reads this, to reload after success; getOrderDetail does not set it, so
     * the caller must.
     */
    var orderId: String? = null

    /**
     * Null until the first successful load; the value is replaced on each reload.
     */
    val orderDetailDTO: OrderDetailDTO?
        get() = _orderDetailResult.value

    /**
     * 查询订单详情
     *
     * @param orderId 订单ID
     */
    fun getOrderDetail(orderId: String) {
        // The success and error blocks both call hideLoading, so the indicator is dismissed
        // whichever way handleRequest goes.
        showLoading()
        launch(isFullTip = false, tryBlock = {
            val resultResponse = OrderRepository.getOrderDetail(orderId)
            handleRequest(response = resultResponse,
                    successBlock = {
                        hideLoading()
                        _orderDetailResult.value = it.data
                    },
                    errorBlock = {
                        hideLoading()
                        true
                    })
        })
    }

    /**
     * Returns the seconds from now until finalPaymentTime, negative once it has passed; for
     * example, now at 10:00:00 and a deadline of 10:15:00 on the same day gives 900. This needs a
     * loaded order whose finalPaymentTime matches the pattern below, or parsing fails.
     */
    fun getTime(): Long? {

        val fmt = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")
        val time = LocalDateTime.parse(orderDetailDTO?.finalPaymentTime, fmt)
        // The current time is formatted by DateUtils and parsed back with the same pattern, so
        // both ends are whole seconds; this works only while that helper's output matches fmt.
        val duration = Duration.between(LocalDateTime.parse(DateUtils.getFormatDateYMHMS_2(), fmt), time)
        return duration.seconds

    }

    /**
     * Flattens the enclosures of every service record into one list built fresh on each read,
     * skipping null records and null enclosure lists; two records with 2 and 1 enclosures give 3
     * entries. Each enclosure object is the one held in the DTO, and its date and explain are
     * overwritten in place with its record's values.
     */
    val fileList: List<EnclosuresDTO>
        get() {
            val poList = ArrayList<EnclosuresDTO>()
            orderDetailDTO?.serviceRecordList?.let { it ->
                it.forEach { record ->
                    record?.let {
                        it.enclosures?.let {
                            it.forEach { enclosuresDTO ->
                                enclosuresDTO.date = record.serviceTime
                                enclosuresDTO.explain = record.explain
                                poList.add(enclosuresDTO)
                            }
                        }
                    }
                }
            }

            return poList
        }

    /**
     * Builds the product summary that is serialised to JSON for the payment and evaluation
     * screens; with no detail loaded it returns an empty Commodity. The order's amount becomes
     * commodityPrice.
     */
    private val commodity: ServiceCommentDTO.Commodity
        get() {

            val com = ServiceCommentDTO.Commodity()
            orderDetailDTO?.let {
                com.commodityPrice = it.amount
                com.commoditySpec = it.commoditySpec
                com.commodityTitle = it.commodityTitle
                com.commodityPic = it.commodityPic
                com.storeName = it.storeName
                com.storeLogo = it.storeLogo
            }

            return com
        }

    /**
     * 第一按钮点击事件
     */
    fun btnOneClickLister(activity: Activity) {
        // These are two separate ifs rather than an else chain, so an order with both flags set
        // would trigger both dialogs; an order with neither flag does nothing.
        orderDetailDTO?.let {
            if (it.isWaitPay)//待支付
            {
                //取消订单
                cancleOrder(it.orderId)
            }

            if (it.isOrderComplete) {
                //删除订单
                deleteOrder(activity,it.orderId)
            }

        }
    }

    /**
     * 第二按钮点击事件
     */
    fun btnTwoClickLister(activity: FragmentActivity) {

        val orderDetailDTO = _orderDetailResult.value
        orderDetailDTO?.let {

            // The first matching branch wins, so the order of the branches matters. Pay, then
            // finish the order on its last stage, then view or write an evaluation, then confirm a
            // non-final stage, then delete a cancelled or failed order. Any other state ignores
            // the click.
            when {
                orderDetailDTO.isWaitPay//待支付
                -> {

                    // These bundle keys are what the /order/servicePay route reads; renaming one
                    // here breaks that screen.
                    val bundle = Bundle()
                    bundle.putString("id", orderDetailDTO.orderId)
                    bundle.putString("finalPaymentTime", orderDetailDTO.finalPaymentTime)
                    bundle.putString("data", JSON.toJSONString(commodity))
                    bundle.putString("orderSeq", orderDetailDTO.orderSeq)
                    bundle.putString("orderType", orderDetailDTO.orderType)
                    RouterManager.navigation(activity, "/order/servicePay", bundle)
                }

                // Both waiting-for-confirmation branches send orderStageId; the last-stage flag
                // only decides which dialog and success toast are shown.
                orderDetailDTO.isWaitQuery//待确认
                        && orderDetailDTO.isUserConfirmIsLastStage -> //是否最后一个阶段
                {

                    //完成订单
                    completeOrder(orderDetailDTO.orderStageId)
                }

                orderDetailDTO.isOrderComplete//订单已完成
                -> {

                    if (orderDetailDTO.isAlreadyComment)//已评价
                    {
                        //前往查看评价详情
                        goEvaluteDetailAc(activity,orderDetailDTO.orderId)
                    } else {

                        //前往评价
                        goCommitEvaluteAc(activity, orderDetailDTO)
                    }
                }

                orderDetailDTO.isWaitQuery//待确认
                        && !orderDetailDTO.isUserConfirmIsLastStage -> //是否最后一个阶段
                {
                    //确认阶段服务完成
                    completeStageOrder(orderDetailDTO.orderStageId)
                }

                orderDetailDTO.isPayCancle//已取消或支付失败
                        || orderDetailDTO.isPayFail -> {
                    //删除订单
                    deleteOrder(activity,orderDetailDTO.orderId)
                }
            }
        }
    }

    /**
     * 前往评价
     */
    private fun goCommitEvaluteAc(activity: Activity, orderDetailDTO: OrderDetailDTO) {

        // The evaluation screen gets the order id and the same commodity JSON that the payment
        // screen receives.
        val bundle = Bundle()
        bundle.putString("id", orderDetailDTO.orderId)
        bundle.putString("data", JSON.toJSONString(commodity))
        RouterManager.navigation(activity, "/order/SendEvaluateAc", bundle)
    }

    /**
     * 前往评价详情页面
     */
    private fun goEvaluteDetailAc(activity: Activity, id: String) {
        val bundle = Bundle()
        bundle.putString("id", id)
        RouterManager.navigation(activity, "/order/examineEvaluateAc", bundle)
    }

    /**
     * 删除订单
     */
    private fun deleteOrder(activity:Activity,id:String) {

        // The dialog can be dismissed; deOrder runs only when the right-hand button is pressed.
        IOSAlertDialogEx()
                .setMsg("确定删除该订单？")
                .setRightTxt("确定")
                .setLeftTxt("取消")
                .isCancel(true)
                .setRightClickListener {

                    deOrder(activity,id)


                }.show()
    }

    /**
     * 确认阶段订单完成
     */
    private fun completeStageOrder(orderStageId: String) {

        IOSAlertDialogEx()
                .setTitle("确认完成该阶段服务？")
                .setMsg("确认之后则阶段完成，该阶段费用将支付给服务商")
                .setRightTxt("确认")
                .setLeftTxt("取消")
                .isCancel(true)
                .setRightClickListener {

                    // Passing false selects the stage-confirmed toast instead of the
                    // order-completed one.
                    stageComplete(orderStageId, false)

                }.show()
    }

    /**
     * 完成订单
     */
    private fun completeOrder(orderStageId: String) {


        IOSAlertDialogEx()
                .setTitle("确定完成该订单？")
                .setMsg("确认之后则服务结束，费用将支付给服务商")
                .setRightTxt("确定")
                .setLeftTxt("取消")
                .isCancel(true)
                .setRightClickListener {
                    // Passing true selects the order-completed toast; the backend call is the same
                    // stageComplete as for a single stage.
                    stageComplete(orderStageId, true)
                }.show()
    }






    /**
     * 取消订单
     */
    private fun cancleOrder(id: String) {

        IOSAlertDialogEx()
                .setMsg("确定取消订单？")
                .setRightTxt("确定")
                .setLeftTxt("取消")
                .isCancel(true)
                .setRightClickListener {

                    // This calls the network method cancelOrder, not cancleOrder, which would only
                    // open the dialog again.
                    cancelOrder(id)

                }.show()
    }

    /**
     * 待确认服务
     *
     * @param orderStageId 阶段ID
     * @param isLastStage  是否最后一个阶段
     */
    private fun stageComplete(orderStageId: String, isLastStage: Boolean) {
        // On success the detail is reloaded through the orderId property, not a parameter; if that
        // property is null, no reload happens, but the list event and toast still do.
        showLoading()
        launch(isFullTip = false, tryBlock = {
            val resultResponse = OrderRepository.stageComplete(orderStageId)
            handleRequest(response = resultResponse,
                    successBlock = {
                        hideLoading()
                        orderId?.let { getOrderDetail(it) }
                        EventBus.getDefault().post(RefreshOrderListEvent())
                        val msg:String = if (isLastStage) "订单已完成" else "阶段服务确认完成"
                        showToast(msg)
                    },
                    errorBlock = {
                        hideLoading()
                        true
                    })
        })
    }

    /**
     * 取消订单
     *
     * @param orderId 订单ID
     */
    private fun cancelOrder(orderId: String) {
        // Reloads using the id that was just cancelled, so the screen shows the new state without
        // depending on the orderId property.
        showLoading()
        launch(isFullTip = false, tryBlock = {
            val resultResponse = OrderRepository.cancelOrder(orderId)
            handleRequest(response = resultResponse,
                    successBlock = {
                        hideLoading()
                        getOrderDetail(orderId)
                        EventBus.getDefault().post(RefreshOrderListEvent())
                        showToast("订单取消成功")
                    },
                    errorBlock = {
                        hideLoading()
                        true
                    })
        })
    }

    /**
     * 删除订单
     */
    private fun deOrder(activity:Activity,orderId:String) {
        // On success the activity is finished instead of reloading, so a deleted order is never
        // fetched again.
        showLoading()
        launch(isFullTip = false, tryBlock = {
            val resultResponse = OrderRepository.delOrder(orderId)
            handleRequest(response = resultResponse,
                    successBlock = {
                        hideLoading()
                        EventBus.getDefault().post(RefreshOrderListEvent())
                        showToast("删除成功")
                        activity.finish()
                    },
                    errorBlock = {
                        hideLoading()
                        true
                    })
        })
    }

    /**
     * Left empty, so nothing loads automatically; the screen must call getOrderDetail itself.
     */
    override fun preLoad(showLoad: Boolean?) {

    }

    /**
     * 前往对应的商家详情
     */
    fun goToStoreDetail(activity: Activity) {

        val bundle = Bundle()
        // With no detail loaded, a null id is put into the bundle.
        bundle.putString("id", orderDetailDTO?.storeId)
        RouterManager.navigation(activity, "/main/storeDetail", bundle)

    }

    /**
     * 前往对应的服务详情
     */
    fun goToServiceDetail(activity: Activity) {

        val bundle = Bundle()
        bundle.putString("id", orderDetailDTO?.commodityId)
        bundle.putInt("preSource",1)
        RouterManager.navigation(activity, "/main/serviceDetail", bundle)

    }
    /**
     * 前往对应的群聊天
     */
    fun gotoConversationAc(activity: Activity) {

        orderDetailDTO?.let {
            // The IM service is looked up through RouterManager, and the conversation is keyed by
            // the order's group communication id and group id, titled with the store name.
            RouterManager.navigation(IMService::class.java)
                    .startConversation(ConversationIntentEx().setActivity_2(activity).setCommunicationId_2(it.groupCommunicationId).setGroupId_2(it.groupId)
                            .setStoreId(it.storeId).setTitle(it.storeName))

        }
    }
    /**
     * 联系APP客服
     */
    fun goConnectApp(activity: Activity) {

        // Opens the app's support screen with no arguments and no dependence on the loaded order.
        RouterManager.navigation(activity, "/mine/connectApp")

    }
}
