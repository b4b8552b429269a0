/*
 * Second step of password login: the user types a password for the phone number held in the shared
 * view model, and it is sent as a password-grant token request. The confirm button is enabled only
 * while the field has text. Going back clears the typed password and switches to the phone-entry
 * fragment. The forgot-password link routes to another screen and carries the phone along.
 */
package com.melreto.login.ui.fragment

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.activity.navigation
import com.melreto.login.databinding.LoginFraPwdInputBinding
import com.melreto.login.ext.boldDynamicListener
import com.melreto.login.ext.init
import com.melreto.login.viewmodel.model.GrantType

class LoginPwdInputFra: BaseLoginFra<LoginFraPwdInputBinding>() {

    override fun onBack(): Boolean {
        mBinding.pwdInputLayout.pwdInput.setText("")
        mViewModel.fragmentSwitcher.switchFragment(LoginPwdPhoneFra::class.java,false)
        // Returning true reports the back press as handled by this fragment.
        return true
    }

    override fun initViewBinding(): LoginFraPwdInputBinding {
        return LoginFraPwdInputBinding.inflate(layoutInflater)
    }

    override fun setUpView() {
        super.setUpView()
        mBinding.pwdInputLayout.apply {
            init()
        }
        mBinding.pwdInputLayout.pwdInput.apply {
            boldDynamicListener {
                // TextUtils.isEmpty also treats null as empty, so typing "a" enables the button
                // and deleting it disables it again.
                mBinding.btnSure.isEnabled = !TextUtils.isEmpty(it)
            }
        }
    }

    override fun setUpListener() {
        mBinding.btnSure.clickWithTrigger {
            // The phone is read from the LiveData's current value and may be null if none was
            // posted; it is passed on as is.
            val phone = mViewModel.phoneLiveData.value
            val pwd = mBinding.pwdInputLayout.pwdInput.text.toString()
            mViewModel.oauthToken(GrantType.PWD,phone,pwd)
        }
        mBinding.forgetPwd.clickWithTrigger {
            val phone = mViewModel.phoneLiveData.value
            ARouter.getInstance()
                .build("/login/forgetPwdAc")
                .withString("phone",phone)
                .navigation(this) {}
        }
    }

}
