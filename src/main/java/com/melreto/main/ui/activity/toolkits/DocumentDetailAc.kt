/*
 * Shows one toolkit document, with the view model supplying its detail, the H5 preview address and
 * the download state. The activity fills the header from toolDetailResult and loads the preview
 * once h5UrlResult arrives. The PC download, download and advisory buttons hand their work to the
 * view model. Download progress arrives as DownloadProgressEvent from the EventBus and from Aria
 * task callbacks, which running, onStop, onComplete and onFail turn into the same event. Both
 * sources end in onProgressHandler, which drives one reusable wait dialog.
 */
package com.melreto.main.ui.activity.toolkits

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.melreto.base.ext.click
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.ext.removeAfterLast
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.utils.FileTypeUtils
import com.melreto.dialogx.dialogs.WaitDialog
import com.melreto.entity.enums.H5Type
import com.melreto.entity.event.toolkit.DownloadProgressEvent
import com.melreto.main.R
import com.melreto.main.databinding.MainAcDocumentDetailBinding
import com.melreto.main.ui.dialog.DownloadAtPcDialog
import com.melreto.main.viewmodel.toolkit.DocumentDetailVM
import com.melreto.shared.cons.SharedMode
import com.melreto.shared.dialog.CoSharedDialogEx
import com.melreto.shared.entity.SharedDTO
import com.melreto.shared.interfaces.IShareCallbackProxy
import com.tencent.smtt.sdk.WebViewClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 工具包中单个文档的详情：在线预览、下载、电脑下载与咨询
 * 参数 id 为 toolContentId，data 为文档的JSON（先行展示）
 */
class DocumentDetailAc : BaseMVVMAc<MainAcDocumentDetailBinding, DocumentDetailVM>() {

    /**
     * One dialog is built per activity and reused for every progress event, so the isShow checks
     * below decide whether it is shown or dismissed instead of a new dialog being created.
     */
    private val _downloadDialog = WaitDialog.build()

    override fun isRegisterEventBus() = true

    override fun initViewModel(): DocumentDetailVM {
        return getActivityScopeViewModel(DocumentDetailVM::class.java)
    }

