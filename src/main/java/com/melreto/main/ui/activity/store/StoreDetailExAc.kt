/*
 * Shows a store's detail page: header, statistics, follow button, tag list and a paged set of
 * store tabs inside a non-draggable bottom sheet. The store id comes from the "id" intent extra
 * and is passed to the view model, whose LiveData results drive each part of the screen. Observers
 * are registered in observableLiveData before preLoad is called. A status result switches the page
 * between content, a closed page and a rectification page. The sheet's height and peek height are
 * recomputed from the header layout after every layout pass. mTagAdapter and behavior are
 * lateinit, so setUpView and setUpListener must run before any callback that reads them.
 */
package com.melreto.main.ui.activity.store

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.databinding.BaseLoadsirStoreAbarbeitungBinding
import com.melreto.base.databinding.BaseLoadsirStoreClosedBinding
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadCircleGlide
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.loadsir.StoreAbarbeitungCallback
import com.melreto.base.loadsir.StoreClosedCallback
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.base.ui.adapter.VPAdapter
import com.melreto.core.utils.UIUtils
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.entity.enums.APIErrorCode
import com.melreto.entity.main.store.StoreDetailDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainAcStoreDetailExBinding
import com.melreto.main.ui.adapter.store.StoreTagAdapter
import com.melreto.main.ui.dialog.StoreQualificationDialogEx
import com.melreto.main.ui.fragment.store.StoreCasesFra
import com.melreto.main.ui.fragment.store.StoreDemandFra
import com.melreto.main.ui.fragment.store.StoreEvaluateFra
import com.melreto.main.ui.fragment.store.StoreHomeFra
import com.melreto.main.ui.fragment.store.StoreServicesFra
import com.melreto.main.viewmodel.model.StoreNumbers
import com.melreto.main.viewmodel.store.StoreDetailVM
import com.melreto.widget.magicindicator.ViewPagerHelper
import com.melreto.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.melreto.widget.magicindicator.buildins.commonnavigator.indicators.BHLinePagerIndicator
import com.melreto.widget.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import com.melreto.widget.pickers.util.StringUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.noober.background.drawable.DrawableCreator

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

/**
 * @Description:2.5.0版本停止使用
 */
@Deprecated(message = "2.5.0版本停止使用")
class StoreDetailExAc : BaseMVVMAc<MainAcStoreDetailExBinding, StoreDetailVM>() {

    override fun initViewModel(): StoreDetailVM {
        return getActivityScopeViewModel(StoreDetailVM::class.java)
    }

    override fun initViewBinding(): MainAcStoreDetailExBinding {
        return MainAcStoreDetailExBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int {
        return R.id.content_layout
    }

    private lateinit var mTagAdapter: StoreTagAdapter

    override fun setUpData() {
        // getStringExtra returns null when the extra is absent, and init receives that null
        // unchanged.
        mViewModel.init(intent.getStringExtra("id"))
    }


    override fun setUpView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
        // Because fitsSystemWindows is false and the status bar is transparent, the title bar is
        // registered here so it is offset below the status bar instead of being drawn under it.
        ImmersionBar.setTitleBar(this, mBinding.titleBar.root)
        mBinding.titleBar.title.setTextColor(color(com.melreto.common.R.color.white))
        mBinding.titleBar.btnBack.setImageResource(com.melreto.common.R.drawable.co_ic_left_back_white)
        mBinding.titleBar.btnRight.setImageResource(com.melreto.common.R.drawable.co_ic_search_white)
        // The tags start limited to one row to match the sheet's initial expanded state; the
        // collapsed-state callback later swaps in a manager without that limit.
        mTagAdapter = StoreTagAdapter()
        val flexboxLayoutManager = FlexboxLayoutManagerEx(this)
        flexboxLayoutManager.setMaxLines(1)
        mBinding.rvTags.layoutManager = flexboxLayoutManager
        mBinding.rvTags.adapter = mTagAdapter
    }

