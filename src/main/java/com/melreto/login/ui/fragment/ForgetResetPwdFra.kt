/*
 * Last step of the forgot-password flow, where the user enters a new password. The confirm button
 * is enabled only while the input is non-empty. Confirming calls resetPwd with the phone and code
 * that earlier steps stored in the shared ForgetPwdVM. Going back hides the keyboard, clears the
 * password and switches to ForgetVerifyCodeFra.
 */
package com.melreto.login.ui.fragment

import android.text.TextUtils

import com.melreto.base.ext.clickWithTrigger
import com.melreto.core.utils.fragment.IBackFragment
import com.melreto.login.databinding.LoginFraForgetResetPwdBinding
import com.melreto.login.ext.boldDynamicListener
import com.melreto.login.ext.init
import com.melreto.login.viewmodel.ForgetPwdVM
import com.blankj.utilcode.util.KeyboardUtils

class ForgetResetPwdFra : BaseComTopBarFra<LoginFraForgetResetPwdBinding, ForgetPwdVM>(),
    IBackFragment {
    override fun onBack(): Boolean {
        KeyboardUtils.hideSoftInput(activity?.window)
        // Clears the typed password so it is not shown again if this screen is reopened.
        mBinding.pwdInputLayout.pwdInput.setText("")
        mViewModel.fragmentSwitcher.switchFragment(ForgetVerifyCodeFra::class.java, false)
        return true
    }

    override fun initViewModel(): ForgetPwdVM {
        return getActivityScopeViewModel(ForgetPwdVM::class.java)
    }

    override fun initViewBinding() = LoginFraForgetResetPwdBinding.inflate(layoutInflater)

    override fun setUpView() {
        super.setUpView()
        mBinding.pwdInputLayout.init()
        mBinding.pwdInputLayout.pwdInput.boldDynamicListener {
            mBinding.btnSure.isEnabled = !TextUtils.isEmpty(it)
        }
    }

    override fun setUpListener() {
        mBinding.btnSure.clickWithTrigger {
            // The phone and code are force-unwrapped, so this throws if the earlier steps did not
            // set them.
            mViewModel.resetPwd(
                mViewModel.phoneLiveData.value!!,
                mViewModel.codeLiveData.value!!,
                mBinding.pwdInputLayout.pwdInput.text.toString(),
            )
        }
    }

    override fun setUpData() {

    }
}
