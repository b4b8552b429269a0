/*
 * Shows a store's customer evaluations as a paged list under a header that holds the review count,
 * overall score, comment tags and two sort tabs. The store id comes from the activity-scoped
 * StoreDetailVM and is handed to the fragment-scoped StoreEvaluateVM through init. The header
 * binding is created in setUpView, and the listeners and observers reach it through lateinit, so
 * setUpView has to run before them. Tab clicks and pull-to-refresh call refresh with a sort field
 * and direction, and load-more calls next. The show method of each list result decides whether the
 * adapter is replaced or appended and whether more loading is allowed.
 */
package com.melreto.main.ui.fragment.store

import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.click
import com.melreto.base.ext.drawable
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.entity.main.comment.ServiceCommentDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainFraStoreEvaluateBinding
import com.melreto.main.databinding.MainLayoutStoreHeaderEvaluateBinding
import com.melreto.main.ui.adapter.search.ServiceEvaluateAdapter
import com.melreto.main.ui.adapter.store.StoreCommentTagAdapter
import com.melreto.main.viewmodel.store.StoreDetailVM
import com.melreto.main.viewmodel.store.StoreEvaluateVM
import com.google.android.flexbox.FlexboxLayoutManager

class StoreEvaluateFra: BaseMVVMFra<MainFraStoreEvaluateBinding, StoreEvaluateVM>() {

    /**
     * Activity-scoped, so it is shared with the hosting activity; only its storeId is read here.
     */
    private lateinit var mMainViewModel: StoreDetailVM

    private lateinit var mTagAdapter: StoreCommentTagAdapter
    private lateinit var mAdapter: ServiceEvaluateAdapter
    private lateinit var mHeaderBinding: MainLayoutStoreHeaderEvaluateBinding

    override fun initViewModel(): StoreEvaluateVM {
        // Assigned as a side effect of building the fragment view model, so this must run before
        // setUpData reads storeId.
        mMainViewModel = getActivityScopeViewModel(StoreDetailVM::class.java)
        return getFragmentScopeViewModel(StoreEvaluateVM::class.java)
    }

    override fun initViewBinding(): MainFraStoreEvaluateBinding {
        return MainFraStoreEvaluateBinding.inflate(layoutInflater)
    }

    override fun setUpData() {
        mViewModel.init(mMainViewModel.storeId, null)
    }

    override fun setUpView() {
        mTagAdapter = StoreCommentTagAdapter()
        mAdapter = ServiceEvaluateAdapter()
        mBinding.rvList.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Inflated with attachToRoot false because the adapter places it as a header view rather
        // than the fragment root.
        mHeaderBinding = MainLayoutStoreHeaderEvaluateBinding.inflate(layoutInflater, mBinding.root,false)
        mAdapter.addHeaderView(mHeaderBinding.root)
        // Keeps the header visible when the list is empty, so the sort tabs and tags stay
        // reachable with no reviews.
        mAdapter.headerWithEmptyEnable = true
        // Both tabs start on the neutral icon because neither is selected and mSort is still null.
        mHeaderBinding.tvTimeSort.setCompoundDrawables(null, null, getSortDrawable(), null)
        mHeaderBinding.tvLevelSort.setCompoundDrawables(null, null, getSortDrawable(),  null)
        mHeaderBinding.rvTags.run {
            adapter = mTagAdapter
            layoutManager = FlexboxLayoutManager(requireContext())
        }
    }

    /**
     * Sort field last chosen, "0" for time and "1" for level; it stays null until a tab is
     * clicked, and pull-to-refresh reuses it.
     */
    private var mSort: String? = null

