/*
 * Shows an update screen built from version data passed as JSON in the intent extras, then
 * downloads and installs the package. setUpData parses that data into the view model, which
 * setUpView, isCompulsory and the download step read. The update button checks installability,
 * asks for storage permissions, and creates an Aria download. Aria's task events, delivered
 * through the listener proxy, then drive the button label and a progress dialog, and end in
 * installation. A version type of "2" makes the update compulsory: cancel is hidden and back is
 * ignored.
 */
package com.melreto.main.ui.activity

import android.Manifest
import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSON
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.melreto.base.ext.click
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.base.ui.dialog.LoadProgressDialog
import com.melreto.base.utils.InstallUtils
import com.melreto.core.utils.file.FileUtils
import com.melreto.entity.main.VersionInfoDTO
import com.melreto.main.databinding.MainAcUpdateVersionBinding
import com.melreto.main.viewmodel.UpdateVersionVM
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.OSUtils
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback

class UpdateVersionAc :
    BaseMVVMAc<MainAcUpdateVersionBinding, UpdateVersionVM>() {

    /**
     * Non-cancelable dialog that is shown on start, updated while running, and dismissed on
     * completion or failure.
     */
    private var mDownloadDialog: LoadProgressDialog? = null

    override fun initViewModel(): UpdateVersionVM {
        return getActivityScopeViewModel(UpdateVersionVM::class.java)
    }

    override fun initViewBinding(): MainAcUpdateVersionBinding {
        return MainAcUpdateVersionBinding.inflate(layoutInflater)
    }

    override fun setUpData() {
        // Registering lets Aria deliver this activity's task events to onPre, onStart, running,
        // onComplete and onFail.
        Aria.download(this).register()
        intent.extras?.let {
            mViewModel.versionInfoDTO = JSON.parseObject(it.getString("data"), VersionInfoDTO::class.java)
        }
    }

    override fun setUpView() {
        mViewModel.versionInfoDTO?.let {
            mBinding.textTip.text = it.title
            mBinding.tvVersionContent.text =
                it.synopsis.replace("\\n", "\n")
            mBinding.textSize.text = "更新包大小: ${it.size}"
        }
        if (isCompulsory()) {
            mBinding.textCancle.visibility = View.GONE
        }
        mDownloadDialog = LoadProgressDialog(this, "下载中...").apply {
            setCancelable(false)
        }
        mDownloadDialog?.setCanceledOnTouchOutside(false)
    }

    override fun setUpListener() {
        mBinding.textCancle.clickWithTrigger {
            finishAcByRight()
        }
        mBinding.btnSure.clickWithTrigger(0L) {
            clickUpdateAction()
        }
        mBinding.btnOther.click {
            when {
                OSUtils.isSamsung() || OSUtils.isLenovo() -> { // 三星、联想手机跳浏览器
                    InstallUtils.gotoBrowerPage(this)
                }
                else -> {
                    InstallUtils.gotoMarket(this, packageName)
                }
            }
        }
    }

    private fun clickUpdateAction() {
        // Nothing further happens unless this check passes.
        if (!FileUtils.checkInstallApp(this, packageManager)) {
            return
        }
        PermissionX.init(this@UpdateVersionAc).permissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).onExplainRequestReason { _, _ ->
            IOSAlertDialogEx()
                .setTitle("提示")
                .setMsg("即将重新申请的权限是程序必须依赖的权限")
                .setRightTxt("取消")
                .setLeftTxt("我已明白")
                .apply {
                    // Agreeing restarts the whole flow, including the install check.
                    setLeftClickListener {
                        clickUpdateAction()
                    }
                }.show()
        }.request(object : RequestCallback {
            override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
                // If any permission is denied, or the info or url is null, no download is created.
                if (allGranted) {
                    mViewModel.versionInfoDTO?.let { info ->
                        info.url?.let { url ->
                            Aria.download(this)
                                .load(url)
                                .ignoreFilePathOccupy()
                                .setFilePath(FileUtils.SAVE_PATH + FileUtils.getFileNameWithSuffix(url))
                                .create()
                        }
                    }
                }
            }
        })
    }

    fun onPre(task: DownloadTask) {
        LogUtils.e("准备下载", task.entity.toString())
        mBinding.btnSure.text = "启动下载"
    }

    fun onStart(task: DownloadTask) {
        mBinding.btnSure.text = "正在下载"
        mDownloadDialog?.show()
    }


    fun running(task: DownloadTask) {
        // The task percentage is passed to the dialog unchanged on every running event.
        mDownloadDialog?.setProgress(task.percent)
    }

    fun onComplete(task: DownloadTask) {
        LogUtils.e(
            "下载完成",
            task.toString(),
            task.percent,
            task.entity.toString(),
            task.downloadEntity.toString()
        )
        mDownloadDialog?.dismiss()
        // Installs from the file path stored on the task entity, which is the path set when the
        // download was created.
        FileUtils.installApp(this@UpdateVersionAc, task.entity.filePath)
    }

    fun onFail(task: DownloadTask) {
        showToast("下载失败，请重试")
        // The label changes, and the next tap goes through clickUpdateAction again and creates a
        // new download.
        mBinding.btnSure.text = "重新下载"
        mDownloadDialog?.dismiss()
    }

    override fun onBackPressed() {
        val compulsory = isCompulsory()
        // For a compulsory update, back does nothing, so the screen stays open.
        if (compulsory) {
            return
        }
        super.onBackPressed()
    }

    private fun isCompulsory(): Boolean {
        val versionInfoDTO = mViewModel.versionInfoDTO
        // TextUtils.equals treats a null type as unequal to "2", so missing version info counts as
        // an optional update.
        return TextUtils.equals(versionInfoDTO?.type, "2")
    }
}
