/*
 * Shows the screen that follows a successful course purchase. setUpView fills fixed texts and the
 * price taken from the "price" extra, and setUpData hands "studyId" to the view model so studyInfo
 * can be loaded. Both buttons post BackToStudyHomeEvent, which the purchase screen subscribes to,
 * and then finish this screen. Only the start button also opens the chapter screen, and only when
 * studyInfo is present.
 */
package com.melreto.main.ui.activity.study.course

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.ext.click
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.entity.event.study.BackToStudyHomeEvent
import com.melreto.main.databinding.MainBigshotCourseSignupResultAcBinding
import com.melreto.main.viewmodel.study.course.CourseBuyResultVM
import com.blankj.utilcode.util.SpanUtils
import org.greenrobot.eventbus.EventBus

class CourseBuyResultAc :
    BaseMVVMAc<MainBigshotCourseSignupResultAcBinding, CourseBuyResultVM>() {

    override fun setUpView() {
        mBinding.tvAnchor1.text = "支付成功"
        mBinding.tvAnchor2.text = ""
        mBinding.btLook.text = "开始学习"
        // getString with a "" default returns "" whether the key is absent or mapped to null, so a
        // missing amount shows just "¥" at 22sp.
        SpanUtils.with(mBinding.tvTotalPrice)
            .append("¥")
            .setFontSize(22, true)
            .append(intent.extras?.getString("price", "")!!)
            .setFontSize(32, true)
            .create()
    }

    override fun initViewModel(): CourseBuyResultVM =
        getActivityScopeViewModel(CourseBuyResultVM::class.java)

    override fun initViewBinding(): MainBigshotCourseSignupResultAcBinding =
        MainBigshotCourseSignupResultAcBinding.inflate(layoutInflater)

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "支付结果"
        mToolbar?.navigationIcon?.setVisible(false, false)
    }

    override fun setUpData() {
        intent?.extras?.let {
            mViewModel.initData(it.getString("studyId"))
        }
    }

    override fun setUpListener() {
        mBinding.apply {
            btBack.click {
                EventBus.getDefault().post(BackToStudyHomeEvent())
                finishAcByRight()
            }

            btLook.clickWithTrigger {
                // The chapter screen gets the studyId, lastStudyDetailId as "id", and the whole
                // studyInfo serialized to JSON as "data". If studyInfo has not loaded yet, no
                // navigation happens.
                mViewModel.studyInfo?.let {
                    ARouter.getInstance()
                        .build("/main/chapter_detail")
                        .withString("studyId", it.studyId)
                        .withString("id", it.lastStudyDetailId)
                        .withString("data", JSON.toJSONString(it))
                        .navigation(this@CourseBuyResultAc) { }
                }
                // This runs whether or not navigation started, so the purchase screen closes and
                // this one finishes in either case.
                EventBus.getDefault().post(BackToStudyHomeEvent())
                finishAcByRight()
            }
        }
    }
}
