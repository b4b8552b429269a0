/*
 * Shows the startup-guide categories as swipeable ViewPager2 pages with a custom tab strip on top.
 * setUpData asks the view model to preload. When categoryResult emits, the view model's fragments
 * list feeds the pager adapter, and its titles list labels the tabs. These two lists are read by
 * the same index, so they must be filled and aligned before the emission. ViewPagerHelper links
 * the tab strip and the pager so that swiping and tapping stay in sync.
 */
package com.melreto.main.ui.activity.study.guide

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.databinding.CoTabIndicatorV29Binding
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.common.R
import com.melreto.base.ui.adapter.VPFraAdapter
import com.melreto.main.databinding.MainAcEntreshipGuideRootBinding
import com.melreto.main.viewmodel.study.guide.EntreshipGuideRootVM
import com.melreto.widget.magicindicator.ViewPagerHelper
import com.melreto.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.melreto.widget.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class EntreshipGuideRootAc: BaseMVVMAc<MainAcEntreshipGuideRootBinding, EntreshipGuideRootVM>() {

    override fun initViewModel(): EntreshipGuideRootVM {
        return getActivityScopeViewModel(EntreshipGuideRootVM::class.java)
    }

    override fun initViewBinding(): MainAcEntreshipGuideRootBinding {
        return MainAcEntreshipGuideRootBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.run {
            // The toolbar title is a fixed string, not taken from the loaded categories.
            text = "创业指南"
        }
    }

    override fun setUpView() {


    }

    override fun setUpData() {
        mViewModel.preLoad()
    }

    override fun setUpListener() {

    }

    override fun observableLiveData() {
        super.observableLiveData()
        // Each emission replaces the adapter and rebuilds every tab from the view model's current
        // lists.
        mViewModel.categoryResult.observe(this, {
            mBinding.viewPager.adapter = VPFraAdapter(this, mViewModel.fragments)
            // ViewPager2 rejects a limit of 0
            mBinding.viewPager.offscreenPageLimit = (mViewModel.fragments.size - 1).coerceAtLeast(1)
            // With saving disabled, the pager does not restore its own state, such as the current
            // page, when the activity is recreated.
            mBinding.viewPager.isSaveEnabled = false
            initTabs()
        })
    }

    private fun initTabs() {
        val mCommonNavigator = CommonNavigator(this)
        mBinding.tablayout.setBackgroundColor(Color.TRANSPARENT)
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count equals the fragment count, which is 0 when the list is empty.
                return if (mViewModel.fragments.isEmpty()) 0 else mViewModel.fragments.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val binding = CoTabIndicatorV29Binding.inflate(LayoutInflater.from(context), null, false)
                // titles needs an entry for every fragment index, or this lookup throws.
                binding.tvTab.text = mViewModel.titles[index]
                // post waits until the tab has been laid out, so measuredWidth is known; for
                // example, an 80 px label gets a 40 px underline.
                binding.root.post {
                    val params: ViewGroup.LayoutParams = binding.line.layoutParams
                    params.width = binding.tvTab.measuredWidth / 2
                    binding.line.layoutParams = params
                }
                // Only the first tab gets a 16 dp start margin, which insets the strip from the
                // screen edge.
                if (index == 0) {
                    val params = binding.tvTab.layoutParams as ViewGroup.MarginLayoutParams
                    params.marginStart = 16.dpi
                    binding.tvTab.layoutParams = params
                }
                val simplePagerTitleView = CommonPagerTitleView(context)
                simplePagerTitleView.setContentView(binding.root)
                // Selection styling lives in each title view: selected tabs show the underline,
                // bold text and the highlight color, while deselected tabs hide it. The swipe
                // callbacks are empty, so styles switch without any transition.
                simplePagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        binding.line.visible()
                        binding.tvTab.paint.isFakeBoldText = true
                        binding.tvTab.setTextColor(color(R.color.color_14BDC8))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        binding.line.gone()
                        binding.tvTab.paint.isFakeBoldText = false
                        binding.tvTab.setTextColor(color(R.color.color_03111B))
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }
                }
                // A tab tap only moves the pager; the resulting page change then reaches the
                // navigator through ViewPagerHelper, which restyles the tabs.
                simplePagerTitleView.setOnClickListener { mBinding.viewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No shared indicator is drawn, because each title view draws its own underline.
                return null
            }
        }
        mBinding.tablayout.navigator = mCommonNavigator
        // Binding forwards the pager's scroll and selection events to the navigator, which
        // triggers the onSelected and onDeselected callbacks.
        ViewPagerHelper.bind(mBinding.tablayout, mBinding.viewPager)
    }
}
