/*
 * Shows a titled H5 page built from intent extras. The view model takes h5Type, url and title, and
 * setUpView either loads the data as an address or wraps it as HTML text through
 * WebViewUtils.getHtmlData. Back first steps through the web view's history before leaving.
 * onDestroy destroys the web view before the base class runs its own teardown.
 */
package com.melreto.main.ui.activity.webview

import com.melreto.base.ui.BaseMVVMAc
import com.melreto.core.webview.WebViewUtils
import com.melreto.main.databinding.MainAcWebviewBinding
import com.melreto.main.viewmodel.webview.WebH5VM
import com.tencent.smtt.sdk.WebViewClient

/**
 * 通用H5页面
 * 参数 title 标题；url 内容；h5Type "0" 时 url 为网页地址，其他为HTML文本
 */
class WebH5Ac : BaseMVVMAc<MainAcWebviewBinding, WebH5VM>() {

    override fun initViewModel(): WebH5VM {
        return getActivityScopeViewModel(WebH5VM::class.java)
    }

    override fun initViewBinding(): MainAcWebviewBinding {
        return MainAcWebviewBinding.inflate(layoutInflater)
    }

    override fun setUpData() {
        // Missing extras are passed to the view model as null.
        mViewModel.init(
            intent.getStringExtra("h5Type"),
            intent.getStringExtra("url"),
            intent.getStringExtra("title")
        )
    }

    override fun setUpView() {
        mToolBarTitle?.text = mViewModel.get_title()
        mBinding.wb.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            useWideViewPort = true
            loadWithOverviewMode = true
            // textZoom 100 keeps the page at its own text size whatever the system font scale.
            textZoom = 100
        }
        mBinding.wb.webViewClient = WebViewClient()
        if (mViewModel.isH5Url()) {
            // A null address loads nothing and leaves the page blank.
            mViewModel.getH5Data()?.let { mBinding.wb.loadUrl(it) }
        } else {
            // The HTML text is loaded with no base URL and UTF-8 encoding.
            mBinding.wb.loadDataWithBaseURL(
                null, WebViewUtils.getHtmlData(mViewModel.getH5Data()), "text/html", "UTF-8", null
            )
        }
    }

    override fun setUpListener() {
    }

    override fun onBackPressed() {
        if (mBinding.wb.canGoBack()) {
            mBinding.wb.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        mBinding.wb.destroy()
        super.onDestroy()
    }
}
