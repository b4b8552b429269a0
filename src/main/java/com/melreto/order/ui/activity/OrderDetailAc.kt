/*
 * Shows one order's details. setUpData hands the intent's "id" to OrderDetailViewModel, and each
 * emission of its order detail LiveData reaches bindOrderDetail, which fills every section, shows
 * or hides parts from the DTO's flags, and picks the labels and styles of the bottom action
 * buttons. While the order awaits payment, a countdown runs; a generation counter makes sure only
 * the countdown from the latest bind touches the screen. Clicks go to the view model, and a
 * service record enclosure opens a bottom dialog that downloads the file behind a shared progress
 * dialog. The ThreadMode.MAIN handlers either reload the detail or close the screen.
 */
package com.melreto.order.ui.activity

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.ServiceRecordAdapter
import adapter.StageAdapter
import baseres.BaseColor
import baseres.BaseDrawable
import databinding.OrderDetailBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.melreto.base.download.DownloadUtils
import com.melreto.base.download.interceptor.JsDownloadListener
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.countDown
import com.melreto.base.ext.load
import com.melreto.base.ext.loadCircle
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.dialog.LoadProgressDialog
import com.melreto.core.utils.UIUtils
import com.melreto.core.utils.Util
import com.melreto.dialogx.dialogs.BottomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.entity.event.order.FinishOrderDetailEvent
import com.melreto.entity.event.order.RefreshOrderDetailEvent
import com.melreto.entity.event.order.RefreshOrderListEvent
import com.melreto.entity.event.pay.AliPayResult
import com.melreto.entity.order.EnclosuresDTO
import com.melreto.entity.order.OrderDetailDTO
import com.noober.background.drawable.DrawableCreator
import kotlinx.coroutines.launch
import orderres.OrderColor
import orderres.OrderId
import orderres.OrderLayout
import org.greenrobot.eventbus.ThreadMode
import viewmodel.CountdownViewModel
import viewmodel.OrderDetailViewModel
import yt.m_2
import kotlin.math.abs

@Route(path = "/order/orderDetailAc")
class OrderDetailAc : BaseMVVMAc<OrderDetailBinding, OrderDetailViewModel>() {

    /**
     * Stays null until initOrderStageList runs in setUpView, and bindOrderDetail uses a safe call
     * on it, so a bind that comes before setUpView leaves the stage list empty.
     */
    private var stageAdapter: StageAdapter? = null

    private var serviceRecordAdapter: ServiceRecordAdapter? = null

    /**
     * Assigned in initViewModel. Countdown ticks read formatRemaining and isFinished through it,
     * and while it is null the countdown text is cleared and no finish check passes.
     */
    private var sharedViewModel: CountdownViewModel? = null

    /**
     * Raised on every bind. Each countdown keeps the value from when it started, so a bind with
     * generation 1 followed by a rebind with generation 2 makes every later tick of the first
     * countdown return early.
     */
    private var countdownGeneration = 0

