/*
 * Screen for entering the SMS code sent to the new phone number. A successful sendSmsCode result
 * starts a countdown on the get-code button, and its job is kept so that back can cancel it.
 * Completing the code input submits changePhone with the stored new number. On back the screen
 * restores the button, clears the code and keyboard, and returns to the number input screen; a
 * request error also clears the entered code.
 */
package com.melreto.login.ui.fragment

import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.verifyCodeCountDown
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.core.utils.fragment.IBackFragment
import com.melreto.login.R
import com.melreto.login.databinding.LoginFraNewPhoneVerifyCodeBinding
import com.melreto.login.viewmodel.ChangePhoneVM
import com.melreto.widget.editext.verification.VerificationCodeInputView
import com.blankj.utilcode.util.KeyboardUtils
import kotlinx.coroutines.Job

/**
 * @Desc 新手机号验证码输入页面
 */
class ChangeNewVerifyCodeFra: BaseMVVMFra<LoginFraNewPhoneVerifyCodeBinding, ChangePhoneVM>(), IBackFragment {

    /**
     * Holds the running countdown so onBack can cancel it; it is replaced each time a send
     * succeeds.
     */
    private var mCountDownJob: Job? = null

    override fun onBack(): Boolean {
        mCountDownJob?.cancel()
        // After the countdown is cancelled, the button is re-enabled and relabelled so it can be
        // used again.
        mBinding.codeLayout.getVerifyCode.isEnabled = true
        mBinding.codeLayout.getVerifyCode.setText(R.string.login_regain_verify_code)
        KeyboardUtils.hideSoftInput(activity?.window)
        mBinding.codeLayout.verifyCodeInputLayout.verifyCodeInput.clearCode()
        mViewModel.fragmentSwitcher.switchFragment(ChangeNewPhoneInputFra::class.java, false)
        return true
    }

    override fun initViewModel() = getActivityScopeViewModel(ChangePhoneVM::class.java)

    override fun isRegisterUIChange() = false

    override fun setUpData() {

    }

    override fun initViewBinding() = LoginFraNewPhoneVerifyCodeBinding.inflate(layoutInflater)

    override fun setUpView() {

    }

    override fun setUpListener() {
        mBinding.codeLayout.getVerifyCode.clickWithTrigger {
            // Resending reads newPhoneLiveData, which must already be set when this screen is
            // shown; the !! throws otherwise.
            mViewModel.sendSmsCode(true, mViewModel.newPhoneLiveData.value!!, null)
        }

        mBinding.codeLayout.verifyCodeInputLayout.verifyCodeInput.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onInput() {

            }

            override fun onComplete(code: String?) {
                // The code is submitted as soon as input completes, with no separate confirm step.
                mViewModel.changePhone(mViewModel.newPhoneLiveData.value!!, code!!)
            }
        })
    }

    override fun observableLiveData() {
        super.observableLiveData()

        mViewModel.sendSmsCodeResult.observe(this) {
            if (it.t == true) {
                mCountDownJob = mBinding.codeLayout.getVerifyCode.verifyCodeCountDown {
                    // When the callback reports false, the button text switches to the regain-code
                    // label.
                    if (!it) mBinding.codeLayout.getVerifyCode.setText(R.string.login_regain_verify_code)
                }
            }
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.codeLayout.verifyCodeInputLayout.verifyCodeInput.clearCode()
    }

}
