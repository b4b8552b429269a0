/*
 * Shows a store's services in a scrolling list that supports pull-to-refresh, paging and tapping
 * an item to open its detail route. initViewModel assigns mMainViewModel, which setUpData reads
 * for the store id, so it has to run before setUpData. The fragment-scoped view model publishes
 * pairs of a display mode and a service list through listData. The observer replaces the adapter
 * contents for refresh modes and appends for append modes. The refresh and load-more gestures call
 * back into the view model.
 */
package com.melreto.main.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.R
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.activity.navigation
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.main.service.ServiceItemDTO
import com.chad.library.adapter.base.BaseQuickAdapter
import viewmodel.MainViewModel
import viewmodel.StoreServicesViewModel
import res.LayoutIds
import binding.StoreServicesBinding
import rl.f_2
import adapters.ServiceListAdapter

class StoreServicesFra : BaseMVVMFra<StoreServicesBinding, StoreServicesViewModel>() {

    lateinit var mMainViewModel: MainViewModel

    lateinit var mAdapter: ServiceListAdapter

    override fun setUpData() {
        // mMainViewModel is lateinit, so reading storeId here throws if initViewModel has not
        // assigned it yet.
        mViewModel.loadStoreServices(mMainViewModel.storeId)
    }

    override fun setUpView() {
        mAdapter = ServiceListAdapter()
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The adapter shows this layout while it holds no items, for example after a refresh that
        // returns an empty list.
        mAdapter.setEmptyView(R.layout.base_loadsir_empty)
    }

    override fun setUpListener() {
        mBinding.refreshLayout.B {
            onRefresh(it)
        }
        mBinding.refreshLayout.A {
            onLoadMore(it)
        }

        mAdapter.setOnItemClickListener { ada, view, position ->
            onServiceItemClick(ada, view, position)
        }
    }

    private fun onServiceItemClick(ada: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped row's commodityId is passed to the detail route as the "id" string extra.
        val itemDTO = mAdapter.getItem(position)
        ARouter.getInstance().build("/main/serviceDetail")
            .withString("id", itemDTO.commodityId)
            .navigation(this) {

            }
    }

    override fun observableLiveData() {
        super.observableLiveData()

        mViewModel.listData.observe(this) {
            this.onListDataChanged(it)
        }

        // The first fetch is issued only after the listData observer is attached in the same call.
        mViewModel.fetchServices()
    }

    override fun requestError(msg: String?) {
        mBinding.refreshLayout.o(false)
        mBinding.refreshLayout.k(false)
    }

    private fun onLoadMore(refreshLayout: f_2) {
        mViewModel.next()
    }

    private fun onRefresh(refreshLayout: f_2) {
        // A refresh passes false here, while the first fetch in observableLiveData uses the
        // default argument.
        mViewModel.fetchServices(false)
    }

    override fun initViewModel(): StoreServicesViewModel {
        // storeId is read from this activity-scoped model, while the list itself lives in a
        // fragment-scoped model.
        mMainViewModel = getActivityScopeViewModel(MainViewModel::class.java)
        return getFragmentScopeViewModel(StoreServicesViewModel::class.java)
    }

    override fun initViewBinding() = StoreServicesBinding.inflate(layoutInflater)

    override fun setLayoutContentID() = LayoutIds.STORE_SERVICES

    // the *_END variants pass true, the others false
    private fun onListDataChanged(result: DoubleData<ListShowMethodEnum, List<ServiceItemDTO>>) {
        when (result.t) {
            ListShowMethodEnum.REFRESH -> {
                mBinding.refreshLayout.m()
                mBinding.refreshLayout.z(false)
                // A null list goes to setNewInstance unchanged, while the append branches turn
                // null into an empty list before calling addData.
                mAdapter.setNewInstance(result.s)
            }
            ListShowMethodEnum.APPEND -> {
                mBinding.refreshLayout.i()
                mBinding.refreshLayout.z(false)
                mAdapter.addData(result.s ?: listOf())
            }
            ListShowMethodEnum.REFRESH_END -> {
                mBinding.refreshLayout.m()
                mBinding.refreshLayout.z(true)
                mAdapter.setNewInstance(result.s)
            }
            ListShowMethodEnum.APPEND_END -> {
                mBinding.refreshLayout.i()
                mBinding.refreshLayout.z(true)
                mAdapter.addData(result.s ?: listOf())
            }
            else -> {

            }
        }
    }

}
