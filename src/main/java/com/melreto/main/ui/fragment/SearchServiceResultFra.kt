/*
 * Lists services found for a search keyword, with pull-to-refresh, load-more and a choice between
 * two sort orders. The keyword lives in the activity-level MainViewModel. setUpData copies it into
 * this fragment's SearchServiceViewModel, and each keyword change observed there starts a new
 * search. applySort is the one path for a fresh search: it marks the chosen sort option, stores
 * sortType and calls mViewModel.search. Refresh reuses applySort, and load-more calls next. Pages
 * return through serviceResults and are applied in onServiceListResult. Taps on an item or its
 * store area open the service or store detail route with an "id" extra.
 */
package com.melreto.main.ui.fragment

import ab.MainViewModel
import ab.SearchServiceViewModel
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import bb.ServiceSortType
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.click
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.activity.navigation
import com.melreto.core.warrper.DoubleData
import com.melreto.core.warrper.ThreeData
import com.melreto.entity.main.service.ServiceItemDTO
import ja.R
import la.FragmentSearchServiceResultBinding
import n6.ARouter
import rl.RefreshLayout
import sa.ServiceAdapter
import xf.BaseQuickAdapter

class SearchServiceResultFra : BaseMVVMFra<FragmentSearchServiceResultBinding, SearchServiceViewModel>() {

    /**
     * Assigned in initViewModel. It must be set before observableLiveData and setUpData read it,
     * or the lateinit access throws.
     */
    private lateinit var mMainViewModel : MainViewModel

    /**
     * Created in setUpView. setUpListener registers click listeners on it, so setUpView has to run
     * first.
     */
    lateinit var mServiceAdapter: ServiceAdapter

    /**
     * Kept across refreshes and keyword changes. For example, after the user picks SALES, a new
     * keyword is searched with SALES.
     */
    private var sortType = ServiceSortType.SYNTHESIS

    override fun initViewModel(): SearchServiceViewModel {
        mMainViewModel = getActivityScopeViewModel(MainViewModel::class.java)
        return getFragmentScopeViewModel(SearchServiceViewModel::class.java)
    }

    override fun initViewBinding(): FragmentSearchServiceResultBinding {
        return FragmentSearchServiceResultBinding.inflate(layoutInflater)
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mMainViewModel.keywordChanges().observe(this) { onKeywordChanged(it) }
        mViewModel.serviceResults().observe(this) { onServiceListResult(it) }
    }

    override fun requestError(error: String?) {
        // Both indicators are ended with a failure result because the failed request may have been
        // either a refresh or a load-more.
        mBinding.refreshLayout.finishRefresh(false)
        mBinding.refreshLayout.finishLoadMore(false)
        showError()
    }

    override fun setUpListener() {
        mBinding.sortBar.tvSynthesis.click {
            // Tapping the option that is already active does nothing, so no duplicate search is
            // sent.
            if (sortType == ServiceSortType.SYNTHESIS)
                return@click
            applySort(mViewModel.getKeyword(), ServiceSortType.SYNTHESIS)
        }

        mBinding.sortBar.tvSales.click {
            if (sortType == ServiceSortType.SALES)
                return@click
            applySort(mViewModel.getKeyword(), ServiceSortType.SALES)
        }

        mBinding.refreshLayout.setOnRefreshListener { onRefreshRequested(it) }

        mBinding.refreshLayout.setOnLoadMoreListener { onLoadMoreRequested(it) }

        mServiceAdapter.setOnItemChildClickListener { adapter, view, position -> onServiceChildClick(adapter, view, position) }

        mServiceAdapter.setOnItemClickListener { adapter, view, position -> onServiceItemClick(adapter, view, position) }
    }

    private fun onRefreshRequested(it : RefreshLayout) {
        // A pull-to-refresh re-runs the whole search with the stored keyword and sort. Re-setting
        // the sort bar selection in applySort leaves it unchanged.
        applySort(mViewModel.getKeyword(), sortType)
    }

    private fun onLoadMoreRequested(it : RefreshLayout) {
        // Load-more asks the view model for the next page, and the result arrives as an APPEND or
        // APPEND_END value.
        mViewModel.next()
    }