    override fun initViewBinding(): MainAcDocumentDetailBinding {
        return MainAcDocumentDetailBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int {
        return R.id.web_view
    }

    override fun setUpData() {
        // Paired with unRegister in onDestroy; Aria calls back through DocumentDetailAc$$DownloadListenerProxy.
        Aria.download(this).register()
        // Without extras, initData is skipped entirely. When extras exist, either key may still
        // come through as null.
        intent.extras?.let {
            mViewModel.initData(it.getString("id"), it.getString("data"))
        }
    }

    override fun setUpView() {
        mToolBarTitle?.text = "文档详情"
        mBinding.toolbar.ivToolbarRight.setImageResource(com.melreto.common.R.drawable.co_ic_right_share_black)
        mBinding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        // A plain WebViewClient keeps link navigation inside this web view.
        mBinding.webView.webViewClient = WebViewClient()
    }

    override fun setUpListener() {
        // The share DTO is built from the view model at tap time, so it reflects whatever detail
        // has loaded by then. A report from the dialog goes back to the view model with the
        // dialog's activity.
        mBinding.toolbar.ivToolbarRight.click {
            CoSharedDialogEx()
                .setMode(SharedMode.STUDY)
                .setShareDTO(mViewModel.generateShareDTO())
                .setCallbak(object : IShareCallbackProxy {
                    override fun reportCallback(
                        requireActivity: FragmentActivity,
                        mode: SharedMode,
                        sharedDTO: SharedDTO?,
                    ) {
                        mViewModel.gotoReportAc(requireActivity)
                    }
                })
                .show(this)
        }
        // This only requests the URL. The answer comes back through toolUrlResult, which opens
        // DownloadAtPcDialog.
        mBinding.btnPcDownload.clickWithTrigger { mViewModel.getDownloadUrl() }
        mBinding.btnDownload.clickWithTrigger {
            // Download and advisory run only through launchCheckLogin and pass this activity to
            // the view model.
            launchCheckLogin { mViewModel.downloadPreAction(this) }
        }
        mBinding.btnAdvisory.clickWithTrigger {
            launchCheckLogin { mViewModel.createAdvisory(this) }
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.toolDetailResult.observe(this) {
            // The icon is chosen from the whole file name, extension included. The title shows the
            // same name cut by removeAfterLast('.').
            mBinding.ivLogo.setImageResource(FileTypeUtils.getFileIconByPath(it.fileName))
            mBinding.tvTitle.text = it.fileName.removeAfterLast('.')
            mBinding.tvFileSize.text = it.fileSize
            fillDownloadNums(it.downloadNum)
        }
        mViewModel.h5UrlResult.observe(this) {
            showContent()
            // 在线预览：与分享同一地址，以 show 方式打开
            val url = H5Type.format(it?.plus(H5Type.TOOLDOWNLOAD_2.params), mViewModel._toolContentId, "show")
            // A null or blank formatted URL leaves the web view empty, although showContent has
            // already run.
            if (!url.isNullOrBlank()) mBinding.webView.loadUrl(url)
        }
        mViewModel.downloadNumLiveData.observe(this) { fillDownloadNums(it) }
        // The flag is carried in it.t. canDownloadClick treats null the same as false.
        mViewModel.allFileUrlResult.observe(this) { canDownloadClick(it.t) }
        mViewModel.toolUrlResult.observe(this) {
            // it.t is given to the dialog as the URL and it.s as the file name.
            DownloadAtPcDialog().setUrl(it.t).setFileName(it.s).show(this)
        }
        mViewModel.requestActionLiveData.observe(this) {
            // Only the page_invalidate type lifts the loading state here. Other action types are
            // ignored by this observer.
            if (it.type == "page_invalidate") showContent()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProgressHandler(event: DownloadProgressEvent) {
        val detail = mViewModel.getDetailDTO()
        // Events whose key differs from the detail's content are dropped. With no detail, only an
        // event with a null key gets through, and the state write below then does nothing.
        if (event.key != detail?.content) return
        // The detail's state steers the next tap on 下载 (stop, retry, resume or open).
        detail?.state = event.state
        // The codes follow the mapping made by the Aria callbacks below: 4 running, 1 complete, 2
        // stopped, 0 failed. Any other value only updates the detail's state.
        when (event.state) {
            4 -> {
                // For example, a task at 37 percent sets the bar to 37 and the text to 下载中：37%.
                // The dialog is shown only if it is not already showing.
                _downloadDialog.progress = event.progress
                _downloadDialog.messageContent = "下载中：${event.progress}%"
                if (!_downloadDialog.isShow) _downloadDialog.show(this)
            }
            1 -> {
                if (_downloadDialog.isShow) _downloadDialog.doDismiss()
                // The view model's branch for a finished file: 已下载 and the offer to open it.
                mViewModel.downloadAction(this)
            }
            // A stop just closes the dialog, with no toast and no further action.
            2 -> if (_downloadDialog.isShow) _downloadDialog.doDismiss()
            0 -> {
                if (_downloadDialog.isShow) _downloadDialog.doDismiss()
                showToast("下载失败，请稍后重试")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Aria.download(this).unRegister()
    }

    // Aria's callbacks come for every download; onProgressHandler keeps those of this document.
    fun onPre(task: DownloadTask) {
    }

    fun onStart(task: DownloadTask) {
    }

    fun running(task: DownloadTask) {
        // Running reports pass the task's live percent with state 4.
        onProgressHandler(DownloadProgressEvent(task.key, task.percent, 4))
    }

    fun onStop(task: DownloadTask) {
        onProgressHandler(DownloadProgressEvent(task.key, task.percent, 2))
    }

    fun onComplete(task: DownloadTask) {
        // Completion always reports 100, whatever task.percent holds.
        onProgressHandler(DownloadProgressEvent(task.key, 100, 1))
    }

    /**
     * A null task failed before it was made and names no file, so it is not taken for this one.
     */
    fun onFail(task: DownloadTask?) {
        if (task != null) onProgressHandler(DownloadProgressEvent(task.key, task.percent, 0))
    }

    private fun fillDownloadNums(num: Int) {
        mBinding.tvDownloadNums.text = "${DiscoverHelper.nice2ShowTxt(num, true)}次下载"
    }

    /**
     * true：可下载；false：已下载
     */
    private fun canDownloadClick(canDownload: Boolean?) {
        // Only true gives the 下载 label and color_2EF3D9. Null and false both show 已下载 on
        // color_EFF2F5.
        mBinding.btnDownload.text = if (canDownload == true) "下载" else "已下载"
        mBinding.btnDownload.setBackgroundColor(
            ContextCompat.getColor(
                this,
                if (canDownload == true) com.melreto.common.R.color.color_2EF3D9 else com.melreto.common.R.color.color_EFF2F5
            )
        )
    }
}
