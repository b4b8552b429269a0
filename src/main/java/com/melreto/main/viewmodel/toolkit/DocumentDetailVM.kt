/*
 * Backs a document detail screen. initData stores the content id and any cached JSON detail, then
 * starts three independent requests: H5 link, full detail and official store id. Their results
 * arrive through LiveData that the screen observes. Download actions read the current detail and
 * move the Aria task for its content URL through create, stop, retry, resume or open. The advisory
 * chat, share and report helpers reuse the id, store id and detail gathered here, so they only
 * produce results once those requests have succeeded.
 */
package com.melreto.main.viewmodel.toolkit

import android.Manifest
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.arialyy.aria.core.Aria
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.net.pub.PubRepository
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.data.net.toolkit.ToolKitRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.provider.IMService
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.core.event.ResultEvent
import com.melreto.core.listener.IOpenFileCallback
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.utils.VersionUtils
import com.melreto.core.utils.file.FileUtils
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.enums.ComplaintReplationType
import com.melreto.entity.enums.H5Type
import com.melreto.entity.im.ConversationIntentEx
import com.melreto.entity.im.SendToolMsgBody
import com.melreto.entity.main.toolkit.ToolContent
import com.melreto.shared.ShareHelper
import com.melreto.shared.entity.SharedDTO
import com.blankj.utilcode.util.LogUtils
import com.permissionx.guolindev.PermissionX
import com.umeng.analytics.MobclickAgent
import java.io.File

class DocumentDetailVM(application: Application) : BaseVM(application) {

    /**
     * Set only by initData; used as the id for the detail request, the share link and the report
     * bundle.
     */
    var _toolContentId: String? = null
        private set


    /**
     * 所有文件下载的url地址
     */
    private val _allFileUrlResult = LiveDoubleData<Boolean, String?>()
    /**
     * The Boolean is true when Aria has no download entity for the content URL, and is pushed as
     * false once a completed download is found; the String is the content URL.
     */
    val allFileUrlResult: LiveData<DoubleData<Boolean, String?>> = _allFileUrlResult


    /**
     * 文件下载数量
     */
    private val _downloadNumLiveData = MutableLiveData<Int>()
    val downloadNumLiveData: LiveData<Int> = _downloadNumLiveData



    /**
     * 获取详情结果
     */
    private val _toolDetailResult = MutableLiveData<ToolContent>()
    val toolDetailResult: LiveData<ToolContent> = _toolDetailResult

    fun getDetailDTO() : ToolContent? {
        return _toolDetailResult.value
    }


    /**
     * 获取Url地址结果
     */
    private val _toolUrlResult = LiveDoubleData<String, String?>()
    val toolUrlResult: LiveData<DoubleData<String, String?>> = _toolUrlResult


    //H5地址
    private val _h5UrlResult = MutableLiveData<String>()
    val h5UrlResult: LiveData<String> = _h5UrlResult

    //H5地址
    fun getH5UrlDTO() : String? {
        return _h5UrlResult.value
    }


    /**
     * Filled asynchronously by getOfficialStore; until then it is null and createAdvisory does
     * nothing.
     */
    var _officalStoreId : String? = null
        private set

     /**
      * Parsing the passed JSON first lets observers show a detail before getToolContent replaces
      * it with the server copy. The three requests run in separate launches, so they can finish in
      * any order.
      */
     fun initData(id : String?, json : String?) {
        _toolContentId = id

         json?.run {
             _toolDetailResult.value = JSON.parseObject(
                 this,
                 ToolContent::class.java
             )
         }

         getH5Url()
         getToolContent()
         getOfficialStore()
    }



    private fun getH5Url() {
        launch(false, {

            handleRequest(PubRepository.getH5Url(H5Type.TOOLDOWNLOAD_2.type), {
                _h5UrlResult.value = it.data?.url
            })

        })
    }


    /**
     * 获取官博id
     */
    private fun getOfficialStore() {
        launch(false, {
            handleRequest(StoreRepository.getOfficialStore(), {
                _officalStoreId = it.data.storeId
            })
        })
    }


    /**
     * 获取文章详情
     */
    private fun getToolContent() {
        launch(false, {
            showLoading()
            handleRequest(ToolKitRepository.getToolContent(_toolContentId), {
                hideLoading()
                _toolDetailResult.value = it.data


                // Looking up an existing Aria entity for the content URL tells the screen whether
                // this file was ever queued, so it can pick the initial download state.
                val entity = Aria.download(this).getFirstDownloadEntity(it.data?.content)
                _allFileUrlResult.notifyValue(entity == null, it.data?.content)
            })
        })
    }


