/*
 * Lists a store's demands in a vertical list with load-more paging, using the store id from the
 * activity-scoped detail view model. The first page is requested as soon as the observers are
 * registered, and reaching the end of the list asks the view model for the next page. Each result
 * first stops both indicators, then replaces or appends the adapter's data, and the _END
 * strategies switch off further loading. A "page_invalidate" action from the view model only stops
 * the indicators.
 */
package com.melreto.main.ui.fragment.store

import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.R
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.main.databinding.MainFraStoreDemandBinding
import com.melreto.main.ui.adapter.store.StoreDemandAdapter
import com.melreto.main.viewmodel.store.StoreDemandVM
import com.melreto.main.viewmodel.store.StoreDetailVM
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.util.BannerUtils

class StoreDemandFra: BaseMVVMFra<MainFraStoreDemandBinding, StoreDemandVM>() {

    private lateinit var mMainViewModel: StoreDetailVM
    private lateinit var mAdapter: StoreDemandAdapter

    override fun initViewModel(): StoreDemandVM {
        mMainViewModel = getActivityScopeViewModel(StoreDetailVM::class.java)
        return getFragmentScopeViewModel(StoreDemandVM::class.java)
    }

    override fun initViewBinding(): MainFraStoreDemandBinding {
        return MainFraStoreDemandBinding.inflate(layoutInflater)
    }

    override fun setUpData() {
        // mMainViewModel is set in initViewModel, which must run before this or the lateinit
        // access throws.
        mViewModel.init(mMainViewModel.storeId)
    }

    override fun setUpView() {
        mAdapter = StoreDemandAdapter()
        val emptyView = BannerUtils.getView(mBinding.root, R.layout.base_loadsir_empty)
        mAdapter.setEmptyView(emptyView)
        mBinding.rvList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
            addItemDecoration(getDecoration(8f, 0, 0,
                com.melreto.common.R.color.transparent,
                true,
                true
            ))
        }
    }

    override fun setUpListener() {
        mBinding.refreshView.run {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Page tracking stays in the view model; the fragment only signals that the
                    // end was reached.
                    mViewModel.nextPage()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                }
            })
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.requestActionLiveData.observe(this, {
            when (it.type) {
                "page_invalidate" -> {
                    // Stops both indicators without changing the list contents.
                    mBinding.refreshView.finishRefresh()
                    mBinding.refreshView.finishLoadMore()
                }
            }
        })
        mViewModel.demandListResult.observe(this, {
            // Both indicators are stopped up front for every strategy, including ones that fall
            // through to the empty else branch.
            mBinding.refreshView.finishRefresh()
            mBinding.refreshView.finishLoadMore()
            when (it.t) {
                ListShowMethodEnum.REFRESH -> {
                    showContent()
                    mAdapter.setNewInstance(it.s?.toMutableList())
                }
                ListShowMethodEnum.APPEND -> {
                    showContent()
                    // A null list leaves the adapter unchanged rather than appending an empty one.
                    it.s?.let { data -> mAdapter.addData(data) }
                }
                ListShowMethodEnum.APPEND_END -> {
                    showContent()
                    it.s?.let { data -> mAdapter.addData(data) }
                    // No-more-data is set after the rows are added, so the end state shows below
                    // the last page.
                    mBinding.refreshView.setNoMoreData(true)
                }
                ListShowMethodEnum.REFRESH_END -> {
                    showContent()
                    mAdapter.setNewInstance(it.s?.toMutableList())
                    mBinding.refreshView.setNoMoreData(true)
                }
                else -> {
                }
            }
        })

        // Requested last so both observers are already registered when the first result or action
        // arrives.
        mViewModel.preLoad(true)
    }
}
