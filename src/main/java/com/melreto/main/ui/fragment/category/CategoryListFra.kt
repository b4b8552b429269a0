/*
 * Shows one category's services in a four-column grid with load-more paging, an empty view and a
 * statistics footer. The category id goes from newInstance into the fragment arguments, and
 * setUpData passes it to CategoryListVM.initData. The view model sends list updates through
 * commodityListLiveData, and the ListShowMethodEnum value in each update decides whether the
 * adapter is replaced, cleared, appended to or marked finished. The footer counters come from
 * HomeVM, which is taken at activity scope. mAdapter is lateinit, so setUpView must run before
 * setUpListener or any observer touches it.
 */
package com.melreto.main.ui.fragment.category

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.dpi
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.umeng.MobClickAgentHelper
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainFraCategoryListBinding
import com.melreto.main.databinding.MainLayoutRecommendSloganFooterBinding
import com.melreto.main.ui.adapter.category.HomeMultipleServiceItemAda
import com.melreto.main.viewmodel.HomeVM
import com.melreto.main.viewmodel.category.CategoryListVM

class CategoryListFra : BaseMVVMFra<MainFraCategoryListBinding, CategoryListVM>() {

    companion object {
        /**
         * The id is stored under the key "id", which setUpData reads back; a null id is stored and
         * passed on unchanged.
         */
        fun newInstance(categoryId: String?): CategoryListFra {
            val args = Bundle()
            args.putString("id", categoryId)
            val fragment = CategoryListFra()
            fragment.arguments = args
            return fragment
        }
    }

    private var mHomeVM: HomeVM? = null

    private var mFooterViewBinding: MainLayoutRecommendSloganFooterBinding? = null

    override fun initViewModel(): CategoryListVM {
        // HomeVM is fetched at activity scope, unlike CategoryListVM, and is read only by the
        // footer observer.
        mHomeVM = getActivityScopeViewModel(HomeVM::class.java)
        return getFragmentScopeViewModel(CategoryListVM::class.java)
    }

    override fun initViewBinding(): MainFraCategoryListBinding {
        return MainFraCategoryListBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID() = R.id.recyclerView

    override fun onReLoad(v: View?) {
        super.onReLoad(v)
        //重新加载商品列表
        mViewModel.preLoad(true)
    }

    /**
     * Lets the host start a reload; unlike onReLoad, it passes false to preLoad.
     */
    fun refreshLoad() {
        mViewModel?.preLoad(false)
    }

    override fun setUpData() {
        mViewModel.initData(arguments?.getString("id"))
    }

    private lateinit var mAdapter: HomeMultipleServiceItemAda

    override fun setUpView() {
        val recyclerView = mBinding.recyclerView
        mAdapter = HomeMultipleServiceItemAda().apply {
            addFooterView(initFooterView())
            // Keeps the footer visible together with the empty view when the list has no items.
            footerWithEmptyEnable = true
        }
        recyclerView.layoutManager = object : GridLayoutManager(requireContext(), 4) {
            override fun canScrollHorizontally() = false
        }
        mAdapter.setGridSpanSizeLookup { _, _, position ->
            val entity =
                mAdapter.data[position]
            // Null items and item types 0 and -1 span all 4 columns; every other type spans 2, so
            // two such cards share a row (2 + 2 = 4).
            if (entity == null || entity.itemType == 0 || entity.itemType == -1) 4 else 2
        }
        recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(com.melreto.base.R.layout.base_loadsir_empty)
        mBinding.refreshLayout.setOnLoadMoreListener { mViewModel.loadMore() }
    }

    private fun initFooterView(): View {
        // The layout is inflated against the root for its layout params but not attached, because
        // the adapter attaches it as a footer.
        val bind = MainLayoutRecommendSloganFooterBinding.inflate(
            layoutInflater,
            mBinding.root as ViewGroup, false
        )
        // Kept so the statistics observer can fill in the counters later.
        mFooterViewBinding = bind
        return bind.root
    }

    override fun setUpListener() {
        //沟通按钮
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.btnCommunication -> {
                    val bean = mAdapter.getItem(position)
                    mViewModel.getCommunicationId(requireActivity(), bean)
                }
                else -> {
                }
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            //进入服务详情页
            val bean = mAdapter.getItem(position)
            //友盟统计
            MobClickAgentHelper.mobClickGoods(
                requireContext(),
                bean.commodityId,
                bean.title
            )
            //上报
            mViewModel.onEntryEvent(bean)
            //页面跳转
            mViewModel.goToServiceDetail(requireActivity(), bean.commodityId)
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()

        // Every action shows the content, but only "page_invalidate" stops the refresh and
        // load-more indicators.
        mViewModel.requestActionLiveData.observe(this) {
            showContent()
            if (it.type == "page_invalidate") {
                mBinding.refreshLayout.let {
                    it.finishRefresh()
                    it.finishLoadMore()
                }
            }
        }

        mViewModel.commodityListLiveData.observe(this) {
            showContent()
            // Each list update ends both indicators before the branch on its type.
            mBinding.refreshLayout.let {
                it.finishRefresh()
                it.finishLoadMore()
            }
            when (it.t) {
                ListShowMethodEnum.REFRESH_END -> {
                    //刷新为空时清空列表
                    showContent()
                    // A null list empties the adapter, so the empty view appears.
                    mAdapter.setNewInstance(null)
                }
                ListShowMethodEnum.REFRESH -> {
                    //刷新
                    showContent()
                    // The cast is a safe cast, so a payload that is not a MutableList becomes null
                    // and clears the list, as in REFRESH_END.
                    val list = it.s as? MutableList<ServiceItemDTO>
                    mAdapter.setNewInstance(list)
                    // The header item is inserted at index 0 after the new page is set, so it sits
                    // above the first page; appends never add it.
                    mViewModel.getFirstCommoditiesDTO()?.let { headerItem ->
                        mAdapter.addData(0, headerItem)
                    }
                }
                ListShowMethodEnum.APPEND -> {
                    //加载更多
                    showContent()
                    val list = it.s as? MutableList<ServiceItemDTO>
                    list?.let { nonNullList -> mAdapter.addData(nonNullList) }
                }
                ListShowMethodEnum.APPEND_END -> {
                    // APPEND_END adds no rows and only stops further load-more requests.
                    mBinding.refreshLayout.setNoMoreData(true)
                }
                else -> {
                }
            }
        }

        // footer
        mHomeVM?.globalStatisLiveData?.observe(this) {
            // Nothing happens until both the footer binding and the statistics object exist; size,
            // color and numbers are set again on every emission.
            mFooterViewBinding?.let { bind ->
                it?.let { dto ->
                    val textSize = 18.dpi
                    // A single color resource is passed, so all three counters use the same color.
                    val colors = intArrayOf(com.melreto.common.R.color.color_03111B)
                    bind.tvProviderNums.setTextSize(textSize)
                    bind.tvUserNums.setTextSize(textSize)
                    bind.tvArticleNums.setTextSize(textSize)

                    bind.tvProviderNums.setTextColors(colors)
                    bind.tvUserNums.setTextColors(colors)
                    bind.tvArticleNums.setTextColors(colors)

                    bind.tvProviderNums.setNumber(dto.storeNum)
                    bind.tvUserNums.setNumber(dto.memberNum)
                    bind.tvArticleNums.setNumber(dto.infoNum)
                }
            }
        }
    }
}
