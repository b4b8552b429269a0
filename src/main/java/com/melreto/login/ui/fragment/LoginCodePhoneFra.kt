/*
 * Handles the phone-entry step of SMS login. The get-code button is enabled only while the phone
 * input has exactly MOBILE_LENGTH characters. A click asks the view model for the user's
 * registration status. That result either shows a blocking tip or sends an SMS code, and the send
 * result moves to LoginCodeVerifyFra. A separate link opens password login, carrying the typed
 * phone number.
 */
package com.melreto.login.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.cons.MagicConstants
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.activity.navigation
import com.melreto.login.R
import com.melreto.login.databinding.LoginFraCodePhoneBinding
import com.melreto.login.ext.boldDynamicListener

class LoginCodePhoneFra : BaseLoginFra<LoginFraCodePhoneBinding>() {

    override fun initViewBinding(): LoginFraCodePhoneBinding {
        return LoginFraCodePhoneBinding.inflate(layoutInflater)
    }

    override fun setUpView() {
        super.setUpView()

        mBinding.phoneInputLayout.phoneInput.boldDynamicListener {
            // A null phoneText counts as length 0, and because the test is exact equality, input
            // that is too short or too long keeps the button disabled.
            mBinding.getVerifyCode.isEnabled = (mBinding.phoneInputLayout.phoneInput.phoneText?.length ?: 0) == MagicConstants.MOBILE_LENGTH
        }

    }

    override fun setUpListener() {

        mBinding.getVerifyCode.clickWithTrigger {
            if(check()) {
                // Clears the previous tip before a new status request.
                mViewModel.setErrorTip("")
                mViewModel.getUserRegisterStatus(mBinding.phoneInputLayout.phoneInput.phoneText)
            }

        }

        mBinding.switchPwdLogin.clickWithTrigger {
            ARouter.getInstance()
                .build("/login/PasswordLoginAc")
                .withString("phone", mBinding.phoneInputLayout.phoneInput.phoneText)
                .navigation(this) {

                }
        }

    }

    override fun observableLiveData() {
        super.observableLiveData()

        mViewModel.userRegisterStatusResult.observe(this) {
            // The == true comparison sends a null t to the else branch, so a missing flag leads to
            // sending a code.
            if(it.t?.isHack() == true) {
                val tip = getString(R.string.login_hack_tip)
                mViewModel.setErrorTip(tip)
            }else {
                (it.s as String).apply {
                    mViewModel.sendSmsCode(this)
                }
            }

        }

        mViewModel.sendSmsCodeResult.observe(this) {
            mViewModel.fragmentSwitcher.switchFragment(LoginCodeVerifyFra::class.java)
        }

        mViewModel.errorTip.observe(this) {
            // setErrorTip("") ends up here as an empty text, which clears the shown tip.
            mBinding.errorTip.text = it
        }

    }

}
