/*
 * Runs the course signup screen. The view model loads course detail from the "data" extra, and its
 * observer fills the views and sets the participant count to one. Each change to the count
 * recomputes the total price and pushes it back into the view model. Next sends the nickname and
 * phone fields to the view model, and each emission of joinBigShotResult opens a payment-method
 * dialog. The request for the chosen method comes back through requestActionLiveData and starts
 * the Alipay or WeChat Pay call. The outcome arrives as an EventBus event; on success the screen
 * opens the result screen, posts BigshotSignupSucEvent and closes itself.
 */
package com.melreto.main.ui.activity.study.bigshot

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.data.local.UserManager
import com.melreto.base.ext.click
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.getWeekChinse
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.common.R
import com.melreto.entity.event.pay.AliPayResult
import com.melreto.entity.event.pay.WxPayResult
import com.melreto.entity.event.study.BackToStudyHomeEvent
import com.melreto.entity.event.study.BigshotSignupSucEvent
import com.melreto.entity.order.AliPayDTO
import com.melreto.entity.order.WxPayDTO
import com.melreto.main.databinding.MainBigshotCourseSignupAcBinding
import com.melreto.main.viewmodel.study.bigshot.BigShotCourseSignupVM
import com.melreto.pay.dialog.CoPayTypeDialog
import com.melreto.pay.interfaces.MelreToPayListener
import com.melreto.pay.utils.MelreToPayCons
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BigShotCourseSignupAc :
    BaseMVVMAc<MainBigshotCourseSignupAcBinding, BigShotCourseSignupVM>() {

    override fun initViewModel(): BigShotCourseSignupVM =
        getActivityScopeViewModel(BigShotCourseSignupVM::class.java)

    override fun initViewBinding(): MainBigshotCourseSignupAcBinding =
        MainBigshotCourseSignupAcBinding.inflate(layoutInflater)

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "课程报名"
    }

    override fun isRegisterEventBus(): Boolean = true

    /**
     * This uses the default thread mode, so it runs on whichever thread posts the event; it closes
     * this screen when the result screen asks to return to the study home.
     */
    @Subscribe
    fun onBackToStudyHome(event: BackToStudyHomeEvent) {
        finishAcByRight()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun alipayResult(result: AliPayResult) {
        LogUtils.e("alipay支付结果" + JSON.toJSON(result))
        // gotoResultAc runs before finishAcByRight so it can still read joinBigShotResult and
        // _totalPrice from the view model.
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
     * The result screen reads these two extras: "data" holds the signup result as a JSON string
     * and "price" holds the total price string built by calc.
     */
    private fun gotoResultAc() {
        ARouter.getInstance()
            .build("/main/CourseSignupResultAc")
            .withString("data", JSON.toJSONString(mViewModel.joinBigShotResult.value))
            .withString("price", mViewModel._totalPrice)
            .navigation(this) { }
    }

    override fun setUpData() {
        mViewModel.initData(intent.extras?.getString("data"))
    }

    override fun setUpView() {
        // Both labels get a red asterisk that marks them as required.
        setAnchorTxt(mBinding.tvAnchor2,"手机号码")

        setAnchorTxt(mBinding.tvAnchor3,"参会人数")

        // The phone field is prefilled from the stored user's plaintext mobile number.
        mBinding.etPhone.setText(UserManager.getUserBasicDTO()?.plaintextMobile)
    }

    /**
     * Appends a space and an 11dp red asterisk after the label text.
     */
    private fun setAnchorTxt(tv : AppCompatTextView,msg : String){
        SpanUtils.with(tv)
            .append(msg)
            .append(" ")
            .append("*").setFontSize(11,true)
            .setForegroundColor(tv.context.color(R.color.color_F30707))
            .create()
    }

    override fun setUpListener() {
        mBinding.btAdd.click {
            subOrAdd(true)
        }
        mBinding.btSub.click {
            subOrAdd(false)
        }
        mBinding.btNext.clickWithTrigger {
            mViewModel.perfromPay(mBinding.etNickName.text.toString(),mBinding.etPhone.text.toString())
        }
        mBinding.etPeople.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(edit: Editable?) {
                // An empty or zero count falls back to one participant
                if (edit.toString().isNullOrBlank() || edit.toString() == "0") {
                    mBinding.etPeople.setText("1")
                } else {
                    // Text that does not parse becomes 0, which calc ignores, so the last total
                    // stays. The setText("1") above fires this watcher again, which then runs
                    // calc(1).
                    calc(edit.toString().toIntOrNull() ?: 0)
                }
            }
        })
    }

    /**
     * A blank field counts as 1. The method steps the count by one and never lets it go below 1,
     * so pressing minus at 1 gives 0, which is clamped back to 1. setText then triggers the
     * watcher, which recalculates the total.
     */
    private fun subOrAdd(add : Boolean) : Int{
        var peopleNum = if (mBinding.etPeople.text.toString().isNullOrBlank()) {
            1
        } else {
            mBinding.etPeople.text.toString().toInt()
        }
        peopleNum = if (add) {peopleNum +1} else {peopleNum -1}
        if (peopleNum <1){
            peopleNum = 1
        }
        mBinding.etPeople.setText(peopleNum.toString())
        return peopleNum
    }

    /**
     * The unit price is multiplied as a BigDecimal to avoid floating-point drift. For example, a
     * pay amount of 99.5 with 3 people gives 298.5, which is stored in the view model and shown.
     */
    private fun calc(peoples : Int){
        if (peoples == 0){
            return
        }
        // The separator is a full-width space.
        mBinding.tvPeoples.text = "x" + "　" + peoples
        val total = mViewModel._detailDto?.getPayAmount()?.toString()?.toBigDecimal()?.multiply(peoples.toBigDecimal())
        mViewModel.setPeoples(peoples)
        mViewModel.setTotalPrice(total.toString())
        setTotalPrice(total.toString())
    }

    /**
     * Renders the total label at 14dp, then a bold red 15dp currency sign, then the amount in bold
     * red at 24dp.
     */
    private fun setTotalPrice(totalPrice : String){
        SpanUtils.with(mBinding.tvTotalPrice)
            .append("总计" + "　").setFontSize(14,true)
            .append("¥").setFontSize(15,true).setBold()
            .setForegroundColor(color(R.color.color_F30707))
            .append(totalPrice)
            .setForegroundColor(color(R.color.color_F30707)).setFontSize(24,true)
            .setBold()
            .create()
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // Each time course detail loads, the header, schedule, location and quota are refilled.
        mViewModel.detailResult.observe(this) {
            mBinding.ivCover.loadRoundGlide(it.icon, 3.dpf)
            mBinding.tvTitle.text = it.title
            mBinding.tvOpenTime.text = "开课时间：${it.timeSlot.day}" + "(${it.timeSlot.week.getWeekChinse()})" + "  ${it.timeSlot.beginTime}-${it.timeSlot.endTime}"
            mBinding.tvLocation.text = "开课地点：${it.address}"
            if (it.isQuota) {
                mBinding.tvSurplusQuota.visible()
                // surplusQuota() supplies the remaining places shown next to the total quota.
                mBinding.tvSurplusQuota.text = "报名人数：${it.quota}名 (剩余${it.surplusQuota()}个名额)"
            } else {
                mBinding.tvSurplusQuota.gone()
            }
            // Resetting the count to 1 fires the TextWatcher, so the total starts out equal to the
            // unit price.
            mBinding.etPeople.setText("1")
            mBinding.tvUnitPrice.text = "¥${it.payAmount}"
        }
        mViewModel.joinBigShotResult.observe(this) {
            // The dialog opens with WeChat Pay preselected, and each choice asks the view model to
            // request an order for that method.
            CoPayTypeDialog().setPayType(MelreToPayCons.wxPay).setListener(object :
                MelreToPayListener {
                override fun commitAliPay() {
                    mViewModel.preAliPay()
                }

                override fun commitWxPay() {
                    mViewModel.preWxPay()
                }

            }).show(this)
        }
        // Results are matched by request path, and any other type is ignored. On success, data is
        // cast to the DTO for that path and handed to the matching SDK call; on failure, the
        // server message is shown.
        mViewModel.requestActionLiveData.observe(this) {result ->
            when(result.type){
                "melreto-enterprise-service/api-common/v1/pay/alipay" -> {
                    if (result.isSucess) {
                        mViewModel.aliPay(this@BigShotCourseSignupAc,(result.data as AliPayDTO).orderInfo)
                    } else {
                        showToast(result.msg)
                    }
                }
                "melreto-enterprise-service/api-common/v1/pay/wxPay" -> {
                    if (result.isSucess) {
                        mViewModel.wxPay(this@BigShotCourseSignupAc,result.data as WxPayDTO)
                    } else {
                        showToast(result.msg)
                    }
                }
            }
        }
    }
}
