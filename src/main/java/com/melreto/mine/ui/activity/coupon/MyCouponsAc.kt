/*
 * Shows the user's own coupons as a tab strip over swipeable pages, both taken from
 * MyCouponRootVM. observableLiveData builds this layout once from the _tabs titles and _fragments
 * pages, matched by index, without waiting for any LiveData. It reuses the coupon-center layout
 * and navigator setup, but here the titles share the width evenly and the off-screen limit is
 * fixed.
 */
package com.melreto.mine.ui.activity.coupon

import android.content.Context
import androidx.core.content.ContextCompat
import com.melreto.base.ext.dpf
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.common.R
import com.melreto.base.ui.adapter.VPFraAdapter
import com.melreto.mine.databinding.MineMyCouponsAcBinding
import com.melreto.mine.viewmodel.coupon.MyCouponRootVM
import com.melreto.widget.magicindicator.ViewPagerHelper
import com.melreto.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.melreto.widget.magicindicator.buildins.commonnavigator.indicators.BHLinePagerIndicator
import com.melreto.widget.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class MyCouponsAc : BaseMVVMAc<MineMyCouponsAcBinding, MyCouponRootVM>() {

    override fun initViewModel(): MyCouponRootVM = getActivityScopeViewModel(MyCouponRootVM::class.java)
    override fun initViewBinding(): MineMyCouponsAcBinding = MineMyCouponsAcBinding.inflate(layoutInflater)

    override fun setUpData() {

    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "我的优惠券"
    }

    override fun setUpView() {

    }

    override fun setUpListener() {

    }

    override fun observableLiveData() {
        super.observableLiveData()
        // Built during setup rather than on a data emission, so _tabs and _fragments must already
        // hold their entries, because nothing here rebuilds the tabs later.
        initTabLayout()
    }


    private fun initTabLayout() {
        val adapter = VPFraAdapter(this, mViewModel._fragments)
        mBinding.vpContent2.adapter = adapter
        val commonNavigator = CommonNavigator(this)
        // Adjust mode splits the full width evenly among the titles, which suits a small, fixed
        // tab count.
        commonNavigator.adjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = mViewModel._tabs.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.normalColor = ContextCompat.getColor(this@MyCouponsAc, R.color.color_6C6E6F)
                titleView.selectedColor = ContextCompat.getColor(this@MyCouponsAc, R.color.color_03111B)
                titleView.text = mViewModel._tabs[index]
                titleView.textSize = 15f
                // A tapped title selects the page with the same index, so the two lists must line
                // up.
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
                indicator.setColors(ContextCompat.getColor(this@MyCouponsAc, R.color.color_03111B))
                return indicator
            }
        }
        mBinding.tabIndicator.navigator = commonNavigator
        // A fixed limit of 3 keeps up to three pages on each side of the current one alive,
        // whatever the fragment count.
        mBinding.vpContent2.offscreenPageLimit = 3
        // Linking the pager to the indicator after the navigator is set lets swipes move the line
        // and recolour the titles.
        ViewPagerHelper.bind(mBinding.tabIndicator, mBinding.vpContent2)
    }


}
