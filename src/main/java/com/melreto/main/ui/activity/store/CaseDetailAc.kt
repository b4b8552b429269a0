/*
 * Shows one case's detail screen: a banner of its enclosure images, its name and store, and an
 * HTML detail page in a WebView, under a title bar that turns opaque as the app bar collapses. The
 * view model gets the intent extras in setUpData. observableLiveData attaches observers for the
 * case DTO and the detail URL before calling preLoad, so what preLoad delivers reaches the views.
 * The two title tabs are tied to scrolling both ways: tapping a tab scrolls to its section, and
 * scrolling the content selects the matching tab.
 */
package com.melreto.main.ui.activity.store

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.generateTabs
import com.melreto.base.ext.load
import com.melreto.base.ext.loadStoreLogoCircleGlide
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.base.ui.tab.CustomTabView
import com.melreto.core.utils.UIUtils
import com.melreto.entity.basic.Enclosures
import com.melreto.main.R
import com.melreto.main.databinding.MainAcCaseDetailBinding
import com.melreto.main.viewmodel.CaseDetailVM
import com.melreto.shared.cons.SharedMode
import com.melreto.shared.dialog.CoSharedDialogEx
import com.melreto.shared.entity.SharedDTO
import com.melreto.shared.interfaces.IShareCallbackProxy
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import kotlin.math.abs
import kotlin.math.min

class CaseDetailAc : BaseMVVMAc<MainAcCaseDetailBinding, CaseDetailVM>() {

