/*
 * Handles the code-entry step of SMS login. It shows the stored phone number and runs a resend
 * countdown driven by sendSmsCodeResult. A completed code is exchanged through oauthToken with the
 * SMS_CODE grant. Back navigation resets the countdown and the input before returning to
 * LoginCodePhoneFra, and request errors clear the typed code.
 */
package com.melreto.login.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.verifyCodeCountDown
import com.melreto.base.ui.activity.navigation
import com.melreto.login.databinding.LoginFraCodeVerifyBinding
import com.melreto.login.viewmodel.model.GrantType
import com.melreto.widget.editext.verification.VerificationCodeInputView
import kotlinx.coroutines.Job

class LoginCodeVerifyFra : BaseLoginFra<LoginFraCodeVerifyBinding>() {

    private var mCountDownJob: Job? = null

    /**
     * Always returns true after switching back itself. The countdown is cancelled before the
     * resend button is re-enabled and relabelled, so a running countdown is stopped first.
     */
    override fun onBack(): Boolean {
        mCountDownJob?.cancel()
        mBinding.countDown.isEnabled = true
        mBinding.countDown.setText(com.melreto.common.R.string.common_regain)
        mBinding.verifyCodeInputLayout.verifyCodeInput.clearCode()

        mViewModel.fragmentSwitcher.switchFragment(LoginCodePhoneFra::class.java, false)
        return true
    }

    override fun initViewBinding(): LoginFraCodeVerifyBinding {
        return LoginFraCodeVerifyBinding.inflate(layoutInflater)
    }

    override fun setUpListener() {

        mBinding.countDown.clickWithTrigger {
            // The !! throws if no phone number has been stored.
            val phone = mViewModel.phoneLiveData.value!!
            // Passes null and false, unlike the two-argument send in the phone step.
            mViewModel.sendSmsCode(phone, null, false)
        }

        mBinding.canNotReceiveVerifyCode.clickWithTrigger {
            ARouter.getInstance()
                .build("/login/NotReceiveCodeAc")
                .navigation(this) {

                }
        }

        mBinding.verifyCodeInputLayout.verifyCodeInput.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onComplete(code: String) {

                // The phone value is passed as-is, so a null phoneLiveData reaches oauthToken,
                // unlike the resend path.
                mViewModel.oauthToken(GrantType.SMS_CODE,
                    mViewModel.phoneLiveData.value, null, code)

            }

            override fun onInput() {

            }

        })
    }

    override fun observableLiveData() {
        super.observableLiveData()

        mViewModel.phoneLiveData.observe(this) {
            mBinding.phone.text = "${getString(com.melreto.common.R.string.common_phone_prefix)} $it"
        }

        mViewModel.sendSmsCodeResult.observe(this) {
            // Each send result starts a new countdown and keeps its job for onBack to cancel.
            mCountDownJob = mBinding.countDown.verifyCodeCountDown()
        }

    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Clearing forces a full re-entry, which fires onComplete and another token request.
        mBinding.verifyCodeInputLayout.verifyCodeInput.clearCode()
    }
}
