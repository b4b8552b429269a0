/*
 * Shows the user's orders as pager pages under a tab strip and opens on the tab that matches the
 * status passed in. setUpData hands the "status" extra to the view model. When its
 * pageLoadLiveData fires, initTabLayout builds the pager from the view model's fragments and the
 * titles from its tabs, then binds the two together. The starting page comes from getCurrentIndex,
 * which turns that status into a page index.
 */
package com.melreto.order.ui.activity.order

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.melreto.base.ext.dpf
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.common.R
import com.melreto.base.ui.adapter.VPFraAdapter
import com.melreto.core.utils.Util
import com.melreto.order.databinding.OdAcOrderRootBinding
import com.melreto.order.viewmodel.order.OrderRootVM
import com.melreto.widget.magicindicator.ViewPagerHelper
import com.melreto.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.melreto.widget.magicindicator.buildins.commonnavigator.indicators.BHLinePagerIndicator
import com.melreto.widget.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import com.melreto.widget.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 我的订单
 */
class OrderRootAc: BaseMVVMAc<OdAcOrderRootBinding, OrderRootVM>() {

    override fun initViewModel(): OrderRootVM {
        return getActivityScopeViewModel(OrderRootVM::class.java);
    }

    override fun initViewBinding(): OdAcOrderRootBinding {
        return OdAcOrderRootBinding.inflate(layoutInflater)
    }

    override fun setUpView() {
    }

    override fun setUpListener() {

    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "我的订单"
    }

    override fun setUpData() {
        // A missing "status" key defaults to "0", but with no extras at all null is passed.
        mViewModel.initData(intent.extras?.getString("status", "0"));
    }

    override fun observableLiveData() {
        super.observableLiveData()

        // Tabs are built only after the view model signals that its fragments and tab titles are
        // ready, since initTabLayout reads both.
        mViewModel.pageLoadLiveData.observe(this) {
            //初始化标签
            initTabLayout()
        }

    }

    private fun initTabLayout() {
        // Pages come from _fragments while titles come from _tabs, so the two lists are read by
        // index in parallel.
        val fraAdapter = VPFraAdapter(this, mViewModel._fragments);
        mBinding.vpContent2.adapter = fraAdapter
        //使用自定义导航器
        val CustomNavigator = CommonNavigator(this);
        CustomNavigator.isAdjustMode = true
        CustomNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mViewModel._tabs.size
            }

            override fun getTitleView(ctx: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView: SimplePagerTitleView = ColorTransitionPagerTitleView(ctx)
                colorTransitionPagerTitleView.normalColor = ContextCompat.getColor(this@OrderRootAc, R.color.color_6C6E6F)
                colorTransitionPagerTitleView.selectedColor = ContextCompat.getColor(this@OrderRootAc, R.color.color_03111B)
                colorTransitionPagerTitleView.text = mViewModel._tabs[index]

                //设置textSize
                colorTransitionPagerTitleView.setTextSize(15f)
                // Clicking a title moves the pager to that page, and ViewPagerHelper keeps the
                // indicator in step.
                colorTransitionPagerTitleView.setOnClickListener(View.OnClickListener { mBinding.vpContent2.currentItem = index })
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(ctx: Context): IPagerIndicator? {
                val indicator = BHLinePagerIndicator(ctx)
                indicator.mode = 2
                indicator.lineWidth = 27.dpf
                indicator.lineHeight = 2.dpf
                indicator.setColors(ContextCompat.getColor(this@OrderRootAc, R.color.color_03111B))
                return indicator
            }
        }
        mBinding.tabIndicator.setNavigator(CustomNavigator)
        // Keeps up to five pages on each side alive, so switching tabs does not recreate their
        // fragments.
        mBinding.vpContent2.offscreenPageLimit = 5
        ViewPagerHelper.bind(mBinding.tabIndicator, mBinding.vpContent2)

        // Opens on the page for the passed status; without one, the pager stays on its first page.
        if (!Util.isEmpty(mViewModel._orderStatus)) {
            val currentIndex = getCurrentIndex(mViewModel._orderStatus)
            mBinding.vpContent2.setCurrentItem(currentIndex)
            // The indicator is also moved directly so the highlighted title matches the page
            // chosen above.
            mBinding.tabIndicator.onPageSelected(getCurrentIndex(mViewModel._orderStatus))
        }

    }

    /**
     * Parses status as an integer, so non-numeric text throws NumberFormatException. Status 6 maps
     * to index 4 (6 - 2), and any other value is used as the index itself, e.g. "3" gives 3.
     */
    private fun getCurrentIndex(status: String?): Int {
        val statusi = status!!.toInt()
        return if (status.toInt() == 6) {
            (statusi-2)
        } else {
            statusi
        }
    }
}
