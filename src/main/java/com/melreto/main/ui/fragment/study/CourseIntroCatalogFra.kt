/*
 * Shows a course's chapter catalog in a refreshable, pageable list, using the same activity-scoped
 * CourseIntroVM as the synopsis fragment. The first chapter load is deferred to the first visible
 * onResume. Later loads come from pull-to-refresh, load-more, or a RefreshCourseCatalogEvent
 * received over EventBus. chapterListResult fills the adapter, while studyDetailResult gives the
 * adapter the course info and the current chapter id. Tapping a chapter first passes through the
 * login check and then hands the item to the view model.
 */
package com.melreto.main.ui.fragment.study

import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.entity.event.study.RefreshCourseCatalogEvent
import com.melreto.main.R
import com.melreto.main.databinding.MainStudyIntroCatalogFraBinding
import com.melreto.main.ui.adapter.study.course.CourseCatalogItemAd
import com.melreto.main.viewmodel.study.course.CourseIntroVM
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe

class CourseIntroCatalogFra : BaseMVVMFra<MainStudyIntroCatalogFraBinding, CourseIntroVM>() {
    lateinit var mAdapter: CourseCatalogItemAd

    /**
     * Set once the first load has been requested, so that later resumes of this instance do not
     * load the list again.
     */
    private var isLoaded = false

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        //懒加载
        if (userVisibleHint && !isLoaded) {
            mViewModel.loadChapterList(true)
            isLoaded = true
        }
    }

    /**
     * Runs on the posting thread, EventBus's default thread mode, and reloads just as a
     * pull-to-refresh does.
     */
    @Subscribe
    fun onHandlerResfresh(event: RefreshCourseCatalogEvent) {
        mViewModel.loadChapterList(false)
    }

    override fun initViewModel(): CourseIntroVM {
        return getActivityScopeViewModel(
            CourseIntroVM::class.java
        )
    }

    override fun initViewBinding(): MainStudyIntroCatalogFraBinding {
        return MainStudyIntroCatalogFraBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int {
        return R.id.llContent
    }

    override fun setUpData() {
        // The adapter is built here rather than in setUpView, which uses it, so setUpData must run
        // first.
        mAdapter = CourseCatalogItemAd()
    }

    override fun setUpView() {
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

    }

    override fun setUpListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            requireActivity().launchCheckLogin {
                // The item is looked up only after the login check lets the action run.
                mViewModel.perfromItemAction(requireActivity(), mAdapter.getItem(position))
            }
        }

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.loadChapterList(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.nextChapters()
            }
        })
    }

    override fun observableLiveData() {
        super.observableLiveData()

        mViewModel.requestActionLiveData.observe(this) {
            if (it.type == "page_invalidate") {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
        }

        //课程信息
        mViewModel.studyDetailResult.observe(this) {
            mAdapter.setIntroInfo(it)
            mAdapter.setCurrentChapterId(it?.lastStudyDetailId)
            // Rows bound before the detail arrived are bound again with its state.
            mAdapter.notifyDataSetChanged()
        }

        //获取所有课程章节
        mViewModel.chapterListResult.observe(this) {
            // Both indicators are stopped and the content is shown for every result kind before
            // branching.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            showContent()
            // REFRESH replaces the rows with a mutable copy. APPEND adds the page. REFRESH_END
            // shows the default empty state without touching the rows. APPEND_END only marks that
            // no more data is available.
            when (it.t) {
                ListShowMethodEnum.REFRESH -> {
                    mAdapter.setNewInstance(it.s?.toMutableList())
                }
                ListShowMethodEnum.APPEND -> {
                    // A null page leaves only this observer call, so nothing is added.
                    mAdapter.addData(it.s ?: return@observe)
                }
                ListShowMethodEnum.REFRESH_END -> {
                    showEmptyDefault()
                }
                ListShowMethodEnum.APPEND_END -> {
                    mBinding.refreshLayout.setNoMoreData(true)
                }
                else -> {}
            }
        }
    }
}
