package com.melreto.base.ui

import androidx.viewbinding.ViewBinding
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.mvvm.FragmentObserver
import com.melreto.base.mvvm.FragmentSwitcher

/**
 * BaseMVVMAc that hosts switchable fragments: the switcher's requests are shown in the container,
 * and the back key goes to the shown fragment first.
 */
abstract class BaseFragmentMVVMAc<V : ViewBinding, VM : BaseVM> : BaseMVVMAc<V, VM>() {

    protected var mFragmentObserver: FragmentObserver? = null

    abstract fun getFragmentContainer(): Int

    abstract fun getFragmentSwitcher(): FragmentSwitcher

    override fun setUpView() {
        mFragmentObserver = FragmentObserver.Builder()
            .setLifecycle(this)
            .setFragmentContainer(getFragmentContainer(), supportFragmentManager)
            .build()
            .attachSwitcher(getFragmentSwitcher())
    }

    override fun onBackPressed() {
        if (mFragmentObserver?.isIntercept() == true) return
        super.onBackPressed()
    }
}
