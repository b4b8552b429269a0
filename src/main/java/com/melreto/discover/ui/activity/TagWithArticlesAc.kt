/*
 * Lists the articles linked to one topic tag in a two-column staggered grid and is reached through
 * the /discover/TagWithArticlesAc route. setUpData reads the tag id and title from the intent
 * extras, hands the id to TagWithArticlesViewModel, then starts refresh(true). Results arrive on
 * the articles LiveData as a mode and list pair, and the observer uses them to replace, append or
 * show an empty view. Item taps open the article detail, and avatar or name taps open the author's
 * page.
 */
package com.melreto.discover.ui.activity

import android.os.Bundle

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.melreto.base.R
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.adapter.discover.ArticleListWaterfallAD

import databinding.ActivityTagWithArticlesBinding

import viewmodel.TagWithArticlesViewModel

import rl.f_2

import ul.h_2

import resources.DiscoverIds

/**
 * 主题话题对应的文章列表
 */
@Route(path = "/discover/TagWithArticlesAc")
class TagWithArticlesAc: BaseMVVMAc<ActivityTagWithArticlesBinding, TagWithArticlesViewModel>() {

    /**
     * Set in setUpView, and it must be assigned before setUpListener or the observer use it.
     */
    lateinit var mArticleListAD: ArticleListWaterfallAD

    override fun observableLiveData() {
        super.observableLiveData()
        // m() and i() are called on every emission, whatever the mode.
        mViewModel.getArticlesLiveData().observe(this){
            //刷新完成或到底状态
            mBinding.layoutList.refreshLayout.m()
            mBinding.layoutList.refreshLayout.i()
            when(it.t){
                ListShowMethodEnum.REFRESH ->{
                    // REFRESH shows content first, then replaces the adapter data with it.s.
                    showContent()
                    mArticleListAD.setNewInstance(it.s)
                }
                ListShowMethodEnum.APPEND ->{
                    showContent()
                    val l = it.s
                    if (l != null) {
                        // A null list leaves the rows already loaded unchanged.
                        mArticleListAD.addData(l)
                    }
                }
                ListShowMethodEnum.REFRESH_END ->{
                    // The empty view is shown without clearing the adapter's items.
                    showEmptyAndPic("暂无发布主题",R.drawable.base_empty_ic_by_dynamic)
                }
                ListShowMethodEnum.APPEND_END ->{
                    mBinding.layoutList.refreshLayout.z(true)
                }

                else -> {}
            }
        }
    }

    override fun setUpData() {
        val bundle = intent.extras
        // With no extras, no tag id is set and no refresh starts, so nothing loads.
        bundle?.run {
            // A missing "id" or "title" becomes an empty string. A title of "Kotlin", for example,
            // gives the header "Kotlin 相关主题".
            val tagId = getString("id", "")
            val title = getString("title", "")
            // The tag id is set before refresh(true), so the first request already uses it.
            mViewModel.setTagId(tagId)
            mBinding.tvTitle.text = "$title 相关主题"
            mViewModel.refresh(true)
        }
    }

    override fun setUpListener() {
        mBinding.btnBack.setOnClickListener{
            // The back button closes the screen through finishAcByRight.
            finishAcByRight()
        }

        // A pull-down refresh passes false, and loading more continues from what is already
        // loaded.
        mBinding.layoutList.refreshLayout.C(object : h_2 {
            override fun onLoadMore(refreshLayout: f_2) {
                mViewModel.loadMore()
            }

            override fun onRefresh(refreshLayout: f_2) {
                mViewModel.refresh(false)
            }
        })
        mArticleListAD.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // The item's getReleaseId becomes the "id" extra for the detail route.
            bundle.putString("id", mArticleListAD.getItem(position).getReleaseId())
            RouterManager.navigation(this,"/discover/ArticleDetailAc",bundle)
        }
        mArticleListAD.setOnItemChildClickListener { adapter, view, position ->
            val dto = mArticleListAD.getItem(position)
            // Only avatar and user-name child clicks are handled here, and other child views do
            // nothing.
            if (view.id == DiscoverIds.ivAvatar || view.id == DiscoverIds.tvUserName){
                mViewModel.gotoOthersAc(this, dto.userId)
            }
        }

    }

    override fun setUpView() {
        mArticleListAD = ArticleListWaterfallAD()
        mBinding.layoutList.refreshLayout.w(true)
        mBinding.layoutList.recyclerView.adapter = mArticleListAD
        // Two columns, laid out vertically.
        val lm = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.layoutList.recyclerView.layoutManager = lm
    }

    override fun setLayoutContentID() = DiscoverIds.layoutTagWithArticles

    override fun initViewBinding() = ActivityTagWithArticlesBinding.inflate(layoutInflater)

    override fun initViewModel() = getActivityScopeViewModel(TagWithArticlesViewModel::class.java)


}
