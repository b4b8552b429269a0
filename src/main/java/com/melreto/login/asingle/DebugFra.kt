/*
 * A login fragment built on BaseMVVMFra that inflates AsingleAcBinding for its view and gets its
 * LoginVM by passing the LoginVM class to getActivityScopeViewModel.
 */
package com.melreto.login.asingle

import com.melreto.base.ui.BaseMVVMFra
import com.melreto.login.databinding.AsingleAcBinding
import com.melreto.login.viewmodel.LoginVM

/**
 * 调试模式下的登陆页面
 */
class DebugFra : BaseMVVMFra<AsingleAcBinding, LoginVM>() {

    override fun setUpView() {

    }

    override fun setUpData() {

    }

    override fun setUpListener() {
        mBinding.btnLogin.setOnClickListener {
        }
    }

    override fun isRegisterUIChange(): Boolean = false

    /**
     * Inflated with no parent view, so the binding's root view is created detached.
     */
    override fun initViewBinding(): AsingleAcBinding = AsingleAcBinding.inflate(layoutInflater)

    override fun initViewModel(): LoginVM = getActivityScopeViewModel(LoginVM::class.java)
}
