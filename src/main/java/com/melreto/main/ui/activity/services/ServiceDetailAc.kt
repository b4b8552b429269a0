/*
 * Shows one service item's detail page: a banner of images, price or a selectable spec list, store
 * info, the latest review, an H5 detail page in a web view, coupons and more services from the
 * same store. setUpData hands the intent's id and preSource to ServiceDetailVM and CouponsVM, and
 * observableLiveData renders each result: setDetail fans out to setDetailPrice, fillPriceView,
 * changeBottomBtn, checkStoreState and hasRecommends. mSpecPriceAD holds the chosen spec, and the
 * buy and contact actions read that choice later. The app bar offset fades the title bar, and the
 * scroll position picks the selected tab, while tab clicks scroll back to a section. Fixed prices
 * route to order commit, and consult or interval prices go through getCommunicationId.
 */
package com.melreto.main.ui.activity.services

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.arouter.RouterManager
import com.melreto.base.cons.PreSourceTypes
import com.melreto.base.data.local.UserManager
import com.melreto.base.databinding.BaseLoadsirServiceSoldOutBinding
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.click
import com.melreto.base.ext.color
import com.melreto.base.ext.generateTabs
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.ext.loadRoundGlideWaterFall
import com.melreto.base.ext.loadStoreLogoCircleGlide
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.base.ext.setPrice
import com.melreto.base.ext.value
import com.melreto.base.ext.visible
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.helpers.HtmlHelper
import com.melreto.base.loadsir.ServiceSoldOutCallback
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.base.ui.adapter.CoImageW108AD
import com.melreto.base.umeng.MobClickAgentHelper
import com.melreto.base.utils.ImagePreviewUtil
import com.melreto.base.viewmodel.CouponsVM
import com.melreto.core.utils.UIUtils
import com.melreto.core.utils.Util
import com.melreto.entity.basic.Enclosures
import com.melreto.entity.enums.APIErrorCode
import com.melreto.entity.event.mine.LoginSucEvent
import com.melreto.entity.main.service.ConsultServiceDTO
import com.melreto.entity.main.service.PriceDTO
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainAcServiceDetailBinding
import com.melreto.main.ui.adapter.search.ServiceCardAdapter
import com.melreto.main.ui.adapter.services.ServiceSpecPriceAD
import com.melreto.main.ui.dialog.coupon.GetCouponDialog
import com.melreto.main.viewmodel.services.ServiceDetailVM
import com.melreto.preview.ImagePreview
import com.melreto.preview.tools.common.NetworkUtil
import com.melreto.shared.cons.SharedMode
import com.melreto.shared.dialog.CoSharedDialogEx
import com.melreto.shared.interfaces.IShareCallbackProxy
import com.melreto.widget.recyclerview.GridSpacingItemDecoration
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebViewClient
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import org.greenrobot.eventbus.Subscribe
import kotlin.math.abs
import com.melreto.common.R as CommonR

/**
 * Reached through ARouter by this path. The recommended-item click below routes to the same path,
 * so a new instance of this screen opens on top of the current one.
 */
@Route(path = "/main/serviceDetail")
class ServiceDetailAc : BaseMVVMAc<MainAcServiceDetailBinding, ServiceDetailVM>() {
    //规格
    private lateinit var mSpecPriceAD: ServiceSpecPriceAD
    //评价图片
    private lateinit var mImageW108AD: CoImageW108AD
    //推荐服务
    private lateinit var mCommodityAdapter: ServiceCardAdapter
    //优惠券
    private lateinit var mCouponsVM: CouponsVM

