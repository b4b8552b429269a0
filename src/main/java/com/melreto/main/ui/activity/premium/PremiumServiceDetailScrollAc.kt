/*
 * Shows one premium service on a single scrolling page: a banner, price and sales info, a
 * selectable list of included items, a rich-text brief, description entries, and guarantee and
 * flow pictures. setUpData passes the intent's id to the detail and coupon view models, and the
 * LiveData observers fill the page when results arrive. Selecting an included item asks the detail
 * view model to recalculate the price, and each buy price lands on the buy button and on the
 * application-scoped order view model. The title bar fades in as the page scrolls and picks a tab
 * from section positions measured in onWindowFocusChanged; tapping a tab scrolls back to the
 * stored position.
 */
package com.melreto.main.ui.activity.premium

import android.view.View
import android.webkit.JavascriptInterface
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.click
import com.melreto.base.ext.generateTabs
import com.melreto.base.ext.dpi
import com.melreto.base.ext.color
import com.melreto.base.ext.gone
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.ext.setCombinPrice
import com.melreto.base.ext.setPrice
import com.melreto.base.ext.visible
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.base.viewmodel.CouponsVM
import com.melreto.base.viewmodel.OrderPremiumShareVM
import com.melreto.core.utils.UIUtils
import com.melreto.core.webview.WebViewUtils
import com.melreto.entity.basic.Enclosures
import com.melreto.entity.enums.APIErrorCode
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainAcServicePremiumDetailScrollBinding
import com.melreto.main.ui.adapter.premium.PremiumContentItemAd
import com.melreto.main.ui.adapter.premium.PremiumServiceItemAd
import com.melreto.main.ui.dialog.coupon.GetCouponDialog
import com.melreto.main.viewmodel.premium.PremiumServiceDetailVM
import com.melreto.shared.cons.SharedMode
import com.melreto.shared.dialog.CoSharedDialogEx
import com.melreto.shared.interfaces.IShareCallbackProxy
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.thread.PictureThreadUtils
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebViewClient
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener

/**
 * 会员项目详情
 */
class PremiumServiceDetailScrollAc : BaseMVVMAc<MainAcServicePremiumDetailScrollBinding, PremiumServiceDetailVM>() {

    /**
     * Application-scoped so the order flow shares it; setButtonPriceView stores the total amount
     * here and the buy button hands it to gotoPlaceAc.
     */
    lateinit var mOrderPremiumShareVM: OrderPremiumShareVM

    /**
     * Besides returning the detail view model, this assigns mOrderPremiumShareVM and mCouponsVM as
     * a side effect, so nothing may touch those two lateinit fields before this runs.
     */
    override fun initViewModel(): PremiumServiceDetailVM {
        mOrderPremiumShareVM = getApplicationScopeViewModel(OrderPremiumShareVM::class.java)
        mCouponsVM = getActivityScopeViewModel(CouponsVM::class.java)
        return getActivityScopeViewModel(PremiumServiceDetailVM::class.java)
    }

    /**
     * Assigned inside initViewModel, not at declaration.
     */
    private lateinit var mCouponsVM: CouponsVM

    override fun initViewBinding(): MainAcServicePremiumDetailScrollBinding {
        return MainAcServicePremiumDetailScrollBinding.inflate(layoutInflater)
    }

    //权益Adapter
    lateinit var mAdapter: PremiumServiceItemAd

    //图文简介
    private lateinit var mContentAdapter: PremiumContentItemAd

    override fun setLayoutContentID(): Int {
        return R.id.content_layout
    }

    /**
     * The same id goes to both view models and is null when the extra is absent; preSource falls
     * back to 0.
     */
    override fun setUpData() {
        val mId = intent.getStringExtra("id")
        mCouponsVM.initData(mId)
        mViewModel.init(mId, intent.getIntExtra("preSource", 0))
        mCouponsVM.preLoad()
    }

