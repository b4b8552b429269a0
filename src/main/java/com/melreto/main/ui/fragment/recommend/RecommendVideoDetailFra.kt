/*
 * Shows a recommend video detail page in a Tencent X5 WebView under a transparent status bar,
 * sharing the activity-scoped RecommendDetailVM. Tapping share opens CoSharedDialog, and each
 * platform action chosen there asks the view model for a HOME_RECOMMEND H5 URL. The view model
 * posts its result on urlResult, and only results tagged 1 are loaded into the web view.
 */
package com.melreto.main.ui.fragment.recommend

import android.view.View
import com.tencent.smtt.sdk.WebSettings

import com.melreto.main.viewmodel.RecommendDetailVM

import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.entity.enums.H5Type
import com.melreto.shared.cons.SharedMode
import com.melreto.shared.dialog.CoSharedDialog
import com.gyf.immersionbar.ImmersionBar

import com.melreto.main.databinding.MainFraRecommendVideoDetailBinding

import com.melreto.common.R

/*
* 视频详情
* */
class RecommendVideoDetailFra : BaseMVVMFra<MainFraRecommendVideoDetailBinding, RecommendDetailVM>() {

    override fun initViewModel(): RecommendDetailVM {
        return getActivityScopeViewModel(RecommendDetailVM::class.java)
    }

    override fun initViewBinding(): MainFraRecommendVideoDetailBinding {
        return MainFraRecommendVideoDetailBinding.inflate(layoutInflater)
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.urlResult.observe(this) {
            // Results with any other tag are ignored; a tag of 1 with a null URL throws at the !!.
            if (it.t == 1) {
                mBinding.webView.loadUrl(it.s!!)
            }
        }
    }

    override fun setUpListener() {
        mBinding.titleBar.iconBack.clickWithTrigger {
            // Hands back handling to the host activity; when detached, activity is null and
            // nothing happens.
            activity?.onBackPressed()
        }
        mBinding.titleBar.btnRight.clickWithTrigger {
            CoSharedDialog.Builder()
                .setMode(SharedMode.RECOMMEND)
                .setListener(object : CoSharedDialog.IPlatformSharedListener {
                    override fun onAction(action: Int) {
                        // Each action the dialog reports is forwarded with the activity, so a URL
                        // is requested for that choice.
                        mViewModel.getH5Url(requireActivity(), H5Type.HOME_RECOMMEND, action)
                    }
                }).build().show()
        }
    }


    override fun setUpView() {
        // The page is drawn under a transparent status bar with light icons; setTitleBar then
        // keeps the title bar clear of the status bar.
        ImmersionBar
            .with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .init()

        ImmersionBar.setTitleBar(this, mBinding.titleBar.root)
        mBinding.titleBar.iconBack.setImageResource(R.drawable.co_ic_left_back_white)
        mBinding.titleBar.btnRight.visibility = View.VISIBLE
        mBinding.titleBar.btnRight.setImageResource(R.drawable.co_ic_right_share_white)
        mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // JavaScript, DOM storage and immediate image loading are on for the H5 page, file access
        // is allowed, and LOAD_NO_CACHE makes every load fetch from the network.
        val webSettings = mBinding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.loadsImagesAutomatically = true
        webSettings.blockNetworkImage = false
        webSettings.allowFileAccess = true
        // 缓存模式设置
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    override fun setUpData() {
    }
}
