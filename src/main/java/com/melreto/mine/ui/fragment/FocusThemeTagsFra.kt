/*
 * Shows the topics a user follows, with paged loading and unfollowing from each row. setUpData
 * builds the adapter and starts the first load, setUpView attaches it, and the list observer
 * replaces or extends the rows. EventBus events for login, logout, pull-to-refresh and follow
 * changes reload or clear the list. An unfollow tap parks the row in pendingCancel, and the
 * cancelFollow reply removes that same row object.
 */
package com.melreto.mine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.databinding.BaseLoadsirEmptyWithMineBinding
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.gone
import com.melreto.base.ext.visible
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
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FocusThemeTagsFra : BaseMVVMFra<MineFraFocusThemeTagsBinding, ThemeTagsVM>() {

    /**
     * Assigned in setUpData; the event handlers and listeners read it, and reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: ThemeTagsAd

    /**
     * Maps the tapped position to the row awaiting its cancelFollow reply; a second tap on the
     * same position before the reply replaces the entry.
     */
    private val pendingCancel = mutableMapOf<Int, Any>()

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Without a thread mode, EventBus delivers on the posting thread, unlike the main-thread
     * handlers below; a failed login clears the rows.
     */
    @Subscribe
    fun onLoginSucEvent(event: LoginSucEvent) {
        if (event.isState) {
            mViewModel.preLoad(true)
        } else {
            mAdapter.setNewInstance(arrayListOf())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogOut(event: LogoutEvent) {
        // 退出登录
        mAdapter.setNewInstance(arrayListOf())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPullRefresh(event: PullRefreshByMineEvent) {
        // Comparing with true treats a null isStart as false; the PullRefreshByMineEvent(false)
        // this fragment posts on page_invalidate reaches here and loads nothing.
        if (true == event.isStart) {
            // 主动刷新数据
            mViewModel.preLoad(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshFollow(event: RefreshArticleFollowEvent) {
        mViewModel.preLoad(false)
    }

    override fun setLayoutContentID(): Int {
        return R.id.refreshLayout
    }

    override fun initViewModel(): ThemeTagsVM {
        return getFragmentScopeViewModel(ThemeTagsVM::class.java)
    }

    override fun initViewBinding(): MineFraFocusThemeTagsBinding {
        return MineFraFocusThemeTagsBinding.inflate(layoutInflater)
    }

    override fun setUpData() {
        val id = arguments?.getString("id")
        mAdapter = ThemeTagsAd()
        // The empty view is set before the adapter is attached, so an empty result shows the
        // button built in getEmptyView.
        mAdapter.setEmptyView(this.getEmptyView())
        mAdapter.setIsSelf(id)
        showContent()
        mViewModel.preLoad(true)
    }

    override fun setUpView() {
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun setUpListener() {
        mBinding.refreshLayout.setOnLoadMoreListener {
            mViewModel.nextMore()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            val bundle = Bundle().apply {
                putString("id", item.topicId)
                putString("title", item.topicName)
            }
            RouterManager.navigation(this.requireActivity(), "/discover/TagWithArticlesAc", bundle)
        }
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // The row object is kept, not just its index, because earlier removals can shift the
            // row before the reply arrives.
            pendingCancel[position] = item
            mViewModel.cancelFollow(item.followId, position)
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.listResult.observe(this) {
            showContent()
            mBinding.refreshLayout.finishLoadMore()
            // A REFRESH result replaces the list; other results are appended to it.
            if (it.t == ListShowMethodEnum.REFRESH) {
                // A null list hands null to setNewInstance; a non-null list is copied first.
                mAdapter.setNewInstance(it.s?.toMutableList())
            } else {
                it.s?.let { list -> mAdapter.addData(list) }
            }
        }
        mViewModel.requestActionLiveData.observe(this) {
            if ("page_invalidate" == it.type) {
                EventBus.getDefault().post(PullRefreshByMineEvent(false))
                mBinding.refreshLayout.finishLoadMore()
            } else if (it.type == "melreto-discover/api-app/v1/followTopic/cancelFollow") {
                // Removes the row that was tapped for this cancelFollow; later rows shift up by one.
                val item = pendingCancel.remove(it.data as Int)
                // Matching is by identity. For example, with rows A, B, C, a tap at 2 stores C; if
                // A is removed first, C now sits at 1 and is found there. A row already replaced
                // by a refresh, or a null lookup from a repeated reply, gives -1 and removes
                // nothing.
                val index = mAdapter.data.indexOfFirst { row -> row === item }
                if (index >= 0) {
                    mAdapter.removeAt(index)
                }
            }
        }
    }


    private fun getEmptyView(): View {
        val binding = BaseLoadsirEmptyWithMineBinding.inflate(LayoutInflater.from(context))
        binding.btnOne.text = "去关注"
        binding.btnOne.visible()
        binding.btnTwo.gone()
        binding.btnOne.clickWithTrigger {
            EventBus.getDefault().post(GoToRecommendThemeEvent())
        }
        return binding.root
    }


    companion object {
        /**
         * Stores userId under "id", the key setUpData reads back.
         */
        fun newInstance(userId: String?): FocusThemeTagsFra {
            val bundle = Bundle().apply {
                putString("id", userId)
            }
            return FocusThemeTagsFra().apply {
                arguments = bundle
            }
        }
    }

}
