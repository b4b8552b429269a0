/*
 * Shows a store's home page in a WebView whose URL comes from StoreHomeViewModel. setUpData passes
 * the store id from MainViewModel. observableLiveData observes the URL LiveData and then calls
 * preLoad, and each URL it emits switches the screen to its content state and is loaded. The
 * settings enable JavaScript, DOM storage and file access, and turn off the cache.
 */
package com.melreto.main.ui.fragment

import android.view.View
import android.webkit.WebSettings
import com.melreto.base.ui.BaseMVVMFra
import eb.MainViewModel
import eb.StoreHomeViewModel
import ja.R
import la.StoreHomeBinding

/**
 * 首页
 */
class StoreHomeFra: BaseMVVMFra<StoreHomeBinding, StoreHomeViewModel>() {

    private lateinit var mainViewModel: MainViewModel

    override fun initViewModel(): StoreHomeViewModel {
        mainViewModel = getActivityScopeViewModel(MainViewModel::class.java)
        return getActivityScopeViewModel(StoreHomeViewModel::class.java)
    }

    override fun setUpView() {
        mBinding.content.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val settings = mBinding.content.settings
        settings.javaScriptEnabled = true       //允许使用js
        settings.domStorageEnabled = true
        settings.loadsImagesAutomatically = true
        settings.blockNetworkImage = false
        settings.allowFileAccess = true
        // LOAD_NO_CACHE sends every load to the network and ignores cached copies.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    override fun setUpListener() {

    }

    override fun initViewBinding(): StoreHomeBinding {
        return StoreHomeBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int {
        return R.content
    }

    override fun setUpData() {
        mViewModel.setStoreId(mainViewModel.getStoreId())
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.getUrlLiveData().observe(this) {
            // The content state is shown even for a null URL, in which case nothing is loaded.
            showContent()
            it?.let { url ->
                mBinding.content.loadUrl(url)
            }
        }
        mViewModel.preLoad()
    }
}
