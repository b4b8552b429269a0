/*
 * Shows a banner's rich-text content as HTML in a web view, with its related services underneath:
 * one service as a dedicated card, several in a horizontal list, each opening the service detail
 * route. The view model is started with the id extra, and its two results drive both parts.
 */
package com.melreto.main.ui.activity.premium

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.click
import com.melreto.base.ext.dpf
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.setCombinPrice
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.core.webview.WebViewUtils
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.main.databinding.MainPremiumBannerAcBinding
import com.melreto.main.ui.adapter.premium.PremiumBannerServiceItemAd
import com.melreto.main.viewmodel.premium.PremiumBannerContentVM
import com.gyf.immersionbar.ImmersionBar

/**
 * 尊享服务运营位内容页：图文内容 + 底部关联的尊享服务
 * 参数 id 为运营位 firstId
 */
class PremiumBannerContentAc : BaseMVVMAc<MainPremiumBannerAcBinding, PremiumBannerContentVM>() {

    /**
     * Created in setUpView; setUpListener and the list observer use it, so they must run after
     * setUpView or the lateinit access throws.
     */
    private lateinit var mAdapter: PremiumBannerServiceItemAd

    override fun initViewModel(): PremiumBannerContentVM {
        return getActivityScopeViewModel(PremiumBannerContentVM::class.java)
    }

    override fun initViewBinding(): MainPremiumBannerAcBinding {
        return MainPremiumBannerAcBinding.inflate(layoutInflater)
    }

    override fun setUpToolbar() {
        super.setUpToolbar()
        // A transparent status bar with dark icons and no fitting to system windows lets the
        // content draw under the status bar; setTitleBar offsets the back icon from it.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).fitsSystemWindows(false).init()
        ImmersionBar.setTitleBar(this, mBinding.iconBack)
    }

    override fun setUpData() {
        mViewModel.initData(intent.getStringExtra("id"))
    }

    override fun setUpView() {
        // Scripts and DOM storage are enabled for the HTML loaded by the content observer.
        mBinding.graphicDetails.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
        }
        mAdapter = PremiumBannerServiceItemAd()
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerView.adapter = mAdapter
    }

    override fun setUpListener() {
        mBinding.iconBack.click {
            onBackPressed()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            gotoDetail(mAdapter.getItem(position))
        }
    }

    private fun gotoDetail(item: ServiceItemDTO) {
        // The service's commodityId, not its list position, is sent as the detail page's id extra.
        ARouter.getInstance().build("/main/ServicePremiumDetail")
            .withString("id", item.commodityId)
            .navigation(this) {}
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.contentResult.observe(this) {
            showContent()
            // The base URL is null; the content, which may be null, is wrapped by getHtmlData
            // before it is loaded as UTF-8 HTML.
            mBinding.graphicDetails.loadDataWithBaseURL(
                null, WebViewUtils.getHtmlData(it?.content), "text/html", "UTF-8", null
            )
        }
        mViewModel.listResult.observe(this) {
            when (it.t) {
                // REFRESH replaces what is shown, APPEND adds only to the adapter, and REFRESH_END
                // hides the whole bottom area.
                ListShowMethodEnum.REFRESH -> showServices(it.s.orEmpty())
                ListShowMethodEnum.APPEND -> mAdapter.addData(it.s.orEmpty())
                ListShowMethodEnum.REFRESH_END -> mBinding.llBottom.gone()
                else -> {}
            }
        }
    }

    /**
     * 只有一个服务时显示单个卡片，多个时横向列表
     */
    private fun showServices(list: List<ServiceItemDTO>) {
        mBinding.llBottom.visible()
        // An empty list goes to the else branch, so the bottom area stays visible with an empty
        // horizontal list.
        if (list.size == 1) {
            val item = list[0]
            mBinding.recyclerView.gone()
            mBinding.llSingleService.visible()
            mBinding.tvServiceName.text = item.title
            mBinding.ivLogo.loadRoundGlide(item.image, 4.dpf)
            mBinding.tvCombPrice.setCombinPrice(item.discountPrice)
            // The click listener is set again on each refresh so it opens the item currently
            // shown.
            mBinding.llSingleService.click { gotoDetail(item) }
        } else {
            mBinding.llSingleService.gone()
            mBinding.recyclerView.visible()
            mAdapter.setNewInstance(list.toMutableList())
        }
    }
}
