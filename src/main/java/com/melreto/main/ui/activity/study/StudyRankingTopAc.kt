/*
 * Shows a study ranking list, and tapping a row routes through ARouter to "/main/studyDetail" with
 * that row's studyId. setUpView creates the adapter that setUpListener and updateList both use.
 * observableLiveData subscribes to listLiveData and then calls preLoad. Each emitted list replaces
 * the adapter's content.
 */
package com.melreto.main.ui.activity.study

import adapters.StudyRankingDetailAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.ext.click
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.entity.main.study.StudyRankingDTO
import com.gyf.immersionbar.ImmersionBar
import mainres.R
import studyvm.StudyRankingVM
import viewbinding.StudyRankingBinding

/**
 * @description 学习排行榜
 */
@Route(path = "/main/studyRankingTopList")
class StudyRankingTopAc : BaseMVVMAc<StudyRankingBinding, StudyRankingVM>() {

    /**
     * Lateinit: created in setUpView, and any read before that throws.
     */
    private lateinit var mStudyRankingTopDetailAdapter: StudyRankingDetailAdapter

    override fun setLayoutContentID(): Int {
        return R.id.activity_study_top_ranking_list
    }

    override fun setUpData() {
    }

    override fun setUpListener() {
        // The position indexes the adapter's current list, which the last emission set.
        mStudyRankingTopDetailAdapter.setOnItemClickListener { _, _, position ->
            val item = mStudyRankingTopDetailAdapter.getItem(position) as StudyRankingDTO
            ARouter.getInstance().build("/main/studyDetail").withString("id", item.studyId)
                .navigation(this@StudyRankingTopAc) { }
        }
        // The header's back icon behaves like the system back action.
        mBinding.headerView.iconBack.click {
            onBackPressed()
        }
    }

    override fun setUpView() {
        val immersionBar = ImmersionBar.v0(this)
        immersionBar.r0()
            .o0(false)
            .j(false)
            .G()
        ImmersionBar.g0(this, mBinding.headerView.root)
        mStudyRankingTopDetailAdapter = StudyRankingDetailAdapter()
        mBinding.mRecyclerView.adapter = mStudyRankingTopDetailAdapter
        mBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)

    }

    private fun updateList(list: MutableList<StudyRankingDTO>?) {
        // Each emission replaces the whole list rather than appending a page.
        mStudyRankingTopDetailAdapter.setNewInstance(list)
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.listLiveData.observe(this, Observer { list ->
            updateList(list)
        })
        // The load starts only after the observer above is registered.
        mViewModel.preLoad()
    }

    override fun initViewBinding(): StudyRankingBinding {
        return StudyRankingBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): StudyRankingVM {
        return getActivityScopeViewModel(StudyRankingVM::class.java)
    }
}
