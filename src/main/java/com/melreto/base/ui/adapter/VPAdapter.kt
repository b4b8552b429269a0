package com.melreto.base.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.v_2

@Suppress("DEPRECATION")
class VPAdapter(fm: FragmentManager, titles: Array<String>, val fragments: List<Fragment>) :
    v_2(fm) {
    /**
     * Returns the stored instance for this index, so the order of fragments is the page order.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int = fragments.size

}
