/*
 * Runs the course purchase screen: setUpData passes the intent's "id" and "data" extras to the
 * view model, and studyDetailResult later fills in the cover, chapter count, title and price
 * texts. Tapping the next button calls createPay. Each commonPayResult emission opens a pay-type
 * dialog whose two commit callbacks start preWxPay or preAliPay. The replies from the alipay and
 * wxPay endpoints come back through requestActionLiveData and are handed to the view model's
 * aliPay or wxPay call. Payment outcomes return as EventBus events. On success the screen opens
 * the result screen, posts BigshotSignupSucEvent and finishes; BackToStudyHomeEvent also finishes
 * it.
 */
package com.melreto.main.ui.activity.study.course

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.common.R
import com.melreto.entity.event.pay.AliPayResult
import com.melreto.entity.event.pay.WxPayResult
import com.melreto.entity.event.study.BackToStudyHomeEvent
import com.melreto.entity.event.study.BigshotSignupSucEvent
import com.melreto.entity.order.AliPayDTO
import com.melreto.entity.order.WxPayDTO
import com.melreto.main.databinding.MainCourseBuyAcBinding
import com.melreto.main.viewmodel.study.course.CourseBuyVM
import com.melreto.pay.dialog.CoPayTypeDialog
import com.melreto.pay.interfaces.MelreToPayListener
import com.melreto.pay.utils.MelreToPayCons
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CourseBuyAc : BaseMVVMAc<MainCourseBuyAcBinding, CourseBuyVM>() {

    override fun setUpView() {
    }

    override fun initViewModel(): CourseBuyVM =
        getActivityScopeViewModel(CourseBuyVM::class.java)

    /**
     * No thread mode is given, so EventBus delivers this on the posting thread. The result
     * screen's buttons post this event, which closes this purchase screen along with it.
     */
    @Subscribe
    fun onBackToStudyHome(event: BackToStudyHomeEvent) {
        finishAcByRight()
    }

    /**
     * 支付宝支付结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun alipayResult(result: AliPayResult) {
        LogUtils.e("alipay支付结果" + JSON.toJSON(result))
        // The result screen is launched first, while _detailDTO can still be read for the price
        // and studyId extras; only then is the signup event posted and this screen finished.
        if (result.aliPayIsSuc()) {
            gotoResultAc()
            EventBus.getDefault().post(BigshotSignupSucEvent())
            finishAcByRight()
        } else if (result.aliPayIsCancel()) {
            showToast("用户取消支付")
        } else {
            showToast("支付失败")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxpayResult(result: WxPayResult) {
        if (result.wxPayIsSuc()) {
            gotoResultAc()
            EventBus.getDefault().post(BigshotSignupSucEvent())
            finishAcByRight()
        } else if (result.wxPayIsCancel()) {
            showToast("用户取消支付")
        } else {
            showToast("支付失败")
        }
    }

    /**
     * When _detailDTO is null, both extras are put as null strings; the result screen then reads
     * the price through getString with a "" default, which also covers an explicit null.
     */
    private fun gotoResultAc() {
        ARouter.getInstance()
            .build("/main/CourseBuyResultAc")
            .withString("price", mViewModel._detailDTO?.buyAmount)
            .withString("studyId", mViewModel._detailDTO?.studyId)
            .navigation(this) { }
    }

    override fun initViewBinding(): MainCourseBuyAcBinding =
        MainCourseBuyAcBinding.inflate(layoutInflater)

    override fun isRegisterEventBus() = true

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "课程购买"
    }

    /**
     * If the intent has no extras, initData is never called; missing keys reach the view model as
     * null.
     */
    override fun setUpData() {
        intent?.extras?.let {
            mViewModel.initData(it.getString("id"), it.getString("data"))
        }
    }

    override fun setUpListener() {
        mBinding.apply {
            btNext.clickWithTrigger {
                mViewModel.createPay()
            }
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // Every emission builds and shows a fresh dialog, preset with MelreToPayCons.wxPay as its
        // pay type.
        mViewModel.commonPayResult.observe(this) {
            CoPayTypeDialog().setPayType(MelreToPayCons.wxPay)
                .setListener(object : MelreToPayListener {
                    override fun commitWxPay() {
                        mViewModel.preWxPay()
                    }

                    override fun commitAliPay() {
                        mViewModel.preAliPay()
                    }

                    override fun checkPayType(payCode: String) {
                        super.checkPayType(payCode)
                    }
                })
                .show(this)
        }
        // Responses are told apart by their endpoint path; any other type is ignored. On success,
        // data is cast to the DTO that matches that endpoint, and on failure the server message is
        // shown.
        mViewModel.requestActionLiveData.observe(this) {
            when (it.type) {
                "melreto-enterprise-service/api-common/v1/pay/alipay" -> {
                    if (it.isSucess) {
                        mViewModel.aliPay(this@CourseBuyAc, (it.data as AliPayDTO).orderInfo)
                    } else {
                        showToast(it.msg)
                    }
                }
                "melreto-enterprise-service/api-common/v1/pay/wxPay" -> {
                    if (it.isSucess) {
                        mViewModel.wxPay(this@CourseBuyAc, it.data as WxPayDTO)
                    } else {
                        showToast(it.msg)
                    }
                }
            }
        }
        // A null result leaves the views as they are.
        mViewModel.studyDetailResult.observe(this) { result ->
            result?.apply {
                mBinding.apply {
                    ivCover.loadRoundGlide(pic, 3.dpf)
                    tvTotalChapter.text = "共${chapterNum}章"
                    tvTitle.text = name
                    // Example: a buyAmount of "99" renders as "¥99", with the sign at 12sp and the
                    // amount at 16sp; a null amount renders just "¥".
                    SpanUtils.with(tvPrice)
                        .append("¥")
                        .setFontSize(12, true)
                        .append(buyAmount ?: "")
                        .setFontSize(16, true)
                        .create()
                    // The total line is "总计" in color_03111B at 14sp, a full-width space, then a
                    // bold "¥" at 15sp and a bold amount at 24sp.
                    SpanUtils.with(tvTotalPrice)
                        .append("总计")
                        .setFontSize(14, true)
                        .setForegroundColor(color(R.color.color_03111B))
                        .append("　")
                        .append("¥")
                        .setFontSize(15, true)
                        .setBold()
                        .append(buyAmount ?: "")
                        .setBold()
                        .setFontSize(24, true)
                        .create()
                }
            }
        }
    }
}
