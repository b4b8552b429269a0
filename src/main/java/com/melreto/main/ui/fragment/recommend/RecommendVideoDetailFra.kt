package com.melreto.main.ui.fragment.recommend

import android.view.View
import android.webkit.WebSettings

import viewmodel.RecommendDetailVM

import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.entity.enums.H5Type
import com.melreto.shared.cons.SharedMode
import com.melreto.shared.dialog.CoSharedDialog
import com.gyf.immersionbar.ImmersionBar

import databinding.FraRecommendVideoDetailBinding

import res.Drawables

/*
* 视频详情
* */
class RecommendVideoDetailFra : BaseMVVMFra<FraRecommendVideoDetailBinding, RecommendDetailVM>() {

    override fun initViewModel(): RecommendDetailVM {
        return getActivityScopeViewModel(RecommendDetailVM::class.java)
    }

    override fun initViewBinding(): FraRecommendVideoDetailBinding {
        return FraRecommendVideoDetailBinding.inflate(layoutInflater)
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.videoUrlLiveData().observe(this) {
            // Only t == 1 loads a page, and then s must be non-null. Other values are ignored.
            if (it.t == 1) {
                mBinding.webView.loadUrl(it.s!!)
            }
        }
    }

    override fun setUpListener() {
        mBinding.titleBar.iconBack.clickWithTrigger {
            activity?.onBackPressed()
        }
        mBinding.titleBar.btnRight.clickWithTrigger {
            CoSharedDialog.Builder()
                .setMode(SharedMode.RECOMMEND)
                .setListener(object : CoSharedDialog.IPlatformSharedListener {
                    override fun onAction(action: Int) {
                        // The action chosen in the dialog is forwarded to share for the
                        // HOME_RECOMMEND page.
                        mViewModel.share(requireActivity(), H5Type.HOME_RECOMMEND, action)
                    }
                }).build().show()
        }
    }


    override fun setUpView() {
        ImmersionBar
            .with(this)
            .r0()
            .o0(false)
            .j(false)
            .G()

        ImmersionBar.i0(this, mBinding.titleBar.root)
        mBinding.titleBar.iconBack.setImageResource(Drawables.icBack)
        mBinding.titleBar.btnRight.visibility = View.VISIBLE
        mBinding.titleBar.btnRight.setImageResource(Drawables.icShare)
        mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val webSettings = mBinding.webView.settings
        // JavaScript and DOM storage are enabled because the loaded video page may depend on them.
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