    /**
     * mAdapter and mContentAdapter are created here, and setUpListener and the observers use them,
     * so this must run before either or the lateinit access fails.
     */
    override fun setUpView() {
        showContent()
        initTab()
        initWebView()
        mAdapter = PremiumServiceItemAd()
        mBinding.llPremiumList.recyclerView.apply {
            // 列表嵌套在滚动视图中，自身不滚动
            layoutManager = object : LinearLayoutManager(this@PremiumServiceDetailScrollAc) {
                // Returning false stops the list from taking vertical scroll, so the outer
                // NestedScrollView moves the whole list with the page.
                override fun canScrollVertically(): Boolean = false
            }
            // A transparent 20dp divider, with first and last lines on, acts as even spacing
            // above, between and below the items.
            addItemDecoration(
                RecyclerViewLinearItemDecoration.Builder(this@PremiumServiceDetailScrollAc)
                    .firstLineVisible(true)
                    .lastLineVisible(true)
                    .color(this@PremiumServiceDetailScrollAc.color(com.melreto.common.R.color.transparent))
                    .thickness(20.dpi).create()
            )
            adapter = mAdapter
        }
        mContentAdapter = PremiumContentItemAd()
        mBinding.listContent.apply {
            layoutManager = LinearLayoutManager(this@PremiumServiceDetailScrollAc)
            adapter = mContentAdapter
        }
    }

    /**
     * 设置Tab
     */
    private fun initTab() {
        // The status bar is made transparent with dark icons and the content is not fitted to
        // system windows, so the page draws underneath; setTitleBar then keeps the title bar clear
        // of the status bar.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
        ImmersionBar.setTitleBar(this, mBinding.titleBar.root)
        // The title bar and the tab strip both start at alpha 0 so the banner shows through; the
        // scroll listener raises the title bar's alpha later.
        mBinding.titleBar.root.setBackgroundColor(
            ColorUtils.setAlphaComponent(
                this@PremiumServiceDetailScrollAc.color(com.melreto.common.R.color.white), 0
            )
        )
        mBinding.titleBar.topTabLayout.setBackgroundColor(
            ColorUtils.setAlphaComponent(this@PremiumServiceDetailScrollAc.color(com.melreto.common.R.color.white), 0)
        )

        // White-circle icons suit the transparent state and are swapped for black ones once the
        // fade passes 0.5.
        mBinding.titleBar.toolBar.iconBack.setImageResource(com.melreto.common.R.drawable.co_ic_left_back_white_circle)
        mBinding.titleBar.toolBar.btnRight.setImageResource(com.melreto.common.R.drawable.co_ic_right_share_white_circle_v14)
        mBinding.titleBar.toolBar.btnRight.visible()
        mBinding.titleBar.topTabLayout.gone()

        // build the tabs of the TabLayout
        mBinding.titleBar.topTabLayout.generateTabs(
            resources.getStringArray(R.array.main_premium_service_detail_tabs)
        ) { position, tab ->
            val tabView = (tab.customView?.parent as? View)
            // The listener sits on the tab's parent view; if a tab has no custom view, the safe
            // cast yields null and that tab gets no click handling.
            tabView?.setOnClickListener {
                // scroll target: 0, topGuarantee or topFlow
                val value = when (position) {
                    // topGuarantee and topFlow stay 0 until onWindowFocusChanged measures them, so
                    // an early tap scrolls to the top.
                    1 -> topGuarantee // guarantee
                    2 -> topFlow // flow
                    else -> 0
                }
                mBinding.scrollView.smoothScrollTo(0, value)
                // Tapping the first tab scrolls to the top and hides the strip; the other two keep
                // it shown, and the scroll listener will set visibility again as the page moves.
                mBinding.titleBar.topTabLayout.visibility = if (position == 1 || position == 2) View.VISIBLE else View.GONE
            }
        }
    }


