/*
 * Shows the user's studies in a list and opens a chapter screen when one is tapped. A tap starts a
 * coroutine that asks MyLearningVM for the study's state. Only a state of 1 navigates by route
 * with the item's chapterId, and any other value shows a toast instead. When the chapter screen
 * returns RESULT_OK, preLoad runs again, and studiesResult then refills the adapter or shows the
 * empty state. The delete button's child click has no effect.
 */
package com.melreto.mine.ui.activity.learning

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.mine.R
import com.melreto.mine.databinding.MineAcMyLearningBinding
import com.melreto.mine.ui.adapter.learning.MyLearningAD
import com.melreto.mine.viewmodel.learning.MyLearningVM

import kotlinx.coroutines.launch

@Deprecated("停止使用")
class MyLearningAc : BaseMVVMAc<MineAcMyLearningBinding, MyLearningVM>() {

    /**
     * This is assigned in setUpData, and setUpView and both listeners read it, so that method must
     * run first.
     */
    private lateinit var mAdapter: MyLearningAD

    override fun initViewModel(): MyLearningVM {
        return getActivityScopeViewModel(MyLearningVM::class.java)
    }

    override fun initViewBinding(): MineAcMyLearningBinding {
        return MineAcMyLearningBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int {
        return R.id.refreshLayout
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "我的学习"
    }

    override fun setUpData() {
        mAdapter = MyLearningAD()
        mViewModel.preLoad()
    }

    override fun setUpView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter

    }

    override fun setUpListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // lifecycleScope cancels this lookup if the activity is destroyed before
            // getChapterDetail returns.
            lifecycleScope.launch {
                val state = mViewModel.getChapterDetail(item.studyId)
                // Only state 1 counts as available, so 0, 2 or any other value falls through to
                // the toast.
                if (state == 1) {
                    ARouter.getInstance()
                        .build("/main/chapter_detail")
                        .withString("id", item.chapterId)
                        .navigation(this@MyLearningAc) {
                            // A RESULT_OK from the detail screen reloads the list so changes made
                            // there show up, and any other result leaves the list as it was.
                            if (it.resultCode == Activity.RESULT_OK) {
                                mViewModel.preLoad()
                            }
                        }
                } else {
                    showToast("该学习已下架")
                }
            }
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // Deleting an item currently does nothing
                R.id.btnDel -> {
                }
                else -> {}
            }
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()

        mViewModel.studiesResult.observe(this) {
            // Unlike the record screen, showContent runs only for non-empty data, and on empty
            // data the adapter keeps its previous items.
            if (it.isNullOrEmpty()) {
                showEmptyDefault()
            } else {
                showContent()
                mAdapter.setNewInstance(it.toMutableList())
            }
        }
    }
}
