/*
 * Shows one study chapter as a web page in a Tencent X5 WebView, under a title bar with buttons
 * for the previous and next chapters. ChapterDetailViewModel receives the "id" extra. Each value
 * on urlResult is loaded into the WebView. Each value on detailResult sets the title and shows or
 * hides the neighbour controls. preLoad() is only called after both observers are registered, so
 * its first results have a receiver. The WebView client refuses any URL except the view model's
 * own, so chapters change only through changeChapter() and not through links inside the page.
 */
package com.melreto.main.ui.activity.study

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.ext.click
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.main.R
import com.melreto.main.databinding.MainAcChapterDetailBinding
import com.melreto.main.viewmodel.study.ChapterDetailViewModel
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

@Deprecated("停止使用")
class ChapterDetailAc : BaseMVVMAc<MainAcChapterDetailBinding, ChapterDetailViewModel>() {

    override fun initViewModel(): ChapterDetailViewModel {
        return getActivityScopeViewModel(ChapterDetailViewModel::class.java)
    }

    override fun initViewBinding(): MainAcChapterDetailBinding {
        return MainAcChapterDetailBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int {
        return R.id.root_view
    }

    override fun setUpData() {
        mViewModel.init(intent.getStringExtra("id"))
    }

    override fun setUpView() {
        // The status bar is made transparent with dark icons and the layout is not fitted to
        // system windows, so content draws under the bar. setTitleBar then pads the title bar down
        // by the status bar height.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
        ImmersionBar.setTitleBar(this, mBinding.titleBar.root)
        mBinding.titleBar.iconBack.setImageResource(com.melreto.common.R.drawable.co_ic_left_back_black)
        // Long chapter names are cut to one line of at most 10 ems and end with an ellipsis.
        mBinding.titleBar.textTitle.isSingleLine = true
        mBinding.titleBar.textTitle.maxLines = 1
        mBinding.titleBar.textTitle.maxEms = 10
        mBinding.titleBar.textTitle.ellipsize = TextUtils.TruncateAt.END
        mBinding.titleBar.textTitle.setTextColor(color(com.melreto.common.R.color.color_03111B))
        mBinding.titleBar.flRoot.setBackgroundColor(color(R.color.white))

        mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val webSettings = mBinding.webView.settings
        // JavaScript, DOM storage and database storage are enabled for the chapter page. Zoom is
        // disabled, and textZoom 100 keeps the page font from following the system font scale.
        webSettings.allowFileAccess = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.domStorageEnabled = true
        webSettings.setGeolocationEnabled(true);
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN;
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = false
        webSettings.setSupportZoom(false)
        webSettings.displayZoomControls = false
        webSettings.allowContentAccess = true
        webSettings.databaseEnabled = true
        webSettings.textZoom = 100
        mBinding.webView.webViewClient = object : WebViewClient() {

            // Returning false lets the WebView load the URL itself. Returning true drops the
            // request, so taps on other links do nothing.
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                LogUtils.e(url, mViewModel.url)
                // Only the chapter's own page may load, compared on its http form
                val turnHttps = url.replace("https:", "http:")
                if (turnHttps == mViewModel.url) {
                    LogUtils.e(turnHttps)
                    return false
                } else {
                    return true
                }
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError?
            ) {
                // Any certificate error aborts the load rather than proceeding with it.
                handler.cancel()
            }
        }

    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.urlResult.observe(this) {
            mBinding.webView.loadUrl(it)
        }
        mViewModel.detailResult.observe(this) {
            mBinding.titleBar.textTitle.text = it?.name
            // All four controls are shown first, so a chapter with both neighbours brings back
            // controls that an earlier chapter hid.
            mBinding.nextChapter.visibility = View.VISIBLE
            mBinding.nextLine.visibility = View.VISIBLE
            mBinding.preChapter.visibility = View.VISIBLE
            mBinding.preLine.visibility = View.VISIBLE
            // A null detail hides both pairs of controls and clears the title.
            if (it?.nextId == null) {
                mBinding.nextChapter.visibility = View.GONE
                mBinding.nextLine.visibility = View.GONE
            }
            if (it?.previousId == null) {
                mBinding.preChapter.visibility = View.GONE
                mBinding.preLine.visibility = View.GONE
            }
        }
        mViewModel.preLoad()
    }

    override fun setUpListener() {
        mBinding.titleBar.iconBack.click {
            onBackPressed()
        }
        mBinding.backCatalog.click {
            // studyId is read from mViewModel.detail and may be null if the detail has not loaded
            // yet. finish() removes this page from the back stack, so going back from the catalog
            // does not return here.
            ARouter.getInstance().build("/main/studyCatalog")
                .withString("id", mViewModel.detail?.studyId)
                .navigation(this) {}
            finish()
        }
        // Clicks are throttled to one per 500 ms. The neighbour id comes from the detail currently
        // shown, and nothing happens when it is null.
        mBinding.preChapter.clickWithTrigger(500L) {
            mViewModel.detailResult.value?.previousId?.let { previousId ->
                mViewModel.changeChapter(previousId) }
        }
        mBinding.nextChapter.clickWithTrigger(500L) {
            mViewModel.detailResult.value?.nextId?.let { nextId ->
                mViewModel.changeChapter(nextId) }
        }
    }
}
