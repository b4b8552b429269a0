/*
 * Shows a store's cases in a two-column staggered grid with pull-to-refresh. setUpData copies the
 * store id from the activity's MainViewModel. observableLiveData registers the list observer and
 * then calls loadCases. The ListShowMethodEnum mode of each emission decides whether rows are
 * replaced or appended and whether no-more-data is set. Tapping a case serializes it to JSON with
 * fastjson and passes it to the case detail route.
 */
package com.melreto.main.ui.fragment

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.activity.navigation
import eb.MainViewModel
import eb.StoreCasesViewModel
import ja.R
import la.StoreCasesBinding
import sa.CaseAdapter
import com.melreto.base.R as BaseR

/**
 * 店铺案例
 */
class StoreCasesFra: BaseMVVMFra<StoreCasesBinding, StoreCasesViewModel>() {

    /**
     * Assigned in initViewModel and read in setUpData for the store id.
     */
    private lateinit var mainViewModel: MainViewModel

    private lateinit var caseAdapter: CaseAdapter

    override fun initViewModel(): StoreCasesViewModel {
        mainViewModel = getActivityScopeViewModel(MainViewModel::class.java)
        return getFragmentScopeViewModel(StoreCasesViewModel::class.java)
    }

    override fun initViewBinding(): StoreCasesBinding {
        return StoreCasesBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int {
        return R.refreshLayout
    }

    override fun setUpView() {
        caseAdapter = CaseAdapter()
        mBinding.recyclerView.run {
            adapter = this@StoreCasesFra.caseAdapter
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
        // Uses the shared empty layout from the base module, which the adapter shows whenever its
        // list is empty.
        caseAdapter.setEmptyView(BaseR.layout.base_loadsir_empty)
    }

    override fun setUpListener() {
        mBinding.refreshLayout.run {
            // Refresh calls loadCases(false), while the first load in observableLiveData uses the
            // default argument.
            setOnRefreshListener {
                //刷新
                mViewModel.loadCases(false)
            }
        }
        caseAdapter.run {
            setOnItemClickListener { adapter, view, position ->
                //案例详情
                val item = getItem(position)
                // The whole case object goes into the "data" extra as a JSON string, so the detail
                // screen receives the full object rather than an id.
                ARouter.getInstance().build("/main/caseDetail")
                    .withString("data", JSON.toJSONString(item))
                    .also { postCard ->
                        postCard.navigation(this@StoreCasesFra) { result -> }
                    }
            }
        }
    }

    /**
     * Ends a pending refresh or load-more as failed. Unlike the search screen, no error page is
     * shown here, and the adapter's current rows are left untouched.
     */
    override fun requestError(err: String) {
        mBinding.refreshLayout.finishRefresh(false)
        mBinding.refreshLayout.finishLoadMore(false)
    }

    override fun setUpData() {
        mViewModel.setStoreId(mainViewModel.getStoreId())
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // Both refresh modes replace the rows and both append modes add to them. The _END variants
        // also set no-more-data to mark the list as complete.
        mViewModel.getCaseListLiveData().observe(this) {
            when(it.t) {
                ListShowMethodEnum.REFRESH -> {
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.setNoMoreData(false)
                    caseAdapter.setNewInstance(it.s)
                }
                //重新加载
                ListShowMethodEnum.REFRESH_END -> {
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.setNoMoreData(true)
                    caseAdapter.setNewInstance(it.s)
                }
                ListShowMethodEnum.APPEND -> {
                    mBinding.refreshLayout.finishLoadMore()
                    mBinding.refreshLayout.setNoMoreData(false)
                    caseAdapter.addData(it.s.orEmpty())
                }
                ListShowMethodEnum.APPEND_END -> {
                    mBinding.refreshLayout.finishLoadMore()
                    mBinding.refreshLayout.setNoMoreData(true)
                    caseAdapter.addData(it.s.orEmpty())
                }
                else -> {}
            }
        }
        // The first load is sent here, after the observer is registered.
        mViewModel.loadCases()
    }


}
