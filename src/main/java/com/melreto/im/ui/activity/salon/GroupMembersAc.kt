/*
 * Lists a group's members in a five-column grid with pull-to-refresh and load-more paging. The
 * intent's "id" and "data" extras go to the view model's init before the first page is requested.
 * Each page arrives on groupMembersResult, whose tag decides whether the adapter is replaced,
 * appended to, shown as empty, or marked as having no more pages. Tapping a member opens the
 * profile route with that member's userId.
 */
package com.melreto.im.ui.activity.salon

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.im.R
import com.melreto.im.databinding.ImAcGroupMembersBinding
import com.melreto.im.ui.adapter.salon.GroupMembersAD
import com.melreto.im.viewmodel.salon.GroupMembersVM
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

//
//    注释: 群成员
//
class GroupMembersAc : BaseMVVMAc<ImAcGroupMembersBinding, GroupMembersVM>() {
    /**
     * Hands the refresh layout's id to the base class as the content area.
     */
    override fun setLayoutContentID() = R.id.refreshLayout

    override fun initViewModel(): GroupMembersVM =
        getActivityScopeViewModel(GroupMembersVM::class.java)

    override fun initViewBinding() = ImAcGroupMembersBinding.inflate(layoutInflater)

    private lateinit var membersAD: GroupMembersAD

    override fun initToolbar() {
        super.initToolbar()
        // Puts the view model's groupMemberCount in parentheses after the label.
        mToolBarTitle?.text = "沙龙成员(${mViewModel.groupMemberCount})"
    }

    override fun setUpView() {
        //membersAD
        membersAD = GroupMembersAD()
        mBinding.recyclerView.apply {
            // A span count of 5 puts five members on each row.
            layoutManager = GridLayoutManager(this@GroupMembersAc, 5)
            adapter = membersAD
        }
    }

    override fun setUpData() {
        // A missing "data" extra reaches init as the text "null", because toString on a null
        // String gives "null".
        intent.extras?.let { bundle ->
            mViewModel.init(bundle.getString("id"), bundle.getString("data").toString())
        }
        // The first load passes true, while a pull-to-refresh passes false.
        mViewModel.refreshPageData(true)
    }

    override fun setUpListener() {
        //群成员
        membersAD.setOnItemClickListener { _, _, position ->
            val item = membersAD.getItem(position)
            RouterManager.navigation(this@GroupMembersAc, "/mine/OthersInfoAc", Bundle().apply {
                putString("id", item.userId)
            })
        }
        //刷新事件
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.refreshPageData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.next()
            }
        })
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.groupMembersResult.observe(this) {
            // Both finish calls run on every result, so whichever gesture started the request
            // stops its spinner whatever the outcome.
            showContent()
            mBinding.refreshLayout.apply {
                finishRefresh()
                finishLoadMore()
            }
            when (it.t) {
                ListShowMethodEnum.REFRESH -> {
                    // REFRESH replaces the whole list; APPEND adds to the end, and a null list
                    // adds nothing.
                    membersAD.setNewInstance(it.s)
                }
                ListShowMethodEnum.REFRESH_END -> {
                    // REFRESH_END shows the empty state instead of the list.
                    showEmpty("暂无群成员")
                }
                ListShowMethodEnum.APPEND -> {
                    it.s?.let { list ->
                        membersAD.addData(list)
                    }
                }
                ListShowMethodEnum.APPEND_END -> {
                    // APPEND_END blocks further load-more gestures; any other tag changes nothing.
                    mBinding.refreshLayout.setNoMoreData(true)
                }
                else -> {}
            }
        }
    }
}
