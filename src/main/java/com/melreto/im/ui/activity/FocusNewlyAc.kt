/*
 * Screen that lists newly added follows in a pageable RecyclerView backed by NewlyListVM.
 * setUpData asks the view model for list type "0". Pull-to-refresh forwards to preLoad and
 * load-more forwards to next. The view model answers through listResult, whose ListShowMethodEnum
 * tag decides whether the adapter is replaced or appended to, or whether the page switches to its
 * empty state. requestActionLiveData only stops the refresh indicators, and tapping a row hands
 * that item to the view model to open its detail screen.
 */
package com.melreto.im.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.databinding.BaseLoadsirEmptyBinding
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.entity.im.newly.NewlyDTO
import com.melreto.im.R
import com.melreto.im.databinding.ImAcListBinding
import com.melreto.im.ui.adapter.FocusNewlyAD
import com.melreto.im.viewmodel.NewlyListVM
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 新增关注
 * */
class FocusNewlyAc : BaseMVVMAc<ImAcListBinding, NewlyListVM>() {

    override fun initViewModel(): NewlyListVM {
        return getActivityScopeViewModel(NewlyListVM::class.java)
    }

    override fun initViewBinding(): ImAcListBinding {
        return ImAcListBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int {
        return R.id.refreshLayout
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "新增关注"
    }

    override fun setUpData() {
        mViewModel.initData("0")
    }

    /**
     * The reload path passes true to preLoad, whereas the pull-to-refresh listener passes false.
     */
    override fun onReLoad(view: View?) {
        //重新加载
        mViewModel.preLoad(true)
    }

    private var mAdapter: FocusNewlyAD? = null

    override fun setUpView() {
        mAdapter = FocusNewlyAD()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter

        // Inflated against the root to get layout parameters but not attached, because the adapter
        // adds the view itself.
        val emptyBinding = BaseLoadsirEmptyBinding.inflate(layoutInflater, mBinding.root, false)
        mAdapter?.setEmptyView(emptyBinding.root)
    }

    /**
     * mAdapter is used through ?., so the click listener is set only if setUpView has already
     * created the adapter.
     */
    override fun setUpListener() {
        //跳转
        mAdapter?.setOnItemClickListener { _, _, position ->
            val data = mAdapter?.getItem(position)
            //跳转到详情
            mViewModel.gotoDetailAc(this, data)
        }
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.preLoad(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.next()
            }
        })
    }

    override fun observableLiveData() {
        mViewModel.requestActionLiveData.observe(this) {
            //停止加载
            if (it.type == "page_invalidate") {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
        }
        mViewModel.listResult.observe(this) {
            //重置状态
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()

            // Only REFRESH calls showContent, so after a REFRESH_END empty page it is a later
            // REFRESH that brings the list back.
            when (it.t) {
                ListShowMethodEnum.REFRESH -> {
                    showContent()
                    mAdapter?.setNewInstance(it.s as? MutableList<NewlyDTO>)
                }
                ListShowMethodEnum.REFRESH_END -> {
                    showEmptyDefault()
                }
                ListShowMethodEnum.APPEND -> {
                    // A null page returns from the observer early, after the indicators have
                    // already been finished above.
                    mAdapter?.addData(it.s ?: return@observe)
                }
                ListShowMethodEnum.APPEND_END -> {
                    //无更多数据
                    mBinding.refreshLayout.setNoMoreData(true)
                }
                else -> {

                }
            }
        }
    }

}
