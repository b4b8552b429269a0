/*
 * A paged, pull-to-refresh list of fans whose rows have follow buttons. setUpView builds the
 * adapter and loads with getPage(false); refresh does the same and load-more uses getPage(true).
 * fansListResult then replaces or appends rows according to isRefreshData. A follow tap stores the
 * row's item and position in the view model before onFocus, and the follow or unfollow result
 * redraws that row through updateAdapter.
 */
package com.melreto.mine.ui.activity.mine

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.mine.R
import com.melreto.mine.databinding.MineAcFansListBinding
import com.melreto.mine.ui.adapter.FansAd
import com.melreto.mine.viewmodel.mine.FansListVM

class FansListAc : BaseMVVMAc<MineAcFansListBinding, FansListVM>() {

    /**
     * The adapter stays null until initAdapter runs, and the ?. calls in setUpListener then
     * register nothing.
     */
    private var mAdapter: FansAd? = null

    override fun initViewModel(): FansListVM {
        return getActivityScopeViewModel(FansListVM::class.java)
    }

    override fun initViewBinding(): MineAcFansListBinding {
        return MineAcFansListBinding.inflate(layoutInflater)
    }

    /**
     * The refresh layout's id is handed to the base class as the content view id.
     */
    override fun setLayoutContentID(): Int {
        return R.id.layout_smart
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "粉丝"
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.fansListResult.observe(this, Observer {
            if (mViewModel.isRefreshData()) {
                mAdapter?.setList(it)
            } else {
                mAdapter?.addData(it)
            }
            // The empty state shows only when the adapter holds no rows after the update, so a
            // load-more that returns nothing keeps the existing rows visible.
            if (mAdapter?.data.isNullOrEmpty()) showEmptyDefault() else showContent()
        })

        mViewModel.cancelFocusResult.observe(this, Observer {
            updateAdapter(it.cancelFocus)
        })

        mViewModel.focusResult.observe(this, Observer {
            updateAdapter(it.focus)
        })

    }

    override fun setUpData() {
        mViewModel.initData(intent?.getStringExtra("id"))
    }

    private fun updateAdapter(status: String) {
        // The row position saved at click time is reused here, and only that row is redrawn with
        // the new status. The follow answer codes "0" followed and "1" both ways (as
        // DiscoverHelper.getFocusState reads it); a row's status codes them "1" and "2".
        mAdapter?.data?.get(mViewModel.focusPosition)?.status = when (status) { "0" -> "1"; "1" -> "2"; else -> "0" }
        mAdapter?.notifyItemChanged(mViewModel.focusPosition)
    }

    override fun setUpView() {
        initAdapter()
        mViewModel.fans(mViewModel.getPage(false))
    }

    override fun setUpListener() {
        mBinding.layoutSmart.setOnRefreshListener {
            mViewModel.fans(mViewModel.getPage(false))
            // The refresh spinner is finished as soon as the request starts, not when the data
            // arrives; load-more below does the same.
            mBinding.layoutSmart.finishRefresh()
        }

        mBinding.layoutSmart.setOnLoadMoreListener {
            mViewModel.fans(mViewModel.getPage(true))
            mBinding.layoutSmart.finishLoadMore()
        }

        // focusDto is set on any child click, before the view id is checked.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            mViewModel.focusDto = mAdapter?.getItem(position)
            when (view.id) {
                R.id.text_focus -> {
                    // updateAdapter reads this saved position when the result arrives, so it
                    // always targets the most recently tapped row.
                    mViewModel.focusPosition = position
                    //关注或取消关注
                    mViewModel.onFocus()
                }
            }
        }

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            mAdapter?.getItem(position)?.targetId?.let {
                // Only rows with a non-null targetId open the other user's page.
                mViewModel.gotoOthersAc(this, it)
            }
        }

    }

    private fun initAdapter() {
        mAdapter = FansAd()
        mBinding.rv.adapter = mAdapter
        mBinding.rv.layoutManager = LinearLayoutManager(this)
    }
}
