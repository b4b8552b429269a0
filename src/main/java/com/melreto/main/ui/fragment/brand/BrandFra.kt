/*
 * Runs a brand tab with three lists: a five-column category grid, a horizontal recommended-brand
 * strip that hides itself when empty, and a paged hot-brand list inside a refresh layout. Data
 * flows from BrandVM's LiveData into the three adapters. An activity-scoped HomeVM passes on
 * refresh requests aimed at this fragment class, and this fragment tells it when refreshing ends.
 * The first load runs in onResume once, guarded by isLoaded. Later loads come from the HomeVM
 * signal or from the load-more listener.
 */
package com.melreto.main.ui.fragment.brand

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.activity.navigation
import com.melreto.entity.main.brand.BrandItemDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainFraHomeBrandBinding
import com.melreto.main.ui.adapter.brand.BrandHotItemAd
import com.melreto.main.ui.adapter.brand.BrandRecomendParentAD
import com.melreto.main.ui.adapter.brand.BrandTypeSmallCardAdapter
import com.melreto.main.viewmodel.HomeVM
import com.melreto.main.viewmodel.brand.BrandVM
import com.melreto.widget.recyclerview.GridSpacingItemDecoration
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import kotlinx.coroutines.launch

class BrandFra : BaseMVVMFra<MainFraHomeBrandBinding, BrandVM>() {

    private lateinit var mRecomendParentAD: BrandRecomendParentAD
    /**
     * Shared with the host activity and read by observers in observableLiveData; as a lateinit it
     * throws if read before initViewModel assigns it.
     */
    private lateinit var mHomeVM : HomeVM
    private lateinit var mTypeAdapter : BrandTypeSmallCardAdapter
    private lateinit var mBrandHotItemAd : BrandHotItemAd

    override fun setLayoutContentID(): Int {
        return R.id.llContent
    }

    override fun initViewModel(): BrandVM {
        // Assigned here so the activity-scoped model is set up at the same point as the
        // fragment-scoped mViewModel.
        mHomeVM = getActivityScopeViewModel(HomeVM::class.java)
        return getFragmentScopeViewModel(BrandVM:: class.java)
    }

    override fun initViewBinding(): MainFraHomeBrandBinding {
        return MainFraHomeBrandBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // Loads only while the fragment is marked visible and no load has happened yet; setting
        // isLoaded right after preLoad(true) stops later resumes from loading again.
        if (userVisibleHint && !mViewModel.isLoaded) {
            mViewModel.preLoad(true)
            mViewModel.isLoaded = true
        }
    }

    override fun setUpView() {
        mBinding.recyclerViewType.run {
            mTypeAdapter = BrandTypeSmallCardAdapter()
            layoutManager = GridLayoutManager(context,5)
            // The column count given to the decoration matches the grid's span count of 5, with
            // 8dp horizontal and 0dp vertical spacing.
            addItemDecoration(GridSpacingItemDecoration(5, 8.dpi,0.dpi,false))
            adapter = mTypeAdapter
        }
        mBinding.recyclerViewRecommend.run {
            // Horizontal list that never scrolls vertically
            layoutManager = object : LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false) {
                override fun canScrollVertically() = false
            }
            mRecomendParentAD = BrandRecomendParentAD()
            adapter = mRecomendParentAD
        }

