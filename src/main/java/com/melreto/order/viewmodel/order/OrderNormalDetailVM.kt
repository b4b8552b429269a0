/*
 * Drives an order detail screen: it loads one order's details into LiveData, then turns the
 * order's status flags into the actions behind the main button and the more-options bubble, such
 * as paying, confirming a stage or the whole order, cancelling, deleting, reviewing and opening a
 * chat. initData must run first, because it registers the WeChat API, stores the order id, creates
 * the PreOrderBody whose amount preLoad later fills, and starts the official-store lookup that
 * createAdvisoryGroup depends on. Payment takes two steps: aliPayCloud or wxPayCloud publish
 * payment parameters through LiveData, and launcherAliPay or launcherWxPay then pay with those
 * parameters and the stored amount. Enclosure downloads pass a permission check and go through the
 * Aria download manager, reusing a finished download when Aria has one for the URL.
 */
package com.melreto.order.viewmodel.order

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.arialyy.aria.core.Aria
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.net.order.OrderRepository
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.provider.IMService
import com.melreto.base.ui.activity.navigation
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.common.R
import com.melreto.core.listener.IOpenFileCallback
import com.melreto.core.utils.VersionUtils
import com.melreto.core.utils.file.FileUtils
import com.melreto.dialogx.dialogs.BottomDialog
import com.melreto.entity.im.ConversationIntentEx
import com.melreto.entity.im.SendOperateActivityMsgBody
import com.melreto.entity.main.comment.ServiceCommentDTO
import com.melreto.entity.order.AliPayDTO
import com.melreto.entity.order.EnclosuresDTO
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
import com.blankj.utilcode.util.LogUtils
import com.permissionx.guolindev.PermissionX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch

class OrderNormalDetailVM(application: Application) : BaseVM(application) {

    /**
     * Current value of the detail LiveData, null until the first successful preLoad, which is why
     * the methods below read it through ?. or let.
     */
    val orderDetailDTO get() = _orderDetailResult.value
    /**
     * Filled asynchronously by getOfficialStore; createAdvisoryGroup does nothing while it is
     * still null.
     */
    var mOfficalStoreId: String? = null
        private set
    /**
     * 订单id
     */
    var _orderId: String? = null
        private set

    /**
     * 订单详情
     */
    private val _orderDetailResult = MutableLiveData<OrderDetailDTO>()
    val orderDetailResult: LiveData<OrderDetailDTO> = _orderDetailResult

    /**
     * 支付宝订单信息
     */
    private val _alipayResult = MutableLiveData<AliPayDTO>()
    val alipayResult: LiveData<AliPayDTO> = _alipayResult

    /**
     * 微信预支付订单
     */
    private val _wxpayResult = MutableLiveData<WxPayDTO>()
    val wxpayResult: LiveData<WxPayDTO> = _wxpayResult

    /**
     * Assigned only in mainBtnClickAction, when an order waiting for payment opens the pay type
     * dialog.
     */
    var _payDialog: BottomDialog? = null
        private set
    /**
     * Created empty in initData; preLoad copies the order amount into it, and both payment
     * launchers return without paying while that amount is null.
     */
    var _preOrderBody: PreOrderBody? = null
        private set
    /**
     * Kept so the bubble's click callbacks can dismiss the bubble before running their action.
     */
    private var _popMoreTip: TransformersTip? = null

    var wxapi: IWXAPI? = null
        private set

    /**
     * Creates the WeChat API from the application context and registers the app id from
     * MelreToPayCons; the handle is later passed to the payment helper in launcherWxPay.
     */
    fun registerWx() {
        wxapi = WXAPIFactory.createWXAPI(appContext, null)
        wxapi?.registerApp(MelreToPayCons.wxAppId)

    }

    /**
     * Order matters: the PreOrderBody must exist before preLoad's result arrives, otherwise the
     * amount assignment in preLoad is skipped through ?. and neither payment launcher can start.
     */
    fun initData(orderId: String?) {
        registerWx()
        this._orderId = orderId
        _preOrderBody = PreOrderBody()
        getOfficialStore()
        preLoad()
    }

    /**
     * Fetches the detail for _orderId, sending an empty string when no id was set; in the success
     * callback it publishes the DTO and copies its amount into _preOrderBody for the payment
     * launchers.
     */
    override fun preLoad(showLoad: Boolean?) {
        launch(false, {
            showLoading()
            val response = OrderRepository.getOrderDetail(_orderId.orEmpty())
            handleRequest(response, {
                hideLoading()
                _orderDetailResult.value = it.data
                _preOrderBody?.amount = it.data?.amount
            })
        })
    }

