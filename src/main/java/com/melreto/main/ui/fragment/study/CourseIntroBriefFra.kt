/*
 * Shows the course synopsis from the activity-scoped CourseIntroVM, which the catalog fragment
 * also reads its course detail from. The text is updated each time studyDetailResult emits.
 */
package com.melreto.main.ui.fragment.study

import com.melreto.base.ui.BaseMVVMFra
import com.melreto.main.databinding.MainStudyIntroBriefFraBinding
import com.melreto.main.viewmodel.study.course.CourseIntroVM

class CourseIntroBriefFra : BaseMVVMFra<MainStudyIntroBriefFraBinding, CourseIntroVM>() {
    override fun initViewModel(): CourseIntroVM {
        return getActivityScopeViewModel(
            CourseIntroVM::class.java
        )
    }

    override fun initViewBinding(): MainStudyIntroBriefFraBinding {
        return MainStudyIntroBriefFraBinding.inflate(layoutInflater)
    }

    override fun setUpData() {

    }

    override fun setUpView() {

    }

    override fun setUpListener() {
        //课程详情
        mViewModel.studyDetailResult.observe(this) {
            // A null detail gives a null synopsis, so the text is cleared.
            mBinding.tvBrief.text = it?.synopsis
        }
    }
}
