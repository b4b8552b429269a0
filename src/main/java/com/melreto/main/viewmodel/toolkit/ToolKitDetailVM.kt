/*
 * Backs a tool kit detail screen: it loads the official store id, a share-page base URL and the
 * tool portfolio detail, and exposes the results through LiveData. init must run first because
 * every request passes _toolKitId. Most later actions read getToolDetailDTO or _officalStoreId, so
 * they depend on those loads having succeeded. The whole-file download goes through Aria, keyed on
 * the detail's fileUrl. checkAllDownloadState either offers to open a finished file or records a
 * download on the server and starts a new task.
 */
package com.melreto.main.viewmodel.toolkit

import android.Manifest
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.arialyy.aria.core.Aria
import com.melreto.base.arouter.RouterManager
import com.melreto.base.cons.MagicConstants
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
import com.melreto.entity.main.toolkit.ToolCategoryDTO
import com.melreto.shared.ShareHelper
import com.melreto.shared.entity.SharedDTO
import com.permissionx.guolindev.PermissionX
import com.umeng.analytics.MobclickAgent

class ToolKitDetailVM(application: Application) : BaseVM(application) {

    /**
     * Set only by init. A null id is passed as-is to the repository calls and into the share and
     * report data.
     */
    var _toolKitId: String? = null
        private set

    /**
     * Filled by getOfficialStore. While it is null, createAdvisory does nothing at all.
     */
    var _officalStoreId: String? = null
        private set
    private var pageIndex = MagicConstants.INIT_PAGE_NUMBER

    private val _totalDownloadNumLiveData = MutableLiveData<Int>()
    val totalDownloadNumLiveData: LiveData<Int> = _totalDownloadNumLiveData

    fun init(toolKitId: String?) {
        this._toolKitId = toolKitId
        preLoad(true)
    }

