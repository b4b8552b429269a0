/*
 * Uploads the local attachment of RongCloud media messages (image, short video, file, voice, GIF)
 * to Alibaba Cloud OSS and reports progress, the resulting URL or an error through the SDK's
 * MediaMessageUploader. attachMediaMessageUpload filters messages by object name and, when needed,
 * first fetches a security token to build the shared OSSClient and bucket name, then runs
 * uploadAction on a worker thread. uploadAction picks the local path and names for each message
 * type, builds the object key and starts an asynchronous put. It records the task in
 * mOSSAsyncTaskMap under the message id and blocks until the put ends. The cancel methods look
 * tasks up in that map under its lock; client, bucket name and finalOriginFileName are shared by
 * every upload.
 */
package com.melreto.im.manager

import android.content.Context
import android.net.Uri
import android.text.TextUtils

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.melreto.base.data.net.oss.OSSApi
import com.melreto.base.data.net.oss.OSSManager
import com.melreto.base.http.ServiceCreator
import com.melreto.base.viewmodel.IUploadCallback
import com.melreto.core.thread.ThreadManager
import com.melreto.core.utils.file.FileUtils
import com.melreto.entity.oss.OSSTokenDTO
import com.melreto.entity.upload.DefaultUploadDTO
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils

import io.reactivex.rxjava3.schedulers.Schedulers
import io.rong.imlib.IRongCallback
import io.rong.imlib.model.Message
import io.rong.message.FileMessage
import io.rong.message.GIFMessage
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.SightMessage

import java.util.LinkedHashMap

/**
 * 用于融云发送消息附件内容 oss 上传
 *
 * 支持上传取消操作
 */
object UploadMediaMessageManager {

    private const val TAG = "UploadMediaMessageManager"

    /**
     * Keyed by message id, so a task can be found again for cancelling; every access in this
     * object holds the lock on the map itself.
     */
    var mOSSAsyncTaskMap = LinkedHashMap<Int, OSSAsyncTask<*>>()

    //oss 服务端对应的BucketName
    private var mBucketName: String? = null
    /**
     * Stays null until initOssClient's token request succeeds, and attachMediaMessageUpload uses
     * that null to decide whether a token fetch must come first.
     */
    private var mOssClient: OSSClient? = null

    // OSS储存到客户端的文件名（包括后缀名）
    var finalOriginFileName: String = ""

    /**
     * 获取本地缓存的 oss 上传任务
     */
    @JvmStatic
    fun getOSSAsyncTaskLinkedLis() = mOSSAsyncTaskMap


    /**
     * 需要进行上传的消息类型
     */
    @JvmStatic
    fun needUpload(message: Message): Boolean {
        // These are RongCloud message type identifiers; for any other type
        // attachMediaMessageUpload returns at once and the uploader gets no callback at all.
        return message.objectName == "RC:ImgMsg"    //对应图片消息 ImageMessage
                || message.objectName == "RC:SightMsg"  //对应小视频消息 SightMessage
                || message.objectName == "RC:FileMsg"   //对应文件消息 FileMessage
                || message.objectName == "RC:HQVCMsg"   //对应语音消息 HQVoiceMessage
                || message.objectName == "RC:VcMsg"     //对应语音消息 HQVoiceMessage
                || message.objectName == "RC:GIFMsg"    //对应GIF消息 GIFMessage
    }