    /**
     * Builds one page per label whose channelName is known, in label order, skipping any other
     * name. For example, labels home, foo, comment give two pages, StoreHomeFra and
     * StoreEvaluateFra, each titled with the label name followed by its formatted channelId.
     */
    private fun attachViewPager(labels: List<TagsDTO>) {
        val fragments = mutableListOf<Fragment>()
        val titles = mutableListOf<String>()
        for (dto in labels) {
            when (dto.channelName) {
                "home" -> {
                    fragments.add(StoreHomeFra())
                }

                "commodity" -> {
                    fragments.add(StoreServicesFra())
                }

                "case" -> {
                    fragments.add(StoreCasesFra())
                }

                "demand" -> {
                    fragments.add(StoreDemandFra())
                }

                "comment" -> {
                    fragments.add(StoreEvaluateFra())
                }

                else -> continue
            }
            // A title is added only alongside a fragment, so only for the five known
            // channel names.
            titles.add("${dto.name} ${DiscoverHelper.nice2ShowTxt(dto.channelId)}")
        }
        // titles and fragments are appended together, so title i always belongs to page i.
        val adapter = VPAdapter(supportFragmentManager, titles.toTypedArray(), fragments)
        mBinding.viewPager.adapter = adapter
        // A limit equal to the page count keeps every created fragment alive, so switching tabs
        // does not recreate pages.
        mBinding.viewPager.offscreenPageLimit = fragments.size

        val commonNavigator = CommonNavigator(this)
        mBinding.tabLayout.setBackgroundColor(Color.TRANSPARENT)
        // With adjust mode off, titles keep their own widths and can scroll, rather than being
        // stretched to share the tab bar's width.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (fragments.isEmpty()) 0 else fragments.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = BHLinePagerIndicator(context)
                indicator.setColors(
                    ContextCompat.getColor(this@StoreDetailExAc, com.melreto.common.R.color.color_02A0B7),
                    ContextCompat.getColor(this@StoreDetailExAc, com.melreto.common.R.color.color_02A0B7),
                    ContextCompat.getColor(this@StoreDetailExAc, com.melreto.common.R.color.color_45DEDE)
                )
                indicator.mode = 1
                indicator.lineHeight = 2.dpf
                indicator.xOffset = 5f
                return indicator
            }

            // Each title reads titles[index]. Tapping it selects that page, and the
            // ViewPagerHelper.bind call below feeds pager scrolling back so the title colours and
            // indicator follow swipes.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView = ColorTransitionPagerTitleView(context)
                pagerTitleView.text = titles[index]
                pagerTitleView.setBackgroundColor(color(com.melreto.common.R.color.transparent))
                pagerTitleView.textSize = 15f
                pagerTitleView.paint.isFakeBoldText = true
                pagerTitleView.normalColor =
                    ContextCompat.getColor(this@StoreDetailExAc, com.melreto.common.R.color.color_8D8E92)
                pagerTitleView.selectedColor =
                    ContextCompat.getColor(this@StoreDetailExAc, com.melreto.common.R.color.color_191919)

                pagerTitleView.setOnClickListener {
                    mBinding.viewPager.currentItem = index
                }

