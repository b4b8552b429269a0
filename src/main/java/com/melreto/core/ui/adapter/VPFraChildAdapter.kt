package com.melreto.core.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 pages hosted in a fragment's child fragment manager, one per list entry, in list order.
 */
class VPFraChildAdapter(fragment: Fragment, val fragmentList: List<Fragment>) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment = fragmentList[position]

    override fun getItemCount(): Int = fragmentList.size

    fun getCurrentFra(position: Int): Fragment? = fragmentList.getOrNull(position)
}
