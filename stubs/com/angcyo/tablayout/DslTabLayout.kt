// Stand-in for angcyo's DslTabLayout: a LinearLayout whose children are the tabs; a tap selects one (its views get isSelected) and moves the bound pager.
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * Unlike the library's DslTabLayout, which is a ViewGroup that measures its own tabs and draws a
 * tab indicator, this is a plain LinearLayout that draws no indicator.
 */
open class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val tabLayoutConfig = DslTabLayoutConfig()
    var currentItemIndex = -1
        private set
    private var viewPagerDelegate: ViewPagerDelegate? = null

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        tabLayoutConfig.config()
    }

    fun setupViewPager(delegate: ViewPagerDelegate) {
        viewPagerDelegate = delegate
        setCurrentItem(delegate.onGetCurrentItem(), notify = false, fromUser = false)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), notify = true, fromUser = true) }
        if (currentItemIndex < 0) setCurrentItem(0, notify = false, fromUser = false)
        else child.isSelected = indexOfChild(child) == currentItemIndex
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        if (childCount == 0) currentItemIndex = -1
    }

    @JvmOverloads
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index !in 0 until childCount) return
        val from = currentItemIndex
        if (from == index) return
        if (tabLayoutConfig.onSelectItemView.invoke(getChildAt(index), index, true, fromUser)) return
        currentItemIndex = index
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
        if (notify) viewPagerDelegate?.onSetCurrentItem(from, index, false, fromUser)
    }
}