                return pagerTitleView
            }
        }
        mBinding.tabLayout.setNavigator(commonNavigator)
        ViewPagerHelper.bind(mBinding.tabLayout, mBinding.viewPager)
    }

    override fun setUpListener() {
        // BottomSheetBehavior.from throws if llContent's layout params do not carry a
        // BottomSheetBehavior. The sheet starts expanded with dragging disabled.
        behavior = BottomSheetBehavior.from(mBinding.llContent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging is enabled only in the collapsed state; every other state, including
                // expanded, turns it off.
                behavior.isDraggable = newState == BottomSheetBehavior.STATE_COLLAPSED
                //重新刷新tags
                when (newState) {
                    // Collapsed: tags may wrap onto any number of lines. Resetting the same label
                    // list makes the adapter rebind under the new layout manager.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        mBinding.rvTags.layoutManager = FlexboxLayoutManagerEx(this@StoreDetailExAc)
                        mTagAdapter.setNewInstance(mViewModel.storeDetailDTO?.storeLabels)
                    }

                    // Expanded: back to a single tag row, matching the setup in setUpView.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        val flexboxLayoutManager = FlexboxLayoutManagerEx(this@StoreDetailExAc)
                        flexboxLayoutManager.setMaxLines(1)
                        mBinding.rvTags.layoutManager = flexboxLayoutManager
                        mTagAdapter.setNewInstance(mViewModel.storeDetailDTO?.storeLabels)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        mBinding.titleBar.btnBack.clickWithTrigger {
            onBackPressed()
        }
        mBinding.titleBar.btnRight.clickWithTrigger {
            // Opens the in-store search route, passing the view model's storeId as "id".
            ARouter.getInstance().build("/main/storeInnerSearch")
                .withString("id", mViewModel.storeId)
                .navigation(this@StoreDetailExAc) {}
        }
        mBinding.btnCommunication.clickWithTrigger {
            mViewModel.getCommunicationId_2()
        }
        // This listener is never removed, so the sheet sizes are recalculated after every global
        // layout, including after tags or the description change size.
        mBinding.rvTags.viewTreeObserver.addOnGlobalLayoutListener {
            //设置完标签页后，再进行高度计算，设置底部bottomSheet
            measureScroollHeight()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }


    private var mMaxBehaviorHeight = 0
    private var mPeekHeight = 0
    private var mTranstionY = 0F
    /**
     * Example with a 2000 px screen, rvTags.bottom 600, title bar 150 and 10dp = 30 px:
     * mTranstionY = 750 and sheet height = 1250. With tvStoreDescribe.bottom 500, the peek height
     * is 2000 − (500 + 150 + 30) = 1320.
     */
    private fun measureScroollHeight() {
        val screenHeight = ScreenUtils.getScreenHeight()
        mTranstionY =
            (mBinding.rvTags.bottom + mBinding.titleBar.root.measuredHeight).toFloat()
        mMaxBehaviorHeight = (screenHeight - mTranstionY).roundToInt()
        mPeekHeight =
            screenHeight - (mBinding.tvStoreDescribe.bottom + mBinding.titleBar.root.measuredHeight + 10.dpi)
        //设置高度
        mBinding.llContent.post {
            val params = mBinding.llContent.layoutParams
            params.height = mMaxBehaviorHeight
            mBinding.llContent.layoutParams = params
            behavior.peekHeight = mPeekHeight
        }
    }


    /**
     * Assigned in setUpListener; the state callback and the posted block in measureScroollHeight
     * both read it.
     */
    private lateinit var behavior: BottomSheetBehavior<LinearLayout>

    override fun observableLiveData() {
        super.observableLiveData()
        // Closed and rectification statuses show their pages. Any other value, including null,
        // shows the normal content.
        mViewModel.storeStatus.observe(this) {
            //店铺状态监听
            when (it) {
                APIErrorCode.STORE_CLOSED -> {
                    showClosed()
                }

                APIErrorCode.STORE_RECTIFICATION -> {
                    showAbarbeitung()
                }

                else -> {
                    showContent()
                }
            }
        }
        mViewModel.storeDetailResult.observe(this) {
            setHeader(it)
        }
        mViewModel.qualificationResult.observe(this) { data ->
            val height =
                ScreenUtils.getAppScreenHeight() - mBinding.titleBar.root.measuredHeight + ImmersionBar.getStatusBarHeight(
                    this
                )
            StoreQualificationDialogEx()
                .setHeight(height)
                .setData(data)
                .show()
        }
        mViewModel.storeNumbersResult.observe(this) {
            // A null numbers result leaves the counts and follow button as they are.
            if (it != null) hasFocus(it)
        }
        mViewModel.storeLabelsResult.observe(this) {
            attachViewPager(it)
        }
        // Called last, so every observer above is already attached when preLoad runs.
        mViewModel.preLoad()
    }

    /**
     * Renders the fan and paid-order counts and styles the follow button for the current state.
     * Each branch installs a click action that, after a login check and a successful request,
     * mutates the same nums object and calls hasFocus again. For example, 10 fans become 9 after
     * an unfollow, and the button flips style without a new fetch. A failed check or request
     * leaves everything unchanged.
     */
    fun hasFocus(nums: StoreNumbers) {
        //渲染关注/粉丝数量，全部粉丝，有关注，显示已关注
        mBinding.tvStoreFans.text =
            "${DiscoverHelper.focusOrFansNumShowTxt(nums.countAllFans)}"
        mBinding.tvTurnover.text =
            "${DiscoverHelper.nice2ShowTxt(nums.countPaidOrderByStoreId, true)}"
        if (nums.hasFocus) {
            mBinding.btFollowed.text = "已关注"
            mBinding.btFollowed.setTextColor(color(com.melreto.common.R.color.white))
            mBinding.btFollowed.background = DrawableCreator.Builder()
                .setCornersRadius(4f)
                .setSolidColor(color(com.melreto.common.R.color.color_2FA0BC))
                .build()
            //取消关注
            mBinding.btFollowed.clickWithTrigger {
                // Runs in lifecycleScope, so a pending request is cancelled when the activity is
                // destroyed.
                this@StoreDetailExAc.lifecycleScope.launch {
                    if (!mViewModel.checkLogin()) return@launch
                    if (mViewModel.unFocus()) {
                        nums.hasFocus = false
                        nums.countAllFans--
                        hasFocus(nums)
                    }
                }
            }
        } else {
            // The unfollowed label is an inline icon span, a space and the follow string.
            mBinding.btFollowed.text = SpannableStringBuilder()
                .append(StringUtils.getImageSpannable(this@StoreDetailExAc, com.melreto.common.R.drawable.co_ic_add_green))
                .append(" ")
                .append(getString(R.string.main_follow))
            mBinding.btFollowed.setTextColor(color(com.melreto.common.R.color.color_197593))
            mBinding.btFollowed.background = DrawableCreator.Builder()
                .setCornersRadius(4f)
                .setSolidColor(color(com.melreto.common.R.color.white))
                .build()
            mBinding.btFollowed.clickWithTrigger {
                this@StoreDetailExAc.lifecycleScope.launch {
                    if (!mViewModel.checkLogin()) return@launch
                    if (mViewModel.focus()) {
                        nums.hasFocus = true
                        nums.countAllFans++
                        hasFocus(nums)
                    }
                }
            }
        }
    }

    /**
     * Fills the header from the store detail and does nothing when the result is null.
     */
    private fun setHeader(storeDetail: StoreDetailDTO?) {
        //店铺Header渲染
        storeDetail ?: return

        mBinding.storeName.text = storeDetail.storeName
        mBinding.storeImg.loadCircleGlide(
            storeDetail.logo,
            true,
            true,
            com.melreto.common.R.drawable.co_ic_store_default_holder,
            1.dpf,
            color(R.color.white)
        )

        //简介根据tvStoreDescribe特殊处理
        if (TextUtils.isEmpty(storeDetail.remark)) {
            // TextUtils.isEmpty treats null and "" alike. An empty remark keeps the view in layout
            // but invisible, with a tab as its text and a height of 10 px. The height is written
            // into the existing params without reassigning them, so it applies at the next layout.
            mBinding.tvStoreDescribe.visibility = View.INVISIBLE
            mBinding.tvStoreDescribe.text = "\t"
            mBinding.tvStoreDescribe.layoutParams.height = 10
        } else {
            mBinding.tvStoreDescribe.visibility = View.VISIBLE
            mBinding.tvStoreDescribe.text = storeDetail.remark
        }
        //统计数据
        mBinding.tvConsultaVol.text =
            "${DiscoverHelper.nice2ShowTxt(storeDetail.totalConsultNum, true)}"
        // closeRate is shown with a percent sign appended, so 85 displays as "85%".
        mBinding.tvAcceptRate.text = "${storeDetail.closeRate}%"
        mBinding.tvStoreScore.text = storeDetail.commentStart
        // The same label list is reused by the sheet's state callback through
        // mViewModel.storeDetailDTO.
        mTagAdapter.setNewInstance(storeDetail.storeLabels)


        //认证
        mBinding.tvStoreCertification.clickWithTrigger {
            if (storeDetail.isHasQualification)
                mViewModel.getStoreQualifications()
        }
        // With qualifications, the view is enabled and shows the certification icon plus a right
        // arrow. Without them, it is disabled and shows the icon alone.
        if (storeDetail.isHasQualification) {
            val drawableleft = UIUtils.getDrawable(
                this,
                com.melreto.main.R.drawable.main_ic_store_certification
            )
            val drawableright = UIUtils.getDrawable(
                this,
                com.melreto.common.R.drawable.co_ic_right_arrow_white
            )
            mBinding.tvStoreCertification.setCompoundDrawables(
                drawableleft,
                null,
                drawableright,
                null
            )
            mBinding.tvStoreCertification.isEnabled = true
        } else {
            mBinding.tvStoreCertification.isEnabled = false
            val drawableleft = UIUtils.getDrawable(
                this,
                com.melreto.main.R.drawable.main_ic_store_certification
            )
            mBinding.tvStoreCertification.setCompoundDrawables(
                drawableleft,
                null,
                null,
                null
            )
        }
    }

    /**
     * If mBaseLoadService is null, nothing is shown. Otherwise the closed page's back button is
     * wired to onBackPressed before that page is displayed.
     */
    private fun showClosed() {
        mBaseLoadService
            ?.setCallBack(StoreClosedCallback::class.java) { context, view ->
                BaseLoadsirStoreClosedBinding.bind(view).back.clickWithTrigger {
                    onBackPressed()
                }
            }
            ?.showCallback(StoreClosedCallback::class.java)
    }

    /**
     * The bottom bar is hidden before the rectification page is shown; its confirm button also
     * goes back.
     */
    private fun showAbarbeitung() {
        mBinding.llBottom.gone()
        mBaseLoadService
            ?.setCallBack(StoreAbarbeitungCallback::class.java) { context, view ->
                BaseLoadsirStoreAbarbeitungBinding.bind(view).iKnow.clickWithTrigger {
                    onBackPressed()
                }
            }
            ?.showCallback(StoreAbarbeitungCallback::class.java)
    }
}
