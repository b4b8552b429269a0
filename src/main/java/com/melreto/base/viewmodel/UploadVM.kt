/*
 * Fetches an OSS security token when the user is logged in, builds an OSS client from it, and
 * uploads a batch of files one at a time. upload moves the work to a worker thread. ossUpload then
 * takes the head of the list, skips it if it is missing, and uploads it asynchronously. The
 * success callback recurses with the shortened list and the growing result list. mOssClient and
 * mBucketName must be set by preLoad before any existing file is uploaded, because reading an
 * unset lateinit property throws.
 */
package com.melreto.base.viewmodel

import android.app.Application
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.net.oss.OSSManager
import com.melreto.base.data.net.oss.OSSManager.UploadType
import com.melreto.base.data.net.oss.OSSRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.provider.ILoginService
import com.melreto.core.thread.ThreadManager
import com.melreto.core.utils.file.FileUtils
import com.melreto.dialogx.dialogs.WaitDialog
import com.melreto.entity.upload.DefaultUploadDTO
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.talnono.toaster.Toaster
import java.io.File

class UploadVM(application: Application): BaseVM(application) {

    /**
     * Assigned only in preLoad's success handler, together with mBucketName.
     */
    lateinit var mOssClient: OSSClient
    lateinit var mBucketName: String

    private val TAG = "UploadVM"

    init {
        // Users who are not logged in get no token fetch here, so the OSS fields stay unset until
        // preLoad runs again.
        if (RouterManager.navigation(ILoginService::class.java).isLogin) {
            preLoad()
        }
    }

    override fun preLoad(showLoad: Boolean?) {
        launch(false, {
            handleRequest(OSSRepository.getSecurityToken(), {
                OSSManager.init(appContext, it.data).run {
                    mOssClient = client
                    mBucketName = bucketName
                }

                LogUtils.e("OSSClient初始化完成")
            })
        })
    }

    /**
     * callback 上传结果的回调
     * fileList    既然是用数组，那么就说明是批量上传
     */
    fun upload(callback: IUploadCallback?, additionId: String?, pid: String?, uploadType: UploadType,
               fileList: MutableList<File>) {
        ThreadManager.getInstance().runOnWorkThread {
            ossUpload(callback, additionId, pid, uploadType, fileList, mutableListOf())
        }
    }

    // 逐个上传文件，全部完成后回调
    fun ossUpload(callback: IUploadCallback?, additionId: String?, pid: String?, uploadType: UploadType,
               fileList: MutableList<File>, resultList: MutableList<DefaultUploadDTO>) {
        // Runs on every recursive step, including the final empty-list call, so the dialog is
        // re-shown before each file.
        ThreadManager.getInstance().runOnUIThread { WaitDialog.show("上传中") }
        // This is where the recursion ends. With three existing files, the fourth call sees an
        // empty list and delivers three DTOs. An empty input list succeeds at once with an empty
        // result.
        if (fileList.isEmpty()) {
            // 上传成功
            ThreadManager.getInstance().runOnUIThread {
                WaitDialog.dismiss()

                callback?.uploadSuccess(resultList)
            }
            return
        }

        val file = fileList[0]
        // Null or missing files are dropped without a result entry, so the result list can be
        // shorter than the input list.
        if (file?.exists() != true) {
            fileList.removeAt(0)
            ossUpload(callback, additionId, pid, uploadType, fileList, resultList)
            return
        }

        // 上传逻辑
        val objectKey = generateObjectKey(uploadType, additionId, pid!!, file.name)
        val put = PutObjectRequest(mBucketName, objectKey, file.path)
        mOssClient.asyncPutObject(put, object: OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                val url = OSSManager.getHost() + put.objectKey // 获取图片地址
                LogUtils.e("上传成功", url)

                resultList.add(DefaultUploadDTO(file.name, url))
                // The head is removed only after its upload succeeds, which mutates the caller's
                // list. The next step then continues from inside the OSS callback.
                fileList.removeAt(0)
                ossUpload(callback, additionId, pid, uploadType, fileList, resultList)
            }

            override fun onFailure(request: PutObjectRequest?,
                                   clientExcepion: ClientException?, serviceException: ServiceException?
            ) {
                LogUtils.e("上传失败")
                ThreadManager.getInstance().runOnUIThread { WaitDialog.dismiss() }

                // After a failure, the remaining files are not attempted and the results gathered
                // so far are not delivered. This callback is called directly rather than posted to
                // the UI thread as uploadSuccess is.
                callback?.uploadFailed()
                Toaster.showShort("上传失败，请重试")
            }
        })
    }

    private fun generateObjectKey(uploadType: UploadType, additionId: String?, pid: String, fileName: String): String {
        val newFileName = FileUtils.makerFileName(fileName)

        // The key is type value, additionId, "/", pid, "/", the current month as yyyy-MM, then the
        // new file name. A null additionId is appended as "null".
        val objectKeyBuffer = StringBuffer()
            .append(uploadType.value).append(additionId)
            .append("/").append(pid)
            .append("/").append(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM")))
            .append(newFileName)
        return objectKeyBuffer.toString()

    }
}
