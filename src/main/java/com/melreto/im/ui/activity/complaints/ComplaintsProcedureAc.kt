/*
 * Shows the complaint-procedure text passed in the launching intent's "data" extra under a fixed
 * toolbar title.
 */
package com.melreto.im.ui.activity.complaints

import com.melreto.base.ui.BaseMVVMAc
import com.melreto.im.databinding.ImAcComplaintsProcedureBinding
import com.melreto.im.viewmodel.complaints.ComplaintsVM

//
//    注释: 投诉流程
//
class ComplaintsProcedureAc : BaseMVVMAc<ImAcComplaintsProcedureBinding, ComplaintsVM>() {
    override fun initViewModel(): ComplaintsVM =
        getActivityScopeViewModel(ComplaintsVM::class.java)

    override fun initViewBinding() = ImAcComplaintsProcedureBinding.inflate(layoutInflater)

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "投诉须知"
    }

    override fun setUpView() {

    }

    override fun setUpData() {
        intent.extras?.let { bundle ->
            val data: String? = bundle.getString("data")
            data?.let{
                // Turns each literal two-character backslash-n into a real line break, so "a\\nb"
                // shows as two lines; with no extras or no "data", the layout's own text stays.
                mBinding.tvContent.text = data.replace("\\n", "\n")
            }
        }
    }

    override fun setUpListener() {

    }
}
