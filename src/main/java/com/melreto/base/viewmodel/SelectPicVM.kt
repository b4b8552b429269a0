/*
 * Drives image picking, photo capture and saving for screens that pick an avatar or upload images.
 * Most camera and gallery entry points first show an IOSAlertDialogEx consent prompt, and
 * PictureSelector is only launched from its right-hand "同意" click listener. Results come back
 * either through the host Activity's result with a request code (188 or one the caller passes) or
 * through an OnResultCallbackListener. Picked LocalMedia are then turned into File objects by
 * getUpLoadPicFileList. mLogoUrl overrides the stored user avatar in getUserAvatar.
 */
package com.melreto.base.viewmodel

import android.app.Activity
import android.app.Application
import com.melreto.base.data.local.UserManager
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.base.utils.GlideEngine
import com.melreto.base.utils.permission.ImageDownloadUtils
import com.melreto.core.utils.Util
import com.melreto.core.utils.VersionUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tss.config.TssPictureStyleConfig
import java.io.File

class SelectPicVM(application: Application) : BaseVM(application) {

    /**
     * Set by callers to a newly chosen logo; getUserAvatar prefers it over the stored avatar only
     * when it is not null and not blank.
     */
    var mLogoUrl: String? = null

    /**
     * Left empty, so this ViewModel loads nothing when the base class asks it to preload.
     */
    override fun preLoad(showLoad: Boolean?) {

    }

    /**
     * 打开相机
     */
    fun openCamera(activity: Activity) {
        // Tapping the left "取消" button registers no action here, so the picker is simply not
        // opened; the camera starts only after consent is given.
        IOSAlertDialogEx()
            .setTitle("“示例应用”想访问您的相机及相册，是否同意？")
            .setMsg("开启相机用于拍照或从相册中选择图片更换你的头像，你可以通过系统“设置”进行隐私权限管理")
            .setMsgTxtSize(14)
            .setLeftTxt("取消")
            .setRightTxt("同意")
            .setRightClickListener {
                // Request code 188 is hard-coded, so the host Activity must match 188 in its
                // result handling to receive the captured photo.
                PictureSelector.create(activity)
                    .openCamera(SelectMimeType.ofImage())
                    .forResultActivity(188)
            }
            .show()
    }

    /**
     * 打开相机
     */
    fun openCamera(
        activity: Activity,
        callback: OnResultCallbackListener<LocalMedia>
    ) {
        // Same consent flow as the request-code variant, but the message mentions uploading rather
        // than changing the avatar.
        IOSAlertDialogEx()
            .setTitle("“示例应用”想访问您的相机及相册，是否同意？")
            .setMsg("开启相机用于拍照或从相册中选择图片上传，你可以通过系统“设置”进行隐私权限管理")
            .setMsgTxtSize(14)
            .setLeftTxt("取消")
            .setRightTxt("同意")
            .setRightClickListener {
                // The result goes to the callback, so the host Activity's result handling is not
                // involved.
                PictureSelector.create(activity)
                    .openCamera(SelectMimeType.ofImage())
                    .forResultActivity(callback)
            }
            .show()
    }

    /**
     * 打开相机
     */
    fun openCameraRequestCode(
        activity: Activity,
        code: Int
    ) {
        // Skips the consent dialog entirely, so callers must have shown their own prompt before
        // calling this.
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .forResultActivity(code)
    }

    //--------------------------- 相册

