/*
 * Shows store search results in a refreshable list with a two-tab sort bar. setUpData copies the
 * keyword from the activity's MainViewModel, and each emission of its search LiveData runs the
 * search again through updateSortType. The store list LiveData carries a ListShowMethodEnum mode
 * that decides whether rows are replaced or appended and how the load-more and no-more-data flags
 * are set. The sortType field is shared by the sort-bar clicks, pull-to-refresh and those search
 * emissions. updateSortType is the only place that changes it and the only caller of search.
 * Tapping a row, or its enter-store child, opens the store detail route with the store id.
 */
package com.melreto.main.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.click
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.activity.navigation
import ab.MainViewModel
import ab.SearchStoreResultViewModel
import bb.SortType
import ja.R
import la.SearchStoreResultBinding
import sa.StoreAdapter

/**
 * 搜索结果展示
 */
class SearchStoreResultFra: BaseMVVMFra<SearchStoreResultBinding, SearchStoreResultViewModel>() {

    /**
     * Assigned in initViewModel, read in setUpData for the keyword and observed for new searches.
     */
    private lateinit var mainViewModel: MainViewModel
    private lateinit var storeAdapter: StoreAdapter
    //排序类型
    private var sortType: SortType = SortType.SYNTHESIS

    /**
     * Assigns mainViewModel as a side effect, so this must run before setUpData and
     * observableLiveData read that lateinit field.
     */
    override fun initViewModel(): SearchStoreResultViewModel {
        mainViewModel = getActivityScopeViewModel(MainViewModel::class.java)
        return getFragmentScopeViewModel(SearchStoreResultViewModel::class.java)
    }

    override fun initViewBinding(): SearchStoreResultBinding {
        return SearchStoreResultBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int {
        return R.refreshLayout
    }

    override fun setUpView() {
        // setUpListener and the list observer both use the lateinit storeAdapter, so this must run
        // before them.
        storeAdapter = StoreAdapter()
        mBinding.recyclerView.run {
            adapter = this@SearchStoreResultFra.storeAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun setUpData() {
        // Only seeds the keyword; no request is sent here. Searches start from updateSortType when
        // the search LiveData emits, on refresh, or when the sort changes.
        mViewModel.setKeyword(mainViewModel.getKeyword())
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // A new search reuses the current sortType, so a new keyword keeps the sort the user
        // picked, and the tab highlight is applied again.
        mainViewModel.getSearchLiveData().observe(this) {
            updateSortType(it.t, sortType)
        }
        mViewModel.getStoreListLiveData().observe(this) {
            when(it.s) {
                ListShowMethodEnum.REFRESH -> {
                    mBinding.refreshLayout.finishRefresh()
                    // A refresh that may have more pages turns load-more back on and clears
                    // no-more-data, undoing an earlier REFRESH_END or APPEND_END.
                    mBinding.refreshLayout.setEnableLoadMore(true)
                    mBinding.refreshLayout.setNoMoreData(false)
                    storeAdapter.setNewInstance(it.u)
                }
                // The first page already holds every result, so load-more is turned off and the
                // search empty state is shown when there are no results.
                ListShowMethodEnum.REFRESH_END -> {
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.setEnableLoadMore(false)
                    storeAdapter.setNewInstance(it.u)
                    if (it.u.isNullOrEmpty()) showEmptyBySearch()
                }
                ListShowMethodEnum.APPEND -> {
                    mBinding.refreshLayout.finishLoadMore()
                    mBinding.refreshLayout.setEnableLoadMore(true)
                    mBinding.refreshLayout.setNoMoreData(false)
                    // orEmpty turns a null page into an empty append instead of passing null to
                    // addData.
                    storeAdapter.addData(it.u.orEmpty())
                }
                ListShowMethodEnum.APPEND_END -> {
                    mBinding.refreshLayout.finishLoadMore()
                    mBinding.refreshLayout.setEnableLoadMore(true)
                    // Load-more stays enabled but no-more-data is set, so the list is marked as
                    // complete rather than disabled.
                    mBinding.refreshLayout.setNoMoreData(true)
                    storeAdapter.addData(it.u.orEmpty())
                }
                else -> {}
            }
        }
    }

    override fun setUpListener() {
        mBinding.sortBar.tvSynthesis.click {
            // Tapping the tab that is already selected returns early, so no duplicate search is
            // sent.
            if (sortType == SortType.SYNTHESIS) return@click
            updateSortType(mViewModel.getKeyword(), SortType.SYNTHESIS)
        }
        mBinding.sortBar.tvSales.click {
            if (sortType == SortType.SALES) return@click
            updateSortType(mViewModel.getKeyword(), SortType.SALES)
        }
        mBinding.refreshLayout.run {
            setOnRefreshListener {
                // Refresh sends the search again through updateSortType with the same keyword and
                // sort.
                updateSortType(mViewModel.getKeyword(), sortType)
            }
            setOnLoadMoreListener {
                mViewModel.next()
            }
        }
        storeAdapter.run {
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                // The item tap and the enter-store button tap build the same route with the store
                // id, and both use an empty navigation callback.
                ARouter.getInstance().build("/main/storeDetail")
                    .withString("id", item.storeId)
                    .also { it.navigation(this@SearchStoreResultFra) { result -> } }
            }
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.enterStore) {
                    val item = getItem(position)
                    ARouter.getInstance().build("/main/storeDetail")
                        .withString("id", item.storeId)
                        .also {
                            it.navigation(this@SearchStoreResultFra) { result -> }
                        }
                }
            }
        }
    }

    /**
     * Passing false ends whichever of refresh or load-more is running as failed, and then the
     * error page is shown.
     */
    override fun requestError(err: String) {
        mBinding.refreshLayout.finishRefresh(false)
        mBinding.refreshLayout.finishLoadMore(false)
        showError()
    }

    /**
     * Sets the selected state of the tabs, stores the sort type, then searches. For example,
     * tapping Sales while Synthesis is selected selects tvSales, deselects tvSynthesis, saves
     * SALES and calls search(keyword, SALES). Any other sort type leaves the tabs as they are but
     * is still stored and searched.
     */
    fun updateSortType(search: String, sortType: SortType) {
        when(sortType) {
            SortType.SYNTHESIS -> {
                mBinding.sortBar.run {
                    tvSynthesis.isSelected = true
                    tvSales.isSelected = false
                }
            }
            SortType.SALES -> {
                mBinding.sortBar.run {
                    tvSynthesis.isSelected = false
                    tvSales.isSelected = true
                }
            }
            else -> {}
        }
        this.sortType = sortType
        mViewModel.search(search, sortType)
    }
}
