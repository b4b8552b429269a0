/*
 * Drives the account cancellation screen: it checks whether the account may be cancelled, sends an
 * SMS code to the user's stored mobile and verifies it, and submits the cancellation. Each request
 * runs through launch and shows loading first. On success it hides loading and publishes the
 * response data to a LiveData the screen observes. isCommitStatus reads the last destroyCheck
 * result, so it can only return true after destroyCheck has succeeded.
 */
package com.melreto.mine.viewmodel.setting

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.mine.MineRepository
import com.melreto.base.data.net.user.UserRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.ui.activity.navigation
import com.melreto.core.event.ResultEvent
import com.melreto.entity.enums.ProtocolType
import com.melreto.entity.mine.DestroyCheckDTO
import com.melreto.entity.user.CheckCodeBody
import com.melreto.entity.user.SendSmsCodeBody
import com.melreto.entity.user.SendSmsCodeDTO
import com.melreto.entity.user.SlideVerifyDTO

class CancelAccountVM(application: Application) : BaseVM(application) {

    /**
     * Holds the latest pre-cancellation check, which isCommitStatus reads.
     */
    val destroyCheckResult = MutableLiveData<DestroyCheckDTO>()
    val destoryResult = MutableLiveData<String?>()

    private val _sendSmsCodeResult = MutableLiveData<SendSmsCodeDTO?>()
    val sendSmsCodeResult: LiveData<SendSmsCodeDTO?> = _sendSmsCodeResult

    /**
     * Receives the entered code only after the server confirms it, so observers can treat any
     * emitted value as verified.
     */
    private val _codeLiveData = MutableLiveData<String?>()
    val codeLiveData: LiveData<String?> = _codeLiveData

    override fun preLoad(showLoad: Boolean?) {
    }

    fun gotoAgreement(activity: FragmentActivity, type: ProtocolType) {
        // Opens the agreement screen, passing the protocol's type string under the key "type".
        val postcard = ARouter.getInstance().build("/login/userAgreementAc").withString("type", type.type)
        postcard.navigation(activity) { }
    }

    fun destroyCheck() {
        launch(false, {
            showLoading()
            val response = MineRepository.destroyCheck()
            handleRequest(response, {
                hideLoading()
                destroyCheckResult.value = it.data
            })
        })
    }

    fun destory() {
        launch(false, {
            showLoading()
            val response = MineRepository.destory()
            handleRequest(response, {
                hideLoading()
                destoryResult.value = it.data
            })
        })
    }


    fun sendSmsCode(verifyData: SlideVerifyDTO? = null) {
        launch(false, {
            showLoading()
            // The mobile comes from the locally cached user; if no user is cached it is null and
            // is passed on unchanged.
            val mobile = UserManager.getUserBasicDTO()?.getPlaintextMobile()
            val req = SendSmsCodeBody.destoryAccountV1(mobile)
            val response = UserRepository.sendSmsCode(req)
            handleRequest(response, {
                hideLoading()
                _sendSmsCodeResult.value = it.data
            })
        })
    }

    fun checkCode(code: String) {
        launch(false, {
            showLoading()
            val mobile = UserManager.getUserBasicDTO()?.getPlaintextMobile()
            val req = CheckCodeBody.destoryAccount(mobile, code)
            val response = UserRepository.checkCode(req)
            handleRequest(response, { checkCode ->
                hideLoading()
                // Both a null response body and a wrong code fall to the error branch.
                if (checkCode.data?.isCodeCorrect() == true) {
                    _codeLiveData.value = code
                } else {
                    // Instead of updating codeLiveData, it posts a failed result event tagged with
                    // the check-code API path and an error message.
                    requestActionLiveData.value = ResultEvent("melreto-auth/api-common/v1/sms/checkCode", false, "验证码错误")
                }
            })
        })
    }

    // The account can only be cancelled once every pending item is settled.
    fun isCommitStatus(): Boolean {
        // Returns false until destroyCheck has produced a result.
        val destroyCheck = destroyCheckResult.value ?: return false
        // Each flag must be exactly true; a null flag counts as not settled.
        val isCommitStatus = (destroyCheck.providerComplete == true && destroyCheck.completeDemand == true
                && destroyCheck.completeOrder == true && destroyCheck.providerAssetsEmpty == true)
        return isCommitStatus
    }

}
