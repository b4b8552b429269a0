/*
 * Screen for entering the new phone number in the change-phone flow, using the activity-scoped
 * ChangePhoneVM. Typing enables the get-code button only when the number's length equals
 * MOBILE_LENGTH. A tap validates the number and asks the view model to send an SMS code. A
 * successful send result moves forward to the new-number code screen, while back returns to the
 * old-number code screen.
 */
package com.melreto.login.ui.fragment

import android.text.TextUtils
import com.melreto.base.cons.MagicConstants
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.core.utils.fragment.IBackFragment
import com.melreto.login.R
import com.melreto.login.databinding.LoginFraNewPhoneInputBinding
import com.melreto.login.ext.boldDynamicListener
import com.melreto.login.viewmodel.ChangePhoneVM
import com.blankj.utilcode.util.KeyboardUtils

/**
 * @Desc 新手机号输入页面
 */
class ChangeNewPhoneInputFra: BaseMVVMFra<LoginFraNewPhoneInputBinding, ChangePhoneVM>(), IBackFragment {

    /**
     * Returning true marks the back press as handled; the field is cleared so it is empty if the
     * user comes back to this screen.
     */
    override fun onBack(): Boolean {
        KeyboardUtils.hideSoftInput(activity?.window)
        mBinding.phoneInputLayout.phoneInput.setText("")
        mViewModel.fragmentSwitcher.switchFragment(ChangeOldVerifyCodeFra::class.java, false)
        return true
    }

    override fun initViewModel() = getActivityScopeViewModel(ChangePhoneVM::class.java)

    override fun isRegisterUIChange() = false

    override fun setUpData() {

    }

    override fun initViewBinding() = LoginFraNewPhoneInputBinding.inflate(layoutInflater)

    override fun setUpView() {
        mBinding.phoneInputLayout.phoneInput.boldDynamicListener {
            // A null phone text counts as length 0, so the button stays disabled.
            mBinding.getVerifyCode.isEnabled = (mBinding.phoneInputLayout.phoneInput.getPhoneText()?.length ?: 0) == MagicConstants.MOBILE_LENGTH
        }
    }

    override fun setUpListener() {
        mBinding.getVerifyCode.clickWithTrigger {
            if (check()) {
                val phone = mBinding.phoneInputLayout.phoneInput.getPhoneText()
                mViewModel.sendSmsCode(true, phone, null)
            }
        }
    }

    protected fun check(): Boolean {
        val phone = mBinding.phoneInputLayout.phoneInput.getPhoneText()
        // The button state checks only length; this also requires a leading "1", so a full-length
        // number starting with "9" still shows the error tip.
        if (TextUtils.isEmpty(phone) || phone.length != MagicConstants.MOBILE_LENGTH || !phone.startsWith("1")) {
            mViewModel.setErrorTip(getString(R.string.login_please_input_correct_phone))
            return false
        }
        return true
    }

    override fun observableLiveData() {
        super.observableLiveData()

        mViewModel.errorTip.observe(this) {
            mBinding.errorTip.text = it
        }

        mViewModel.sendSmsCodeResult.observe(this) {
            if (it.t == true) {
                mViewModel.fragmentSwitcher.switchFragment(ChangeNewVerifyCodeFra::class.java, true)
            }
        }
    }

}
