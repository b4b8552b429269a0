/*
 * Shows why a service-provider application was rejected and offers a resubmit button. The reason
 * comes from the launch extras. The resubmit work is handed to the view model before the screen
 * closes.
 */
package com.melreto.mine.ui.activity.provider

import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.mine.databinding.MineAcApprovalServiceProviderFailBinding
import com.melreto.mine.viewmodel.provider.ApprovalServiceProviderFailVM

class ApprovalServiceProviderFailAc : BaseMVVMAc<MineAcApprovalServiceProviderFailBinding, ApprovalServiceProviderFailVM>() {
    override fun initViewModel(): ApprovalServiceProviderFailVM {
        return getActivityScopeViewModel(ApprovalServiceProviderFailVM::class.java)
    }

    override fun initViewBinding(): MineAcApprovalServiceProviderFailBinding {
        return MineAcApprovalServiceProviderFailBinding.inflate(layoutInflater)
    }

    override fun setUpData() {

    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "审核"
    }

    override fun setUpView() {
        // Falls back to "" when the key is absent. If the intent has no extras at all, the text is
        // null.
        mBinding.textReason.text = intent.extras?.getString("reason", "")
    }

    override fun setUpListener() {
        mBinding.btnCommit.clickWithTrigger {
            // Passes this activity to the view model before finishing, so the call gets a context
            // that is still alive.
            mViewModel.resubmitApprovalInfo(this)
            finishAcByRight()//重新提交数据
        }
    }
}
