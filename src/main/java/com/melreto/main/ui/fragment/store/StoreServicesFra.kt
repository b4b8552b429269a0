/*
 * Shows one store's services in a pull-to-refresh, load-more list. A fragment-scoped
 * StoreServiceVM is given the store id held by the activity-scoped StoreDetailVM. The fragment
 * then asks for the first page once its observers are registered. Each page comes back through
 * serviceCasesResult, tagged with a ListShowMethodEnum. The tag decides whether the adapter is
 * replaced or appended to, and whether the footer reports the end of the data. A tap on a row
 * records an entry event and then opens the service detail route for that commodity.
 */
package com.melreto.main.ui.fragment.store

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.cons.PreSourceTypes
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.activity.navigation
import com.melreto.main.R
import com.melreto.main.databinding.MainFraStoreServicesBinding
import com.melreto.main.ui.adapter.store.StoreServiceAdapter
import com.melreto.main.viewmodel.store.StoreDetailVM
import com.melreto.main.viewmodel.store.StoreServiceVM

class StoreServicesFra : BaseMVVMFra<MainFraStoreServicesBinding, StoreServiceVM>() {
    /**
     * Assigned in setUpView; the observers and listeners use it, so reading it before setUpView
     * runs throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter:StoreServiceAdapter

    /**
     * Assigned in initViewModel and read in setUpData for the store id, so initViewModel must run
     * before setUpData.
     */
    private lateinit var mMainViewModel:StoreDetailVM
    override fun initViewModel(): StoreServiceVM {
        mMainViewModel = getActivityScopeViewModel(StoreDetailVM::class.java)
       return getFragmentScopeViewModel(StoreServiceVM::class.java)
    }

    override fun initViewBinding(): MainFraStoreServicesBinding {
        return MainFraStoreServicesBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int {
        return R.id.refresh_view
    }

    override fun setUpData() {
        mViewModel.init(mMainViewModel.storeId)
    }

    override fun setUpView() {
        mAdapter = StoreServiceAdapter()
        mBinding.serviceList.adapter = mAdapter
        mBinding.serviceList.layoutManager = LinearLayoutManager(requireContext())
        mAdapter.setEmptyView(com.melreto.base.R.layout.base_loadsir_empty)
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.requestActionLiveData.observe(this) {
            // Both the refresh and load-more indicators are stopped, because this event does not
            // say which of the two was running.
            if (it.type == "page_invalidate") {
                mBinding.refreshView.finishRefresh()
                mBinding.refreshView.finishLoadMore()
            }
        }

        mViewModel.serviceCasesResult.observe(this) {
            // Both REFRESH kinds replace the rows, and both APPEND kinds add to them. The END
            // kinds also call setNoMoreData(true), which stops further load-more calls. For
            // example, a first page that is also the last page arrives as REFRESH_END: the list is
            // replaced and the footer shows no more data.
            when(it.t) {
                ListShowMethodEnum.REFRESH -> {
                    mBinding.refreshView.finishRefresh()
                    mBinding.refreshView.setNoMoreData(false)
                    mAdapter.setNewInstance(it.s)
                }
                ListShowMethodEnum.APPEND -> {
                    mBinding.refreshView.finishLoadMore()
                    mBinding.refreshView.setNoMoreData(false)
                    // A null page is appended as an empty list, so addData always receives a
                    // non-null list.
                    mAdapter.addData(it.s ?: arrayListOf())
                }
                ListShowMethodEnum.REFRESH_END -> {
                    mBinding.refreshView.finishRefresh()
                    mBinding.refreshView.setNoMoreData(true)
                    mAdapter.setNewInstance(it.s)
                }
                ListShowMethodEnum.APPEND_END -> {
                    mBinding.refreshView.finishLoadMore()
                    mBinding.refreshView.setNoMoreData(true)
                    mAdapter.addData(it.s ?: arrayListOf())
                }
                else -> {}
            }
        }

        // The first load is requested only after the two observers above are attached, so its
        // result is not missed. Pull-to-refresh calls preLoad with false instead.
        mViewModel.preLoad(true)
    }

    override fun setUpListener() {

        mBinding.refreshView.setOnRefreshListener {
            mViewModel.preLoad(false)
        }

        mBinding.refreshView.setOnLoadMoreListener {
            mViewModel.next()
        }

        // The same commodityId and STORE_DETAIL pre-source are passed both to the entry event and
        // to the detail route's extras.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // pre-source 10: opened from the store detail page
            mViewModel.onEntryEvent(
                4,
            item.commodityId, PreSourceTypes.STORE_DETAIL)
            ARouter.getInstance().build("/main/serviceDetail")
                .withString("id", item.commodityId)
                .withInt("preSource", PreSourceTypes.STORE_DETAIL)
                .navigation(this) {

                }
        }
    }

    /**
     * Passing false ends both indicators as failed rather than successful, whichever one was
     * running.
     */
    override fun requestError(msg: String?) {
        mBinding.refreshView.finishRefresh(false)
        mBinding.refreshView.finishLoadMore(false)
    }
}
