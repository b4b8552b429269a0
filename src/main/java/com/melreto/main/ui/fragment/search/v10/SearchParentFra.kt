/*
 * Shows search results as a tab strip over a ViewPager2, one page per tab module. The
 * activity-scoped SearchRootVM supplies search words and tab-switch requests, and the
 * fragment-scoped SearchCompreVM runs the search and publishes the modules. When a module list
 * arrives, a fresh adapter is attached, its data is set on the next frame, and the tab strip is
 * rebuilt and bound to the pager. mViewPagerAdapter is lateinit, so it must be assigned before a
 * switch request is handled.
 */
package com.melreto.main.ui.fragment.search.v10

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melreto.base.databinding.CoTabIndicatorV29Binding
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.entity.main.FunModuleDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainSearchRootFraBinding
import com.melreto.main.ui.fragment.EmptyHolderFra
import com.melreto.main.viewmodel.search.v10.SearchCompreVM
import com.melreto.main.viewmodel.search.v10.SearchRootVM
import com.melreto.widget.magicindicator.ViewPagerHelper
import com.melreto.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.melreto.widget.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import com.blankj.utilcode.util.LogUtils

class SearchParentFra : BaseMVVMFra<MainSearchRootFraBinding, SearchCompreVM>() {

    /**
     * Activity scope means every fragment of the same activity reads the same search words and
     * switch requests.
     */
    private lateinit var mRootViewModel: SearchRootVM

    private lateinit var mViewPagerAdapter: FragmentAdapter

    override fun initViewModel(): SearchCompreVM {
        // Assigned here as a side effect, so it exists before any observer reads it.
        mRootViewModel = getActivityScopeViewModel(SearchRootVM::class.java)
        return getFragmentScopeViewModel(SearchCompreVM::class.java)
    }

    override fun initViewBinding(): MainSearchRootFraBinding {
        return MainSearchRootFraBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID() = R.id.llContent

    override fun setUpView() {

    }

    override fun setUpData() {
        mViewPagerAdapter = FragmentAdapter(this)
        mBinding.viewPager2.run {
            adapter = mViewPagerAdapter
            // The pager keeps no saved state, so after recreation it starts from the freshly set
            // adapter instead of a restored page.
            isSaveEnabled = false
        }
        mViewModel.preLoad(false)
    }

    override fun onReLoad(view: View?) {
        super.onReLoad(view)
        // Retries with the latest search word; if none has been emitted yet, null is passed along
        // as is.
        mViewModel.searchOnHome(mRootViewModel.searchWords.value?.t)
    }

    override fun setUpListener() {

    }

    override fun observableLiveData() {
        super.observableLiveData()
        mRootViewModel.switchPageLiveData.observe(this) {
            // indexOfFirst gives -1 when no keyword matches, and a null list gives null; both are
            // ignored below. For keywords [a, b, c] and a request for "c", the result is 2 and the
            // pager scrolls there with animation.
            val tabOrder = mViewPagerAdapter.data?.indexOfFirst { module ->
                it == module.keyword
            }
            LogUtils.e("下标： $tabOrder")
            if (tabOrder != null && tabOrder >= 0) {
                mBinding.viewPager2.setCurrentItem(tabOrder, true)
            }
        }
        mRootViewModel.searchWords.observe(this) {
            // Empty or null words are dropped, so no blank search is issued.
            if (TextUtils.isEmpty(it.t)) return@observe
            mViewModel.searchOnHome(it.t)
        }
        //接收tabs
        mViewModel.tabModules.observe(this) {
            // A new adapter replaces the old one, so the fragments that the old
            // FragmentStateAdapter created for the previous list are discarded.
            mViewPagerAdapter = FragmentAdapter(this)
            mBinding.viewPager2.run {
                adapter = mViewPagerAdapter
                // Runs after the new adapter is attached. The data must be set before initTabs,
                // because the navigator reads its count from this adapter.
                post {
                    mViewPagerAdapter.data = it.s
                    //初始化tabs
                    initTabs()
                    showContent()
                }
            }
        }

        mViewModel.requestActionLiveData.observe(this) {
            // Only this request type switches the view to the error state; onReLoad then retries
            // the search.
            if (it.type == "page_invalidate") {
                showError()
            }
        }
    }

    private fun initTabs() {
        mBinding.tabLayout.run {
            setBackgroundColor(Color.WHITE)
        }
        // A new navigator is built on every call, so the titles match the current module list.
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mViewPagerAdapter.itemCount
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val tabBinding = CoTabIndicatorV29Binding.inflate(LayoutInflater.from(context), null,false)
                // The index is within data, because getCount returns the adapter's itemCount.
                tabBinding.tvTab.text = mViewPagerAdapter.data?.get(index)?.name
                // underline is half the measured width of the title text
                tabBinding.root.post {
                    // Waits until the title has been measured; for example, an 80 px title gets a
                    // 40 px underline.
                    val layoutParams = tabBinding.line.layoutParams
                    layoutParams.width = tabBinding.tvTab.measuredWidth / 2
                    tabBinding.line.layoutParams = layoutParams
                }
                // Only the first tab gets a 16 dp start margin, which keeps the strip off the
                // screen edge.
                if(index == 0) {
                    val marginLayoutParams = tabBinding.tvTab.layoutParams as ViewGroup.MarginLayoutParams
                    marginLayoutParams.marginStart = 16.dpi
                    tabBinding.tvTab.layoutParams = marginLayoutParams
                }
                return CommonPagerTitleView(context).apply {
                    setContentView(tabBinding.root)
                    onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            tabBinding.line.visible()
                            tabBinding.tvTab.paint.isFakeBoldText = true
                            tabBinding.tvTab.setTextColor(requireContext().color(com.melreto.common.R.color.color_14BDC8))
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            tabBinding.line.gone()
                            tabBinding.tvTab.paint.isFakeBoldText = false
                            tabBinding.tvTab.setTextColor(requireContext().color(com.melreto.common.R.color.color_575E6C))
                        }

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

                    }
                    setOnClickListener {
                        // Uses the index captured from getTitleView. ViewPager2 scrolls smoothly
                        // by default.
                        mBinding.viewPager2.setCurrentItem(index)
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No separate indicator is drawn; each title's own underline shows the selection.
                return null
            }

        }
        mBinding.tabLayout.navigator = commonNavigator
        // Links pager scrolling to the strip, so the selected title follows swipes.
        ViewPagerHelper.bind(mBinding.tabLayout, mBinding.viewPager2)
    }

    private inner class FragmentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Setting the list reloads every page.
         */
        var data: List<FunModuleDTO>? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = data?.size ?: 0

        override fun createFragment(position: Int): Fragment {
            // Looks up the prepared fragment by keyword and falls back to EmptyHolderFra when
            // there is none. data is non-null here, because itemCount is 0 while it is null.
            val fragment = mViewModel.mFragmentMap[data!![position].keyword]
            return fragment ?: EmptyHolderFra()
        }

    }

}
