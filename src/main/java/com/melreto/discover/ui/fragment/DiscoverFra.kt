/*
 * Hosts a swipeable set of child fragments taken from the activity-scoped view model, with a text
 * tab strip under a header padded for the status bar. setUpView builds the pager adapter from
 * mViewModel.fragments and then the indicator, whose tab count and titles read
 * mViewModel.fragments and mViewModel.titles, so the two lists must match by index. setUpListener
 * wires the search header and a page callback that records the current page and may show a guide
 * dialog on the third page. Logout and recommend-theme EventBus events both scroll the pager back
 * to page 0.
 */
package com.melreto.discover.ui.fragment

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.ext.click
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.activity.navigation
import com.melreto.core.ui.adapter.VPFraChildAdapter
import com.melreto.core.utils.UIUtils
import com.melreto.dialogx.dialogs.GuideDialog
import com.melreto.discover.databinding.DiscoverFraBinding
import com.melreto.widget.magicindicator.title.BHScaleTransitionPagerTitleView
import com.melreto.discover.viewmodel.DiscoverVM
import com.melreto.entity.event.mine.GoToRecommendThemeEvent
import com.melreto.entity.event.mine.LogoutEvent
import com.melreto.widget.magicindicator.ViewPagerHelper
import com.melreto.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.talnono.toaster.Toaster
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.max

class DiscoverFra : BaseMVVMFra<DiscoverFraBinding, DiscoverVM>() {

    /**
     * Activity scope means fragments in the same activity share this DiscoverVM instance,
     * including its fragment and title lists.
     */
    override fun initViewModel(): DiscoverVM {
        return getActivityScopeViewModel(DiscoverVM::class.java)
    }

    override fun initViewBinding(): DiscoverFraBinding {
        return DiscoverFraBinding.inflate(layoutInflater)
    }


    /**
     * 退出登录后切回第一页
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogOut(event: LogoutEvent) {
        mBinding.vpContent2.setCurrentItem(0, true)
    }

    /**
     * No thread mode is given, so EventBus delivers this on the posting thread, unlike onLogOut,
     * which is forced onto the main thread.
     */
    @Subscribe
    fun gotoRecommendTheme(event: GoToRecommendThemeEvent) {
        mBinding.vpContent2.setCurrentItem(0, true)
    }

    override fun setUpData() {}

    override fun setUpView() {
        // The top padding is the larger of the status bar height and 44dp, so a 24dp status bar
        // still gets 44dp.
        val topPadding = max(ImmersionBar.getStatusBarHeight(requireContext()), 44.dpi)

        ImmersionBar.setTitleBar(this, topPadding, mBinding.llHeader)

        val vpContent2 = mBinding.vpContent2
        vpContent2.adapter = VPFraChildAdapter(this, mViewModel.fragments)

        // A limit of size minus one keeps every other page built offscreen; with three fragments
        // the limit is 2.
        vpContent2.offscreenPageLimit = mViewModel.fragments.size - 1
        // With state saving off, the pager does not restore its saved page or adapter state when
        // the view is recreated.
        vpContent2.isSaveEnabled = false

        initIndicator()
        mBinding.searchLayout.textSwitcher.gone()
        mBinding.searchLayout.tvDiscoverSearchHint.visible()
    }

    private fun initIndicator() {
        mBinding.magicIndicator.setBackgroundColor(Color.TRANSPARENT)
        val navigator = CommonNavigator(requireContext())
        navigator.apply {
            adapter =  object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    // Both branches yield fragments.size, and each index up to that count is used
                    // to read titles.
                    return if (mViewModel.fragments.isEmpty()) 0 else mViewModel.fragments.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                    val titleView = BHScaleTransitionPagerTitleView(context)
                    titleView.setBackgroundColor(requireActivity().color(com.melreto.common.R.color.transparent))
                    titleView.text = mViewModel.titles[index]
                    titleView.setTextSize(21f)
                    titleView.setNormalColor(ContextCompat.getColor(requireContext(), com.melreto.common.R.color.color_191919))
                    // Normal and selected colours are the same, so a selected tab is not shown by
                    // a colour change.
                    titleView.setSelectedColor(ContextCompat.getColor(requireContext(), com.melreto.common.R.color.color_191919))
                    // The one-argument setCurrentItem smooth-scrolls to the tapped page.
                    titleView.setOnClickListener { mBinding.vpContent2.setCurrentItem(index) }
                    return titleView
                }

                override fun getIndicator(context: Context?): IPagerIndicator? {
                    // With no indicator returned, the strip shows titles only.
                    return null
                }
            }
        }
        mBinding.magicIndicator.navigator = navigator
        // Binding forwards pager scroll and selection events to the strip so the titles follow
        // swipes.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.vpContent2)
    }

    override fun setUpListener() {
        mBinding.vpContent2.registerOnPageChangeCallback(pageChangeCallback)
        mBinding.searchLayout.btCity.click {
            Toaster.showShort("其他城市暂未开通")
        }
        // Logs the analytics event, then routes to /main/serviceSearchAc through ARouter with an
        // empty callback.
        mBinding.searchLayout.root.clickWithTrigger {
            MobclickAgent.onEvent(requireContext(), "Melreto_home_search")

            val postcard = ARouter.getInstance()
                .build("/main/serviceSearchAc")
            postcard.navigation(this) { }
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Runs many times during a swipe, each time overwriting prevPosition with the pager's
            // currentItem.
            mViewModel.prevPosition = mBinding.vpContent2.currentItem
        }

        override fun onPageSelected(position: Int) {
            //双创广场
            if (position == 2 && MMKVHelper.isFirstOpenSquare().not()) {
                showHighlightStepsEx()
                MMKVHelper.putOpenSquare(true)
            }
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // Preloading starts after the base class has set up its observers.
        mViewModel.preLoad()
    }

    private fun showHighlightStepsEx() {
        // Highlights squareHolder with a rectangular cutout that has 20dp rounded corners, shifts
        // the guide image 30dp up, and returns false from the highlight click listener.
        GuideDialog.show(mBinding.squareHolder, GuideDialog.STAGE_LIGHT_TYPE.RECTANGLE,
            com.melreto.discover.R.drawable.discover_ic_bg_demand_guide)
            .setStageLightFilletRadius(UIUtils.dip2px(20f).toFloat())
            .setBaseViewMarginTop((-30).dpi)
            .setOnStageLightPathClickListener { dialog, view -> false }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the registration made in setUpListener, so the callback is removed when the
        // fragment is destroyed.
        mBinding.vpContent2.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Returning true enables EventBus registration, so onLogOut and gotoRecommendTheme receive
     * events.
     */
    override fun isRegisterEventBus(): Boolean = true
}
