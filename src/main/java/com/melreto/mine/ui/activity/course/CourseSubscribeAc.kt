/*
 * Shows the course booking list with the same binding and CourseSignupVM as the sign-up screen,
 * but starts the view model with type 1 and uses CourseSubscribeAd. Pull-down and load-more call
 * preLoad and nextPage, and listResult updates go through the same four-way branch on the show
 * method. Unlike the sign-up screen, no item click handler is set. setUpData must create the
 * adapter before setUpView and setUpListener touch mAdapter.
 */
package com.melreto.mine.ui.activity.course

import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.mine.R
import com.melreto.mine.databinding.MineAcCourseSignupBinding
import com.melreto.mine.ui.adapter.course.CourseSubscribeAd
import com.melreto.mine.viewmodel.course.CourseSignupVM
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CourseSubscribeAc : BaseMVVMAc<MineAcCourseSignupBinding, CourseSignupVM>(){

    private lateinit var mAdapter: CourseSubscribeAd

    override fun initViewModel(): CourseSignupVM {
        return getActivityScopeViewModel(CourseSignupVM::class.java)
    }

    override fun initViewBinding(): MineAcCourseSignupBinding {
        return MineAcCourseSignupBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int {
        return R.id.refreshLayout
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "课程预约"
    }

    override fun setUpData() {
        // Type 1 picks the booking list; the sign-up screen passes 0 to the same view model.
        mViewModel.initData(1)
        mAdapter = CourseSubscribeAd()
    }

    override fun setUpView() {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CourseSubscribeAc)
            adapter = mAdapter
        }
    }

    override fun setUpListener() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.nextPage()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.preLoad(false)
            }
        })
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.listResult.observe(this) {
            // Each result may answer either gesture, so both spinners are stopped first.
            mBinding.refreshLayout.apply {
                finishRefresh()
                finishLoadMore()
            }

            showContent()

            // For REFRESH a null s reaches setNewInstance as null, while APPEND skips a null s.
            // APPEND_END blocks more load-more calls until the flag is reset.
            when (it.t) {
                ListShowMethodEnum.REFRESH_END -> showEmptyDefault()
                ListShowMethodEnum.REFRESH -> mAdapter.setNewInstance(it.s?.toMutableList())
                ListShowMethodEnum.APPEND_END -> mBinding.refreshLayout.setNoMoreData(true)
                ListShowMethodEnum.APPEND -> it.s?.let { it1 -> mAdapter.addData(it1) }
                null -> {}
            }
        }

        mViewModel.requestActionLiveData.observe(this) {
            // This screen reacts only to "page_invalidate" and stops both spinners, in the reverse
            // order of the listResult observer.
            if (it.type == "page_invalidate") {
                mBinding.refreshLayout.apply {
                    finishLoadMore()
                    finishRefresh()
                }
            }
        }
    }
}
