package com.melreto.core.utils.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Fragments are tagged with their class name unless a tag is given, so getFragment finds the
 * instance switchFragment or replaceFragment added earlier.
 */
object FragmentUtils {

    @JvmStatic
    fun getFragment(fm: FragmentManager, clazz: Class<out Fragment>): Fragment =
        fm.findFragmentByTag(clazz.name) ?: clazz.newInstance()

    @JvmStatic
    fun getFragment(fm: FragmentManager, tag: String, create: () -> Fragment): Fragment =
        fm.findFragmentByTag(tag) ?: create()

    @JvmStatic
    fun switchFragment(containerId: Int, from: Fragment?, to: Fragment, fm: FragmentManager, tag: String): Fragment =
        switchFragment(containerId, from, to, fm, FragmentAnim(), tag)

    /**
     * Hides from and shows to (adding it first if needed); returns to.
     */
    @JvmStatic
    @JvmOverloads
    fun switchFragment(
        containerId: Int,
        from: Fragment?,
        to: Fragment,
        fm: FragmentManager,
        anim: FragmentAnim,
        tag: String = to.javaClass.name
    ): Fragment {
        val ft = fm.beginTransaction()
            .setCustomAnimations(anim.enterAnim, anim.exitAnim, anim.backEnterAnim, anim.backExitAnim)
        if (from != null && from !== to) ft.hide(from)
        if (to.isAdded) ft.show(to) else ft.add(containerId, to, tag)
        ft.commitAllowingStateLoss()
        return to
    }

    @JvmStatic
    fun replaceFragment(containerId: Int, fragment: Fragment, fm: FragmentManager): Fragment {
        fm.beginTransaction().replace(containerId, fragment, fragment.javaClass.name).commitAllowingStateLoss()
        return fragment
    }

    /**
     * Shows the fragment over the container, adding it first if needed; onShown runs once committed.
     */
    @JvmStatic
    fun showFragment(containerId: Int, fragment: Fragment, fm: FragmentManager, enterAnim: Int, exitAnim: Int, onShown: () -> Unit) {
        val ft = fm.beginTransaction().setCustomAnimations(enterAnim, exitAnim)
        if (fragment.isAdded) ft.show(fragment) else ft.add(containerId, fragment, fragment.javaClass.name)
        ft.runOnCommit { onShown() }.commitAllowingStateLoss()
    }

    @JvmStatic
    fun hideFragment(fragment: Fragment, fm: FragmentManager, enterAnim: Int, exitAnim: Int) {
        if (!fragment.isAdded) return
        fm.beginTransaction().setCustomAnimations(enterAnim, exitAnim).hide(fragment).commitAllowingStateLoss()
    }
}
