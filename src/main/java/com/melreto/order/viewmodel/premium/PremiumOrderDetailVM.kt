/*
 * Drives the detail screen of a premium service order: it loads the order through OrderRepository,
 * publishes it and the payment responses as LiveData, and maps the order's status flags to actions
 * such as paying, cancelling, deleting, confirming a stage or opening a chat. initData must run
 * first, because it registers the WeChat API, creates the PreOrderBody that preLoad fills with the
 * amount, and starts the official-store lookup that chat creation needs. Payment takes two steps:
 * aliPayCloud or wxPayCloud fetch payment data into LiveData, and launcherAliPay or launcherWxPay
 * then start the payment with the stored amount. Attachments are downloaded through Aria once
 * storage permissions are granted.
 */
package com.melreto.order.viewmodel.premium

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.arialyy.aria.core.Aria
import com.melreto.base.data.net.order.OrderRepository
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.arouter.RouterManager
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
import com.melreto.entity.order.AliPayDTO
import com.melreto.entity.order.EnclosuresDTO
import com.melreto.entity.order.OrderDetailDTO
import com.melreto.entity.order.SubOrderDTO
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
import java.io.File

class PremiumOrderDetailVM(application: Application) : BaseVM(application) {

    /**
     * Set only by initData; it is the target of the cancel and delete requests and of the
     * notifications sent after them.
     */
    var _orderId: String? = null
        private set

    /**
     * Created empty in initData; preLoad copies the order amount into it, and both payment
     * launchers read that amount back.
     */
    var _preOrderBody: PreOrderBody? = null
        private set

    /**
     * Filled asynchronously by getOfficialStore and null until that request returns;
     * createAdvisoryGroup does nothing while it is null.
     */
    var mOfficalStoreId: String? = null
        private set

    /**
     * Holds the latest loaded order; getOrderDetailDTO reads its value, so the click actions are
     * ignored until the first load has delivered data.
     */
    private val _orderDetailResult = MutableLiveData<OrderDetailDTO>()
    val orderDetailResult: LiveData<OrderDetailDTO> = _orderDetailResult

    private val _alipayResult = MutableLiveData<AliPayDTO>()
    val alipayResult: LiveData<AliPayDTO> = _alipayResult

    /**
     * launcherWxPay reads this back through wxpayResult.value, so wxPayCloud must have delivered
     * its data before that call.
     */
    private val _wxpayResult = MutableLiveData<WxPayDTO>()
    val wxpayResult: LiveData<WxPayDTO> = _wxpayResult

    var wxapi: IWXAPI? = null
        private set

    var _payDialog: BottomDialog? = null
        private set

    /**
     * Kept so that each menu click handler can dismiss the popup before it starts its action.
     */
    private var _popMoreTip: TransformersTip? = null

    /**
     * Must run before launcherWxPay, which passes wxapi to the payment helper; initData calls it
     * first for that reason.
     */
    fun registerWx(){
        wxapi = WXAPIFactory.createWXAPI(appContext, null)
        wxapi?.registerApp(MelreToPayCons.wxAppId)
    }

    fun getOrderDetailDTO() : OrderDetailDTO? {
        return _orderDetailResult.value
    }

    /**
     * 初始化
     */
    fun initData(orderId: String?){
        registerWx()
        _orderId = orderId
        // Created before preLoad so that the amount from the loaded order has an object to land
        // in.
        _preOrderBody = PreOrderBody()
        getOfficialStore()
        preLoad()
    }

    /**
     * 预请求
     */
    override fun preLoad(showLoad: Boolean?) {
        launch(isFullTip = false, {
            showLoading()
            // A null order id is sent as an empty string; the request is not skipped.
            val orderResult = OrderRepository.getOrderDetail(_orderId.orEmpty())
            handleRequest(orderResult, {
                hideLoading()
                _orderDetailResult.value = it.data
                // The amount is copied here because launcherAliPay and launcherWxPay take the cost
                // from _preOrderBody, not from the detail LiveData.
                _preOrderBody?.amount = it.data?.amount
            })
        })
    }

