/*
 * Shows store search results in a pull-to-refresh, load-more list with two sort tabs, "synthesis"
 * and "sales". Search words arrive from the activity-scoped ServiceSearchVM, and tab taps and
 * pull-to-refresh also lead to search(), which highlights the tab, stores the sort and asks
 * SearchStoresVM to query; load-more asks it for the next page instead. Each result is tagged with
 * a ListShowMethodEnum that decides whether the adapter is replaced or appended and how the
 * refresh view's load-more state is set. Tapping a row or its enter_store button opens the store
 * detail route with the row's storeId.
 */
package com.melreto.main.ui.fragment.search

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.click
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.activity.navigation
import com.melreto.entity.main.store.StoreItemDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainFraSearchStoreResultBinding
import com.melreto.main.ui.adapter.store.StoreItemAdapter
import com.melreto.main.viewmodel.model.SearchCondition
import com.melreto.main.viewmodel.search.SearchStoresVM
import com.melreto.main.viewmodel.services.ServiceSearchVM

/**
 * 以文搜索 门店
 */
@Deprecated("停止使用")
class SearchStoreResultFra : BaseMVVMFra<MainFraSearchStoreResultBinding, SearchStoresVM>() {

    /**
     * Shared with the host activity; set in initViewModel, so setUpData and the observers can read
     * categoryId and searchWords from it afterwards.
     */
    private lateinit var mMainViewModel: ServiceSearchVM

    private lateinit var mStoreAdapter: StoreItemAdapter

    /**
     * The active sort, reused when refreshing or when new words arrive; only search() changes it.
     */
    private var mSearchCondition = SearchCondition.SYNTHESIS

    override fun initViewModel(): SearchStoresVM {
        mMainViewModel = getActivityScopeViewModel(ServiceSearchVM::class.java)
        return getFragmentScopeViewModel(SearchStoresVM::class.java)
    }

    override fun initViewBinding(): MainFraSearchStoreResultBinding {
        return MainFraSearchStoreResultBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int {
        return R.id.refresh_view
    }

    override fun setUpData() {
        // The category comes from the shared activity model, so the store query is scoped to it
        // before any words arrive.
        mViewModel.init(mMainViewModel.categoryId)
    }

    override fun setUpView() {
        mStoreAdapter = StoreItemAdapter()
        mBinding.stores.adapter = mStoreAdapter
        mBinding.stores.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun setUpListener() {
        mBinding.switcherLayout.synthesis.click {
            // Tapping the tab that is already active does nothing, so no duplicate first-page
            // request is sent.
            if (mSearchCondition == SearchCondition.SYNTHESIS) return@click
            search(mViewModel.mSearchWords, SearchCondition.SYNTHESIS)
        }

        mBinding.switcherLayout.sales.click {
            if (mSearchCondition == SearchCondition.SALES) return@click
            search(mViewModel.mSearchWords, SearchCondition.SALES)
        }

        mBinding.refreshView.setOnRefreshListener {
            // Refresh repeats the last words with the current sort, which restarts from the first
            // page rather than paging on.
            search(mViewModel.mSearchWords, mSearchCondition)
        }
        mBinding.refreshView.setOnLoadMoreListener {
            mViewModel.next()
        }

        mStoreAdapter.setOnItemClickListener { _, _, position ->
            val item = mStoreAdapter.getItem(position)
            ARouter
                .getInstance()
                .build("/main/storeDetail")
                .withString("id", item.storeId)
                .navigation(this
                ) {}
        }

        mStoreAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.enter_store) {
                val item = mStoreAdapter.getItem(position)
                ARouter
                    .getInstance()
                    .build("/main/storeDetail")
                    .withString("id", item.storeId)
                    .navigation(this
                    ) {}
            }
        }
    }

    /**
     * Highlight, stored sort and request stay in step; for a condition other than the two tabs the
     * highlights are left as they were, but it is still stored and sent.
     */
    private fun search(words: String?, searchCondition: SearchCondition) {
        when(searchCondition) {
            SearchCondition.SYNTHESIS -> {
                mBinding.switcherLayout.synthesis.isSelected = true
                mBinding.switcherLayout.sales.isSelected = false
            }
            SearchCondition.SALES -> {
                mBinding.switcherLayout.synthesis.isSelected = false
                mBinding.switcherLayout.sales.isSelected = true
            }
            else -> {}
        }
        mSearchCondition = searchCondition
        mViewModel.search(words, mSearchCondition)
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mMainViewModel.searchWords.observe(this) {
            // New words keep the current sort: after choosing sales, a fresh query is also sorted
            // by sales.
            search(it.t, mSearchCondition)
        }

        mViewModel.searchStoresResult.observe(this) {
            when (it.s!!) {
                // REFRESH replaces the list and re-enables paging after a possible earlier end
                // state.
                ListShowMethodEnum.REFRESH -> {
                    mBinding.refreshView.finishRefresh()
                    mBinding.refreshView.setEnableLoadMore(true)
                    mBinding.refreshView.setNoMoreData(false)
                    mStoreAdapter.setNewInstance(it.u as MutableList<StoreItemDTO>?)
                }
                ListShowMethodEnum.APPEND -> {
                    mBinding.refreshView.finishLoadMore()
                    mBinding.refreshView.setEnableLoadMore(true)
                    mBinding.refreshView.setNoMoreData(false)
                    mStoreAdapter.addData(it.u ?: listOf())
                }
                // A first page that is already complete disables load-more entirely, and an empty
                // one shows the search empty view.
                ListShowMethodEnum.REFRESH_END -> {
                    mBinding.refreshView.finishRefresh()
                    mBinding.refreshView.setEnableLoadMore(false)
                    mStoreAdapter.setNewInstance(it.u as MutableList<StoreItemDTO>?)
                    if (it.u.isNullOrEmpty()) showEmptyBySearch()
                }
                // The last appended page keeps load-more enabled but marks no more data, so the
                // footer shows the end instead of loading.
                ListShowMethodEnum.APPEND_END -> {
                    mBinding.refreshView.finishLoadMore()
                    mBinding.refreshView.setEnableLoadMore(true)
                    mBinding.refreshView.setNoMoreData(true)
                    mStoreAdapter.addData(it.u ?: listOf())
                }
                else -> {}
            }
        }
    }

    override fun requestError(msg: String?) {
        // Both indicators are finished as failed, because either a refresh or a load-more may have
        // been running.
        mBinding.refreshView.finishRefresh(false)
        mBinding.refreshView.finishLoadMore(false)
        showError()
    }
}
