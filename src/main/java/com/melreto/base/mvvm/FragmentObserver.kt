/*
 * Routes fragment navigation requests from a FragmentSwitcher into one FragmentManager container.
 * Builder collects the container id, manager and lifecycle owner, and attachSwitcher subscribes to
 * the switcher's two LiveData streams under that owner. Each request looks up the target fragment
 * and does nothing if it is already current. Otherwise it stores whatever FragmentUtils returns as
 * currentFragment, which isIntercept then asks to handle back presses.
 */
package com.melreto.base.mvvm

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.melreto.core.utils.fragment.FragmentAnim
import com.melreto.core.utils.fragment.FragmentUtils
import com.melreto.core.utils.fragment.IBackFragment

class FragmentObserver(
    val builder: Builder
) {
    /**
     * Changed only by the two private navigation methods, and null until the first request is
     * handled.
     */
    var currentFragment : Fragment? = null
        private set

    /**
     * True only when the current fragment is an IBackFragment whose onBack returns true; no
     * fragment or any other type gives false.
     */
    fun isIntercept(): Boolean {
        return (currentFragment as? IBackFragment)?.onBack() ?: false
    }

    class Builder {
        var fragmentContainerId: Int? = null
            private set
        var fragmentManager: FragmentManager? = null
            private set
        var lifecycle: LifecycleOwner? = null
            private set

        fun setLifecycle(lifecycle: LifecycleOwner): Builder {
            this.lifecycle = lifecycle
            return this
        }

        /**
         * The id and manager are set together, so the non-null manager checked later implies the
         * id is set.
         */
        fun setFragmentContainer(containerId: Int, fragmentManager: FragmentManager): Builder {
            this.fragmentContainerId = containerId
            this.fragmentManager = fragmentManager
            return this
        }

        fun build() = FragmentObserver(this)
    }

    fun attachSwitcher(switcher: FragmentSwitcher) : FragmentObserver {
        val lifecycle = builder.lifecycle
        // Without a lifecycle owner nothing is observed and the switcher's requests go nowhere.
        lifecycle?.apply {
            switcher.switchLiveData.observe(this) {
                // Both parts of the pair must be present, since a null part throws here.
                val clazz = it.t!!
                val anim = it.s!!
                switchFragment(clazz, anim)
            }
            switcher.replaceLiveData.observe(this) {
                replaceFragment(it)
            }
        }
        return this
    }

    private fun replaceFragment(clazz: Class<out Fragment>) {
        val manager = builder.fragmentManager
        if (manager != null) {
            val target = FragmentUtils.getFragment(manager, clazz)
            // A request for the fragment already shown starts no transaction.
            if (currentFragment != target) {
                currentFragment = FragmentUtils.replaceFragment(
                    builder.fragmentContainerId!!,
                    target,
                    manager
                )
            }
        }
    }

    private fun switchFragment(
        clazz: Class<out Fragment>,
        anim: FragmentAnim
    ) {
        val manager = builder.fragmentManager
        if (manager != null) {
            val target = FragmentUtils.getFragment(manager, clazz)
            if (currentFragment != target) {
                currentFragment = FragmentUtils.switchFragment(
                    builder.fragmentContainerId!!,
                    currentFragment,
                    target,
                    manager,
                    anim
                )
            }
        }
    }
}
