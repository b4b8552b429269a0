/*
 * Uploads local files to object storage, first running an image-moderation scan for some upload
 * types. preLoad fetches a security token to build the OSS client and bucket name, and a profile
 * whose keys build the image-audit client and its scene list; upload depends on both being ready.
 * upload either scans every existing file through profileCheck and continues only if none is
 * blocked, or goes straight to ossUpload. ossUpload uploads the head of the list, removes it and
 * calls itself again until the list is empty, then reports the collected results. showWaitDialog
 * and hideWaitDialog share _fullscreenView and _windowManager to show either a window overlay or a
 * WaitDialog.
 */
package com.melreto.base.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.viewModelScope
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.aliyun.imageaudit20191230.Client
import com.aliyun.imageaudit20191230.models.ScanImageAdvanceRequest
import com.aliyun.imageaudit20191230.models.ScanImageAdvanceRequest.ScanImageAdvanceRequestTask
import com.aliyun.tea.TeaException
import com.aliyun.tea.TeaModel
import com.aliyun.teaopenapi.models.Config
import com.aliyun.teautil.Common
import com.aliyun.teautil.models.RuntimeOptions
import com.melreto.app.BuildConfig
import com.melreto.base.R as BaseR
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.oss.OSSManager
import com.melreto.base.data.net.oss.OSSRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.utils.file.FileUtils
import com.melreto.dialogx.dialogs.WaitDialog
import com.melreto.entity.upload.DefaultUploadDTO
import com.melreto.entity.upload.LocalFileDTO
import com.talnono.toaster.Toaster
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class UploadVMExt(application: Application) : BaseVM(application) {
    /**
     * Assigned only in getSecurityToken's success block; ossUpload reads it directly, so preLoad
     * must have succeeded before any upload.
     */
    lateinit var mOssClient: OSSClient
    lateinit var mBucketName: String
    /**
     * Stays null until the IO coroutine started by getProfile has run; outside code can only read
     * it.
     */
    var mProfileClient: Client? = null
        private set
    /**
     * Passed as the scenes of every scan request; empty until the profile loads.
     */
    var mSceneList: List<String> = ArrayList()
        private set

    /**
     * Does nothing when logged out. The token and the profile are requested one after the other in
     * one coroutine, and a failure in either shows the same single toast.
     */
    override fun preLoad(showLoad: Boolean?) {
        if (!UserManager.isLogin()) return
        launch(isFullTip = false, tryBlock = {
            getSecurityToken()
            getProfile()
        }, catchBlock = { showToast("上传组件加载失败，请稍后重试") })
    }

    private suspend fun getSecurityToken() = handleRequest(
        response = OSSRepository.getSecurityToken(),
        successBlock = {
            val data = it.data
            val item = OSSManager.init(appContext, data)
            mOssClient = item.client
            mBucketName = item.bucketName
            LogUtils.e("OSSClient初始化完成$mBucketName")
        }
    )

    private suspend fun getProfile() = handleRequest(
        response = OSSRepository.getProfile(),
        successBlock = {
            viewModelScope.launch(Dispatchers.IO) {
                // Built in a separate IO coroutine, so getProfile and preLoad can return before
                // mProfileClient and mSceneList are set.
                val config = Config()
                    .setAccessKeyId(it.data.accessKeyId)
                    .setAccessKeySecret(it.data.accessKeySecret)
                    .setEndpoint(OSSManager.getImageEndpoint())
                    .setProtocol("https")
                mSceneList = it.data.imageScenesList
                mProfileClient = Client(config)
                LogUtils.e("Profile Client 初始化完成")
            }
        }
    )

    fun upload(
        activity: Activity?,
        isDialog: Boolean? = false,
        callback: IUploadCallback?,
        additionId: String?,
        pid: String?,
        uploadType: OSSManager.UploadType,
        fileList: MutableList<LocalFileDTO>
    ) {
        // Types that need no scan go straight to ossUpload.
        if (needProfileCheck(uploadType)) {
            viewModelScope.launch(Dispatchers.Main) {
                profileCheck(isDialog, activity, fileList, object : IProfileCheckCallback {
                    override fun onSuccess() {
                        // Starts the upload with a fresh empty result list once the scan has
                        // passed.
                        ossUpload(
                            isDialog,
                            activity,
                            callback,
                            additionId,
                            pid,
                            uploadType,
                            fileList,
                            ArrayList()
                        )
                    }

                    // A blocked or failed scan hides the wait UI and shows a toast; the upload
                    // callback gets no call.
                    override fun onFail() {
                        hideWaitDialog(isDialog, activity)
                        Toaster.showShort("图片内容违规，无法上传")
                    }
                })
            }
        } else {
            ossUpload(isDialog, activity, callback, additionId, pid, uploadType, fileList, ArrayList())
        }
    }

    private fun profileCheck(
        isDialog: Boolean? = false,
        activity: Activity?,
        fileList: List<LocalFileDTO>,
        callback: IProfileCheckCallback?
    ) {
        // The dialog is shown inside launch, but the scan runs in a child IO coroutine. launch's
        // error handling does not see scan errors, so the inner try handles them.
        launch(isFullTip = false, tryBlock = {
            showWaitDialog(isDialog, activity, "正在上传")
            viewModelScope.launch(Dispatchers.IO) {
                val tasks = ArrayList<ScanImageAdvanceRequestTask>()
                val streams = ArrayList<FileInputStream>()
                for (i in 0 until fileList.size) {
                    val item = fileList[i]
                    // Missing files are skipped, so they are neither scanned nor able to block the
                    // upload.
                    if (!item.file.exists()) continue
                    // Each stream stays open until the finally block, because scanImageAdvance
                    // reads the streams while it runs.
                    val inputStream = FileInputStream(item.file)
                    streams.add(inputStream)
                    val task = ScanImageAdvanceRequestTask()
                        .setDataId(item.localId.toString())
                        .setImageTimeMillisecond(1)
                        .setInterval(1)
                        .setMaxFrames(1)
                        .setImageURLObject(inputStream)
                    tasks.add(task)
                }
                val scanImageAdvanceRequest = ScanImageAdvanceRequest()
                    .setTask(tasks)
                    .setScene(mSceneList)
                val runtime = RuntimeOptions()
                try {
                    // Needs getProfile to have finished. Any other exception also reports a failure.
                    val imageAuditResponse = mProfileClient!!.scanImageAdvance(scanImageAdvanceRequest, runtime)
                    LogUtils.e(Common.toJSONString(TeaModel.buildMap(imageAuditResponse)))
                    LogUtils.e(imageAuditResponse?.body?.data)
                    // Passes only if no sub-result of any result has the suggestion "block". A
                    // result with null subResults counts as clean, an empty results list passes,
                    // and a null body, data or results fails. Example: results [[pass], [pass,
                    // block]] gives false.
                    val passed = imageAuditResponse?.body?.data?.results?.all { result ->
                        result?.subResults?.none { sub -> sub?.suggestion == "block" } ?: true
                    } ?: false
                    // The verdict is posted back to Main, since the callbacks touch dialogs and
                    // start the upload.
                    viewModelScope.launch(Dispatchers.Main) {
                        if (passed) {
                            callback?.onSuccess()
                        } else {
                            callback?.onFail()
                        }
                    }
                } catch (error: TeaException) {
                    LogUtils.e(Common.toJSONString(error))
                    LogUtils.e(error.code)
                    viewModelScope.launch(Dispatchers.Main) {
                        callback?.onFail()
                    }
                } catch (error: Exception) {
                    LogUtils.e(error.toString())
                    viewModelScope.launch(Dispatchers.Main) {
                        callback?.onFail()
                    }
                } finally {
                    // Each close is wrapped separately, so one failing close still lets the rest
                    // run.
                    streams.forEach { stream -> runCatching { stream.close() } }
                }
            }
        })
    }
    
    /**
     * The qa flavor never scans, whatever the type.
     */
    private fun needProfileCheck(uploadType: OSSManager.UploadType): Boolean {
        return (uploadType == OSSManager.UploadType.release
                || uploadType == OSSManager.UploadType.person
                || uploadType == OSSManager.UploadType.reply
                || uploadType == OSSManager.UploadType.commentPic
                || uploadType == OSSManager.UploadType.report)
                && BuildConfig.FLAVOR != "qa"
    }

    /**
     * Recursive over shared mutable lists: each call handles fileList[0], removes it and recurses,
     * while resultList gathers one DTO per uploaded file.
     */
    fun ossUpload(
        isDialog: Boolean? = false,
        activity: Activity?,
        callback: IUploadCallback?,
        additionId: String?,
        pid: String?,
        uploadType: OSSManager.UploadType,
        fileList: MutableList<LocalFileDTO>,
        resultList: MutableList<DefaultUploadDTO>
    ) {
        launch(isFullTip = false, tryBlock = {
            showWaitDialog(isDialog, activity, "正在上传")
            if (fileList.size <= 0) {
                // Ends the recursion. An empty list on the first call reports success right away
                // with an empty result list.
                hideWaitDialog(isDialog, activity)
                callback?.uploadSuccess(resultList)
                return@launch
            }
            val item = fileList[0]
            if (!item.file.exists()) {
                // A missing file is dropped and the chain continues with the next one without
                // being added to the results.
                viewModelScope.async {
                    fileList.removeAt(0)
                    ossUpload(isDialog, activity, callback, additionId, pid, uploadType, fileList, resultList)
                }.await()
                return@launch
            }
            val objectKey = generateObjectKey(uploadType, additionId, pid ?: "", item.file.name)
            val put = PutObjectRequest(mBucketName, objectKey, item.file.path)
            mOssClient.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    // The public URL is the OSS host followed by the same object key used for the
                    // put.
                    val url = OSSManager.getHost() + put.objectKey
                    LogUtils.e("上传成功", url)
                    resultList.add(DefaultUploadDTO(item.file.name, url, item.localId))
                    // The head is removed only after success, so fileList[0] stays the file being
                    // uploaded for the whole call.
                    fileList.removeAt(0)
                    ossUpload(isDialog, activity, callback, additionId, pid, uploadType, fileList, resultList)
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    LogUtils.e("上传失败", clientException.toString(), serviceException.toString())
                    // A failure stops the chain: the remaining files stay in fileList and the
                    // partial resultList is never reported.
                    callback?.uploadFailed()
                    hideWaitDialog(isDialog, activity)
                    Toaster.showShort("上传失败，请重试")
                }

            })
        })
    }

    // 获取阿里云OSS上传路径
    private fun generateObjectKey(
        uploadType: OSSManager.UploadType,
        additionId: String?,
        pid: String,
        fileName: String
    ): String {
        //object表示上传到OSS的文件名
        val newFileName = FileUtils.makerFileName(fileName)
        // The key joins uploadType.value and additionId with no separator, then "/" pid "/"
        // yyyy-MM "/" name. Example: value "a/", additionId "42", pid "" gives
        // "a/42//<yyyy-MM>/<new name>".
        return StringBuffer()
            .append(uploadType.value)
            .append(additionId)
            .append("/")
            .append(pid)
            .append("/")
            .append(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM")))
            .append("/")
            .append(newFileName)
            .toString()
    }

    /**
     * A non-null view means the overlay is attached to the window; show and hide both check this.
     */
    private var _fullscreenView: View? = null
    private var _windowManager: WindowManager? = null

    /**
     * True when no WaitDialog is currently showing, so a new one may be opened.
     */
    private fun noRunningDialog(): Boolean = WaitDialog.getRunningDialogList().size == 0

    /**
     * With an activity, true adds the overlay once and false opens a WaitDialog only if none is
     * showing, while null shows nothing. Without an activity, a global WaitDialog opens if none is
     * showing.
     */
    private fun showWaitDialog(isDialog: Boolean?, activity: Activity?, msg: String) {
        if (activity != null) {
            if (isDialog == true && _fullscreenView == null) {
                showFullView(activity)
            } else if (isDialog == false && noRunningDialog()) {
                WaitDialog.show(activity, msg)
            }
        } else if (noRunningDialog()) {
            WaitDialog.show(msg)
        }
    }

    private fun showFullView(activity: Activity) {
        val context: Context = activity
        // 获取LayoutInflater实例
        // 这个方法的返回值是LayoutInflater类型
        val layoutInflater = LayoutInflater.from(context)
        // Inflated with no parent because it is added straight to the window, not to a view tree.
        _fullscreenView = layoutInflater.inflate(BaseR.layout.base_loading_pd, null)
        _fullscreenView?.setBackgroundColor(Color.TRANSPARENT)
        // A full-screen translucent panel above the activity; FLAG_NOT_FOCUSABLE keeps key focus
        // away from it.
        val layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        // 把此布局添加到window上去
        _windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        _windowManager?.addView(_fullscreenView, layoutParams)
        // The label always shows the upload text, whatever message showWaitDialog was given.
        _fullscreenView?.findViewById<AppCompatTextView>(BaseR.id.msg)?.apply {
            this.text = "正在上传"
        }
        _fullscreenView?.findViewById<ImageView>(BaseR.id.progress_image)?.apply {
            val animation = AnimationUtils.loadAnimation(context, BaseR.anim.ul_loading_progress_anim)
            this.startAnimation(animation)
        }
    }

    /**
     * Follows the same branches as showWaitDialog. With an activity and isDialog null, it takes
     * the dismiss branch.
     */
    fun hideWaitDialog(isDialog: Boolean?, activity: Activity?) {
        if (activity != null) {
            if (isDialog == true) {
                if (_fullscreenView != null) {
                    // Removed and cleared so a later showWaitDialog can attach a new overlay.
                    _windowManager?.removeView(_fullscreenView)
                    _fullscreenView = null
                }
            } else {
                WaitDialog.dismiss(activity)
            }
        } else {
            WaitDialog.dismiss()
        }
    }
}
