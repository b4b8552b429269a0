/*
 * Builds a toolkit screen with a horizontal strip of top tool entries, a document count and a
 * tabbed pager of category child fragments. Setup only wires the strip and its click routing. All
 * content arrives through observed view model results. onResume starts a single preload guarded by
 * the view model's isLoaded flag. A category result then builds the pager adapter from the view
 * model's fragment list, fills the tab titles and binds a tab strip to the pager. Refresh requests
 * come through an activity-scoped view model shared with the host, and both a handled request and
 * a page_invalidate action close the refresh with refreshEnd.
 */
package com.melreto.main.ui.fragment.toolkits

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melreto.base.arouter.RouterManager
import com.melreto.base.databinding.CoTabIndicatorByToolkitBinding
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.core.ui.adapter.VPFraChildAdapter
import com.melreto.main.R
import com.melreto.main.databinding.MainFraHomeToolKitBinding
import com.melreto.main.ui.adapter.toolkit.ToolKitTopAdapter
import com.melreto.main.viewmodel.HomeVM
import com.melreto.main.viewmodel.toolkit.HomeToolKitVM
import com.melreto.widget.magicindicator.ViewPagerHelper
import com.melreto.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.melreto.widget.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.noober.background.drawable.DrawableCreator

class HomeToolKitFra : BaseMVVMFra<MainFraHomeToolKitBinding, HomeToolKitVM>() {

    /**
     * Activity-scoped, so refresh requests and their completion pass through this shared instance;
     * it is assigned inside initViewModel, before any observer reads it.
     */
    private lateinit var mHomeVM: HomeVM
    /**
     * Assigned only when a category result arrives, which is why the refresh observer checks
     * isInitialized before touching it.
     */
    private lateinit var mViewPagerAdapter: VPFraChildAdapter
    private lateinit var mToolKitTopAdapter: ToolKitTopAdapter

    override fun initViewModel(): HomeToolKitVM {
        // The shared activity model is captured as a side effect, while only the fragment-scoped
        // model is returned to the base class.
        mHomeVM = getActivityScopeViewModel(HomeVM::class.java)
        return getFragmentScopeViewModel(HomeToolKitVM::class.java)
    }

