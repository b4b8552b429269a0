/*
 * Shows a tabbed pager of fragments under a toolbar titled "关注", with a tab strip whose titles and
 * pages both come from FocusListVM. The view model first receives the "id" string extra in
 * setUpData. setUpView then reads its fragmentList and mTitles, so initData must have filled both
 * before the view is built. Titles and pager are linked both ways: tapping a title sets the pager
 * page, and ViewPagerHelper.bind lets pager scrolling drive the tab indicator.
 */
package com.melreto.mine.ui.activity.mine

import android.content.Context
import androidx.core.content.ContextCompat
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.common.R
import com.melreto.base.ui.adapter.VPFraAdapter
import com.melreto.mine.databinding.MineAcFocusBinding
import com.melreto.mine.viewmodel.FocusListVM
import com.melreto.widget.magicindicator.ViewPagerHelper
import com.melreto.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.melreto.widget.magicindicator.buildins.commonnavigator.indicators.BHLinePagerIndicator
import com.melreto.widget.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class FocusListAc  : BaseMVVMAc<MineAcFocusBinding, FocusListVM>() {

    override fun initViewModel(): FocusListVM {
        return getActivityScopeViewModel(FocusListVM::class.java)
    }

    override fun initViewBinding(): MineAcFocusBinding {
        return MineAcFocusBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "关注"
    }

    override fun setUpData() {
        // The extra may be absent, in which case null is passed on to initData.
        mViewModel.initData(intent.getStringExtra("id"))
    }

    override fun setUpView() {
        // If fragmentList is still null, neither the pager adapter nor the tab strip is set up,
        // and the screen shows no pages.
        mViewModel.fragmentList?.let {
            val adapter = VPFraAdapter(this, it)
            mBinding.vpContent2.adapter = adapter

            val commonNavigator = CommonNavigator(this);
            // With adjust mode on, the titles share the strip's width rather than scrolling.
            commonNavigator.setAdjustMode(true)
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    // The tab count follows mTitles, not fragmentList, so the two lists must have
                    // the same length and order for each title to match its page.
                    return mViewModel.mTitles.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val commonPagerTitleView = ColorTransitionPagerTitleView(context);
                    commonPagerTitleView.normalColor = ContextCompat.getColor(this@FocusListAc, R.color.color_191919);
                    commonPagerTitleView.selectedColor = ContextCompat.getColor(this@FocusListAc, R.color.color_03111B);
                    commonPagerTitleView.text = mViewModel.mTitles[index];
                    commonPagerTitleView.textSize = 15.0f;
                    // Each listener captures its own index, so a tap on any title jumps the pager
                    // straight to that title's page.
                    commonPagerTitleView.setOnClickListener {
                        mBinding.vpContent2.currentItem = index;
                    }
                    return commonPagerTitleView;
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    val indicator = BHLinePagerIndicator(context)
                    indicator.mode = 1
                    indicator.setColors(
                        ContextCompat.getColor(this@FocusListAc, R.color.color_02AAC2),
                        ContextCompat.getColor(this@FocusListAc, R.color.color_45DEDE)
                    )
                    return indicator
                }
            }

            mBinding.tabIndicator.navigator = commonNavigator;
            ViewPagerHelper.bind(mBinding.tabIndicator, mBinding.vpContent2);
        }
    }

    override fun setUpListener() {
    }
}
