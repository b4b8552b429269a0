/*
 * First step of password login: it collects a phone number and asks the view model whether that
 * number is registered. The next-step button is enabled only when the number reaches
 * MagicConstants.MOBILE_LENGTH, and check() must pass before the request is sent. The result
 * observer moves forward to the password-input fragment for a registered number. Otherwise it
 * shows a toast and closes the activity. Error tips from the view model are shown under the input.
 */
package com.melreto.login.ui.fragment

import androidx.lifecycle.Observer
import com.melreto.base.cons.MagicConstants
import com.melreto.base.ext.clickWithTrigger
import com.melreto.entity.login.UserRegisterStatusDTO
import com.melreto.login.databinding.LoginFraPwdPhoneBinding
import com.melreto.login.ext.boldDynamicListener

class LoginPwdPhoneFra: BaseLoginFra<LoginFraPwdPhoneBinding>() {

    override fun initViewBinding(): LoginFraPwdPhoneBinding {
        return LoginFraPwdPhoneBinding.inflate(layoutInflater)
    }

    override fun setUpView() {
        super.setUpView()
        mBinding.phoneInputLayout.phoneInput.apply {
            boldDynamicListener {
                // Only a complete 11-digit phone number enables the next step
                mBinding.nextStep.isEnabled = (mBinding.phoneInputLayout.phoneInput.phoneText?.length ?: 0) == MagicConstants.MOBILE_LENGTH
            }
        }
    }

    override fun setUpListener() {
        mBinding.switchCodeLogin.clickWithTrigger {
            // Switching back to code login goes through the activity's back handling rather than a
            // direct fragment switch.
            activity?.onBackPressed()
        }
        mBinding.nextStep.clickWithTrigger {
            if (!check()) return@clickWithTrigger
            // Any earlier tip is cleared before the new request, so a stale error does not stay on
            // screen.
            mViewModel.setErrorTip("")
            mViewModel.getUserRegisterStatus(mBinding.phoneInputLayout.phoneInput.phoneText)
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.userRegisterStatusResult.observe(this, Observer {
            // The cast is to a nullable type, so a missing result reaches the else branch instead
            // of throwing.
            val t = it.t as UserRegisterStatusDTO?
            if (t != null && t.isRegister) {
                mViewModel.fragmentSwitcher.switchFragment(LoginPwdInputFra::class.java,true)
            } else {
                // An unregistered number and a null result both end here: a toast, then the whole
                // activity closes.
                showToast(getString(com.melreto.login.R.string.login_phone_un_register))
                activity?.finish()
            }
        })

        mViewModel.errorTip.observe(this) {
            mBinding.errorTip.text = it
        }
    }
}
