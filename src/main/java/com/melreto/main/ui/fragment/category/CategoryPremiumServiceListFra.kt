/*
 * Shows a vertically scrolling list of premium service items for one category, with
 * pull-to-refresh and load-more. newInstance stores the category id in the arguments, and
 * setUpData hands it to the view model's initData. The view model publishes pages through
 * commodityListLiveData, each tagged with a ListShowMethodEnum. The observer uses that tag to
 * replace the list, append to it, mark the end of data, or show the empty state. The listeners
 * read mAdapter, which is assigned in setUpView, so setUpView has to run before setUpListener.
 */
package com.melreto.main.ui.fragment.category

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.umeng.MobClickAgentHelper
import com.melreto.main.R
import com.melreto.main.databinding.MainFraCategoryPremiumServiceListBinding
import com.melreto.main.ui.adapter.premium.PremiumListAd
import com.melreto.main.viewmodel.category.CategoryPremiumServiceListVM
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration

class CategoryPremiumServiceListFra :
    BaseMVVMFra<MainFraCategoryPremiumServiceListBinding,CategoryPremiumServiceListVM>() {
    companion object {
        fun newInstance(categoryId: String?): CategoryPremiumServiceListFra {
            val bundle = Bundle().apply {
                // The key "id" must match the key read in setUpData; a null categoryId is stored
                // as null and passed on as null.
                putString("id", categoryId)
            }
            return CategoryPremiumServiceListFra().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Adapter
     */
    private lateinit var mAdapter: PremiumListAd

    override fun initViewModel(): CategoryPremiumServiceListVM {
        return getFragmentScopeViewModel(CategoryPremiumServiceListVM::class.java)
    }

    override fun initViewBinding(): MainFraCategoryPremiumServiceListBinding {
        return MainFraCategoryPremiumServiceListBinding.inflate(layoutInflater)
    }

    /**
     * Gives the base class the recycler view's id as the content view id.
     */
    override fun setLayoutContentID(): Int = R.id.recyclerView

    /**
     * 给空数据或错误运行的操作按钮添加事件
     */
    override fun onReLoad(view: View?) {
        super.onReLoad(view)
        // Passes true, while refreshLoad passes false for the same preLoad entry point.
        mViewModel.preLoad(true)
    }

    /**
     * 主动刷新
     */
    fun refreshLoad() {
        // The safe call is made on mViewModel, while the other methods in this class use it
        // directly.
        mViewModel?.preLoad(false)
    }

    override fun setUpData() {
        mViewModel.initData(
            cateGoryId = arguments?.getString("id")
        )
    }

    override fun setUpView() {
        val mRecyclerView = mBinding.recyclerView
        /**
         * Adapter设置
         */
        mAdapter = PremiumListAd().apply {
            showTopTagIcon(false)
        }
        // An anonymous LinearLayoutManager subclass that keeps the default vertical layout but
        // refuses horizontal scrolling.
        mRecyclerView.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        // Adds transparent 10 dp gaps between items, plus one after the last item but none before
        // the first.
        mRecyclerView.addItemDecoration(
            RecyclerViewLinearItemDecoration.Builder(requireContext())
                .thickness(10.dpi)
                .color(requireContext().color(com.melreto.common.R.color.transparent))
                .lastLineVisible(true).firstLineVisible(false)
                .create())
        mRecyclerView.adapter = mAdapter
    }

    /**
     * 此处放置一些响应式模型操作的事件逻辑集
     */
    override fun setUpListener() {
        //item点击
        mAdapter.setOnItemClickListener { _, _, position ->
            //高端服务item
            mAdapter.getItem(position).let {
                // Reports the click with the item's commodity id and title before the view model
                // handles entry and navigation.
                MobClickAgentHelper.mobClickGoods(requireContext(),it.commodityId,it.title)
                mViewModel.onEntryEvent(itemDTO = it)
                //跳转服务详情
                mViewModel.goToServiceDetail(requireActivity(),it.commodityId)
            }
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            mViewModel.loadMore()
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        //view状态
        mViewModel.requestActionLiveData.observe(this){
            showContent()
            if (it.type == "page_invalidate"){
                mBinding.refreshLayout.apply {
                    finishLoadMore()
                    finishRefresh()
                }
            }
        }
        //数据处理
        mViewModel.commodityListLiveData.observe(this){
            showContent()
            // Both indicators are stopped on every list result, whichever branch follows.
            mBinding.refreshLayout.apply {
                finishRefresh()
                finishLoadMore()
            }
            when(it.t){
                ListShowMethodEnum.REFRESH_END -> {
                    /**
                     * 刷新后无数据
                     */
                    mAdapter.setNewInstance(null)
                    showEmptyDefault()
                }
                ListShowMethodEnum.REFRESH -> {
                    showContent()
                    // If it.s is null, the adapter is given null and ends up empty without the
                    // empty view.
                    mAdapter.setNewInstance(it.s?.toMutableList())
                }
                ListShowMethodEnum.APPEND_END -> {
                    /**
                     * 加载完毕
                     */
                    mBinding.refreshLayout.setNoMoreData(true)
                }
                ListShowMethodEnum.APPEND -> {
                    /**
                     * 可继续加载
                     */
                    showContent()
                    // A null page is skipped, so the existing items stay unchanged.
                    it.s?.let { s -> mAdapter.addData(s) }
                }
                else -> {}
            }
        }
    }
}
