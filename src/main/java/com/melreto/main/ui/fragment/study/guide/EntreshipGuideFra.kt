/*
 * Shows a paged, pull-to-refresh list of guide items for the id in its arguments, while
 * EntreshipGuideVM holds the loading and paging. setUpData hands the id to the view model.
 * onResume starts the first load once, while the fragment is visible to the user. Later reloads
 * come from pull-to-refresh, the reload callback or a CollectEvent on the event bus. Every batch
 * arrives through listResult, whose observer ends the refresh animations, then fills or appends to
 * the adapter, marks the end of paging or shows the empty view.
 */
package com.melreto.main.ui.fragment.study.guide

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.activity.navigation
import com.melreto.entity.event.mine.CollectEvent
import com.melreto.main.R
import com.melreto.main.databinding.MainFraEntreshipGuideBinding
import com.melreto.main.ui.adapter.study.guide.EntreshipGuideAd
import com.melreto.main.viewmodel.study.guide.EntreshipGuideVM
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe

class EntreshipGuideFra: BaseMVVMFra<MainFraEntreshipGuideBinding, EntreshipGuideVM>() {

    /**
     * Guards the first load so that a later onResume does not reload. It is never reset, so it
     * stays true for the life of this instance.
     */
    private var isLoaded = false

    private lateinit var mAdapter: EntreshipGuideAd

    companion object {
        fun newInstance(cid: String) = EntreshipGuideFra().apply {
            arguments = Bundle().also {
                it.putString("id", cid)
            }
        }
    }

    /**
     * Reached through the event bus because isRegisterEventBus returns true. It reloads with
     * preLoad(false), the same call pull-to-refresh makes.
     */
    @Subscribe
    fun onMonitorCollect(event: CollectEvent) {
        mViewModel.preLoad(false)
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint && !isLoaded) {
            mViewModel.preLoad(true)
            isLoaded = true
        }
    }

    override fun onReLoad(v: View?) {
        super.onReLoad(v)
        mViewModel.preLoad(true)
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun initViewModel(): EntreshipGuideVM = getFragmentScopeViewModel(EntreshipGuideVM::class.java)

    override fun initViewBinding(): MainFraEntreshipGuideBinding = MainFraEntreshipGuideBinding.inflate(layoutInflater)

    override fun setLayoutContentID(): Int = R.id.llContent

    override fun setUpData() {
        // The empty string is used when the bundle lacks "id", but a null arguments bundle still
        // passes null.
        mViewModel.initData(arguments?.getString("id", ""))
    }

    override fun setUpView() {
        mAdapter = EntreshipGuideAd()
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
    }

    override fun setUpListener() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.preLoad(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.nextPage()
            }
        })
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            ARouter.getInstance().build("/main/EntreshipGuideDetailAc")
                .withString("id", item.contentId)
                .withString("data", JSON.toJSONString(item))
                .navigation(requireActivity()) {}
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()

        mViewModel.listResult.observe(this, {
            mBinding.refreshLayout.apply {
                finishLoadMore()
                finishRefresh()
            }
            // showContent runs first on every result, so the REFRESH_END branch below can then
            // replace it with the empty view.
            showContent()
            when(it.t) {
                ListShowMethodEnum.APPEND_END -> {
                    mBinding.refreshLayout.setNoMoreData(true)
                }
                ListShowMethodEnum.REFRESH_END -> {
                    showEmptyDefault()
                }
                ListShowMethodEnum.REFRESH -> {
                    mAdapter.setNewInstance(it.s?.toMutableList())
                }
                ListShowMethodEnum.APPEND -> {
                    // APPEND expects a non-null list, and a null s here throws.
                    mAdapter.addData(it.s!!)
                }
                else -> {}
            }
        })
    }
}