    /**
     * Re-runs the coupon preload after a login, so the coupon anchors and the button are rebuilt
     * for the logged-in user.
     */
    @Subscribe
    fun onLoginSucEvent(event: LoginSucEvent) {
        mCouponsVM.preLoad()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun setLayoutContentID(): Int {
        return R.id.content_layout
    }

    /**
     * mCouponsVM is assigned here as a side effect. setUpData, observableLiveData and the login
     * handler all dereference it, so it must be set before any of them runs.
     */
    override fun initViewModel(): ServiceDetailVM {
        mCouponsVM = getActivityScopeViewModel(CouponsVM::class.java)
        return getActivityScopeViewModel(ServiceDetailVM::class.java)
    }

    override fun initViewBinding() = MainAcServiceDetailBinding.inflate(layoutInflater)

    override fun setUpData() {
        // Both extras come from the caller's bundle. id may be null, and preSource falls back to 0
        // when absent. The recommended-item click supplies PreSourceTypes.SERVICE_DETAIL.
        val id = intent.getStringExtra("id")
        val preSource = intent.getIntExtra("preSource", 0)
        mViewModel.init(id, preSource)
        // CouponsVM gets the same service id, so coupons are looked up for this item.
        mCouponsVM.initData(id)
        mCouponsVM.preLoad()
    }

    override fun setUpView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
        // The status bar is transparent and windows do not fit system insets, so the title bar is
        // padded here to sit below the status bar.
        ImmersionBar.setTitleBar(this, mBinding.titleBar.root)
        //TAB
        mBinding.titleBar.topTabLayout.apply {
            // Each tab's click is taken from the tab view's parent, not from the tab listener, so
            // a tap scrolls even when that tab is already selected.
            generateTabs(resources.getStringArray(R.array.main_service_detail_tabs)) { index, tab ->
                tab.customView?.parent?.let {
                    it as? View
                }?.let {
                    it.setOnClickListener(View.OnClickListener {
                        // The tab index maps to a section offset: 1 is the reviews, 2 is the H5
                        // details, and 0 (or any other index) is the top at offset 0.
                        val item = when(index){
                            1 -> UIUtils.getScroollY(mBinding.contentDetail.evaluateLayout)
                            2 -> UIUtils.getScroollY(mBinding.contentDetail.graphicLayout)
                            else -> 0
                        }
                        //先展开或收起AppBarLayout
                        mBinding.appbar.setExpanded(index == 0)
                        // The app bar is expanded only for tab 0 and collapsed otherwise. After
                        // that the nested content scrolls to the chosen offset.
                        mBinding.contentDetail.root.smoothScrollTo(0,item)
                    })
                }
            }
        }
        // JavaScript must stay enabled for the androidOB bridge added below to be callable from
        // the H5 page.
        mBinding.contentDetail.graphicDetails.settings.run {
            javaScriptEnabled = true                    // 支持js 加载JS代码
            domStorageEnabled = true                    // 开启DOM storage API 功能
            loadsImagesAutomatically = true             // 支持自动加载图片
            blockNetworkImage = false                   // 不禁止显示网络图像
            allowFileAccess = true                      // 设置可以访问文件
            // LOAD_NO_CACHE makes each load of the H5 page go to the network instead of a cached
            // copy.
            cacheMode = WebSettings.LOAD_NO_CACHE       //不要使用缓存
        }
        // The page reaches JSBridge under the name androidOB. Only its @JavascriptInterface method
        // reload is exposed.
        mBinding.contentDetail.graphicDetails.addJavascriptInterface(JSBridge(),"androidOB")
        mBinding.contentDetail.graphicDetails.webViewClient = object : WebViewClient() {}
        mBinding.titleBar.toolBar.btnRight.visibility = View.VISIBLE
        //推荐服务
        mCommodityAdapter = ServiceCardAdapter()
        mBinding.contentDetail.listRecommendGoods.apply {
            adapter = mCommodityAdapter
            // Recommended services lay out in two vertical staggered columns.
            layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        }
        //图片预览
        mImageW108AD = CoImageW108AD()
        mBinding.contentDetail.evaluateItem.rvPics.apply {
            layoutManager = GridLayoutManager(this@ServiceDetailAc,3)
            // Review pictures sit in a three-column grid with 20 px spacing both ways and no outer
            // edge spacing.
            addItemDecoration(GridSpacingItemDecoration(3,20,20,false))
            adapter = mImageW108AD
        }
    }

