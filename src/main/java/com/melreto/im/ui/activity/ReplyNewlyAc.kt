/*
 * Comment-list screen built on the same NewlyListVM paging flow, requesting type "2" in setUpData.
 * Pull-to-refresh calls preLoad(false) and load-more calls next. listResult then tells the adapter
 * to replace, clear or append rows, or marks the list as ending. This screen overrides no
 * onReLoad, and it registers its listResult observer before the requestActionLiveData one. Tapping
 * a row passes the item to gotoDetailAc.
 */
package com.melreto.im.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.entity.im.newly.NewlyDTO
import com.melreto.im.R
import com.melreto.im.databinding.ImAcListBinding
import com.melreto.im.ui.adapter.ReplyNewlyAD
import com.melreto.im.viewmodel.NewlyListVM
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.melreto.base.R as baseR

/**
 * 新增评论
 * */
class ReplyNewlyAc : BaseMVVMAc<ImAcListBinding, NewlyListVM>() {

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
        mToolBarTitle?.text = "评论"
    }

    override fun setUpData() {
        mViewModel.initData("2")
    }

    private var mAdapter: ReplyNewlyAD? = null

    /**
     * mAdapter must be set here before setUpListener runs, because the click listener is attached
     * through ?. and is skipped while it is null.
     */
    override fun setUpView() {
        mAdapter = ReplyNewlyAD()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter?.setEmptyView(baseR.layout.base_loadsir_empty)
    }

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
        mViewModel.listResult.observe(this) {
            //重置状态
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            showContent()

            when (it.t) {
                ListShowMethodEnum.REFRESH -> {
                    mAdapter?.setNewInstance(it.s as? MutableList<NewlyDTO>)
                }
                ListShowMethodEnum.REFRESH_END -> {
                    showContent()
                    // An empty first page clears the adapter so that the empty layout from
                    // setUpView appears.
                    mAdapter?.setNewInstance(null)
                }
                ListShowMethodEnum.APPEND -> {
                    mAdapter?.addData(it.s ?: return@observe)
                }
                // Marking no more data stops the load-more footer from asking for further pages.
                ListShowMethodEnum.APPEND_END -> {
                    //无更多数据
                    mBinding.refreshLayout.setNoMoreData(true)
                }
                else -> {

                }
            }
        }
        mViewModel.requestActionLiveData.observe(this) {
            //停止加载
            if (it.type == "page_invalidate") {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
        }
    }

}