    /**
     * 跳转精品服务详情
     */
    fun goToServiceDetail(activity: FragmentActivity,commodityId: String?){
        val postcard = ARouter.getInstance()
            .build("/main/ServicePremiumDetail")
            .withString("id", commodityId)
            .withInt("preSource", 1)
        postcard.navigation(activity){}
    }

    /**
     * 预下载操作
     */
    fun downloadPreAction(ac : FragmentActivity, item: EnclosuresDTO){
        // The download starts only from the onGranted callback, so nothing is fetched while
        // permissions are denied.
        checkPermision(ac){
            downloadAction(ac,item)
        }
    }

    /**
     * 多任务下载文件
     */
    private fun downloadAction(ac: FragmentActivity, dto: EnclosuresDTO) {
        //查询任务 如果存在并完成则是谈是否打开文件
        val dowloadEntity =
            Aria.download(this).getFirstDownloadEntity(dto.enclosureUrl)
        // A finished task for the same URL is offered for opening instead of being downloaded
        // again; the return below keeps a second task from being created.
        if (dowloadEntity != null && dowloadEntity.isComplete) {
            IOSAlertDialogEx()
                .setMsg("文件下载完成，已保存至${dowloadEntity.filePath}")
                .setMsgTxtSize(14)
                .setTitle("是否需要打开该文件？")
                .setTitleTxtSize(17)
                .setLeftTxt("取消")
                .setRightTxt("打开")
                .setRightClickListener {
                    FileUtils.openFileByPath(ac , dowloadEntity.filePath , object :
                        IOpenFileCallback {
                        override fun openFail() {
                            showToast("要打开的文件不存在,即将重新下载该文件")
                            // When opening fails, the file is fetched again under the same URL and
                            // name.
                            createDownLoadTask(dto.enclosureUrl , dto.enclosureName)
                        }

                        override fun openNotApp(filePath: String?) {

                        }
                    })
                }
                .show()
            return
        }
        createDownLoadTask(dto.enclosureUrl , dto.enclosureName)

    }

    fun createDownLoadTask(downloadUrl: String?,fileName : String?){
        //如果任务不存在 则创建并执行下载任务
        if (downloadUrl.isNullOrBlank()) {
            showToast("下载地址无效，请检查")
            return
        }
        // Whitespace is removed and only the last path component is kept, so the name cannot point
        // outside SAVE_PATH; for example "docs/My Report.pdf" becomes "docs/MyReport.pdf" and then
        // "MyReport.pdf".
        val saveName = File("${fileName?.replace("\\s".toRegex(), "")}").name
        // Empty, "." and ".." would name the save directory or its parent rather than a file, so
        // they are rejected.
        if (saveName.isEmpty() || saveName == "." || saveName == "..") {
            showToast("文件名无效，请检查")
            return
        }
        Aria.download(this)
            .load(downloadUrl)
            .setFilePath(FileUtils.SAVE_PATH + saveName)
            .ignoreFilePathOccupy().ignoreCheckPermissions()
            .create() //创建并启动下载
        LogUtils.e("创建下载任务")
    }

    /**
     * 检查存储权限 -- 是否已有权限
     */
    fun checkPermision(ac : FragmentActivity, onGranted: () -> Unit) : Boolean{
        val permissions: MutableList<String> = ArrayList()
        //针对Android版本适配权限
        if (VersionUtils.isAndroidTIRAMISU()) {
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO)
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        var isGetPermission = false
        PermissionX.init(ac)
            .permissions(permissions)
            .onExplainRequestReason { scope, deniedList ->

            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {

                    isGetPermission = true
                    onGranted()

                } else {
                    showToast("您未授予相关应用权限，无法进行下载")

                }
            }

        return isGetPermission
    }