    private fun onServiceItemClick(adapter : BaseQuickAdapter<*, *>, view : View, position : Int) {
        val serviceItem = mServiceAdapter.getItem(position) as ServiceItemDTO
        ARouter.getInstance().build("/main/serviceDetail")
            .withString("id", serviceItem.commodityId)
            .navigation(this) {

            }
    }

    private fun onServiceChildClick(adapter : BaseQuickAdapter<*, *>, view : View, position : Int) {
        // Only the layout_store child is handled; clicks on any other child id are ignored.
        when (view.id) {
            R.id.layout_store -> {
                val serviceItem = mServiceAdapter.getItem(position) as ServiceItemDTO
                // The store route gets the item's storeId, while a tap on the whole item sends
                // commodityId to the service route.
                ARouter.getInstance().build("/main/storeDetail")
                    .withString("id", serviceItem.storeId)
                    .navigation(this) {

                    }
            }
        }
    }

    override fun setUpData() {
        // Seeds the keyword so that getKeyword in the sort and refresh handlers has a value before
        // any keyword change arrives.
        mViewModel.setKeyword(mMainViewModel.getKeyword())
    }

    override fun setUpView() {
        mServiceAdapter = ServiceAdapter()
        mBinding.recyclerView.adapter = mServiceAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun setLayoutContentID(): Int = R.id.layout_content

    private fun onKeywordChanged(keywordWrapper: DoubleData) {
        // A new keyword keeps the current sort, so changing the keyword does not reset it to
        // SYNTHESIS.
        applySort(keywordWrapper.t as String, sortType)
    }

    /**
     * REFRESH and REFRESH_END replace the whole list. APPEND and APPEND_END add to it, treating a
     * null page as empty. REFRESH_END also shows the search empty state when the list is empty.
     * Any other value is ignored.
     */
    private fun onServiceListResult(serviceListWrapper: ThreeData) {
        when(serviceListWrapper.s as ListShowMethodEnum) {
            ListShowMethodEnum.REFRESH -> {
                // REFRESH-type results end the refresh indicator and APPEND-type results end the
                // load-more indicator, matching the request that produced them.
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.x(true)
                mBinding.refreshLayout.z(false)
                mServiceAdapter.setNewInstance(serviceListWrapper.u as MutableList<ServiceItemDTO>?)
            }
            ListShowMethodEnum.APPEND -> {
                mBinding.refreshLayout.finishLoadMore()
                mBinding.refreshLayout.x(true)
                mBinding.refreshLayout.z(false)
                // A null page becomes an empty list, so addData always receives a non-null list.
                mServiceAdapter.addData(serviceListWrapper.u as MutableList<ServiceItemDTO>? ?: listOf<ServiceItemDTO>())
            }
            ListShowMethodEnum.REFRESH_END -> {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.x(false)
                mServiceAdapter.setNewInstance(serviceListWrapper.u as MutableList<ServiceItemDTO>?)
                if ((serviceListWrapper.u as List<*>?).isNullOrEmpty()) showEmptyBySearch()
            }
            ListShowMethodEnum.APPEND_END -> {
                mBinding.refreshLayout.finishLoadMore()
                mBinding.refreshLayout.x(true)
                mBinding.refreshLayout.z(true)
                mServiceAdapter.addData(serviceListWrapper.u as MutableList<ServiceItemDTO>? ?: listOf<ServiceItemDTO>())
            }
            else -> {

            }
        }
    }

    private fun applySort(keyword: String, type: ServiceSortType) {
        when(type) {
            ServiceSortType.SALES -> {
                mBinding.sortBar.tvSynthesis.isSelected = false
                mBinding.sortBar.tvSales.isSelected = true
            }
            ServiceSortType.SYNTHESIS -> {
                mBinding.sortBar.tvSynthesis.isSelected = true
                mBinding.sortBar.tvSales.isSelected = false
            }
            else -> {

            }
        }
        // sortType is stored before the search starts, so later refreshes and keyword changes
        // reuse the order chosen here.
        sortType = type
        mViewModel.search(keyword, sortType)
    }

}
