/*
 * Lists search results from the activity-scoped SearchViewModel in a vertical article list with
 * spaced dividers. The refresh layout's refresh and load-more callbacks call refresh and next on
 * the view model. Each emitted result is handled by its t field: REFRESH replaces the list, APPEND
 * adds to it, and REFRESH_END shows the empty message. Tapping an article opens the detail route
 * with its releaseId; tapping the avatar or user name opens the profile route with its userId.
 * Both ids are passed under the key "id".
 */
package com.melreto.discover.ui.fragment.search

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.adapter.discover.ArticleListWaterfallAD
import com.melreto.core.utils.UIUtils
import com.melreto.core.utils.fragment.BackHandlerHelper
import com.melreto.core.utils.fragment.IBackFragment
import rl.f_2
import ul.h_2
import baseres.BaseColor
import binding.SearchResultFraBinding
import decoration.ListItemDecoration
import res.R
import viewmodel.SearchViewModel

/**
 * @ClassName SearchResultFra
 * @Description 搜索结果
 */
class SearchResultFra: BaseMVVMFra<SearchResultFraBinding, SearchViewModel>(), IBackFragment {
    /**
     * Assigned in setUpView; the listeners and observer read it, so they fail if it is not yet
     * set.
     */
    lateinit var mArticleAD:ArticleListWaterfallAD

    override fun onBack(): Boolean {
        return BackHandlerHelper.handleBackPress(this)
    }

    override fun initViewBinding(): SearchResultFraBinding {
        return SearchResultFraBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): SearchViewModel {
        return getActivityScopeViewModel(SearchViewModel::class.java)
    }

    override fun setLayoutContentID(): Int {
        return R.layout.search_result_fra
    }

    override fun setUpView() {
        mArticleAD = ArticleListWaterfallAD()
        mBinding.recyclerView.run{
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mArticleAD
        }
        // Items are spaced 8dp apart, converted to pixels here, and painted in the divider color.
        val decoration =
            ListItemDecoration.Builder(requireContext()).spacing(
                UIUtils.dip2px(8f)
            ).color(ContextCompat.getColor(requireContext(),BaseColor.divider)).build()
        mBinding.recyclerView.addItemDecoration(decoration)
        // Content is shown straight away so the list area is visible before the first result
        // arrives.
        showContent()
    }

    override fun setUpData() {

    }

    override fun setUpListener() {
        // onRefresh calls refresh and onLoadMore calls next on the shared view model; the layout
        // argument passed in is not used.
        mBinding.refreshLayout.C(object : h_2 {
            override fun onLoadMore(refreshLayout: f_2) {
                mViewModel.next()
            }

            override fun onRefresh(refreshLayout: f_2) {
                mViewModel.refresh()
            }
        })
        // The article is looked up by position at click time, so it matches the adapter's current
        // data.
        mArticleAD.setOnItemClickListener { adapter, view, position ->
            val item = mArticleAD.getItem(position)
            val bundle = Bundle()
            bundle.putString("id",item.releaseId)
            RouterManager.navigation(requireActivity(), "/discover/ArticleDetailAc",bundle)
        }
        // Child clicks are routed by view id; only the avatar and user-name views act, and any
        // other child id does nothing.
        mArticleAD.setOnItemChildClickListener { adapter, view, position ->
            val item = mArticleAD.getItem(position)
            when(view.id){
                R.id.riv_avatar,R.id.tv_user_name->{
                    val bundle = Bundle()
                    bundle.putString("id",item.userId)
                    RouterManager.navigation(requireActivity(), "/mine/OthersInfoAc",bundle)
                }
            }
        }
    }

    override fun observableLiveData() {
        // The search key is passed to the adapter on every emission, before the list changes, so
        // rows bound afterward use the current key.
        mViewModel.getSearchResult().observe(this) { r ->
            mArticleAD.setSearchKey(mViewModel.getSearchKey())

            mBinding.refreshLayout.m()

            mBinding.refreshLayout.i()
            // Example: a first page arriving as REFRESH replaces the list, and a second page as
            // APPEND is added below it. An empty first search arriving as REFRESH_END shows the
            // empty message, and the adapter keeps its old items.
            when (r.t) {
                ListShowMethodEnum.APPEND_END -> {
                    showContent()
                    mBinding.refreshLayout.z(true)
                }
                ListShowMethodEnum.REFRESH_END -> {
                    showEmpty("暂无搜索到内容，换个词试试~")
                }
                ListShowMethodEnum.REFRESH -> {
                    showContent()
                    mArticleAD.setNewInstance(r.s)
                }
                ListShowMethodEnum.APPEND -> {
                    showContent()
                    // s is asserted non-null for APPEND, so a null list there throws; REFRESH
                    // passes s straight to setNewInstance.
                    mArticleAD.addData(r.s!!)
                }
                else -> {}
            }
        }
    }
}
