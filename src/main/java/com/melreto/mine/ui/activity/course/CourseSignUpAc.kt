/*
 * Shows a paginated, pull-to-refresh list of course sign-ups from CourseSignupVM, which is
 * initialised with type 0. Swipe gestures call into the view model, and its answers arrive on
 * listResult. That observer stops both spinners, then replaces rows, appends rows, marks the end
 * of data or shows the empty state. Tapping a row routes to the course intro screen with that
 * row's lectureId. setUpData creates the adapter, so it must run before setUpView and
 * setUpListener read mAdapter.
 */
package com.melreto.mine.ui.activity.course

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.mine.R
import com.melreto.mine.databinding.MineAcCourseSignupBinding
import com.melreto.mine.ui.adapter.course.CourseSignupAd
import com.melreto.mine.viewmodel.course.CourseSignupVM
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CourseSignUpAc : BaseMVVMAc<MineAcCourseSignupBinding, CourseSignupVM>() {

    private lateinit var mAdapter: CourseSignupAd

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
        mToolBarTitle?.text = "课程报名"
    }

    override fun setUpData() {
        // Type 0 picks this screen's list in the shared CourseSignupVM; CourseSubscribeAc passes
        // 1.
        mViewModel.initData(0)
        mAdapter = CourseSignupAd()
    }

    override fun setUpView() {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CourseSignUpAc)
            adapter = mAdapter
        }
    }

    override fun setUpListener() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Scrolling past the end calls nextPage and pulling down calls preLoad(false), and
                // the listResult observer below handles what they publish.
                mViewModel.nextPage()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.preLoad(false)
            }
        })

        // position indexes the adapter's current data, so getItem(position) is the tapped row. Its
        // lectureId goes out as the "id" extra, and the navigation callback is empty.
        mAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance()
                .build("/main/CourseIntroAc")
                .withString("id", mAdapter.getItem(position).lectureId)
                .navigation(this) {

                }
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.listResult.observe(this) {
            mBinding.refreshLayout.apply {
                // Both are stopped because one result may answer either a refresh or a load-more,
                // and the observer can't tell which.
                finishRefresh()
                finishLoadMore()
            }

            showContent()

            // REFRESH swaps in a copy of s and APPEND adds s to the end, but APPEND skips a null
            // s. APPEND_END turns off further load-more, and a null t changes nothing.
            when (it.t) {
                ListShowMethodEnum.REFRESH_END -> showEmptyDefault()
                ListShowMethodEnum.REFRESH -> mAdapter.setNewInstance(it.s?.toMutableList())
                ListShowMethodEnum.APPEND_END -> mBinding.refreshLayout.setNoMoreData(true)
                ListShowMethodEnum.APPEND -> it.s?.let { it1 -> mAdapter.addData(it1) }
                null -> {}
            }
        }

        mViewModel.requestActionLiveData.observe(this) {
            // Only "page_invalidate" is handled, and it just stops the spinners so the layout
            // isn't left loading. The list keeps its rows.
            if (it.type == "page_invalidate") {
                mBinding.refreshLayout.apply {
                    finishRefresh()
                    finishLoadMore()
                }
            }
        }
    }
}
