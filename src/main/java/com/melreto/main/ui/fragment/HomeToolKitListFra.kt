/*
 * Lists the tools of one category, passed in as the id argument, and lets the user download each
 * tool's file with Aria. The view model loads ToolContent pages into toolContentLD; applyList
 * replaces the adapter data on the first page and appends on later ones, and onLoadMore advances
 * the page before reloading. A tap asks for storage permissions, and once all are granted
 * toggleDownload starts, resumes, stops or opens the file depending on the Aria entity's state.
 * Aria task callbacks reach this fragment through the listener proxy class and write progress or
 * completion into the adapter's items through the view model before the list is redrawn.
 */
package com.melreto.main.ui.fragment

import viewmodel.HomeToolKitListVM
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.melreto.base.R
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.core.utils.Util
import com.melreto.core.utils.file.FileUtils
import com.melreto.entity.main.toolkit.ToolContent
import com.blankj.utilcode.util.d_2
import databinding.FragmentHomeToolKitListBinding
import ll.b_2
import ol.c_2
import rl.f_2
import adapters.ToolListAdapter
import xf.l_2

/**
 *@Describe: 工具箱列表
 */
class HomeToolKitListFra : BaseMVVMFra<FragmentHomeToolKitListBinding, HomeToolKitListVM>() {

    /**
     * Null until initAdapter runs in setUpView; every use goes through a safe call, so anything
     * arriving before that does nothing.
     */
    var adapter: ToolListAdapter? = null

    override fun initViewBinding(): FragmentHomeToolKitListBinding {
        return FragmentHomeToolKitListBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): HomeToolKitListVM {
        return getFragmentScopeViewModel(HomeToolKitListVM::class.java)
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.toolContentLD.observe(this, { applyList(it) })
        mViewModel.refreshLiveData.observe(this, { onRefreshSignal(it) })
    }

    fun applyList(list: MutableList<ToolContent>?) {
        // The replace-or-append choice follows the view model's own page tracking; on any later
        // page the list must be non-null.
        if (mViewModel.isFirstPage) {
            adapter?.setList(list)
        } else {
            adapter?.addData(list!!)
        }
    }

    fun onRefreshSignal(s: String?) {
        // Any refresh emission reloads with the view model's current page and category.
        mViewModel.loadToolContents()
    }

    override fun setUpData() {
        // This fragment is registered with Aria before any task is created here, so task callbacks
        // can be delivered to this instance.
        Aria.download(this).register()
        // The key matches the one newInstance writes; the category must be in the view model
        // before loadToolContents runs.
        mViewModel.categoryId = arguments?.getString("id")
    }

    override fun setUpView() {
        mBinding.refreshLayout.y(false)
        initAdapter()
        mViewModel.loadToolContents()
    }

    override fun setUpListener() {
        mBinding.refreshLayout.A(::onLoadMore)
        adapter?.setOnItemClickListener(::onItemClick)
    }

    fun initAdapter() {
        adapter = ToolListAdapter()
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        //设置加载为空的页面
        adapter?.setEmptyView(R.layout.base_loadsir_empty)
    }

    fun onLoadMore(f: f_2) {
        // The page counter is advanced here rather than in the view model, so each load-more asks
        // for the next number, e.g. 1 becomes 2.
        mViewModel.page = mViewModel.page + 1
        mViewModel.loadToolContents()
        mBinding.refreshLayout.i()
    }

    fun onItemClick(adapter: l_2<*, *>, view: View, position: Int) {
        // The item is read from this fragment's ToolListAdapter, not from the callback's
        // generically typed adapter, and cast to a nullable ToolContent.
        val model = this.adapter?.data?.get(position) as ToolContent?
        b_2.b(this@HomeToolKitListFra)
            .b("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
            .g { scope, deniedList -> onPermissionRationale(scope, deniedList) }
            .i { allGranted, grantedList, deniedList ->
                onPermissionResult(model, allGranted, grantedList, deniedList)
            }
    }

    fun toggleDownload(url: String?, id: String?) {
        val DRunningTask = Aria.download(this).getDRunningTask()
        // At most three running tasks are allowed: with 3 running, 3 >= 3 holds, so a toast is
        // shown and nothing starts.
        if (null != DRunningTask && DRunningTask.size >= 3) {
            showToast("当前已有3个文件正在下载，请稍后再试")
        } else {
            val entity = Aria.download(this).getFirstDownloadEntity(url)
            // No stored entity for this URL means the file was never queued, so the download count
            // is recorded once and a new task is created.
            if (Util.isEmpty(entity)) {
                mViewModel.addDownloadCount(id)
                startDownload(url)
            } else {
                d_2.k("获取当前的状态" + entity.state)
                // Any state other than 2, 4 or 1 falls through with no action.
                when (entity.state) {
                    // 已停止
                    2 -> {
                        Aria.download(this).load(entity.id).resume()
                    }
                    // 下载中
                    4 -> {
                        Aria.download(this).load(entity.id).stop()
                        // Stopping the task does not change the list item, so the view model marks
                        // it stopped and the adapter redraws.
                        mViewModel.markDownloadStopped(adapter?.data, entity.url)
                        adapter?.notifyDataSetChanged()
                    }
                    // 已完成
                    1 -> {
                        FileUtils.openFileByPath(context, entity.filePath)
                    }
                }
            }
        }
    }

    fun startDownload(url: String?) {
        // The target is SAVE_PATH plus the file name taken from the URL, so two URLs ending in the
        // same name map to the same path.
        val target = FileUtils.SAVE_PATH + FileUtils.getFileNameWithSuffix(url)

        Aria.download(this)
            .load(url)
            .ignoreFilePathOccupy()
            .setFilePath(target)
            .create()
    }

    fun onTaskPre(task: DownloadTask) {
    }

    fun onTaskStart(task: DownloadTask) {
    }

    fun onDownloadProgress(task: DownloadTask) {
        // The item whose URL matches the task's URL gets the task's percent, then the whole list
        // is redrawn.
        mViewModel.updateDownloadProgress(
            adapter?.data,
            task.downloadEntity.url,
            task.percent
        )
        adapter?.notifyDataSetChanged()
    }

    fun onTaskResume(task: DownloadTask) {
    }

    fun onDownloadComplete(task: DownloadTask) {
        // The item whose URL matches is marked complete in place before the whole list is redrawn.
        mViewModel.markDownloadComplete(
            adapter?.data, task.downloadEntity.url
        )
        adapter?.notifyDataSetChanged()
    }

    fun onTaskFail(task: DownloadTask) {
    }

    fun onPermissionRationale(scope: c_2, deniedList: MutableList<String>) {

    }

    fun onPermissionResult(model: ToolContent?, allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
        // Only the all-granted case starts or toggles a download, and the item's content field
        // serves as the download URL.
        if (allGranted) {
            toggleDownload(model?.content, model?.toolContentId)
        }
    }

    companion object FACTORY {
        /**
         * The id is stored under the "id" key that setUpData reads back.
         */
        fun newInstance(id: String): HomeToolKitListFra {
            val bundle = Bundle()
            bundle.putString("id", id)
            val listFragment = HomeToolKitListFra()
            listFragment.arguments = bundle
            return listFragment
        }
    }
}
