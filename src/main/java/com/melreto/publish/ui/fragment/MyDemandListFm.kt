/*
 * Shows one status-filtered page of demand items from MyDemandViewModel in a refreshable list. The
 * status string comes from the arguments set by newInstance and is handed to the view model before
 * the first request. Pull-to-refresh, load-more and EventBus events all trigger view model
 * requests. Every result comes back through demandList, whose DoubleData tells onDemandListUpdated
 * whether to replace the items, append them or mark the end. Tapping an item opens the
 * publish-demand page with that item's releaseId.
 */
package com.melreto.publish.ui.fragment

import adapters.DemandListAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.R
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.event.mine.LoginSucEvent
import com.melreto.entity.event.mine.LogoutEvent
import com.melreto.entity.event.publish.RefreshDemandEvent
import com.melreto.entity.pub.DemandDetailDTO
import databinding.MyDemandListBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import recycler.ReplyBaseAdapter
import rl.f_2
import viewmodel.MyDemandViewModel

class MyDemandListFm : BaseMVVMFra<MyDemandListBinding, MyDemandViewModel>() {

    companion object {
        /**
         * The status is stored under the key "status", which setUpData reads back; a fragment
         * created without it passes a null status to the view model.
         */
        fun newInstance(status: String): MyDemandListFm {
            val fm = MyDemandListFm()
            val bundle = Bundle()
            bundle.putString("status",status)
            fm.arguments = bundle
            return fm
        }
    }


    private var adapter: DemandListAdapter? = null

    override fun initViewModel(): MyDemandViewModel = getFragmentScopeViewModel(MyDemandViewModel::class.java)

    override fun initViewBinding(): MyDemandListBinding = MyDemandListBinding.inflate(layoutInflater)

    override fun setUpData() {
        mViewModel.setStatus(arguments?.getString("status"))
        mViewModel.requestList(true)
    }

    override fun setUpListener() {
        mBinding.refreshLayout.B {
            onRefresh(it)
        }
        mBinding.refreshLayout.A {
            onLoadMore(it)
        }
        adapter?.setOnItemClickListener { adapter, view, position ->
            onDemandItemClick(adapter!!, view, position)
        }
    }

    override fun setUpView() {
        adapter = DemandListAdapter()
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter?.setEmptyView(R.layout.base_loadsir_empty)
    }

    private fun onRefresh(refreshLayout: f_2) {
        mViewModel.requestList(false)
    }

    private fun onLoadMore(refreshLayout: f_2) {
        mViewModel.loadMore()
    }

    override fun isRegisterEventBus(): Boolean = true

    @Subscribe
    fun onLoginSucEvent(event: LoginSucEvent) {
        // When the login state is false, no request is made and the list is cleared by giving the
        // adapter a fresh empty list.
        if(event.isState) {
            mViewModel.requestList(false)
        } else {
            adapter?.setNewInstance(mutableListOf())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogOut(event: LogoutEvent) {
        adapter?.setNewInstance(mutableListOf())
    }

    @Subscribe
    fun onRefreshList(event: RefreshDemandEvent) {
        mViewModel.requestList(true)
    }


    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.demandList.observe(this, Observer {
            onDemandListUpdated(it)
        })
    }

    private fun onDemandListUpdated(result: DoubleData) {
        mBinding.refreshLayout.m()
        mBinding.refreshLayout.i()
        when(result.t) {
            ListShowMethodEnum.REFRESH -> {
                showContent()
                // Replace mode swaps the whole list; the unchecked cast relies on the view model
                // putting DemandDetailDTO items in s.
                adapter?.setNewInstance(result.s as MutableList<DemandDetailDTO>?)
            }
            ListShowMethodEnum.APPEND -> {
                showContent()
                // Append mode adds the new items after the current ones and does nothing when the
                // payload is null.
                result.s?.let { adapter?.addData(it as MutableList<DemandDetailDTO>) }
            }
            // At the end of the data no items are changed; only z(true) is called on the refresh
            // layout.
            ListShowMethodEnum.APPEND_END -> mBinding.refreshLayout.z(true)
        }
    }

    private fun onDemandItemClick(
        adapter: ReplyBaseAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The item is read from the adapter field, not the parameter; a null item still navigates,
        // with a null id in the bundle.
        val demandDto = this.adapter?.getItem(position) as DemandDetailDTO?
        val bundle = Bundle()
        bundle.putString("id",demandDto?.releaseId)
        RouterManager.navigation(requireActivity(),"/publish/PushDemandAc",bundle)
    }
}
