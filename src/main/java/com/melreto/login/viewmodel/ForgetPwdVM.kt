/*
 * Drives a forgot-password flow: the phone number is stored, an SMS code is requested, the code is
 * checked against that stored number, and the password is then reset or changed. Each request runs
 * through launch with a loading indicator and publishes its outcome on a LiveData that the UI
 * observes. checkCode reads phoneLiveData, so init or sendSmsCode must set the phone first.
 */
package com.melreto.login.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melreto.base.data.net.login.LoginRepository
import com.melreto.base.data.net.user.UserRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.mvvm.FragmentSwitcher
import com.melreto.core.event.ResultEvent
import com.melreto.entity.login.ResetPwdBody
import com.melreto.entity.user.CheckCodeBody
import com.melreto.entity.user.SendSmsCodeBody
import com.melreto.entity.user.SendSmsCodeDTO
import com.melreto.entity.user.SlideVerifyDTO

class ForgetPwdVM(application: Application) : BaseVM(application){

    val fragmentSwitcher = FragmentSwitcher()

    private val _phoneLiveData = MutableLiveData<String>()
    val phoneLiveData : LiveData<String> = _phoneLiveData
    /**
     * 获取验证码的结果
     * */
    private val _sendSmsCodeResult = MutableLiveData<SendSmsCodeDTO>()
    val sendSmsCodeResult : LiveData<SendSmsCodeDTO> = _sendSmsCodeResult
    /**
     * 验证码的结果
     * */
    private val _codeLiveData = MutableLiveData<String>()
    val codeLiveData : LiveData<String> = _codeLiveData
    /**
     * 重置密码结果
     * */
    private val _resetPwdResult = MutableLiveData<String>()
    val resetPwdResult : LiveData<String> = _resetPwdResult
    /**
     * 显示错误提示
     * */
    private val _errorTip = MutableLiveData<String>()
    val errorTip : LiveData<String> = _errorTip

    fun init(phone : String){
        _phoneLiveData.value = phone
    }

    override fun preLoad(showLoad: Boolean?) {
    }

    fun sendSmsCode(phone: String, verifyData: SlideVerifyDTO? = null) {
        launch(false, {
            showLoading()
            // The phone is stored before the request is sent, so a later checkCode uses this
            // number.
            this@ForgetPwdVM._phoneLiveData.value = phone
            val body = SendSmsCodeBody.forgetV1(phone)
            handleRequest(UserRepository.sendSmsCode(body), {
                hideLoading()
                _sendSmsCodeResult.value = it.data
            })
        })
    }

    fun checkCode(code: String) {
        launch(false, {
            showLoading()
            // phoneLiveData.value is null here if neither init nor sendSmsCode has run.
            val body = CheckCodeBody.resetPwd(phoneLiveData.value, code)
            handleRequest(UserRepository.checkCode(body), {
                hideLoading()
                val data = it.data
                // A null data and a wrong code both take the else branch, so codeLiveData only
                // ever holds a code the server confirmed.
                if(data != null && data.isCodeCorrect) {
                    _codeLiveData.value = code
                }else {
                    // A rejected code is reported on requestActionLiveData as a ResultEvent tagged
                    // with the check-code endpoint path and a false flag.
                    requestActionLiveData.value = ResultEvent(
                        "melreto-auth/api-common/v1/sms/checkCode", false, ""
                    )
                }
            })
        })
    }

    fun resetPwd(phone : String, code : String, pwd : String){
        launch(false, {
            showLoading()
            val body = ResetPwdBody(
                phone, pwd, code
            )
            handleRequest(LoginRepository.resetPwd(body), {
                hideLoading()
                // Publishes the response data, not the submitted password.
                _resetPwdResult.value = it.data
            })
        })
    }

    /**
     * 修改密码
     * */
    fun modifyPwd(pwd: String, confirmEd: String) {
        launch(false, {
            showLoading()
            handleRequest(LoginRepository.modifyPwd(pwd, confirmEd), {
                hideLoading()
                // Publishes the new password itself on the same resetPwdResult as resetPwd, so an
                // observer gets a string either way.
                _resetPwdResult.value = pwd
            })
        })
    }

    /**
     * Lets the UI post its own error text for display.
     */
    fun setErrorTip(msg : String){
        _errorTip.value = msg
    }


}
