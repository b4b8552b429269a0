/*
 * Backs a paged list of tool items for one column ID, tags each item with its Aria download state,
 * and drives downloads from list taps. initParams stores the ID and calls preLoad, which resets
 * the page and requests it. launch's second block shows the cached first page instead. Every
 * fetched first page is written to that cache under a key ending in the ID. downloadAction reads
 * the tapped item's state and then creates, stops, retries, resumes or opens its download,
 * reporting each new download through addDownload.
 */
package com.melreto.main.viewmodel.toolkit

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.target.HttpBuilderTarget
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.net.toolkit.ToolKitRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.event.ResultEvent
import com.melreto.core.listener.IOpenFileCallback
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.utils.Util
import com.melreto.core.utils.file.FileUtils
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.main.toolkit.ToolContent
import com.melreto.main.ui.adapter.toolkit.ToolKitAdapter
import com.blankj.utilcode.util.LogUtils
import java.io.File

class HomeToolKitChildVM(application: Application) : BaseVM(application) {

    /**
     * Each fetched page replaces the whole value rather than appending to it, and an empty page or
     * cache posts null.
     */
    private val _toolContentResult = MutableLiveData<List<ToolContent>>()
    val toolContentResult: LiveData<List<ToolContent>> = _toolContentResult

    /**
     * Pairs the URL returned by getDownloadUrl with the file name the caller passed in.
     */
    private val _toolUrlResult = LiveDoubleData<String, String>()

    /**
     * 获取文件下载地址
     */
    val toolUrlResult: LiveData<DoubleData<String, String>> = _toolUrlResult


    /**
     * This class only stores and returns this flag and never reads it.
     */
    private var isLoaded = false

    fun isLoaded(): Boolean {
        return isLoaded
    }

    fun setLoaded(isLoaded: Boolean) {
        this.isLoaded = isLoaded
    }

    /**
     * 获取列表分页
     */
    var pageIndex = MagicConstants.INIT_PAGE_NUMBER
        private set


    /**
     * 栏目ID
     */
    fun getMId(): String? {
        return mId
    }

    /**
     * Serves as the request parameter and as the suffix of the cache key, so each column caches
     * its own first page.
     */
    private var mId: String? = null

    fun initParams(id: String?) {
        mId = id
        preLoad(true)
    }


