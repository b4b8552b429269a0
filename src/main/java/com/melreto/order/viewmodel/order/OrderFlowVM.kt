/*
 * Turns a JSON array of stage service records into observable LiveData and downloads attached
 * enclosure files with Aria. A download goes through checkPermision first. Once permissions are
 * granted, downloadAction either offers to open an already completed file or hands the URL to
 * createDownLoadTask. That method strips whitespace from the file name and refuses any path that
 * resolves outside FileUtils.SAVE_PATH.
 */
package com.melreto.order.viewmodel.order

import android.Manifest
import android.app.Application

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.arialyy.aria.core.Aria
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.core.listener.IOpenFileCallback
import com.melreto.core.utils.VersionUtils
import com.melreto.core.utils.file.FileUtils
import com.melreto.entity.order.EnclosuresDTO
import com.melreto.entity.order.OrderStageServiceRecordDTO
import com.blankj.utilcode.util.LogUtils
import com.permissionx.guolindev.PermissionX
import java.io.File

class OrderFlowVM constructor(application: Application) : BaseVM(application) {
    private val _recordListResult = MutableLiveData<List<OrderStageServiceRecordDTO>>()
    val recordListResult: LiveData<List<OrderStageServiceRecordDTO>> = _recordListResult

    fun initData(jsonStr: String?) {
        LogUtils.e(jsonStr)
        jsonStr?.let {
            // A null string leaves the LiveData unchanged; setting value directly means this must
            // run on the main thread.
            _recordListResult.value = JSON.parseArray(jsonStr, OrderStageServiceRecordDTO::class.java)
        }
    }

    fun downloadPreAction(ac: FragmentActivity, item: EnclosuresDTO) {
        checkPermision(ac) {
            downloadAction(ac, item)
        }
    }

    private fun downloadAction(ac: FragmentActivity, dto: EnclosuresDTO) {
        // The lookup is by URL, so the same enclosure URL finds an earlier task; no entity, or an
        // unfinished one, falls through to a new download.
        val entity =
            Aria.download(this).getFirstDownloadEntity(dto.enclosureUrl)
        if (entity?.isComplete == true) {
            IOSAlertDialogEx()
                .setTitle("是否需要打开该文件？")
                .setTitleTxtSize(17)
                .setMsgTxtSize(14)
                .setMsg("文件下载完成，已保存至" + entity.filePath)
                .setLeftTxt("取消")
                .setRightTxt("打开")
                .setRightClickListener {
                    FileUtils.openFileByPath(ac, entity.filePath,
                        object : IOpenFileCallback {
                            override fun openFail() {
                                // When the saved file cannot be opened, the same URL is downloaded
                                // again under the same name.
                                showToast("要打开的文件不存在,即将重新下载该文件")
                                createDownLoadTask(dto.enclosureUrl, dto.enclosureName)
                            }

                            override fun openNotApp(filePath: String?) {
                            }
                        })
                }
                .show()
        } else {
            createDownLoadTask(dto.enclosureUrl, dto.enclosureName)
        }
    }

    fun createDownLoadTask(downloadUrl: String?, fileName: String?) {
        if (downloadUrl.isNullOrBlank()) {
            showToast("下载地址无效，请检查")
            return
        }
        // Whitespace is removed from the name, so "my report.pdf" becomes SAVE_PATH +
        // "myreport.pdf".
        val filePath = FileUtils.SAVE_PATH + fileName?.replace("\\s".toRegex(), "")
        if (!isInsideSaveDir(filePath)) {
            showToast("文件名无效，请检查")
            return
        }
        // Aria's occupied-path and permission checks are skipped here; permissions are requested
        // earlier through checkPermision.
        Aria.download(this)
            .load(downloadUrl)
            .setFilePath(filePath)
            .ignoreFilePathOccupy()
            .ignoreCheckPermissions()
            .create()
        LogUtils.e("创建下载任务")
    }

    private fun isInsideSaveDir(filePath: String): Boolean {
        val baseDir = File(FileUtils.SAVE_PATH).canonicalPath
        val target = File(filePath).canonicalPath
        // Canonical paths resolve ".." segments, so a name like "../x" ends up outside the base
        // and fails. Adding the separator stops a sibling such as "/save2" from matching base
        // "/save", and the base directory itself is rejected too.
        return target.startsWith(baseDir.trimEnd(File.separatorChar) + File.separator)
    }

    fun checkPermision(ac:FragmentActivity, onGranted: () -> Unit):Boolean{
        val list = ArrayList<String>()
        // Android 13 and later use the separate media read permissions; older versions use the
        // legacy storage pair.
        if (VersionUtils.isAndroidTIRAMISU()) {
            list.add(Manifest.permission.READ_MEDIA_AUDIO)
            list.add(Manifest.permission.READ_MEDIA_VIDEO)
            list.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        var isOk = false
        PermissionX.init(ac)
            .permissions(list)
            .onExplainRequestReason { _, _ ->
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    isOk = true
                    onGranted()
                } else {
                    showToast("您未授予相关应用权限，无法进行下载")
                }
            }
        // The download is driven by onGranted; the returned flag is true only if the grant
        // callback already ran before this line.
        return isOk
    }

    override fun preLoad(showLoad: Boolean?) {

    }
}
