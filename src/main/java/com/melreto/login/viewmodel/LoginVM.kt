/*
 * Runs the phone login flow in coroutines started by launch and hands every outcome to the UI
 * through LiveData fields. The registration check, SMS send and token request each show loading,
 * call a repository and pass the result to handleRequest. Its success lambda hides loading and
 * publishes the data. In the first two calls, the failure lambda hides loading and sends the
 * message to errorTip. The registration check and SMS send store the phone in phoneLiveData before
 * their request runs.
 */
package com.melreto.login.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.login.LoginRepository
import com.melreto.base.data.net.user.UserRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.mvvm.FragmentSwitcher
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.login.ChannelDTO
import com.melreto.entity.login.OauthTokenDTO
import com.melreto.entity.login.UserRegisterStatusDTO
import com.melreto.entity.user.SendSmsCodeBody
import com.melreto.entity.user.SendSmsCodeDTO
import com.melreto.entity.user.SlideVerifyDTO
import com.melreto.login.viewmodel.model.GrantType
import com.umeng.analytics.MobclickAgent

class LoginVM(application: Application) : BaseVM(application) {

    val fragmentSwitcher= FragmentSwitcher()

    ///获取用户手机号码是否已经注册
    private val _userRegisterStatusResult = LiveDoubleData<UserRegisterStatusDTO, String>()
    val userRegisterStatusResult: LiveData<DoubleData<UserRegisterStatusDTO, String>> = _userRegisterStatusResult
    /**
     * The phone is written to phoneLiveData before the request, so it is set even when the request
     * fails. A successful result is published paired with the same phone that was queried.
     */
    fun getUserRegisterStatus(phone: String) {
        launch(false, {
            showLoading()
            _phoneLiveData.value = phone
            val result = LoginRepository.getUserRegisterStatus(phone)
            handleRequest(result, {
                hideLoading()
                _userRegisterStatusResult.notifyValue(it.data, phone)
            }, {
                hideLoading()
                setErrorTip(it.message)
                true
            })
        })
    }

    //发送验证短信
    private val _phoneLiveData = MutableLiveData<String>()
    val phoneLiveData: LiveData<String> = _phoneLiveData
    private val _sendSmsCodeResult = MutableLiveData<SendSmsCodeDTO>()
    val sendSmsCodeResult: LiveData<SendSmsCodeDTO> = _sendSmsCodeResult
    /**
     * interceptError decides who handles failures. With the default true, this view model shows
     * the error tip. With false, none of its error handling runs.
     */
    fun sendSmsCode(phone: String, verifyData: SlideVerifyDTO? = null, interceptError: Boolean = true) {
        launch(false, {
            showLoading()
            _phoneLiveData.value = phone
            val body = SendSmsCodeBody.loginV1(phone)
            val result = UserRepository.sendSmsCode(body)
            handleRequest(result, {
                // The analytics event is recorded only on a successful send, before loading is
                // hidden.
                MobclickAgent.onEvent(appContext, "MelreTo_Register")
                hideLoading()
                _sendSmsCodeResult.value = it.data
            }, {
                // 部分业务界面handle scm错误
                if (!interceptError) return@handleRequest false
                hideLoading()
                setErrorTip(it.message)
                true
            })
        })
    }

    // 获取token
    private val _oauthTokenResult = MutableLiveData<OauthTokenDTO>()
    val oauthTokenResult: LiveData<OauthTokenDTO> = _oauthTokenResult
    fun oauthToken(
            grantType: GrantType,
            mobile: String?,
            pwd: String? = null,
            code: String? = null,
            refresh_token: String? = null,
            access_token: String? = null
    ) {
        launch(false, {
            showLoading()
            // Null arguments become empty strings. For example, a call with only mobile and code
            // sends "" for pwd, refresh_token and access_token.
            val result = UserRepository.oauthToken(grantType.type,
                    mobile ?: "", pwd ?: "", code ?: "", refresh_token ?: "", access_token ?: "")
            handleRequest(result, {
                hideLoading()
                // The token is passed to UserManager before observers of oauthTokenResult are
                // notified.
                UserManager.saveOauthTokenDTO(it.data)
                _oauthTokenResult.value = it.data
            })
        })
    }

    // 错误提示
    private val _errorTip = MutableLiveData<String>()
    /**
     * LiveData setValue must be called on the main thread, so callers have to be on it.
     */
    fun setErrorTip(msg: String) {
        _errorTip.value = msg
    }
    val errorTip: LiveData<String> = _errorTip

    /////////////////////////////////////////////////////////////////////////
    // 用户感兴趣
    private val _likeInterestsResult = LiveDoubleData<Boolean, List<ChannelDTO>?>()
    val likeInterestsResult:LiveData<DoubleData<Boolean,List<ChannelDTO>?>> = _likeInterestsResult
    // 是否选择了用户频道
    // true 选择了，false 没选择
    fun likeInterests() {
        // This check needs no network, and the second slot of the pair is always null.
        val hasBeenChooseChannel = UserManager.hasBeenChooseChannel()
        _likeInterestsResult.notifyValue(hasBeenChooseChannel, null)
    }

    fun industriesByLike() {

    }

    override fun preLoad(showLoad: Boolean?) {

    }
}
