/*
 * Shows a brand's detail page: an image banner, a collapsing app bar whose title bar fades in, fee
 * and info lists, four HTML sections, and buttons that go through a login check. setUpData passes
 * the intent's "id" to the view model, whose bannerResult and detailResult LiveData drive the
 * observers that fill the banner and every content section. Two listeners tie the header to the
 * content: the app bar offset sets the title bar's background alpha, icons and tab visibility, and
 * the content's scroll position picks the selected top tab. Tapping a top tab scrolls the content
 * the other way, to that tab's section.
 */
package com.melreto.main.ui.activity.brand

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.generateTabs
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.tab.CustomTabView
import com.melreto.base.ui.adapter.tags.CoTagsShowAD
import com.melreto.core.utils.UIUtils
import com.melreto.core.webview.WebViewHelper
import com.melreto.core.webview.WebViewUtils
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.entity.main.brand.BrandDetailDTO
import com.melreto.entity.main.brand.BusinessModelDTO
import com.melreto.entity.mine.AreaDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainAcBrandDetailBinding
import com.melreto.main.databinding.MainLayoutBrandDetailContentBinding
import com.melreto.main.ui.adapter.brand.BrandInfoAD
import com.melreto.main.ui.adapter.brand.ShowAmountAD
import com.melreto.main.viewmodel.brand.BrandDetailVM
import com.melreto.shared.cons.SharedMode
import com.melreto.shared.dialog.CoSharedDialogEx
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.noober.background.view.BLLinearLayout
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import androidx.recyclerview.widget.LinearLayoutManager
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.listener.OnPageChangeListener
import kotlin.math.abs

class BrandDetailAc : BaseMVVMAc<MainAcBrandDetailBinding, BrandDetailVM>() {

    /**
     * Created again each time fillBrandInfo runs and set as the brand info list's adapter; rows
     * are then added through this field.
     */
    private var mBrandInfoAD: BrandInfoAD? = null

    /**
     * Created again each time fillInvestment runs; the fee rows are added through this field.
     */
    private var mShowAmountAD: ShowAmountAD? = null

    override fun initViewModel(): BrandDetailVM {
        return getActivityScopeViewModel(BrandDetailVM::class.java)
    }