    /**
     * A null or false showLoad skips the full-screen loader. getToolPortfolioDetail is a suspend
     * call awaited inside this block, while the other two start their own launch.
     */
    override fun preLoad(showLoad: Boolean?) {
        if (showLoad == true) {
            showFullLoading()
        }
        launch(true, {
            getOfficialStore()
            getH5Url()
            getToolPortfolioDetail()
        }, {
            hideFullLoading()
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    private fun getOfficialStore() {
        launch(false, {
            val response = StoreRepository.getOfficialStore()
            handleRequest(response, {
                _officalStoreId = it.data.storeId
            })
        })
    }

    fun createAdvisory(requireActivity: FragmentActivity) {
        // Copied into a local so the lambdas below see a non-null value even if the field changes.
        val storeId = _officalStoreId
        if (storeId != null) {

            MobclickAgent.onEvent(requireActivity, "MelreTo_home_advisory")
            launch(false, {
                showLoading()
                val response =
                    StoreRepository.createAdvisoryGroup(storeId, null)
                handleRequest(response, {

                    val body = SendToolMsgBody()
                    // Name and contentId come from the loaded detail and are null if it has not
                    // arrived yet.
                    body.name = getToolDetailDTO()?.name
                    body.targetUserId = it.data.communicationId
                    body.contentType = 3
                    body.msgType = 1
                    body.contentId = getToolDetailDTO()?.toolCategoryId
                    val intentEx = ConversationIntentEx().setActivity_2(requireActivity)
                        .setCommunicationId_2(it.data.communicationId)
                        .setGroupId_2(it.data.groupId).setStoreId(storeId)
                        .setFrom("/main/DocumentDetailAc")
                        .setToolContentDTO(body)

                    RouterManager.navigation(IMService::class.java).startConversation(intentEx)

                    // The endpoint path is the event key, so observers of requestActionLiveData
                    // can tell which action finished and read the outcome from the boolean.
                    requestActionLiveData.value = ResultEvent(
                        "/melreto-enterprise-service/api-common/v1/communication/createAdvisoryGroup",
                        true,
                        ""
                    )

                    hideLoading()
                })
            }, {
                // Uses the same key as the event above, so only the boolean distinguishes the two.
                requestActionLiveData.value = ResultEvent(
                    "/melreto-enterprise-service/api-common/v1/communication/createAdvisoryGroup",
                    false,
                    ""
                )

            })
        }

    }

    /**
     * Posts its event only inside handleRequest's success block, under its own endpoint key.
     */
    fun addToolPortfolioDownload() {
        launch(false, {
            val response = ToolKitRepository.addToolPortfolioDownload(_toolKitId)
            handleRequest(response, {
                requestActionLiveData.value = ResultEvent(
                    "/melreto-enterprise-service/api-app/v1/tool/addToolPortfolioDownload", true, ""
                )
            })
        })
    }

    private val _toolDetailResult = MutableLiveData<ToolCategoryDTO>()
    val toolDetailResult: LiveData<ToolCategoryDTO> = _toolDetailResult
    /**
     * Returns null until getToolPortfolioDetail has succeeded. Sharing, advisory messages and
     * downloads all read the detail through this method.
     */
    fun getToolDetailDTO() = _toolDetailResult.value
    private suspend fun getToolPortfolioDetail() {
        val response = ToolKitRepository.getToolPortfolioDetail(_toolKitId)
        handleRequest(response, {
            hideFullLoading()
            // The !! throws if data or totalDownloadNum is null, so the detail LiveData is only
            // set when a count is present.
            _totalDownloadNumLiveData.value = it.data?.totalDownloadNum!!
            _toolDetailResult.value = it.data
            // true when no download task exists yet for the whole file
            val allDw = Aria.download(this).getFirstDownloadEntity(it.data?.fileUrl)
            _allFileUrlResult.notifyValue(allDw == null, it.data?.fileUrl)

        })
    }

    private val _toolUrlResult = LiveDoubleData<String, String>()
    val toolUrlResult: LiveData<DoubleData<String, String>> = _toolUrlResult
    /**
     * Pairs the URL with the caller's fileName so observers receive both in one emission.
     */
    fun getDownloadUrl(cid: String?, type: String, fileName: String) {
        launch(false, {
            showLoading()
            val response = ToolKitRepository.getDownloadUrl(cid, type)
            handleRequest(response, {
                hideLoading()
                _toolUrlResult.notifyValue(it.data.url, fileName)
            })
        })
    }

    private val _allFileUrlResult = LiveDoubleData<Boolean, String?>()
    val allFileUrlResult: LiveData<DoubleData<Boolean, String?>> = _allFileUrlResult

    /**
     * Android 13 (Tiramisu) and above ask for the three granular media permissions; older versions
     * ask for read and write external storage. onGranted runs only when every requested permission
     * is granted; otherwise a toast says the download cannot proceed.
     */
    fun checkPermision(ac: AppCompatActivity, onGranted: () -> Unit): Boolean {
        var ok = false
        var pers = ArrayList<String>()
        if (VersionUtils.isAndroidTIRAMISU()) {
            pers.add(Manifest.permission.READ_MEDIA_AUDIO)
            pers.add(Manifest.permission.READ_MEDIA_VIDEO)
            pers.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            pers.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            pers.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        PermissionX.init(ac).permissions(pers)
            .onExplainRequestReason { scope, deniedList -> }
            .request { allGranted, grantedList, deniedList ->
                ok = if (allGranted) {
                    onGranted()
                    true
                } else {
                    showToast("您未授予相关应用权限，无法进行下载")
                    false
                }

            }
        return ok
    }

    /**
     * Only an existing task that is also complete opens the dialog. No task, or an unfinished one,
     * falls to the else branch, which both calls addToolPortfolioDownload and creates a task.
     */
    fun checkAllDownloadState(ac: AppCompatActivity) {
        val allDw = Aria.download(this).getFirstDownloadEntity(getToolDetailDTO()?.fileUrl)
        if (allDw != null && allDw.isComplete) {
            IOSAlertDialogEx().setTitle("是否需要打开该文件？").setTitleTxtSize(17)
                .setMsg("文件下载完成，已保存至${allDw.filePath}").setMsgTxtSize(14).setLeftTxt("取消")
                .setRightTxt("打开").setRightClickListener {
                    // If the saved file cannot be opened, the flag is re-emitted as true ("no
                    // task") and the download restarts into the same path. openNotApp does
                    // nothing.
                    FileUtils.openFileByPath(ac, allDw.filePath, object : IOpenFileCallback {
                        override fun openFail() {
                            showToast("要打开的文件不存在,即将重新下载该文件")
                            _allFileUrlResult.notifyValue(true, getToolDetailDTO()?.fileUrl)
                            performDownloadAll(ac)
                        }

                        override fun openNotApp(filePath: String?) {
                        }
                    })
                }.show()

        } else {
            addToolPortfolioDownload()
            performDownloadAll(ac)
        }
    }

    /**
     * The target is SAVE_PATH followed by the detail's fileName. ignoreFilePathOccupy lets the
     * task be created even when that path is already in use, which the re-download in openFail
     * relies on. Aria's own permission check is skipped, since checkPermision handles permissions.
     */
    private fun performDownloadAll(ac: AppCompatActivity) {
        Aria.download(this).load(getToolDetailDTO()?.fileUrl)
            .setFilePath(FileUtils.SAVE_PATH + getToolDetailDTO()?.fileName)
            .ignoreFilePathOccupy().ignoreCheckPermissions().create()
    }

    private val _h5UrlResult = MutableLiveData<String>()
    val h5UrlResult: LiveData<String> = _h5UrlResult
    fun getH5UrlDTO(): String? = _h5UrlResult.value
    private fun getH5Url() {
        launch(false, {
            val response = PubRepository.getH5Url(H5Type.TOOLDOWNLOAD.type)
            handleRequest(response, {
                _h5UrlResult.value = it.data?.url
            })
        })

    }

    fun generateShareDTO(): SharedDTO? {
        // The link is the H5 base URL with the TOOLDOWNLOAD params appended, formatted with the
        // tool kit id and "share". If the base URL has not loaded, the safe call passes null to
        // format. The method returns null until the detail is loaded.
        val url = H5Type.format(getH5UrlDTO()?.plus(H5Type.TOOLDOWNLOAD.params), _toolKitId, "share")
        val toolDetailDTO = getToolDetailDTO()
        if (toolDetailDTO != null) {
            return SharedDTO(toolDetailDTO.name, toolDetailDTO.intro, url, "")
        }
        return null
    }

    fun gotoReportAc(requireActivity: FragmentActivity) {
        // The report screen receives the tool kit id under "id" and the article complaint relation
        // type.
        ShareHelper.gotoReportAc(requireActivity, Bundle().apply {
            putString("id", _toolKitId)
            putInt("relationType", ComplaintReplationType.article.value)
        })
    }
}
