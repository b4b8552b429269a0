/*
 * Feeds a fixed list of fragments to a ViewPager2, so the page count always equals the list size.
 * The activity passed in is handed to the base adapter.
 */
package com.melreto.base.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class VPFraAdapter(fragmentActivity: FragmentActivity, val fragmentList: List<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {
    /**
     * Returns the fragment already held in the list at this position rather than building a new
     * one.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
