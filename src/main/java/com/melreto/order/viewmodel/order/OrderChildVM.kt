/*
 * Drives one tab of the user's order list, filtered by an order status string. Pages of orders
 * come from OrderRepository through a PagingHelper and go out on orderListResult, each paired with
 * a ListShowMethodEnum that tells the view whether to replace the list, append to it, or mark the
 * end. Clicks on an order's buttons either open detail or evaluation screens, or show a confirm
 * dialog. Confirming a dialog runs a repository call for delete, cancel or stage completion, then
 * reports it through OrderHelper. initData should run before preLoad, because every page request
 * reads _orderStatus.
 */
package com.melreto.order.viewmodel.order

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.net.order.OrderRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.mvvm.PagingHelper
import com.melreto.base.ui.activity.navigation
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.core.event.ResultEvent
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.main.comment.ServiceCommentDTO
import com.melreto.entity.order.UserOrderDTO
import com.melreto.order.helper.OrderHelper
import kotlinx.coroutines.async

class OrderChildVM(application: Application): BaseVM(application) {

    var isLoaded = false
    /**
     * Starts at "0" and changes only through initData. It is read on each page fetch, so a new
     * value takes effect on the next refresh or next page.
     */
    var _orderStatus = "0"
        private set
    /**
     * The list can be null when the response carries no records.
     */
    private val _orderListResult = LiveDoubleData<ListShowMethodEnum, MutableList<UserOrderDTO>?>()
    val orderListResult: LiveData<DoubleData<ListShowMethodEnum, MutableList<UserOrderDTO>?>> = _orderListResult

    /**
     * Each call fetches PAGE_SIZE orders for the given page number under the current status
     * filter.
     */
    private val mPaging: PagingHelper<Unit, Unit> = createPaging { _, page ->
        val res = OrderRepository.getUserOrderList(MagicConstants.PAGE_SIZE, page, _orderStatus)
        handleRequest(res, {
            //隐藏全屏loading
            hideFullLoading()
            // The first page replaces the list and later pages append to it. For example, an empty
            // first page posts REFRESH_END with an empty list, while an empty third page posts
            // APPEND_END.
            val lsme = if(isInitPage(page)) ListShowMethodEnum.REFRESH else ListShowMethodEnum.APPEND
            // Null data or null records does not count as empty. That case falls to the else
            // branch, which posts lsme with a null list.
            if(it.data?.records?.isEmpty() == true) {
                if(isInitPage(page))
                    _orderListResult.notifyValue(ListShowMethodEnum.REFRESH_END, mutableListOf())
                else
                    _orderListResult.notifyValue(ListShowMethodEnum.APPEND_END, mutableListOf())
            } else {
                _orderListResult.notifyValue(lsme, it.data?.records)
            }
        })
    }

    fun initData(orderStatus: String) {
        _orderStatus = orderStatus
    }