    /**
     * Observes the coupon view model and the detail view model. preLoad on ServiceDetailVM is
     * called only after every observer below is registered.
     */
    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.run {
            // The first-reduction anchor shows only when discountValue is non-empty. Null or ""
            // hides it.
            mCouponsVM.firstReductionResult.observe(this@ServiceDetailAc){
                mBinding.contentDetail.apply {
                    if (it.discountValue.isNullOrEmpty()) {
                        tvReduceAnchor.gone()
                    }else {
                        tvReduceAnchor.visible()
                    }
                }
            }
            // A null or empty coupon list hides both the coupon anchor and the get-coupons button.
            // Any entry shows both.
            mCouponsVM.couponsListResult.observe(this@ServiceDetailAc){
                mBinding.contentDetail.apply {
                    if (it.isNullOrEmpty()) {
                        tvCouponAnchor.gone()
                        btnGetCoupons.gone()
                    }else {
                        tvCouponAnchor.visible()
                        btnGetCoupons.visible()
                    }
                }
            }
            serviceStatus.observe(this@ServiceDetailAc){
                // Only the sold-out status (S6009) switches to the sold-out page. Any other
                // status shows the content.
                if (it == APIErrorCode.SERVICE_SOLDOUT) {
                    showSoldOut()
                }else {
                    showContent()
                }
            }
            // A detail flagged isSoldOut shows the sold-out page even when the status check
            // passed. A null detail goes to setDetail, which ignores it.
            serviceDetailResult.observe(this@ServiceDetailAc) { it ->
                if (it?.isSoldOut == true) {
                    showSoldOut()
                }else {
                    setDetail(it)
                }
            }
            // A null latest comment hides the whole review section. Otherwise the header shows the
            // total comment count formatted by nice2ShowTxt.
            latestCommentResult.observe(this@ServiceDetailAc) {
                if (it == null) {
                    mBinding.contentDetail.evaluateLayout.visibility = View.GONE
                }else {
                    mBinding.contentDetail.serviceEvaluate.text = "服务评价 (${DiscoverHelper.nice2ShowTxt(it.commodityCommentTotal, true)})"
                    mBinding.contentDetail.evaluateLayout.visibility = View.VISIBLE
                    mBinding.contentDetail.evaluateItem.apply {
                        // Avatar and nickname are filled only when member is non-empty, so a
                        // review without a member keeps whatever those views held.
                        if (!Util.isEmpty(it.member)) {
                            avatar.loadUserCircleGlide(it.member.avatar, 34.dpi, 50)
                            nickname.text = it.member.name
                        }
                        time.text = it.createTime
                        evaluateLevel.setStar(it.star)
                        serviceType.run {
                            // The spec label is hidden when the commented spec is null or empty.
                            if (it.commodity.commoditySpec.isNullOrEmpty()) {
                                gone()
                            }else {
                                text = it.commodity.commoditySpec
                            }
                        }
                        evaluateContent.value(it.content)
                        // No enclosures hides the picture grid. The adapter is still given the
                        // transformed list.
                        if (it.enclosures.isNullOrEmpty()){
                            rvPics.gone()
                        }
                        mImageW108AD.setNewInstance(ImagePreviewUtil.transforAttachPics(it.enclosures).toMutableList())
                    }
                }
            }
            // With a connection the URL loads directly. Offline, an HTML error page from
            // HtmlHelper is loaded with no base URL. A null URL does nothing.
            h5DetailUrlLiveData.observe(this@ServiceDetailAc){
                it?.let {
                    if (NetworkUtil.isOnline(this@ServiceDetailAc)) {
                        mBinding.contentDetail.graphicDetails.loadUrl(it)
                    }else {
                        mBinding.contentDetail.graphicDetails.loadDataWithBaseURL(null,
                            HtmlHelper.getNetworkErrorContent(this@ServiceDetailAc),
                            "text/html","UTF-8",null)
                    }
                }
            }
            // Answers the load-more request made in setUpListener. The footer always stops, and a
            // null or empty page marks no more data, while anything else is appended after the
            // current cards.
            getCommodityListResult().observe(this@ServiceDetailAc){
                mBinding.refreshLayout.run {
                    finishLoadMore()
                    if (it.isNullOrEmpty()) {
                        mBinding.refreshLayout.setNoMoreData(true)
                    }else {
                        mCommodityAdapter.addData(it)
                    }
                }
            }
            // Only the page_invalidate action is handled: it stops both the refresh and the
            // load-more indicators so they do not keep spinning.
            requestActionLiveData.observe(this@ServiceDetailAc){ event ->
                if (event.type == "page_invalidate") {
                    mBinding.refreshLayout.run {
                        finishRefresh()
                        finishLoadMore()
                    }
                }
            }
            preLoad()
        }
    }

    private fun setDetail(detail: ServiceItemDTO?) {
        // A null detail leaves the page unchanged.
        detail ?: return
        mBinding.bannerLayout.apply {
            banner.setAdapter(getBannerAdapter(detail.enclosures))
            // The indicator starts at 1 of the banner's real count. The page listener in
            // setUpListener updates it on each swipe.
            indicator.text = "1/${banner.realCount}"
        }
        setDetailPrice(detail)
        mBinding.storeImg.loadStoreLogoCircleGlide(detail.storeLogo, true)
        mBinding.storeName.text = detail.storeName
        //检查店铺状态
        checkStoreState(detail)
        //商品推荐
        hasRecommends(detail)
    }

    /**
     * The store's commodity records replace the recommended list. An empty or null list hides both
     * the header row and the list.
     */
    private fun hasRecommends(detail: ServiceItemDTO) {
        detail.storeCommodity.records.let {
            if (!it.isNullOrEmpty()) {
                mBinding.contentDetail.llStoreRecommend.visible()
                mBinding.contentDetail.listRecommendGoods.visible()
                mCommodityAdapter.setNewInstance(it)
            }else {
                mBinding.contentDetail.llStoreRecommend.gone()
                mBinding.contentDetail.listRecommendGoods.gone()
            }
        }
    }

    private fun checkStoreState(detail: ServiceItemDTO) {
        // Only storeState "1" keeps the store entry, contact, buy and single-contact buttons
        // enabled. Any other value disables all four and shows the rectify notice.
        if (detail.storeState == "1") {
            mBinding.tvStoreRectify.gone()
            mBinding.storeLayout.isEnabled = true
            mBinding.contactStore.isEnabled = true
            mBinding.buyImmediately.isEnabled = true
            mBinding.btSingleContact.isEnabled = true
        }else {
            mBinding.storeLayout.isEnabled = false
            mBinding.contactStore.isEnabled = false
            mBinding.buyImmediately.isEnabled = false
            mBinding.btSingleContact.isEnabled = false
            mBinding.tvStoreRectify.visible()
        }
    }

    /**
     * Sales count is shown as, for example, 售出1.2万单, depending on nice2ShowTxt. Single-spec items
     * show one price. Multi-spec items hide the price and list every spec instead.
     */
    private fun setDetailPrice(detail: ServiceItemDTO) {
        val volumeTip = "售出${DiscoverHelper.nice2ShowTxt(detail.saleNum, true)}单"
        mBinding.contentDetail.apply {
            serviceName.text = detail.title
            salesVolumeSpec.text = volumeTip
            salesVolumeSpec.visible()
            if (detail.spec.isSingleSpec) {
                ivSpecDetail.gone()
                servicePrice.visible()
                // Expects prices to hold at least one entry. Its first entry is the single spec's
                // price.
                fillPriceView(detail.pricing.prices[0])
            }else {
                servicePrice.gone()
                costPrice.gone()
                ivSpecDetail.visible()
                recyclerViewSpec.apply {
                    // The divider is added only once, so delivering the detail again does not
                    // stack extra spacing.
                    if (itemDecorationCount == 0){
                        addItemDecoration(RecyclerViewLinearItemDecoration.Builder(this@ServiceDetailAc)
                            .lastLineVisible(true)
                            .firstLineVisible(true)
                            .thickness(8.dpi)
                            .color(this@ServiceDetailAc.color(CommonR.color.transparent))
                            .create())
                    }
                    visible()
                    // A new adapter replaces the field on each multi-spec render. buyActionEx,
                    // contactStoreAction and communicationAction read the selection from this
                    // field, and only for multi-spec items.
                    mSpecPriceAD = ServiceSpecPriceAD()
                    // Vertical scrolling is turned off so the list lays out fully inside the outer
                    // nested scroll view.
                    layoutManager = object : LinearLayoutManager(this@ServiceDetailAc) {
                        override fun canScrollVertically(): Boolean = false
                    }
                    ivSpecDetail.loadRoundGlideWaterFall(detail.pricing.prices[0].specIcon, 10.dpf, true)
                    adapter = mSpecPriceAD
                }
                // Fills the list, selects the first spec and syncs the contact button to it. After
                // this, getSelected holds one item, which the buy and contact paths index with
                // [0].
                mSpecPriceAD.setNewInstance(detail.pricing.prices)
                mSpecPriceAD.changeSelectedFirst()
                changeBottomBtn(mSpecPriceAD.getItem(0))
                // Picking a spec moves the selection, swaps the spec image and updates the contact
                // button to that spec's price type.
                mSpecPriceAD.setOnItemClickListener { _, _, position ->
                    val checked = mSpecPriceAD.getItem(position)
                    mSpecPriceAD.changeSelected(checked)
                    //规格切换修改服务图片
                    ivSpecDetail.loadRoundGlideWaterFall(checked.specIcon, 3.dpf, true)
                    changeBottomBtn(checked)
                }
            }
        }
    }

    /**
     * The struck-through original price shows only for a fixed price whose costPrice is neither
     * null nor "0". For example, "199" shows as ¥199 with a strike, and "0" hides the view.
     */
    private fun fillPriceView(price: PriceDTO) {
        //原价
        if (price.isFixedPrice && price.costPrice != null && price.costPrice != "0") {
            mBinding.contentDetail.costPrice.visible()
            SpanUtils.with(mBinding.contentDetail.costPrice)
                .append("¥${price.costPrice}")
                .setStrikethrough()
                .create()
        }else {
            mBinding.contentDetail.costPrice.gone()
        }
        changeBottomBtn(price)
        //售价
        if (price.isFixedPrice || price.isIntervalPrice){
            // Fixed and interval prices both go through setPrice with minPrice. The second
            // argument is true only for an interval price. Any other type shows the text 咨询报价
            // instead.
            mBinding.contentDetail.servicePrice.setPrice(
                price.minPrice,
                !price.isFixedPrice,
                14 ,22,19, 19, 14)
        }else {
            SpanUtils.with(mBinding.contentDetail.servicePrice)
                .append("咨询报价")
                .setFontSize(20, true)
                .create()
        }
    }

    /**
     * The single-contact button shows for consult or interval prices. A fixed price hides it.
     */
    private fun changeBottomBtn(item: PriceDTO) {
        mBinding.btSingleContact.run {
            if (item.isConsultPrice || item.isIntervalPrice){
                visible()
            }else {
                gone()
            }
        }
    }

    /**
     * Each banner page loads its enclosure URL with Glide into the holder's image view.
     */
    private fun getBannerAdapter(list: List<Enclosures>): BannerImageAdapter<Enclosures> {
        return object : BannerImageAdapter<Enclosures>(list) {
            override fun onBindView(holder: BannerImageHolder, data: Enclosures, position: Int, size: Int) {
                Glide.with(holder.itemView).load(data.enclosureUrl).into(holder.imageView)
            }
        }
    }

    /**
     * Swaps the page for the sold-out callback, whose back button closes this activity. Nothing
     * happens when mBaseLoadService is null.
     */
    private fun showSoldOut(){
        mBaseLoadService?.apply {
            setCallBack(ServiceSoldOutCallback::class.java){ _, view ->
                BaseLoadsirServiceSoldOutBinding.bind(view).back.clickWithTrigger {
                    finish()
                }
            }?.showCallback(ServiceSoldOutCallback::class.java)
        }
    }

    override fun setUpListener() {
        mBinding.contentDetail.let {
            it.btnGetCoupons.click {
                // The dialog shares mCouponsVM, so claiming a coupon works on the same state this
                // page observes.
                GetCouponDialog().attachViewModel(mCouponsVM)
                    .setData(mCouponsVM.getCouponsDTO()?.toMutableList())
                    .setCallback(object : GetCouponDialog.ICallbackListener {})
                    .show(this@ServiceDetailAc)
            }
        }
        //监听滚动切换背景
        mBinding.appbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener{
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // Half the scroll range already reaches full opacity. For example, with a range of
                // 600, an offset of -150 gives 0.5, and an offset of -300 gives 2 × 0.5 = 1.0. Any
                // further scroll is capped at 1.
                val floatPercent = abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange * 2
                val alpha = if (floatPercent >= 1) 1f else floatPercent
                mBinding.titleBar.root.setBackgroundColor(ColorUtils.setAlphaComponent(this@ServiceDetailAc.color(CommonR.color.white), alpha))
                // Above 0.5 the tabs and dark icons show at that alpha. At or below 0.5 the white
                // round icons show at 1 - alpha, so an offset of -60 of 600 (alpha 0.2) draws them
                // at 0.8.
                val realAlpha = if (alpha > 0.5f) {
                    //显示
                    mBinding.titleBar.topTabLayout.visibility = View.VISIBLE
                    mBinding.titleBar.toolBar.iconBack.setImageResource(CommonR.drawable.co_ic_left_back_black)
                    mBinding.titleBar.toolBar.btnRight.setImageResource(CommonR.drawable.co_ic_right_share_black_v14)
                    alpha
                }else {
                    mBinding.titleBar.topTabLayout.visibility = View.GONE
                    mBinding.titleBar.toolBar.iconBack.setImageResource(CommonR.drawable.co_ic_left_back_white_circle)
                    mBinding.titleBar.toolBar.btnRight.setImageResource(CommonR.drawable.co_ic_right_share_white_circle_v14)
                    1 - alpha
                }
                mBinding.titleBar.toolBar.iconBack.alpha = realAlpha
                mBinding.titleBar.toolBar.btnRight.alpha = realAlpha
                mBinding.titleBar.topTabLayout.alpha = realAlpha
            }

        })
        mBinding.titleBar.toolBar.iconBack.clickWithTrigger{
            onBackPressed()
        }
        // The share dialog uses the service mode and the share DTO built by the view model.
        mBinding.titleBar.toolBar.btnRight.clickWithTrigger {
            CoSharedDialogEx()
                .setMode(SharedMode.SERVICE)
                .setShareDTO(mViewModel.getShareDTO())
                .setCallbak(object : IShareCallbackProxy {})
                .show(this@ServiceDetailAc)
        }
        mBinding.titleBar.topTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Sections are tested from the bottom up: the H5 section wins when its getScroollY value
        // is within the title bar height. The reviews come next. The service tab is picked only if
        // that section's value is zero or more.
        mBinding.contentDetail.root.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val scrollY = UIUtils.getScroollY(mBinding.contentDetail.graphicLayout)
            val scrollY1 = UIUtils.getScroollY(mBinding.contentDetail.evaluateLayout)
            val scrollY2 = UIUtils.getScroollY(mBinding.contentDetail.serviceLayout)

            if (scrollY <= mBinding.titleBar.root.height) {
                mBinding.titleBar.topTabLayout.selectTab(mBinding.titleBar.topTabLayout.getTabAt(2))
            } else if (scrollY1 <= mBinding.titleBar.root.height){
                mBinding.titleBar.topTabLayout.selectTab(mBinding.titleBar.topTabLayout.getTabAt(1))
            } else if (scrollY2 >= 0){
                mBinding.titleBar.topTabLayout.selectTab(mBinding.titleBar.topTabLayout.getTabAt(0))
            }
        })
        mBinding.bannerLayout.run {
            banner.addOnPageChangeListener(object : OnPageChangeListener{
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // position is zero-based, so the first page reads 1/N.
                override fun onPageSelected(position: Int) {
                    //轮播图滚动动态改变index索引
                    indicator.text = "${position + 1}/${banner.realCount}"
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
        mBinding.storeLayout.clickWithTrigger {
            // Nothing happens until the detail has loaded. Before opening the store page, an entry
            // event of kind 3 is logged with the store id.
            mViewModel.getDetailDTO()?.let {
                // The SERVICE_DETAIL source passed to onEntryEvent here is the one given as preSource when a
                // recommended item is opened.
                mViewModel.onEntryEvent(3, it.storeId, PreSourceTypes.SERVICE_DETAIL)
                ARouter.getInstance().build("/main/storeDetail")
                    .withString("id", it.storeId)
                    .navigation(this@ServiceDetailAc) {}
            }
        }
        // Both contact buttons share one action, which reports the spec currently chosen.
        mBinding.contactStore.clickWithTrigger {
            contactStoreAction()
        }
        mBinding.btSingleContact.clickWithTrigger {
            contactStoreAction()
        }
        mBinding.contentDetail.viewAllEvaluate.clickWithTrigger {
            mViewModel.getDetailDTO()?.let {
                ARouter.getInstance().build("/main/evaluateList")
                    .withString("serviceId", it.commodityId)
                    .withString("storeId", it.storeId)
                    .navigation(this@ServiceDetailAc) {}
            }
        }
        mBinding.buyImmediately.clickWithTrigger {
            // buyActionEx runs inside launchCheckLogin.
            launchCheckLogin {
                buyActionEx()
            }
        }

        // Logs an entry event of kind 4 for the tapped card, then opens that service in a new
        // detail screen with SERVICE_DETAIL as its preSource.
        mCommodityAdapter.setOnItemClickListener { _, _, position ->
            val item = mCommodityAdapter.getItem(position)
            mViewModel.onEntryEvent(4, item.commodityId, PreSourceTypes.SERVICE_DETAIL)
            val bundle = Bundle()
            bundle.putString("id",item.commodityId)
            bundle.putInt("preSource",PreSourceTypes.SERVICE_DETAIL)
            RouterManager.navigation(this@ServiceDetailAc,"/main/serviceDetail", bundle)
        }
        // Each pull at the bottom asks for the next store page. The answer arrives in the
        // getCommodityListResult observer.
        mBinding.refreshLayout.setOnLoadMoreListener {
            mViewModel.commodityListInStore()
        }
        mBinding.contentDetail.llBenhubao.clickWithTrigger{
            val bundle = Bundle()
            bundle.putString("type","/main/serviceDetail")
            RouterManager.navigation(this@ServiceDetailAc,"/main/VerticalImageAc", bundle)
        }
        // The preview opens at the tapped index over all pictures in the adapter, with download
        // hidden and drag-to-close enabled.
        mImageW108AD.setOnItemClickListener { _, _, position ->
            ImagePreview.getInstance()
                .setContext(this@ServiceDetailAc)
                .setIndex(position)
                .setImageInfoList(ImagePreviewUtil.transferImageInfoList(mImageW108AD.data) as MutableList)
                .setShowDownButton(false)
                .setShowCloseButton(true)
                .setEnableDragClose(true)
                .setLoadStrategy(ImagePreview.LoadStrategy.Auto)
                .start()
        }
    }

    private fun contactStoreAction() {
        // When the check returns true, the method stops before any DTO is built or sent.
        if (UserManager.checkNoneLoginAlsoJump()) return
        // If the detail is not loaded yet, an empty ConsultServiceDTO is still sent.
        val dto = ConsultServiceDTO().apply {
            mViewModel.getDetailDTO()?.let{ detail ->
                commodityId = detail.commodityId
                title = detail.title
                firstImg = detail.enclosures?.run {
                    firstOrNull()?.enclosureUrl
                }
                saleNums = detail.saleNum
                detail.spec.run {
                    // Single spec takes the first price as a Triple of (specName, type, price
                    // text). A consult price becomes 咨询报价 and an empty list gives three empty
                    // strings. Multi-spec uses the first selected item instead: minPrice for an
                    // interval, maxPrice otherwise, or 咨询报价 for consult.
                    val price = if (isSingleSpec) {
                     detail.pricing.prices.run{
                         firstOrNull()
                     }?.run {
                         Triple(specName,type,if (!isConsultPrice) minPrice else "咨询报价")
                     }?: Triple("","","")
                    }else {
                        mSpecPriceAD.getSelected().run {
                            firstOrNull()
                        }?.run {
                            Triple(specName,type,if (!isConsultPrice){
                                if (isIntervalPrice) {
                                    minPrice
                                }else {
                                    maxPrice
                                }
                            }else {
                                "咨询报价"
                            })
                        }?: Triple("","","")
                    }
                    // Both specKey and specName receive the first Triple element.
                    this@apply.specKey = price.first
                    this@apply.specName = price.first
                    this@apply.priceType = price.second
                    this@apply.price = price.third
                }
            }
        }
        mViewModel.getCommunicationId(this,dto)
    }

    /**
     * Single spec always uses key "0". Multi-spec uses the priceKey of the first selected spec, so
     * setDetailPrice must have run with a selection. A fixed price goes to pre-order, and consult
     * or interval prices open a conversation.
     */
    internal fun buyActionEx() {
        mViewModel.getDetailDTO()?.apply {
            if (spec.isSingleSpec) {
                //单规格
                if (pricing.prices[0].isFixedPrice){
                    //如果是固定价格
                    jumpPreOrderAc(this,"0")
                }else {
                    //如果不是固定价格就是咨询或者区间
                    communicationAction(this,"0")
                }
            }else {
                //多规格
                mSpecPriceAD.getSelected()[0].let {
                    if (it.isFixedPrice) {
                        //进入预下单
                        jumpPreOrderAc(this,it.priceKey)
                    }else {
                        communicationAction(this,it.priceKey)
                    }
                }
            }
        }
    }

    private fun communicationAction(detailDto: ServiceItemDTO,specKey: String) {
        val dto = ConsultServiceDTO()
        dto.apply {
            commodityId = detailDto.commodityId
            title = detailDto.title
            this.specKey = specKey
            // Defaults the spec name to the first price's. The multi-spec branch below overwrites
            // it with the selected spec.
            this.specName = detailDto.pricing.prices.firstOrNull()?.specName ?: ""
            firstImg = detailDto.enclosures?.firstOrNull()?.enclosureUrl
            saleNums = detailDto.saleNum
            // Single spec takes the first price's minPrice and the pricing-level type. Multi-spec
            // takes the selected spec's own type and a price picked the same way as in
            // contactStoreAction.
            if (detailDto.spec.isSingleSpec){
                price = detailDto.pricing.prices[0]?.minPrice
                priceType = detailDto.pricing.type
            }else {
                mSpecPriceAD.getSelected()[0].let {
                    specName = it.specName
                    price = if (it.isConsultPrice) {
                        "咨询报价"
                    }else
                        if (it.isIntervalPrice) {
                            it.minPrice
                        }else {
                            it.maxPrice
                        }
                    priceType = it.type
                }
            }
        }

        mViewModel.getCommunicationId(this, dto)
    }

    /**
     * Records the pre-buy analytics event with the first price's minPrice, then opens order commit
     * with the service id and the spec key.
     */
    private fun jumpPreOrderAc(detailDto: ServiceItemDTO,specKey: String) {
        //预购
        MobClickAgentHelper.mobClickServicePreBuy(this,detailDto.commodityId,detailDto.title,detailDto.pricing?.prices?.firstOrNull()?.minPrice)
        ARouter.getInstance().build("/order/commitOrder")
            .withString("id", detailDto.commodityId)
            .withString("key", specKey)
            .navigation(this) { }
    }

    /**
     * Called from the H5 page through the androidOB name when the page asks to reload.
     */
    inner class JSBridge {

        //js webView h5商品详情重新加载方法
        @JavascriptInterface
        fun reload(msg: String) {
            // JavaScript interface calls do not arrive on the main thread, so the web view is
            // touched only inside runOnUiThread.
            this@ServiceDetailAc.runOnUiThread {
                LogUtils.e("--->js函数调用:${msg}")
                // Reloads the H5 detail URL held by the view model. A null URL leaves the page as
                // it is.
                val h5Url = mViewModel.getH5DetailUrlDTO()
                if (h5Url != null) {
                    mBinding.contentDetail.graphicDetails.loadUrl(h5Url)
                }
            }
        }

    }

}
