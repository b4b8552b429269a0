/*
 * A debug activity that only hosts HomeFra. It inflates its binding, uses the activity-scoped
 * DebugVM, and on view setup puts HomeFra into fragment_container. Its data and listener hooks do
 * nothing.
 */
package com.melreto.main.asingle

import com.melreto.base.ui.BaseMVVMAc
import com.melreto.core.utils.fragment.FragmentUtils
import com.melreto.main.R
import com.melreto.main.databinding.AsingleBDebugAcBinding
import com.melreto.main.ui.fragment.HomeFra

class B_DebugAc : BaseMVVMAc<AsingleBDebugAcBinding, DebugVM>() {

    override fun initViewModel(): DebugVM {
        return getActivityScopeViewModel(DebugVM::class.java)
    }

    override fun initViewBinding(): AsingleBDebugAcBinding {
        return AsingleBDebugAcBinding.inflate(layoutInflater)
    }

    override fun setUpView() {
        // The fragment comes from FragmentUtils keyed by HomeFra's class and then replaces the
        // container's content.
        val ft = FragmentUtils.getFragment(supportFragmentManager, HomeFra::class.java)
        FragmentUtils.replaceFragment(R.id.fragment_container, ft, supportFragmentManager)
    }

    override fun setUpData() {

    }

    override fun setUpListener() {}
}