    fun goToStoreDetail(activity: FragmentActivity?, storeId: String) {
        ARouter.getInstance().build("/main/storeDetail")
            .withString("id", storeId)
            .navigation(activity) {}
    }

    /**
     * Gift orders open the gift page with the raw giftPackageDetail string and this screen's route
     * as the source; all other orders open the service page by commodityId with preSource 1.
     */
    fun goToServiceDetail(activity: FragmentActivity?) {
        if (orderDetailDTO?.isGiftOrder == true) {
            //礼包订单
            ARouter.getInstance().build("/main/GiftPageAc")
                .withString("data", orderDetailDTO?.giftPackageDetail)
                .withString("from", "/order/orderDetailAc")
                .navigation(activity) {}
        } else {
            ARouter.getInstance().build("/main/serviceDetail")
                .withString("id", orderDetailDTO?.commodityId)
                .withInt("preSource", 1)
                .navigation(activity) {}
        }
    }

    /**
     * The download runs only from the permission callback, so nothing is downloaded unless every
     * requested permission is granted.
     */
    fun downloadPreAction(ac: FragmentActivity, item: EnclosuresDTO) {
        checkPermision(ac) {
            downloadAction(ac, item)
        }
    }


    /**
     * Looks up the first Aria entity recorded for this URL; only a completed one leads to the
     * open-or-cancel dialog, while no entity or an unfinished one creates a fresh task.
     */
    private fun downloadAction(ac: FragmentActivity, dto: EnclosuresDTO) {
        val load = Aria.download(this@OrderNormalDetailVM).getFirstDownloadEntity(dto.enclosureUrl)
        if (load != null && load.isComplete) {
            IOSAlertDialogEx()
                .setMsg("文件下载完成，已保存至" + load.filePath)
                .setMsgTxtSize(14)
                .setTitle("是否需要打开该文件？")
                .setTitleTxtSize(17)
                .setLeftTxt("取消")
                .setRightTxt("打开")
                .setRightClickListener {
                    // If the saved file cannot be opened, the same URL and name are downloaded
                    // again; the case where no app can open the file has no action.
                    FileUtils.openFileByPath(ac, load.filePath, object : IOpenFileCallback {
                        override fun openFail() {
                            //如果要打开的文件不存在，则重新下载
                            showToast("要打开的文件不存在,即将重新下载该文件")
                            createDownLoadTask(dto.enclosureUrl, dto.enclosureName)
                        }

                        override fun openNotApp(filePath: String?) {

                        }

                    })
                }
                .show()
        } else {
            createDownLoadTask(dto.enclosureUrl, dto.enclosureName)
        }
    }


    fun createDownLoadTask(downloadUrl: String?, fileName: String?) {
        // A null or blank URL is rejected with a toast before any name checks.
        if (downloadUrl.isNullOrBlank()) {
            showToast("下载地址无效，请检查")
            return
        }
        // All whitespace is stripped before the name is appended to SAVE_PATH, so "Quote v2.pdf"
        // is saved as "Quotev2.pdf".
        val name = fileName?.replace("\\s".toRegex(), "")
        // Names holding a slash or backslash, or equal to . or .., are refused, which keeps the
        // file directly inside SAVE_PATH; "../a.pdf" fails on the slash.
        if (name != null && (name.contains('/') || name.contains('\\') || name == "." || name == "..")) {
            showToast("文件名无效，请检查")
            return
        }
        // The task is registered under this ViewModel; Aria's own permission check is skipped, so
        // the storage permission request in checkPermision, reached through downloadPreAction,
        // comes first on that path.
        Aria.download(this@OrderNormalDetailVM)
            .load(downloadUrl)
            .setFilePath(FileUtils.SAVE_PATH + name)
            .ignoreFilePathOccupy()
            .ignoreCheckPermissions()
            .create()
        LogUtils.e("创建下载任务")
    }

