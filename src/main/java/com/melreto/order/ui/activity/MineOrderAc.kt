/*
 * Builds a tabbed order list: the "status" extra goes to initData, fraList supplies the ViewPager
 * pages and mTitles supplies the titles of a CommonNavigator tab strip. Tapping a title switches
 * the page, and ViewPagerHelper.bind keeps the strip in step with swipes. When a status is
 * present, the screen opens on the tab that getCurrentIndex maps it to, and the indicator is moved
 * by hand because binding happens last.
 */
package com.melreto.order.ui.activity

import android.content.Context
import androidx.core.content.ContextCompat
import com.melreto.base.ext.dpf
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.common.R
import com.melreto.base.ui.adapter.VPFraAdapter
import com.melreto.core.utils.Util
import com.melreto.order.databinding.OdAcOrderBinding
import com.melreto.order.viewmodel.OrderVM
import com.melreto.widget.magicindicator.ViewPagerHelper
import com.melreto.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.melreto.widget.magicindicator.buildins.commonnavigator.indicators.BHLinePagerIndicator
import com.melreto.widget.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import com.melreto.widget.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 我的订单暂不使用
 */
@Deprecated("暂停使用")
class MineOrderAc : BaseMVVMAc<OdAcOrderBinding, OrderVM>() {

    override fun initViewModel(): OrderVM {
        return getActivityScopeViewModel(OrderVM::class.java)
    }

    override fun initViewBinding(): OdAcOrderBinding {
        return OdAcOrderBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "我的订单"
    }

    override fun setUpData() {
        // If extras exist but lack "status", the default "0" is passed; if there are no extras at
        // all, null is passed.
        mViewModel.initData(intent.extras?.getString("status", "0"))
    }

    override fun setUpView() {
        // Pages come from fraList but the tab count comes from mTitles, so the two lists must
        // match index by index for a title tap to reach the right page.
        val fragAdapter2 = VPFraAdapter(this, mViewModel.fraList)
        mBinding.vpContent2.adapter = fragAdapter2
        //CommonNavigator是MagicIndicator嵌套ViewPager的核心
        val commonNavigator = CommonNavigator(this)
        //是否自适应指示器
        commonNavigator.setAdjustMode(false)
        //标题与指示器适配器
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mViewModel.mTitles.size
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                // Declared through the SimplePagerTitleView type so that the normal and selected
                // colours and the text can be set on it.
                val simplePagerTitleView: SimplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = ContextCompat.getColor(this@MineOrderAc, R.color.color_575E6C)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(this@MineOrderAc, R.color.color_03111B)
                simplePagerTitleView.text = mViewModel.mTitles[i]
                simplePagerTitleView.textSize = 16f
                // Each title captures its own index i, so a tap jumps straight to the matching
                // page.
                simplePagerTitleView.setOnClickListener {
                    //点击切换到相应的ViewPager界面
                    mBinding.vpContent2.currentItem = i
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = BHLinePagerIndicator(context)
                linePagerIndicator.mode = 2
                linePagerIndicator.lineWidth = 27.dpf
                linePagerIndicator.setColors(
                    ContextCompat.getColor(this@MineOrderAc, R.color.color_02AAC2),
                    ContextCompat.getColor(this@MineOrderAc, R.color.color_02AAC2),
                    ContextCompat.getColor(this@MineOrderAc, R.color.color_45DEDE)
                )
                return linePagerIndicator
            }
        }
        mBinding.tabIndicator.navigator = commonNavigator
        // Keeps up to five pages on each side of the current one alive, so switching between tabs
        // does not rebuild their fragments.
        mBinding.vpContent2.offscreenPageLimit = 5
        // The indicator is told about the start page directly because ViewPagerHelper.bind only
        // attaches its listener afterwards and would miss this initial selection.
        if (!Util.isEmpty(mViewModel.mStatus)) {
            // 状态值对应TAB下标，状态6对应下标4
            mBinding.vpContent2.currentItem = getCurrentIndex(mViewModel.mStatus)
            mBinding.tabIndicator.onPageSelected(getCurrentIndex(mViewModel.mStatus))
        }
        ViewPagerHelper.bind(mBinding.tabIndicator, mBinding.vpContent2)
    }

    /**
     * Maps a status to a tab index: "6" gives 6 - 2 = 4 and "3" stays 3. A null status throws on
     * the !! and non-numeric text throws from toInt; the only caller checks Util.isEmpty first.
     */
    private fun getCurrentIndex(status: String?): Int {
        val i = status!!.toInt()
        return if (i == 6) {
            i - 2
        } else {
            i
        }
    }

    override fun setUpListener() {

    }
}
