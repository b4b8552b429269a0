/*
 * Fragment that shows a paged list of tool content for one parent id, with pull-to-refresh turned
 * off and load-more turned on. The view model publishes each page through toolContentResult. The
 * observer replaces the list when isRefresh() is true and appends to it otherwise. Tapping an item
 * child opens a detail screen and passes the item's id and its JSON form. The fragment also
 * registers with Aria, and download events reach its callback methods through the proxy class.
 */
package com.melreto.main.ui.fragment.toolkits

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.activity.navigation
import com.melreto.entity.main.toolkit.ToolContent
import com.melreto.main.R
import com.melreto.main.databinding.MainFraHomeToolKitListBinding
import com.melreto.main.ui.adapter.toolkit.ToolKitAdapter
import com.melreto.main.viewmodel.toolkit.HomeToolKitChildVM
import com.blankj.utilcode.util.LogUtils

class HomeToolKitChildFra(parnetId: String): BaseMVVMFra<MainFraHomeToolKitListBinding, HomeToolKitChildVM>() {

    private val parentId: String = parnetId

    private lateinit var mAdapter: ToolKitAdapter

    override fun onResume() {
        super.onResume()
        //load data once, the first time the page is visible
        if(userVisibleHint && !mViewModel.isLoaded()) {
            mViewModel.initParams(parentId)
            mViewModel.setLoaded(true)
        }
    }

    override fun setLayoutContentID() = R.id.refreshLayout

    override fun initViewModel() = getFragmentScopeViewModel(HomeToolKitChildVM::class.java)

    override fun initViewBinding() = MainFraHomeToolKitListBinding.inflate(layoutInflater)

    override fun setUpData() {
        //下载
        Aria.download(this).register()

        mAdapter = ToolKitAdapter()

        mBinding.rv.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        // This layout is shown whenever the adapter holds no items.
        mAdapter.setEmptyView(com.melreto.base.R.layout.base_loadsir_empty)
    }

    override fun setUpView() {
        //禁用下拉刷新
        mBinding.refreshLayout.run {
            setEnableRefresh(false)
        }
    }

    override fun setUpListener() {
        //上拉加载
        mBinding.refreshLayout.run {
            setOnLoadMoreListener {
                mViewModel.loadMore()
            }
        }

        // The item is looked up by position at click time. The whole item is serialized with
        // fastjson so the detail screen gets its data along with the id. The empty trailing lambda
        // is the navigation callback.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            (ARouter.getInstance().build("/main/DocumentDetailAc")
                .withString("id", item.toolContentId)
                .withString("data", JSON.toJSONString(item)))
                .navigation(requireActivity()) { }
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.toolContentResult.observe(this) {
            showContent()

            // Both indicators stop on every emission, so whichever one is running ends whatever
            // the result.
            mBinding.refreshLayout.run {
                finishLoadMore()
                finishRefresh()
            }
            // If a refresh returns zero items, the list is replaced and the empty view shows. If a
            // load-more returns null or zero items, setNoMoreData(true) is called and the list
            // stays as it was.
            if(mViewModel.isRefresh()) {
                mAdapter.setNewInstance(it?.toMutableList())
            } else {
                if(it.isNullOrEmpty()) {
                    mBinding.refreshLayout.setNoMoreData(true)
                } else {
                    mAdapter.addData(it)
                }
            }
        }

        mViewModel.requestActionLiveData.observe(this) {
            // Only this type is handled. It stops both indicators so they don't keep spinning when
            // no result arrives.
            if(it.type == "page_invalidate") {
                showContent()
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
        }
    }

    fun refresh() {
        mViewModel.preLoad(false)
    }

    fun onPre(task: DownloadTask) {

    }

    fun onStart(task: DownloadTask) {

    }

    fun running(task: DownloadTask) {

    }

    fun onStop(task: DownloadTask) {

    }

    fun onComplete(task: DownloadTask) {

    }

    fun onFail(task: DownloadTask?) {
    }

    private fun findTarget(task: DownloadTask): ToolContent? {
        // Returns the first adapter item whose content equals the task key, or null if none
        // matches, and logs the result either way.
        val target = mAdapter.data.firstOrNull {
            task.key == it.content
        }
        LogUtils.e("找到：${target}")
        return target
    }
}
