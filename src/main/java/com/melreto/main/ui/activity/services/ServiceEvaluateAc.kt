/*
 * Shows the paged list of evaluations for one service of one store, with two header toggles that
 * reorder it by time or by rating. The ids from the launch intent go to ServiceEvaluateVM, and
 * every later refresh and next call in this class runs against it. Results come back through
 * evaluateListResult, where the list method enum decides whether the adapter is replaced or
 * extended and whether load-more stays open. mSort and the two headers' isSelected states together
 * hold the current sort, which pull-to-refresh reads again.
 */
package com.melreto.main.ui.activity.services

import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.click
import com.melreto.base.ext.color
import com.melreto.base.ext.drawable
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.entity.main.services.ServiceEvaluateDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainAcServiceEvaluateBinding
import com.melreto.main.ui.adapter.search.ServiceEvaluateAdapter
import com.melreto.main.viewmodel.services.ServiceEvaluateVM
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration

class ServiceEvaluateAc : BaseMVVMAc<MainAcServiceEvaluateBinding, ServiceEvaluateVM>() {

    private lateinit var mAdapter: ServiceEvaluateAdapter

    // "0": sort by time, "1": sort by rating level
    private var mSort: String? = null

    override fun initViewModel() =
        getActivityScopeViewModel(ServiceEvaluateVM::class.java)

    override fun initViewBinding() = MainAcServiceEvaluateBinding.inflate(layoutInflater)

    override fun setLayoutContentID(): Int = R.id.refresh_view

    /**
     * Either id is null when the launching intent lacks that extra.
     */
    override fun setUpData() {
        mViewModel.init(
            storeId = intent.getStringExtra("storeId"),
            serviceId = intent.getStringExtra("serviceId")
        )
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.setText(R.string.main_commodity_evaluate)
    }

    override fun setUpView() {
        mAdapter = ServiceEvaluateAdapter()
        mBinding.evaluateList.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@ServiceEvaluateAc)
            // Thickness 16 in a transparent color adds only spacing, including above the first and
            // below the last item.
            addItemDecoration(
                RecyclerViewLinearItemDecoration.Builder(this@ServiceEvaluateAc)
                    .thickness(16)
                    .firstLineVisible(true)
                    .lastLineVisible(true)
                    .color(color(com.melreto.common.R.color.transparent))
                    .create()
            )
        }

        // Both headers start with the neutral icon, matching mSort being null, so no sort is sent
        // until one of them is clicked.
        mBinding.evaluateTime.run {
            setCompoundDrawables(null, null, getSortDrawable(null), null)
        }
        mBinding.evaluateLevel.run {
            setCompoundDrawables(null, null, getSortDrawable(null), null)
        }
    }

    override fun setUpListener() {

        mBinding.evaluateTime.click {
            mSort = "0"
            // The flag is read before this header's isSelected is toggled below, so it is negated
            // to match the state after the click. The first argument is true only while the list
            // is still empty.
            mViewModel.refresh(
                mAdapter.itemCount <= 0,
                mSort,
                if (!mBinding.evaluateTime.isSelected) "1" else "0"
            )

            // Clicking the time header resets the rating header to the neutral icon (null, not
            // false), so at most one header shows a direction.
            mBinding.evaluateLevel.run {
                isSelected = false
                setCompoundDrawables(null, null, getSortDrawable(null), null)
            }

            // Worked case: the first tap sends orderType "1", then marks the header selected and
            // shows the esc icon; a second tap sends "0" and shows the desc icon.
            mBinding.evaluateTime.run {
                isSelected = !mBinding.evaluateTime.isSelected
                setCompoundDrawables(null, null, getSortDrawable(this.isSelected), null)
            }
        }
        // Mirrors the time handler. The two header updates touch separate views, so their order
        // here does not change the result.
        mBinding.evaluateLevel.click {
            mSort = "1"
            mViewModel.refresh(
                mAdapter.itemCount <= 0,
                mSort,
                if (!mBinding.evaluateLevel.isSelected) "1" else "0"
            )

            mBinding.evaluateLevel.run {
                isSelected = !mBinding.evaluateLevel.isSelected
                setCompoundDrawables(null, null, getSortDrawable(this.isSelected), null)
            }
            mBinding.evaluateTime.run {
                isSelected = false
                setCompoundDrawables(null, null, getSortDrawable(null), null)
            }
        }

        // A pull reruns the current sort with full left null. Here isSelected already reflects the
        // last click, so it is mapped without negation. Example: after one tap on time, mSort is
        // "0" and evaluateTime is selected, giving sortType "0" and orderType "1". Before any tap,
        // both values are null.
        mBinding.refreshView.setOnRefreshListener {
            mViewModel.refresh(
                full = null,
                sortType = mSort,
                orderType = when {
                    TextUtils.isEmpty(mSort) -> {
                        null
                    }
                    TextUtils.equals(mSort, "0") -> {
                        if (mBinding.evaluateTime.isSelected) "1" else "0"
                    }
                    else -> {
                        if (mBinding.evaluateLevel.isSelected) "1" else "0"
                    }
                }
            )
        }
        mBinding.refreshView.setOnLoadMoreListener {
            mViewModel.next()
        }
    }

    /**
     * A header turned off by its own second tap shows desc, while one reset by the other header
     * shows the neutral icon.
     */
    private fun getSortDrawable(sort: Boolean? = null): Drawable {
        return when (sort) {
            true ->
                drawable(R.drawable.main_ic_sort_esc)
            false ->
                drawable(R.drawable.main_ic_sort_desc)
            null ->
                drawable(R.drawable.main_ic_sort_default)
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // Only page_invalidate actions are handled here; they stop both the refresh and load-more
        // indicators without touching the list.
        mViewModel.requestActionLiveData.observe(this, Observer {
            if (it.type == "page_invalidate") {
                mBinding.refreshView.finishRefresh()
                mBinding.refreshView.finishLoadMore()
            }
        })
        // Every result stops both indicators first. t carries how to show the list and s carries
        // the items.
        mViewModel.evaluateListResult.observe(this) {
            mBinding.refreshView.finishRefresh()
            mBinding.refreshView.finishLoadMore()
            val type = it.t as ListShowMethodEnum?
            val newList = it.s as MutableList<ServiceEvaluateDTO>?
            when (type) {
                ListShowMethodEnum.REFRESH -> {
                    // REFRESH replaces the items and reopens load-more, while the two _END cases
                    // mark the list as having no more data.
                    mBinding.refreshView.setNoMoreData(false)
                    mAdapter.setNewInstance(newList)
                }

                ListShowMethodEnum.APPEND -> {
                    mBinding.refreshView.setNoMoreData(false)
                    // A null page is added as an empty list, so addData always gets a non-null
                    // list.
                    mAdapter.addData(newList ?: emptyList<ServiceEvaluateDTO>())
                }

                ListShowMethodEnum.REFRESH_END -> {
                    mBinding.refreshView.setNoMoreData(true)
                    mAdapter.setNewInstance(newList)
                    // Only a final refresh asks for the empty view, because that is the case where
                    // the whole list can have no items.
                    showEmptyDefault()
                }

                ListShowMethodEnum.APPEND_END -> {
                    mBinding.refreshView.setNoMoreData(true)
                    mAdapter.addData(newList ?: emptyList<ServiceEvaluateDTO>())
                }

                else -> {}
            }
        }

        // The first load runs once both observers are in place, with full set to true, as the
        // header clicks send while the list is empty.
        mViewModel.refresh(
            full = true
        )
    }

}
