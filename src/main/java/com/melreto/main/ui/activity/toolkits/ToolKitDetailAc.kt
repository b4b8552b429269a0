/*
 * Shows a toolkit's detail page: the view model loads the toolkit from the "id" extra, and its
 * LiveData fill in the name, the document count, the download count and an HTML intro shown in the
 * WebView. After each page load, injected JavaScript reports every img src to JSBridge, which
 * collects the sources in mImages so that a tapped image opens a preview at its position. Download
 * progress arrives two ways, as EventBus DownloadProgressEvent matched against the detail's
 * fileUrl and as Aria task callbacks relayed by the listener proxy. Both paths drive the one wait
 * dialog, the download button state and an open-file prompt.
 */
package com.melreto.main.ui.activity.toolkits

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.webkit.JavascriptInterface
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.click
import com.melreto.base.ext.dpf
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.core.listener.IOpenFileCallback
import com.melreto.core.utils.StatusBarUtils
import com.melreto.core.utils.file.FileUtils
import com.melreto.core.webview.WebViewUtils
import com.melreto.dialogx.dialogs.WaitDialog
import com.melreto.entity.event.toolkit.DownloadProgressEvent
import com.melreto.main.R
import com.melreto.main.databinding.MainAcToolkitDetailBinding
import com.melreto.main.ui.dialog.DownloadAtPcDialog
import com.melreto.main.viewmodel.toolkit.ToolKitDetailVM
import com.melreto.preview.ImagePreview
import com.melreto.shared.cons.SharedMode
import com.melreto.shared.dialog.CoSharedDialogEx
import com.melreto.shared.entity.SharedDTO
import com.melreto.shared.interfaces.IShareCallbackProxy
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.noober.background.drawable.DrawableCreator
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ToolKitDetailAc : BaseMVVMAc<MainAcToolkitDetailBinding, ToolKitDetailVM>() {

    /**
     * Image sources reported by the injected script. The shown code only ever appends to this
     * list, so loading the page again adds the same URLs a second time.
     */
    private val mImages = mutableListOf<String>()

    /**
     * The "index" extra picks a cover modulo the array size, e.g. index 7 gives 7 % 5 = 2, the
     * third drawable.
     */
    private val backgrounds = intArrayOf(
        R.drawable.main_ic_toolkit_bg_1,
        R.drawable.main_ic_toolkit_bg_2,
        R.drawable.main_ic_toolkit_bg_3,
        R.drawable.main_ic_toolkit_bg_4,
        R.drawable.main_ic_toolkit_bg_5,
    )
    override fun isRegisterEventBus() = true

    /**
     * One dialog shared by the EventBus handler and the Aria callbacks, so progress from either
     * source updates the same popup.
     */
    private val _downloadDialog = WaitDialog.build()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProgressHandler(event: DownloadProgressEvent) {
        val key = event.key
        // Only events for the current detail's fileUrl are handled. While the detail is still
        // null, the key is compared against null.
        if (key == mViewModel.getToolDetailDTO()?.fileUrl) {
            _downloadDialog.setCancelable(false)
            // State 5 only changes the text and does not show the dialog. State 4 sets the
            // progress and shows the dialog. States 1 and 100 or more count as finished, and 0
            // counts as failure. Any other value, e.g. 3, is ignored.
            when (event.state) {
                5 -> {
                    _downloadDialog.messageContent = "启动下载"
                }

                4 -> {
                    _downloadDialog.progress = event.progress
                    _downloadDialog.messageContent = "下载中：${event.progress}%"
                    showDownloadProgress()
                }

                else -> {
                    if (event.state == 1
                        ||
                        event.state >= 100
                    ) {
                        hideDownloadProgress()
                        // False switches the button to its "已下载" look, as the branches in
                        // canDownloadClick show.
                        canDownloadClick(false)
                        // 打开文件
                        showOpenFileDialog(event.savePath)
                    } else if (event.state == 0) {
                        hideDownloadProgress()
                        showToast("下载失败，请稍后重试")
                    }
                }

            }
        }
    }

    /**
     * 展示下载进度
     */
    private fun showDownloadProgress(){
        // Repeated progress events call show only while the dialog is hidden.
        if (!_downloadDialog.isShow) {
            _downloadDialog.show(this)
        }
    }

    /**
     * 隐藏下载进度
     */
    private fun hideDownloadProgress() {
        if (_downloadDialog.isShow) _downloadDialog.doDismiss()
    }


    override fun initViewModel(): ToolKitDetailVM {
        return getActivityScopeViewModel(ToolKitDetailVM::class.java)
    }

    override fun initViewBinding(): MainAcToolkitDetailBinding {
        return MainAcToolkitDetailBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int {
        return R.id.web_view
    }

    override fun setUpToolbar() {
        super.setUpToolbar()
        StatusBarUtils.toolbarCompatWarp(mBinding.llAnchor)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    override fun setUpData() {
        // Must run before any download starts so that the Aria callbacks reach this activity
        // through the proxy. It is paired with unRegister in onDestroy.
        Aria.download(this).register()
        intent.extras?.let {
            // A missing "id" reaches init as an empty string.
            mViewModel.init(it.getString("id",""))
            val index = it.getInt("index",0)
            // A missing "index" falls back to 0, which picks the first background.
            mBinding.ivCover.setImageResource(backgrounds[index % backgrounds.size])
        }
    }

    override fun setUpView() {
        initWebView()
    }

    private fun initWebView() {
        val settings = mBinding.webView.settings

        settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.NARROW_COLUMNS  // 适应内容大小
        settings.useWideViewPort = true // wideviewport
        settings.loadWithOverviewMode = true
        settings.defaultTextEncodingName = "UTF-8"

        settings.javaScriptEnabled = true//支持js
        settings.domStorageEnabled = true // 开启DOM缓存
        settings.loadsImagesAutomatically = true//支持自动加载图片
        settings.blockNetworkImage = false //设置WebView是否阻塞网络图片
        settings.allowFileAccess = false //不允许访问文件
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // The name must match window.imagelistner in the injected script, or neither bridge method
        // is reachable from the page.
        mBinding.webView.addJavascriptInterface(JSBridge(), "imagelistner")
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest,
            ): Boolean {
                // The scheme is lowercased so that "HTTPS" still passes. A null scheme stays null,
                // fails both checks and is blocked.
                val scheme = request.url.scheme?.lowercase()
                if (scheme != "http" && scheme != "https") {
                    // Returning true cancels navigation for every non-web scheme.
                    return true
                }
                // http and https links are loaded into this same WebView instead of leaving the
                // app.
                view.loadUrl(request.url.toString())
                return false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Each page start switches to the loading state, and onPageFinished switches back
                // to content before injecting the image script.
                showLoad()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                showContent()
                // 增加图片点击能力
                addImageClickListener()
            }

            /**
             * 注入js函数监听
             */
            private fun addImageClickListener() {
                // 这段js函数的功能就是：遍历所有的img标签，并添加onClick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
                mBinding.webView.loadUrl("javascript:(function(){"
                        + "var objs = document.getElementsByTagName(\"img\"); "
                        + "for(var i=0;i<objs.length;i++) "
                        + "{"
                        + "window.imagelistner.readImageUrl(objs[i].src);"
                        + "  objs[i].onclick=function() "
                        + " { "
                        + " window.imagelistner.openImage(this.src); "
                        + " } "
                        + "}"
                        + "})()");
            }
        }
    }

    /**
     * 供网页js调用的图片接口
     */
    private inner class JSBridge {

        /**
         * 拦截加载的图片地址
         */
        @JavascriptInterface
        fun readImageUrl(imgUrl: String) {
            LogUtils.e("图片地址：$imgUrl")
            mImages.add(imgUrl)
        }

        /**
         * 查看大图
         */
        @JavascriptInterface
        fun openImage(img: String) {
            // forEach with indexOf settles on the first occurrence of img, so duplicated URLs open
            // at the first copy. An unknown URL leaves the index at 0.
            val list = mImages
            var index = 0
            list.forEach {
                if (it == img) {
                    index = list.indexOf(img)
                }
            }
            ImagePreview.getInstance()
                .setContext(this@ToolKitDetailAc)
                .setImageList(list.toMutableList())
                .setIndex(index)
                .setShowDownButton(false)
                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                .start()
        }
    }

    override fun setUpListener() {
        mBinding.ivShare.click {
            // The share dialog's report action forwards to the view model with the activity that
            // hosts the dialog.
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
        mBinding.ivBack.click { finishAcByRight() }
        mBinding.btnPcDownload.clickWithTrigger {
            // The result arrives in toolUrlResult, which opens DownloadAtPcDialog with the
            // returned URL and file name.
            mViewModel.getDownloadUrl(mViewModel._toolKitId, "0", mBinding.tvName.text.toString())
        }
        mBinding.btnDownload.clickWithTrigger {
            // Order: login check first, then the permission check, and only then
            // checkAllDownloadState.
            launchCheckLogin {
                mViewModel.checkPermision(this) {
                    mViewModel.checkAllDownloadState(this)
                }
            }
        }
        mBinding.btnAdvisory.clickWithTrigger { mViewModel.createAdvisory(this) }

    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.totalDownloadNumLiveData.observe(this, { fillDownloadNums(it) })
        // The flag t decides whether the download button is active. Null counts as inactive.
        mViewModel.allFileUrlResult.observe(this, { this.canDownloadClick(it.t) })
        mViewModel.toolUrlResult.observe(this, {
            // t supplies the URL and s the file name.
            DownloadAtPcDialog().setUrl(it.t).setFileName(it.s).show(this)
        })
        mViewModel.toolDetailResult.observe(this, {
            mBinding.apply {
                // Builds "共 N 份文档" with N in bold, e.g. "共 12 份文档".
                SpanUtils.with(tvFileCount)
                    .append("共 ")
                    .append(it.totalNum.toString()).setBold()
                    .append(" 份文档")
                    .create()
                tvName.text = it.name
                // A blank intro loads nothing, so no page callbacks fire and no image script is
                // injected.
                if (!it.intro.isNullOrBlank())
                    webView.loadDataWithBaseURL(
                        null, WebViewUtils.getHtmlData(it.intro), "text/html", "utf-8", null
                    )
            }
        })

        mViewModel.requestActionLiveData.observe(this, {
            // A "page_invalidate" request action switches the page back to the content state.
            if (it.type == "page_invalidate") {
                showContent()
            }
        })
    }

    private fun fillDownloadNums(totalDownloadNum: Int) {
        // The count is formatted by nice2ShowTxt and gets the "次" suffix.
        mBinding.tvDownloadNums.text =
            "${DiscoverHelper.nice2ShowTxt(totalDownloadNum, true)}次"
    }

    override fun onDestroy() {
        super.onDestroy()
        Aria.download(this).unRegister()
    }


    /**
     * This and the task callbacks below are called by the listener proxy. Stop, running, complete
     * and fail also update the shared dialog and the button.
     */
    fun onStart(task: DownloadTask) {
        LogUtils.e(
            "下载开始",
            task.toString(),
            task.percent,
            task.entity.toString(),
            task.downloadEntity.toString()
        )
    }

    fun onStop(task: DownloadTask) {
        LogUtils.e(
            "下载停止",
            task.toString(),
            task.percent,
            task.entity.toString(),
            task.downloadEntity.toString()
        )
        // A stopped task closes the progress dialog without a toast or a button change.
        hideDownloadProgress()
    }

    fun onPre(task: DownloadTask) {
    }


    /**
     * Unlike state 4 of the EventBus handler, this sets the progress and shows the dialog
     * directly.
     */
    fun running(task: DownloadTask) {
        LogUtils.e(
            "下载中",
            task.toString(),
            task.percent,
            task.entity.toString(),
            task.downloadEntity.toString()
        )
        _downloadDialog.progress = task.percent
        _downloadDialog.messageContent = "下载中：${task.percent}%"

        if (!_downloadDialog.isShow) {
            _downloadDialog.show(this)
        }
    }

    fun onComplete(task: DownloadTask) {
        LogUtils.e(
            "下载完成",
            task.toString(),
            task.percent,
            task.entity.toString(),
            task.downloadEntity.toString()
        )
        hideDownloadProgress()
        // Marks the button as downloaded before asking whether to open the file at task.filePath.
        canDownloadClick(false)
        // 打开文件
        showOpenFileDialog(task.filePath)
    }

    /**
     * 失败
     */
    fun onFail(task: DownloadTask?) {
        // The catch ensures that an exception while logging or showing the prompt still ends in a
        // toast.
        try {
            if (task != null) {
                LogUtils.e(
                    "下载失败",
                    task.entity.realUrl,
                    task.entity.url,
                    task.percent,
                    task.entity.toString(),
                    task.downloadEntity.toString()
                )
            }
            hideDownloadProgress()
            // A failure reported at 100 percent is handled like a completion. A null task or any
            // lower percent shows the retry toast.
            if (task != null && task.percent == 100) {
                canDownloadClick(false)
                // 打开文件
                showOpenFileDialog(task.filePath)
            } else {
                showToast("下载失败，请重试")
            }
        } catch (e: Exception) {
            showToast("下载失败，请重试")
            e.printStackTrace()
        }
    }

    fun canDownloadClick(_downloadStatus: Boolean?) {
        val drawable: Drawable
        // Only true gives the color_2EF3D9 background and the "下载全部" text. False and null both
        // give color_EFF2F5 and "已下载".
        drawable = if (_downloadStatus == true) {
            DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(this, com.melreto.common.R.color.color_2EF3D9))
                .setCornersRadius(20.dpf)
                .setGradientAngle(0)
                .build()
        } else {
            DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(this, com.melreto.common.R.color.color_EFF2F5))
                .setCornersRadius(20.dpf)
                .setGradientAngle(0)
                .build()
        }

        val btnTxt = if (_downloadStatus == true) "下载全部" else "已下载"
        mBinding.btnDownload.run {
            text = btnTxt
            background = drawable
        }
    }

    /**
     * 弹出打开文件
     */
    private fun showOpenFileDialog(savePath: String?) {
        IOSAlertDialogEx()
            .setTitleTxtSize(17)
            .setTitle("是否需要打开该文件？")
            .setMsg("文件下载完成，已保存至${savePath}")
            .setMsgTxtColor(com.melreto.common.R.color.color_575E6C)
            .setMsgTxtSize(14)
            .setLeftTxt("取消")
            .setRightTxt("打开")
            .setRightClickListener {
                // If opening fails, the file is assumed missing, so the button is reactivated to
                // allow a new download. openNotApp does nothing.
                FileUtils.openFileByPath(this, savePath, object : IOpenFileCallback {
                    override fun openFail() {
                        showToast("要打开的文件不存在,请重新下载")
                        canDownloadClick(true)
                    }

                    override fun openNotApp(filePath: String?) {
                    }
                })
            }
            .show()
    }
}