    fun mainBtnClickAction(activity: FragmentActivity){
        val bean = getOrderDetailDTO() ?: return
        // The first matching branch wins: in-service, refunding, refunded, completed and
        // awaiting-query orders open the chat, unpaid orders show the payment type dialog with the
        // Alipay type set, and cancelled orders offer deletion; any other state does nothing.
        when{
            bean.isServiceing || bean.isRefundIng || bean.isRefundSuc
                    || bean.isOrderComplete || bean.isWaitQuery -> {
                createAdvisoryGroup(activity)
            }
            bean.isWaitPay -> {
                // Kept in _payDialog so it stays reachable after show; the listener sends each
                // choice to the matching cloud payment request.
                _payDialog = CoPayTypeDialog()
                    .setPayType(MelreToPayCons.aliPay)
                    .setListener(object : MelreToPayListener {
                        override fun commitAliPay() {
                            aliPayCloud()
                        }

                        override fun commitWxPay() {
                            wxPayCloud()
                        }
                    })
                    .show(activity)
            }
            bean.isPayCancle -> {
                showDelDialog(activity)
            }
        }
    }

    fun moreBtnClickAction(ac : FragmentActivity, targetView: View){
        val bean = getOrderDetailDTO() ?: return
        when{
            // Cancelled or failed orders get the delete entry, unpaid orders get the cancel entry,
            // and every other state gets neither.
            bean.isPayCancle || bean.isPayFail -> {
                showMorePop(ac , targetView,true, false)
            }
            bean.isWaitPay -> {
                showMorePop(ac , targetView,false, true)
            }
            else -> {
                showMorePop(ac , targetView,false, false)
            }
        }
    }

