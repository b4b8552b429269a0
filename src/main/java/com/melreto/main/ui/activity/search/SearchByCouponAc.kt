/*
 * Shows the services that can be used with one coupon, as a refreshable and searchable list. The
 * coupon id and title from the launch extras go to SearchByCouponVM, and the adapter is built
 * before the listeners that use it are attached. Refresh, load-more and search actions call the
 * view model. The results come back through the commodityList LiveData, whose tag decides whether
 * rows are replaced, appended, shown as empty, or whether paging stops. Tapping a row opens one of
 * two detail routes, and the advisory button asks the view model for a communication id.
 */
package com.melreto.main.ui.activity.search

import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainFraSearchByCouponBinding
import com.melreto.main.ui.adapter.search.SearchByCouponAd
import com.melreto.main.viewmodel.search.v10.SearchByCouponVM
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.blankj.utilcode.util.KeyboardUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import androidx.recyclerview.widget.LinearLayoutManager

class SearchByCouponAc :
    BaseMVVMAc<MainFraSearchByCouponBinding, SearchByCouponVM>() {

    override fun initViewModel(): SearchByCouponVM {
        return getActivityScopeViewModel(SearchByCouponVM::class.java)
    }

    override fun initViewBinding(): MainFraSearchByCouponBinding {
        return MainFraSearchByCouponBinding.inflate(
            layoutInflater
        )
    }

    override fun setLayoutContentID(): Int {
        return R.id.refresh_view
    }

    /**
     * When the extras bundle is missing, initData is never called.
     */
    override fun setUpData() {
        intent.extras?.let {
            mViewModel.initData(
                it.getString("id"),
                it.getString("title")
            )
        }
    }

    override fun setUpView() {
        // mAdapter is lateinit and first assigned here, so setUpView has to run before
        // setUpListener and before any list data is observed.
        mAdapter = SearchByCouponAd()
        with(mBinding.recyclerView) {
            layoutManager = LinearLayoutManager(this@SearchByCouponAc)
            // The divider is transparent, so the 10dp thickness only adds spacing between rows,
            // and below the last row as well.
            addItemDecoration(
                RecyclerViewLinearItemDecoration
                    .Builder(this@SearchByCouponAc)
                    .lastLineVisible(true)
                    .color(this@SearchByCouponAc.color(com.melreto.common.R.color.transparent))
                    .thickness(10.dpi)
                    .create()
            )
            adapter = mAdapter
        }
        // The heading wraps the view model's coupon name in curly quotes.
        mBinding.tvCouponTitle.text = "“${mViewModel.get_couponName()}”可用服务"
    }

    override fun setUpListener() {
        mBinding.refreshView.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-to-refresh calls searchCommodities with false, while scrolling to the end
                // calls nextMore.
                mViewModel.searchCommodities(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.nextMore()
            }
        })
        // Only taps on the btAdvisory view inside a row are handled, and the tapped row's item is
        // passed with this activity to the view model.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val id = view.id
            if (id == R.id.btAdvisory) {
                mAdapter.getItem(position).let {
                    mViewModel.getCommunicationId(this, it)
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.getItem(position).let {
                // Combined commodities open the premium detail route and the rest open the plain
                // service detail route, each with commodityId as the "id" extra.
                if (it.isCombineCommodity) {
                    (ARouter.getInstance().build("/main/ServicePremiumDetail").also { card ->
                        card.withString("id", it.commodityId)
                    }).navigation(this) { }
                } else {
                    (ARouter.getInstance().build("/main/serviceDetail").also { card ->
                        card.withString("id", it.commodityId)
                    }).navigation(this) {}
                }
            }
        }
        mBinding.searchHeader.ivBack.clickWithTrigger {
            onBackPressed()
        }

        mBinding.searchHeader.btSearch.clickWithTrigger {
            KeyboardUtils.hideSoftInput(mBinding.searchHeader.etSearch)
            val key = mBinding.searchHeader.etSearch.text.toString()
            // Empty input is ignored here, so a blank field never reaches setSearchKey from the
            // button.
            if (!TextUtils.isEmpty(key)) {
                mViewModel.setSearchKey(key)
                mAdapter.setSearchWord(key)
            }
        }

        // Unlike the button, this path passes the key on even when it is empty.
        mBinding.searchHeader.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(mBinding.searchHeader.etSearch)
                //搜索
                val key = mBinding.searchHeader.etSearch.text.toString()
                mViewModel.setSearchKey(key)
                mAdapter.setSearchWord(key)
            }
            // Returning true consumes every editor action, including ones that are not a search.
            return@setOnEditorActionListener true
        }
        mBinding.searchHeader.etSearch.setLister {
        }
    }

    private lateinit var mAdapter: SearchByCouponAd

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.commodityList.observe(this, { data ->
            mBinding.refreshView.apply {
                // Both the refresh and load-more indicators are stopped on every emission,
                // whichever of the two started the request.
                finishRefresh()
                finishLoadMore()
            }
            showContent()
            // For example, REFRESH with a list of three items replaces all rows with those three,
            // while APPEND with a null list leaves the rows unchanged.
            when (data.t) {
                ListShowMethodEnum.REFRESH -> {
                    mAdapter.setNewInstance(
                        data.s as MutableList<ServiceItemDTO>?
                    )
                }
                ListShowMethodEnum.APPEND -> {
                    (data.s as MutableList<ServiceItemDTO>?)?.let {
                        mAdapter.addData(it)
                    }
                }
                ListShowMethodEnum.REFRESH_END -> {
                    showEmptyDefault()
                }
                ListShowMethodEnum.APPEND_END -> {
                    // Once this is set, the footer reports that there is no more data.
                    mBinding.refreshView.setNoMoreData(true)
                }
                else -> {
                }
            }
        })
    }

}
