/*
 * Shows paged service search results in a refreshable list, with a switcher between synthesis and
 * sales sorting. Keywords come from the activity-scoped ServiceSearchVM. Each new keyword, sort
 * change or pull-to-refresh goes through search(), which updates the switcher, stores the
 * condition and asks the fragment-scoped SearchServicesVM to search. Results arrive tagged with a
 * ListShowMethodEnum, which decides whether adapter data is replaced or appended and how the
 * refresh layout's loading state is set. Taps on items open store or service detail pages through
 * ARouter.
 */
package com.melreto.main.ui.fragment.search

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.click
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.activity.navigation
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainFraSearchServiceResultBinding
import com.melreto.main.ui.adapter.services.ServiceItemAdapter
import com.melreto.main.viewmodel.model.SearchCondition
import com.melreto.main.viewmodel.services.SearchServicesVM
import com.melreto.main.viewmodel.services.ServiceSearchVM

@Deprecated("停止使用")
class SearchServiceResultFra
    : BaseMVVMFra<MainFraSearchServiceResultBinding, SearchServicesVM>() {

    // Current sort condition, starting as SYNTHESIS. It is reused for pull-to-refresh and for
    // newly observed keywords, and it lets a switcher tap be ignored when that condition is
    // already active.
    private var mSearchCondition = SearchCondition.SYNTHESIS

    private lateinit var mMainViewModel: ServiceSearchVM

    private lateinit var mServiceAdapter: ServiceItemAdapter

    override fun initViewModel(): SearchServicesVM {
        // The activity-scoped view model is kept in a lateinit field, so any read of
        // mMainViewModel before this assignment would throw.
        mMainViewModel = getActivityScopeViewModel(ServiceSearchVM::class.java)
        return getFragmentScopeViewModel(SearchServicesVM::class.java)
    }

    override fun initViewBinding(): MainFraSearchServiceResultBinding =
        MainFraSearchServiceResultBinding.inflate(layoutInflater)

    override fun setLayoutContentID(): Int = R.id.refresh_view

    override fun setUpData() {
        // The search view model is seeded with the category id held by the activity-scoped view
        // model.
        mViewModel.init(mMainViewModel.categoryId)
    }

    override fun setUpView() {
        mServiceAdapter = ServiceItemAdapter()
        mBinding?.services?.adapter = mServiceAdapter
        mBinding?.services?.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun setUpListener() {
        mBinding?.switcherLayout?.synthesis?.click {
            // Tapping the condition that is already selected does not start another search.
            if (mSearchCondition == SearchCondition.SYNTHESIS) return@click
            search(mViewModel.mSearchWords, SearchCondition.SYNTHESIS)
        }
        mBinding?.switcherLayout?.sales?.click {
            if (mSearchCondition == SearchCondition.SALES) return@click
            search(mViewModel.mSearchWords, SearchCondition.SALES)
        }

        // A pull-to-refresh repeats the last keywords stored in the view model with the current
        // condition, while load-more only asks the view model for the next page.
        mBinding?.refreshView?.setOnRefreshListener {
            search(mViewModel.mSearchWords, mSearchCondition)
        }
        mBinding?.refreshView?.setOnLoadMoreListener {
            mViewModel.next()
        }
        // Only the enter_shop child view is handled, and the item's storeId is passed as "id".
        mServiceAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.enter_shop -> {
                    val item = mServiceAdapter.getItem(position)
                    val postcard = ARouter.getInstance().build(
                        "/main/storeDetail"
                    ).withString("id", item.storeId)
                    // The navigation callback is empty, so nothing happens after the route is
                    // opened.
                    postcard.navigation(this) {
                    }
                }
            }
        }
        mServiceAdapter.setOnItemClickListener { _, view, position ->
            val item = mServiceAdapter.getItem(position)
            val postcard = ARouter.getInstance().build(
                "/main/serviceDetail"
            ).withString(
                "id",
                item.commodityId
            ).withInt(
                "preSource",   //页面来源
                5
            )
            postcard.navigation(this) {
            }
        }
    }

    // For any condition other than SYNTHESIS or SALES, neither switcher button changes, but the
    // condition is still stored and searched.
    private fun search(words: String?, searchCondition: SearchCondition) {
        when (searchCondition) {
            SearchCondition.SYNTHESIS -> {
                mBinding?.switcherLayout?.synthesis?.isSelected = true
                mBinding?.switcherLayout?.sales?.isSelected = false
            }
            SearchCondition.SALES -> {
                mBinding?.switcherLayout?.synthesis?.isSelected = false
                mBinding?.switcherLayout?.sales?.isSelected = true
            }
            else -> Unit
        }
        mSearchCondition = searchCondition
        mViewModel.search(words, mSearchCondition)
    }


    override fun observableLiveData() {
        super.observableLiveData()
        mMainViewModel.searchWords.observe(this, {
            //监听点击搜索后的搜索关键字
            search(it.t as String, mSearchCondition)
        })
        //搜索的服务结果信息
        mViewModel.searchServiceResult.observe(this) {
            // it.s picks the display mode and it.u carries the page's list.
            when (it.s) {
                ListShowMethodEnum.REFRESH -> {
                    //如果是刷新页面
                    mBinding!!.refreshView.finishRefresh()
                    // Load-more is enabled again and no-more-data is cleared, so an end state left
                    // by an earlier search does not block paging after a refresh.
                    mBinding!!.refreshView.setEnableLoadMore(true)
                    mBinding!!.refreshView.setNoMoreData(false)
                    //刷新数据
                    mServiceAdapter.setNewInstance(it.u as MutableList<ServiceItemDTO>?)
                }
                ListShowMethodEnum.APPEND -> {
                    mBinding!!.refreshView.finishLoadMore()
                    mBinding!!.refreshView.setEnableLoadMore(true)
                    mBinding!!.refreshView.setNoMoreData(false)
                    //添加数据
                    mServiceAdapter.addData(it.u as List<ServiceItemDTO>? ?: emptyList())
                }
                // Loading more is switched off here, and showEmptyBySearch is called only when the
                // list is empty.
                ListShowMethodEnum.REFRESH_END -> {
                    //刷新页面且无更多数据
                    mBinding!!.refreshView.finishRefresh()
                    mBinding!!.refreshView.setEnableLoadMore(false)
                    //刷新数据
                    mServiceAdapter.setNewInstance(it.u as MutableList<ServiceItemDTO>?)
                    // The check runs on the adapter data after it has been replaced, so it tests
                    // the list that was just set.
                    if (mServiceAdapter.data.isEmpty()) showEmptyBySearch()
                }
                ListShowMethodEnum.APPEND_END -> {
                    mBinding!!.refreshView.finishLoadMore()
                    //加载更多，并且加载无更多数据
                    mBinding!!.refreshView.setEnableLoadMore(true)
                    // Load-more stays enabled but is marked as having no more data, which is
                    // different from REFRESH_END, where load-more is turned off.
                    mBinding!!.refreshView.setNoMoreData(true)
                    //添加数据
                    mServiceAdapter.addData(it.u as List<ServiceItemDTO>? ?: emptyList())
                }
                else -> Unit
            }
        }
    }

    override fun requestError(msg: String?) {
        // Both the refresh and the load-more indicators are finished as failed, so whichever one
        // is running stops before the error view is shown.
        mBinding!!.refreshView.finishRefresh(false)
        mBinding!!.refreshView.finishLoadMore(false)

        showError()
    }
}
