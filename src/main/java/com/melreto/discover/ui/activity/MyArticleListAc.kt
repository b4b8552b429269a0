/*
 * Shows the current user's own published articles in a two-column staggered grid, with a toolbar
 * button that opens the publish screen. setUpData starts a refresh(true) in
 * MyArticleListViewModel, and the refresh layout's listener asks for refresh(false) or loadMore;
 * the view model answers on its articles LiveData with a pair of list mode (t) and list (s), which
 * the observer turns into replacing, appending or an empty view. Like toggles go through
 * toggleLike, and their results come back on the request-action LiveData, which redraws just the
 * affected row. The adapter is created in setUpView, which has to run before the listeners and
 * observers touch it.
 */
package com.melreto.discover.ui.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.melreto.base.R
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.adapter.discover.ArticleListWaterfallAD
import com.melreto.entity.event.discover.RefreshArticlesEvent

import databinding.ActivityMyArticleListBinding

import viewmodel.MyArticleListViewModel

import rl.f_2

import ul.h_2

import yt.m_2

import resources.DiscoverIds

import drawables.DrawableIds

/**
 * 我的动态列表
 */
class MyArticleListAc: BaseMVVMAc<ActivityMyArticleListBinding, MyArticleListViewModel>(){

    /**
     * Assigned only in setUpView; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mArticleListAD: ArticleListWaterfallAD

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "我的发布"
        mToolBarRightImageView?.visibility = View.VISIBLE
        mToolBarRightImageView?.setImageResource(DrawableIds.publish)
        // Opens the publish route with a bottom transition and no bundle.
        mToolBarRightImageView?.clickWithTrigger {
            RouterManager.navigationTransBottom(this@MyArticleListAc,"/publish/PushArticleAc",null)
        }
    }


    override fun observableLiveData() {
        super.observableLiveData()
        // m() and i() run on every emission, before the mode in it.t is looked at, and showContent
        // is called for every mode, including the two end modes.
        mViewModel.getArticlesLiveData().observe(this){
            //刷新完成或到底状态
            mBinding.refreshLayout.m()
            mBinding.refreshLayout.i()
            showContent()

            when(it.t){
                ListShowMethodEnum.REFRESH ->{
                    // REFRESH swaps the whole adapter dataset for it.s.
                    mArticleListAD.setNewInstance(it.s)
                }
                ListShowMethodEnum.APPEND ->{
                    showContent()
                    val l = it.s
                    // A null list in APPEND adds nothing, and the rows already loaded stay.
                    if (l != null) {
                        mArticleListAD.addData(l)
                    }
                }
                ListShowMethodEnum.REFRESH_END ->{
                    // REFRESH_END shows the empty view with the base empty image but does not
                    // clear the adapter's items.
                    showEmptyAndPic("暂无发布主题",R.drawable.base_empty_ic_by_dynamic)
                }
                ListShowMethodEnum.APPEND_END ->{
                    mBinding.refreshLayout.z(true)
                }

                else -> {}
            }


        }
        mViewModel.getRequestActionLiveData().observe(this){
            // Only successful responses whose type exactly matches the like or unlike path are
            // handled. it.data is cast to Int and used as the adapter position, so a non-Int value
            // throws ClassCastException. Passing the payload 1 makes RecyclerView rebind that row
            // with a payload instead of a full rebind.
            if (it.isSucess() && (it.type == "melreto-discover/api-app/v1/discover/articles/like" || it.type == "melreto-discover/api-app/v1/discover/articles/unlike")) {
                //单一修改点赞状态
                mArticleListAD.notifyItemChanged(it.data as Int, 1)
            }
        }
    }

    /**
     * 收到文章刷新事件且只需刷新列表时，重新加载列表。
     */
    @m_2
    fun onRefreshArticle(event: RefreshArticlesEvent){
        // Events for which isOnlyList is false are ignored here.
        if (event.isOnlyList()){
            mViewModel.refresh(false)
        }
    }

    override fun setUpListener() {
        mBinding.refreshLayout.C(object : h_2 {
            override fun onLoadMore(refreshLayout: f_2) {
                mViewModel.loadMore()
            }

            override fun onRefresh(refreshLayout: f_2) {
                mViewModel.refresh(false)
            }
        })
        // The tapped item's getReleaseId is passed as the "id" extra to the detail route.
        mArticleListAD.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putString("id", mArticleListAD.getItem(position).getReleaseId())
            RouterManager.navigation(this,"/discover/ArticleDetailAc",bundle)
        }
        mArticleListAD.setOnItemChildClickListener { adapter, view, position ->
            val dto = mArticleListAD.getItem(position)
            // A tap on the avatar or user name opens the poster's page by userId. A tap on the
            // like count runs toggleLike inside launchCheckLogin, with the position and the item.
            if (view.id == DiscoverIds.ivAvatar || view.id == DiscoverIds.tvUserName){
                mViewModel.gotoOthersAc(this, dto.userId)
            } else if(view.id == R.id.tvNiceNum){
                launchCheckLogin{
                    mViewModel.toggleLike(position,dto)
                }

            }
        }
    }

    override fun setUpView() {
        mArticleListAD = ArticleListWaterfallAD()
        mBinding.recyclerView.adapter = mArticleListAD
        // Two columns, scrolling vertically.
        val lm = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.layoutManager = lm
    }

    override fun isRegisterEventBus() = true //需要监听文章刷新事件

    override fun setLayoutContentID() = DiscoverIds.layoutMyArticleList


    override fun setUpData() {
        // The first load passes true, while the refresh-layout listener passes false.
        mViewModel.refresh(true)
    }

    override fun initViewBinding() =  ActivityMyArticleListBinding.inflate(layoutInflater)

    override fun initViewModel() = getActivityScopeViewModel(MyArticleListViewModel::class.java)
}
