/*
 * Shows a pull-to-refresh list of articles, opens an article's detail screen on tap and toggles
 * likes. The view model receives the "type" argument in setUpData. Loads are started on resume, by
 * pull and load-more gestures, and by EventBus events for login, logout, article refresh and a
 * pull from the parent screen. Results come back through articlesResult and requestActionLiveData.
 * Each result posts PullRefreshByMineEvent(isStart = false) so the parent screen can stop its own
 * refresh animation.
 */
package com.melreto.mine.ui.fragment.other

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.databinding.BaseLoadsirEmptyWithMineBinding
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.entity.discover.article.ArticleDTO
import com.melreto.entity.event.discover.RefreshArticlesEvent
import com.melreto.entity.event.mine.GoToRecommendThemeEvent
import com.melreto.entity.event.mine.LoginSucEvent
import com.melreto.entity.event.mine.LogoutEvent
import com.melreto.entity.event.mine.PullRefreshByMineEvent
import com.melreto.mine.databinding.MineFraThemeListBinding
import com.melreto.mine.ui.adapter.other.ThemeListAD
import com.melreto.mine.viewmodel.other.ThemeListVM
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ThemeListFra : BaseMVVMFra<MineFraThemeListBinding, ThemeListVM>() {

    /**
     * Assigned in setUpView; onLoginSucEvent, onLogOut and the listeners all use it, so it must be
     * set before any of them runs.
     */
    lateinit var mThemeListAD: ThemeListAD

    companion object {
        fun newInstance(isMine: Boolean): ThemeListFra {
            val bundle = Bundle()
            // Read back in setUpData under the same "type" key, with false used when the argument
            // is absent.
            bundle.putBoolean("type", isMine)
            val fra = ThemeListFra()
            fra.arguments = bundle
            return fra
        }
    }

    override fun initViewModel(): ThemeListVM {
        return getActivityScopeViewModel(ThemeListVM::class.java)
    }

    override fun initViewBinding(): MineFraThemeListBinding {
        return MineFraThemeListBinding.inflate(layoutInflater)
    }

    @Subscribe
    fun onRefreshArticle(event: RefreshArticlesEvent) {
        // Events without isOnlyList are ignored here.
        if (event.isOnlyList) {
            mViewModel.preLoad()
        }
    }

    @Subscribe
    fun onLoginSucEvent(event: LoginSucEvent) {
        // A failed login state clears the list by passing null to setNewInstance, which lets the
        // adapter show its empty view.
        if (event.isState) {
            mViewModel.preLoad()
        } else {
            mThemeListAD.setNewInstance(null)
        }
    }

    /**
     * Delivered on the main thread because it changes adapter data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogOut(event: LogoutEvent) {
        mThemeListAD.setNewInstance(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPullRefresh(event: PullRefreshByMineEvent) {
        //来自我的
        if (event.isStart == true) {
            mViewModel.preLoad(false)
        }
    }

    override fun setUpData() {
        mViewModel.init(
            arguments?.getBoolean("type", false)
        )
    }

    override fun setUpView() {
        mThemeListAD = ThemeListAD()
        mBinding.rv.apply {
            adapter = mThemeListAD
            layoutManager = LinearLayoutManager(requireContext())
        }
        // A null result falls into the else branch. When it is true, refresh is turned off and the
        // two-button empty view from getEmptyView is used.
        if (mViewModel.isMineEmpty() == true) {
            mBinding.refreshLayout.setEnableRefresh(false)
            mThemeListAD.setEmptyView(getEmptyView())
        } else {
            mThemeListAD.setEmptyView(com.melreto.base.R.layout.base_loadsir_empty)
            mBinding.refreshLayout.setEnableRefresh(true)
        }

    }

    override fun setUpListener() {
        mBinding.refreshLayout.run {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.preLoad(false)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.nextPage()
                }
            })
        }
        //点击文章
        mThemeListAD.setOnItemClickListener { _, _, position ->
            val item = mThemeListAD.getItem(position)
            // The detail screen receives the article's releaseId under the "id" key.
            val bundle = Bundle()
            bundle.putString("id", item.releaseId)
            RouterManager.navigation(
                requireActivity(),
                "/discover/ArticleDetailAc",
                bundle
            )
        }
        mThemeListAD.setOnItemChildClickListener { _, view, position ->
            val item = mThemeListAD.getItem(position)
            when (view.id) {
                com.melreto.base.R.id.tvNiceNum -> {
                    //进行同意/不同意操作
                    requireContext().launchCheckLogin {
                        // The request is handed to the view model first, and then the item is
                        // flipped locally without waiting for a result. For example, liked with 5
                        // likes becomes not liked with 4.
                        mViewModel.thumbsUp(
                            position,
                            item
                        )
                        mThemeListAD.getItem(position).apply {
                            if (isLiked) {
                                likeCount--
                                isLiked = false
                            } else {
                                likeCount++
                                isLiked = true
                            }
                        }
                        // Passing a payload asks for a partial rebind of this row instead of a
                        // full one, if the adapter handles payloads.
                        mThemeListAD.notifyItemChanged(position, 1)
                    }
                }
            }
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.run {
            requestActionLiveData.observe(this@ThemeListFra) {
                //关闭来自我的的刷新动画
                EventBus.getDefault().post(PullRefreshByMineEvent(isStart = false))
                // 特殊事件
                if (it.type == "page_invalidate") {
                    // This type stops both the refresh and the load-more animations, whatever the
                    // request's success flag is.
                    mBinding.refreshLayout.run {
                        finishLoadMore()
                        finishRefresh()
                    }
                }
                if (it.isSucess) {
                    when (it.type) {
                        else -> {

                        }
                    }
                }
            }
            //文章结果
            articlesResult.observe(this@ThemeListFra) {
                //关闭来自我的的刷新动画
                EventBus.getDefault().post(PullRefreshByMineEvent(isStart = false))
                //设置添加的方法
                mBinding.refreshLayout.apply {
                    // Both animations are stopped before the list is changed, whichever result
                    // mode arrives.
                    finishRefresh()
                    finishLoadMore()
                }
                when (it.t) {
                    // Replaces the whole list. A null list clears it and brings up the empty view.
                    ListShowMethodEnum.REFRESH -> {
                        val list: List<ArticleDTO>? = it.s
                        mThemeListAD.setNewInstance(list?.toMutableList())
                    }
                    // Appends to the current rows. A null list leaves them unchanged.
                    ListShowMethodEnum.APPEND -> {
                        val list: List<ArticleDTO>? = it.s
                        list?.apply {
                            mThemeListAD.addData(this)
                        }
                    }
                    // Clears all rows, so the empty view is shown.
                    ListShowMethodEnum.REFRESH_END -> {
                        mThemeListAD.setNewInstance(null)
                    }
                    // Keeps the rows and tells the layout there is no more data, so load-more
                    // stops triggering nextPage.
                    ListShowMethodEnum.APPEND_END -> {
                        mBinding.refreshLayout.setNoMoreData(true)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * The first button opens the publish screen. The second only posts GoToRecommendThemeEvent, so
     * some other subscriber has to react to it.
     */
    private fun getEmptyView(): View {
        val binding = BaseLoadsirEmptyWithMineBinding.inflate(layoutInflater)
        binding.btnOne.text = "去发主题"
        binding.btnTwo.text = "去看主题"
        //去发主题
        binding.btnOne.clickWithTrigger {
            RouterManager.navigationTransBottom(
                requireActivity(), "/publish/PushArticleAc", null
            )
        }
        //去看主题
        binding.btnTwo.clickWithTrigger {
            EventBus.getDefault().post(GoToRecommendThemeEvent())
        }
        return binding.root
    }

    /**
     * Runs every time the screen becomes visible, so returning to it always reloads the list.
     */
    override fun onResume() {
        super.onResume()
        //页面可见时刷新
        mViewModel.preLoad()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
