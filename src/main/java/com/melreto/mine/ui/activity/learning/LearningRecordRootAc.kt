/*
 * Shows a pull-to-refresh list of learning records that the view model loads and publishes through
 * listResult. setUpData starts the first load with preLoad(true) and builds the adapter; setUpView
 * and setUpListener then attach it, so they rely on setUpData running first. A pull calls
 * preLoad(false), and tapping a row asks the view model for that row's studyId via loadStudyInfo.
 * The observers stop the refresh spinner and then show either the list or an empty state.
 */
package com.melreto.mine.ui.activity.learning

import androidx.recyclerview.widget.LinearLayoutManager

import com.melreto.base.ui.BaseMVVMAc
import com.melreto.mine.R
import com.melreto.mine.databinding.MineAcLearningRecordRootBinding
import com.melreto.mine.ui.adapter.learning.LearningRecordAd
import com.melreto.mine.viewmodel.learning.LearningRecordRootVM

class LearningRecordRootAc : BaseMVVMAc<MineAcLearningRecordRootBinding, LearningRecordRootVM>() {

    /**
     * This is lateinit and assigned in setUpData, so any earlier read throws.
     */
    private lateinit var mAdapter: LearningRecordAd

    override fun initViewModel(): LearningRecordRootVM {
        return getActivityScopeViewModel(LearningRecordRootVM::class.java)
    }

    override fun initViewBinding(): MineAcLearningRecordRootBinding {
        return MineAcLearningRecordRootBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int {
        return R.id.refreshLayout
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "学习记录"
    }

    override fun setUpData() {
        mViewModel.preLoad(true)

        mAdapter = LearningRecordAd()
    }

    override fun setUpView() {
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun setUpListener() {
        mBinding.refreshLayout.setOnRefreshListener {
            // A manual pull reloads with false, while the first load in setUpData passes true.
            mViewModel.preLoad(false)
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val detail = mAdapter.getItem(position)
            mViewModel.loadStudyInfo(detail.studyId)
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.requestActionLiveData.observe(this) {
            // Only this action type ends the spinner here, and other types are ignored by this
            // observer.
            if (it.type == "page_invalidate") {
                mBinding.refreshLayout.finishRefresh()
            }
        }
        mViewModel.listResult.observe(this) {
            // The spinner is finished before the branch, so it stops for empty results too.
            mBinding.refreshLayout.finishRefresh()
            showContent()
            // Because showEmptyDefault runs after showContent, the empty state wins, and the
            // adapter is not cleared, so it keeps its earlier rows.
            if (it.isNullOrEmpty()) {
                showEmptyDefault()
            } else {
                // The adapter gets its own mutable copy rather than the published list.
                mAdapter.setNewInstance(it.toMutableList())
            }
        }
    }

}
