/*
 * Shows a store's detail page and is driven by a view model that loads the store whose id arrives
 * as the "id" intent extra. Once every LiveData observer is registered, `preLoad` starts the
 * requests. The results then feed a status switch between content, closed and rectification pages,
 * a header with counts and a follow toggle, a qualification dialog, and tab pages chosen from the
 * store's labels. After each header render, a global layout listener sizes a non-draggable bottom
 * sheet from on-screen positions, and the expand button toggles that sheet.
 */
package com.melreto.main.ui.activity.store

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.collection.arrayMapOf
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.databinding.BaseLoadsirStoreAbarbeitungBinding
import com.melreto.base.databinding.BaseLoadsirStoreClosedBinding
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.gone
import com.melreto.base.ext.invisible
import com.melreto.base.ext.loadCircleGlide
import com.melreto.base.ext.visible
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.loadsir.StoreAbarbeitungCallback
import com.melreto.base.loadsir.StoreClosedCallback
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.common.R
import com.melreto.base.ui.adapter.VPFraAdapter
import com.melreto.core.utils.UIUtils
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.entity.enums.APIErrorCode
import com.melreto.entity.main.store.StoreDetailDTO
import com.melreto.main.databinding.MainAcStoreDetailBinding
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
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.noober.background.drawable.DrawableCreator

import kotlinx.coroutines.launch

/**
 * Also registers itself as the global layout listener, so sheet sizing runs only after the header
 * has been laid out.
 */
