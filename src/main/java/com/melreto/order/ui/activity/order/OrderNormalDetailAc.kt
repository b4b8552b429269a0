/*
 * Shows one order's detail screen and lets the user act on it. It passes the order id from the
 * intent extras to OrderNormalDetailVM, then rebuilds every section and the main action button
 * each time orderDetailResult emits. Alipay and WeChat payment results arrive as EventBus events
 * on the main thread; on success the pay dialog is closed, the detail is reloaded through
 * preLoad(false) and OrderHelper is told the order was paid. Attachment downloads run through
 * Aria, which is registered in setUpData and unregistered in onDestroy. Its task callbacks drive
 * the WaitDialog built in setUpView, so that dialog must exist before any download callback
 * arrives.
 */
package com.melreto.order.ui.activity.order

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.loadStoreLogoCircleGlide
import com.melreto.base.ext.setBoldBigPrice
import com.melreto.base.ext.setPrice
import com.melreto.base.ext.visible
import com.melreto.base.ext.dpf
import com.melreto.base.ext.color
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.base.ui.dialog.ImageSaveDialog
import com.melreto.common.R
import com.melreto.core.listener.IOpenFileCallback
import com.melreto.core.utils.file.FileUtils
import com.melreto.dialogx.dialogs.WaitDialog
import com.melreto.entity.event.order.FinishOrderDetailEvent
import com.melreto.entity.event.pay.AliPayResult
import com.melreto.entity.event.pay.WxPayResult
import com.melreto.entity.order.OrderDetailDTO
import com.melreto.order.databinding.OdOrderNormalDetailAcBinding
import com.melreto.order.helper.OrderHelper
import com.melreto.order.ui.adapter.orders.OrderFlowFileAd
import com.melreto.order.ui.dialog.OrderStagesDialog
import com.melreto.order.viewmodel.order.OrderNormalDetailVM
import com.melreto.preview.ImagePreview
import com.melreto.preview.view.listener.OnBigImageLongClickListener
import com.melreto.xpop.transformerstip.SimpleTextTip
import com.blankj.utilcode.util.LogUtils
import com.noober.background.drawable.DrawableCreator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderNormalDetailAc : BaseMVVMAc<OdOrderNormalDetailAcBinding, OrderNormalDetailVM>() {

    /**
     * Replaced by a new adapter whenever a first service record with attachments is rendered; the
     * click listeners are attached to whichever instance this field holds at that moment.
     */
    private var mFlowFileAd: OrderFlowFileAd? = null
    /**
     * Holds only the most recent "download" popup; each tap on an attachment's more icon replaces
     * it.
     */
    private var tipDialog: SimpleTextTip? = null

    /**
     * Assigned in setUpView; reading it earlier throws UninitializedPropertyAccessException, which
     * any download callback would trigger.
     */
    private lateinit var _downloadDialog: WaitDialog

    /**
     * 显示下载进度弹窗
     */
    private fun showDownloadProgress() {
        // running() calls this on every progress tick, so the isShow check stops the dialog from
        // being shown again while it is already visible.
        if (!_downloadDialog.isShow) {
            _downloadDialog.show(this)
        }
    }

    /**
     * 隐藏下载进度弹窗
     */
    private fun hideDownloadProgress() {
        // Stop, complete and fail callbacks can arrive without any running tick before them, so
        // the dialog is only dismissed if it is actually showing.
        if (_downloadDialog.isShow) {
            _downloadDialog.doDismiss()
        }
    }

    /**
     * Handles the Alipay result; any result that is neither success nor cancel falls through to
     * the generic failure toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun alipayResult(result: AliPayResult) {
        if (result.aliPayIsSuc()) {
            mViewModel._payDialog?.dismiss()
            // Reloads the order so the status text and buttons move out of the waiting-for-payment
            // state.
            mViewModel.preLoad(false)
            OrderHelper.notifyPaySuccess(mViewModel._orderId)
        } else if (result.aliPayIsCancel()) {
            showToast("用户取消支付")
        } else {
            showToast("支付失败")
        }

    }

    /**
     * Same three-way handling as the Alipay result, but for WeChat Pay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxpayResult(result: WxPayResult) {
        if (result.wxPayIsSuc()) {
            mViewModel._payDialog?.dismiss()
            mViewModel.preLoad(false)
            OrderHelper.notifyPaySuccess(mViewModel._orderId)
        } else if (result.wxPayIsCancel()) {
            showToast("用户取消支付")
        } else {
            showToast("支付失败")
        }
    }

    /**
     * Any FinishOrderDetailEvent closes this screen; the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishOrderEvent(data: FinishOrderDetailEvent) {
        finishAcByRight()
    }

    override fun initViewModel(): OrderNormalDetailVM {
        // Activity scope means views created by this activity that ask for the same type get this
        // same instance.
        return getActivityScopeViewModel(OrderNormalDetailVM::class.java)
    }

    override fun initViewBinding(): OdOrderNormalDetailAcBinding {
        return OdOrderNormalDetailAcBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.let {
            it.text = "订单详情"
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun setUpData() {
        // Lets Aria deliver task callbacks for this activity, which reach onStart, running,
        // onStop, onComplete and onFail; paired with unRegister in onDestroy.
        Aria.download(this).register()
        // Without extras initData is never called and the screen stays unfilled.
        intent.extras?.let {
            mViewModel.initData(it.getString("id"))
        }
    }

    override fun setUpView() {
        _downloadDialog = WaitDialog.build()
    }

    override fun setUpListener() {
        mBinding.llServiceInfo.root.clickWithTrigger {
            //跳转服务详情
            mViewModel.goToServiceDetail(this)
        }
        // The service records are passed as a JSON string under "data" rather than as objects.
        mBinding.llFlowInfo.clickFlow.clickWithTrigger {
            //跳转服务流程页面
            ARouter.getInstance()
                .build("/order/OrderFlowAc")
                .withString("data", JSON.toJSONString(mViewModel.orderDetailDTO?.serviceRecordList))
                .navigation(this) { }
        }
        mBinding.llStagesInfo.clickView.clickWithTrigger {
            //打开分期信息
            OrderStagesDialog().setData(mViewModel.orderDetailDTO).show(this)
        }
        mBinding.btnAction.clickWithTrigger {
            //主按钮
            mViewModel.mainBtnClickAction(this)
        }
        mBinding.btnMore.clickWithTrigger {
            //更多
            mViewModel.moreBtnClickAction(this, mBinding.btnMore)
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // The emitted value is not used; it only triggers launching WeChat Pay, which reports back
        // through wxpayResult above.
        mViewModel.wxpayResult.observe(this, Observer {
            mViewModel.launcherWxPay(this)
        })

        // Only orderInfo from the response is passed on, as the string handed to Alipay; the
        // outcome returns through alipayResult above.
        mViewModel.alipayResult.observe(this, Observer { dto ->
            val orderStr = dto.orderInfo
            mViewModel.launcherAliPay(this, orderStr)


        })

        // Every emission refills all sections from the new DTO, so each fill method has to set
        // both the visible and the gone state of its views instead of assuming the defaults from
        // the layout.
        mViewModel.orderDetailResult.observe(this, Observer { dto ->
            mBinding.run {
                tvOrderStatus.text = dto.orderStatus
                //订单状态、订单状态颜色
                fillOrderStatusTxtColor(dto)
                //商品信息
                fillCommodityInfo(dto)
                //订单详情
                fillOrderInfoView(dto)
                //分期信息
                fillStagesView(dto)
                //服务流程，默认显示第一条的
                fillServiceFlowView(dto)
                tvTotal.setPrice(dto.amount, false, 15, 24, null, 16)
                tvPreferencePrice.text = "已优惠¥${dto.totalDiscount}"
                //填充按钮视图
                fillButtonStatusView(dto)
            }
        })

    }

    /**
     * The branches are tested in order and the first match wins, so refund states take priority
     * over every other flag. Example: a completed, already-reviewed non-gift order gets an
     * outlined "查看评价" button with dark text. btnMore is only changed in the refund and
     * payment-cancelled branches, so in every other state it keeps whatever visibility it had
     * before.
     */
    private fun fillButtonStatusView(dto: OrderDetailDTO?) {
        dto?.let { it ->
            mBinding.run {
                if (it.isRefundSuc || it.isRefundIng) {
                    //退款成功、退款中
                    btnMore.gone()
                    btnAction.visible()
                    btnAction.text = "联系客服"
                    // A transparent fill with a dark outline marks this as a secondary action,
                    // unlike the solid red buttons in the other branches.
                    btnAction.background = DrawableCreator.Builder()
                        .setSolidColor(color(R.color.transparent))
                        .setCornersRadius(20.dpf)
                        .setStrokeColor(color(R.color.color_03111B))
                        .setStrokeWidth(1f)
                        .build()
                    btnAction.setTextColor(color(R.color.color_03111B))
                } else if (it.isPayCancle) {
                    //支付订单取消
                    btnMore.visible()
                    btnAction.gone()
                } else if (it.isOrderComplete && !it.isAlreadyComment) {
                    //已完成、未评价
                    if (it.isGiftOrder) {
                        // Gift orders show no review button whether or not they have been
                        // reviewed.
                        btnAction.gone()
                    } else {
                        btnAction.visible()
                        btnAction.text = "去评价"
                        btnAction.background = DrawableCreator.Builder()
                            .setSolidColor(color(R.color.color_FD4437))
                            .setCornersRadius(20.dpf)
                            .build()
                        btnAction.setTextColor(color(com.melreto.order.R.color.white))
                    }
                } else if (it.isOrderComplete && it.isAlreadyComment) {
                    //已完成、已评价
                    if (it.isGiftOrder) {
                        btnAction.gone()
                    } else {
                        btnAction.visible()
                        btnAction.text = "查看评价"
                        btnAction.setTextColor(color(R.color.color_03111B))
                        btnAction.background = DrawableCreator.Builder()
                            .setStrokeColor(color(R.color.color_8D8E92))
                            .setStrokeWidth(1f)
                            .setSolidColor(color(R.color.transparent))
                            .setCornersRadius(20.dpf)
                            .build()
                    }
                } else if (it.isWaitPay || it.isPayFail) {
                    //待付款、支付失败
                    btnAction.visible()
                    // Shared by the waiting-for-payment and payment-failed states; the tap itself
                    // is handled by mainBtnClickAction in the view model.
                    btnAction.text = "立即支付"
                    btnAction.setTextColor(color(com.melreto.order.R.color.white))
                    btnAction.background = DrawableCreator.Builder()
                        .setSolidColor(color(R.color.color_FD4437))
                        .setCornersRadius(20.dpf)
                        .build()
                } else if (it.isWaitQuery && !it.isUserConfirmIsLastStage) {
                    //等待用户确认，非最后阶段
                    if (it.isGiftOrder) {
                        // Gift orders can't confirm an intermediate stage here, but the
                        // final-stage branch below shows "确认完成" for gift orders too.
                        btnAction.gone()
                    } else {
                        btnAction.visible()
                        btnAction.text = "阶段完成"
                        btnAction.background = DrawableCreator.Builder()
                            .setSolidColor(color(R.color.color_FD4437))
                            .setCornersRadius(20.dpf)
                            .build()
                        btnAction.setTextColor(color(com.melreto.order.R.color.white))
                    }
                } else if (it.isWaitQuery && it.isUserConfirmIsLastStage) {
                    //等待用户确认，最后阶段
                    btnAction.visible()
                    btnAction.text = "确认完成"
                    btnAction.background = DrawableCreator.Builder()
                        .setSolidColor(color(R.color.color_FD4437))
                        .setCornersRadius(20.dpf)
                        .build()
                    btnAction.setTextColor(color(com.melreto.order.R.color.white))
                } else {
                    //其他状态
                    btnAction.gone()
                }
            }
        }
    }

    /**
     * Shows only the first service record. When the list is null or empty the whole block is
     * hidden and return@let also skips initFileClickListener.
     */
    private fun fillServiceFlowView(dto: OrderDetailDTO?) {
        dto?.let {
            mBinding.llFlowInfo.run {
                val service = it.serviceRecordList
                if (service.isNullOrEmpty()) {
                    root.gone()
                    return@let
                } else {
                    root.visible()
                }
                service?.let { list ->
                    tvTime.text = list[0]?.serviceTime
                    tvFlowTxt.text = list[0]?.explain

                    if (list[0]?.enclosures.isNullOrEmpty()) {
                        //为空则隐藏文件列表
                        recyclerView.gone()
                    } else {
                        // A new adapter is created on each render, so the listeners set in
                        // initFileClickListener have to be attached again afterwards.
                        mFlowFileAd = OrderFlowFileAd()
                        recyclerView.run {
                            layoutManager = LinearLayoutManager(this@OrderNormalDetailAc)
                            adapter = mFlowFileAd
                        }
                        mFlowFileAd?.setNewInstance(list[0]?.enclosures)
                        recyclerView.visible()
                    }
                }
                // If the first record has no attachments, this attaches listeners to the adapter
                // left from an earlier render, or does nothing if none exists.
                initFileClickListener()
            }
        }
    }

    /**
     * Tapping an item opens pictures in the full-screen viewer at original quality, shows a toast
     * for files that can't be previewed online, and opens anything else in the web page screen
     * using onLineUrl. Tapping the more icon offers a download.
     */
    private fun initFileClickListener() {
        mFlowFileAd?.setOnItemClickListener { _, _, position ->
            val dto = mFlowFileAd?.getItem(position)
            dto?.let {
                if (it.isPic) {
                    ImagePreview.getInstance()
                        .setContext(this)
                        .setImage(it.enclosureUrl)
                        .setShowDownButton(true)
                        .setShowIndicator(true)
                        .setBigImageLongClickListener(object : OnBigImageLongClickListener {
                            // Returns true to consume the long press. The save dialog uses the URL
                            // of the attachment that was tapped, not the viewer's current
                            // position.
                            override fun onLongClick(activity: Activity, view: View, position: Int): Boolean {
                                ImageSaveDialog().show(this@OrderNormalDetailAc, it.enclosureUrl)
                                return true
                            }
                        }).setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                        .start()
                } else if (it.noSupportOnlinePre()) {
                    showToast("此文件不支持在线预览")
                } else {
                    ARouter.getInstance()
                        .build("/main/WebH5Ac")
                        .withString("title", "文件预览")
                        .withString("url", it.onLineUrl)
                        .withString("h5Type", "0")
                        .navigation(this)
                }
            }
        }
        // Only taps on ivMore are handled. The popup is anchored to the tapped icon, and choosing
        // "下载" hands the item to downloadPreAction; progress and the result then come back through
        // the Aria callbacks at the bottom of this class.
        mFlowFileAd?.setOnItemChildClickListener { _, view, position ->
            val dto = mFlowFileAd?.getItem(position)
            if (view.id == com.melreto.order.R.id.ivMore) {
                if (dto != null) {
                    //下载
                    tipDialog = SimpleTextTip(view)
                    tipDialog?.run {
                        setClickListener {
                            mViewModel.downloadPreAction(this@OrderNormalDetailAc, dto)
                            // Closes the popup right after starting the download so it doesn't
                            // stay over the progress dialog.
                            dismissTip()
                        }
                        setTextContent("下载")
                        setTextColor(color(R.color.color_03111B))
                        setTextSizeSp(14).setHorizaltorTextPaddingPx(16)
                        setTextGravity(Gravity.CENTER).setShadowColor(Color.parseColor("#D9E1EE"))
                        setArrowHeightDp(6).setShadowSizeDp(6).setBgColor(Color.WHITE)
                        setTipGravity(136).setBackgroundDimEnabled(false)
                        setDismissOnTouchOutside(true).setTipOffsetYDp(-12)
                        show()
                    }

                }
            }
        }
    }


    /**
     * The number of stages is the size of orderStages. Example: amount 3000 with three stages
     * reads "¥3000，分3期".
     */
    private fun fillStagesView(dto: OrderDetailDTO?) {
        dto?.let { it ->
            mBinding.llStagesInfo.run {
                if (it.isStagesOrder) {
                    root.visible()
                    tvStagesPrice.text = "¥${it.amount}，分${it.orderStages.size}期"
                } else {
                    root.gone()
                }
            }
        }
    }

    /**
     * Each optional row is hidden together with its label view (the anchor views) so that no empty
     * label is left behind.
     */
    private fun fillOrderInfoView(dto: OrderDetailDTO?) {
        dto?.let { it ->
            mBinding.llOrderInfo.run {
                tvOrderNo.text = it.orderSeq
                tvCreateTime.text = it.createTime
                if (it.payTime.isNullOrEmpty()) {
                    tvPayTime.gone()
                    tvOrderAnchor3.gone()
                } else {
                    tvPayTime.visible()
                    tvOrderAnchor3.visible()
                    tvPayTime.text = it.payTime
                }
                // The discount is compared as text, so only an exact "0" hides the row; any other
                // non-empty value is shown with a "-¥" prefix.
                if (it.couponDiscountAmount.isNullOrEmpty() || it.couponDiscountAmount.equals("0")) {
                    tvCouponAnchor.gone()
                    tvCouponPrice.gone()
                } else {
                    tvCouponAnchor.visible()
                    tvCouponPrice.visible()
                    tvCouponPrice.text = "-¥${it.couponDiscountAmount}"
                }
                if (it.firstDiscountAmount.isNullOrEmpty() || it.firstDiscountAmount.equals("0")) {
                    tvFirstReduceAnchor.gone()
                    tvFirstReduce.gone()
                } else {
                    tvFirstReduceAnchor.visible()
                    tvFirstReduce.visible()
                    tvFirstReduce.text = "-¥${it.firstDiscountAmount}"
                }

                val isGiftOrLive = if (it.isAlreadyComment) {
                    it.isGiftOrder || it.isLiveOrder
                } else {
                    it.isGiftOrder || it.isLiveOrder
                }

                // Gift and live orders never show a completion time, even when completeTime is
                // set.
                if (it.completeTime.isNullOrEmpty() || isGiftOrLive) {
                    tvCompleteTime.gone()
                    tvOrderAnchor4.gone()
                } else {
                    tvOrderAnchor4.visible()
                    tvCompleteTime.visible()
                    tvCompleteTime.text = it.completeTime
                }
                //备注
                if (it.remark.isNullOrEmpty()) {
                    tvRemark.gone()
                    tvOrderAnchor5.gone()
                } else {
                    tvRemark.visible()
                    tvOrderAnchor5.visible()
                    tvRemark.text = it.remark
                }
            }
        }
    }

    /**
     * Gift orders show the built-in official-store logo, the "官方自营" label, no arrow and a disabled
     * store link. Other orders show the store's own logo and link to its store page.
     */
    private fun fillCommodityInfo(dto: OrderDetailDTO?) {
        dto?.let { it ->
            mBinding.llServiceInfo.run {
                if (it.isGiftOrder) {
                    ivStoreLogo.loadStoreLogoCircleGlide(R.drawable.co_ic_offcial_store_logo, false)
                } else {
                    ivStoreLogo.loadStoreLogoCircleGlide(it.storeLogo, true)
                }
                tvStoreName.text = it.storeName
                ivLogo.loadRoundGlide(it.commodityPic, 6.dpf)
                tvTitle.text = it.commodityTitle
                tvSpec.text = it.commoditySpec
                tvPrice.setBoldBigPrice(it.commodityPrice)
                if (it.isGiftOrder) {
                    //官方自营
                    tvStoreName.text = "官方自营"
                    ivArrow.gone()
                    clickView.isEnabled = false
                    clickView.isClickable = false
                } else {
                    ivArrow.visible()
                    clickView.isEnabled = true
                    clickView.isClickable = true
                    // The listener is set again on every render, so it always opens the storeId
                    // from the latest DTO.
                    clickView.clickWithTrigger { _ ->
                        //跳转店铺详情
                        mViewModel.goToStoreDetail(this@OrderNormalDetailAc, it.storeId)
                    }
                }

            }
        }
    }


    /**
     * Red is used for waiting for payment, in service, refund succeeded, awaiting user
     * confirmation and a null DTO; every other status is gray.
     */
    private fun fillOrderStatusTxtColor(item: OrderDetailDTO?) {
        mBinding.tvOrderStatus.run {
            setTextColor(if (item != null) {
                if (item.isWaitPay || item.isServiceing || item.isRefundSuc || item.isWaitQuery) {
                    color(R.color.color_FD4437)
                } else if (item.isOrderComplete || item.isPayCancle) {
                    color(R.color.color_6C6E6F)
                } else {
                    color(R.color.color_6C6E6F)
                }
            } else {
                color(R.color.color_FD4437)
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops Aria from delivering callbacks to this activity after it is destroyed.
        Aria.download(this).unRegister()
    }

    /**
     * Only logs; the progress dialog first appears on the first running tick.
     */
    fun onStart(task: DownloadTask) {
        LogUtils.e(
            "下载开始",
            task.toString(),
            task.percent,
            task.entity.toString(),
            task.downloadEntity.toString()
        )
    }

    fun onStop(task: DownloadTask) {
        LogUtils.e(
            "下载停止",
            task.toString(),
            task.percent,
            task.entity.toString(),
            task.downloadEntity.toString()
        )
        // A stopped task closes the progress dialog without any message to the user.
        hideDownloadProgress()
    }

    /**
     * Updates the bar and message before showing the dialog. Example: percent 42 gives "下载中：42%".
     */
    fun running(task: DownloadTask) {
        LogUtils.e(
            "下载中",
            task.toString(),
            task.percent,
            task.entity.toString(),
            task.downloadEntity.toString()
        )
        _downloadDialog.setProgress(task.percent)
        _downloadDialog.setMessageContent("下载中：${task.percent}%")
        showDownloadProgress()
    }

    /**
     * Offers to open the file at the task's filePath once the download finishes.
     */
    fun onComplete(task: DownloadTask) {
        LogUtils.e(
            "下载完成",
            task.toString(),
            task.percent,
            task.entity.toString(),
            task.downloadEntity.toString()
        )
        hideDownloadProgress()
        showOpenFileDialog(task.filePath)
    }

    /**
     * The task may be null. A failure reported at 100 percent is treated as a finished download
     * and offers to open the file instead of showing the error. Any exception thrown while
     * handling the failure ends in the same retry toast.
     */
    fun onFail(task: DownloadTask?) {
        try {
            task?.let {
                LogUtils.e(
                    "下载失败",
                    it.entity.realUrl,
                    it.entity.url,
                    it.percent,
                    it.entity.toString(),
                    it.downloadEntity.toString()
                )
            }

            hideDownloadProgress()

            task?.let {
                if (it.percent == 100) {
                    showOpenFileDialog(it.filePath)
                    return
                }
            }
            showToast("下载失败，请重试")
        } catch (e: Exception) {
            showToast("下载失败，请重试")
            e.printStackTrace()
        }
    }

    /**
     * Clicking the right button ("打开") opens the file with FileUtils. A missing file gives a toast
     * asking the user to download again; the no-app callback does nothing.
     */
    private fun showOpenFileDialog(savePath: String?) {
        IOSAlertDialogEx().setTitle("是否需要打开该文件？")
            .setTitleTxtSize(17)
            .setMsg("文件下载完成，已保存至${savePath}")
            .setMsgTxtColor(R.color.color_575E6C)
            .setMsgTxtSize(14)
            .setLeftTxt("取消").setRightTxt("打开").setRightClickListener {
                FileUtils.openFileByPath(this, savePath, object : IOpenFileCallback {
                    override fun openFail() {
                        showToast("要打开的文件不存在,请重新下载")
                    }

                    override fun openNotApp(filePath: String?) {
                    }
                })
            }.show()
    }

}
