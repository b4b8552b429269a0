/*
 * Shows a gift pack page and drives its purchase flow through GiftPageVM. Setup and each login or
 * logout event call preLoad, and the LiveData observers fill the image list, the price area and
 * the countdown. Tapping the countdown area (after a login check) opens the view model's pay
 * dialog. When wxpayResult or alipayResult emits, the activity starts the matching SDK payment.
 * Results arrive back as EventBus events, and on success the dialog is dismissed, the details are
 * refetched and the success screen opens.
 */
package com.melreto.main.ui.activity.gift

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.melreto.base.ext.click
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.gone
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.adapter.VerticalImageAD
import com.melreto.common.R
import com.melreto.entity.event.mine.LoginSucEvent
import com.melreto.entity.event.mine.LogoutEvent
import com.melreto.entity.event.pay.AliPayResult
import com.melreto.entity.event.pay.PayGiftSucEvent
import com.melreto.entity.event.pay.WxPayResult
import com.melreto.entity.main.ActivityPackDetailDTO
import com.melreto.main.databinding.MainAcGiftBinding
import com.melreto.main.viewmodel.GiftPageVM
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 大礼包页面
 */
class GiftPageAc : BaseMVVMAc<MainAcGiftBinding, GiftPageVM>() {

    /**
     * Assigned in setUpView, so that must run before imageLiveData first emits, or reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: VerticalImageAD

    /**
     * Has no threadMode, so it runs on the posting thread, unlike the MAIN-thread payment handlers
     * below. Login and logout both reload the page data.
     */
    @Subscribe
    fun onLoginSucEvent(event: LoginSucEvent) {
        mViewModel.preLoad()
    }