class StoreDetailAc : BaseMVVMAc<MainAcStoreDetailBinding, StoreDetailVM>(),
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Assigned only inside the runnable posted by `onGlobalLayout`, so the expand button's click
     * handler relies on a header having been rendered and laid out first.
     */
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    private lateinit var mTagAdapter: StoreTagAdapter

    override fun initViewModel(): StoreDetailVM {
        return getActivityScopeViewModel(StoreDetailVM::class.java)
    }

    override fun initViewBinding() = MainAcStoreDetailBinding.inflate(layoutInflater)

    override fun setLayoutContentID(): Int = com.melreto.main.R.id.content_layout

    override fun setUpData() {
        // A missing extra is passed on as null; the view model decides what that means.
        mViewModel.init(intent.getStringExtra("id"))
    }

    override fun setUpView() {
        // The status bar is transparent with dark icons and content drawn beneath it, so
        // `setTitleBar` below shifts the title bar clear of the status bar area.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()

        ImmersionBar.setTitleBar(this, mBinding.titleBar.root)
        mBinding.titleBar.let {
            it.title.setTextColor(color(R.color.white))
            it.btnBack.setImageResource(R.drawable.co_ic_left_back_white)
            it.btnRight.setImageResource(R.drawable.co_ic_search_white)
        }

        // The Flexbox layout manager lets the store's tags wrap onto several lines instead of
        // scrolling.
        mTagAdapter = StoreTagAdapter()
        mBinding.rvTags.apply {
            layoutManager = FlexboxLayoutManager(this@StoreDetailAc)
            adapter = mTagAdapter
        }
    }

    /**
     * Builds the pager and tab strip from the label list; `fragments` and `titles` are filled
     * together, so index i of one matches index i of the other.
     */
    private fun attachViewPager(labels: List<TagsDTO>) {
        val fragments = ArrayList<Fragment>()
        val titles = ArrayList<String>()
        // Maps each known channel name to a fresh fragment, created again on every call. Labels
        // with any other channel name get no tab, and a repeated channel name would add the same
        // fragment instance twice.
        val map = arrayMapOf<String, Fragment>(
            "home" to StoreHomeFra(),
            "case" to StoreCasesFra(),
            "commodity" to StoreServicesFra(),
            "comment" to StoreEvaluateFra(),
            "demand" to StoreDemandFra()
        )

        labels.forEach {
            val channelName = it.channelName
            if (map.containsKey(channelName)) {
                fragments.add(map[channelName]!!)
                // The tab title is the label name, a space, then the channel id as formatted by
                // `nice2ShowTxt`.
                titles.add(it.name + " " + DiscoverHelper.nice2ShowTxt(it.channelId))
            }
        }

        val adapter = VPFraAdapter(this, fragments)
        mBinding.viewPager2.adapter = adapter
        // Keeps one page on each side of the current one alive.
        mBinding.viewPager2.offscreenPageLimit = 1

        //indicator
        mBinding.tabLayout.setBackgroundColor(Color.TRANSPARENT)
        val commonNavigator = CommonNavigator(this)
        // Without adjust mode, titles keep their natural width and the strip scrolls instead of
        // stretching titles to fill it.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (fragments.isEmpty()) 0 else fragments.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val lpt = ColorTransitionPagerTitleView(context)
                lpt.text = titles[index]
                lpt.setBackgroundColor(color(R.color.transparent))
                lpt.textSize = 15F
                lpt.paint.isFakeBoldText = true
                lpt.normalColor = ContextCompat.getColor(this@StoreDetailAc, R.color.color_8D8E92)
                lpt.selectedColor =
                    ContextCompat.getColor(this@StoreDetailAc, R.color.color_191919)
                // A title click moves the pager; `ViewPagerHelper.bind` below handles the other
                // direction, keeping the indicator in step with page swipes.
                lpt.setOnClickListener(View.OnClickListener {
                    mBinding.viewPager2.currentItem = index
                })
                return lpt
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = BHLinePagerIndicator(context).apply {
                    colors = arrayOf<Int?>(
                        ContextCompat.getColor(this@StoreDetailAc, R.color.color_02A0B7),
                        ContextCompat.getColor(this@StoreDetailAc, R.color.color_02A0B7),
                        ContextCompat.getColor(this@StoreDetailAc, R.color.color_45DEDE)
                    )
                    mode = 1
                    lineHeight = 2.dpf
                    xOffset = 5f
                }
                return indicator
            }
        }

        mBinding.tabLayout.navigator = commonNavigator
        ViewPagerHelper.bind(mBinding.tabLayout, mBinding.viewPager2)
    }

    /**
     * This runs on every layout pass while registered. Posting to `btExpand` defers the work until
     * the current pass has finished, so positions read from the screen are settled.
     */
    override fun onGlobalLayout() {
        mBinding.btExpand.post {
            mBottomSheetBehavior = BottomSheetBehavior.from(mBinding.llContent)
            mBottomSheetBehavior.isHideable = false
            mBottomSheetBehavior.isDraggable = false

            val layoutParams = mBinding.llContent.layoutParams
            // `hideStoreDescribe` clears the button text, so an empty text means there is no
            // description and the tag list serves as the reference view.
            val referenceView = if (TextUtils.isEmpty(mBinding.btExpand.text.toString()))
                mBinding.rvTags else mBinding.btExpand

            // For example, with a root height of 2000, a reference view whose top sits at screen Y
            // 600 and a status bar of 80, the sheet height is 2000 - 600 - 80 = 1320.
            layoutParams.height = getMaxHeight(referenceView)
            mBinding.llContent.layoutParams = layoutParams
            // The peek height is the description's top Y on screen, not a measured height.
            mBottomSheetBehavior.setPeekHeight(
                getReferenceViewHeight(mBinding.tvStoreDescribe),
                false
            )

            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            mBottomSheetBehavior.skipCollapsed = true

            // The listener stays registered, and the sizing repeats, until the expand button
            // reports a positive screen Y. `invisible` keeps the button laid out, so this also
            // works when there is no description.
            if (getReferenceViewHeight(mBinding.btExpand) > 0) {
                mBinding.btExpand.viewTreeObserver.removeOnGlobalLayoutListener(this)
                mBottomSheetBehavior.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        LogUtils.e("onStateChanged:$newState")
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                })
            }
        }
    }

    /**
     * Subtracts the reference view's screen Y and the status bar height from the root's measured
     * height; the result is what remains for the sheet.
     */
    private fun getMaxHeight(referenceView: View): Int {
        val rootH = mBinding.root.measuredHeight
        val referenceViewH = getReferenceViewHeight(referenceView)
        val statusH = ImmersionBar.getStatusBarHeight(this)
        val maxHeight = rootH - referenceViewH - statusH

        LogUtils.e("maxHeight:$maxHeight")
        return maxHeight
    }

    /**
     * Returns the view's top Y coordinate on screen, not its height; the value is 0 while the view
     * has not yet been placed.
     */
    fun getReferenceViewHeight(referenceView: View): Int {
        val location = IntArray(2)
        referenceView.getLocationOnScreen(location)

        val viewHeight = location[1]
        LogUtils.e("referenceView:${referenceView.id},getReferenceViewHeight:$viewHeight")
        return viewHeight
    }

    override fun setUpListener() {
        // These are captured by the click lambda and persist between clicks, so the label and icon
        // reflect the most recent toggle.
        var tip = "店铺简介"
        var drawable = UIUtils.getDrawable(this, R.drawable.co_ic_down_arrow_white)
        mBinding.btExpand.setOnClickListener {
            // Only the expanded and collapsed states toggle; in any other state the behavior is
            // left alone, but the current label and icon are still reapplied.
            if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                tip = "收起"
                drawable = UIUtils.getDrawable(this, R.drawable.co_ic_up_arrow_white)
            } else if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                tip = "店铺简介"
                drawable = UIUtils.getDrawable(this, R.drawable.co_ic_down_arrow_white)
            }
            mBinding.btExpand.text = tip
            mBinding.btExpand.setCompoundDrawables(null, null, drawable, null)
        }

        mBinding.titleBar.btnBack.clickWithTrigger {
            onBackPressed()
        }

        mBinding.titleBar.btnRight.clickWithTrigger {
            // Opens the in-store search route with the current store id.
            ARouter.getInstance()
                .build("/main/storeInnerSearch")
                .withString("id", mViewModel.storeId)
                .navigation(this) { }
        }

        mBinding.btnCommunication.clickWithTrigger {
            mViewModel.getCommunicationId_2()
        }
    }

    override fun observableLiveData() {
        // The base class's observers are registered first.
        super.observableLiveData()
        // The closed and rectification codes swap the page for a dedicated status layout; every
        // other value shows the normal content.
        mViewModel.storeStatus.observe(this) {
            when (it) {
                APIErrorCode.STORE_CLOSED -> showClosed()
                APIErrorCode.STORE_RECTIFICATION -> showAbarbeitung()
                else -> showContent()
            }
        }
        mViewModel.storeDetailResult.observe(this) {
            setHeader(it)
        }
        mViewModel.qualificationResult.observe(this) {
            // The dialog height is the app screen height minus the title bar's measured height
            // plus the status bar height.
            val height = ScreenUtils.getAppScreenHeight() - mBinding.titleBar.root.measuredHeight +
                    ImmersionBar.getStatusBarHeight(this)
            StoreQualificationDialogEx().setHeight(height).setData(it).show()
        }

        mViewModel.storeNumbersResult.observe(this) {
            // A null numbers result is ignored, so the counts and follow button keep whatever they
            // last showed.
            if (it != null) {
                hasFocus(it)
            }
        }

        mViewModel.storeLabelsResult.observe(this) {
            attachViewPager(it)
        }
        // Called last, once every observer above is in place to receive the results.
        mViewModel.preLoad()
    }

    /**
     * Renders the fan and turnover counts and the follow button. It is called again after a
     * successful toggle, which also replaces the click listener with one bound to the new state.
     */
    fun hasFocus(nums: StoreNumbers) {
        val historyFocusCount = nums.countAllFans

        mBinding.tvStoreFans.text = DiscoverHelper.focusOrFansNumShowTxt(historyFocusCount)
        mBinding.tvTurnover.text = DiscoverHelper.nice2ShowTxt(nums.countPaidOrderByStoreId, true)

        val followedText = getString(com.melreto.main.R.string.main_follow)
        val imageSpan = StringUtils.getImageSpannable(this, R.drawable.co_ic_add_green)
        // This is a snapshot taken at render time; the click listener acts on it rather than
        // re-reading `nums`.
        val hasFocus = nums.hasFocus
        mBinding.btFollowed.clickWithTrigger {
            lifecycleScope.launch {
                // `checkLogin` is a suspend call; when it returns false, the click does nothing
                // further.
                if (!mViewModel.checkLogin()) {
                    return@launch
                }

                val success = if (!hasFocus) {
                    mViewModel.focus()
                } else {
                    mViewModel.unFocus()
                }

                if (success) {
                    nums.hasFocus = !hasFocus
                    // For example, with 10 fans and no follow, a successful follow sets `hasFocus`
                    // to true and the count to 11, then re-renders.
                    nums.countAllFans += if (hasFocus) -1 else 1
                    this@StoreDetailAc.hasFocus(nums)
                }
            }
        }

        // The followed state shows plain text in white on a tinted background. Otherwise the
        // button shows a plus icon span, a space and the follow string, in colored text on white.
        if (hasFocus) {
            val followedText = SpannableStringBuilder("已关注")
            setFollowedStyle(followedText, color(R.color.white), color(R.color.color_2FA0BC))
        } else {
            val content = SpannableStringBuilder()
                .append(imageSpan)
                .append(" ")
                .append(followedText)

            setFollowedStyle(content, color(R.color.color_197593), color(R.color.white))
        }
    }

    /**
     * `backgroundRes` is used as a color value for the solid fill, not as a resource id.
     */
    private fun setFollowedStyle(
        text: SpannableStringBuilder,
        textColor: Int,
        backgroundRes: Int
    ) {
        mBinding.btFollowed.text = text
        mBinding.btFollowed.setTextColor(textColor)
        mBinding.btFollowed.background =
            DrawableCreator.Builder()
                .setCornersRadius(4f)
                .setSolidColor(backgroundRes)
                .build()
    }

    /**
     * Makes the description and the expand button visible and re-enables the button.
     */
    private fun showStoreDescribe(remark: String) {
        mBinding.tvStoreDescribe.apply {
            visible()
            text = remark
        }
        mBinding.btExpand.apply {
            visible()
            isEnabled = true
        }
    }

    /**
     * Clearing the text is what `onGlobalLayout` checks to pick its reference view. `invisible`
     * rather than `gone` keeps the button's space and screen position in the layout.
     */
    private fun hideStoreDescribe() {
        mBinding.tvStoreDescribe.gone()
        mBinding.btExpand.text = ""
        mBinding.btExpand.apply {
            invisible()
            isEnabled = false
        }
    }

    private fun setHeader(storeDetail: StoreDetailDTO?) {
        // A null detail result leaves the header untouched and registers no layout listener.
        if (storeDetail == null) return
        mBinding.storeName.text = storeDetail.storeName

        mBinding.storeImg.loadCircleGlide(
            storeDetail.logo, true, true,
            R.drawable.co_ic_store_default_holder,
            1.dpf,
            color(com.melreto.main.R.color.white)
        )

        if (TextUtils.isEmpty(storeDetail.remark)) {
            hideStoreDescribe()
        } else {
            showStoreDescribe(storeDetail.remark)
        }

        mBinding.tvConsultaVol.text = DiscoverHelper.nice2ShowTxt(storeDetail.totalConsultNum, true)
        // The rate is shown with a percent sign appended, e.g. 95 becomes "95%".
        mBinding.tvAcceptRate.text = storeDetail.closeRate.toString() + "%"
        mBinding.tvStoreScore.text = storeDetail.commentStart

        mTagAdapter.setNewInstance(storeDetail.storeLabels)

        mBinding.tvStoreCertification.clickWithTrigger {
            // Without qualifications, the click does nothing, and the view is also disabled below.
            if (storeDetail.isHasQualification) {
                mViewModel.getStoreQualifications()
            }
        }

        val certificationLeft = UIUtils.getDrawable(this, com.melreto.main.R.drawable.main_ic_store_certification)
        val certificationRight = UIUtils.getDrawable(this, R.drawable.co_ic_right_arrow_white)
        mBinding.tvStoreCertification.apply {
            if (storeDetail.isHasQualification) {
                setCompoundDrawables(certificationLeft, null, certificationRight, null)
                isEnabled = true
            } else {
                isEnabled = false
                setCompoundDrawables(certificationLeft, null, null, null)
            }
        }

        // Registered after the header content is set, so bottom sheet sizing runs against the new
        // content. It is registered again on each detail result.
        mBinding.btExpand.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    /**
     * Replaces the content with the closed-store layout, whose back button leaves the page.
     * Nothing happens if the load service is null.
     */
    private fun showClosed() {
        mBaseLoadService?.setCallBack(StoreClosedCallback::class.java) { _, view ->
            BaseLoadsirStoreClosedBinding.bind(view).back.clickWithTrigger {
                onBackPressed()
            }
        }?.showCallback(StoreClosedCallback::class.java)
    }

    /**
     * Hides the bottom action bar as well, then shows the rectification layout, whose confirm
     * button leaves the page.
     */
    private fun showAbarbeitung() {
        mBinding.llBottom.gone()
        mBaseLoadService?.setCallBack(StoreAbarbeitungCallback::class.java) { _, view ->
            BaseLoadsirStoreAbarbeitungBinding.bind(view).iKnow.clickWithTrigger {
                onBackPressed()
            }
        }?.showCallback(StoreAbarbeitungCallback::class.java)
    }
}
