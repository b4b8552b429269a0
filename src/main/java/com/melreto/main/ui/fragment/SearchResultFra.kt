/*
 * Shows search results as two swipeable pages, a service-result page and a store-result page,
 * linked to a TabLayout. setUpView builds the ViewPager2 adapter first and then attaches a
 * TabLayoutMediator, which calls configureTab for each position to install a CustomTabView titled
 * from a string array resource. A listener then flips the selected state of those custom views as
 * the user switches tabs. SearchServiceResultFra also requests MainViewModel through
 * getActivityScopeViewModel, as this fragment does.
 */
package com.melreto.main.ui.fragment

import ab.MainViewModel
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.tab.CustomTabView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ja.R
import la.FragmentSearchResultBinding
import p5.ViewBinding

/**
 * 搜索结果
 */
class SearchResultFra : BaseMVVMFra<FragmentSearchResultBinding, MainViewModel>() {

    override fun isRegisterUIChange(): Boolean {
        return false
    }

    override fun initViewBinding(): FragmentSearchResultBinding {
        return FragmentSearchResultBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): MainViewModel {
        return getActivityScopeViewModel(MainViewModel::class.java)
    }

    override fun setUpListener() {
    }

    override fun setUpData() {
    }

    override fun setUpView() {
        // The pager must have its adapter before setUpTabLayout runs, because
        // TabLayoutMediator.attach throws when the ViewPager2 has no adapter.
        setUpViewPager()
        setUpTabLayout()
    }

    fun setUpViewPager() {
        // Array order fixes page positions: 0 is services and 1 is stores, and this must match the
        // order of the titles in main_search_result_tabs.
        val tabs = arrayOf(SearchServiceResultFra(), SearchStoreResultFra())
        // Passing childFragmentManager and this fragment's lifecycle makes the pages children of
        // this fragment.
        mBinding.viewPager.adapter = TabPagerAdapter(tabs,
            childFragmentManager, lifecycle)
    }

    fun setUpTabLayout() {
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()
        // The listener is added only after attach, so the first tab's highlight is set by hand in
        // configureTab.
        mBinding.tabLayout.addOnTabSelectedListener(TabSelectionListener())
    }

    private fun configureTab(tab: TabLayout.Tab, pos: Int) {
        val tabView = CustomTabView(requireContext()).apply {
            // The position indexes the title array, so the array needs at least one entry per
            // page.
            setText(this@SearchResultFra.resources.getStringArray(R.array.main_search_result_tabs)[pos])
            if (pos == 0) selected(true)
        }
        tab.customView = tabView
    }

    private class TabPagerAdapter(
        private val fragments: Array<BaseMVVMFra<out ViewBinding, out BaseVM>>,
        fm: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fm, lifecycle) {

        /**
         * Returns the instance built in setUpViewPager for that position and does not create a new
         * one.
         */
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

    }

    /**
     * Keeps each CustomTabView's highlight in step with tab selection; the as? cast returns null
     * for any other view, so the call is then skipped.
     */
    private class TabSelectionListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            (tab?.customView as? CustomTabView)?.selected(true)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            (tab?.customView as? CustomTabView)?.selected(false)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

}