    override fun preLoad(showLoad: Boolean?) {
        // Reset before the request so that a refresh after loadMore fetches the first page again.
        pageIndex = MagicConstants.INIT_PAGE_NUMBER
        launch(true, {
            if (showLoad == true) {
                showFullLoading()
            }
            pageToolCategory()
        }, {
            // The cache is restored only while pageIndex is still the initial page, so a later
            // page is never replaced by first-page data.
            loadListCache()
            hideFullLoading()
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    private suspend fun pageToolCategory() {
        // Requests 15 records for the current mId and pageIndex, so pageIndex must be set before
        // this is called.
        handleRequest(ToolKitRepository.pageToolContent(mId, 15, pageIndex), {
            _toolContentResult.value = handlerToolList(it.data.records)
            hideFullLoading()
            // Only the first page is cached, so the cache mirrors what a refresh shows first.
            if (isInitPage(pageIndex)) {
                MMKVHelper.putLocalCache(
                    "/melreto-enterprise-service/api-app/v1/tool/pageToolContent" + mId,
                    JSON.toJSONString(it.data.records)
                )
            }
        })
    }

    fun isRefresh(): Boolean {
        return isInitPage(pageIndex)
    }

    fun loadMore() {
        // Incremented before the request because pageToolCategory reads pageIndex. The second
        // block steps it back, so an attempt to go from page 1 to 2 that ends there leaves 1, and
        // the next loadMore asks for 2 again.
        ++pageIndex
        launch(false, {
            pageToolCategory()
        }, {
            --pageIndex
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    private fun loadListCache() {
        if (isInitPage(pageIndex)) {
            val localCache = MMKVHelper.getLocalCache("/melreto-enterprise-service/api-app/v1/tool/pageToolContent" + mId)
            if (localCache != null) {
                val list = JSON.parseArray(localCache, ToolContent::class.java)
                _toolContentResult.value = handlerToolList(list)
            }
        }
    }

    /**
     * Changes items in place: each item gets the state of the first Aria entity whose URL equals
     * its content, or -1 when there is no entity or its state is 0. For example, an entity state
     * of 4 gives 4. The result of map is discarded, and the input list itself is returned.
     */
    private fun handlerToolList(datas: List<ToolContent>?): List<ToolContent>? {

        if (datas == null || datas.isEmpty()) {
            return null
        }
        datas.map {
            val entity = Aria.download(this).getFirstDownloadEntity(it.content)
            if (Util.isEmpty(entity)) {
                it.state = -1
            } else {
                it.state = if (entity.state != 0) {
                    entity.state
                } else {
                    -1
                }
            }
        }
        return datas
    }


    fun addDownload(toolContentId: String) {
        launch(false, {

            val apiRequest = ToolKitRepository.addDownload(toolContentId)

            handleRequest(apiRequest, {
                // The event is keyed by the addDownload path so that observers of
                // requestActionLiveData can tell it apart.
                val resultEvent = ResultEvent<Any>("/melreto-enterprise-service/api-app/v1/tool/addDownload", true, "")
                requestActionLiveData.value = resultEvent
            })
        })
    }

    fun getDownloadUrl(cid: String?, type: String, fileName: String) {
        launch(false, {
            showLoading()
            handleRequest(ToolKitRepository.getDownloadUrl(cid, type), {
                hideLoading()
                _toolUrlResult.notifyValue(it.data.url, fileName)
            })
        })
    }

    fun createDownLoadTask(item: ToolContent) {
        // Saves under FileUtils.SAVE_PATH using localFileName, so the stored name can differ from
        // item.fileName.
        val dTarget: HttpBuilderTarget = Aria.download(this).load(item.content)
            .setFilePath(
                (FileUtils.SAVE_PATH + localFileName(item.fileName)),
            )
            .ignoreFilePathOccupy()
            .ignoreCheckPermissions()
        dTarget.create()

        LogUtils.e("创建下载任务")
    }

    private fun localFileName(fileName: String): String {
        // All whitespace is removed first and then only the last path segment is kept, for example
        // "docs/My File.pdf" becomes "MyFile.pdf".
        return File(fileName.replace("\\s".toRegex(), "")).name
    }

    /**
     * 进行下载清单任务
     */
    fun downloadAction(
        requireActivity: Activity, mAdapter: ToolKitAdapter, position: Int
    ) {
        val item: ToolContent = mAdapter.getItem(position)

        // At most 3 running downloads at once; the check applies only when an item would start downloading.
        if ((item.isDownLoadPre() || item.isDownFail() || item.isDownLoadWait()) &&
            Aria.download(this).dRunningTask != null && Aria.download(this).dRunningTask.size >= 3) {
            showToast("当前已有3个文件正在下载，请稍后再试")
            return
        }

        // Looked up by the item's content URL, and the branches below use its id and filePath.
        val firstDownloadEntity = Aria.download(this).getFirstDownloadEntity(item.content)

        //待下载状态
        if (item.isDownLoadPre()) {
            createDownLoadTask(item)
            addDownload(item.toolContentId)
            // Raises the shown count locally and redraws only this row, without fetching the list
            // again.
            mAdapter.getItem(position).downloadNum += 1
            mAdapter.notifyItemChanged(position)
        } else if (item.isDownLoadRunning()) {
            //下载中，状态改为暂停
            Aria.download(this).load(firstDownloadEntity.id) //task的id
                .stop()
        } else if (item.isDownFail()) {
            //下载失败
            Aria.download(this).load(firstDownloadEntity.id) //task的id
                .reTry()
        } else if (item.isDownLoadWait()) {
            //暂停中，状态改为下载中
            Aria.download(this).load(firstDownloadEntity.id) //task的id
                .resume(true)
        } else if (item.isDownLoadComplete()) {
            // If the recorded path cannot be opened, openFail repeats the fresh-download steps for
            // the same item.
            FileUtils.openFileByPath(requireActivity,
                firstDownloadEntity.filePath,
                object : IOpenFileCallback {
                    override fun openFail() {
                        showToast("要打开的文件不存在,即将重新下载该文件")
                        createDownLoadTask(item)
                        mAdapter.getItem(position).downloadNum += 1
                        addDownload(item.toolContentId)
                        mAdapter.notifyItemChanged(position)
                    }

                    // No action is taken here.
                    override fun openNotApp(filePath: String?) {
                    }
                })
        }
    }

}
