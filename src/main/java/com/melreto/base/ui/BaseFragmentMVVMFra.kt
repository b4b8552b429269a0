/*
 * Child-fragment form of BaseFragmentMVVMAc. setUpView builds a FragmentObserver on the child
 * fragment manager and attaches the subclass's switcher.
 */
package com.melreto.base.ui

import androidx.viewbinding.ViewBinding
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.mvvm.FragmentObserver
import com.melreto.base.mvvm.FragmentSwitcher

/**
 * BaseMVVMFra that hosts switchable child fragments in its container.
 */
abstract class BaseFragmentMVVMFra<V : ViewBinding, VM : BaseVM> : BaseMVVMFra<V, VM>() {

    protected var mFragmentObserver: FragmentObserver? = null

    abstract fun getFragmentContainer(): Int

    abstract fun getFragmentSwitcher(): FragmentSwitcher

    override fun setUpView() {
        // Binds the observer to viewLifecycleOwner, not to the fragment itself, so it follows the
        // view's lifecycle.
        mFragmentObserver = FragmentObserver.Builder()
            .setLifecycle(viewLifecycleOwner)
            .setFragmentContainer(getFragmentContainer(), childFragmentManager)
            .build()
            .attachSwitcher(getFragmentSwitcher())
    }
}
