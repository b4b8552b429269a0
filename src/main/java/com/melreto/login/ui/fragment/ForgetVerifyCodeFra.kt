/*
 * Drives the SMS-code step of the forgot-password flow through a ForgetPwdVM shared at activity
 * scope. Once its observers are registered it requests a code for the stored phone number, and it
 * starts the resend countdown only when the view model reports the send result. A completed code,
 * or the confirm button, hides the keyboard and asks the view model to check the code. When the
 * check succeeds, codeLiveData stops the countdown, restores the resend button, switches to
 * ForgetResetPwdFra and clears the input shortly afterwards.
 */
package com.melreto.login.ui.fragment

import android.text.TextUtils
import android.view.View
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.verifyCodeCountDown
import com.melreto.core.thread.ThreadManager
import com.melreto.core.utils.fragment.IBackFragment
import com.melreto.login.databinding.LoginFraForgetCodeVerifyBinding
import com.melreto.login.viewmodel.ForgetPwdVM
import com.melreto.widget.editext.verification.VerificationCodeInputView
import com.blankj.utilcode.util.KeyboardUtils
import kotlinx.coroutines.Job

class ForgetVerifyCodeFra : BaseComTopBarFra<LoginFraForgetCodeVerifyBinding, ForgetPwdVM>(), IBackFragment {

    /**
     * Countdown coroutine returned by verifyCodeCountDown, kept so it can be cancelled once the
     * code is accepted; null until the first send result arrives.
     */
    private var mCountDownJob: Job? = null

    override fun initViewModel(): ForgetPwdVM {
        // Activity scope shares state such as phoneLiveData with the other fragments hosted by the
        // same activity.
        return getActivityScopeViewModel(ForgetPwdVM::class.java)
    }

    override fun initViewBinding(): LoginFraForgetCodeVerifyBinding {
        return LoginFraForgetCodeVerifyBinding.inflate(layoutInflater)
    }

    override fun setUpView() {
        super.setUpView()
        mBinding.codeLayout.btnSure.visibility = View.VISIBLE
        // The confirm button starts disabled; only onComplete enables it, so a manual submit needs
        // a complete code first.
        mBinding.codeLayout.btnSure.isEnabled = false
    }

    override fun setUpData() { }

    override fun setUpListener() {

        mBinding.codeLayout.btnSure.clickWithTrigger {
            val code = mBinding.codeLayout.verifyCodeInputLayout.verifyCodeInput.code
            gotoResetPwd(code)
        }

        mBinding.codeLayout.countDown.clickWithTrigger {
            sendSmsCode()
        }

        mBinding.codeLayout.verifyCodeInputLayout.verifyCodeInput.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onComplete(code: String) {

                mBinding.codeLayout.btnSure.isEnabled = true
                gotoResetPwd(code)
            }

            override fun onInput() { }
        })

    }

    private fun gotoResetPwd(code: String) {
        KeyboardUtils.hideSoftInput(activity?.window)
        mViewModel.checkCode(code)
    }

    private fun sendSmsCode() {
        // The !! throws if phoneLiveData has not been set before this fragment sends a code.
        val phone = mViewModel.phoneLiveData.value!!
        mViewModel.sendSmsCode(phone, null)
    }

    override fun observableLiveData() {
        super.observableLiveData()

        mViewModel.requestActionLiveData.observe(this) {
            // A failed code check tells the user the code was wrong
            if (!it.isSucess && TextUtils.equals(it.type, "melreto-auth/api-common/v1/sms/checkCode")) {
                showToast(getString(com.melreto.login.R.string.login_verify_code_error))
            }
        }

        mViewModel.phoneLiveData.observe(this) {
            mBinding.codeLayout.phone.text = "${getString(com.melreto.common.R.string.common_phone_prefix)} $it"
        }

        mViewModel.sendSmsCodeResult.observe(this) {
            // The countdown starts on the view model's send result, not on the click itself.
            mCountDownJob = mBinding.codeLayout.countDown.verifyCodeCountDown()
        }

        mViewModel.codeLiveData.observe(this) { //  输入验证码成功后的回调
            mCountDownJob?.cancel()
            mBinding.codeLayout.countDown.isEnabled = true
            mBinding.codeLayout.countDown.setText(com.melreto.common.R.string.common_regain)

            mViewModel.fragmentSwitcher.switchFragment(ForgetResetPwdFra::class.java, true)
            // Clearing is deferred 300 ms on the UI thread, after the switch to the reset fragment
            // has been requested.
            ThreadManager.getInstance().postUIThread({
                mBinding.codeLayout.verifyCodeInputLayout.verifyCodeInput.clearCode()
            }, 300)

        }

        // Placed after the observers are set up, so the first code is requested without a click
        // and its result reaches the countdown observer.
        sendSmsCode()
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Any request error wipes the digits, so the user re-enters the full code, which fires
        // onComplete again.
        mBinding.codeLayout.verifyCodeInputLayout.verifyCodeInput.clearCode()
    }
}
