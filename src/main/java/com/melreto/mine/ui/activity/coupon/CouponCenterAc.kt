/*
 * Shows a coupon screen whose tabs and pages come from CouponCenterVM. setUpData asks the view
 * model to preload, and each emission of its page LiveData makes initTabLayout rebuild the pager
 * adapter, the tab navigator and the binding between them. Titles are read from _tabs and pages
 * from _fragments, matched by index. A toolbar button on the right routes to the my-coupons
 * screen.
 */
package com.melreto.mine.ui.activity.coupon

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.common.R
import com.melreto.base.ui.adapter.VPFraAdapter
import com.melreto.mine.databinding.MineMyCouponsAcBinding
import com.melreto.mine.viewmodel.coupon.CouponCenterVM
import com.melreto.widget.magicindicator.ViewPagerHelper
import com.melreto.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.melreto.widget.magicindicator.buildins.commonnavigator.indicators.BHLinePagerIndicator
import com.melreto.widget.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class CouponCenterAc : BaseMVVMAc<MineMyCouponsAcBinding, CouponCenterVM>() {

    override fun initViewModel(): CouponCenterVM = getActivityScopeViewModel(CouponCenterVM::class.java)
    override fun initViewBinding(): MineMyCouponsAcBinding = MineMyCouponsAcBinding.inflate(layoutInflater)

    override fun setUpData() {
        mViewModel.preLoad()
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "领取优惠券"
        mToolBarRight?.run {
            visible()
            text = "我的优惠券"
            setTextColor(color(R.color.color_FD4437))
            // The lambda passed to navigation is empty, so the result of the routing is not acted
            // on here.
            clickWithTrigger {
                ARouter.getInstance().build("/mine/MyCouponsAc")
                        .navigation(this@CouponCenterAc) {

                        }
            }
        }
    }

    override fun setUpView() {

    }

    override fun setUpListener() {

    }

    override fun observableLiveData() {
        super.observableLiveData()
        // initTabLayout runs on every emission, not only the first, and replaces the adapter and
        // navigator each time; the emitted value is ignored and both lists are read from the view
        // model.
        mViewModel.getPageLivedata().observe(this, Observer { initTabLayout() })
    }


    /**
     * Precondition: _tabs and _fragments list the same pages in the same order, because the title
     * at index i selects page i.
     */
    private fun initTabLayout() {
        val adapter = VPFraAdapter(this, mViewModel._fragments)
        mBinding.vpContent2.adapter = adapter
        val commonNavigator = CommonNavigator(this)
        // With adjust mode off, titles keep their own widths and the strip can scroll instead of
        // sharing the width evenly.
        commonNavigator.adjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = mViewModel._tabs.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.normalColor = ContextCompat.getColor(this@CouponCenterAc, R.color.color_6C6E6F)
                titleView.selectedColor = ContextCompat.getColor(this@CouponCenterAc, R.color.color_03111B)
                titleView.text = mViewModel._tabs[index]
                titleView.textSize = 15f
                titleView.setOnClickListener {
                    mBinding.vpContent2.currentItem = index
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = BHLinePagerIndicator(context)
                indicator.mode = 2
                indicator.lineWidth = 27.dpf
                indicator.lineHeight = 2.dpf
                indicator.setColors(ContextCompat.getColor(this@CouponCenterAc, R.color.color_03111B))
                return indicator
            }
        }
        mBinding.tabIndicator.navigator = commonNavigator
        // Keeps every page except the current one alive off screen. With 4 fragments the limit is
        // 3, while 1 or 0 fragments would give 0 or -1, so the value is raised to 1.
        mBinding.vpContent2.offscreenPageLimit = (mViewModel._fragments.size - 1).coerceAtLeast(1)
        // Bound after the navigator is installed, so swiping the pager moves the indicator line
        // and recolours the titles.
        ViewPagerHelper.bind(mBinding.tabIndicator, mBinding.vpContent2)
    }


}
