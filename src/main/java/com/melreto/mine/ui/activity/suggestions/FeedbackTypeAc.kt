/*
 * Shows three feedback categories, and tapping one opens the feedback input screen through ARouter
 * with that category's type code and title, then closes this screen. Data and view setup do
 * nothing, so all the work happens in the click listeners, and the result callback ignores
 * whatever comes back.
 */
package com.melreto.mine.ui.activity.suggestions

import androidx.activity.result.ActivityResult
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.mvvm.EmptyVM
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.mine.databinding.MineFeedbackTypeAcBinding

/**
 * @description: 反馈类型
 */
class FeedbackTypeAc : BaseMVVMAc<MineFeedbackTypeAcBinding, EmptyVM>() {

    override fun initViewModel(): EmptyVM {
        return getActivityScopeViewModel(EmptyVM::class.java)
    }

    override fun initViewBinding(): MineFeedbackTypeAcBinding {
        return MineFeedbackTypeAcBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "反馈类型"
    }

    override fun setUpData() {

    }

    override fun setUpView() {

    }

    override fun setUpListener() {
        mBinding.llAction1.clickWithTrigger {
            gotoInputAc(0)
        }
        mBinding.llAction2.clickWithTrigger {
            gotoInputAc(1)
        }
        mBinding.llAction3.clickWithTrigger {
            gotoInputAc(2)
        }
    }

    /**
     * The type is sent as the "type" extra and also picks the title: 0 gives the first title, 1
     * the second, and any other value (here 2) falls to the else branch.
     */
    private fun gotoInputAc(type: Int) {
        ARouter.getInstance().build("/mine/FeedbackInputAc")
            .withInt("type", type)
            .withString("from", "问题描述")
            .withString("data", "写下您的反馈意见，我们会尽快优化")
            .withString(
                "title", when (type) {
                    0 -> "运营建议"
                    1 -> "功能/体验优化"
                    else -> "故障反馈"
                }
            )
            .navigation(this, this::onResult)

        // Runs right after navigation starts, so this screen is closed once the input screen has
        // been launched.
        finishAcByRight()
    }

    private fun onResult(result: ActivityResult?) {}
}
