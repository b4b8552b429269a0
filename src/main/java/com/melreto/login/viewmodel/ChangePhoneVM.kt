/*
 * Drives a change-phone flow: it keeps the old and new numbers in LiveData, sends SMS codes,
 * verifies the old number's code and submits the new number with its code. Each network method
 * calls showLoading, runs the request inside launch and calls hideLoading in the handleRequest
 * success callback before publishing a result. A sendSmsCode call for a new number first queries
 * registration status and sends no code for a number that is already registered. The UI observes
 * the public LiveData fields to move between steps.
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
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.enums.APIErrorCode
import com.melreto.entity.user.CheckCodeBody
import com.melreto.entity.user.SendSmsCodeBody
import com.melreto.entity.user.SendSmsCodeDTO
import com.melreto.entity.user.SlideVerifyDTO
import com.melreto.login.R

class ChangePhoneVM(application: Application) : BaseVM(application) {

    val fragmentSwitcher: FragmentSwitcher = FragmentSwitcher()

    /**
     * 旧手机号
     */
    private val _oldPhoneLiveData = MutableLiveData<String>()
    val oldPhoneLiveData: LiveData<String> = _oldPhoneLiveData

    /**
     * 新手机号
     */
    private val _newPhoneLiveData = MutableLiveData<String>()
    val newPhoneLiveData: LiveData<String> = _newPhoneLiveData

    /**
     * 校验旧手机验证码
     */
    private val _checkOldCodeResult = MutableLiveData<String>()
    val checkOldCodeResult: LiveData<String> = _checkOldCodeResult

    /**
     * 发送验证码结果（是否为新手机号，返回数据）
     */
    private val _sendSmsCodeResult = LiveDoubleData<Boolean, SendSmsCodeDTO>()
    val sendSmsCodeResult: LiveData<DoubleData<Boolean, SendSmsCodeDTO>> = _sendSmsCodeResult

    /**
     * 错误提示
     */
    private val _errorTip = MutableLiveData<String>()
    val errorTip: LiveData<String> = _errorTip


    private val _changePhoneResult = MutableLiveData<String>()
    val changePhoneResult: LiveData<String> = _changePhoneResult

    /**
     * Only seeds the old number and makes no request.
     */
    fun init(phone: String) {
        _oldPhoneLiveData.value = phone
    }

    /**
     * 发送短信验证码
     */
    fun sendSmsCode(newPhone: Boolean, phone: String, verifyData: SlideVerifyDTO? = null) {
        launch (false, {
            showLoading()
            // The number is stored before any check, so the LiveData keeps the entered number even
            // when the registration check below rejects it.
            if (newPhone) {
                _newPhoneLiveData.value = phone
            } else {
                _oldPhoneLiveData.value = phone
            }
            if (newPhone) { // 如果是新的手机号，判断是否已经注册过，注册过的不让发送
                val checkResponse = LoginRepository.getUserRegisterStatus(phone)
                // A non-success status or isRegister == true returns from the coroutine before the
                // code is sent; a null data is treated as unregistered, so sending goes ahead.
                if (checkResponse.status != APIErrorCode.SUCCESS.code) {
                    showToast(checkResponse.message)
                    return@launch
                } else if (checkResponse.data?.isRegister == true) {
                    showToast(appContext?.getString(R.string.login_please_input_unregister_phone))
                    return@launch
                }
            }
            val body = SendSmsCodeBody.modifyPhoneV1(phone)
            val response = UserRepository.sendSmsCode(
                    body = body
            )
            handleRequest(response, {
                hideLoading()
                // Publishes the newPhone flag together with the DTO, so one observer can tell
                // whether the old-number or new-number step received a code.
                _sendSmsCodeResult.notifyValue(newPhone, it.data)
            })
        })
    }

    fun setErrorTip(msg: String) {
        _errorTip.value = msg
    }

    override fun preLoad(showLoad: Boolean?) {

    }

    /**
     * 检查旧手机验证码是否正确
     */
    fun checkOldCode(phone: String, code: String) {
        launch (false, {
            showLoading()
            val body = CheckCodeBody.modifyPhone(phone, code)
            val response = UserRepository.checkCode(body)
            handleRequest(response, {
                hideLoading()
                // Both a null data and isCodeCorrect == false take the else branch.
                if (it.data?.isCodeCorrect == true) {
                    // Publishes the verified code itself, not a flag, so the observer receives the
                    // value it needs for the next step.
                    _checkOldCodeResult.value = code
                } else {
                    // A wrong code is reported through requestActionLiveData, tagged with the
                    // check-code path and false; checkOldCodeResult is left unchanged.
                    requestActionLiveData.value =
                            ResultEvent(
                                    "melreto-auth/api-common/v1/sms/checkCode",
                                    false,
                                    ""
                            )
                }
            })
        })
    }

    fun changePhone(phone: String, code: String) {
        launch (false, {
            showLoading()
            val response = LoginRepository.modifyMobile(phone, code, "YOUR_APP_ID")
            handleRequest(response, {
                hideLoading()
                // Publishes the response data string unchanged.
                _changePhoneResult.value = it.data
            })
        })
    }
}
