/*
 * Runs account cancellation: setUpData asks CancelAccountVM for a check whose four Boolean results
 * mark each condition as pass or fail. The commit button is enabled only when the agreement box is
 * ticked, a code is typed and isCommitStatus is true. Pressing it sends the code to checkCode, a
 * codeLiveData emission triggers destory, and destoryResult logs out and closes the screen. A
 * sendSmsCodeResult emission starts the countdown on the get-code text.
 */
package com.melreto.mine.ui.activity.setting

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.melreto.base.data.local.UserManager
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.verifyCodeCountDown
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.entity.enums.ProtocolType
import com.melreto.mine.databinding.MineAcCancelAccountBinding
import com.melreto.mine.viewmodel.setting.CancelAccountVM

/**
 * Describe:注销账号
 */
class CancelAccountAc : BaseMVVMAc<MineAcCancelAccountBinding, CancelAccountVM>() {

    override fun initViewModel(): CancelAccountVM {
        return getActivityScopeViewModel(CancelAccountVM::class.java)
    }
    override fun initViewBinding(): MineAcCancelAccountBinding {
        return MineAcCancelAccountBinding.inflate(layoutInflater)
    }
    override fun setUpView() {
    }

    override fun setUpData() {
        mViewModel.destroyCheck()
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // Each Boolean picks both its row's icon and text colour: true gives the pass icon with
        // color_14BDC8, false the no-pass icon with color_F30707.
        mViewModel.destroyCheckResult.observe(this){
            mBinding.run {
                layoutCancle.run {
                    //待处理的需求状态
                    iconRequestStatus.setImageResource(getDrawable(it.completeDemand))
                    //待交付的订单
                    iconOrderCompleteStatus.setImageResource(getDrawable(it.completeOrder))
                    //提供商可提现余额
                    iconProviderNoMoneyStatus.setImageResource(getDrawable(it.providerAssetsEmpty))
                    //待完成的订单
                    iconProviderOrderCompleteStatus.setImageResource(getDrawable(it.providerComplete))

                    //待处理的需求状态
                    textRequestStatus.setTextColor(getStatusColor(it.completeDemand))
                    //待交付的订单
                    textOrderCompleteStatus.setTextColor(getStatusColor(it.completeOrder))
                    //提供商可提现余额
                    textProviderNoMoneyStatus.setTextColor(getStatusColor(it.providerAssetsEmpty))
                    //待完成的订单
                    textProviderOrderCompleteStatus.setTextColor(getStatusColor(it.providerComplete))
                }
            }
        }

        // The emitted value is ignored; any emission moves straight on to the cancellation
        // request.
        mViewModel.codeLiveData.observe(this){
            mViewModel.destory()
        }

        mViewModel.destoryResult.observe(this){
            showToast("注销成功")
            // Clears the local login, tells listeners the user is now logged out, then closes this
            // screen.
            UserManager.logOut()
            UserManager.notifyLoginState(false)
            finish()
        }

        mViewModel.requestActionLiveData.observe(this){
            // Shows the message of each request action in the code status text under the code
            // field.
            mBinding.textCodeStatus.text = it.msg
        }

        mViewModel.sendSmsCodeResult.observe(this){
            mBinding.textGetCode.verifyCodeCountDown()
        }
    }

    private fun getDrawable(status: Boolean) =
        if (status) com.melreto.mine.R.drawable.mine_cancel_account_pass else com.melreto.mine.R.drawable.mine_cancel_account_no_pass

    private fun getStatusColor(status: Boolean) =
        if (status) ContextCompat.getColor(this, com.melreto.common.R.color.color_14BDC8) else ContextCompat.getColor(this, com.melreto.common.R.color.color_F30707)

    override fun setUpListener() {
        mBinding.run {
            editCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(edit: Editable?) {
                    setBtnStatus()
                }
            })

            // Ticking or unticking the box re-checks the commit button the same way a code edit
            // does.
            cb.setOnCheckedChangeListener { buttonView, isChecked -> setBtnStatus() }

            textPrivate.clickWithTrigger {
                mViewModel.gotoAgreement(this@CancelAccountAc, ProtocolType.LOGOUT)
            }

            //获取验证码
            textGetCode.clickWithTrigger {
                mViewModel.sendSmsCode()
            }

            btnCommit.clickWithTrigger {
                // The code is sent as typed, without trimming; the button is only enabled when it
                // is not empty.
                mViewModel.checkCode(mBinding.editCode.text.toString())
            }
        }
    }

    private  fun setBtnStatus() {
        mBinding.run {
            // Runs only from the text watcher and the checkbox listener, so the button reflects
            // isCommitStatus as it was at the last edit or tick; for example, ticking with an
            // empty code field keeps it disabled.
            btnCommit.isEnabled = cb.isChecked && editCode.text.toString().isNotEmpty() && mViewModel.isCommitStatus()
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        // 标题
        mToolBarTitle?.setText("注销账号")
    }


}
