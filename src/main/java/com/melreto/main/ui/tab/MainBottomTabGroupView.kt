package com.melreto.main.ui.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * The bottom bar of MainAc: one MainBottomTabItem per tab. A tap only reports the tab; the host
 * decides whether to select it through setSelected.
 */
class MainBottomTabGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var selectedIndex = -1

    init {
        orientation = HORIZONTAL
    }

    fun initView(tabs: List<TabItem>, onTabClick: (Int, TabItem) -> Unit) {
        removeAllViews()
        selectedIndex = -1
        tabs.forEachIndexed { index, tab ->
            val item = MainBottomTabItem(context).apply {
                bind(tab)
                setOnClickListener { onTabClick(index, tab) }
            }
            addView(item, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
    }

    fun setSelected(index: Int) {
        if (index !in 0 until childCount || index == selectedIndex) return
        (getChildAt(selectedIndex) as? MainBottomTabItem)?.setChecked(false)
        (getChildAt(index) as MainBottomTabItem).setChecked(true)
        selectedIndex = index
    }

    fun getView(index: Int): View = getChildAt(index)
}