    override fun setUpListener() {
        mHeaderBinding.tvTimeSort.click {
            mSort ="0"
            // The third argument is read before this tab's isSelected is toggled below, so "0"
            // means the tab was already selected before this click.
            mViewModel.refresh(mAdapter.itemCount <= 0, mSort,
                if (mHeaderBinding.tvTimeSort.isSelected) "0" else "1"
            )
            mHeaderBinding.tvLevelSort.isSelected = false
            mHeaderBinding.tvLevelSort.setCompoundDrawables(null, null, getSortDrawable(),  null)
            // Toggling makes repeated clicks alternate: the first click sends "1" and shows the
            // esc icon, the second sends "0" and shows desc, and the third sends "1" again.
            // Clearing the level tab first keeps at most one tab selected.
            mHeaderBinding.tvTimeSort.isSelected = !mHeaderBinding.tvTimeSort.isSelected
            mHeaderBinding.tvTimeSort.setCompoundDrawables(null, null, getSortDrawable(mHeaderBinding.tvTimeSort.isSelected),  null)
        }
        mHeaderBinding.tvLevelSort.click {
            mSort = "1"
            // Same scheme as the time tab with field "1"; the time tab is cleared, so its next
            // click starts again from "1".
            mViewModel.refresh(mAdapter.itemCount <= 0, mSort,
                if (mHeaderBinding.tvLevelSort.isSelected) "0" else "1")
            mHeaderBinding.tvLevelSort.isSelected = !mHeaderBinding.tvLevelSort.isSelected
            mHeaderBinding.tvTimeSort.isSelected = false
            mHeaderBinding.tvTimeSort.setCompoundDrawables(null, null, getSortDrawable(),  null)
            mHeaderBinding.tvLevelSort.setCompoundDrawables(null, null, getSortDrawable(mHeaderBinding.tvLevelSort.isSelected),  null)
        }
        mBinding.refreshView.run {
            setOnRefreshListener {
                // Keep the current sort field and the selected state of its tab
                val sortState = if (TextUtils.isEmpty(mSort)) null
                else if (TextUtils.equals(mSort, "0")) {
                    // This reads isSelected after the click's toggle, so it matches the value
                    // that click sent.
                    if (mHeaderBinding.tvTimeSort.isSelected) {
                        "1"
                    } else {
                        "0"
                    }
                } else {
                    if (mHeaderBinding.tvLevelSort.isSelected) {
                        "1"
                    } else {
                        "0"
                    }
                }
                // Unlike the tab clicks, this passes null as the first argument; if no tab was
                // ever clicked, both sort values go as null.
                mViewModel.refresh(null, mSort, sortState)
            }
            setOnLoadMoreListener {
                mViewModel.next()
            }
        }
    }

    /**
     * A tab's selected state picks its arrow: true gives esc and false gives desc, so a tab
     * toggled off shows desc. The default null gives the neutral icon used for the tab that was
     * not clicked.
     */
    private fun getSortDrawable(sort: Boolean? = null): Drawable {
        return when (sort) {
            true -> {
                requireContext().drawable(R.drawable.main_ic_sort_esc)
            }
            false -> {
                requireContext().drawable(R.drawable.main_ic_sort_desc)
            }
            else -> {
                requireContext().drawable(R.drawable.main_ic_sort_default)
            }
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.requestActionLiveData.observe(this) { event ->
            if (event.type == "page_invalidate") {
                mBinding.refreshView.finishRefresh()
                mBinding.refreshView.finishLoadMore()
            }
        }

        mViewModel.commentResult.observe(this) { commentResult ->
            mHeaderBinding.tvEvaluateNum.text = "客户评价 (${DiscoverHelper.nice2ShowTxt(commentResult.total, true)})"
            mHeaderBinding.tvStoreScore.text = "综合评分${commentResult.commentStart}分"
            mTagAdapter.setNewInstance(commentResult.labels)
        }
        mViewModel.evaluateListResult.observe(this) {
            // Both indicators stop on every result, whichever gesture started the load.
            mBinding.refreshView.finishRefresh()
            mBinding.refreshView.finishLoadMore()
            when (it.t) {
                ListShowMethodEnum.REFRESH -> {
                    // A full page turns load-more back on, undoing an earlier end state.
                    mBinding.refreshView.setNoMoreData(false)
                    mAdapter.setNewInstance(it.s as MutableList<ServiceCommentDTO>?)
                }
                ListShowMethodEnum.APPEND -> {
                    mBinding.refreshView.setNoMoreData(false)
                    mAdapter.addData((it.s as MutableList<ServiceCommentDTO>?).orEmpty())
                }
                ListShowMethodEnum.REFRESH_END -> {
                    // The last page of a refresh turns off load-more, then showEmptyDefault is
                    // called while the header stays above.
                    mBinding.refreshView.setNoMoreData(true)
                    mAdapter.setNewInstance(it.s as MutableList<ServiceCommentDTO>?)
                    showEmptyDefault()
                }
                ListShowMethodEnum.APPEND_END -> {
                    // A null last page leaves the list as it is but still stops further loading.
                    mBinding.refreshView.setNoMoreData(true)
                    (it.s as MutableList<ServiceCommentDTO>?)?.let { d ->
                        mAdapter.addData(d)
                    }
                }
                else -> {}
            }
        }
        // Starts the first load after all observers are registered.
        mViewModel.refresh(true)
    }

}
