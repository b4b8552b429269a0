/*
 * Second step of changing the phone number, where the user proves they own the old number with an
 * SMS code. Tapping the get-code control asks the activity-scoped ChangePhoneVM to send a code to
 * the number in oldPhoneLiveData. Once the code input is full, the code is submitted through
 * checkOldCode. The observers then show the masked number, start a countdown after a send result,
 * and clear the input when the checkCode request fails. On checkOldCodeResult they reset the
 * get-code control and switch to ChangeNewPhoneInputFra.
 */
package com.melreto.login.ui.fragment

import android.text.TextUtils

import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.verifyCodeCountDown
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.core.thread.ThreadManager
import com.melreto.core.utils.fragment.IBackFragment
import com.melreto.login.R
import com.melreto.login.databinding.LoginFraOldPhoneVerifyCodeBinding
import com.melreto.login.viewmodel.ChangePhoneVM
import com.melreto.widget.editext.verification.VerificationCodeInputView
import com.blankj.utilcode.util.KeyboardUtils

import kotlinx.coroutines.Job

/**
 * description : 更换手机号  校验旧手机号的验证码
 *
 */
class ChangeOldVerifyCodeFra : BaseMVVMFra<LoginFraOldPhoneVerifyCodeBinding, ChangePhoneVM>(),
    IBackFragment {

    /**
     * Kept so the countdown can be cancelled when the old code is accepted; it stays null until a
     * countdown has started.
     */
    private var mCountDownJob: Job? = null

    override fun initViewModel(): ChangePhoneVM {
        // Comes from the activity scope, so the old phone number and results are shared with the
        // other fragments of this flow.
        return getActivityScopeViewModel(ChangePhoneVM::class.java)
    }

    override fun initViewBinding() = LoginFraOldPhoneVerifyCodeBinding.inflate(layoutInflater)

    override fun setUpView() {
    }

    override fun setUpListener() {
        mBinding.codeLayout.getVerifyCode.clickWithTrigger {
            sendSmsCode()
        }
        //验证码输入监听
        mBinding.codeLayout.verifyCodeInputLayout.verifyCodeInput.setOnInputListener(
            object : VerificationCodeInputView.OnInputListener {
                override fun onComplete(code: String?) {
                    KeyboardUtils.hideSoftInput(activity?.window)
                    // Both values are force-unwrapped, so this throws if the old phone number was
                    // never set or the code is null.
                    mViewModel.checkOldCode(mViewModel.oldPhoneLiveData.value!!, code!!)
                }

                override fun onInput() {

                }
            })
    }

    /**
     * 获取短信验证码
     */
    private fun sendSmsCode() {
        mViewModel.sendSmsCode(
            false,
            mViewModel.oldPhoneLiveData.value!!,
            null
        )
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.requestActionLiveData.observe(this) {
            // Only a failed request of the checkCode type clears the input and shows the error.
            // Other failing requests are ignored here.
            if (!it.isSucess && TextUtils.equals(it.type, "melreto-auth/api-common/v1/sms/checkCode")) {
                mBinding.codeLayout.verifyCodeInputLayout.verifyCodeInput.clearCode()
                showToast(getString(R.string.login_verify_code_error))
            }
        }

        mViewModel.oldPhoneLiveData.observe(this) {
            // The range 3..6 is inclusive, so four characters are replaced, for example
            // "13812345678" becomes "138****5678". A number shorter than seven characters would
            // throw.
            mBinding.codeLayout.phone.text = it.replaceRange(3..6, "****")
        }
        mViewModel.sendSmsCodeResult.observe(this) {
            if (it.t == false) {
                // When the countdown reports it has ended, the control text changes to the
                // regain-code string.
                mCountDownJob = mBinding.codeLayout.getVerifyCode.verifyCodeCountDown { isCountDown ->
                    if (!isCountDown) {
                        mBinding.codeLayout.getVerifyCode.setText(R.string.login_regain_verify_code)
                    }
                }
            }
        }

        mViewModel.checkOldCodeResult.observe(this) {
            // The countdown is stopped and the control re-enabled before leaving, so the screen is
            // usable again if the user comes back to it.
            mCountDownJob?.cancel()
            mBinding.codeLayout.getVerifyCode.isEnabled = true
            mBinding.codeLayout.getVerifyCode.setText(R.string.login_regain_verify_code)
            mViewModel.fragmentSwitcher.switchFragment(ChangeNewPhoneInputFra::class.java, true)
            // The input is cleared 300 ms after the switch instead of at once.
            ThreadManager.getInstance().postUIThread({
                mBinding.codeLayout.verifyCodeInputLayout.verifyCodeInput.clearCode()
            }, 300)
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Any request error also empties the code input, so the user can type a fresh code.
        mBinding.codeLayout.verifyCodeInputLayout.verifyCodeInput.clearCode()
    }

    override fun isRegisterUIChange(): Boolean {
        return false
    }

    override fun setUpData() {
    }
}