    private fun showMorePop(ac : FragmentActivity ,targetView : View , showDel : Boolean, showCancel : Boolean){
        _popMoreTip = PopMoreTip(targetView)
            .showDel(showDel)
            .showCancel(showCancel)
            .setClickListener(object : PopMoreTip.IClickListener{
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

    private fun showCancelDialog(){
        IOSAlertDialogEx()
            .setMsg("确认取消该订单？")
            .setRightTxt("确认")
            .setLeftTxt("取消")
            .isCancel(true)
            .setRightClickListener {
                cancelOrder()
            }.show()
    }

    private fun cancelOrder(){
        // The id is checked before the loading indicator is shown, so a missing id leaves no
        // spinner on screen.
        val orderId = _orderId ?: return
        showLoading()
        launch(isFullTip = false, {
            val cancelOrderResult = OrderRepository.cancelOrder(orderId)
            handleRequest(cancelOrderResult, {
                hideLoading()
                // After the server confirms, other screens are notified and the detail is reloaded
                // so the status and buttons reflect the cancellation.
                OrderHelper.notifyCancel(_orderId)
                preLoad()
                showToast("订单取消成功")
            })
        })
    }

    private fun showDelDialog(activity: FragmentActivity){
        IOSAlertDialogEx()
            .setMsg("确认删除该订单？")
            .setRightTxt("确认")
            .setLeftTxt("取消")
            .isCancel(true)
            .setRightClickListener {
                delOrder(activity)
            }.show()
    }

    private fun delOrder(activity : Activity){
        val orderId = _orderId ?: return
        showLoading()
        launch(isFullTip = false, {
            val delOrderResult = OrderRepository.delOrder(orderId)
            handleRequest(delOrderResult, {
                hideLoading()
                // Other screens are notified first, then the activity is closed because the order
                // this screen shows no longer exists.
                OrderHelper.notifyDelete(_orderId)
                showToast("删除成功")
                activity.finish()
            })
        })
    }

    fun aliPayCloud(){
        showLoading()
        launch(isFullTip = false, {
            // The id comes from the loaded detail, not from _orderId; before the first load it is
            // null and an empty string is sent.
            val orderId = getOrderDetailDTO()?.orderId
            val alipayResult = OrderRepository.alipay(orderId.orEmpty())
            handleRequest(alipayResult, {
                hideLoading()
                // Publishing the response does not start payment by itself; launcherAliPay must be
                // called separately with the order info.
                _alipayResult.value = it.data
            })
        })
    }

    fun wxPayCloud(){
        showLoading()
        launch(isFullTip = false, {
            val orderId = getOrderDetailDTO()?.orderId
            val wxPayResult = OrderRepository.wxPay(orderId.orEmpty())
            handleRequest(wxPayResult, {
                hideLoading()
                _wxpayResult.value = it.data
            })
        })
    }

    /**
     * 微信支付拉起
     */
    fun launcherWxPay(activity : Activity){
        viewModelScope.launch {
            // Without an amount from preLoad the coroutine ends silently and no payment starts.
            val tempCost = _preOrderBody?.amount ?: return@launch
            val melreToPay = MelreToPay(tempCost)
            melreToPay.setPayType(MelreToPayCons.wxPay)
            melreToPay.setWxPayInfo(wxapi ,wxpayResult.value)
            melreToPay.startMelreToPay(activity)
        }
    }

    /**
     * 支付宝支付拉起
     */
    fun launcherAliPay(activity : Activity,orderInfo: String){
        viewModelScope.launch {
            // Same guard as the WeChat path: no stored amount means no payment attempt and no
            // message.
            val tempCost = _preOrderBody?.amount ?: return@launch
            val melreToPay = MelreToPay(tempCost)
            melreToPay.setPayType(MelreToPayCons.aliPay)
            melreToPay.setAliPayInfo(orderInfo)
            melreToPay.startMelreToPay(activity)
        }
    }

    /**
     * 获取官方店铺ID
     */
    private fun getOfficialStore() {
        launch(isFullTip = false, {
            val accompanyResult =
                StoreRepository.getOfficialStore()
            handleRequest(accompanyResult, {
                // Set only once the request returns; until then the chat actions return early.
                mOfficalStoreId = it.data.storeId
            })
        })
    }

    /**
     * 会话
     */
    fun createAdvisoryGroup(activity: FragmentActivity) {
        // Returns without any feedback if the official store id has not arrived yet.
        val mStoreId = mOfficalStoreId ?: return

        launch(isFullTip = false, {
            showLoading()
            val createAdvisoryGroupResult =
                StoreRepository.createAdvisoryGroup(mStoreId, null)
            handleRequest(createAdvisoryGroupResult, {
                // The conversation opens only when an order detail is loaded; hideLoading runs in
                // either case once the group result is handled.
                if (getOrderDetailDTO() != null) {
                    RouterManager.navigation(IMService::class.java)
                        .startConversation(
                            ConversationIntentEx()
                                .setActivity_2(activity)
                                .setCommunicationId_2(it.data.communicationId)
                                .setGroupId_2(it.data.groupId)
                        )
                }
                hideLoading()
            })
        })
    }

    fun showCompleteDialog(orderDTO : SubOrderDTO){
        IOSAlertDialogEx()
            .setTitle("确认完成该订单？")
            .setMsg("确认之后则服务结束，费用将支付给服务商")
            .setMsgTxtColor(R.color.color_6C6E6F)
            .setMsgTxtSize(14)
            .setRightTxt("确认")
            .setLeftTxt("取消")
            .isCancel(true)
            .setRightClickListener {
                stageComplete(orderDTO,false)
            }.show()

    }

    /**
     * 确认阶段完成
     */
    private fun stageComplete(orderDTO : SubOrderDTO,isLastStage: Boolean){
        showLoading()
        launch(isFullTip = false, {
            // Completion works per stage: the request uses the SubOrderDTO's stage id, while the
            // notification below uses the id of the whole order.
            val stageId = orderDTO.orderStageId
            val orderCompleteResult = OrderRepository.stageComplete(stageId)
            handleRequest(orderCompleteResult, {
                hideLoading()
                OrderHelper.notifyComplete(_orderId)
                showToast("订单已完成")
                // Reloads the detail after completion so the new stage and order status show on
                // screen.
                preLoad(false)
            })
        })
    }
}
