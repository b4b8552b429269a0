/*
 * Shows one category's hot courses as a two-column grid, with a button that asks the view model
 * for more. The grid's layout manager refuses to scroll in either direction. After each result,
 * the activity-scoped HomeVM is asked to remeasure the study height. The category id reaches
 * CourseHotChildVM in setUpData, and every batch arrives through hotListResult. Its observer
 * updates the adapter, then sets the button's visibility, then triggers the remeasure. Tapping a
 * course opens the study detail screen by its studyId.
 */
package com.melreto.main.ui.fragment.study.hot

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.databinding.BaseLoadsirEmptyBinding
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.activity.navigation
import com.melreto.entity.main.study.StudyCourseItemDTO
import com.melreto.main.databinding.MainStudyCourseHotChildFraBinding
import com.melreto.main.ui.adapter.study.course.CourseHotAd
import com.melreto.main.viewmodel.HomeVM
import com.melreto.main.viewmodel.study.course.CourseHotChildVM
import com.melreto.widget.recyclerview.GridSpacingItemDecoration

class HotStudyChildFra: BaseMVVMFra<MainStudyCourseHotChildFraBinding, CourseHotChildVM>() {

    private lateinit var mCourseHotAd: CourseHotAd

    /**
     * Activity-scoped, so it is the instance the hosting activity's scope provides. It is assigned
     * in initViewModel before the observer can use it.
     */
    private lateinit var mHomeVM: HomeVM

    companion object {
        fun newInstance(categoryId: String) = HotStudyChildFra().apply {
            arguments = Bundle().also {
                it.putString("id", categoryId)
            }
        }
    }

    override fun initViewModel(): CourseHotChildVM {
        mHomeVM = getActivityScopeViewModel(HomeVM::class.java)
        return getFragmentScopeViewModel(CourseHotChildVM::class.java)
    }

    override fun initViewBinding(): MainStudyCourseHotChildFraBinding = MainStudyCourseHotChildFraBinding.inflate(layoutInflater)

    override fun setUpData() {
        mViewModel.initData(arguments?.getString("id"))
    }

    override fun setUpView() {
        mCourseHotAd = CourseHotAd()
        // The adapter shows this view when its data is empty, for example after REFRESH_END clears
        // it with setNewInstance(null).
        mCourseHotAd.setEmptyView(getEmptyView())
        mBinding.recyclerView.apply {
            layoutManager = object : GridLayoutManager(context, 2) {
                override fun canScrollVertically(): Boolean = false

                override fun canScrollHorizontally(): Boolean = false
            }
            // The span count of 2 must match the GridLayoutManager's, with 8.dpi passed for both
            // spacing values.
            addItemDecoration(GridSpacingItemDecoration(2, 8.dpi, 8.dpi, false))
            adapter = mCourseHotAd
        }
    }

    private fun getEmptyView():View {
        return BaseLoadsirEmptyBinding.inflate(layoutInflater, mBinding.root, false).root
    }

    override fun setUpListener() {
        mCourseHotAd.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/main/studyDetail")
                .withString("id", mCourseHotAd.getItem(position).studyId)
                .navigation(requireActivity()) {}
        }
        mBinding.btLookMore.clickWithTrigger {
            mViewModel.nextHotList()
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()

        mViewModel.hotListResult.observe(this, {
            when(it.t) {
                ListShowMethodEnum.REFRESH -> {
                    mCourseHotAd.setNewInstance(it.s?.toMutableList())
                }
                ListShowMethodEnum.APPEND -> {
                    it.s?.let { list -> mCourseHotAd.addData(list) }
                }
                ListShowMethodEnum.REFRESH_END -> {
                    mBinding.btLookMore.gone()
                    mCourseHotAd.setNewInstance(null)
                }
                ListShowMethodEnum.APPEND_END -> {
                    mBinding.btLookMore.gone()
                }
                else -> {}
            }
            // Runs after the when, so it sets the final button visibility from this batch's size.
            // Five items show the button, while four or fewer, or a null list, hide it.
            hasLookMoreView(it.s)

            // Called after every result, including REFRESH_END and APPEND_END, once the adapter
            // and the button have been updated.
            mHomeVM.remeasureStudyHeight()
        })
    }

    private fun hasLookMoreView(dtos: List<StudyCourseItemDTO>?) {
        if ((dtos?.size ?: 0) <= 4) {
            mBinding.btLookMore.gone()
        } else {
            mBinding.btLookMore.visible()
        }
    }
}
