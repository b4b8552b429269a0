/*
 * Shows a store's cases in a two-column staggered grid with pull-to-refresh, loading them only
 * once: the first time the fragment resumes while visible. The store id comes from the
 * activity-scoped detail view model and is handed to the fragment's own view model. That view
 * model emits results as a strategy plus a list, and the strategy decides whether the adapter is
 * replaced or appended to and whether further loading is switched off. Tapping an item routes to
 * the case detail screen with the item serialized as JSON.
 */
package com.melreto.main.ui.fragment.store

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.R
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.activity.navigation
import com.melreto.main.databinding.MainFraStoreCasesBinding
import com.melreto.main.ui.adapter.store.StoreCaseAdapter
import com.melreto.main.viewmodel.store.StoreCaseVM
import com.melreto.main.viewmodel.store.StoreDetailVM
import com.youth.banner.util.BannerUtils

class StoreCasesFra: BaseMVVMFra<MainFraStoreCasesBinding, StoreCaseVM>() {

    private lateinit var mAdapter: StoreCaseAdapter

    /**
     * Shared with the host activity, and the only source of the store id used here.
     */
    private lateinit var mMainViewModel: StoreDetailVM

    override fun initViewModel(): StoreCaseVM {
        // Assigned here before returning so that setUpData can read storeId from it; as a lateinit
        // field, reading it before this runs throws.
        mMainViewModel = getActivityScopeViewModel(StoreDetailVM::class.java)
        return getFragmentScopeViewModel(StoreCaseVM::class.java)
    }

    override fun initViewBinding(): MainFraStoreCasesBinding {
        return MainFraStoreCasesBinding.inflate(layoutInflater)
    }

    override fun setUpData() {
        mViewModel.init(mMainViewModel.storeId)
    }

    override fun onResume() {
        super.onResume()
        mViewModel.apply {
            // The isLoaded flag lives on the view model, so the first load happens once and later
            // resumes, such as returning from the detail screen, do not reload.
            if (userVisibleHint && !isLoaded) {
                preLoad(true)
                isLoaded = true
            }
        }
    }

    override fun setUpView() {
        mAdapter = StoreCaseAdapter()
        val emptyView = BannerUtils.getView(mBinding.root, R.layout.base_loadsir_empty)
        mAdapter.setEmptyView(emptyView)
        mBinding.caseList.adapter = mAdapter
        mBinding.caseList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.storeCasesResult.observe(this, {
            val strategy = it.t
            // APPEND and REFRESH keep more loading enabled, while the _END variants mark the list
            // as having no more data. A null list appends an empty list, but on refresh the null
            // itself is passed to setNewInstance.
            when (strategy) {
                ListShowMethodEnum.APPEND -> {
                    mBinding.refreshView.finishLoadMore()
                    mBinding.refreshView.setNoMoreData(false)
                    mAdapter.addData(it.s ?: listOf())
                }
                ListShowMethodEnum.APPEND_END -> {
                    mBinding.refreshView.finishLoadMore()
                    mBinding.refreshView.setNoMoreData(true)
                    mAdapter.addData(it.s ?: listOf())
                }
                ListShowMethodEnum.REFRESH -> {
                    mBinding.refreshView.finishRefresh()
                    mBinding.refreshView.setNoMoreData(false)
                    mAdapter.setNewInstance(it.s?.toMutableList())
                }
                ListShowMethodEnum.REFRESH_END -> {
                    mBinding.refreshView.finishRefresh()
                    mBinding.refreshView.setNoMoreData(true)
                    mAdapter.setNewInstance(it.s?.toMutableList())
                }
                else -> {
                }
            }
        })
    }

    override fun setUpListener() {
        // Keep the parent from intercepting the list's touch events
        mBinding.caseList.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            v.onTouchEvent(event)
            true
        }

        mBinding.refreshView.run {
            setOnRefreshListener {
                // Pull-to-refresh calls preLoad with false, while the first load in onResume
                // passes true.
                mViewModel.preLoad(false)
            }
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // The whole item travels as a JSON string under the "data" key, so the detail screen
            // must parse the same shape.
            ARouter.getInstance()
                .build("/main/caseDetail")
                .withString("data", JSON.toJSONString(item))
                .navigation(this) {
                }
        }

    }

    override fun requestError(msg: String?) {
        mBinding.refreshView.run {
            // Passing false ends both indicators as failed, whichever one was running.
            finishRefresh(false)
            finishLoadMore(false)
        }
    }

}