    /**
     * 创建资讯群聊
     */
    fun createAdvisory(requireActivity: FragmentActivity) {

        // Reads the store id once, so the whole request uses one value even if the field is
        // reassigned meanwhile.
        val storeId = _officalStoreId

        storeId?.let { sid ->
            MobclickAgent.onEvent(requireActivity, "MelreTo_home_advisory")


            launch(false, {
                showLoading()
                handleRequest(StoreRepository.createAdvisoryGroup(sid, null), {
                    // The message body is built from the current detail; if there is no detail, no
                    // conversation is opened, but the success event below is still posted.
                    getDetailDTO()?.run {
                        val bean = SendToolMsgBody()
                        bean.name = fileName
                        bean.targetUserId = it.data.communicationId
                        bean.contentType = contentType
                        // The message type stays fixed at 2 for every tool message sent from here.
                        bean.msgType = 2
                        bean.contentId = toolContentId
                        RouterManager.navigation(IMService::class.java).startConversation(
                            ConversationIntentEx()
                                .setActivity_2(requireActivity)
                                .setCommunicationId_2(it.data.communicationId)
                                .setGroupId_2(it.data.groupId)
                                .setStoreId(sid)
                                .setFrom("/main/DocumentDetailAc")
                                .setToolContentDTO(bean)
                        )
                    }
                    requestActionLiveData.value = ResultEvent(
                        "/melreto-enterprise-service/api-common/v1/communication/createAdvisoryGroup",
                        true,
                        ""
                    )
                    hideLoading()
                })
            }, {
                // This second lambda is the failure path of launch, so observers get the same path
                // with false.
                requestActionLiveData.value = ResultEvent(
                    "/melreto-enterprise-service/api-common/v1/communication/createAdvisoryGroup",
                    false,
                    ""
                )
            })
        }
    }


    /**
     * 获取下载地址
     */
    fun getDownloadUrl() {
        launch(false, {
            showLoading()
            handleRequest(ToolKitRepository.getDownloadUrl(getDetailDTO()?.toolContentId, "1"), {
                hideLoading()
                // Pairs the download URL from the server with the file name from the current
                // detail, so the observer can name the saved file.
                _toolUrlResult.notifyValue(it.data.url, getDetailDTO()?.fileName)
            })
        })
    }


    fun downloadPreAction(requiresActivity : AppCompatActivity) {
        checkPermision(requiresActivity) {
            downloadAction(requiresActivity)
        }
    }

    fun checkPermision(ac : AppCompatActivity): Boolean = checkPermision(ac, null)

    /**
     * On Android 13 and above the granular media read permissions are requested; on older versions
     * the legacy read and write storage permissions are requested instead. onGranted runs only
     * when every requested permission is granted. A denial shows a toast and skips the download.
     */
    private fun checkPermision(ac : AppCompatActivity, onGranted: (() -> Unit)?): Boolean {
        val permissions = mutableListOf<String>()
        if (VersionUtils.isAndroidTIRAMISU()) {
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO)
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        var isSuccess = false
        PermissionX.init(ac).permissions(permissions)
            .onExplainRequestReason { _, _ ->

            }.request { allGranted, _, _ ->
                when (allGranted) {
                    true -> {
                        isSuccess = true
                        onGranted?.invoke()
                    }
                    false -> {
                        showToast("您未授予相关应用权限，无法进行下载")
                    }
                }
            }

        return isSuccess
    }