    override fun initViewBinding(): MainAcBrandDetailBinding {
        return MainAcBrandDetailBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int {
        return R.id.content_layout
    }

    override fun setUpData() {
        // getStringExtra returns null when the intent has no "id" extra, and that null is passed
        // to init unchanged.
        mViewModel.init(intent.getStringExtra("id"))
    }

    override fun setUpView() {
        // The status bar is transparent with dark icons and the window does not fit system
        // windows, so the banner draws under the status bar; setTitleBar below then keeps the
        // title bar clear of it.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
        // 针对单个需要着色的添加
        ImmersionBar.setTitleBar(
            this,
            mBinding.titleBar.root
        )

        //顶部tab栏格式化
        with(mBinding.titleBar.topTabLayout) {
            // Each tab's click listener is set on the parent of its custom view, so tapping
            // anywhere on the tab scrolls the content.
            generateTabs(resources.getStringArray(R.array.main_brand_detail_tabs)) { index, tab ->
                (tab.customView?.parent as? View)?.let {
                    it.setOnClickListener {
                        // Index 0 scrolls to the brand details section, index 1 to the joining
                        // advantages section, and any other index to the top (0). Each position is
                        // the value UIUtils.getScroollY reports for that section's root.
                        val scrollY =
                            when (index) {
                                0 ->
                                    //品牌详情
                                    UIUtils.getScroollY(mBinding.contentDetail.llDetails.root)
                                1 ->
                                    //加盟优势
                                    UIUtils.getScroollY(mBinding.contentDetail.llJoiningAdvantage.root)
                                else -> 0
                            }
                        // Only the first tab expands the app bar; other tabs collapse it, so the
                        // banner does not push the target section down.
                        mBinding.appbar.setExpanded(index == 0)
                        mBinding.contentDetail.root.smoothScrollTo(0, scrollY)
                    }
                }
            }
        }
        // Hidden at start; the offset listener below changes this button's image and alpha but
        // never its visibility.
        mBinding.titleBar
            .toolBar
            .btnRight
            .gone()
    }

    override fun setUpListener() {
        mBinding.appbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // i is the app bar's vertical offset: 0 when fully expanded, down to -totalScrollRange
            // when collapsed. Doubling the ratio makes progress reach 1 at half collapse. With
            // range 600: i = -150 gives 0.5, i = -300 gives 1.0, and i = -450 gives 1.5, which is
            // clamped to 1.
            override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
                //获取alpha指
                val progress = abs((i * 1f)) / appBarLayout.totalScrollRange * 2
                var alpha = if (progress >= 1.0f) 1f else progress
                // The background uses alpha before the inversion in the else branch, so the white
                // background always fades in with progress.
                mBinding.titleBar.root.setBackgroundColor(
                    ColorUtils.setAlphaComponent(
                        color(com.melreto.common.R.color.white),
                        alpha
                    )
                )
                // Past 0.5 the header counts as collapsed: dark icons and visible tabs, with icon
                // alpha equal to the background alpha. At or below 0.5 the white circle icons are
                // shown with alpha 1 - progress. So progress 0.2 gives background 0.2 and icons
                // 0.8, 0.5 gives white icons at 0.5, and 0.6 gives dark icons at 0.6. Both icon
                // sets are near half opacity where they swap.
                if (alpha > 0.5f) {
                    //收起状态
                    mBinding.titleBar.topTabLayout.visibility = View.VISIBLE
                    mBinding.titleBar.toolBar.run {
                        iconBack.setImageResource(com.melreto.common.R.drawable.co_ic_left_back_black)
                        btnRight.setImageResource(com.melreto.common.R.drawable.co_ic_right_share_black)
                    }
                } else {
                    //展开状态
                    mBinding.titleBar.topTabLayout.visibility = View.GONE
                    mBinding.titleBar.toolBar.run {
                        iconBack.setImageResource(com.melreto.common.R.drawable.co_ic_left_back_white_circle)
                        btnRight.setImageResource(com.melreto.common.R.drawable.co_ic_right_share_white_circle)
                    }
                    alpha = 1 - alpha
                }
                //设置选项卡透明值
                mBinding.titleBar.toolBar.run {
                    iconBack.alpha = alpha
                    btnRight.alpha = alpha
                }
                mBinding.titleBar.topTabLayout.alpha = alpha
            }
        })
        mBinding.titleBar.toolBar.iconBack.clickWithTrigger {
            onBackPressed()
        }
        // Opens the share dialog in SERVICE mode.
        mBinding.titleBar.toolBar.btnRight.clickWithTrigger {
            //分享服务
            CoSharedDialogEx().setMode(SharedMode.SERVICE).show(this)
        }
        //顶部tab选中监听
        mBinding.titleBar.topTabLayout.addOnTabSelectedListener(TabSelectedListener())
        //主体界面滑动监听 修改导航栏位置
        mBinding.contentDetail.root.setOnScrollChangeListener { _, _, _, _, _ ->
            val brandTopPadding = UIUtils.getScroollY(mBinding.contentDetail.llDetails.root)
            val brandAdvantagePaddingTop =
                UIUtils.getScroollY(mBinding.contentDetail.llJoiningAdvantage.root)
            if (brandAdvantagePaddingTop <= mBinding.titleBar.root.height) {
                mBinding.titleBar.topTabLayout.selectTab(
                    mBinding.titleBar.topTabLayout.getTabAt(
                        1
                    )
                )
            } else if (brandTopPadding >= 0) {
                mBinding.titleBar.topTabLayout.selectTab(mBinding.titleBar.topTabLayout.getTabAt(0))
            }

        }

        // Only onPageSelected does anything. It writes a 1-based page counter, so position 2 with
        // a realCount of 5 shows "3/5".
        mBinding.bannerLayout.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                //页面选中 更新面板
                mBinding.bannerLayout.indicator.text =
                    (position + 1).toString() + "/" + mBinding.bannerLayout.banner.realCount
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        //联系方式获取
        mBinding.btnCommunication.clickWithTrigger {
            // Each gated button hands launchCheckLogin a callback object. That object forwards to
            // a view model method with this activity.
            launchCheckLogin(CommunicationLoginCallback(this@BrandDetailAc))
        }
        mBinding.contentDetail.ivCertification.clickWithTrigger {
            //认证点击事件
            launchCheckLogin(CertificationLoginCallback(this@BrandDetailAc))
        }
        //底部领取按钮
        mBinding.btnGet.clickWithTrigger {
            launchCheckLogin(GetLoginCallback(this@BrandDetailAc))
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        //顶部轮播图适配器 加载图片业务
        mViewModel.bannerResult.observe(this) {
            with(mBinding.bannerLayout) {
                //初始化适配器
                banner.adapter = getBannerAdapter(it)
                //手动更新指示器内容
                indicator.text = (1).toString() + "/" + banner.realCount
            }
        }
        // 品牌详情加载
        mViewModel.detailResult.observe(this) {
            // A certStatus of 0 shows the uncertified icon; any other value shows the certified
            // one. The store count line is visible only when totalNumberOfStores is not null or
            // blank. The three fill calls all write into this same content binding.
            val content = mBinding.contentDetail
            content.run {
                //加载品牌名称
                tvTitle.text = it.brandName
                //加载认证资质标识 certStatus 0 未认证 其他 已认证
                ivCertification.setImageResource(
                    if (it.certStatus == 0) R.drawable.main_ic_brand_un_certification
                    else R.drawable.main_ic_brand_certification
                )
                //加载品牌店铺数量
                tvStoreNums.visibility =
                    if (!it.totalNumberOfStores.isNullOrBlank()) View.VISIBLE else View.GONE
                tvStoreNums.text = "全国 " + it.totalNumberOfStores + "家"
                //加载头部投资模块
                fillInvestment(this, it)
                //加载品牌信息模块
                fillBrandInfo(this, it)
                //加载品牌详情
                loadWebInfo(this, it)
            }
        }
    }

    /**
     * 加载品牌详情 4份webview实现
     */
    private fun loadWebInfo(binding: MainLayoutBrandDetailContentBinding, dto: BrandDetailDTO) {
        //品牌详情
        loadHtmlData(
            binding.llDetails.root,
            binding.llDetails.tvTip,
            binding.llDetails.webContent,
            "品牌详情",
            dto.brandDetails
        )

        //加盟优势
        loadHtmlData(
            binding.llJoiningAdvantage.root,
            binding.llJoiningAdvantage.tvTip,
            binding.llJoiningAdvantage.webContent,
            "加盟优势",
            dto.joiningAdvantage
        )


        //加盟条件
        loadHtmlData(
            binding.llConditions.root,
            binding.llConditions.tvTip,
            binding.llConditions.webContent,
            "加盟条件",
            dto.conditionsOfJoining
        )


        //加盟流程
        loadHtmlData(
            binding.llJoiningProcess.root,
            binding.llJoiningProcess.tvTip,
            binding.llJoiningProcess.webContent,
            "加盟流程",
            dto.joiningProcess
        )
    }

    /**
     * 大品牌加载webview信息
     */
    private fun loadHtmlData(
        parentView: BLLinearLayout,
        textView: AppCompatTextView,
        webContent: FrameLayout,
        tip: String,
        webViewContent: String?
    ) {
        // A null, empty or whitespace-only section returns here, leaving that section's tip and
        // root views as the layout set them.
        if (webViewContent?.trim().isNullOrBlank()) return
        textView.text = tip
        textView.visible()
        parentView.visible()
        // The WebView comes from WebViewHelper for this section's container, so each of the four
        // sections gets its own.
        val help = WebViewHelper.with(webContent)
        val webView: WebView = help.getWebView()
        val setting = webView.settings
        // Overview mode together with a wide viewport scales the page down to fit the container's
        // width.
        setting.loadWithOverviewMode = true
        setting.useWideViewPort = true
        setting.javaScriptEnabled = true
        webView.webViewClient = WebClient()
        // The HTML from WebViewUtils.getHtmlData is loaded as text/html in utf-8, with no base URL
        // and no history URL.
        webView.loadDataWithBaseURL(
            null,
            WebViewUtils.getHtmlData(webViewContent),
            "text/html",
            "utf-8",
            null
        )
    }

    /**
     * 品牌信息加载
     */
    private fun fillBrandInfo(
        binding: MainLayoutBrandDetailContentBinding,
        dto: BrandDetailDTO
    ) {
        //加载品牌信息
        binding.rvBrandInfo.run {
            // The layout manager refuses vertical scrolling, so the outer content view scrolls the
            // list. The decoration adds transparent 12dp spacers: none before the first row, one
            // after the last.
            layoutManager = BrandInfoLayoutManager(this@BrandDetailAc)
            addItemDecoration(
                RecyclerViewLinearItemDecoration.Builder(this@BrandDetailAc)
                    .firstLineVisible(false)
                    .lastLineVisible(true)
                    .thickness(12.dpi)
                    .color(color(com.melreto.common.R.color.transparent))
                    .create()
            )
            mBrandInfoAD = BrandInfoAD()
            adapter = mBrandInfoAD
        }
        // Rows keep this fixed order. A row is skipped only when its value is null or exactly "";
        // a whitespace string or an empty list still passes. For example, a website of "" is
        // dropped, while an empty investZoneList still adds a row with whatever getInvestZone
        // returns for it.
        mBrandInfoAD?.run {
            listOf(
                "招商区域" to dto.investZoneList,
                "门店总数" to dto.totalNumberOfStores,
                "成立时间" to dto.establishmentTime,
                "品牌源地" to dto.brandBirthplace,
                "公司名称" to dto.companyName,
                "官方网站" to dto.website,
                "主营产品" to dto.mainProduct,
                "经营模式" to dto.businessModelList
            ).forEach {
                if (it.second != null && it.second != "") {
                    //对招商区域内容与经营模式做内容填充处理
                    val list = when (it.first) {
                        "招商区域" -> {
                            TagsDTO(
                                it.first,
                                mViewModel.getInvestZone((it.second as ArrayList<AreaDTO>))
                            )
                        }
                        "经营模式" -> {
                            TagsDTO(
                                it.first,
                                mViewModel.getBusinessMode((it.second as ArrayList<BusinessModelDTO>))
                            )
                        }
                        else -> {
                            TagsDTO(
                                it.first,
                                it.second as String
                            )
                        }
                    }
                    addData(list)
                }
            }
        }
        //加载品牌服务标签
        binding.rvBrandService.run {
            // Service tags wrap onto new lines. The adapter's size, margin and selected style are
            // set before setNewInstance hands it dto.brandServiceList.
            layoutManager = FlexLayoutManager(this@BrandDetailAc)
            val ad = CoTagsShowAD()
            ad.setParentMarginEnd(8.dpi)
            ad.setTextSize(11.0F)
            ad.setBottomMargin(2.dpi)
            ad.setTopMargin(2.dpi)
            ad.setSelectStyle(true)
            adapter = ad
            ad.setNewInstance(dto.brandServiceList)
        }
    }

    /**
     * 投资模块 2份内容
     */
    private fun fillInvestment(
        binding: MainLayoutBrandDetailContentBinding,
        dto: BrandDetailDTO
    ) {
        //初始化头部信息
        SpanUtils.with(binding.tvTotalAmountShow)
            .append("¥" + dto.totalAmountShow)
            .setFontSize(18, true)
            .setForegroundColor(
                color(com.luck.picture.lib.R.color.color_00A5AB)
            )
            .append("（不含租金和人力成本）")
            .setFontSize(12, true)
            .setForegroundColor(
                color(com.melreto.common.R.color.color_8D8E92)
            )
            .create()


        //初始化列表信息
        binding.rvAmountInfo.run {
            // Same non-scrolling pattern as the brand info list, with 16dp transparent spacing and
            // a spacer after the last row only.
            layoutManager = AmountLayoutManager(this@BrandDetailAc)
            addItemDecoration(
                RecyclerViewLinearItemDecoration.Builder(this@BrandDetailAc)
                    .firstLineVisible(false)
                    .lastLineVisible(true)
                    .thickness(16.dpi)
                    .color(color(com.melreto.common.R.color.transparent))
                    .create()
            )
            mShowAmountAD = ShowAmountAD()
            adapter = mShowAmountAD
        }
        mShowAmountAD?.run {
            var flag = false
            // Six fee rows in fixed order. Each pairs a constant label with the DTO's matching fee
            // value.
            arrayOf(
                TagsDTO(
                    "加盟费",
                    dto.franchiseFee
                ),
                TagsDTO(
                    "品牌使用费",
                    dto.brandRoyalty
                ),
                TagsDTO(
                    "保证金(可退)",
                    dto.earnestMoney
                ),
                TagsDTO(
                    "设备费",
                    dto.equipmentCost
                ),
                TagsDTO(
                    "首批进货费",
                    dto.firstPurchaseFee
                ),
                TagsDTO(
                    "其他费用",
                    dto.otherExpenses
                ),
            ).forEach { tag ->
                if (tag.name.isNotBlank()) {
                    addData(tag)
                    flag = true
                }
            }
            if (!flag) binding.rvAmountInfo.gone()
        }
    }

    /**
     * 获取相关内容的轮播图
     */
    private fun getBannerAdapter(list: List<String>): BannerImageAdapter<String> {
        // Wraps the URL list in BannerAdapterImpl, which loads each image with Glide.
        return BannerAdapterImpl(list)
    }

    /**
     * 顶部tab选中时切换自定义tab的选中样式
     */
    private class TabSelectedListener : TabLayout.OnTabSelectedListener {
        /**
         * Only a custom view that is a CustomTabView gets its selected state changed. A null tab
         * or any other view type is ignored, and reselection does nothing.
         */
        override fun onTabSelected(tab: TabLayout.Tab?) {
            (tab?.customView as? CustomTabView)?.selected(true)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            (tab?.customView as? CustomTabView)?.selected(false)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /** 登录后获取联系方式：与官方顾问沟通 */
    private class CommunicationLoginCallback(private val ac: BrandDetailAc) : (Context) -> Unit {
        /**
         * The Context argument is ignored; the activity itself is passed to createAdvisory.
         */
        override fun invoke(context: Context) = ac.mViewModel.createAdvisory(ac)
    }

    /** 登录后认领品牌（未认证时） */
    private class CertificationLoginCallback(private val ac: BrandDetailAc) : (Context) -> Unit {
        /**
         * Like the other callbacks, it ignores the Context and passes the activity to performJump.
         */
        override fun invoke(context: Context) = ac.mViewModel.performJump(ac)
    }

    /** 登录后领取加盟资料 */
    private class GetLoginCallback(private val ac: BrandDetailAc) : (Context) -> Unit {
        /**
         * Passes the activity to jumpInvest and ignores the Context argument.
         */
        override fun invoke(context: Context) = ac.mViewModel.jumpInvest(ac)
    }

    /**
     * Overrides nothing, so the four section WebViews get the WebViewClient base class behaviour.
     */
    private class WebClient : WebViewClient()

    /** 品牌信息列表随页面滚动，自身不滚动 */
    private class BrandInfoLayoutManager(context: Context) : LinearLayoutManager(context) {
        override fun canScrollVertically() = false
    }

    private class AmountLayoutManager(context: Context) : LinearLayoutManager(context) {
        /**
         * Leaves vertical scrolling of the fee list to the enclosing content view, like
         * BrandInfoLayoutManager.
         */
        override fun canScrollVertically() = false
    }

    /** 服务标签按行排列，排满换行 */
    private class FlexLayoutManager(context: Context) : FlexboxLayoutManager(context) {
        init {
            // WRAP starts a new line when the next tag does not fit the remaining width. Without
            // it the tags would stay on one line.
            flexWrap = FlexWrap.WRAP
        }

        override fun canScrollVertically() = false
    }

    private class BannerAdapterImpl(list: List<String>) : BannerImageAdapter<String>(list) {
        override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
            // Each banner item is a URL string that Glide loads into the holder's image view.
            Glide.with(holder.imageView).load(data).into(holder.imageView)
        }
    }
}