        mBinding.recyclerViewHot.run {
            // Scrolling is left to the enclosing container
            layoutManager = object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically() = false
            }
            // Adds transparent 16dp gaps between items, and also above the first and below the
            // last because both edge lines are enabled.
            addItemDecoration(
                RecyclerViewLinearItemDecoration.Builder(requireContext()).apply {
                    thickness(16.dpi)
                    color(requireContext().color(com.melreto.common.R.color.transparent))
                    firstLineVisible(true)
                    lastLineVisible(true)
                }.create()
            )
            mBrandHotItemAd = BrandHotItemAd()
            mBrandHotItemAd.run {
                // With the empty layout set, an empty list shows that layout instead of a blank
                // area.
                headerWithEmptyEnable = true
                setEmptyView(com.melreto.base.R.layout.base_loadsir_empty)
            }
            adapter = mBrandHotItemAd
        }
    }

    override fun setUpData() {

    }

    override fun observableLiveData() {
        super.observableLiveData()
        mHomeVM.onRefreshLiveData.observe(this) {
            // Only events whose target class equals this fragment and whose flag is true trigger a
            // reload, so refreshes meant for other tabs are ignored.
            if (it.t == this.javaClass && it.s == true) {
                mViewModel.preLoad(false)
            }
        }

        mViewModel.requestActionLiveData.observe(this) {
            when(it.type) {
                "page_invalidate" -> {
                    // Ends the shared refresh and any pending load-more, then clears the
                    // no-more-data state so paging can be triggered again.
                    mHomeVM.refreshEnd()
                    mBinding.refreshLayout.run {
                        finishLoadMore()
                        setNoMoreData(false)
                    }
                }
            }
        }

        mViewModel.brandCategoryLiveData.observe(this) {
            showContent()
            mHomeVM.refreshEnd()
            // The new category list replaces the old one; a null value is passed straight through
            // to the adapter.
            mTypeAdapter.setNewInstance(it?.toMutableList())
        }

        mViewModel.brandRecommendLive.observe(this) {
            // The tip, spacer and list are shown or hidden together, so an empty recommendation
            // leaves no gap.
            if (it.isNullOrEmpty()) {
                mBinding.viewHolder2.gone()
                mBinding.tvRecommendTip.gone()
                mBinding.recyclerViewRecommend.gone()
            } else {
                mBinding.viewHolder2.visible()
                mBinding.tvRecommendTip.visible()
                mBinding.recyclerViewRecommend.visible()
                mRecomendParentAD.setNewInstance(it.toMutableList())
            }
        }

        //刷新数据自动触发
        mViewModel.hotBrandListResult.observe(this) {
            // Both the refresh and load-more indicators are stopped on every result, whichever
            // action started the request.
            showContent()
            mBinding.refreshLayout.run {
                finishRefresh()
                finishLoadMore()
            }

            when(it.t) {
                ListShowMethodEnum.REFRESH -> {
                    mBrandHotItemAd.setNewInstance(it.s?.toMutableList())
                }
                ListShowMethodEnum.APPEND -> {
                    // A null page makes the observer return early, leaving the current list
                    // unchanged.
                    mBrandHotItemAd.addData(it.s ?: return@observe)
                }
                ListShowMethodEnum.REFRESH_END -> {
                    // Clearing the list lets the adapter's empty layout appear.
                    mBrandHotItemAd.setNewInstance(ArrayList())
                }
                ListShowMethodEnum.APPEND_END -> {
                    // Existing items are kept, and no more load-more requests are made.
                    mBinding.refreshLayout.setNoMoreData(true)
                }
                else -> {}
            }
        }
    }

    override fun setUpListener() {
        mBinding.refreshLayout.setOnLoadMoreListener {
            mViewModel.loadMore()
        }
        mBinding.llJoin.clickWithTrigger {
            RouterManager.navigationTransBottom(requireActivity(),"/publish/PubJoinAc",null)
        }

        mBinding.llInvestment.clickWithTrigger {
            RouterManager.navigationTransBottom(requireActivity(),"/publish/PubInvestmentAc",null)
        }

        mBrandHotItemAd.setOnItemClickListener { adapter, view, position ->
            //查看 品牌详情
            ARouter.getInstance().build("/main/BrandDetailAc")
                .withString("id",mBrandHotItemAd.getItem(position).brandId)
                .navigation(this@BrandFra) {}
        }

        //推荐品牌UI适配器
        mRecomendParentAD.setOnItemClickCallback(object : BrandRecomendParentAD.OnItemClickCallback{
            override fun onItemClick(item: BrandItemDTO, view: View, position: Int) {
                //查看 品牌详情
                ARouter.getInstance().build("/main/BrandDetailAc")
                    .withString("id",item.brandId)
                    .navigation(this@BrandFra) {}
            }

        })

        mTypeAdapter.setOnItemClickListener { adapter, view, position ->
            mTypeAdapter.getItem(position).apply {
                lifecycleScope.launch {
                    // Called inside the coroutine before the route is built, so navigation only
                    // happens after this call returns.
                    mViewModel.getSearchInitData()
                    ARouter.getInstance().build("/main/BrandListAc")
                        .withString("id",this@apply.id)
                        .withString("key",this@apply.name)
                        .navigation(this@BrandFra) {}
                }
            }

        }
    }

}
