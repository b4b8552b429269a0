/*
 * Loads a store's H5 home page. The store id comes from the activity-scoped StoreDetailVM and
 * initialises the fragment-scoped StoreHomeVM. preLoad then produces the URL that the observer
 * loads into the web view.
 */
package com.melreto.main.ui.fragment.store

import android.view.View
import android.webkit.WebSettings
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.main.databinding.MainFraStoreHomeBinding
import com.melreto.main.viewmodel.store.StoreDetailVM
import com.melreto.main.viewmodel.store.StoreHomeVM

/**
 * 门店首页：展示门店的H5页面
 */
class StoreHomeFra : BaseMVVMFra<MainFraStoreHomeBinding, StoreHomeVM>() {

    private lateinit var mMainViewModel: StoreDetailVM

    override fun initViewModel(): StoreHomeVM {
        // Taken here so setUpData can read storeId from the view model shared with the host
        // activity.
        mMainViewModel = getActivityScopeViewModel(StoreDetailVM::class.java)
        return getFragmentScopeViewModel(StoreHomeVM::class.java)
    }

    override fun initViewBinding(): MainFraStoreHomeBinding {
        return MainFraStoreHomeBinding.inflate(layoutInflater)
    }

    override fun setUpData() {
        mViewModel.init(mMainViewModel.storeId)
    }

    override fun setUpView() {
        mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        mBinding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            blockNetworkImage = false
            allowFileAccess = true
            // LOAD_NO_CACHE makes every load fetch from the network instead of the cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
    }

    override fun setUpListener() {
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.urlLiveData.observe(this) {
            showContent()
            // showContent runs even for a null URL, which leaves the page blank.
            it?.let { url -> mBinding.webView.loadUrl(url) }
        }
        // preLoad starts only after the observer is attached, so the URL it produces is observed.
        mViewModel.preLoad(true)
    }
}