    override fun preLoad(showLoad: Boolean?) {
        launch(true, {
            // Only an explicit true shows the full-screen loading; null is treated like false.
            if(showLoad == true) showFullLoading()
            // Awaiting here keeps the launched block running until the refresh request and its
            // result handling have finished.
            viewModelScope.async {
                mPaging.refresh()
            }.await()
        }, {
            // The second block given to launch posts a page-view invalidation on
            // requestActionLiveData.
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    fun loadMore() {
        launch(false, {
            // PagingHelper works out the next page number and hands it to the paging lambda.
            mPaging.next()
        }, {
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    //跳转到商家详情页
    fun goToStoreDetail(activity: FragmentActivity?, storeId: String) {
        ARouter.getInstance().build("/main/storeDetail")
            .withString("id", storeId)
            .navigation(activity) {
            }
    }

    //点击第一按钮 是支付还是去评论
    fun clickFirstBtn(activity: FragmentActivity?, item: UserOrderDTO, position: Int? = null) {
        // The checks run in order and the first match wins. A pending order whose payment failed
        // is offered deletion here, before the plain pending branch can catch it. If no case
        // matches, the click does nothing.
        if(item.isWaitPay && item.isPayFail) {
            showDeleteDialog(item.orderId)
        }else  if (item.isWaitPay) {//待支付  未完成订单、
            // Pending orders open one of three detail screens, chosen by order type: live orders
            // first, then combined orders, then all others.
            if (item.isLiveOrder)
                ARouter.getInstance().build("/order/OperateOrderDetailAc").withString("id", item.orderId)
                    .navigation(activity) {
                    }
            else if(item.isCombineOrder) {
                ARouter.getInstance().build("/order/PremuimOrderDetailAc").withString("id", item.orderId)
                    .navigation(activity) {
                    }
            } else
                ARouter.getInstance().build("/order/orderDetailAc").withString("id", item.orderId)
                    .navigation(activity) {
                    }
        } else if(item.isPayCancle) {
            showDeleteDialog(item.orderId)
        }else if (item.isOrderComplete && !item.isAlreadyComment) { //订单已完成 未评论
            gotoSendEvaluteAc(activity, item)
        } else if(item.isOrderComplete && item.isAlreadyComment) {
            gotoEvaluteDetailAc(activity, item.orderId)
        } else if(item.isWaitQuery && !item.isLastStage) {
            showCompleteStageDialog(item)
        } else if(item.isWaitQuery && item.isLastStage) {
            showCompleteDialog(item)
        }
    }

    private fun showCompleteDialog(orderDTO: UserOrderDTO) {
        IOSAlertDialogEx()
            .setTitle("确认完成该订单？")
            .setMsg("确认之后则服务结束，费用将支付给服务商")
            .setMsgTxtColor(com.melreto.common.R.color.color_6C6E6F)
            .setMsgTxtSize(14)
            .setRightTxt("确认")
            .setLeftTxt("取消")
            .isCancel(true)
            .setRightClickListener {
                // Passing true makes stageComplete report the whole order as finished.
                stageComplete(orderDTO, true)
            }
            .show()
    }

    private fun showCompleteStageDialog(orderDTO: UserOrderDTO) {
        IOSAlertDialogEx()
            .setTitle("确认完成该阶段服务？")
            .setMsg("确认之后则阶段完成，该阶段费用将支付给服务商")
            .setMsgTxtSize(14)
            .setMsgTxtColor(com.melreto.common.R.color.color_6C6E6F)
            .setRightTxt("确认")
            .setLeftTxt("取消")
            .isCancel(true)
            .setRightClickListener {
                stageComplete(orderDTO, false)
            }
            .show()
    }

    /**
     * Both dialogs send the same request with orderStageId. The flag only chooses the toast text
     * and which OrderHelper notification goes out.
     */
    private fun stageComplete(orderDTO: UserOrderDTO, isLastStage: Boolean) {
        showLoading()
        launch(false, {
            val res = OrderRepository.stageComplete(orderDTO.orderStageId)
            handleRequest(res, {
                hideLoading()
                if(isLastStage) {
                    showToast("订单已完成")
                    OrderHelper.notifyComplete(orderDTO.orderId)
                } else {
                    showToast("阶段服务确认完成")
                    OrderHelper.notifyStageComplete(orderDTO.orderId)
                }

            })
        })
    }

    private fun gotoEvaluteDetailAc(activity: FragmentActivity?, orderId: String) {
        val bundle = Bundle()
        bundle.putString("id", orderId)
        RouterManager.navigation(activity, "/order/examineEvaluateAc", bundle)
    }

    //跳转发表评论页面
    private fun gotoSendEvaluteAc(activity: FragmentActivity?, dto: UserOrderDTO) {
        val bundle = Bundle()
        bundle.putString("id", dto.orderId)
        // The evaluation screen receives the order id, plus a fastjson string of the product
        // summary built by makeCommodityDto.
        bundle.putString("data", JSON.toJSONString(makeCommodityDto(dto)))
        RouterManager.navigation(activity, "/order/SendEvaluateAc", bundle)
    }

    private fun makeCommodityDto(dto: UserOrderDTO): ServiceCommentDTO.Commodity {
        return ServiceCommentDTO.Commodity().apply {
            // The order amount is carried over as the product price.
            commodityPrice = dto.amount
            commoditySpec = dto.commoditySpec
            commodityTitle = dto.commodityTitle
            commodityPic = dto.commodityPic
            storeName = dto.storeName
            storeLogo = dto.storeLogo
        }
    }

    private fun showDeleteDialog(orderId: String) {
        IOSAlertDialogEx().setMsg("确认删除该订单？")
            .setRightTxt("确认")
            .setLeftTxt("取消")
            .isCancel(true)
            .setRightClickListener {
                delOrder(orderId)
            }.show()
    }

    /**
     * On success it hides the loading view, tells OrderHelper the order is gone, and sets a
     * ResultEvent on requestActionLiveData. The event is keyed by the delete API path, with a
     * success flag and message.
     */
    private fun delOrder(orderId: String) {
        showLoading()
        launch(false, {
            val res = OrderRepository.delOrder(orderId)
            handleRequest(res, {
                hideLoading()
                OrderHelper.notifyDelete(orderId)
                requestActionLiveData.setValue(ResultEvent("/melreto-enterprise-service/api-app/v1/order/delOrder", true, "删除成功"))
            })
        })
    }

    //点击第二按钮 是支付还是去评论
    fun clickSecondBtn(activity: FragmentActivity?, item: UserOrderDTO, position: Int? = null) {
        // Only pending-payment orders react to the second button, by offering cancellation; any
        // other state does nothing.
        if (item.isWaitPay) { //待支付  显示取消订单按钮
            showCancelDialog(item.orderId)
        }
    }

    private fun showCancelDialog(orderId: String) {
        IOSAlertDialogEx().setMsg("确认取消该订单？")
            .setRightTxt("确认")
            .setLeftTxt("取消")
            .isCancel(true)
            .setRightClickListener {
                cancelOrder(orderId)
            }.show()
    }

    /**
     * On success it hides the loading view, notifies OrderHelper of the cancellation and shows a
     * toast. The second block given to launch shows a request-failed toast.
     */
    private fun cancelOrder(orderId: String) {
        showLoading()
        launch(false, {
            val res = OrderRepository.cancelOrder(orderId)
            handleRequest(res, {
                hideLoading()
                OrderHelper.notifyCancel(orderId)
                showToast("订单取消成功")
            })
        }, {
            showToast("请求失败")
        })
    }

}