    fun downloadAction(ac : AppCompatActivity) {
        // The branch is chosen from the detail's own state flags, checked in order: not yet
        // started, running, failed, waiting, then anything else as the completed case.
        getDetailDTO()?.run {


            val downLoadEntity =
                Aria.download(this@DocumentDetailVM).getFirstDownloadEntity(content)

            when {
                isDownLoadPre -> {

                    createDownLoadTask(content, fileName)
                    // A new task is reported to the server and counted locally, and the new count
                    // is pushed to observers.
                    addDownload(toolContentId)
                    downloadNum++
                    _downloadNumLiveData.value = downloadNum
                }
                isDownLoadRunning -> {
                    //取消下载
                    downLoadEntity?.run {
                        // Tapping while running stops the Aria task, which serves as cancel.
                        Aria.download(this@DocumentDetailVM).load(downLoadEntity.id).stop()
                    }
                }
                isDownFail -> {
                    downLoadEntity?.run {
                        //继续下载
                        Aria.download(this@DocumentDetailVM).load(downLoadEntity.id).reTry()
                    }
                }
                isDownLoadWait -> {
                    downLoadEntity?.run {
                        //继续下载
                        Aria.download(this@DocumentDetailVM).load(downLoadEntity.id).resume(true)
                    }
                }
                else -> {
                    // Completion is accepted from either Aria's entity or the detail flag, but the
                    // open dialog appears only when an Aria entity exists, because it needs that
                    // entity's filePath.
                    if (downLoadEntity?.isComplete == true || isDownLoadComplete) { //判定它的下载状态
                        _allFileUrlResult.notifyValue(false, getDetailDTO()?.content)
                        downLoadEntity?.run {
                            IOSAlertDialogEx()
                                .setTitle("是否需要打开该文件？")
                                .setTitleTxtSize(17)
                                .setMsg("文件下载完成，已保存至${downLoadEntity.filePath}")
                                .setMsgTxtSize(14)
                                .setLeftTxt("取消")
                                .setRightTxt("打开")
                                .setRightClickListener {
                                    FileUtils.openFileByPath(
                                        ac,
                                        downLoadEntity.filePath,
                                        object : IOpenFileCallback {
                                            override fun openNotApp(filePath: String?) {

                                            }

                                            // If the saved file cannot be opened, the task is
                                            // created again and counted and reported just like a
                                            // fresh download.
                                            override fun openFail() {
                                                showToast("要打开的文件不存在,即将重新下载该文件")
                                                createDownLoadTask(content, fileName)
                                                downloadNum++
                                                _downloadNumLiveData.value = downloadNum
                                                addDownload(toolContentId)
                                            }
                                        }
                                    )
                                }
                                .show()
                        }
                    }
                }
            }
        }
    }

    /**
     * 创建下载任务
     */
    fun createDownLoadTask(downloadUrl : String?, fileName : String?) {

        // A null or blank URL stops here with a toast, so no Aria task is created.
        if (downloadUrl.isNullOrBlank()) {
            showToast("下载地址无效，请检查")
            return
        }

        // All whitespace is stripped from the name, e.g. "annual report.pdf" becomes
        // "annualreport.pdf" under the save path. A null name makes the string template append the
        // literal text null.
        val filePath = FileUtils.SAVE_PATH + fileName?.replace("\\s".toRegex(), "")
        // Rejects names whose resolved path escapes the save directory, e.g. a name containing
        // "../", before Aria writes anything.
        if (!isInsideSaveDir(filePath)) {
            showToast("文件名无效，请检查")
            return
        }

        Aria.download(this)
            .load(downloadUrl)
            .setFilePath(filePath)
            .ignoreFilePathOccupy()
            .ignoreCheckPermissions()
            .create()


        LogUtils.e("创建下载任务")
    }

    /**
     * 判断文件路径是否位于下载保存目录之内
     */
    private fun isInsideSaveDir(filePath: String): Boolean {
        // Appending "x" and taking the parent yields the directory that SAVE_PATH names as a
        // prefix. Both paths are made canonical, so ".." segments and links are resolved before
        // comparison.
        val baseDir = File(FileUtils.SAVE_PATH + "x").canonicalFile.parentFile ?: return false
        val target = File(filePath).canonicalFile
        // Requiring the separator after the base keeps a sibling folder that shares the prefix
        // (base "dl" vs "dl2") from passing.
        return target.path.startsWith(baseDir.path + File.separator)
    }


    /**
     * 下载成功处理
     */
    fun addDownload(toolContentId: String) {
        // Tells the server a download was started for this content and emits a success event with
        // that endpoint path.
        launch(false, {
            handleRequest(ToolKitRepository.addDownload(toolContentId), {
                requestActionLiveData.value = ResultEvent(
                    "/melreto-enterprise-service/api-app/v1/tool/addDownload", true, ""
                )
            })
        })
    }


    fun generateShareDTO() : SharedDTO? {
        // The H5 base URL plus the type's parameter template is filled with the content id and the
        // "share" marker. If the H5 URL has not arrived yet, a null base is passed to format.
        val str = H5Type.format(getH5UrlDTO()?.plus(H5Type.TOOLDOWNLOAD_2.params), _toolContentId, "share")


        // Returns null when no detail is loaded; otherwise the detail title becomes the share
        // title with empty extra fields.
        getDetailDTO()?.run {
            return SharedDTO(title, "", str, "")
        }
        return null

    }

    fun gotoReportAc(requireActivity : FragmentActivity) {
        val bundle = Bundle().run {
            putString("id", _toolContentId)
            // The report always uses the article relation type, together with this content's id.
            putInt("relationType", ComplaintReplationType.article.value)

            return@run this
        }

        ShareHelper.gotoReportAc(requireActivity, bundle)
    }

    /**
     * Left empty, so BaseVM's preload hook does nothing for this screen.
     */
    override fun preLoad(showLoad: Boolean?) {

    }
}
