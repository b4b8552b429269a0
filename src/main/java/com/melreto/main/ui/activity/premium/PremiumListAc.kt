/*
 * Shows a paged list of premium items under a cover image whose id, title and cover url come from
 * the intent extras. Pull-to-refresh and load-more call the view model, and its list results
 * return through observers that fill the adapter or show the empty state. Tapping an item logs a
 * click event and opens one of two detail routes. Scrolling fades the toolbar from transparent
 * over the cover to a white bar with dark title and back icon.
 */
package com.melreto.main.ui.activity.premium

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.click
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ext.loadGlide
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.base.umeng.MobClickAgentHelper
import com.melreto.main.R
import com.melreto.main.databinding.MainPremiumListAcBinding
import com.melreto.main.ui.adapter.premium.PremiumListAd
import com.melreto.main.viewmodel.premium.PremiumListVM
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.math.min

class PremiumListAc: BaseMVVMAc<MainPremiumListAcBinding, PremiumListVM>() {
    /**
     * Assigned only in setUpView, so setUpListener and the list observer depend on setUpView
     * having run first, or they throw UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: PremiumListAd

    override fun initViewModel(): PremiumListVM {
        return getActivityScopeViewModel(PremiumListVM::class.java)
    }

    override fun initViewBinding(): MainPremiumListAcBinding {
        return MainPremiumListAcBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int {
        return R.id.refreshLayout
    }

    override fun setUpToolbar() {
        super.setUpToolbar()
        // The status bar is transparent and not fitted, so the cover draws beneath it; setTitleBar
        // then pads the toolbar by the status bar height so it stays below.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
        ImmersionBar.setTitleBar(this, mBinding.toolbar.root)
        // Title starts transparent and the back icon white; the scroll listener fades them in once
        // content scrolls under the toolbar.
        mBinding.toolbar.textTitle.setTextColor(color(com.melreto.common.R.color.transparent))
        mBinding.toolbar.iconBack.setImageResource(com.melreto.common.R.drawable.co_ic_left_back_white)
        mBinding.toolbar.iconBack.click { finishAcByRight() }
    }

    override fun setUpData() {
        // Without extras, initData is never called and the title and cover stay empty.
        intent?.extras?.let {
            mViewModel.initData(it.getString("id"))
            mBinding.toolbar.textTitle.text = it.getString("title")
            mBinding.ivCover.loadGlide(it.getString("url"))
        }
    }

    override fun setUpView() {
        showContent()
        mAdapter = PremiumListAd()
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PremiumListAc)
            // Adds 10dp transparent gaps between items, plus one above the first item and one
            // below the last.
            addItemDecoration(RecyclerViewLinearItemDecoration.Builder(this@PremiumListAc)
                .thickness(10.dpi)
                .color(color(com.melreto.common.R.color.transparent))
                .lastLineVisible(true)
                .firstLineVisible(true)
                .create())
            adapter = mAdapter
        }
    }

    override fun setUpListener() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            MobClickAgentHelper.mobClickPremiumRankService(this@PremiumListAc, item.title, item.commodityId)
            // Combined commodities open the premium detail route; everything else opens the plain
            // service detail route, both keyed by commodityId.
            if(item.isCombineCommodity) {
                ARouter.getInstance().build("/main/ServicePremiumDetail")
                    .withString("id", item.commodityId)
                    .navigation(this@PremiumListAc) { }
            }else {
                ARouter.getInstance().build("/main/serviceDetail")
                    .withString("id", item.commodityId)
                    .navigation(this@PremiumListAc) { }
            }
        }
        mBinding.refreshLayout.apply {
            setEnableAutoLoadMore(true)
            // Load-more may fire even when the list is too short to fill the screen.
            setEnableLoadMoreWhenContentNotFull(true)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.preLoad(false)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.loadMore()
                }
            })
        }
        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val yp = scrollY.toFloat() / mBinding.toolbar.root.height
            val percentage = min(1.0f, yp)
            mBinding.toolbar.root.setBackgroundColor(ColorUtils.setAlphaComponent(color(com.melreto.common.R.color.white), percentage))
            mBinding.toolbar.textTitle.setTextColor(ColorUtils.setAlphaComponent(color(com.melreto.common.R.color.color_03111B), percentage))
            var newPercentage = percentage
            // Icon alpha dips mid-fade: at 0.3 the white icon shows at 0.7, at 0.5 at 0.5, and
            // past 0.5 the black icon shows at the percentage, for example 0.8 at 0.8.
            if(percentage > 0.5f) {
                mBinding.toolbar.iconBack.setImageResource(com.melreto.common.R.drawable.co_ic_left_back_black)
            }else {
                mBinding.toolbar.iconBack.setImageResource(com.melreto.common.R.drawable.co_ic_left_back_white)
                newPercentage = 1 - percentage
            }
            mBinding.toolbar.iconBack.alpha = newPercentage
        })
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.requestActionLiveData.observe(this) {
            showContent()
            // Only the page_invalidate action stops the refresh and load-more indicators; other
            // action types just switch to content.
            if(it.type == "page_invalidate") {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
        }
        mViewModel.listResult.observe(this) {
            showContent()
            // Indicators stop on every result, so a result that is neither REFRESH nor APPEND
            // still ends the spinner.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            // REFRESH replaces the whole list, APPEND adds a page, APPEND_END disables further
            // load-more, REFRESH_END shows the empty state, and a null or other value changes
            // nothing.
            when(it.t as ListShowMethodEnum?) {
                ListShowMethodEnum.REFRESH -> {
                    mAdapter.setNewInstance(it.s?.toMutableList())
                }
                ListShowMethodEnum.APPEND -> {
                    it.s?.let {
                        mAdapter.addData(it)
                    }
                }
                ListShowMethodEnum.APPEND_END -> {
                    mBinding.refreshLayout.setNoMoreData(true)
                }
                ListShowMethodEnum.REFRESH_END -> {
                    showEmptyDefault()

                }
                else -> {}
            }
        }
    }

}
