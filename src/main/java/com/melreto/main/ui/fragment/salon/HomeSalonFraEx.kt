/*
 * Shows salon content as swipeable pages under a tab strip, built from two lists held by the
 * fragment-scoped HomeSalonVMEx. setUpData asks that view model to preload, and each emission of
 * salonTags rebuilds the pager adapter from its fragment list and the tabs from its title list.
 * Tab i selects page i, so both lists must keep the same order and length. The activity-scoped
 * HomeVM is only told when a load has finished.
 */
package com.melreto.main.ui.fragment.salon

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.melreto.base.ext.color
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.common.R
import com.melreto.base.ui.adapter.VPFraAdapter
import com.melreto.main.databinding.MainFraHomeSalonExBinding
import com.melreto.main.viewmodel.HomeVM
import com.melreto.main.viewmodel.salon.HomeSalonVMEx
import com.melreto.widget.magicindicator.ViewPagerHelper
import com.melreto.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.melreto.widget.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import com.melreto.widget.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class HomeSalonFraEx : BaseMVVMFra<MainFraHomeSalonExBinding, HomeSalonVMEx>() {
    private lateinit var mHomeVM: HomeVM

    override fun initViewModel(): HomeSalonVMEx {
        // mHomeVM is lateinit and set only here, so initViewModel must run before the salonTags
        // observer fires.
        mHomeVM = getActivityScopeViewModel(HomeVM::class.java)
        return getFragmentScopeViewModel(HomeSalonVMEx::class.java)
    }

    override fun initViewBinding(): MainFraHomeSalonExBinding {
        return MainFraHomeSalonExBinding.inflate(layoutInflater)
    }

    override fun setUpData() {
        mViewModel.preLoad()
    }

    override fun observableLiveData() {
        super.observableLiveData()

        // The emitted value is ignored; each emission reads _fragmentList and _salonTagTitles
        // again, replacing the pager adapter and the whole tab navigator.
        mViewModel.salonTags.observe(this, Observer {
            // Ends the activity-level refresh on every emission, before the pages are rebuilt.
            mHomeVM.refreshEnd()

            val adapter = VPFraAdapter(requireActivity(), mViewModel._fragmentList as List<Fragment>)
            mBinding.vpContent.adapter = adapter
            // Keeps two pages on each side of the current one alive, so switching between nearby
            // tabs does not recreate them.
            mBinding.vpContent.offscreenPageLimit = 2
            initTab()
        })
    }


    private fun initTab() {
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                // The tab count comes from the titles alone, so with three titles but two
                // fragments the third tab would point at a page that does not exist.
                return mViewModel._salonTagTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = SimplePagerTitleView(context)
                commonPagerTitleView.setBold(true)
                commonPagerTitleView.text = mViewModel._salonTagTitles[index]
                commonPagerTitleView.setNormalColor(requireContext().color(R.color.color_8D8E92))
                commonPagerTitleView.setSelectedColor(requireContext().color(R.color.color_03111B))
                commonPagerTitleView.setOnClickListener {
                    // A tap moves the pager to the page with the tab's index, and the binding
                    // below then updates the indicator.
                    mBinding.vpContent.currentItem = index
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return WrapPagerIndicator(context)
            }
        }
        mBinding.salonTabs.navigator = commonNavigator
        // Links the tab strip to the pager so that swipes move the indicator and change the
        // selected title.
        ViewPagerHelper.bind(mBinding.salonTabs, mBinding.vpContent)
    }


    override fun setUpView() {
    }

    override fun setUpListener() {
    }


}