    /**
     * Requests the three media read permissions when VersionUtils.isAndroidTIRAMISU holds and the
     * external storage read and write pair otherwise; onGranted runs only when all of them are
     * granted, and any denial shows a toast instead.
     */
    fun checkPermision(ac: FragmentActivity, onGranted: () -> Unit): Boolean {
        var ret = false
        val permissions: MutableList<String> = mutableListOf()
        if (VersionUtils.isAndroidTIRAMISU()) {
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO)
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        PermissionX.init(ac)
            .permissions(
                permissions
            )
            .onExplainRequestReason { _, _ ->
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    ret = true
                    onGranted()
                } else {
                    showToast("您未授予相关应用权限，无法进行下载")
                }
            }
        return ret
    }

    /**
     * Nothing happens before the detail has loaded. Gift orders go to a new advisory group with
     * the official store; other orders open the order's own group conversation, titled with the
     * store name.
     */
    fun gotoConversationAc(activity: FragmentActivity) {
        orderDetailDTO?.let {
            if (it.isGiftOrder) {
                createAdvisoryGroup(activity)
            } else {
                RouterManager.navigation(IMService::class.java)
                    .startConversation(
                        ConversationIntentEx()
                            .setActivity_2(activity)
                            .setCommunicationId_2(it.groupCommunicationId)
                            .setGroupId_2(it.groupId)
                            .setStoreId(it.storeId)
                            .setTitle(it.storeName)
                    )
            }
        }
    }

    /**
     * Checks run in priority order: refunding or refunded orders always open the chat; completed
     * orders open their review or the review form; unfinished orders map waiting for payment,
     * waiting for confirmation (last stage or not) and cancelled to their action. Any other state
     * does nothing.
     */
    fun mainBtnClickAction(activity: FragmentActivity) {
        orderDetailDTO?.let {
            if (it.isRefundIng || it.isRefundSuc) {
                //退款中或者退款成功状态下，点击联系商家
                gotoConversationAc(activity)
            } else {
                if (it.isOrderComplete) {
                    //订单已完成
                    //已评价->查看评价,否则->评价
                    if (it.isAlreadyComment) {
                        //查看评价
                        goEvaluteDetailAc(activity, it.orderId)
                    } else {
                        //去评价
                        goPushEvalateAc(activity, it)
                    }
                } else {
                    // 未完成
                    // 待付款->去支付
                    if (it.isWaitPay) {
                        // The dialog starts with Alipay selected; its callbacks only request
                        // payment parameters, and paying with them is left to the separate
                        // launcher methods.
                        _payDialog = CoPayTypeDialog().setPayType(MelreToPayCons.aliPay)
                            .setListener(object : MelreToPayListener {
                                override fun commitAliPay() {
                                    //去支付宝支付
                                    aliPayCloud()
                                }

                                override fun commitWxPay() {
                                    //去微信支付
                                    wxPayCloud()
                                }
                            }).show(activity)
                    } else if (it.isWaitQuery && it.isUserConfirmIsLastStage) {
                        //待确认并且是最后一个阶段
                        showCompleteDialog(it.orderStageId)
                    } else if (it.isWaitQuery && !it.isUserConfirmIsLastStage) {
                        //待确认并且不是最后一个阶段
                        showCompleteStageDialog(it.orderStageId)
                    } else if (it.isPayCancle) {
                        //已取消->删除
                        showDelDialog(activity)
                    }
                }
            }
        }
    }

    /**
     * Cancelled or failed orders get the delete entry, orders waiting for payment get the cancel
     * entry, and all others get neither; the two flags are passed as showDel and showCancel.
     */
    fun moreBtnClickAction(ac: FragmentActivity, targetView: View) {
        orderDetailDTO?.let {
            //若订单状态为取消或者无效，展示删除
            if (it.isPayCancle || it.isPayFail) {
                showMorePop(ac, targetView, true, false)
            } else {
                //待支付状态下，显示取消
                if (it.isWaitPay) {
                    showMorePop(ac, targetView, false, true)
                } else {
                    showMorePop(ac, targetView, false, false)
                }
            }
        }
    }


    private fun showMorePop(
        ac: FragmentActivity,
        targetView: View,
        showDel: Boolean,
        showCancel: Boolean
    ) {
        // The bubble is stored before any click can arrive, so each callback can dismiss it first
        // and then open the chat, the delete dialog or the cancel dialog.
        _popMoreTip = PopMoreTip(targetView)
            .showDel(showDel)
            .showCancel(showCancel)
            .setClickListener(object : PopMoreTip.IClickListener {
                override fun onAdvisory() {
                    _popMoreTip?.dismissTip()
                    gotoConversationAc(ac)
                }

                override fun onDel() {
                    _popMoreTip?.dismissTip()
                    showDelDialog(ac)
                }

                override fun onCancel() {
                    _popMoreTip?.dismissTip()
                    showCancelDialog()
                }

            })
            .setArrowGravity(144)//箭头的位置
            .setBgColor(Color.WHITE) //气泡背景色
            .setShadowColor(Color.parseColor("#33000000")) //气泡阴影色
            .setArrowHeightDp(6) //箭头高度dp
            .setRadiusDp(4) //气泡矩形四角弧度dp
            .setArrowOffsetXDp(0) //箭头横向便宜dp
            .setArrowOffsetYDp(0) //箭头纵向偏移dp
            .setShadowSizeDp(6) //阴影大小dp
            .setTipGravity(129) //气泡位置
            .setTipOffsetXDp(0) //气泡横向偏移dp
            .setTipOffsetYDp(0) //气泡纵向偏移dp
            .setBackgroundDimEnabled(false) //设置气泡显示时是否窗口背景变暗
            .setDismissOnTouchOutside(true)
            .show()
    }


    //显示取消订单框
    private fun showCancelDialog() {
        IOSAlertDialogEx()
            .setMsg("确认取消该订单？")
            .setRightTxt("确认")
            .setLeftTxt("取消")
            .isCancel(true)
            .setRightClickListener { cancelOrder() }
            .show()
    }

    /**
     * Does nothing without an order id. After a successful cancel it notifies OrderHelper, reloads
     * the detail so the buttons follow the new status, and shows a toast.
     */
    private fun cancelOrder() {
        _orderId?.let {
            showLoading()
            launch(false, {
                val response = OrderRepository.cancelOrder(it)
                handleRequest(response, {
                    //订单取消
                    hideLoading()
                    OrderHelper.notifyCancel(_orderId)
                    preLoad()
                    showToast("订单取消成功")
                })
            })
        }
    }


    //显示删除订单框
    private fun showDelDialog(activity: FragmentActivity) {
        IOSAlertDialogEx()
            .setMsg("确认删除该订单？")
            .setRightTxt("确认")
            .setLeftTxt("取消")
            .isCancel(true)
            .setRightClickListener { delOrder(activity) }
            .show()
    }

    /**
     * Unlike cancelOrder it does not reload; after a successful delete it notifies OrderHelper and
     * finishes the given activity.
     */
    private fun delOrder(activity: Activity) {
        _orderId?.let {
            showLoading()
            launch(false, {
                val response = OrderRepository.delOrder(it)
                handleRequest(response, {
                    //订单删除
                    hideLoading()
                    OrderHelper.notifyDelete(_orderId)
                    showToast("删除成功")
                    activity.finish()
                })
            })
        }
    }

    /**
     * Used when the stage being confirmed is not the last one, so it passes isLastStage false.
     */
    private fun showCompleteStageDialog(orderStageId: String) {
        IOSAlertDialogEx()
            .setTitle("确认完成该阶段服务？")
            .setMsg("确认之后则阶段完成，该阶段费用将支付给服务商")
            .setMsgTxtSize(14)
            .setMsgTxtColor(R.color.color_6C6E6F)
            .setRightTxt("确认")
            .setLeftTxt("取消")
            .isCancel(true)
            .setRightClickListener { stageComplete(orderStageId, false) }
            .show()
    }

    private fun showCompleteDialog(orderStageId: String) {
        IOSAlertDialogEx()
            .setTitle("确认完成该订单？")
            .setMsg("确认之后则服务结束，费用将支付给服务商")
            .setMsgTxtColor(R.color.color_6C6E6F)
            .setMsgTxtSize(14)
            .setRightTxt("确认")
            .setLeftTxt("取消")
            .isCancel(true)
            .setRightClickListener { stageComplete(orderStageId, true) }
            .show()
    }

    /**
     * The server request is the same either way; isLastStage only picks the toast and whether
     * OrderHelper gets the complete or the stage-complete notification, and the detail is reloaded
     * in both cases.
     */
    private fun stageComplete(orderStageId: String, isLastStage: Boolean) {
        showLoading()
        launch(false, {
            val response = OrderRepository.stageComplete(orderStageId)
            handleRequest(response, {
                hideLoading()
                if (isLastStage) {
                    showToast("订单已完成")
                    OrderHelper.notifyComplete(_orderId)
                } else {
                    showToast("阶段服务确认完成")
                    OrderHelper.notifyStageComplete(_orderId)
                }
                preLoad(false)
            })
        })
    }

    //去评价
    private fun goPushEvalateAc(activity: FragmentActivity, dto: OrderDetailDTO) {
        // The review screen receives the order id plus the commodity summary serialized to JSON
        // with fastjson.
        val bundle = Bundle()
        bundle.putString("id", dto.orderId)
        bundle.putString("data", JSON.toJSONString(makeCommodityDTO()))
        RouterManager.navigation(activity, "/order/SendEvaluateAc", bundle)
    }

    //查看评论
    private fun goEvaluteDetailAc(activity: FragmentActivity, orderId: String) {
        val bundle = Bundle()
        bundle.putString("id", orderId)
        RouterManager.navigation(activity, "/order/examineEvaluateAc", bundle)
    }

    //创建商品信息
    private fun makeCommodityDTO(): ServiceCommentDTO.Commodity {
        // Copies the display fields from the loaded order; if no detail has loaded, an empty
        // Commodity is returned.
        return ServiceCommentDTO.Commodity().apply {
            orderDetailDTO?.let { order ->
                commodityPrice = order.amount
                commoditySpec = order.commoditySpec
                commodityTitle = order.commodityTitle
                commodityPic = order.commodityPic
                storeName = order.storeName
                storeLogo = order.storeLogo
            }
        }
    }

    /**
     * Requests Alipay parameters for the loaded order and publishes them in alipayResult; it does
     * not start the payment itself.
     */
    fun aliPayCloud() {
        showLoading()
        launch(false, {
            val response = OrderRepository.alipay(orderDetailDTO?.orderId.orEmpty())
            handleRequest(response, {
                hideLoading()
                _alipayResult.value = it.data
            })
        })
    }


    /**
     * Same flow as aliPayCloud for WeChat; launcherWxPay reads wxpayResult.value directly, so this
     * request must succeed first.
     */
    fun wxPayCloud() {
        showLoading()
        launch(false, {
            val response = OrderRepository.wxPay(orderDetailDTO?.orderId.orEmpty())
            handleRequest(response, {
                hideLoading()
                _wxpayResult.value = it.data
            })
        })
    }

    fun launcherWxPay(activity: Activity) {
        viewModelScope.launch {
            // Returns without paying while no amount has been copied from the detail; otherwise
            // pays with the WeChat handle from registerWx and the parameters last published by
            // wxPayCloud.
            val pay = MelreToPay(_preOrderBody?.amount ?: return@launch)
            pay.setPayType(MelreToPayCons.wxPay)
            pay.setWxPayInfo(wxapi, wxpayResult.value)
            pay.startMelreToPay(activity)
        }
    }


    fun launcherAliPay(activity: Activity, orderInfo: String) {
        viewModelScope.launch {
            // Same amount guard as launcherWxPay, but the Alipay order string comes from the
            // caller rather than from alipayResult.
            val pay = MelreToPay(_preOrderBody?.amount ?: return@launch)
            pay.setPayType(MelreToPayCons.aliPay)
            pay.setAliPayInfo(orderInfo)
            pay.startMelreToPay(activity)
        }
    }

    //去支付成功页
    fun goPaySuc(activity: FragmentActivity) {
        // Gift orders go to the gift success page with no extras; other orders pass their id, and
        // their amount as price, to the service result page.
        if (orderDetailDTO?.isGiftOrder == true) {
            //礼包订单
            goGiftPaySucAc(activity)
        } else {
            val bundle = Bundle()
            bundle.putString("id", orderDetailDTO?.orderId)
            bundle.putString("price", orderDetailDTO?.amount)
            RouterManager.navigation(activity, "/order/servicePayResultSuc", bundle)
        }
    }


    fun goGiftPaySucAc(ac: FragmentActivity) {
        ARouter.getInstance().build("/order/GiftPackPaySucAc")
            .navigation(ac) {}
    }


    /**
     * Started by initData alongside preLoad; its success only fills mOfficalStoreId, which
     * gift-order chats need.
     */
    private fun getOfficialStore() {
        launch(false, {
            val response = StoreRepository.getOfficialStore()
            handleRequest(response, {
                mOfficalStoreId = it.data.storeId
            })
        })
    }

    fun createAdvisoryGroup(activity: FragmentActivity) {
        // Without the official store id nothing happens, not even a toast. On success the
        // conversation opens with an activity message body built from the order's relationId,
        // commodity title and picture, and the loading indicator is hidden afterwards.
        mOfficalStoreId?.let { id ->
            launch(false, {
                showLoading()
                val response = StoreRepository.createAdvisoryGroup(id, null)
                handleRequest(response, {
                    //创建成功
                    orderDetailDTO?.let { dto ->
                        val body = SendOperateActivityMsgBody()
                        body.targetUserId = mOfficalStoreId
                        body.activityType = 1
                        body.operateActivityId = dto.relationId
                        body.activityName = dto.commodityTitle
                        body.activityLogo = dto.commodityPic
                        RouterManager.navigation(IMService::class.java)
                            .startConversation(
                                ConversationIntentEx().setActivity_2(activity)
                                    .setCommunicationId_2(it.data.communicationId)
                                    .setGroupId_2(it.data.groupId)
                                    .setOperateActivity(body)
                                    .setFrom("/main/OperateActivityPageAc")
                            )
                    }
                    hideLoading()
                })
            })
        }

    }
}
