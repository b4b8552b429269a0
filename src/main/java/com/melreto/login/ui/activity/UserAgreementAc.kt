/*
 * Shows a web page whose URL comes from UserAgreementVM, which is initialized with the "type"
 * intent extra. setUpView configures the WebView and setUpListener installs its clients.
 * observableLiveData subscribes to urlLiveData and then calls preLoad, so the URL the view model
 * emits is loaded into the WebView. Page titles replace the toolbar title. The back key walks the
 * WebView history before the activity closes.
 */
package com.melreto.login.ui.activity

import android.net.http.SslError
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.login.R
import com.melreto.login.databinding.LoginAcUserAgreementBinding
import com.melreto.login.viewmodel.UserAgreementVM
import com.blankj.utilcode.util.LogUtils

class UserAgreementAc : BaseMVVMAc<LoginAcUserAgreementBinding, UserAgreementVM>() {

    override fun initViewModel(): UserAgreementVM {
        return getActivityScopeViewModel(UserAgreementVM::class.java)
    }

    override fun initViewBinding(): LoginAcUserAgreementBinding {
        return LoginAcUserAgreementBinding.inflate(layoutInflater)
    }

    /**
     * Names the WebView as the content view for the base class. onPageFinished calls showContent
     * once a page finishes loading.
     */
    override fun setLayoutContentID(): Int {
        return R.id.wb
    }

    override fun setUpData() {
        // getStringExtra returns null when the extra is absent, and that null is passed to init as
        // is.
        mViewModel.init(intent.getStringExtra("type"))
    }

    override fun initToolbar() {
        super.initToolbar()
    }

    override fun setUpView() {
        // Renders the WebView on a hardware layer.
        mBinding.wb.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        mBinding.wb.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            blockNetworkImage = false
            allowFileAccess = true
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.urlLiveData.observe(this) {
            // Null values are ignored, so only a non-null URL is loaded.
            it?.let {
                mBinding.wb.loadUrl(it)
            }
        }
        mViewModel.preLoad()
    }

    override fun setUpListener() {
        mBinding.wb.webViewClient = object : WebViewClient() {
            // Every navigation is loaded again in this same WebView and logged. Returning true
            // tells the WebView that the request has been handled here.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                view.loadUrl(request.url.toString())
                LogUtils.e(request.url.toString())
                return true
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // Default handling cancels the load on certificate errors
                super.onReceivedSslError(view, handler, error)
            }

            // Runs after every finished page, including later navigations, not only the first
            // load.
            override fun onPageFinished(view: WebView, url: String) {
                showContent()
            }
        }
        mBinding.wb.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                // An empty title keeps the current toolbar text. The !! throws if the base class
                // created no title view.
                if (!TextUtils.isEmpty(title)) {
                    mToolBarTitle!!.text = title
                }
            }
        }
    }

    /**
     * The result of backCheck is ignored here, because closing or going back has already happened
     * inside it.
     */
    override fun onBackPressed() {
        backCheck()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key goes to backCheck, and its result is returned as the handled flag. Any
        // other key gets the default handling.
        return if(keyCode == KeyEvent.KEYCODE_BACK)
            backCheck() else super.onKeyDown(keyCode, event)
    }

    /**
     * Goes back one page in the WebView history when it can and reports true. Otherwise it closes
     * the activity through finishAcByRight and reports false.
     */
    private fun backCheck() : Boolean {
        if (mBinding.wb.canGoBack()) {
            mBinding.wb.goBack()
            return true
        }
        finishAcByRight()
        return false
    }
}
