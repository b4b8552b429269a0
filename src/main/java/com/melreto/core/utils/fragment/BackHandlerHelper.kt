package com.melreto.core.utils.fragment

import androidx.fragment.app.Fragment

object BackHandlerHelper {

    /**
     * Offers the back press to the fragment's visible children, topmost first, then pops its child
     * back stack. True when one of them took it.
     */
    @JvmStatic
    fun handleBackPress(fragment: Fragment): Boolean {
        val fm = fragment.childFragmentManager
        for (child in fm.fragments.asReversed()) {
            if (child.isVisible && child is IBackFragment && child.onBack()) return true
        }
        if (fm.backStackEntryCount > 0) {
            fm.popBackStack()
            return true
        }
        return false
    }
}
