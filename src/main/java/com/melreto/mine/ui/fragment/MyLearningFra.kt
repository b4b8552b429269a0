/*
 * Shows the user's learning items in a list. LearningViewModel.learnList is observed and each
 * emitted list replaces the LearningAdapter contents. preLoad is requested at setup, from the
 * callback given to refreshLayout.B, after chapter detail returns RESULT_OK, and on a successful
 * LoginSucEvent. A failed login state empties the list instead. mAdapter is lateinit and only
 * assigned in setUpData, so setUpListener and setUpView throw if they run before it.
 */
package com.melreto.mine.ui.fragment

import adapter.LearningAdapter
import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.R
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.activity.navigation
import com.melreto.entity.event.mine.LoginSucEvent
import com.melreto.entity.main.search.SearchLearnItemDTO
import databinding.ActivityMyLearningBinding
import learning.LearningViewModel
import org.greenrobot.eventbus.Subscribe

class MyLearningFra : BaseMVVMFra<ActivityMyLearningBinding, LearningViewModel>() {

	private lateinit var mAdapter: LearningAdapter
	override fun initViewBinding(): ActivityMyLearningBinding {
		return ActivityMyLearningBinding.inflate(layoutInflater)
	}

	override fun initViewModel(): LearningViewModel {
		return getFragmentScopeViewModel(LearningViewModel::class.java)
	}

	override fun isRegisterEventBus(): Boolean = true

	override fun observableLiveData() {
		super.observableLiveData()
		mViewModel.learnList.observe(this, ::submitList)
	}

	override fun setUpListener() {
		// Only clicks on the learnAction child are handled. It opens chapter detail with the
		// item's chapterId and reloads the list only when that screen returns RESULT_OK.
		mAdapter.setOnItemChildClickListener { _, view, position ->
			val item = mAdapter.getItem(position)
			when (view.id) {
				com.melreto.mine.R.id.learnAction -> {
					ARouter.getInstance()
							.build("/main/chapter_detail")
							.withString("id", item.chapterId)
							.navigation(this) { result ->
								if (result.resultCode == Activity.RESULT_OK) {
									mViewModel.preLoad()
								}
							}
				}
				else -> {}
			}
		}

		// The callback requests a reload and then calls m on the same layout.
		mBinding.refreshLayout.B {
			mViewModel.preLoad()
			mBinding.refreshLayout.m()
		}


	}

	override fun setUpData() {
		mAdapter = LearningAdapter()
		mViewModel.preLoad()
	}

	override fun setUpView() {
		mBinding.refreshLayout.x(false)
		mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
		mBinding.recyclerView.adapter = mAdapter
		// Uses the empty layout from the base module for when the adapter has no items, for
		// example after the list is cleared.
		mAdapter.setEmptyView(R.layout.base_loadsir_empty)
	}


	/**
	 * No threadMode is given, so EventBus uses its default POSTING mode and runs this on the
	 * thread that posted the event.
	 */
	@Subscribe
	fun onLoginSucEvent(event: LoginSucEvent) {
		if (event.isState) {
			mViewModel.preLoad()
		} else {
			// Replaces the contents with a new empty list rather than reloading.
			mAdapter.setNewInstance(arrayListOf())
		}
	}

	/**
	 * Whatever learnList emits, null included, goes straight to setNewInstance.
	 */
	private fun submitList(dataList: List<SearchLearnItemDTO>?) {
		mAdapter.setNewInstance(dataList)
	}


}
