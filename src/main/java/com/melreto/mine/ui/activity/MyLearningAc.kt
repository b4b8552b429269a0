/*
 * Lists the user's learning records and, when a record's chapter view is tapped, opens that
 * chapter's detail screen. The list is loaded through LearningViewModel.preLoad, and its observer
 * shows either the empty state or the adapter content. When the chapter screen returns RESULT_OK,
 * preLoad runs again so the list reflects any change. mAdapter is created in setUpData and
 * attached in setUpView, so that call order has to hold.
 */
package com.melreto.mine.ui.activity

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.entity.main.search.SearchLearnItemDTO
import gb.ResIds
import hb.ActivityMyLearningBinding
import nb.LearningAdapter
import sb.LearningViewModel
import xf.ReplyBaseAdapter

@Route(path = "/mine/MyLearningAc")
class MyLearningAc: BaseMVVMAc<ActivityMyLearningBinding, LearningViewModel>() {
    override fun setLayoutContentID(): Int {
        return ResIds.activityMyLearning
    }

    override fun initViewBinding(): ActivityMyLearningBinding {
        return ActivityMyLearningBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): LearningViewModel {
        return getActivityScopeViewModel(LearningViewModel::class.java)
    }

    lateinit var mAdapter: LearningAdapter

    override fun setUpData() {
        mAdapter = LearningAdapter()
        mViewModel.preLoad()
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "我的学习"
    }

    override fun setUpView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this@MyLearningAc)
        mBinding.recyclerView.adapter = mAdapter
    }

    override fun setUpListener() {
        mAdapter.setOnItemChildClickListener(this::onLearningChildClick)
    }

    private fun onLearningChildClick(
        baseAdapter: ReplyBaseAdapter<*, *>,
        view: View,
        position: Int
    ) {
        mAdapter.getItem(position).apply {
            // Only taps on the chapter view react; taps on other child views of the row are
            // ignored.
            if (view.id == ResIds.chapterView) {
                //跳转至 章节详情
                val postcard: Postcard = n6.a_2.c()
                    .a("/main/chapter_detail")
                    .withString("id", chapterId)
                // The result of the chapter screen is handed back through this callback instead of
                // being lost.
                navigation(postcard, this@MyLearningAc) {
                    onEditResult(it)
                }
            }
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.learningListResult().observe(this, ::onLearningListChanged)
    }

    private fun onLearningListChanged(list: List<SearchLearnItemDTO>?) {
        // A null or empty result shows the empty state without clearing the adapter, so the items
        // from a previous load stay in it.
        if (list.isNullOrEmpty()) {
            showEmptyDefault()
        } else {
            showContent()
            mAdapter.setNewInstance(list)
        }
    }

    private fun onEditResult(it: ActivityResult) {
        // Any other result code, such as a cancel, keeps the current list without a reload.
        if (it.resultCode == RESULT_OK) {
            mViewModel.preLoad()
        }
    }
}
