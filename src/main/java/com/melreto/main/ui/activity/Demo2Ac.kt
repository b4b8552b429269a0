/*
 * Runs a detail screen where a scroll view holds an in-page tab row above a ViewPager2 of three
 * fragments, under an overlaid title bar. The scroll listener fades the title bar to white, swaps
 * its icons and shows a pinned copy of the tabs once the in-page tabs reach it. A tap on either
 * tab row or a swipe moves the other two.
 */
package com.melreto.main.ui.activity

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.melreto.base.ext.color
import com.melreto.base.ext.generateTabs
import com.melreto.base.mvvm.EmptyVM
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.common.R
import com.melreto.base.ui.adapter.VPFraAdapter
import com.melreto.main.databinding.MainDemo2Binding
import com.melreto.main.ui.fragment.premium.PremiumDetailFra
import com.melreto.main.ui.fragment.premium.PremiumFlowFra
import com.melreto.main.ui.fragment.premium.PremiumGuaranteeFra
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar

class Demo2Ac : BaseMVVMAc<MainDemo2Binding, EmptyVM>() {

    /**
     * List order is the pager's position order and must match the order of the tab titles, since
     * tab indexes go straight to setCurrentItem.
     */
    private val _fragmentList = arrayListOf<Fragment>(
        PremiumDetailFra(),
        PremiumGuaranteeFra(),
        PremiumFlowFra()
    )

    override fun initViewModel(): EmptyVM = getActivityScopeViewModel(EmptyVM::class.java)

    override fun initViewBinding(): MainDemo2Binding = MainDemo2Binding.inflate(layoutInflater)

    /**
     * Sets the state the scroll listener draws at scrollY 0: transparent title bar and pinned row,
     * pinned tabs hidden and white-circle icons.
     */
    override fun setUpData() {
        mBinding.titleBar.root.setBackgroundColor(
            ColorUtils.setAlphaComponent(this@Demo2Ac.color(R.color.white), 0))
        mBinding.titleBar.topTabLayout.setBackgroundColor(
            ColorUtils.setAlphaComponent(this@Demo2Ac.color(R.color.white), 0))
        mBinding.titleBar.topTabLayout.visibility = View.GONE
        mBinding.titleBar.toolBar.iconBack.setImageResource(R.drawable.co_ic_left_back_white_circle)
        mBinding.titleBar.toolBar.btnRight.setImageResource(R.drawable.co_ic_right_share_white_circle_v14)
    }

    override fun setUpView() {
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏，不写默认透明色
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
        // Lets ImmersionBar adjust the title bar for the transparent status bar it sits under,
        // since fitsSystemWindows is off.
        ImmersionBar.setTitleBar(this, mBinding.titleBar.root)
        initTab()
        initViewPager()
    }

    override fun setUpListener() {
        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val height = mBinding.titleBar.root.height

            // Fraction of the title bar's height scrolled, capped at 1: with a 200 px bar, scrollY
            // 50 gives 0.25 and 200 or more gives 1.
            val scale = minOf(1f, scrollY.toFloat() / height)

            // Shows the pinned tabs once tabLayout's top reaches the bottom of the title bar,
            // e.g. top 600, height 200 needs scrollY of 400 or more.
            val stickTop = (scrollY + height) >= mBinding.tabLayout.top
            mBinding.titleBar.topTabLayout.visibility = if (stickTop) View.VISIBLE else View.GONE

            mBinding.titleBar.root.setBackgroundColor(
                ColorUtils.setAlphaComponent(this@Demo2Ac.color(R.color.white), scale))

             // The icon set switches at the halfway point: the white-circle pair up to 0.5, the
             // black pair above it.
             if(scale > 0.5f){
                 mBinding.titleBar.toolBar.iconBack.setImageResource(R.drawable.co_ic_left_back_black)
                 mBinding.titleBar.toolBar.btnRight.setImageResource(R.drawable.co_ic_right_share_black_v14)
             }else{
                 mBinding.titleBar.toolBar.iconBack.setImageResource(R.drawable.co_ic_left_back_white_circle)
                 mBinding.titleBar.toolBar.btnRight.setImageResource(R.drawable.co_ic_right_share_white_circle_v14)
             }

            // maxOf(scale, 1 - scale) dips to 0.5 at the switch and rises to 1 at both ends, so
            // the old icons fade down and the new ones fade up; scale 0.3 gives the white icons
            // 0.7, and scale 0.8 gives the black ones 0.8.
            mBinding.titleBar.toolBar.iconBack.alpha = maxOf(scale, 1f - scale)
            mBinding.titleBar.toolBar.btnRight.alpha = maxOf(scale, 1f - scale)
            mBinding.titleBar.topTabLayout.alpha = scale
        })
    }

    private fun initViewPager() {
        val adapter = VPFraAdapter(this@Demo2Ac, _fragmentList)
        mBinding.vpContent2.adapter = adapter
        mBinding.vpContent2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Swipes move both tab rows to the new page; the true argument also updates the
                // selected-text state.
                mBinding.titleBar.topTabLayout.setScrollPosition(position, 0f, true)
                mBinding.tabLayout.setScrollPosition(position, 0f, true)
            }
        })
    }

    private fun initTab() {
        val array = resources.getStringArray(com.melreto.main.R.array.main_premium_service_detail_tabs)
        // Click listeners go on each custom view's parent, and only when that parent is a View; a
        // tap pages the pager with animation and moves the in-page row to the same index.
        mBinding.titleBar.topTabLayout.generateTabs(array) { index, tab ->
            tab.customView?.parent?.let { p ->
                if (p is View) {
                    p.setOnClickListener {
                        mBinding.run {
                            vpContent2.setCurrentItem(index, true)
                            tabLayout.setScrollPosition(index, 0f, true)
                        }
                    }
                }
            }
        }
        // Shown regardless of scroll; the listener only changes its image and alpha.
        mBinding.titleBar.toolBar.btnRight.visibility = View.VISIBLE

        // Mirrors the pinned row: a tap moves the pinned indicator, then the pager, whose
        // onPageSelected then sets both rows again.
        mBinding.tabLayout.generateTabs(array) { index, tab ->
            tab.customView?.parent?.let { p ->
                if (p is View) {
                    p.setOnClickListener {
                        mBinding.titleBar.topTabLayout.setScrollPosition(index, 0f, true)
                        mBinding.vpContent2.setCurrentItem(index, true)
                    }
                }
            }
        }
    }
}
