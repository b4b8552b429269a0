/*
 * Shows the payment result after a course signup. The "data" extra goes to the view model, and the
 * "price" extra is shown as the amount paid. The back button posts BackToStudyHomeEvent, which
 * closes the signup screen, along with a study refresh event, and then finishes. The other button
 * posts the same refresh, opens the course signup route and finishes.
 */
package com.melreto.main.ui.activity.study.bigshot

import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.ext.click
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.entity.event.study.BackToStudyHomeEvent
import com.melreto.entity.event.study.RefreshStudyMainEvent
import com.melreto.main.databinding.MainBigshotCourseSignupResultAcBinding
import com.melreto.main.viewmodel.study.bigshot.BigShotCourseSignupResultVM
import com.blankj.utilcode.util.SpanUtils
import org.greenrobot.eventbus.EventBus

class BigShotCourseSignupResultAc :
    BaseMVVMAc<MainBigshotCourseSignupResultAcBinding, BigShotCourseSignupResultVM>() {

    override fun initViewModel(): BigShotCourseSignupResultVM =
        getActivityScopeViewModel(BigShotCourseSignupResultVM::class.java)

    override fun initViewBinding(): MainBigshotCourseSignupResultAcBinding =
        MainBigshotCourseSignupResultAcBinding.inflate(layoutInflater)

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "支付结果"
        // The toolbar back icon is hidden, so the user leaves through the two buttons, which also
        // post the refresh events.
        mToolbar?.navigationIcon?.setVisible(false,false)

    }

    override fun setUpData() {
        mViewModel.initData(intent.extras?.getString("data"))
        SpanUtils.with(mBinding.tvTotalPrice)
            .append("¥").setFontSize(22,true)
            .append(intent.extras?.getString("price","")!!).setFontSize(32,true)
            .create()
    }

    override fun setUpView() {

    }

    override fun setUpListener() {
        mBinding.btBack.click {
            EventBus.getDefault().post(BackToStudyHomeEvent())
            // The signup screen subscribes to BackToStudyHomeEvent, so this post also closes it if
            // it is still open.
            EventBus.getDefault().post(RefreshStudyMainEvent(false,true,false))
            finishAcByRight()
        }
        mBinding.btLook.click {
            EventBus.getDefault().post(RefreshStudyMainEvent(false,true,false))
            // The current screen finishes right after navigation, so returning from the signup
            // list skips this result page.
            ARouter.getInstance().build("/mine/AC_COURSE_SIGNUP").navigation(this@BigShotCourseSignupResultAc) { }
            finishAcByRight()
        }
    }
}
