/*
 * Last step of the forgot-password flow: the user enters a new password twice, and both values go
 * to modifyPwd. The view model comes from getActivityScopeViewModel, and its fragmentSwitcher and
 * errorTip drive both navigation and error display. The confirm button is enabled whenever both
 * fields have text. Equality is checked only on click, in check(), which writes the matching tip
 * and blocks the request on failure. Going back hides the keyboard, clears both fields and
 * switches to ModifyVerifyCodeFra.
 */
package com.melreto.login.ui.fragment

import android.text.TextUtils
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.core.utils.fragment.IBackFragment
import com.melreto.login.databinding.LoginFraModifyPwdInputBinding
import com.melreto.login.ext.boldDynamicListener
import com.melreto.login.ext.init
import com.melreto.login.viewmodel.ForgetPwdVM
import com.blankj.utilcode.util.KeyboardUtils

class ModifyPwdInputFra : BaseMVVMFra<LoginFraModifyPwdInputBinding,ForgetPwdVM>(),IBackFragment {

    override fun onBack(): Boolean {
        // activity may be null once the fragment is detached, and then a null window is passed.
        KeyboardUtils.hideSoftInput(activity?.window)
        mBinding.firstPwd.pwdInput.setText("")
        mBinding.secondPwd.pwdInput.setText("")
        mViewModel.fragmentSwitcher.switchFragment(ModifyVerifyCodeFra::class.java,false)
        return true
    }

    override fun initViewModel()
        = getActivityScopeViewModel(ForgetPwdVM::class.java)

    override fun initViewBinding(): LoginFraModifyPwdInputBinding {
        return LoginFraModifyPwdInputBinding.inflate(layoutInflater)
    }

    override fun setUpView() {
        mBinding.firstPwd.apply {
            init()
        }
        mBinding.secondPwd.apply {
            init()
        }
        // This runs once before any listener fires, so the button starts disabled while both
        // fields are empty.
        updateBtnEnable()

        mBinding.firstPwd.pwdInput.apply {
            boldDynamicListener {
                updateBtnEnable()
            }
        }

        mBinding.secondPwd.pwdInput.apply {
            boldDynamicListener {
                updateBtnEnable()
            }
        }

    }

    private fun updateBtnEnable() {
        mBinding.apply {
            // Only emptiness is checked here: "abc" and "abd" enable the button, and their
            // mismatch is caught later by check().
            mBinding.btnSure.isEnabled = !TextUtils.isEmpty(
                firstPwd.pwdInput.text
            ) && !TextUtils.isEmpty(
                secondPwd.pwdInput.text
            )
        }
    }

    override fun setUpListener() {
        mBinding.btnSure.clickWithTrigger {
            // On failure check() has already set the error tip, so the click simply ends.
            if (!check()) return@clickWithTrigger
            // A successful check clears the tip before the request, so a previous mismatch message
            // does not linger.
            mViewModel.setErrorTip("")
            val pwd = mBinding.firstPwd.pwdInput.text.toString()
            val rePwd = mBinding.secondPwd.pwdInput.text.toString()
            mViewModel.modifyPwd(pwd,rePwd)
        }
    }

    private fun check(): Boolean {
        mBinding.firstPwd.pwdInput.text.apply {
            mBinding.secondPwd.pwdInput.text.let {
                // If either field is empty, for example "" and "abc", the tip asks the user to
                // enter a password.
                if (TextUtils.isEmpty(this) || TextUtils.isEmpty(it)) {
                    mViewModel.setErrorTip(getString(com.melreto.login.R.string.login_please_input_pwd))
                    return false
                } else {
                    // Contents are compared, so "abc" and "abc" pass, while "abc" and "abd" set
                    // the different-passwords tip and return false.
                    return if (TextUtils.equals(this,it)) {
                        true
                    } else {
                        mViewModel.setErrorTip(getString(com.melreto.login.R.string.login_pwds_are_different))
                        false
                    }
                }
            }
        }
    }

    override fun setUpData() {}

    override fun isRegisterUIChange() = false

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.errorTip.observe(this) {
            mBinding.errorTip.text = it
        }
    }

}
