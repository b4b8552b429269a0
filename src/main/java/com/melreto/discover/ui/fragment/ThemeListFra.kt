/*
 * Shows a refreshable, paged list of published themes in a RecyclerView fed by ThemeListAD and
 * MyArticleListViewModel. mThemeListAD is lateinit and assigned in setUpView, so that must run
 * before setUpListener and the observers touch the adapter. Refresh and load-more pulls go to the
 * view model, which answers through listData. The ListShowMethodEnum value there decides whether
 * the adapter list is replaced, extended or swapped for an empty page. Like and unlike requests
 * report back through requestActionLiveData with the row position, and only successful ones redraw
 * that row.
 */
package com.melreto.discover.ui.fragment

import databinding.ActivityMyArticleListBinding
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melreto.base.R
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.adapter.discover.ThemeListAD
import articlemodel.MyArticleListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import resources.DiscoverIds

/**
 * 显示发布的主题列表
 */
@Route(path = "/discover/ThemeListFra")
class ThemeListFra : BaseMVVMFra<ActivityMyArticleListBinding, MyArticleListViewModel>() {

    override fun initViewBinding() = ActivityMyArticleListBinding.inflate(layoutInflater)

    override fun initViewModel(): MyArticleListViewModel =
        getFragmentScopeViewModel(MyArticleListViewModel::class.java)

    /**
     * Reading this before setUpView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mThemeListAD: ThemeListAD

    override fun setUpListener() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh passes false here, while the first load in setUpData passes
                // true.
                mViewModel.refresh(false)
            }
        })
        // 设置点击事件
        mThemeListAD.setOnItemClickListener { helper, view, position ->
            onItemClick(helper, view, position)
        }
        // 点击的监听
        mThemeListAD.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
    }

    override fun setUpView() {
        // 刷新控件的初始配置
        mBinding.refreshLayout.x(false)
        mBinding.refreshLayout.y(false)

        mThemeListAD = ThemeListAD()
        // 设置布局
        mBinding.recyclerView.adapter = mThemeListAD
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun setUpData() {
        // 进行一次数据的拉取
        mViewModel.refresh(true)
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // 监听刷新回调
        mViewModel.listData.observe(this) {
            mBinding.refreshLayout.m()
            mBinding.refreshLayout.i()

            showContent()
            // REFRESH replaces the adapter's whole list and APPEND adds to the end. Values not
            // named here fall through and change nothing.
            when (it.t) {
                ListShowMethodEnum.REFRESH -> mThemeListAD.setNewInstance(it.s)
                ListShowMethodEnum.APPEND -> {
                    showContent()
                    it.s?.let { list -> mThemeListAD.addData(list) }
                }
                // An empty first page shows a placeholder with text and a drawable in place of the
                // list.
                ListShowMethodEnum.REFRESH_END -> showEmptyAndPic(
                    "暂无发布主题",
                    R.drawable.base_empty_ic_by_dynamic
                )
                ListShowMethodEnum.APPEND_END -> {
                    mBinding.refreshLayout.z(true)
                }
                else -> {
                }
            }
        }

        // 监听列表请求的结果
        mViewModel.requestActionLiveData.observe(this) {
            // Failed requests are dropped, so the row keeps its previous look.
            if (!it.isSucess) {
                return@observe
            }
            // The request type is an API path string; only the like and unlike paths are acted on.
            when (it.type) {
                "melreto-discover/api-app/v1/discover/articles/like" -> {
                    // 请求上传成功再执行
                    val position = it.data as Int
                    mThemeListAD.notifyItemChanged(position, 1)
                }
                "melreto-discover/api-app/v1/discover/articles/unlike" -> {
                    // 请求上传成功再执行
                    val position = it.data as Int
                    mThemeListAD.notifyItemChanged(position, 1)
                }
                else -> {
                }
            }
        }
    }

    private fun onItemClick(
        helper: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The item's releaseId is sent to the article detail route under the key "id".
        val item = mThemeListAD.getItem(position)
        // 跳转文章详情
        val bundle = Bundle()
        bundle.putString("id", item.releaseId)
        RouterManager.navigation(
            this.activity, "/discover/ArticleDetailAc", bundle
        )
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = mThemeListAD.getItem(position)
        when (view.id) {
            // Both avatar and name open the author's page with item.userId. The activity null
            // check skips this when the fragment has no host.
            DiscoverIds.ivAvatar, DiscoverIds.tvName -> {
                activity?.apply {
                    mViewModel.gotoOthersAc(this, item.userId)
                }
            }
            // A tap on the like count reaches likeArticle only through launchCheckLogin. The
            // position passed along lets the request observer redraw the same row once the call
            // succeeds.
            R.id.tvNiceNum -> {
                // 点击点赞的数量
                context?.launchCheckLogin {
                    // 进行点赞
                    mViewModel.likeArticle(position, item)
                }
            }
            else -> {
            }
        }
    }


}