    @Subscribe
    fun onLogOutEvent(event: LogoutEvent) {
        mViewModel.preLoad()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun alipayResult(result: AliPayResult) {
        LogUtils.e("alipay支付结果" + JSON.toJSON(result))
        // Success steps run in order: close the pay dialog, refetch the pack detail so the bought
        // state updates, then open the success screen. Cancel and any other outcome only show a
        // toast.
        if (result.aliPayIsSuc()) {
            mViewModel._payDialog?.dismiss()
            mViewModel.getActivitiesDetail()
            mViewModel.gotoPaySucAc(this)
        } else if (result.aliPayIsCancel()) {
            showToast("用户取消支付")
        } else {
            showToast("支付失败")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxpayResult(result: WxPayResult) {
        if (result.wxPayIsSuc()) {
            mViewModel._payDialog?.dismiss()
            mViewModel.getActivitiesDetail()
            mViewModel.gotoPaySucAc(this)
        } else if (result.wxPayIsCancel()) {
            showToast("用户取消支付")
        } else {
            showToast("支付失败")
        }
    }


    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun initViewModel(): GiftPageVM {
        return getActivityScopeViewModel(GiftPageVM::class.java)
    }

    override fun initViewBinding(): MainAcGiftBinding {
        return MainAcGiftBinding.inflate(layoutInflater)
    }

    override fun setUpData() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).fitsSystemWindows(false).init()
        ImmersionBar.setTitleBar(this, mBinding.ivBack)
        mViewModel.preLoad()
    }

    override fun setUpView() {
        // All three buttons stay disabled until packCountDownLiveData first emits, so nothing can
        // be tapped before the countdown data arrives.
        mBinding.btGetPack.isEnabled = false
        mBinding.btnAlreadyBuy.isEnabled = false
        mBinding.btGetPackCountdown.isEnabled = false
        val rvPics = mBinding.rvPics
        mAdapter = VerticalImageAD()
        rvPics.layoutManager = LinearLayoutManager(this)
        rvPics.adapter = mAdapter
    }

    override fun setUpListener() {
        mBinding.ivBack.click {
            onBackPressed()
        }

        // Opens the pay dialog only once launchCheckLogin passes; the trigger variant of click is
        // used for both purchase and contact actions.
        mBinding.llPackCountdown.clickWithTrigger {
            //打开支付页面
            launchCheckLogin {
                mViewModel.showPayDialog(this@GiftPageAc)
            }
        }

        mBinding.btnAlreadyBuy.clickWithTrigger {
            launchCheckLogin {
                mViewModel.createAdvisoryGroup(this@GiftPageAc)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK counts. It refreshes the details and broadcasts
        // PayGiftSucEvent to other subscribers.
        if (resultCode == RESULT_OK && requestCode == 1) {
            mViewModel.getActivitiesDetail()
            EventBus.getDefault().post(PayGiftSucEvent())
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()

        mViewModel.wxpayResult.observe(this) {
            mViewModel.wxPay(this)
        }

        mViewModel.alipayResult.observe(this) {
            mViewModel.aliPay(this, it.orderInfo)
        }

        // If data.s is null, the adapter is given null instead of a list.
        mViewModel.imageLiveData.observe(this) {data ->
            mAdapter.setNewInstance(data.s?.toMutableList())
        }

        mViewModel.packDetailResult.observe(this) { response ->
            setTipAleayBuy(response.isAlreadyBuy, response)
        }

        mViewModel.packCountDownLiveData.observe(this) { s ->
            mBinding.btGetPack.isEnabled = true
            mBinding.btnAlreadyBuy.isEnabled = true
            mBinding.btGetPackCountdown.isEnabled = true
            // The string "0" marks the end of the countdown, and the layout is redrawn from the
            // cached packDetailDTO. A null DTO compares false and so renders as not bought. Any
            // other value is shown as it is in tvPackCountdown.
            if (s == "0") {
                setTipAleayBuy(mViewModel.packDetailDTO?.isAlreadyBuy == true, mViewModel.packDetailDTO)
            } else {
                mBinding.tvPackCountdown.text = s
            }
        }
    }

    //已购或未购标识
    private fun setTipAleayBuy(buy: Boolean, packDetailDTO: ActivityPackDetailDTO?) {
        // Bought state hides the price, countdown and remarks and shows the contact button. The
        // tip then holds a non-underlined clickable span that also opens the advisory group after
        // a login check.
        if (buy) {
            mBinding.llPackCountdown.gone()
            mBinding.ivHolder.gone()
            mBinding.tvRemark1.gone()
            mBinding.tvRemark2.gone()
            mBinding.tvPrice.gone()
            mBinding.btnAlreadyBuy.visible()
            SpanUtils.with(mBinding.tvTip).apply {
                append("已购买大礼包！联系")
                    .setForegroundColor(color(R.color.color_03111B))
                append("青橙官方客服")
                    .setClickSpan(color(R.color.color_FC8A28), false) {
                        launchCheckLogin {
                            mViewModel.createAdvisoryGroup(this@GiftPageAc)
                        }
                    }
                append("获取权限哦~")
                    .setForegroundColor(color(R.color.color_03111B))
            }.create()
        } else {
            mBinding.llPackCountdown.visible()
            mBinding.btnAlreadyBuy.gone()
            mBinding.ivHolder.visible()
            SpanUtils.with(mBinding.tvTip).apply {
                append("套餐购买请咨询")
                    .setForegroundColor(color(R.color.color_575E6C))
                append("青橙官方客服")
                    .setClickSpan(color(R.color.color_FC8A28), false) {
                        launchCheckLogin {
                            mViewModel.createAdvisoryGroup(this@GiftPageAc)
                        }
                    }
            }.create()

            // When the DTO is null, only the tip is rebuilt and the price views keep whatever
            // state they had before.
            packDetailDTO?.let { data ->
                mBinding.tvPrice.visible()
                mBinding.tvRemark2.visible()
                var originPrice: String
                var currentPrice: String
                // Picks which price is shown large and which is struck through. Example with
                // originalPrice 999, activePrice 599, currentPrice 399: when expired
                // (hasOverTime), it shows ¥599 large and 999 struck, with the plain get button.
                // While the countdown runs, it shows ¥399 large and 599 struck, with the countdown
                // views.
                when {
                    data.hasOverTime() -> {
                        originPrice = data.originalPrice
                        mBinding.tvRemark1.gone()
                        currentPrice = data.activePrice
                        mBinding.btGetPackCountdown.gone()
                        mBinding.tvPackCountdown.gone()
                        mBinding.btGetPack.visible()
                    }
                    else -> {
                        mBinding.btGetPackCountdown.visible()
                        mBinding.tvPackCountdown.visible()
                        mBinding.btGetPack.gone()
                        mBinding.tvRemark1.visible()
                        originPrice = data.activePrice
                        currentPrice = data.currentPrice
                    }
                }

                // The second argument of setFontSize makes the sizes sp units.
                SpanUtils.with(mBinding.tvPrice).apply {
                    append("¥").setFontSize(18, true)
                    append(currentPrice).setFontSize(35, true)
                }.create()

                SpanUtils.with(mBinding.tvRemark2).apply {
                    append("/创业特惠 ").setForegroundColor(color(R.color.color_03111B)).setFontSize(13, true)
                    append("¥").setFontSize(10, true).setForegroundColor(color(R.color.color_575E6C))
                    append(originPrice).setFontSize(15, true)
                        .setForegroundColor(color(R.color.color_575E6C)).setStrikethrough()
                }.create()
            }
        }
    }
}
