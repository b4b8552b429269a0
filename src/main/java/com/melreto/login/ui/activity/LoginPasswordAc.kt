/*
 * Password-login screen: it opens LoginAc on LoginPwdPhoneFra and does not forward request errors
 * to the fragment.
 */
package com.melreto.login.ui.activity

import com.melreto.login.ui.fragment.LoginPwdPhoneFra

/**
 * @Description 密码登录
 */
class LoginPasswordAc : LoginAc() {

    override fun setUpView() {
        super.setUpView()
        mViewModel.fragmentSwitcher.switchFragment(LoginPwdPhoneFra::class.java)
    }

    override fun setUpListener() {

    }

}