    /**
     * Joins type value + additionId + "/" + pid + "/" + current yyyy-MM + "/" + fileName, with no
     * separator between the type value and additionId; for example pid "42" and fileName "a.jpg"
     * end in "userId/42/<yyyy-MM>/a.jpg".
     */
    private fun generateObjectKey(uploadType: OSSManager.UploadType, additionId: String, pid: String, fileName: String): String {
        return java.lang.StringBuffer()
            .append(uploadType.value)
            .append(additionId)
            .append("/")
            .append(pid)
            .append("/")
            .append(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM")))
            .append("/")
            .append(fileName)
            .toString()
    }

    /**
     * 开启上传
     */
    @JvmStatic
    fun attachMediaMessageUpload(
        context: Context,
        message: Message,
        uploaderCallBack: IRongCallback.MediaMessageUploader
    ) {
        if (!needUpload(message)) return
        // With no client yet, the token is fetched asynchronously and the upload starts from its
        // success callback. The return keeps the message from also taking the direct path below.
        // If the fetch fails, the failure is logged and the uploader is given an error.
        mOssClient ?: let {
            // The list passed to uploadSuccess is ignored here; the call only signals that
            // mOssClient and mBucketName have just been set.
            initOssClient(context, object : IUploadCallback {
                override fun uploadSuccess(defaultUploadResult: List<DefaultUploadDTO>) {
                    ThreadManager.getInstance().runOnWorkThread {
                        uploadAction(context, message, uploaderCallBack)
                    }
                }

                override fun uploadFailed() {
                    LogUtils.e("Oss Client 初始化失败")
                    ThreadManager.getInstance().runOnUIThread { uploaderCallBack.error() }
                }
            })
            return
        }
        // uploadAction blocks in waitUntilFinished, so it is always run on a worker thread rather
        // than on the caller's thread.
        ThreadManager.getInstance().runOnWorkThread {
            uploadAction(context, message, uploaderCallBack)
        }
    }

    /**
     * Besides uploading, this rewrites the content's name to the resolved original file name
     * before the put, so the sent message carries that name even when the sender left it empty.
     */
    private fun uploadAction(
        context: Context,
        message: Message,
        uploaderCallBack: IRongCallback.MediaMessageUploader
    ) {
        // Private chats use the sender's id, groups the target id, and any other conversation type
        // gives an empty string, which becomes an empty segment in the object key.
        val targetId =
            message.conversationType.getTargetId(message)
        // These defaults survive only for object names outside the when below, which needUpload
        // has already excluded.
        var saveOssFileName = "unnamed"
        var resultPath = ""
        when (message.objectName) {
            "RC:FileMsg" -> { //文件
                val messageContent = message.content as FileMessage
                // The stored OSS name comes from FileUtils.makerFileName on the local path and is
                // kept apart from the display name held in finalOriginFileName.
                saveOssFileName = FileUtils.makerFileName(messageContent.localPath.toString())
                finalOriginFileName =
                    getOriginFileName(
                        messageContent.name,
                        messageContent.localPath.toString()
                    )
                messageContent.name = finalOriginFileName
                resultPath = messageContent.localPath.path.toString()
            }
            "RC:SightMsg" -> {
                val messageContent = message.content as SightMessage
                LogUtils.e(
                    TAG,
                    "getName:" + messageContent.name
                    , "getLocalPath:" + messageContent.localPath
                    , ",getDuration:" + messageContent.duration
                    , ",getSize:" + messageContent.size
                    , ",getMediaUrl:" + messageContent.mediaUrl,
                )
                // Unlike the other types, a short video derives its OSS name from the content
                // name, and its upload path comes from FileUtils.getFileAbsolutePath instead of
                // Uri.path.
                saveOssFileName = FileUtils.makerFileName(messageContent.name)
                finalOriginFileName = getOriginFileName(
                    messageContent.name,
                    messageContent.localPath.toString()
                )
                resultPath = FileUtils.getFileAbsolutePath(Utils.getApp(), messageContent.localPath)
                messageContent.name = finalOriginFileName
                LogUtils.e(
                    TAG,
                    "saveOssFileName:" + saveOssFileName,
                    finalOriginFileName,
                    "localPath:" + resultPath,
                )
            }
            "RC:ImgMsg" -> {
                val messageContent = message.content as ImageMessage
                saveOssFileName = FileUtils.makerFileName(messageContent.localPath.toString())
                finalOriginFileName =
                    getOriginFileName(
                        messageContent.name,
                        messageContent.localPath.toString()
                    )
                messageContent.name = finalOriginFileName
                resultPath = messageContent.localPath.path.toString()
            }
            "RC:GIFMsg" -> {
                val messageContent = message.content as GIFMessage
                saveOssFileName = FileUtils.makerFileName(messageContent.localPath.toString())
                finalOriginFileName =
                    getOriginFileName(
                        messageContent.name,
                        messageContent.localPath.toString()
                    )
                messageContent.name = finalOriginFileName
                resultPath = messageContent.localPath.path.toString()
            }
            "RC:VcMsg", "RC:HQVCMsg" -> {   // "RC:VcMsg" "RC:HQVCMsg" 对应语音消息  [HQVCMsg]  VcMsg
                val messageContent = message.content as HQVoiceMessage
                saveOssFileName = FileUtils.makerFileName(messageContent.localPath.toString())
                finalOriginFileName =
                    getOriginFileName(
                        messageContent.name,
                        messageContent.localPath.toString()
                    )
                messageContent.name = finalOriginFileName
                resultPath = messageContent.localPath.path.toString()
            }
        }
        // The literal "userId" is passed as additionId, so every key built here shares that
        // segment after the type value.
        val objectKey =
            generateObjectKey(
                OSSManager.UploadType.singleChat,
                "userId",
                targetId,
                saveOssFileName
            )
        LogUtils.e(TAG, "resultPath 上传路径：", objectKey)
        // mBucketName is set in initOssClient together with the client, so both come from the same
        // token.
        val put = PutObjectRequest(mBucketName, objectKey, resultPath)
        // Progress is a whole percent: 512 of 2048 bytes gives (512*100)/2048 = 25, and
        // multiplying before dividing in Long keeps small fractions from rounding to zero.
        put.progressCallback =
            OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
                val progress = ((currentSize * 100) / totalSize).toInt()
                ThreadManager.getInstance().runOnUIThread { uploaderCallBack.update(progress) }
            }
        // The put starts only when a client exists; with no client, nothing is uploaded and no
        // callback fires.
        mOssClient?.let { client ->
            val task = client.asyncPutObject(put, object :
                OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                    // The public URL is OSSManager.getHost() with the object key appended
                    // directly, and success is reported on the OSS callback thread, unlike update
                    // and error, which go to the UI thread.
                    val objectUrl = OSSManager.getHost() + put.objectKey
                    LogUtils.e(TAG, "onSuccess", objectUrl, request.uploadUri, request.uploadFilePath)
                    uploaderCallBack.success(Uri.parse(objectUrl))
                }

                override fun onFailure(
                    request: PutObjectRequest, clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // 请求异常
                    clientException?.printStackTrace()
                    LogUtils.e("ErrorCode", serviceException?.errorCode)
                    LogUtils.e("RequestId", serviceException?.requestId)
                    LogUtils.e("HostId", serviceException?.hostId)
                    LogUtils.e("RawMessage", serviceException?.rawMessage)
                    LogUtils.e(TAG, "onFailure", request.uploadUri, request.uploadFilePath)
                    ThreadManager.getInstance()
                        .runOnUIThread { uploaderCallBack.error() }
                }
            })
            // Stored under the map lock so the cancel methods can see it; a second upload with the
            // same message id replaces the earlier entry.
            synchronized(mOSSAsyncTaskMap) { mOSSAsyncTaskMap[message.messageId] = task }
            // Holds the worker thread until the put succeeds, fails or is cancelled.
            task.waitUntilFinished()
        }
    }

    /**
     * 取消OSS服务器端文件上传,取消指定消息附件上传
     */
    fun cancelOssUpload(message: Message?): Boolean {
        // A null message is logged and reported as not cancelled.
        message ?: let {
            LogUtils.e(TAG, "message is null")
            return false
        }
        // An id with no recorded task returns false; otherwise the result is the task's isCanceled
        // read straight after cancel, under the same lock uploadAction uses.
        synchronized(mOSSAsyncTaskMap) {
            if (!mOSSAsyncTaskMap.containsKey(message.messageId)) {
                return false
            }
            mOSSAsyncTaskMap[message.messageId]?.cancel()
            return mOSSAsyncTaskMap[message.messageId]!!.isCanceled
        }
    }

    /**
     * 取消指定消息的上传任务
     */
    @JvmStatic
    fun onCancelUploadAsyncTask(messageId: Int) {
        mOSSAsyncTaskMap ?: return
        // Unknown ids are ignored, and unlike cancelOssUpload nothing is reported back to the
        // caller.
        synchronized(mOSSAsyncTaskMap) {
            if (mOSSAsyncTaskMap.containsKey(messageId)) {
                mOSSAsyncTaskMap[messageId]?.cancel()
            }
        }
    }

    /**
     * 获取OSS Token.初始化OSSClient
     */
    private fun initOssClient(context: Context, callBack: IUploadCallback) {
        // With subscribeOn(io) and no observeOn, both result handlers run on an IO thread, which
        // is why callers post UI work themselves.
        val ossApi = ServiceCreator.createWithRxJavaApi(
            OSSApi::class.java
        )
        ossApi.getSecurityTokenWithRxJava()
            .subscribeOn(Schedulers.io())
            .subscribe({
                mOssClient = OSSManager.init(
                    context,
                    it.data as OSSTokenDTO
                ).client
                mBucketName = (it.data as OSSTokenDTO).bucketNameMap.melretoManageSystem
                callBack.uploadSuccess(arrayListOf())
            }, {
                // A failed fetch leaves mOssClient null, so the next attachMediaMessageUpload call
                // tries the token again.
                callBack.uploadFailed()
                LogUtils.e(TAG, "获取 OSS getSecurityToken() 失败...")
            })
    }

    /**
     * An empty or null name falls back to the name FileUtils.getFileNameWithSuffix derives from
     * the local path.
     */
    private fun getOriginFileName(fileName: String?, localPath: String): String {
        return if (TextUtils.isEmpty(fileName)) FileUtils.getFileNameWithSuffix(localPath) else fileName!!
    }

    private fun io.rong.imlib.model.Conversation.ConversationType.getTargetId(message: Message) =

        when (this) {
            io.rong.imlib.model.Conversation.ConversationType.PRIVATE -> message.senderUserId  //单聊ID
            io.rong.imlib.model.Conversation.ConversationType.GROUP -> message.targetId  //群聊ID
            else -> ""
        }
}
