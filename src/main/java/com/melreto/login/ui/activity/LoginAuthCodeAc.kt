/*
 * Code-login screen: it opens LoginAc on LoginCodePhoneFra and forwards request errors to the
 * current fragment when that fragment is a BaseMVVMFra.
 */
package com.melreto.login.ui.activity

import com.melreto.base.ui.BaseMVVMFra
import com.melreto.login.ui.fragment.LoginCodePhoneFra

/**
 * @Description 验证码登录
 */
class LoginAuthCodeAc : LoginAc() {

    override fun setUpView() {
        super.setUpView()
        mViewModel.fragmentSwitcher.switchFragment(LoginCodePhoneFra::class.java)
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        (mFragmentObserver?.currentFragment as? BaseMVVMFra<*, *>)?.requestError(msg)
    }

    override fun setUpListener() {

    }

}