    /**
     * Created once in setUpView and reused by every enclosure download. The download callbacks
     * show it, update it and dismiss it.
     */
    private var progressDialog: LoadProgressDialog? = null

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "订单详情"
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // Every emission rebinds the whole screen, and that includes starting a new countdown when
        // the order is still waiting for payment.
        mViewModel.getOrderDetail().observe(this) { bindOrderDetail(it) }
    }

    fun OrderDetailAc.bindOrderDetail(it: OrderDetailDTO) {
        mBinding.textOrderStatus.text = it.orderStatus

        // Raised before the payment check, so a rebind that is no longer waiting for payment also
        // stops the ticks of any countdown still running.
        val generation = ++countdownGeneration
        if (it.isWaitPay) {
            mBinding.textCountdown.visibility = View.VISIBLE
            // With null seconds no countdown starts, and the view is shown while keeping whatever
            // text it had before.
            mViewModel.getCountdownSeconds()?.let {
                // The countdown starts from the view model's remaining seconds, with one tick per
                // 1000 ms. Each tick of the latest countdown shows the formatted remaining time.
                // Once the shared view model reports it finished, both the list refresh event and
                // the detail refresh event are issued.
                lifecycleScope.countDown(it.toInt(), 1000L ) { time ->
                    if (generation != countdownGeneration) return@countDown
                    mBinding.textCountdown.text = sharedViewModel?.formatRemaining(time)
                    if(sharedViewModel?.isFinished(time) == true){
                        yt.c_2.c().k(RefreshOrderListEvent())

                        yt.c_2.c().k(RefreshOrderDetailEvent())
                    }
                }
            }

        } else {
            mBinding.textCountdown.visibility = View.GONE
        }

        // The address fields are filled only when the address block is shown. When it is hidden
        // they keep their old text.
        mBinding.layoutAddress.root.visibility = if (it.isRequestAddress) View.VISIBLE else View.GONE
        if (it.isRequestAddress) {
            mBinding.layoutAddress.textAddress.text = it.address
            mBinding.layoutAddress.textMobile.text = it.mobile
            mBinding.layoutAddress.textUserName.text = it.userName
        }

        // A stage timeline shows only when there are two or more stages. With 0 or 1 stage the
        // section is hidden and the adapter keeps its earlier list.
        if (Util.isEmpty(it.orderStages) || 1 == it.orderStages.size) {
            mBinding.layoutStages.visibility = View.GONE
        } else {
            mBinding.layoutStages.visibility = View.VISIBLE
            stageAdapter?.setList(it.orderStages)
        }


        if (Util.isEmpty(it.serviceRecordList)) {
            mBinding.layoutServiceRecords.visibility = View.GONE
        }else{
            mBinding.layoutServiceRecords.visibility = View.VISIBLE
            serviceRecordAdapter?.setList(it.serviceRecordList)
        }

        if (Util.isEmpty(it.needDetail)) {
            mBinding.layoutNeedDetail.root.visibility = View.GONE
        } else {
            mBinding.layoutNeedDetail.root.visibility = View.VISIBLE
            // Contact phone, budget and content are read only in this branch, after the empty
            // check on needDetail.
            mBinding.layoutNeedDetail.textContactPhone.text = "联系电话:  ${it.needDetail.contactPhone}"
            // buildBudgetText adds the currency sign and highlights the amount, so this passes
            // only the raw amount.
            mBinding.layoutNeedDetail.textBudget.text = buildBudgetText(it.needDetail.budgetAmount)
            mBinding.layoutNeedDetail.textContent.text = it.needDetail.content
        }

        mBinding.layoutServiceProviderInfo.iconLogo.loadCircle(it.storeLogo)
        mBinding.iconServiceLogo.loadCircle(it.storeLogo)
        mBinding.layoutServiceProviderInfo.textStoreName.text = it.storeName
        mBinding.layoutServiceProviderInfo.mainLogo.load(it.commodityPic)
        mBinding.layoutServiceProviderInfo.textCommodityTitle.text = it.commodityTitle
        mBinding.layoutServiceProviderInfo.textCommodityPrice.text = "¥ ${it.commodityPrice}"
        mBinding.layoutServiceProviderInfo.textCommoditySpec.text = it.commoditySpec

        mBinding.layoutOrderInfo.textOrderSeq.text = it.orderSeq
        mBinding.layoutOrderInfo.textCreateTime.text = it.createTime
        // Pay time is set even when empty, and then the check below hides its whole row.
        mBinding.layoutOrderInfo.textPayTime.text = it.payTime

        if (Util.isEmpty(it.payTime)) {
            mBinding.layoutOrderInfo.layoutPayTime.visibility = View.GONE
        } else {
            mBinding.layoutOrderInfo.layoutPayTime.visibility = View.VISIBLE
        }
        if (Util.isEmpty(it.remark)) {
            mBinding.layoutOrderInfo.textRemark.visibility = View.GONE
            mBinding.layoutOrderInfo.textRemarkLabel.visibility = View.GONE
        } else {
            mBinding.layoutOrderInfo.textRemark.visibility = View.VISIBLE
            mBinding.layoutOrderInfo.textRemarkLabel.visibility = View.VISIBLE
            mBinding.layoutOrderInfo.textRemark.text = it.remark
        }

        // Runs last so the buttons match the same DTO that filled the sections above.
        updateActionButtons(it)
    }

    fun OrderDetailAc.updateActionButtons(it: OrderDetailDTO) {
        // All three views are reset to VISIBLE first, because a previous bind may have left them
        // GONE or INVISIBLE. Each branch below then hides only what it needs.
        mBinding.layoutBottomBar.setVisibility(View.VISIBLE)
        // The branches are checked in order and the first match wins, so an order that is waiting
        // for payment never reaches the later checks. A completed order that has no comment and is
        // not paid falls through to the final hide-all branch.
        mBinding.textStatusOne.setVisibility(View.VISIBLE)
        mBinding.textStatusTwo.setVisibility(View.VISIBLE)

        // 待支付
        if (it.isWaitPay) {
            mBinding.textStatusOne.text = "取消订单"
            mBinding.textStatusTwo.text = "去支付"
            stylePrimaryButton(mBinding.textStatusTwo)

            // 待查询(最后阶段)
        } else if (it.isWaitQuery && it.isUserConfirmIsLastStage) {
            // INVISIBLE instead of GONE keeps the space of the first button, so the second button
            // stays in its usual place.
            mBinding.textStatusOne.visibility = View.INVISIBLE
            mBinding.textStatusTwo.text = "确认完成"
            styleSecondaryButton(mBinding.textStatusTwo)

        } else if (it.isOrderComplete && it.isAlreadyComment) {
            mBinding.textStatusOne.text = "删除订单"
            mBinding.textStatusTwo.text = "查看评价"
            styleSecondaryButton(mBinding.textStatusTwo)

        } else if (it.isOrderComplete && !it.isAlreadyComment && it.isPaySuc) {
            mBinding.textStatusOne.text = "删除订单"
            mBinding.textStatusTwo.text = "去评价"
            stylePrimaryButton(mBinding.textStatusTwo)

        } else if (it.isPayCancle || it.isPayFail) {
            mBinding.textStatusOne.visibility = View.INVISIBLE
            mBinding.textStatusTwo.text = "删除订单"
            styleSecondaryButton(mBinding.textStatusTwo)

        } else if (it.isWaitQuery && !it.isUserConfirmIsLastStage) {
            mBinding.textStatusOne.visibility = View.INVISIBLE
            mBinding.textStatusTwo.text = "阶段完成"
            styleSecondaryButton(mBinding.textStatusTwo)
        } else if (it.isServiceing) {
            // This branch and the final else do the same thing: they hide the whole bottom bar.
            // Restyling the hidden button keeps the view styled for the next bind.
            mBinding.layoutBottomBar.setVisibility(View.GONE)
            mBinding.textStatusOne.setVisibility(View.GONE)
            mBinding.textStatusTwo.setVisibility(View.GONE)
            styleSecondaryButton(mBinding.textStatusTwo)
        } else {
            mBinding.layoutBottomBar.setVisibility(View.GONE)
            mBinding.textStatusOne.setVisibility(View.GONE)
            mBinding.textStatusTwo.setVisibility(View.GONE)
            styleSecondaryButton(mBinding.textStatusTwo)
        }
    }

    /**
     * Pairs the background from createFilledBackground with the secondaryText color.
     */
    fun styleSecondaryButton(view: AppCompatTextView) {
        view.background = createFilledBackground()
        view.setTextColor(j3.a_2.b(this, BaseColor.secondaryText))
    }

    /**
     * Pairs the background from createStrokeBackground with the primary color for both ripple and
     * stroke.
     */
    fun stylePrimaryButton(view: AppCompatTextView) {
        view.background = createStrokeBackground()
        view.setTextColor(j3.a_2.b(this, BaseColor.primary))
    }

    /**
     * Both background builders use 3dp corners, a 0.5dp stroke and the buttonSolid fill. They
     * differ only in the ripple and stroke color.
     */
    fun createFilledBackground(): Drawable {
        return DrawableCreator.Builder()
            .setCornersRadius(UIUtils.dip2px(3F).toFloat())
            .setRipple(true, j3.a_2.b(this, BaseColor.secondaryStroke))
            .setSolidColor(j3.a_2.b(this, BaseColor.buttonSolid))
            .setStrokeColor(j3.a_2.b(this, BaseColor.secondaryStroke))
            .setStrokeWidth(UIUtils.dip2px(0.5F).toFloat())
            .build()
    }

    fun createStrokeBackground(): Drawable {
        return DrawableCreator.Builder()
            .setCornersRadius(UIUtils.dip2px(3F).toFloat())
            .setRipple(true, j3.a_2.b(this, BaseColor.primary))
            .setSolidColor(j3.a_2.b(this, BaseColor.buttonSolid))
            .setStrokeColor(j3.a_2.b(this, BaseColor.primary))
            .setStrokeWidth(UIUtils.dip2px(0.5F).toFloat())
            .build()
    }

    fun buildBudgetText(price: String): SpannableStringBuilder {
        val str = "预算金额: ¥$price"
        val spannableStringBuilder = SpannableStringBuilder(str)
        // 金额部分高亮
        val color = ForegroundColorSpan(j3.a_2.b(this, BaseColor.priceHighlight))
        // The span starts after the 6-character label. For price "99" it covers "¥99" at indices 6
        // to 9. With EXCLUSIVE_INCLUSIVE, text appended at the end would also take the highlight
        // color.
        spannableStringBuilder.setSpan(color, "预算金额: ".length, str.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return spannableStringBuilder


    }

    override fun setUpData() {
        // A missing "id" extra stores null, and the next line then skips loading.
        mViewModel.setOrderId(intent.getStringExtra("id"))
        mViewModel.getOrderId()?.let { mViewModel.loadOrderDetail(it) }
    }

    override fun setUpListener() {
        mBinding.appBarLayout.d { appBarLayout, verticalOffset ->
            // 随折叠进度渐变标题栏背景、标题颜色与返回图标
            val fraction = abs(1F * verticalOffset) / appBarLayout!!.totalScrollRange
            // The header background alpha scales with the fraction, so it is transparent when
            // expanded and fully opaque when collapsed.
            mBinding.layoutToolbar.setBackgroundColor(
                j3.a_2.b(this, OrderColor.headerBackground).withAlpha(fraction)
            )
            // The comparison is strict, so at exactly 0.5 the title keeps the headerBackground
            // color and the light back icon.
            mBinding.textTitle.setTextColor(
                if (java.lang.Float.compare(fraction, 0.5F) > 0) j3.a_2.b(this, com.luck.picture.lib.R.color.color_03111B) else j3.a_2.b(this, OrderColor.headerBackground)
            )
            mBinding.iconBack.setImageResource(
                if (java.lang.Float.compare(
                        fraction,
                        0.5F
                    ) > 0
                ) BaseDrawable.backDark else BaseDrawable.backLight
            )

        }

        mBinding.iconBack.clickWithTrigger {
            finishAcByRight()
        }

        mBinding.layoutOptionOne.clickWithTrigger {
            mViewModel.onOptionOneClick(this)
        }

        mBinding.layoutOptionTwo.clickWithTrigger {
            mViewModel.onOptionTwoClick(this)
        }

        mBinding.textStatusTwo.clickWithTrigger {
            mViewModel.onStatusTwoClick(this)
        }

        mBinding.textStatusOne.clickWithTrigger {
            mViewModel.onStatusOneClick(this)
        }

        mBinding.layoutServiceProviderInfo.textStoreName.clickWithTrigger {
            mViewModel.openStore(this)
        }

        mBinding.layoutServiceProviderInfo.root.clickWithTrigger {
            mViewModel.openCommodity(this)
        }

        // Depends on initServiceRecordList having created the adapter. If the adapter is still
        // null, the safe call attaches no listener and enclosure clicks do nothing.
        serviceRecordAdapter?.setOnEnclosureClickListener {
            // Each click builds a new binder holding the clicked enclosure, so the dialog always
            // downloads the file that was tapped.
            BottomDialog.show(BottomDialogBinder(it, this, OrderLayout.dialogEnclosure))

        }

    }

    /**
     * Declared inner so the download callbacks can reach the activity's shared progressDialog.
     */
    inner class BottomDialogBinder(
        private val enclosure: EnclosuresDTO,
        private val activity: OrderDetailAc,
        layoutId: Int,
    ) :
        OnBindView<BottomDialog>(layoutId) {
        override fun onBind(dialog: BottomDialog, v: View) {
            v.findViewById<LinearLayoutCompat>(OrderId.layoutDownload).setOnClickListener {
                // Starts the download of enclosure.enclosureUrl when the download row is clicked.
                // The listener below reports each stage.
                DownloadUtils().download(object : JsDownloadListener {
                    override fun onStartDownload(maxBytes: Long) {
                        // Each callback launches on the activity's lifecycleScope, so the dialog
                        // work runs on the main dispatcher and is dropped once the activity is
                        // destroyed.
                        activity.lifecycleScope.launch {
                            progressDialog?.show()
                        }
                    }

                    override fun onProgress(progress: Int) {
                        activity.lifecycleScope.launch {
                            progressDialog?.setProgress(progress)
                        }
                    }

                    // A failure only closes the progress dialog. The user is shown no error
                    // message.
                    override fun onFail(errMsg: String) {
                        activity.lifecycleScope.launch {
                            progressDialog?.dismiss()
                        }
                    }

                    // On success the dialog closes, the file path is passed to d_2.k, and a
                    // "download succeeded" toast is shown.
                    override fun onComplete(diskPath: String) {
                        activity.lifecycleScope.launch {
                            progressDialog?.dismiss()

                            com.blankj.utilcode.util.d_2.k("文件目录$diskPath")
                            activity.showToast("下载成功")
                        }
                    }

                    override fun requestPackageInstalls() {
                    }

                }, enclosure.enclosureUrl)
            }

        }
    }

    override fun setUpView() {
        // The dialog is made non-cancelable, so the user cannot dismiss it while a download is
        // running.
        progressDialog = LoadProgressDialog(this, "下载中...").apply {
            setCancelable(false)
        }

        // The adapters are created here. Their setList calls in bindOrderDetail and the enclosure
        // listener in setUpListener both depend on them.
        initOrderStageList()

        initServiceRecordList()

        com.gyf.immersionbar.i_2.v0(this).r0().o0(true).j(false).G()

        // Puts a right-arrow drawable at the end of the store name, next to its click handler.
        mBinding.layoutServiceProviderInfo.textStoreName.setCompoundDrawables(
            null,
            null,
            UIUtils.getDrawable(this, BaseDrawable.arrowRight),
            null
        )

    }


    fun initOrderStageList() {
        stageAdapter = StageAdapter().apply {
            setShowTimeline(true)
        }
        mBinding.recyclerStages.adapter = stageAdapter
        mBinding.recyclerStages.layoutManager = LinearLayoutManager(this)
    }

    fun initServiceRecordList() {
        serviceRecordAdapter = ServiceRecordAdapter()
        mBinding.recyclerServiceRecords.adapter = serviceRecordAdapter
        mBinding.recyclerServiceRecords.layoutManager = LinearLayoutManager(this)
    }


    // 按比例缩放颜色的透明度
    fun Int.withAlpha(fraction: Float): Int {
        val red: Int = Color.red(this)
        val green: Int = Color.green(this)
        val blue = Color.blue(this)

        // Scales the existing alpha by the fraction and truncates. For example, alpha 255 at
        // fraction 0.5 gives 127, while the red, green and blue values stay unchanged.
        var fastAlpha: Int = (Color.alpha(this) * fraction).toInt()
        return Color.argb(fastAlpha, red, green, blue)
    }

    override fun initViewBinding(): OrderDetailBinding {
        return OrderDetailBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): OrderDetailViewModel {
        // Both view models come from the activity scope. sharedViewModel is set here before the
        // order view model is returned, so it is ready before any countdown starts.
        sharedViewModel = getActivityScopeViewModel(CountdownViewModel::class.java)
        return getActivityScopeViewModel(OrderDetailViewModel::class.java)
    }

    @m_2(threadMode = ThreadMode.MAIN)
    fun alipayResult(result: AliPayResult) {
        com.blankj.utilcode.util.d_2.k("alipay支付结果" + JSON.toJSON(result))
        // The screen closes only after a successful Alipay result. Any other result leaves the
        // screen open.
        if (result.aliPayIsSuc()) {
            finishAcByRight()
        }
    }

    @m_2(threadMode = ThreadMode.MAIN)
    fun finishOrderEvent(data: FinishOrderDetailEvent) {
        finishAcByRight()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @m_2(threadMode = ThreadMode.MAIN)
    fun refreshOrderDetailEvent(data: RefreshOrderDetailEvent) {
        // Reloading causes a new LiveData emission. The resulting rebind raises
        // countdownGeneration, so the countdown that triggered the refresh stops updating the
        // screen.
        mViewModel.getOrderId()?.let { mViewModel.loadOrderDetail(it) }
    }
}
