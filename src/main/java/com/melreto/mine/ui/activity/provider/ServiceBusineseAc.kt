/*
 * Shows a screen inflated from the business-info layout with a view model that holds no data, and
 * titles its toolbar for the audit step; the view, data and listener hooks are empty, so the
 * layout appears as inflated.
 */
package com.melreto.mine.ui.activity.provider

import com.melreto.base.mvvm.EmptyVM
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.mine.databinding.MineAcBusineseInfoBinding

class ServiceBusineseAc : BaseMVVMAc<MineAcBusineseInfoBinding, EmptyVM>() {

    override fun initViewModel(): EmptyVM {
        return getActivityScopeViewModel(EmptyVM::class.java)
    }

    override fun initViewBinding(): MineAcBusineseInfoBinding {
        return MineAcBusineseInfoBinding.inflate(layoutInflater)
    }

    override fun setUpView() {}

    override fun setUpData() {}

    override fun setUpListener() {}

    override fun initToolbar() {
        // Runs the base toolbar setup first so mToolBarTitle exists before the title is set; the
        // ?. call skips the title when it is null.
        super.initToolbar()
        // 标题
        mToolBarTitle?.setText("审核")
    }


}
