/*
 * Shows one premium order's details, loaded by the id in the "id" extra. Each orderDetailResult
 * emission refills, from one OrderDetailDTO, the status colour, sub-order list, order info rows,
 * refund block, latest service record and bottom buttons. Alipay and WeChat results arrive over
 * EventBus on the main thread; a success closes the view model's pay dialog and reloads the order.
 * Aria download events come in through onStart, running, onStop, onComplete and onFail, which
 * drive one shared WaitDialog. That dialog is created in setUpView, so those callbacks and the
 * show/hide helpers need setUpView to have run first.
 */
package com.melreto.order.ui.activity.premium

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.setPrice
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.base.ui.dialog.ImageSaveDialog
import com.melreto.core.listener.IOpenFileCallback
import com.melreto.core.utils.file.FileUtils
import com.melreto.dialogx.dialogs.WaitDialog
import com.melreto.entity.event.order.FinishOrderDetailEvent
import com.melreto.entity.event.pay.AliPayResult
import com.melreto.entity.event.pay.WxPayResult
import com.melreto.entity.order.OrderDetailDTO
import com.melreto.order.R
import com.melreto.order.databinding.OdOrderPremiumDetailAcBinding
import com.melreto.order.helper.OrderHelper
import com.melreto.order.ui.adapter.orders.OrderFlowFileAd
import com.melreto.order.ui.adapter.premium.PremiumItemAda
import com.melreto.order.viewmodel.premium.PremiumOrderDetailVM
import com.melreto.preview.ImagePreview
import com.melreto.preview.view.listener.OnBigImageLongClickListener
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.melreto.xpop.transformerstip.SimpleTextTip
import com.blankj.utilcode.util.LogUtils
import com.noober.background.drawable.DrawableCreator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** 订单详情 */
class PremiumOrderDetailAc :
    BaseMVVMAc<OdOrderPremiumDetailAcBinding, PremiumOrderDetailVM>() {

    override fun initViewModel() = getActivityScopeViewModel(PremiumOrderDetailVM::class.java)

    override fun initViewBinding(): OdOrderPremiumDetailAcBinding {
        return OdOrderPremiumDetailAcBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "订单详情"
    }

    override fun setUpData() {
        // Registers this activity with Aria so download events for it reach the callbacks at the
        // end of the class; onDestroy unregisters it.
        Aria.download(this)
            .register()
        // If the activity was started without extras, initData is not called and nothing is
        // requested.
        if (intent.extras != null) {
            // orderId can be null when extras exist but hold no "id"; it is passed to the view
            // model unchanged.
            val orderId = intent.extras?.getString("id")
            mViewModel.initData(orderId)
        }
    }

    private lateinit var mAdapter: PremiumItemAda

    /**
     * One progress dialog is reused for every download; it is lateinit, so touching it before
     * setUpView throws UninitializedPropertyAccessException.
     */
    private lateinit var _downloadDialog: WaitDialog

    private fun showDownloadProgress() {
        // running calls this on every progress tick, and the isShow check keeps those repeated
        // calls from showing the dialog again.
        if (!_downloadDialog.isShow) {
            _downloadDialog.show(this)
        }
    }

    private fun hideDownloadProgress() {
        if (_downloadDialog.isShow) {
            _downloadDialog.doDismiss()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun alipayResult(result: AliPayResult) {
        // A success closes the pay dialog, reloads the order with preLoad(false) so status and
        // buttons reflect the payment, and reports the paid order id to OrderHelper. A cancel and
        // any other failure only show different toasts.
        if (result.aliPayIsSuc()) {
            mViewModel._payDialog?.dismiss()
            mViewModel.preLoad(false)
            OrderHelper.notifyPaySuccess(orderId = mViewModel._orderId)
        } else if (result.aliPayIsCancel()) {
            showToast("用户取消支付")
        } else {
            showToast("支付失败")
        }
    }

    //微信回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxpayResult(result: WxPayResult) {
        // Same three-way handling as alipayResult, applied to WeChat results.
        if (result.wxPayIsSuc()) {
            mViewModel._payDialog?.dismiss()
            mViewModel.preLoad(false)
            OrderHelper.notifyPaySuccess(orderId = mViewModel._orderId)
        } else if (result.wxPayIsCancel()) {
            showToast("用户取消支付")
        } else {
            showToast("支付失败")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishOrderEvent(data: FinishOrderDetailEvent) {
        // Lets another screen close this page by posting FinishOrderDetailEvent; events only
        // arrive because isRegisterEventBus returns true.
        finishAcByRight()
    }

    override fun setUpView() {
        _downloadDialog = WaitDialog
            .build()
        mAdapter = PremiumItemAda()
        // Both scroll directions are switched off, so this list never scrolls by itself.
        mBinding.recyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Adds 10dp transparent gaps only between items, with none above the first or below the
        // last.
        mBinding.recyclerView.addItemDecoration(
            RecyclerViewLinearItemDecoration.Builder(this)
                .thickness(10.dpi)
                .color(color(com.melreto.common.R.color.transparent))
                .firstLineVisible(false)
                .lastLineVisible(false)
                .create()
        )
        mBinding.recyclerView.adapter = mAdapter
    }


    override fun setUpListener() {
        mBinding.llFlowInfo.clickFlow.clickWithTrigger {
            // Passes the full service record list to the flow screen as a JSON string in "data";
            // this page itself shows only the first record.
            ARouter.getInstance()
                .build("/order/OrderFlowAc")
                .withString("data", JSON.toJSONString(mViewModel.getOrderDetailDTO()?.serviceRecordList))
                .navigation(this@PremiumOrderDetailAc) {}
        }
        mBinding.btnAction.clickWithTrigger {
            mViewModel.mainBtnClickAction(this)
        }
        mBinding.btnMore.clickWithTrigger {
            mViewModel.moreBtnClickAction(this, mBinding.btnMore)
        }
        // Only the row's btnAction is handled, and it opens the completion dialog for that
        // sub-order; other child views are ignored.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                R.id.btnAction -> {
                    //填写完成
                    mViewModel.showCompleteDialog(item)
                }
                else -> {

                }
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // Tapping a row opens the service detail for that sub-order's commodityId.
            mViewModel.goToServiceDetail(this, item.commodityId)
        }
    }


    override fun observableLiveData() {
        super.observableLiveData()
        // The view model emits these once a payment is ready; the activity then starts the
        // matching payment flow, passing itself, and for Alipay also the emitted orderInfo.
        mViewModel.wxpayResult.observe(this) {
            mViewModel.launcherWxPay(this)
        }

        mViewModel.alipayResult.observe(this) {
            mViewModel.launcherAliPay(
                this, it.orderInfo
            )
        }

        // Every emission repaints all sections, so views shown for one order state are hidden
        // again when a later load no longer qualifies.
        mViewModel.orderDetailResult.observe(this) {
            mBinding.tvOrderStatus.text = it.orderStatus
            fillOrderStatusTxtColor(it)
            fillCommodityInfo(it)
            fillOrderInfoView(it)
            fillRefundView(it)
            fillServiceFlowView(it)
            mBinding.tvTotal.setPrice(it.amount, false, 15, 24, 19, 19)
            // totalDiscount is appended as it is, so "12.5" reads as "已优惠¥12.5".
            mBinding.tvPreferencePrice.text = ("已优惠¥" + it.totalDiscount)
            fillButtonStatusView(it)
        }
    }

    /**
     * The refund block shows only when there is exactly one sub-order and the refund succeeded;
     * with two or more sub-orders it stays hidden even after a refund. A null dto leaves the views
     * unchanged.
     */
    private fun fillRefundView(dto: OrderDetailDTO?) {
        dto?.let { part ->
            if (part.subOrderList.size == 1 && part.isRefundSuc) {
                mBinding.llRefundArea.apply {
                    root.visible()
                    this.tvRefundTime.text = part.refundTime
                    this.tvRefundPrice.text = ("¥" + part.refundAmount)
                }
            } else {
                mBinding.llRefundArea.root.gone()
            }
        }
    }

    /**
     * Branches are checked in order, so a state matching the first group always gets the outlined
     * "联系客服" button. isPayCancle shows only More, while waiting-pay or pay-failed shows More plus
     * a red "立即支付". The final branch hides btnAction but leaves btnMore as it was.
     */
    private fun fillButtonStatusView(dto: OrderDetailDTO?) {
        dto?.let { part ->
            if (part.isRefundSuc || part.isRefundIng || part.isOrderComplete || part.isServiceing || part.isWaitQuery) {
                //联系客服， 透明
                mBinding.btnMore.gone()
                mBinding.btnAction.text = "联系客服"
                mBinding.btnAction.visible()
                mBinding.btnAction.background = DrawableCreator.Builder()
                    .setCornersRadius(20.dpf)
                    .setSolidColor(color(com.melreto.common.R.color.transparent))
                    .setStrokeWidth(1f)
                    .setStrokeColor(color(com.melreto.common.R.color.color_03111B))
                    .build()
                mBinding.btnAction.setTextColor(color(com.melreto.common.R.color.color_03111B))
            } else if (part.isPayCancle) {
                mBinding.btnMore.visible()
                mBinding.btnAction.gone()
            } else if (part.isWaitPay || part.isPayFail) {
                mBinding.btnMore.visible()
                mBinding.btnAction.text = "立即支付"
                mBinding.btnAction.visible()
                mBinding.btnAction.background = DrawableCreator.Builder()
                    .setCornersRadius(20.dpf)
                    .setSolidColor(color(com.melreto.common.R.color.color_FD4437))
                    .build()
                mBinding.btnAction.setTextColor(color(R.color.white))
            } else {
                mBinding.btnAction.gone()
            }
        }
    }

    private var mFlowFileAd: OrderFlowFileAd? = null

    private var tipDialog: SimpleTextTip? = null

    /**
     * Only the first service record's time, text and attachments are shown. A fresh file adapter
     * is built on each fill that has attachments.
     */
    private fun fillServiceFlowView(dto: OrderDetailDTO?) {
        dto?.let { part ->
            val item = part.serviceRecordList
            val llFlowInfo = mBinding.llFlowInfo
            if (item.isNullOrEmpty()) {
                llFlowInfo.root.gone()
            } else {
                llFlowInfo.root.visible()
                item?.let { serviceRecordList ->
                    llFlowInfo.tvTime.text = serviceRecordList[0]?.serviceTime
                    llFlowInfo.tvFlowTxt.text = serviceRecordList[0]?.explain
                    val files = serviceRecordList[0]?.enclosures
                    if (files.isNullOrEmpty()) {
                        llFlowInfo.recyclerView.gone()
                    } else {
                        llFlowInfo.recyclerView.visible()
                        mFlowFileAd = OrderFlowFileAd()
                        llFlowInfo.recyclerView.layoutManager = LinearLayoutManager(this)
                        llFlowInfo.recyclerView.adapter = mFlowFileAd
                        mFlowFileAd?.setNewInstance(serviceRecordList[0]?.enclosures)
                    }
                    // This must come after the adapter is created, because the listeners attach to
                    // whatever mFlowFileAd holds. With no attachments, that is the adapter from an
                    // earlier fill, or nothing when it is null.
                    initFileClickListener()
                }
            }
        }
    }

    private fun initFileClickListener() {
        mFlowFileAd?.setOnItemClickListener { _, _, position ->
            val itemData = mFlowFileAd?.getItem(position)
            itemData?.let { dto ->
                if (dto.isPic == true) {
                    ImagePreview.getInstance()
                        .setContext(this)
                        .setImage(dto.enclosureUrl)
                        .setShowDownButton(true)
                        .setShowIndicator(true)
                        .setBigImageLongClickListener(object : OnBigImageLongClickListener {
                            override fun onLongClick(activity: Activity, view: View, position: Int): Boolean {
                                ImageSaveDialog().show(
                                    this@PremiumOrderDetailAc,
                                    dto.enclosureUrl
                                )
                                // Returning true consumes the long press once the save dialog is
                                // shown.
                                return true
                            }
                        })
                        .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                        .start()
                } else if (dto.noSupportOnlinePre()) {
                    showToast("此文件不支持在线预览")
                } else {
                    ARouter.getInstance()
                        .build("/main/WebH5Ac")
                        .withString("title", "文件预览")
                        .withString("url", dto.onLineUrl)
                        .withString("h5Type", "0")
                        .navigation(this)
                }
            }
        }
        mFlowFileAd?.setOnItemChildClickListener { _, view, position ->
            val itemData = mFlowFileAd?.getItem(position)
            when (view.id) {
                // The more icon pops a tip anchored to that icon with a single "下载" action;
                // tipDialog is replaced on every tap.
                R.id.ivMore -> {
                    itemData?.let { dto ->
                        tipDialog = SimpleTextTip(view)
                        tipDialog?.apply {
                            this.setClickListener {
                                // The view model starts the download, and its progress comes back
                                // through the Aria callbacks below; the tip closes right after.
                                mViewModel.downloadPreAction(this@PremiumOrderDetailAc, dto)
                                this.dismissTip()
                            }
                            this.setTextContent("下载")
                            this.setTextColor(color(com.melreto.common.R.color.color_03111B))
                            this.setTextSizeSp(14)
                            this.setHorizaltorTextPaddingPx(16)
                            this.setTextGravity(Gravity.CENTER)
                            this.setShadowColor(Color.parseColor("#D9E1EE"))
                            this.setArrowHeightDp(6)
                            this.setShadowSizeDp(6)
                            this.setBgColor(Color.WHITE)
                            this.setTipGravity(136)
                            this.setBackgroundDimEnabled(false)
                            this.setDismissOnTouchOutside(true)
                            this.setTipOffsetYDp(-12)
                            this.show()
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun fillOrderInfoView(dto: OrderDetailDTO?) {
        dto?.let { part ->
            mBinding.llOrderInfo.apply {
                this.tvOrderNo.text = part.orderSeq
                this.tvCreateTime.text = part.createTime
                // Each optional row hides or shows its value and its label together, so no label
                // is left without a value.
                if (part.payTime.isNullOrEmpty()) {
                    this.tvPayTime.gone()
                    this.tvOrderAnchor3.gone()
                } else {
                    this.tvPayTime.visible()
                    this.tvOrderAnchor3.visible()
                    this.tvPayTime.text = part.payTime
                }

                // The coupon row is hidden when the amount is empty or the exact string "0"; for
                // "5" it shows "-¥5".
                if (part.couponDiscountAmount.isNullOrEmpty()
                    || part.couponDiscountAmount == "0"
                ) {
                    this.tvCouponAnchor.gone()
                    this.tvCouponPrice.gone()
                } else {
                    this.tvCouponAnchor.visible()
                    this.tvCouponPrice.visible()
                    this.tvCouponPrice.text = ("-¥" + part.couponDiscountAmount)
                }

                //首次下单优惠
                if (part.firstDiscountAmount.isNullOrEmpty()
                    || part.firstDiscountAmount == "0"
                ) {
                    this.tvFirstReduceAnchor.gone()
                    this.tvFirstReduce.gone()
                } else {
                    this.tvFirstReduceAnchor.visible()
                    this.tvFirstReduce.visible()
                    this.tvFirstReduce.text = ("-¥" + part.firstDiscountAmount)
                }

                //是否隐藏完成时间
                val completeTimeCondition = if (part.isAlreadyComment == true) {
                    part.isGiftOrder == true || part.isLiveOrder == true
                } else {
                    part.isGiftOrder != true && part.isLiveOrder != true
                }
                if (part.completeTime.isNullOrEmpty() || completeTimeCondition) {
                    this.tvCompleteTime.gone()
                    this.tvOrderAnchor4.gone()
                } else {
                    this.tvOrderAnchor4.visible()
                    this.tvCompleteTime.visible()
                    this.tvCompleteTime.text = part.completeTime
                }

                if (part.remark.isNullOrEmpty()) {
                    this.tvRemark.gone()
                    this.tvOrderAnchor5.gone()
                } else {
                    this.tvRemark.visible()
                    this.tvOrderAnchor5.visible()
                    this.tvRemark.text = part.remark
                }
            }

        }
    }

    private fun fillCommodityInfo(dto: OrderDetailDTO?) {
        dto?.let { part ->
            mAdapter.setSingleCommodity(part.subOrderList.size == 1)
            mAdapter.setNewInstance(dto.subOrderList)
        }
    }

    private fun fillOrderStatusTxtColor(item: OrderDetailDTO?) {
        // Red for waiting pay, in service, refunded or waiting query, and grey for every other
        // state. A null dto also falls back to red.
        val color = item?.let {
            if (item.isWaitPay || item.isServiceing || item.isRefundSuc || item.isWaitQuery) {
                com.melreto.common.R.color.color_FD4437
            } else if (item.isOrderComplete || item.isPayCancle) {
                //6C6E6F
                com.melreto.common.R.color.color_6C6E6F
            } else {
                com.melreto.common.R.color.color_6C6E6F
            }
        } ?: com.melreto.common.R.color.color_FD4437
        mBinding.tvOrderStatus.setTextColor(color(color))
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        Aria.download(this)
            .unRegister()
    }

    /**
     * Only logs the start; the progress dialog first appears on running.
     */
    fun onStart(task: DownloadTask) {
        LogUtils.e("下载开始", task.toString(), task.percent, task.entity.toString(), task.downloadEntity.toString())
    }

    fun onStop(task: DownloadTask) {
        LogUtils.e("下载停止", task.toString(), task.percent, task.entity.toString(), task.downloadEntity.toString())
        // A stopped download closes the dialog without any message.
        hideDownloadProgress()
    }

    fun running(task: DownloadTask) {
        LogUtils.e("下载中", task.toString(), task.percent, task.entity.toString(), task.downloadEntity.toString())
        // Mirrors Aria's percent in the dialog; at 42 it reads "下载中：42%", and the dialog is shown
        // if it is hidden.
        _downloadDialog.setProgress(task.percent)
        _downloadDialog.setMessageContent("下载中：${task.percent}%")
        showDownloadProgress()
    }

    fun onComplete(task: DownloadTask) {
        LogUtils.e("下载完成", task.toString(), task.percent, task.entity.toString(), task.downloadEntity.toString())
        hideDownloadProgress()
        // Offers to open the file at the path Aria saved it to.
        showOpenFileDialog(task.filePath)
    }

    fun onFail(task: DownloadTask?) {
        try {
            task?.let {
                val task = it
                LogUtils.e(
                    "下载失败",
                    task.getEntity().getRealUrl(),
                    task.getEntity().getUrl(),
                    task.percent,
                    task.entity.toString(),
                    task.downloadEntity.toString()
                )
            }
            hideDownloadProgress()
            // A task that reports a failure at 100 percent is still treated as finished and
            // offered for opening. A null task or lower percent only shows a toast, and any
            // exception while logging falls back to the same toast.
            if (task != null && task.percent == 100) {
                showOpenFileDialog(task.filePath)
            } else {
                showToast("下载失败，请重试")
            }
        } catch (e: Exception) {
            showToast("下载失败，请重试")
            e.printStackTrace()
        }
    }

    private fun showOpenFileDialog(savePath: String?) {
        IOSAlertDialogEx().setTitle("是否需要打开该文件？")
            .setTitleTxtSize(17)
            .setMsg("文件下载完成，已保存至$savePath")
            .setMsgTxtColor(com.melreto.common.R.color.color_575E6C)
            .setMsgTxtSize(14)
            .setLeftTxt("取消")
            .setRightTxt("打开")
            .setRightClickListener {
                // Opening is left to FileUtils: a missing file gives a re-download toast, and
                // openNotApp is ignored.
                FileUtils.openFileByPath(this, savePath, object : IOpenFileCallback {
                    override fun openFail() {
                        showToast("要打开的文件不存在,请重新下载")
                    }

                    override fun openNotApp(filePath: String) {
                    }
                })
            }
            .show()
    }

}
