/*
 * Same list flow as the follow screen, here for newly received likes. setUpData requests type "1"
 * from NewlyListVM, refresh and load-more call preLoad(false) and next, and listResult drives the
 * adapter. Here showContent runs on every result. An empty first page is handled by clearing the
 * adapter, so the base_loadsir_empty layout set as its empty view shows inside the list.
 */
package com.melreto.im.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.entity.im.newly.NewlyDTO
import com.melreto.im.R
import com.melreto.im.databinding.ImAcListBinding
import com.melreto.im.ui.adapter.NiceNewlyAD
import com.melreto.im.viewmodel.NewlyListVM
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.melreto.base.R as baseR

/**
 * 新增点赞
 * */
class NiceNewlyAc : BaseMVVMAc<ImAcListBinding, NewlyListVM>() {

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
        mToolBarTitle?.text = "新增点赞"
    }

    override fun setUpData() {
        mViewModel.initData("1")
    }

    /**
     * Unlike the follow screen, the reload path calls preLoad with no argument and so uses the
     * view model's default.
     */
    override fun onReLoad(view: View?) {
        //重新加载
        mViewModel.preLoad()
    }

    private var mAdapter: NiceNewlyAD? = null

    override fun setUpView() {
        mAdapter = NiceNewlyAD()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        // Passing a layout ID lets the adapter inflate the shared empty layout itself.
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
        // Ends both indicators for a "page_invalidate" action; other action types change nothing.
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
            showContent()

            when (it.t) {
                ListShowMethodEnum.REFRESH -> {
                    // The unchecked as? cast yields null if the payload is not a MutableList.
                    mAdapter?.setNewInstance(it.s as? MutableList<NewlyDTO>)
                }
                ListShowMethodEnum.REFRESH_END -> {
                    showContent()
                    // Null in place of a list empties the adapter, leaving its empty view as the
                    // whole content.
                    mAdapter?.setNewInstance(null)
                }
                ListShowMethodEnum.APPEND -> {
                    // A null append payload returns from the observer and leaves the list as it
                    // is.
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
