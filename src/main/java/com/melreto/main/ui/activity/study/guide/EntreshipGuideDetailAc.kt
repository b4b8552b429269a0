/*
 * Shows one guide's detail page in a Tencent X5 WebView, with a toolbar menu for sharing,
 * collecting, reporting and marking no interest. The "id" extra goes to the view model through
 * initData. The URL it publishes on urlResult is loaded into the WebView, whose page start and
 * finish switch the screen between loading and content states. Share-dialog choices are forwarded
 * to the view model. Its requestActionLiveData results are matched by API path to show a toast and
 * broadcast a CollectEvent, or to close the screen. Page scripts can open a service detail screen
 * through the JS bridge.
 */
package com.melreto.main.ui.activity.study.guide

import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.ext.click
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.entity.event.mine.CollectEvent
import com.melreto.main.R
import com.melreto.main.databinding.MainEntreshipGuideDetailAcBinding
import com.melreto.main.viewmodel.study.guide.EntreshipGuideDetailVM
import com.melreto.shared.cons.SharedMode
import com.melreto.shared.dialog.CoSharedDialogEx
import com.melreto.shared.entity.SharedDTO
import com.melreto.shared.interfaces.IShareCallbackProxy
import com.blankj.utilcode.util.LogUtils
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.greenrobot.eventbus.EventBus

class EntreshipGuideDetailAc: BaseMVVMAc<MainEntreshipGuideDetailAcBinding, EntreshipGuideDetailVM>() {
    override fun initViewModel(): EntreshipGuideDetailVM {
        return getActivityScopeViewModel(EntreshipGuideDetailVM::class.java)
    }

    override fun initViewBinding(): MainEntreshipGuideDetailAcBinding {
        return MainEntreshipGuideDetailAcBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
        super.initToolbar()

        // The right toolbar icon exists only if the base toolbar provides it; once shown here, it
        // becomes the button that setUpListener wires to the share dialog.
        mToolBarRightImageView?.run {
            this.visible()
            setImageResource(com.melreto.common.R.drawable.co_ic_right_more_black)
        }
    }

    override fun setLayoutContentID(): Int {
        return R.id.llContent
    }

    override fun setUpData() {
        // With no extras, initData is never called, so no URL is published and the page stays
        // blank; a missing "id" key passes null through.
        intent.extras?.run {
            mViewModel.initData(getString("id"))
        }
    }

    override fun setUpView() {
        initWebView()
    }

    private fun initWebView() {
        // Wide viewport plus overview mode fit wide pages to the screen width; LOAD_NO_CACHE makes
        // every load fetch from the network.
        mBinding.webView.settings.let {
            it.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            it.useWideViewPort = true
            it.loadWithOverviewMode = true
            it.defaultTextEncodingName = "UTF-8"
            it.javaScriptEnabled = true
            it.domStorageEnabled = true
            it.loadsImagesAutomatically = true
            it.blockNetworkImage = false
            it.allowFileAccess = true
            it.cacheMode = WebSettings.LOAD_NO_CACHE
        }
        // Page scripts reach JsBridge as window.callbackAndroid, so this name must match what the
        // loaded page calls.
        mBinding.webView.addJavascriptInterface(JsBridge(), "callbackAndroid")
        mBinding.webView.webViewClient = object : WebViewClient() {
            // This fires for every page start, including navigations inside the WebView, so each
            // one shows the loading state until onPageFinished restores the content.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoad()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                showContent()
            }
        }
    }

    override fun setUpListener() {
        mToolBarRightImageView?.run {
            click {
                // The dialog is rebuilt on each tap, so the share DTO and collect flag reflect the
                // view model's data at that moment.
                val dialog = CoSharedDialogEx().setMode(SharedMode.GUIDE)
                        .setShareDTO(mViewModel.generateShareDTO())
                        .setCallbak(object : IShareCallbackProxy {
                            override fun collectCallback(requireActivity: FragmentActivity, mode: SharedMode, sharedDTO: SharedDTO?) {
                                mViewModel.collectAction()
                            }

                            override fun reportCallback(requireActivity: FragmentActivity, mode: SharedMode, sharedDTO: SharedDTO?) {
                                mViewModel.gotoReportAc(this@EntreshipGuideDetailAc)
                            }

                            override fun noInterestCallback(requireActivity: FragmentActivity, mode: SharedMode, sharedDTO: SharedDTO?) {
                                mViewModel.noInterest()
                            }
                        })

                // detailDTO can still be null before the detail loads, in which case null is
                // passed to setIsCollect.
                val isHasCollect = mViewModel.detailDTO?.isHasCollect

                dialog.setIsCollect(isHasCollect)
                        .show(this@EntreshipGuideDetailAc)
            }
        }
    }

    override fun onBackPressed() {
        // The view model's timer is stopped before super finishes the activity, on the back-press
        // path only.
        mViewModel.stopTimer()
        super.onBackPressed()
    }

    /**
     * This is an inner class so that clickGoods can use the activity as the navigation context.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun clickGoods(sid: String) {
            LogUtils.e("JSBridge:$sid")
            (ARouter.getInstance().build("/main/serviceDetail").withString("id", sid)).navigation(this@EntreshipGuideDetailAc) {
            }
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // Each URL emission reloads the WebView; post queues loadUrl on the view's message queue,
        // so it runs on the UI thread.
        mViewModel.urlResult.observe(this, {
            LogUtils.e(it, mViewModel._shareUrl)
            mBinding.webView.post {
                mBinding.webView.loadUrl(it)
            }
        })

        // The action type is the API path that was called. Collect add and cancel both toast the
        // server message and post a CollectEvent so that other subscribers can refresh. A
        // no-interest result closes this screen, and any other path is ignored.
        mViewModel.requestActionLiveData.observe(this) { requestAction ->
            when (requestAction.type) {
                "melreto-enterprise-service/api-common/v1/collect/add", "melreto-enterprise-service/api-common/v1/collect/cancel" -> {
                    //收藏
                    showToast(requestAction.msg)
                    EventBus.getDefault().post(CollectEvent())
                }
                "melreto-enterprise-service/api-common/v1/collect/noInterest" -> {
                    finishAcByRight()
                }
                else -> {

                }
            }
        }
    }
}