    override fun initViewBinding(): MainFraHomeToolKitBinding {
        return MainFraHomeToolKitBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int = R.id.llContent

    override fun setUpView() {
        mToolKitTopAdapter = ToolKitTopAdapter()
        mBinding.llTopToolkit.recyclerView.let {
            // Vertical scrolling is reported as unavailable, so the strip only scrolls
            // horizontally.
            it.layoutManager = object : LinearLayoutManager(requireContext(),
                RecyclerView.HORIZONTAL, false) {
                override fun canScrollVertically(): Boolean = false
            }
            it.adapter = mToolKitTopAdapter
        }
    }

    override fun setUpListener() {
        // Each tap opens the detail route with the item's category id, its name and its list
        // position; for example, tapping the third entry sends index 2.
        mToolKitTopAdapter.setOnItemClickListener { _, _, position ->
            val item = mToolKitTopAdapter.getItem(position)
            LogUtils.e(item.toString())
            val bundle = Bundle()
            bundle.putString("id", item.toolCategoryId)
            bundle.putString("name", item.name)
            bundle.putInt("index", position)
            RouterManager.navigation(activity, "/main/ToolKitDetailAc", bundle)
        }
    }

    override fun setUpData() {

    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.apply {
            toolKitNumResult.observe(this@HomeToolKitFra) {
                mBinding.llTopToolkit.tvDocNums.let { nums ->
                    nums.setNumber(0, it)
                    nums.setTextSize(SizeUtils.sp2px(24f))
                }
            }

            toolCategoryResult.observe(this@HomeToolKitFra) {
                // A new adapter replaces the old one on every category result, using whatever
                // fragments the view model holds at that moment.
                mViewPagerAdapter = VPFraChildAdapter(
                    this@HomeToolKitFra,
                    mViewModel.fragments
                )
                mBinding.vpContent2.let { vp ->
                    vp.isSaveEnabled = false
                    vp.adapter = mViewPagerAdapter
                }
                // Titles must be filled before the indicator is built, because its getCount and
                // getTitleView read them directly.
                mViewModel.initTabTitle()
                initMagicIndicator()
            }
            mHomeVM.onRefreshLiveData.observe(this@HomeToolKitFra) {
                // Only events targeted at this fragment's class with a true flag are handled; the
                // && stops evaluation before the cast when the class differs.
                if (it.t == this@HomeToolKitFra.javaClass && it.s as Boolean) {
                    mViewModel.refresh()
                    // The current page is refreshed only once toolCategoryResult has set the
                    // adapter.
                    val item = if (::mViewPagerAdapter.isInitialized) mViewPagerAdapter.getCurrentFra(
                        mBinding.vpContent2.currentItem
                    ) else null
                    if(item is HomeToolKitChildFra) {
                        item.refresh()
                    }
                    // The refresh is reported finished right after it is triggered, without
                    // waiting for the new data.
                    mHomeVM.refreshEnd()
                }
            }

            requestActionLiveData.observe(this@HomeToolKitFra) {
                // An invalidated page also ends any pending refresh, so the host is not left
                // waiting.
                if (it.type == "page_invalidate") {
                    mHomeVM.refreshEnd()
                }
            }

            toolTopResult.observe(this@HomeToolKitFra) {
                // A null or empty result hands the adapter a null or empty list and hides the
                // strip entirely.
                mToolKitTopAdapter.setNewInstance(it?.toMutableList())
                mBinding.llTopToolkit.recyclerView.let { recyclerView ->
                    if (it.isNullOrEmpty()) {
                        recyclerView.gone()
                    } else {
                        recyclerView.visible()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads only when the page is visible and not yet loaded; setting isLoaded afterwards
        // makes later resumes skip the preload.
        if(userVisibleHint && !mViewModel.isLoaded) {
            mViewModel.preLoad(true)
            mViewModel.isLoaded = true
        }
    }

    /**
     * 初始化分类标签指示器，并与 ViewPager2 绑定
     */
    private fun initMagicIndicator() {
        // Each tab draws its own underline view, so the shared indicator is left null below.
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = mViewModel.titles.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val tabIndicatorByToolkitBinding = CoTabIndicatorByToolkitBinding.inflate(
                    LayoutInflater.from(context), null, false
                )
                tabIndicatorByToolkitBinding.tvTab.text = mViewModel.titles[index]
                tabIndicatorByToolkitBinding.line.background = DrawableCreator.Builder()
                    .setCornersRadius(2.dpf)
                    .setSolidColor(requireContext().color(com.melreto.common.R.color.color_03111B))
                    .build()
                //重设宽度
                tabIndicatorByToolkitBinding.root.post {
                    val linearLayoutParams = tabIndicatorByToolkitBinding.line.layoutParams as ViewGroup.MarginLayoutParams
                    // Posting defers this until layout has measured the text; a tab whose text
                    // measures 120 px gets a 60 px line.
                    val width = tabIndicatorByToolkitBinding.tvTab.measuredWidth / 2
                    //设置线的宽度为文字宽度的一半
                    linearLayoutParams.width = width
                    linearLayoutParams.height = 2.dpi
                    linearLayoutParams.topMargin = 4.dpi
                    tabIndicatorByToolkitBinding.line.layoutParams = linearLayoutParams
                }
                // Only the first tab gets a 16dp start margin, which offsets the row from the
                // screen edge.
                if (index == 0) {
                    val layoutParams = tabIndicatorByToolkitBinding.tvTab.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.marginStart = 16.dpi
                    tabIndicatorByToolkitBinding.tvTab.layoutParams = layoutParams
                }
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(tabIndicatorByToolkitBinding.root)
                commonPagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    // Selection shows the underline with the dark color, and deselection hides it
                    // and switches to the grey color.
                    override fun onSelected(index: Int, totalCount: Int) {
                        tabIndicatorByToolkitBinding.line.visible()
                        tabIndicatorByToolkitBinding.tvTab.setTextColor(
                            requireContext().color(com.melreto.common.R.color.color_03111B)
                        )
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tabIndicatorByToolkitBinding.line.gone()
                        tabIndicatorByToolkitBinding.tvTab.setTextColor(
                            requireContext().color(com.melreto.common.R.color.color_6C6E6F)
                        )
                    }

                    // Swipe progress is ignored, so a tab's look changes only when it is selected
                    // or deselected.
                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {

                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {

                    }

                })
                // Tapping a tab jumps the pager straight to that tab's page.
                commonPagerTitleView.setOnClickListener { mBinding.vpContent2.currentItem = index }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        mBinding.tab.navigator = commonNavigator
        // Binding keeps the tab selection following pager swipes.
        ViewPagerHelper.bind(mBinding.tab, mBinding.vpContent2)
        // Keeps every page alive once created. For example, 4 titles give a limit of 3, while 0 or
        // 1 titles fall back to 1, since the limit must be at least 1.
        mBinding.vpContent2.offscreenPageLimit = if(mViewModel.titles.size > 1) mViewModel.titles.size - 1 else 1
    }
}