    /**
     * Every banner page loads its enclosure's enclosureUrl into the holder's image view; a fresh
     * adapter is built each time a case DTO is emitted.
     */
    private fun getBannerAdapter(list: List<Enclosures>): BannerImageAdapter<Enclosures> {
        return object : BannerImageAdapter<Enclosures>(list) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: Enclosures,
                position: Int, size: Int
            ) {
                holder.imageView.load(data.enclosureUrl)
            }
        }
    }

    override fun initViewModel(): CaseDetailVM = getActivityScopeViewModel(CaseDetailVM::class.java)

    override fun initViewBinding(): MainAcCaseDetailBinding = MainAcCaseDetailBinding.inflate(layoutInflater)

    override fun setUpData() {
        // Either extra is null when absent; handling of that is left to init.
        mViewModel.init(intent.getStringExtra("data"), intent.getStringExtra("id"))
    }

    override fun setUpView() {

        // A transparent status bar without system-window fitting lets the banner draw beneath it,
        // and setTitleBar then keeps the title bar clear of the status bar.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
        ImmersionBar.setTitleBar(this, mBinding.titleBar.root)

        mBinding.titleBar.topTabLayout.generateTabs(resources.getStringArray(R.array.main_case_detail_tabs)){
                i, tabPre ->
            (tabPre.customView?.parent as? View)?.setOnClickListener {
                when(i) {
                    0 -> {
                        // Tab 0 expands the app bar and returns the content to the top; tab 1
                        // collapses it and scrolls by graphicLayout's offset from
                        // UIUtils.getScroollY.
                        mBinding.appbar.setExpanded(true)
                        mBinding.contentDetail.root.smoothScrollTo(0, 0)
                    }
                    1 -> {
                        mBinding.appbar.setExpanded(false)
                        mBinding.contentDetail.root.smoothScrollTo(0, UIUtils.getScroollY(mBinding.contentDetail.graphicLayout))
                    }
                }
            }
        }

        // The H5 detail page gets a hardware layer plus JavaScript, DOM storage, automatic image
        // loading and file access.
        mBinding.contentDetail.graphicDetails.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val settings = mBinding.contentDetail.graphicDetails.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadsImagesAutomatically = true
        settings.blockNetworkImage = false
        settings.allowFileAccess = true

        mBinding.titleBar.toolBar.btnRight.visibility = View.VISIBLE
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.caseDetailLiveData.observe(this) {
            it?.let { dto ->
                mBinding.bannerLayout.banner.adapter = getBannerAdapter(dto.enclosures)
                // The indicator starts at page 1 of the banner's realCount; onPageSelected keeps
                // it current afterwards.
                mBinding.bannerLayout.indicator.text = "1/${mBinding.bannerLayout.banner.realCount}"
                mBinding.contentDetail.caseName.text = dto.name
                mBinding.contentDetail.storeImg.loadStoreLogoCircleGlide(dto.logo, true)
                mBinding.contentDetail.storeName.text = dto.storeName
            }
        }
        mViewModel.h5DetailUrlLiveData.observe(this) {
            it?.let { url ->
                mBinding.contentDetail.graphicDetails.loadUrl(url)
            }
        }
        mViewModel.preLoad()
    }

    override fun setUpListener() {

        mBinding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener{
                appBarLayout, verticalOffset ->
            var alpha = min(abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange * 2, 1.0f)
            mBinding.titleBar.root.setBackgroundColor(ColorUtils.setAlphaComponent(color(com.melreto.common.R.color.white), alpha))
            // At alpha 0.5 or less the white circle icons use 1 - alpha, so they fade from 1 to
            // 0.5. Above 0.5 the dark icons take over at alpha itself; for example, offset -200 of
            // 600 gives 0.667.
            if(alpha > 0.5f) {
                mBinding.titleBar.topTabLayout.visibility = View.VISIBLE
                mBinding.titleBar.toolBar.iconBack.setImageResource(com.melreto.common.R.drawable.co_ic_left_back_black)
                mBinding.titleBar.toolBar.btnRight.setImageResource(com.melreto.common.R.drawable.co_ic_right_share_black)
            }else {
                mBinding.titleBar.topTabLayout.visibility = View.GONE
                mBinding.titleBar.toolBar.iconBack.setImageResource(com.melreto.common.R.drawable.co_ic_left_back_white_circle)
                mBinding.titleBar.toolBar.btnRight.setImageResource(com.melreto.common.R.drawable.co_ic_right_share_white_circle)
                // the white icons fade out while the title bar turns opaque
                alpha = 1 - alpha
            }
            // The tab layout's alpha is set in both branches but is only seen above 0.5, since it
            // is GONE otherwise.
            mBinding.titleBar.toolBar.iconBack.alpha = alpha
            mBinding.titleBar.toolBar.btnRight.alpha = alpha
            mBinding.titleBar.topTabLayout.alpha = alpha
        })

        mBinding.titleBar.toolBar.iconBack.clickWithTrigger {
            onBackPressed()
        }

        mBinding.titleBar.toolBar.btnRight.clickWithTrigger {
            // Opens the share dialog in CASE mode with the view model's share DTO; the report
            // callback forwards the dialog's activity to gotoReportAc.
            CoSharedDialogEx()
                .setMode(SharedMode.CASE)
                .setShareDTO(mViewModel.generateShareDTO())
                .setCallbak(object : IShareCallbackProxy {
                    override fun reportCallback(requireActivity: FragmentActivity, mode: SharedMode, sharedDTO: SharedDTO?) {
                        mViewModel.gotoReportAc(requireActivity)
                    }
                })
                .show(this)
        }

        mBinding.titleBar.topTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            // Selection is mirrored onto the tab only when its custom view is a CustomTabView.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView as? CustomTabView)?.selected(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as? CustomTabView)?.selected(false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        mBinding.bannerLayout.banner.addOnPageChangeListener(object : OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // The position is 0-based, so page 0 reads as 1 of realCount.
                mBinding.bannerLayout.indicator.text = "${position + 1}/${mBinding.bannerLayout.banner.realCount}"
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // On every scroll change: if graphicLayout's offset is at most the title bar height, tab 1
        // is selected. Otherwise tab 0 is selected if caseName's offset is nonnegative; failing
        // both, the current tab stays.
        mBinding.contentDetail.root.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if(UIUtils.getScroollY(mBinding.contentDetail.graphicLayout) <= mBinding.titleBar.root.height) {
                mBinding.titleBar.topTabLayout.selectTab(mBinding.titleBar.topTabLayout.getTabAt(1))
            }
            else if(UIUtils.getScroollY(mBinding.contentDetail.caseName) >= 0) {
                mBinding.titleBar.topTabLayout.selectTab(mBinding.titleBar.topTabLayout.getTabAt(0))
            }
        }

        mBinding.contactStore.clickWithTrigger {
            // Looking up the conversation is left to the view model, which receives this activity.
            mViewModel.getCommunicationId(this)
        }

        mBinding.contentDetail.storeLayout.clickWithTrigger{
            // Nothing happens until a case DTO has arrived; its storeId is passed to the store
            // page as "id".
            mViewModel.caseDetailLiveData.value?.let {
                ARouter.getInstance().build("/main/storeDetail")
                    .withString("id", it.storeId)
                    .navigation(this) {
                        // the result of the store page is not used
                    }
            }

        }
    }
}
