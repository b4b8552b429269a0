/*
 * Searches the services of a single store and shows the hits in a paged list. The "id" extra goes
 * to StoreInnerSearchVM once, and queries reach its search() from the search button, the
 * keyboard's search key or the setLister callback on the input. The refresh view's load-more asks
 * next() for the following page. Every page comes back through serviceResult, whose
 * ListShowMethodEnum value decides whether the adapter replaces or appends its items and how the
 * load-more footer is left. Tapping a row opens the service detail page for that item's
 * commodityId.
 */
package com.melreto.main.ui.activity.store

import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.cons.PreSourceTypes
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.main.R
import com.melreto.main.databinding.MainAcStoreInnerSearchBinding
import com.melreto.main.ui.adapter.store.StoreServiceAdapter
import com.melreto.main.viewmodel.store.StoreInnerSearchVM
import com.blankj.utilcode.util.KeyboardUtils

class StoreInnerSearchAc : BaseMVVMAc<MainAcStoreInnerSearchBinding, StoreInnerSearchVM>() {
    private lateinit var mAdapter: StoreServiceAdapter

    override fun initViewModel(): StoreInnerSearchVM {
        return getActivityScopeViewModel(StoreInnerSearchVM::class.java)
    }

    override fun initViewBinding(): MainAcStoreInnerSearchBinding {
        return MainAcStoreInnerSearchBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int {
        return R.id.refresh_view
    }

    override fun setUpData() {
        // The extra is passed as read, so a missing "id" reaches init() as null.
        mViewModel.init(intent.getStringExtra("id"))
    }

    override fun setUpView() {
        setAutoInputFocus(true, mBinding.searchLayout.etSearch as AppCompatEditText)
        mBinding.searchLayout.etSearch.setHint(R.string.main_please_input_search_content)
        mAdapter = StoreServiceAdapter()
        mBinding.serviceList.setAdapter(mAdapter)
        mBinding.serviceList.layoutManager = LinearLayoutManager(this)
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.serviceResult.observe(this) {
            // The REFRESH and REFRESH_END cases replace the whole list, the APPEND and APPEND_END
            // cases add a page to it, and other values are ignored.
            when (it.s) {
                ListShowMethodEnum.REFRESH -> {
                    // Load-more is re-enabled and the no-more flag cleared, so an end state left
                    // by an earlier query does not block paging on the new results.
                    mBinding.refreshView.setEnableLoadMore(true)
                    mBinding.refreshView.setNoMoreData(false)
                    mAdapter.setNewInstance(it.u?.toMutableList())
                }
                ListShowMethodEnum.APPEND -> {
                    // Closes the footer's loading state that the load-more listener started before
                    // next() was called.
                    mBinding.refreshView.finishLoadMore()
                    mBinding.refreshView.setEnableLoadMore(true)
                    mBinding.refreshView.setNoMoreData(false)
                    // A page with null items appends an empty list, so only the footer state
                    // changes.
                    mAdapter.addData(it.u ?: mutableListOf())
                }
                ListShowMethodEnum.REFRESH_END -> {
                    // The first page is also the last one, so load-more is turned off before the
                    // list is replaced and the empty view is considered.
                    mBinding.refreshView.setEnableLoadMore(false)
                    mAdapter.setNewInstance(it.u?.toMutableList())
                    showEmptyBySearch()
                }
                ListShowMethodEnum.APPEND_END -> {
                    mBinding.refreshView.finishLoadMore()
                    mBinding.refreshView.setEnableLoadMore(true)
                    // Load-more stays enabled but is marked as having no more data, so the footer
                    // shows its end state instead of fetching again.
                    mBinding.refreshView.setNoMoreData(true)
                    mAdapter.addData(it.u ?: mutableListOf())
                }
                else -> {}
            }
        }
    }

    override fun setUpListener() {
        mBinding.searchLayout.btSearch.clickWithTrigger {
            KeyboardUtils.hideSoftInput(this.window)
            mViewModel.search(mBinding.searchLayout.etSearch.text.toString())
        }
        // The listener returns true for every action id, so the IME action is consumed even when
        // it is not the search key.
        mBinding.searchLayout.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(this.window)
                mViewModel.search(mBinding.searchLayout.etSearch.text.toString())
            }
            true
        }
        // This callback runs the search again with an empty query.
        mBinding.searchLayout.etSearch.setLister {
            mViewModel.search("")
        }
        mBinding.refreshView.setOnLoadMoreListener {
            mViewModel.next()
        }
        mBinding.searchLayout.ivBack.clickWithTrigger {
            onBackPressed()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val db = mAdapter.getItem(position)
            ARouter.getInstance().build("/main/serviceDetail")
                .withInt("preSource",PreSourceTypes.STORE_DETAIL)
                .withString("id", db.commodityId)
                .navigation(this) {}
        }
    }


}
