/*
 * An activity with no behavior of its own: it inflates its binding, gets a plain BaseVM scoped to
 * the activity, and leaves view, listener and data setup empty.
 */
package com.melreto.publish.asingle

import com.melreto.base.mvvm.BaseVM
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.publish.databinding.AcDebugBinding

class DebugAc :BaseMVVMAc<AcDebugBinding, BaseVM>(){

    override fun initViewModel(): BaseVM {
        return getActivityScopeViewModel(BaseVM::class.java)
    }

    override fun initViewBinding(): AcDebugBinding {
        return AcDebugBinding.inflate(layoutInflater)
    }

    override fun setUpView() {

    }

    override fun setUpListener() {

    }

    override fun setUpData() {
    }
}