    /**
     * 打开相册
     */
    fun openPhote(
        activity: Activity,
    ) {
        // Gallery counterpart of the camera method above; it also reports back with the fixed
        // request code 188.
        IOSAlertDialogEx()
            .setTitle("“示例应用”想访问您的相机及相册，是否同意？")
            .setMsg("开启相机用于拍照或从相册中选择图片更换你的头像，你可以通过系统“设置”进行隐私权限管理")
            .setMsgTxtSize(14)
            .setLeftTxt("取消")
            .setRightTxt("同意")
            .setRightClickListener {
                // Single selection with max and min both set to 1 means exactly one image must be
                // chosen. Crop and compress engines apply to it, except that GIF and WEBP skip
                // cropping. The grid shows 4 columns, and the original-image toggle is offered.
                PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofImage())
                    .setSelectorUIStyle(TssPictureStyleConfig.getStyle(activity))
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setCropEngine(TssPictureStyleConfig.getCropFileEngine(activity))
                    .setCompressEngine(TssPictureStyleConfig.getCompressFileEngine())
                    .setSkipCropMimeType(PictureMimeType.ofGIF(),PictureMimeType.ofWEBP())
                    .setMaxSelectNum(1)
                    .setMinSelectNum(1)
                    .setImageSpanCount(4)
                    .isOriginalControl(true)
                    .forResult(188)
            }
            .show()
    }

    /**
     * 打开相册
     */
    fun openPhoteRequestCode(
        activity: Activity,
        code: Int
    ) {
        // Identical configuration to openPhote(activity), except the caller chooses the request
        // code used in forResult.
        IOSAlertDialogEx()
            .setTitle("“示例应用”想访问您的相机及相册，是否同意？")
            .setMsg("开启相机用于拍照或从相册中选择图片更换你的头像，你可以通过系统“设置”进行隐私权限管理")
            .setMsgTxtSize(14)
            .setLeftTxt("取消")
            .setRightTxt("同意")
            .setRightClickListener {
                PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofImage())
                    .setSelectorUIStyle(TssPictureStyleConfig.getStyle(activity))
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setCropEngine(TssPictureStyleConfig.getCropFileEngine(activity))
                    .setCompressEngine(TssPictureStyleConfig.getCompressFileEngine())
                    .setSkipCropMimeType(PictureMimeType.ofGIF(),PictureMimeType.ofWEBP())
                    .setMaxSelectNum(1)
                    .setMinSelectNum(1)
                    .setImageSpanCount(4)
                    .isOriginalControl(true)
                    .forResult(code)
            }
            .show()
    }

    /**
     * 打开相册
     */
    fun openPhote(
        activity: Activity,
        callback: OnResultCallbackListener<LocalMedia>
    ) {
        // Callback-based gallery picker; its consent text mentions uploading rather than the
        // avatar.
        IOSAlertDialogEx()
            .setTitle("“示例应用”想访问您的相机及相册，是否同意？")
            .setMsg("开启相机用于拍照或从相册中选择图片上传，你可以通过系统“设置”进行隐私权限管理")
            .setMsgTxtSize(14)
            .setLeftTxt("取消")
            .setRightTxt("同意")
            .setRightClickListener {
                PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofImage())
                    .setSelectorUIStyle(TssPictureStyleConfig.getStyle(activity))
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setCropEngine(TssPictureStyleConfig.getCropFileEngine(activity))
                    .setCompressEngine(TssPictureStyleConfig.getCompressFileEngine())
                    .setSkipCropMimeType(PictureMimeType.ofGIF(),PictureMimeType.ofWEBP())
                    .setMaxSelectNum(1)
                    .setMinSelectNum(1)
                    .setImageSpanCount(4)
                    .isOriginalControl(true)
                    .forResult(callback)
            }
            .show()
    }

    /**
     * 解析上传文件
     */
    fun getUpLoadPicFileList(localMedia: List<LocalMedia>): List<File> {
        // An empty list is returned when Util.isEmpty reports the input as empty, so callers never
        // receive null.
        val fileList: MutableList<File> = ArrayList()
        if (!Util.isEmpty(localMedia)) {
            for (item in localMedia) {
                // Uses realPath when VersionUtils.isAndroidQ() is true, otherwise path. Files are
                // neither checked for existence nor deduplicated, so two identical items yield two
                // File entries.
                val file = File(if (VersionUtils.isAndroidQ()) item.realPath else item.path)
                fileList.add(file)
            }
        }
        return fileList
    }

    //--------------------------- 保存图片

    /**
     * 保存图片
     */
    fun savePhote(activity: Activity, url: String?) {
        // Only null or "" is rejected; a whitespace-only url such as " " passes on to the
        // downloader.
        if (url.isNullOrEmpty()) {
            showToast("暂未找到下载地址")
        } else {
            // The toast appears before the download is queued, and no success or failure is
            // reported back from here.
            showToast("下载中，请稍后在文件夹查看")
            ImageDownloadUtils.downloadPicByDownloadManager(activity, url)
        }
    }

    fun getUserAvatar(): String? {
        // isNullOrBlank means a blank mLogoUrl also falls back. For example, mLogoUrl = " "
        // returns the stored avatar, which is null if there is no user data.
        return if (mLogoUrl.isNullOrBlank()) {
            UserManager.getUserBasicDTO()?.avatar
        } else {
            mLogoUrl
        }
    }

}
