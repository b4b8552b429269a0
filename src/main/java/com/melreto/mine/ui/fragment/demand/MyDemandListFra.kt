/*
 * Lists the user's demand orders, loading the first page during setup and fetching further pages
 * through load-more. Pull-down refresh is turned off, so reloads come from EventBus events: demand
 * refresh, login and pull-refresh requests reload the list, and logout clears it. Every list
 * result posts PullRefreshByMineEvent(false) to signal the end of loading. Tapping an item opens
 * the publish screen for that order. The empty view offers a button to publish a new one.
 */
package com.melreto.mine.ui.fragment.demand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.databinding.BaseLoadsirEmptyWithMineBinding
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.entity.event.mine.LoginSucEvent
import com.melreto.entity.event.mine.LogoutEvent
import com.melreto.entity.event.mine.PullRefreshByMineEvent
import com.melreto.entity.event.publish.RefreshDemandEvent
import com.melreto.mine.R
import com.melreto.mine.databinding.MineLayoutListBinding
import com.melreto.mine.ui.adapter.MyDemandListAd
import com.melreto.mine.viewmodel.demand.MyDemandListVM
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的需求单
 */
class MyDemandListFra : BaseMVVMFra<MineLayoutListBinding, MyDemandListVM>() {

    private lateinit var mAdapter: MyDemandListAd


    override fun initViewModel() = getFragmentScopeViewModel(MyDemandListVM::class.java)

    override fun isRegisterEventBus() = true

    override fun initViewBinding(): MineLayoutListBinding =
        MineLayoutListBinding.inflate(layoutInflater)

    override fun setLayoutContentID() = R.id.refreshLayout

    override fun setUpData() {
        mAdapter = MyDemandListAd().also {
            it.setEmptyView(getEmptyView())
        }
        // showContent runs right away rather than waiting for the first result.
        mViewModel.preLoad(true)
        showContent()
    }

    override fun setUpView() {
        // The refresh gesture is off, so onRefresh below is not reached by swiping while this
        // stays false.
        mBinding.refreshLayout.setEnableRefresh(false)
        with(mBinding.rv) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
    }

    override fun setUpListener() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.nextPage()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.preLoad(false)
            }
        })

        //跳转条目
        mAdapter.setOnItemClickListener { _,_,position->
            val data= mAdapter.getItem(position)
            // The tapped item's releaseId is passed under "id", so the publish screen opens for
            // that order.
            RouterManager.navigation(requireActivity(), "/publish/PushDemandAc", Bundle().apply {
                putString("id",data.releaseId)
            })
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.demandListResult.observe(this) { resultBean ->
            mBinding.refreshLayout.also {
                it.finishRefresh()
                it.finishLoadMore()
            }
            // This fragment also receives the event. onPullRefresh ignores it because isStart is
            // false, so it cannot trigger a reload loop.
            EventBus.getDefault().post(PullRefreshByMineEvent(false))
            showContent()
            when (resultBean.t) {
                ListShowMethodEnum.REFRESH -> {
                    mAdapter.setNewInstance(resultBean.s?.toMutableList())
                }
                ListShowMethodEnum.APPEND -> {
                    resultBean.s?.also { data ->
                        mAdapter.addData(data)
                    }
                }
                // Unlike the coupon list, REFRESH_END still sets the list, so an empty result
                // leaves the adapter empty and its empty view from setUpData is what shows.
                ListShowMethodEnum.REFRESH_END -> {
                    mAdapter.setNewInstance(resultBean.s?.toMutableList())
                }
                ListShowMethodEnum.APPEND_END -> {
                    mBinding.refreshLayout.setNoMoreData(true)
                }
                else -> {
                }
            }
        }

        mViewModel.requestActionLiveData.observe(this){
            // Only the "page_invalidate" action stops the spinners and signals completion; other
            // action types leave them running.
            if(it.type=="page_invalidate"){
                EventBus.getDefault().post(PullRefreshByMineEvent(false))
                mBinding.refreshLayout.also { layout->
                    layout.finishRefresh()
                    layout.finishLoadMore()
                }
            }
        }
    }

    /**
     * 刷新列表
     */
    @Subscribe
    fun onRefreshList(event: RefreshDemandEvent) {
        // No threadMode is set, so EventBus calls this on the posting thread.
        mViewModel.preLoad(false)
    }

    /**
     * 登录成功
     */
    @Subscribe
    fun onLoginSucEvent(event: LoginSucEvent) {
        // A true state reloads from the first page, and a false state clears the list.
        if(event.isState()){
            mViewModel.preLoad(true)
        }else{
            mAdapter.setNewInstance(null)
        }
    }

    /**
     * 退出登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogOut(event: LogoutEvent) {
        mAdapter.setNewInstance(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPullRefresh(event: PullRefreshByMineEvent) {
        // A null isStart counts as false, so only an explicit true reloads.
        if (event.isStart == true) {
            mViewModel.preLoad(false)
        }
    }

    //去发需求
    private fun getEmptyView(): View {
        // Builds the adapter's empty view from the shared empty layout, keeping only the first
        // button.
        val inflate = BaseLoadsirEmptyWithMineBinding.inflate(LayoutInflater.from(context))
        inflate.btnOne.text = "去发需求"
        inflate.btnTwo.visibility = View.GONE//隐藏按钮
        // Opens the publish route with no bundle, so no id is passed, unlike item taps, which pass
        // releaseId.
        inflate.btnOne.clickWithTrigger(block = {
            RouterManager.navigationTransBottom(requireActivity(), "/publish/PushDemandAc", null)
        })
        return inflate.root
    }

}
