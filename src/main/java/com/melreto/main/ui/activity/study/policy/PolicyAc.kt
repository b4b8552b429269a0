/*
 * Shows a paged list of policy items in a pull-to-refresh RecyclerView and opens the detail screen
 * when a row is tapped. Results from PolicyVM.listResult flow into PolicyAd: a REFRESH result
 * replaces the rows or shows the empty state, and any other result appends rows or stops further
 * load-more. setUpData creates the adapter, so it must run before setUpView and setUpListener
 * touch it. A CollectEvent posted by the detail screen makes the list reload.
 */
package com.melreto.main.ui.activity.study.policy

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.entity.event.mine.CollectEvent
import com.melreto.entity.main.study.PolicyItemDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainPolicyAcBinding
import com.melreto.main.ui.adapter.study.policy.PolicyAd
import com.melreto.main.viewmodel.study.v29.PolicyVM
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe

/**
 * 创业政策
 */
class PolicyAc : BaseMVVMAc<MainPolicyAcBinding, PolicyVM>() {

    private lateinit var mAdapter: PolicyAd

    /**
     * This is received only because isRegisterEventBus returns true. The detail screen posts this
     * event after a collect or cancel, and the list then reloads with preLoad(false), not the
     * preLoad(true) used on first start.
     */
    @Subscribe
    fun onMonitorCollect(event: CollectEvent) {
        mViewModel.preLoad(false)
    }

    override fun initViewModel(): PolicyVM {
        return getActivityScopeViewModel(PolicyVM::class.java)
    }

    override fun initViewBinding(): MainPolicyAcBinding {
        return MainPolicyAcBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "创业政策"
    }

    override fun setLayoutContentID(): Int {
        // The refresh layout, not the whole page, is the view id handed to the base class as the
        // content area.
        return R.id.refreshLayout
    }

    override fun setUpData() {
        mAdapter = PolicyAd()

        mViewModel.preLoad(true)
    }

    override fun setUpView() {
        with(mBinding.recyclerView) {
            layoutManager = LinearLayoutManager(this@PolicyAc)
            adapter = mAdapter
        }
    }

    override fun setUpListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)

            ARouter.getInstance().build("/main/PolicyDetailAc")
                .withString("id", item.id)
                .navigation(this@PolicyAc) {}

            // The view count is raised locally and only this row is rebound, so a count of 5 shows
            // 6 on return without a reload.
            item.apply { seeNum = seeNum.plus(1) }
            mAdapter.setData(position, item)
        }

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.refreshData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.nextPage()
            }
        })
    }

    override fun observableLiveData() {
        super.observableLiveData()

        mViewModel.listResult.observe(this) {
            showContent()

            with(mBinding.refreshLayout) {
                // Both are finished on every result, because one observer serves both refresh and
                // load-more and cannot tell which of them caused the result.
                finishRefresh()
                finishLoadMore()
            }

            // When t equals REFRESH, all rows are replaced. Any other value is treated as a
            // following page, where an empty or null page turns off further load-more instead of
            // showing the empty state.
            when(it.t) {
                ListShowMethodEnum.REFRESH ->{
                    if (it.s.isNullOrEmpty()) {
                        showEmptyDefault()
                    } else {
                        mAdapter.setNewInstance(it.s as MutableList<PolicyItemDTO>?)
                    }
                }
                else ->{
                    if (it.s.isNullOrEmpty()) {
                        mBinding.refreshLayout.setNoMoreData(true)
                    } else {
                        mAdapter.addData(it.s!!)
                    }
                }
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
