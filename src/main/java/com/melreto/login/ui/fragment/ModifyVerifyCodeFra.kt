/*
 * Runs the verification-code step of changing a password, using a view model shared across the
 * activity. Tapping the resend button sends an SMS to the stored phone number, and a complete code
 * entry hides the keyboard and submits the code for checking. Observers react to each result: a
 * send result starts a button countdown, and a failed check clears the input and shows a toast. A
 * successful check cancels the countdown, resets the button and switches to the password input
 * fragment.
 */
package com.melreto.login.ui.fragment

import android.text.TextUtils
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.verifyCodeCountDown
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.core.thread.ThreadManager
import com.melreto.core.utils.fragment.IBackFragment
import com.melreto.login.R
import com.melreto.login.databinding.LoginFraModifyVerifyCodeBinding
import com.melreto.login.viewmodel.ForgetPwdVM
import com.melreto.widget.editext.verification.VerificationCodeInputView
import com.blankj.utilcode.util.KeyboardUtils
import kotlinx.coroutines.Job

/**
 *  简述:修改密码verify code
 */

class ModifyVerifyCodeFra : BaseMVVMFra<LoginFraModifyVerifyCodeBinding, ForgetPwdVM>(),IBackFragment {

    /**
     * Holds the countdown from the latest send so that a successful code check can cancel it.
     */
    private var mCountDownJob: Job? = null

    override fun setUpData() {}

    override fun setUpView() {}

    override fun initViewModel(): ForgetPwdVM {
        // The activity scope shares the phone number and request results with other fragments that
        // use this view model.
        return getActivityScopeViewModel(ForgetPwdVM::class.java)
    }

    override fun initViewBinding(): LoginFraModifyVerifyCodeBinding = LoginFraModifyVerifyCodeBinding.inflate(layoutInflater)

    override fun setUpListener() {
        mBinding.codeLayout.getVerifyCode.clickWithTrigger {
            sendSmsCode()
        }
        mBinding.codeLayout.verifyCodeInputLayout.verifyCodeInput.setOnInputListener(object :
            VerificationCodeInputView.OnInputListener{
            override fun onComplete(code: String?) {
                gotoResetPwd(code!!)
            }

            override fun onInput() {}
        })
    }

    private fun gotoResetPwd(code : String) {
        KeyboardUtils.hideSoftInput(activity?.window)
        mViewModel.checkCode(code)
    }

    private fun sendSmsCode(){
        // The phone number must already be set in the view model before the resend button is
        // tapped.
        val phone = mViewModel.phoneLiveData.value!!
        mViewModel.sendSmsCode(phone,null)
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.requestActionLiveData.observe(this){
            // Only failures of the check-code request are handled here, and all other request
            // types are ignored.
            if (!it.isSucess&& TextUtils.equals(it.type,"melreto-auth/api-common/v1/sms/checkCode")){
                mBinding.codeLayout.verifyCodeInputLayout.verifyCodeInput.clearCode()
                showToast(getString(R.string.login_verify_code_error))
            }
        }
        // For example, 12345678901 becomes 123****8901; a number shorter than seven characters
        // makes replaceRange throw.
        mViewModel.phoneLiveData.observe(this){
            // Mask the middle digits of the phone number
            mBinding.codeLayout.phone.text = it.replaceRange(3..6,"****")
        }
        mViewModel.sendSmsCodeResult.observe(this){
            mCountDownJob= mBinding.codeLayout.getVerifyCode.verifyCodeCountDown {isFinish->
                if(!isFinish){
                    mBinding.codeLayout.getVerifyCode.setText(R.string.login_regain_verify_code)
                }
            }
        }
        mViewModel.codeLiveData.observe(this){
            mCountDownJob?.cancel()
            mBinding.codeLayout.getVerifyCode.isEnabled = true
            mBinding.codeLayout.getVerifyCode.setText(R.string.login_regain_verify_code)
            mViewModel.fragmentSwitcher.switchFragment(ModifyPwdInputFra::class.java, true)
            // Clears the code 300 ms after the switch is requested, which leaves the input empty
            // if this fragment is shown again.
            ThreadManager.getInstance().postUIThread({
                mBinding.codeLayout.verifyCodeInputLayout.verifyCodeInput.clearCode()
            },300)
        }

    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Any request error also clears the entered code.
        mBinding.codeLayout.verifyCodeInputLayout.verifyCodeInput.clearCode()
    }

    override fun isRegisterUIChange(): Boolean = false
}
