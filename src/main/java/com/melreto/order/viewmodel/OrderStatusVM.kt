/*
 * Backs an order-list screen: it loads pages of the user's orders for a status filter into
 * LiveData and turns each order's two buttons into confirm dialogs, server calls or route
 * navigation. The button handlers choose an action from the order's status flags. Changes that
 * alter an order first open an alert dialog, and its confirm button starts a private repository
 * request. On success, that request posts RefreshOrderListEvent and shows a toast. A loading
 * indicator is shown before each request and hidden in both the success and the failure callbacks.
 */
package com.melreto.order.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.net.order.OrderRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.entity.main.comment.ServiceCommentDTO
import com.melreto.entity.order.UserOrderDTO
import com.melreto.entity.event.order.RefreshOrderListEvent
import org.greenrobot.eventbus.EventBus

@Deprecated("暂停使用")
class OrderStatusVM(application: Application) : BaseVM(application) {
    
    /**
     * Written only by getOrderList and exposed read-only through mUserOrderListResult; holds null
     * when the response carries no data.
     */
    private val _userOrderListResult = MutableLiveData<List<UserOrderDTO>>()
    val mUserOrderListResult: LiveData<List<UserOrderDTO>>
        get() = _userOrderListResult

    /**
     * Passed unchanged as the status filter on every getOrderList request, so set it before
     * loading.
     */
    var type = "" //订单状态

    fun getOrderList(pageNum: Int){
        showLoading()
        launch(false, {
            // Page size is fixed at 15; pageNum is forwarded as given.
            val response = OrderRepository.getUserOrderList(15, pageNum, type)
            handleRequest(response, {
                hideLoading()
                // Each page replaces the previous value; nothing here appends pages together.
                _userOrderListResult.value = it.data?.records
            }, {
                // The indicator is hidden on failure as well, so a failed request does not leave
                // it showing; true is the error callback's result handed back to handleRequest.
                hideLoading()
                true
            })
        })
    }

    /**
     * Sends the same request for both cases; isLastStage only picks the toast text ("order
     * completed" versus "stage confirmed").
     */
    private fun stageComplete(orderStageId: String, isLastStage: Boolean){
        showLoading()
        launch(false, {
            val response = OrderRepository.stageComplete(orderStageId)
            handleRequest(response, {
                hideLoading()
                // Observers of this event reload the list, so the changed order's new status
                // appears without this class refetching.
                EventBus.getDefault().post(RefreshOrderListEvent())
                if(isLastStage){
                    showToast("订单已完成")
                }else{
                    showToast("阶段服务确认完成")
                }
            }, {
                hideLoading()
                true
            })
        })
    }

    /**
     * 取消订单
     */
    private fun cancelOrder(orderId: String) {
        showLoading()
        launch(false, {
            val response = OrderRepository.cancelOrder(orderId)
            handleRequest(response, {
                hideLoading()
                EventBus.getDefault().post(RefreshOrderListEvent())
                showToast("订单取消成功")
            }, {
                hideLoading()
                true
            })
        })
    }

    /**
     * 删除订单
     */
    private fun deOrder(orderId: String) {
        showLoading()
        launch(false, {
            val response = OrderRepository.delOrder(orderId)
            handleRequest(response, {
                hideLoading()
                EventBus.getDefault().post(RefreshOrderListEvent())
                showToast("删除成功")
            }, {
                hideLoading()
                true
            })
        })
    }

    /**
     * Copies the order's display fields into a Commodity, which the pay and evaluate screens
     * receive as JSON; the order amount becomes commodityPrice.
     */
    private fun getCommodity(dto: UserOrderDTO): ServiceCommentDTO.Commodity {
        val commodity = ServiceCommentDTO.Commodity()
        commodity.commodityPrice = dto.amount
        commodity.commoditySpec = dto.commoditySpec
        commodity.commodityTitle = dto.commodityTitle
        commodity.commodityPic = dto.commodityPic
        commodity.storeName = dto.storeName
        commodity.storeLogo = dto.storeLogo
        return commodity
    }

    /**
     * The store id travels under the bundle key "id".
     */
    fun goToStoreDetail(activity: Activity?, storeId: String){
        val bundle = Bundle()
        bundle.putString("id", storeId)
        RouterManager.navigation(activity, "/main/storeDetail", bundle)
    }

    /**
     * 左边按钮事件
     */
    fun btnOneClickLister(dto: UserOrderDTO) {
        // These two checks are separate ifs rather than an else-if chain, so each flag is tested
        // on its own.
        if (dto.isWaitPay) {
            val orderId = dto.orderId
            cancleOrder(orderId)
        }
        if (dto.isOrderComplete) {
            val orderId = dto.orderId
            deleteOrder(orderId)
        }
    }

