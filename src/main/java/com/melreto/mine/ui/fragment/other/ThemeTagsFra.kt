/*
 * Shows the topics a user follows, for the user id passed in the arguments, loaded page by page
 * through ThemeTagsVM. setUpData starts the view model with that id, builds the adapter, chooses
 * the empty view depending on whether the page is the user's own, and starts the first load.
 * listResult either replaces or extends the list, and requestActionLiveData handles page
 * invalidation and row removal after an unfollow. EventBus events for login, logout, pull refresh
 * and follow changes reload or clear the list. setUpView and setUpListener read mAdapter, so they
 * depend on setUpData having run first.
 */
package com.melreto.mine.ui.fragment.other

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.databinding.BaseLoadsirEmptyWithMineBinding
import com.melreto.base.ext.dpi
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.gone
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.entity.event.discover.RefreshArticleFollowEvent
import com.melreto.entity.event.mine.GoToRecommendThemeEvent
import com.melreto.entity.event.mine.LoginSucEvent
import com.melreto.entity.event.mine.LogoutEvent
import com.melreto.entity.event.mine.PullRefreshByMineEvent
import com.melreto.mine.R
import com.melreto.mine.databinding.MineFraFocusThemeTagsBinding
import com.melreto.mine.ui.adapter.ThemeTagsAd
import com.melreto.mine.viewmodel.ThemeTagsVM
import com.youth.banner.util.BannerUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的/他人主页 页卡
 */
class ThemeTagsFra : BaseMVVMFra<MineFraFocusThemeTagsBinding, ThemeTagsVM>() {

    companion object {
        /**
         * The user id is stored under the "id" key, which setUpData reads back; a null id is
         * stored as it is.
         */
        fun newInstance(userId: String?): ThemeTagsFra {
            val fra = ThemeTagsFra()
            val bundle = Bundle()
            bundle.putString("id", userId)
            fra.arguments = bundle
            return fra
        }
    }

    /**
     * Created in setUpData; any handler that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: ThemeTagsAd

    //外部触发刷新
    @Subscribe
    fun onLoginSucEvent(event: LoginSucEvent) {
        // Unlike the other handlers, this one has no MAIN thread mode, so it runs on the posting
        // thread. A false state empties the list, which brings up the empty view.
        if (event.isState) mViewModel.preLoad(true)
        else mAdapter.setNewInstance(mutableListOf())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogOut(event: LogoutEvent) {
        mAdapter.setNewInstance(mutableListOf())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPullRefresh(event: PullRefreshByMineEvent) {
        // isStart is nullable; only an explicit true reloads, while null or false is ignored.
        if (event.isStart == true) mViewModel.preLoad(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshFollow(event: RefreshArticleFollowEvent) {
        mViewModel.preLoad(false)
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun setLayoutContentID(): Int = R.id.refreshLayout

    override fun initViewModel(): ThemeTagsVM = getFragmentScopeViewModel(ThemeTagsVM::class.java)

    override fun initViewBinding(): MineFraFocusThemeTagsBinding =
        MineFraFocusThemeTagsBinding.inflate(layoutInflater)

    override fun setUpData() {
        mViewModel.initData(arguments?.getString("id"))
        mAdapter = ThemeTagsAd()
        // The user's own page gets the custom view from getEmptyView, and other users' pages get
        // the plain base empty layout.
        if (mViewModel.isSelf(mViewModel._targetId)) mAdapter.setEmptyView(getEmptyView())
        else {
            val errorView =
                BannerUtils.getView(mBinding.root, com.melreto.base.R.layout.base_loadsir_empty)
            mAdapter.setEmptyView(errorView)
        }
        mAdapter.setIsSelf(mViewModel._targetId)
        showContent()
        mViewModel.preLoad(true)
    }

    override fun setUpView() {
        mBinding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun setUpListener() {
        mBinding.refreshLayout.setOnLoadMoreListener {
            mViewModel.nextMore()
        }



        // Opens the tag article screen with the tapped item's topicId as "id" and its topicName as
        // "title".
        mAdapter.setOnItemClickListener { _, _, position ->
            val mData = mAdapter.getItem(position)
            RouterManager.navigation(
                requireActivity(), "/discover/TagWithArticlesAc", Bundle().apply {
                    putString("id", mData.topicId)
                    putString("title", mData.topicName)
                }
            )
        }
        // The position is sent with followId so that the view model can hand it back in
        // requestActionLiveData to remove this row.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            mViewModel.cancelFollow(mAdapter.getItem(position).followId, position)
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.listResult.observe(this) {
            showContent()
            // Stops the load-more indicator started by the listener that calls nextMore.
            mBinding.refreshLayout.finishLoadMore()
            // Only REFRESH replaces the list; other kinds append the returned items after the
            // existing ones.
            when (it.t) {
                ListShowMethodEnum.REFRESH -> mAdapter.setNewInstance(it.s?.toMutableList())
                else -> it.s?.let { list -> mAdapter.addData(list) }
            }
        }
        // For the cancelFollow action, data carries the adapter position that was passed to
        // cancelFollow, and it is cast back to Int.
        mViewModel.requestActionLiveData.observe(this) {
            if (it.type == "page_invalidate") {
                // Posting false means this fragment's own onPullRefresh ignores the event.
                EventBus.getDefault().post(PullRefreshByMineEvent(false))
                mBinding.refreshLayout.finishLoadMore()
            } else if (it.type == "melreto-discover/api-app/v1/followTopic/cancelFollow") {
                //前端主动移除
                mAdapter.removeAt(it.data as Int)
            }

        }

    }

    private fun getEmptyView(): View {
        val bind = BaseLoadsirEmptyWithMineBinding.inflate(LayoutInflater.from(context))
        (bind.ivIcon.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Pushes the icon 120 density-scaled pixels down from the top.
            topMargin = 120.dpi
            bind.ivIcon.layoutParams = this
        }
        bind.tvTip.text = "暂无内容"
        bind.btnOne.text = "去关注"
        // Both buttons are hidden, so the btnOne click handler below only fires if the button is
        // made visible again.
        bind.btnOne.gone()
        bind.btnTwo.gone()
        bind.btnOne.clickWithTrigger {
            EventBus.getDefault().post(GoToRecommendThemeEvent())
        }
        return bind.root
    }

}
