/*
 * Adapts a fixed list of fragments and their titles to a ViewPager, matching both by the same
 * position. Because every title lookup uses that position, titles must have at least as many
 * entries as fragments.
 */
package com.melreto.base.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

@Suppress("DEPRECATION")
class VPAdapter(fm: FragmentManager, private val titles: Array<String>, val fragments: List<Fragment>) :
    FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles[position]

}
