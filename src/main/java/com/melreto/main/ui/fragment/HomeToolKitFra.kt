/*
 * Shows the tool-kit home screen as a pager of child fragments with a custom tab strip above it.
 * Loading starts in setUpData through the fragment-scoped HomeToolKitVM. It runs again whenever
 * the activity-scoped HomeVM posts a preload change whose t equals this class and whose s is true.
 * When the fragments LiveData fires, onTitlesLoaded tells HomeVM the page data has loaded, builds
 * the pager adapter from the view model's fragment and title lists, and only then calls
 * initNavigator, which needs titles to be set.
 */
package com.melreto.main.ui.fragment

import viewmodel.HomeToolKitVM
import viewmodel.HomeVM
import android.content.Context
import android.graphics.Color
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.adapter.VPFraAdapter
import com.melreto.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.melreto.widget.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import com.melreto.widget.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import databinding.FragmentHomeToolKitBinding
import td.a_2
import td.c_2
import td.d_2

/**
 *@Describe: 工具箱首页
 */
class HomeToolKitFra : BaseMVVMFra<FragmentHomeToolKitBinding, HomeToolKitVM>() {

    private lateinit var mViewPagerAdapter: VPFraAdapter
    /**
     * Null until onTitlesLoaded copies titleList from the view model; getTitles exposes it and the
     * navigator's tab count is read from it.
     */
    private var titles: ArrayList<String>? = null //标题

    private lateinit var mHomeVM: HomeVM

    override fun initViewBinding(): FragmentHomeToolKitBinding {
        return FragmentHomeToolKitBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): HomeToolKitVM {
        // Taken from the activity scope, so this is the same HomeVM instance the host activity
        // holds, and preload events it posts reach this fragment.
        mHomeVM = getActivityScopeViewModel(HomeVM::class.java)
        return getFragmentScopeViewModel(HomeToolKitVM::class.java)
    }

    override fun setUpData() {
        mViewModel.preLoad()
    }

    override fun setUpView() {
    }

    override fun setUpListener() {
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.fragments.observe(this, { onTitlesLoaded(it) })
        mHomeVM.preLoadChangeLiveData.observe(this, {
            // Only events addressed to this fragment class are handled; s must be non-null, and
            // false leaves the current pages as they are.
            if (it.t == javaClass) {
                if (it.s!!) {
                    mViewModel.preLoad()
                }
            }
        })
    }

    /**
     * 加载标题
     */
    fun onTitlesLoaded(list: List<BaseMVVMFra<*, *>>?) {
        mHomeVM.onPageDataLoaded()
        val fragments = mViewModel.fragmentList
        //初始化适配器
        mViewPagerAdapter = VPFraAdapter(requireActivity(), fragments)
        mBinding.viewPager.adapter = mViewPagerAdapter
        titles = mViewModel.titleList
        // Must come after titles is assigned, because the navigator's count reads titles.
        initNavigator()
    }

    fun getTitles(): ArrayList<String>? {
        return titles
    }

    /**
     * 初始化自定义的导航条
     */
    fun initNavigator() {
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.adapter = object : a_2() {
            override fun a(): Int {
                // titles must already be set here; initNavigator is only called from
                // onTitlesLoaded after the assignment above.
                return titles?.size!!
            }

            override fun c(context: Context, index: Int): d_2 {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.isBold = true
                simplePagerTitleView.text = mViewModel.tabTitles[index]
                simplePagerTitleView.normalColor = Color.parseColor("#8D8E92")
                simplePagerTitleView.selectedColor = Color.parseColor("#03111B")
                // Tapping a tab moves the pager to the page at the same index.
                simplePagerTitleView.setOnClickListener { mBinding.viewPager.currentItem = index }
                return simplePagerTitleView

            }

            override fun b(context: Context): c_2 {
                val indicator = WrapPagerIndicator(context)
                return indicator
            }

        }
        mBinding.magicIndicator.navigator = commonNavigator
        qd.c_2.b(mBinding.magicIndicator, mBinding.viewPager)
    }
}