    override fun setUpListener() {
        // tab切换
        setAppbarOffsetListener()
        mBinding.titleBar.toolBar.iconBack.clickWithTrigger {
            onBackPressed()
        }

        // 查看全部会所权益
        mBinding.llPremiumList.tvLookMore.click {
            setPremiumListView()
        }

        // Once the service is sold out, item taps do nothing. Otherwise combined commodities open
        // the premium detail route and other items open the plain service detail route, each given
        // commodityId as "id".
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.isSoldOut) return@setOnItemClickListener
            val bean = mAdapter.getItem(position)
            if (bean.isCombineCommodity) {
                (ARouter.getInstance().build("/main/ServicePremiumDetail")
                        .withString("id", bean.commodityId)).navigation(this@PremiumServiceDetailScrollAc) {}
            } else {
                (ARouter.getInstance().build("/main/serviceDetail")
                        .withString("id", bean.commodityId)).navigation(this@PremiumServiceDetailScrollAc) {}
            }
        }
        // Only taps on viewClick toggle the selection; the full selected set is then sent for
        // price recalculation.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.viewClick) {
                mAdapter.changeSelected(mAdapter.getItem(position))
                mViewModel.caluationPrice(mAdapter.selected)
            }
        }

        mBinding.bannerLayout.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // The indicator is 1-based: page 0 of 5 reads "1/5".
            override fun onPageSelected(position: Int) {
                mBinding.bannerLayout.indicator.text = "${position + 1}/${mBinding.bannerLayout.banner.getRealCount()}"
            }
        })

        // The advisory and buy actions run through launchCheckLogin rather than directly.
        mBinding.btAdvisory.clickWithTrigger { launchCheckLogin { mViewModel.contactStoreAction(this) } }

        mBinding.llInfo.btnGetCoupons.clickWithTrigger {
            // The dialog gets a new mutable copy of the coupon list, or null when the coupons view
            // model has none.
            GetCouponDialog().attachViewModel(mCouponsVM).setData(mCouponsVM.getCouponsDTO()?.toMutableList())
                .show(this@PremiumServiceDetailScrollAc)
        }

        // Buying passes the currently selected items along with the shared order view model.
        mBinding.btBuy.clickWithTrigger { launchCheckLogin { mViewModel.gotoPlaceAc(this, mOrderPremiumShareVM, mAdapter.selected) } }

        // 分享
        mBinding.titleBar.toolBar.btnRight.clickWithTrigger {
            // The callback implements IShareCallbackProxy with no overrides.
            CoSharedDialogEx().setMode(SharedMode.SERVICE)
                .setShareDTO(mViewModel.getShareDTO())
                .setCallbak(object : IShareCallbackProxy {})
                .show(this)
        }
    }

    /**
     * Title bar height, used as the fade distance and as the offset that places a section just
     * below the bar; measured in onWindowFocusChanged.
     */
    private var appBarHeight: Int = 0

    /**
     * Scroll offset that brings the guarantee section just under the title bar.
     */
    private var topGuarantee: Int = 0

    /**
     * Scroll offset that brings the flow section just under the title bar.
     */
    private var topFlow: Int = 0

    /**
     * Scroll position captured in onWindowFocusChanged; the scroll listener compares against it
     * but does not update it.
     */
    private var scrollViewScrollY: Int = 0

    /**
     * Recomputed on every scroll as UIUtils.getScroollY of the guarantee block minus the title bar
     * height.
     */
    private var llGuaranteeScrollY = 0

    private var llFlowScrollY = 0

    /**
     * Height of the guarantee block, used to set where the flow tab takes over.
     */
    private var heightGuarantee = 0

    /**
     * Registered on the tab strip in setAppbarOffsetListener; every callback is empty, so
     * selection changes cause no extra work.
     */
    private val tabSelectListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * Runs on every focus change, so the offsets are re-measured each time the window gains or
     * loses focus. Example: scrollY 0, llGuarantee.top 1200 (relative to its parent), bar height
     * 150 gives topGuarantee 1050.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        appBarHeight = mBinding.titleBar.root.height
        scrollViewScrollY = mBinding.scrollView.scrollY
        topGuarantee = scrollViewScrollY + mBinding.llGuarantee.top - appBarHeight
        topFlow = scrollViewScrollY + mBinding.llFlow.top - appBarHeight
        heightGuarantee = mBinding.llGuarantee.height
    }

    /**
     * Wires the scroll listener that drives the title bar fade, icon swap, tab visibility and tab
     * selection.
     */
    private fun setAppbarOffsetListener() {
        mBinding.titleBar.topTabLayout.addOnTabSelectedListener(tabSelectListener)
        mBinding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                llGuaranteeScrollY = UIUtils.getScroollY(mBinding.llGuarantee) - appBarHeight
                llFlowScrollY = UIUtils.getScroollY(mBinding.llFlow) - appBarHeight
                // Fade is scroll distance over bar height, clamped to 0..1: with a 150px bar,
                // scrollY 75 gives 0.5 and anything from 150 up gives 1.
                var alpha = (scrollY / appBarHeight.toFloat()).coerceIn(0f, 1f)
                mBinding.titleBar.root.setBackgroundColor(
                    ColorUtils.setAlphaComponent(this.color(com.melreto.common.R.color.white), alpha)
                )
                // Above 0.5 the icons turn black and follow the background alpha, e.g. 0.8. At or
                // below 0.5 the alpha is inverted, so at 0.2 the white icons sit at 0.8 and fade
                // out as the background fades in.
                if (alpha > 0.5f) {
                    mBinding.titleBar.toolBar.iconBack.setImageResource(com.melreto.common.R.drawable.co_ic_left_back_black)
                    mBinding.titleBar.toolBar.btnRight.setImageResource(com.melreto.common.R.drawable.co_ic_right_share_black_v14)
                    mBinding.titleBar.topTabLayout.visible()
                } else {
                    mBinding.titleBar.topTabLayout.gone()
                    alpha = 1 - alpha
                    mBinding.titleBar.toolBar.iconBack.setImageResource(com.melreto.common.R.drawable.co_ic_left_back_white_circle)
                    mBinding.titleBar.toolBar.btnRight.setImageResource(com.melreto.common.R.drawable.co_ic_right_share_white_circle_v14)
                }
                mBinding.titleBar.toolBar.iconBack.alpha = alpha
                mBinding.titleBar.toolBar.btnRight.alpha = alpha
                mBinding.titleBar.topTabLayout.alpha = alpha

                // The guarantee tab holds from the guarantee start until two-thirds of its height
                // has passed. With height 900 the flow threshold is llGuaranteeScrollY + 600 (900
                // - 900/3 with integer division); below the start, the first tab is chosen.
                val isGuaranteeTab = scrollViewScrollY >= llGuaranteeScrollY
                val isFlowTab = scrollViewScrollY >= (llGuaranteeScrollY + (heightGuarantee - heightGuarantee / 3))
                if (isGuaranteeTab && !isFlowTab) {
                    mBinding.titleBar.topTabLayout.selectTab(mBinding.titleBar.topTabLayout.getTabAt(1))
                } else if (isFlowTab) {
                    mBinding.titleBar.topTabLayout.selectTab(mBinding.titleBar.topTabLayout.getTabAt(2))
                } else {
                    mBinding.titleBar.topTabLayout.selectTab(mBinding.titleBar.topTabLayout.getTabAt(0))
                }
            }
        )
    }

    /**
     * Toggles the item list. If it is expanded, it drops back to the first three; otherwise it
     * shows the whole discountGroup. The flag is then flipped and the toggle label refreshed.
     */
    private fun setPremiumListView() {
        val rightData = mViewModel.detailDTO?.discountGroup
        mAdapter.setNewInstance(
            if (mViewModel._isLookMore) {
                rightData?.take(3) as MutableList<ServiceItemDTO>?
            } else {
                rightData
            }
        )
        mViewModel._isLookMore = !mViewModel._isLookMore
        setLookMoreView()
    }

    /**
     * Reads the already-flipped flag: expanded shows "收起全部" with an up arrow, collapsed shows
     * "查看全部" with a down arrow.
     */
    private fun setLookMoreView() {
        mBinding.llPremiumList.tvLookMore.apply {
            text = if (mViewModel._isLookMore) "收起全部" else "查看全部"
            setCompoundDrawables(
                null,
                null, if (mViewModel._isLookMore) {
                    UIUtils.getDrawable(this@PremiumServiceDetailScrollAc, com.melreto.common.R.drawable.co_ic_up_arrow_grey_min)
                } else {
                    UIUtils.getDrawable(this@PremiumServiceDetailScrollAc, com.melreto.common.R.drawable.co_ic_down_arrow_grey_min)
                }, null
            )
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // The reduction label shows only when discountValue is non-empty.
        mCouponsVM.firstReductionResult.observe(this) { data ->
            mBinding.llInfo.apply {
                if (data.discountValue.isNullOrEmpty()) {
                    tvReduceAnchor.gone()
                } else {
                    tvReduceAnchor.visible()
                }
            }
        }

        // A null or empty coupon list hides both the coupon label and the get-coupons button.
        mCouponsVM.couponsListResult.observe(this) { data ->
            mBinding.llInfo.apply {
                if (data.isNullOrEmpty()) {
                    tvCouponAnchor.gone()
                    btnGetCoupons.gone()
                } else {
                    btnGetCoupons.visible()
                    tvCouponAnchor.visible()
                }
            }
        }

        // 错误返回状态监听
        mViewModel.serviceStatus.observe(this) {
            showContent()
            // Only SERVICE_SOLDOUT changes state: it blocks item taps, hides the bottom bar and
            // asks the view model to findCommodity; other codes just show the content.
            if (it == APIErrorCode.SERVICE_SOLDOUT) {
                mAdapter.isSoldOut = true
                mBinding.llBottom.gone()
                mViewModel.findCommodity()
            }
        }

        // 服务详情
        mViewModel.serviceDetailResult.observe(this) { detail ->
            //1填充基础信息
            showContent()
            // Order matters: basic info first, then brief, flow and guarantee sections.
            setDetailViews(detail)
            //2图文简介
            fillLayoutContent(detail)
            //3金质流程
            fillFlowContent(detail)
            //4保障
            fillGuarteContent(detail)
        }

        // 购买价格
        mViewModel.buyPriceLivedata.observe(this) {
            // Each recalculated price goes through setButtonPriceView, which also updates the
            // shared total.
            setButtonPriceView(it)
        }
    }

    /**
     * 保障填充
     */
    private fun fillGuarteContent(detail: ServiceItemDTO) {
        // Loads a fixed drawable requested at the screen width with Target.SIZE_ORIGINAL height;
        // the detail argument is not read.
        Glide.with(this).load(R.drawable.main_premium_pic_1).override(
            resources.displayMetrics.widthPixels, Target.SIZE_ORIGINAL
        )
            .into(mBinding.ivGuarantePic)
    }

    /**
     * 金质流程填充
     */
    private fun fillFlowContent(detail: ServiceItemDTO) {
        // Same sizing as the guarantee picture, for the flow section's drawable.
        Glide.with(this).load(R.drawable.main_premium_pic_2).override(
            resources.displayMetrics.widthPixels, Target.SIZE_ORIGINAL
        )
            .into(mBinding.ivFlowPic)
    }

    /**
     * 加载简介
     */
    private fun fillLayoutContent(detail: ServiceItemDTO?) {
        // A null detail leaves every view as it was.
        if (detail == null) return
        // 图文简介
        val graphicDetails = mBinding.graphicDetails
        // A blank remark hides the brief block. Otherwise the remark is wrapped by
        // WebViewUtils.getHtmlData and loaded with a null base URL, so it has no base for relative
        // links.
        if (detail.remark.isNullOrBlank()) {
            mBinding.llBreif.gone()
        } else {
            mBinding.llBreif.visible()
            graphicDetails.visible()
            graphicDetails.loadDataWithBaseURL(
                null, WebViewUtils.getHtmlData(detail.remark), "text/html", "UTF-8", null
            )
        }

        //设置描述信息
        if (detail.descriptions.isNullOrEmpty()) {
            // Null or empty descriptions hide the content list; otherwise they replace the
            // adapter's data.
            mBinding.layoutContent.gone()
        } else {
            mBinding.layoutContent.visible()
            mContentAdapter.setNewInstance(detail.descriptions)
        }
    }

    private fun setDetailViews(detail: ServiceItemDTO?) {
        if (detail == null) return
        //轮播图
        val banner = mBinding.bannerLayout.banner
        // The indicator is set to "1/count" here because the page listener only fires on later
        // page changes.
        banner.setAdapter(getBannerAdapter(detail.enclosures))
        mBinding.bannerLayout.indicator.text = "1/${mBinding.bannerLayout.banner.getRealCount()}"
        var nums = detail.saleNum
        // The sale count is formatted by DiscoverHelper.nice2ShowTxt before being placed in the
        // "售出…单" text.
        val salesNumsText = "售出${DiscoverHelper.nice2ShowTxt(nums, true)}单"
        mBinding.llInfo.apply {
            tvServiceName.text = detail.title     //标题
            tvSaleNums.text = salesNumsText//销售量
            tvSaleNums.visible()
        }
        //设置售价和优惠价格
        fillPriceView(detail)
        //设置不同规格的价格
        val initPrice = detail.pricing?.prices?.firstOrNull()

        // The button starts with the first price tier's minimum, when there is one.
        setButtonPriceView(initPrice?.minPrice)
        // With no items the list block is hidden. With more than three, only the first three show
        // along with the toggle; for 5 items, tapping the toggle while collapsed shows all 5.
        if (detail.discountGroup.isNullOrEmpty()) {
            mBinding.llPremiumList.root.gone()
        } else {
            mBinding.llPremiumList.root.visible()
            //设置权益内容三个以内
            if ((detail.discountGroup?.size ?: 0) > 3) {
                mBinding.llPremiumList.tvLookMore.visible()
                mAdapter.setNewInstance(detail.discountGroup?.take(3) as MutableList<ServiceItemDTO>?)
            } else {
                mBinding.llPremiumList.tvLookMore.gone()
                mAdapter.setNewInstance(detail.discountGroup)
            }
        }
    }

    /**
     * 设置按钮文本
     */
    private fun setButtonPriceView(minPrice: String?) {
        // A null price leaves both the button text and the shared total unchanged.
        if (minPrice == null) return

        // Two lines on the button: "购买服务" at 15sp, then "¥" and the price at 12sp.
        SpanUtils.with(mBinding.btBuy)
            .append("购买服务")
            .setFontSize(15, true)
            .append("\n")
            .append("¥")
            .setFontSize(12, true)
            .append(minPrice)
            .setFontSize(12, true)
            .create()
        mOrderPremiumShareVM.setTotalAmount(minPrice)
    }

    /**
     * 设置价格
     */
    private fun fillPriceView(detail: ServiceItemDTO?) {
        // Only the first price tier is used, and nothing changes if there is none. The start
        // marker shows when the price is not fixed. The combined-price row needs both a non-empty
        // discountGroup and a non-empty discountPrice.
        detail?.pricing?.prices?.firstOrNull()?.let {
            mBinding.llInfo.apply {
                tvPrice.setPrice(
                    text = it.minPrice,
                    isShowStart = !it.isFixedPrice,
                    rmbSize = 14,
                    priceOneSize = 22,
                    startSize = 18,
                    priceTwoSize = 19
                )
                // 设置会所价
                if (detail.discountGroup.isNullOrEmpty()) {
                    llCombPrice.gone()
                } else if (it.discountPrice.isNullOrEmpty()) {
                    llCombPrice.gone()
                } else {
                    llCombPrice.visible()
                    tvCombPrice.setCombinPrice(it.discountPrice)
                }

                // 设置单位
                it.units?.get(0)?.let {
                    // A unit count of 1 gives "/name"; any other count is prefixed, e.g. num 3 and
                    // name X give "/3X". The same text goes on both unit labels.
                    var unitText = if (it.num == 1) {
                        "/${it.name}"
                    } else {
                        "/${it.num}${it.name}"
                    }
                    tvUnit.text = unitText
                    tvCombPriceUnit.text = unitText
                }
            }
        }
    }

    /**
     * Each banner page loads its enclosure's enclosureUrl with Glide, tied to the holder's item
     * view.
     */
    private fun getBannerAdapter(banner: MutableList<Enclosures>?): BannerImageAdapter<Enclosures> {
        return object : BannerImageAdapter<Enclosures>(banner) {
            override fun onBindView(holder: BannerImageHolder, data: Enclosures, position: Int, size: Int) {
                Glide.with(holder.itemView).load(data.enclosureUrl).into(holder.imageView)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Exposed to page script under the name "androidOB" by initWebView.
     */
    inner class JSBridge {
        @JavascriptInterface
        fun reload(msg: String) { // 此处供JS调用
            // The message is only logged, posted through PictureThreadUtils.runOnUiThread.
            PictureThreadUtils.runOnUiThread { LogUtils.e("--->js函数调用:${msg}") }
        }
    }

    /**
     * WebView initial settings
     */
    private fun initWebView() {
        // Script, DOM storage and automatic image loading are on, and LOAD_NO_CACHE makes the
        // brief skip the cache on every load.
        mBinding.graphicDetails.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            blockNetworkImage = false
            allowFileAccess = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        // Registers the bridge before any remark HTML is loaded in fillLayoutContent.
        mBinding.graphicDetails.addJavascriptInterface(JSBridge(), "androidOB")
        mBinding.graphicDetails.webViewClient = object : WebViewClient() {}
    }
}