    /**
     * The first matching branch wins. A wait-pay order opens the pay screen. An order waiting for
     * confirmation on its last stage goes through completeOrder, which calls stageComplete(id,
     * true). One not on its last stage goes through completeStageOrder, which passes false. A
     * paid-then-cancelled order offers deletion. If no flag matches, nothing happens.
     */
    fun btnTwoClickLister(activity: Activity?, dto: UserOrderDTO) {
        if (dto.isWaitPay) {//继续付款
            val bundle = Bundle()
            bundle.putString("id", dto.orderId) //订单id
            bundle.putString("finalPaymentTime", dto.finalPaymentTime) //尾款剩余付款时间
            // The pay screen receives the commodity as a JSON string built by getCommodity.
            bundle.putString("data", JSON.toJSONString(getCommodity(dto)))//商品对象json
            bundle.putString("orderSeq", dto.orderSeq) //订单号
            bundle.putString("orderType", dto.orderType) //订单类型
            RouterManager.navigation(activity, "/order/servicePay", bundle)
        } else
            if (dto.isWaitQuery && dto.isLastStage) {//确认完成
                val orderStageId = dto.orderStageId
                completeOrder(orderStageId)
            } else if (dto.isOrderComplete && dto.isAlreadyComment) {//查看评价
                // A completed gift order gets the delete dialog instead of evaluation, whether or
                // not it has been commented.
                if (dto.isGiftOrder) {
                    val orderId = dto.orderId
                    deleteOrder(orderId)
                } else {
                    val orderId = dto.orderId
                    goEvaluteDetailAc(activity, orderId)
                }
            } else if (dto.isOrderComplete && !dto.isAlreadyComment) {//评价服务
                if (dto.isGiftOrder) {
                    val orderId = dto.orderId
                    deleteOrder(orderId)
                } else {
                    goCommitEvaluteAc(activity, dto)
                }
            }else if (dto.isWaitQuery && !dto.isLastStage){//阶段完成
                val orderStageId = dto.orderStageId
                completeStageOrder(orderStageId)
            }else if (dto.isPayCancle) {//删除订单
                val orderId = dto.orderId
                deleteOrder(orderId)
            }
    }

    /**
     * 跳转到评价页面
     */
    private fun goCommitEvaluteAc(activity: Activity?, dto: UserOrderDTO) {
        val bundle = Bundle()
        bundle.putString("id", dto.orderId) //订单id
        bundle.putString("data", JSON.toJSONString(getCommodity(dto)))//商品对象json
        RouterManager.navigation(activity, "/order/SendEvaluateAc", bundle)
    }

    /**
     * 跳转到查看评价详情
     */
    private fun goEvaluteDetailAc(activity: Activity?, orderId: String) {
        val bundle = Bundle()
        bundle.putString("id", orderId) //订单id
        RouterManager.navigation(activity, "/order/examineEvaluateAc", bundle)
    }

    /**
     * 删除订单
     */
    private fun deleteOrder(orderId: String) {
        // Only the right (confirm) button triggers deOrder; the left button and outside taps just
        // close the dialog, since isCancel is true.
        IOSAlertDialogEx()
            .setMsg("确定删除该订单？")
            .setRightTxt("确定")
            .setLeftTxt("取消")
            .isCancel(true)
            .setRightClickListener { deOrder(orderId) }
            .show()
    }

    /**
     * 阶段完成
     */
    private fun completeStageOrder(orderStageId: String){
        // Passes false, so success shows the stage-confirmed toast rather than the order-completed
        // one.
        IOSAlertDialogEx()
            .setTitle("确认完成该阶段服务？")
            .setMsg("确认之后则阶段完成，该阶段费用将支付给服务商")
            .setRightTxt("确定")
            .setLeftTxt("取消")
            .isCancel(true)
            .setRightClickListener { stageComplete(orderStageId, false) }
            .show()
    }

    /**
     * 完成
     */
    private fun completeOrder(orderStageId: String) {
        // Uses the same stage request as completeStageOrder but passes true, so the toast reports
        // the whole order as completed.
        IOSAlertDialogEx()
            .setTitle("确定完成该订单？")
            .setMsg("确认之后则服务结束，费用将支付给服务商")
            .setRightTxt("确定")
            .setLeftTxt("取消")
            .isCancel(true)
            .setRightClickListener { stageComplete(orderStageId, true) }
            .show()
    }

    /**
     * 取消订单
     */
    private fun cancleOrder(orderId: String) {
        // Confirming runs cancelOrder, which refreshes the list on success.
        IOSAlertDialogEx()
            .setMsg("确定取消订单？")
            .setRightTxt("确定")
            .setLeftTxt("取消")
            .isCancel(true)
            .setRightClickListener { cancelOrder(orderId) }
            .show()
    }

    /**
     * Left empty: this view model does no preloading.
     */
    override fun preLoad(showLoad: Boolean?) {}
}
