/*
 * Builds a tab strip from the view model's titles and shows one child fragment for the selected
 * tab. setUpData creates the indicator helper, and setUpView relies on it. The navigator adapter
 * reads pages and titles from the view model. Each title click selects its tab and calls
 * showFragment, which records the visible child in currentFragment and uses the tab index as a
 * string tag.
 */
package com.melreto.publish.ui.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.core.utils.fragment.FragmentUtils
import com.melreto.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.melreto.widget.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import com.melreto.widget.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import compat.ColorHelper
import databinding.DemandListBinding
import indicator.IndicatorHelper
import palette.IndicatorRes
import resource.ColorRes
import tabs.DemandTabs
import viewmodel.DemandViewModel

@Route(path = "/publish/DemandFra")
class DemandMainFra :
    BaseMVVMFra<DemandListBinding, DemandViewModel>() {

    /**
     * Null until setUpData runs, and every call through it is skipped while it is null.
     */
    private var indicatorHelper: IndicatorHelper? = null
    private lateinit var navigator: CommonNavigator
    private var currentFragment: Fragment? = null

    override fun initViewModel(): DemandViewModel = getFragmentScopeViewModel(DemandViewModel::class.java)

    override fun initViewBinding(): DemandListBinding = DemandListBinding.inflate(layoutInflater)

    override fun setUpData() {
        indicatorHelper = IndicatorHelper()
    }

    override fun setUpListener() {

    }

    override fun setUpView() {
        navigator = CommonNavigator(context)
        navigator.adapter = object : td.a_2() {

            override fun a(): Int {
                // The tab count follows pages, so titles needs at least as many entries or
                // building a later title fails.
                return mViewModel.pages.size
            }

            override fun c(context: Context, index: Int): td.d_2 {
                return ColorTransitionPagerTitleView(context).apply {
                    text = mViewModel.titles[index]
                    textSize = 12f
                    normalColor = ColorHelper.getColor(requireContext(), ColorRes.NORMAL_TEXT)
                    selectedColor = ColorHelper.getColor(requireContext(), ColorRes.SELECTED_TEXT)
                    // A click both marks the tab and swaps the child fragment under a tag made
                    // from the index; for example, the third tab uses tag "2".
                    setOnClickListener {
                        indicatorHelper?.selectTab(index)
                        val fragmentManager = childFragmentManager
                        showFragment(fragmentManager,index.toString())
                    }
                }
            }

            override fun b(context: Context): td.c_2 {
                return WrapPagerIndicator(context).apply {
                    setFillColor(ColorHelper.getColor(requireContext(), IndicatorRes.FILL_COLOR))
                }
            }
        }
        mBinding.magicIndicator.navigator = navigator
        indicatorHelper?.bind(mBinding.magicIndicator)
        // Starts on the first tab so a child is visible before any click, which assumes pages is
        // not empty.
        indicatorHelper?.selectTab(0)
        val fragmentManager = childFragmentManager
        showFragment(fragmentManager,"0")
    }

    fun showFragment(fragmentManager: FragmentManager,index:String) {
        // The tag is parsed back to an int to pick the page, so only numeric tags work; the lambda
        // supplies the page at that position.
        val to: Fragment = FragmentUtils.getFragment(fragmentManager,index) {
           mViewModel.pages[index.toInt()]
        }
        currentFragment = FragmentUtils.switchFragment(DemandTabs.fragmentContainer, currentFragment,to, fragmentManager, index)
    }

}
