/*
 * Runs carrier one-tap phone-number login and falls back to the auth-code login route whenever
 * that login cannot be used. login checks the phone-state permission and calls sdkInit, which
 * creates the auth helper with a token listener and starts an environment check. A 600024 result
 * from that check triggers accelerateLoginPage, and its success calls oneKeyLogin to build the
 * auth page and request a token. A 600000 token result is exchanged with the server in oauthToken,
 * which stores the session, routes the user and closes the auth page. All state lives in this
 * singleton's fields, and every helper call is null-safe, so methods run before sdkInit do
 * nothing.
 */
package com.melreto.onkeylogin

import android.Manifest
import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.user.UserApi
import com.melreto.base.http.ServiceCreator
import com.melreto.base.ui.activity.navigation
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.dialogx.dialogs.WaitDialog
import com.melreto.entity.enums.APIErrorCode
import com.melreto.entity.event.im.IMConnectEvent
import com.melreto.onkeylogin.config.BaseUIConfig
import com.melreto.onkeylogin.config.OneKeyLoginCons
import com.talnono.toaster.Toaster
import com.blankj.utilcode.util.LogUtils
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.permissionx.guolindev.PermissionX
import com.umeng.analytics.MobclickAgent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

object OnkeyLoginHelper {

    /**
     * Set only in sdkInit; until then every call made through it is skipped by the safe-call
     * operator.
     */
    private var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null

    private var mTokenResultListener: TokenResultListener? = null

    private var mUIConfig: BaseUIConfig? = null

    /**
     * Read through isSupportOneKeyLogin. A 600024 token result or a successful prefetch sets it
     * true, and a failed prefetch sets it false, so it stays false until the environment check has
     * called back.
     */
    private var supportOneKeyLogin: Boolean = false

    /**
     * Grant type sent to the server in oauthToken for tokens obtained through the carrier flow.
     */
    private const val telSuppliers = "tel_suppliers"


    /**
     * Each call builds a fresh listener and gets the SDK instance with it. The secret info is
     * applied before the environment check because the check's result arrives through this
     * listener.
     */
    fun sdkInit(activity: AppCompatActivity) {
        mTokenResultListener = object : TokenResultListener {
            // Hides the loading indicator first so it is cleared whatever code arrives. Parse
            // exceptions are only printed, which leaves the flow where it stopped.
            override fun onTokenSuccess(s: String) {
                mPhoneNumberAuthHelper?.hideLoginLoading()
                try {
                    val ret = TokenRet.fromJson(s)
                    LogUtils.e("开始初始化$ret")
                    if ("600001"==ret.code) {
                        Log.i("TAG","唤起授权页成功："+s)
                    }
                    if ("600000" == ret.code) {
                        Log.i("TAG", "获取token成功：$s")
                        MobclickAgent.onEvent(activity.application,"MelreTo_Register")
                        // Only the carrier token is passed; mobile, password, code and refresh
                        // token are sent as empty strings.
                        oauthToken(activity, telSuppliers, "", "", "", "", ret.token)
                    }
                    // The environment check reports through this success callback. The helper
                    // records support and prefetches with a timeout of 5000 before the page is
                    // opened.
                    if ("600024" == ret.code) {
                        supportOneKeyLogin = true
                        accelerateLoginPage(5000, activity)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Every failure ends the same way: once the code is handled, the auth page is closed
            // and the listener is detached.
            override fun onTokenFailed(s: String) {
                mPhoneNumberAuthHelper?.hideLoginLoading()
                try {
                    val ret = TokenRet.fromJson(s)
                    LogUtils.e("获取token失败$ret")
                    // Any listed code sends the user to the auth-code login route, and so does
                    // 600007 below. A code in neither branch gets no navigation, though the page
                    // below still closes.
                    if ("600024" == ret?.code
                        || "600002" == ret?.code
                        || "600004" == ret?.code
                        || "600005" == ret?.code
                        || "600006" == ret?.code
                        || "600008" == ret?.code
                        || "600009" == ret?.code
                        || "600010" == ret?.code
                        || "600011" == ret?.code
                        || "600012" == ret?.code
                        || "600013" == ret?.code
                        || "600014" == ret?.code
                        || "600015" == ret?.code
                        || "600017" == ret?.code
                        || "600021" == ret?.code
                        || "600023" == ret?.code
                        || "600025" == ret?.code
                        || "600030" == ret?.code
                        || "600031" == ret?.code
                        || "600036" == ret?.code
                        || "300001" == ret?.code
                    ) {
                        ARouter.getInstance().build("/login/AuthCodeLoginAc").navigation()
                    } else if ("600007" == ret?.code) {
                        LogUtils.e("SIM卡无法检测")
                        ARouter.getInstance().build("/login/AuthCodeLoginAc").navigation()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtils.e(e.toString())
                    ARouter.getInstance().build("/login/AuthCodeLoginAc").navigation()
                }
                mPhoneNumberAuthHelper?.quitLoginPage()
                mPhoneNumberAuthHelper?.setAuthListener(null)
            }
        }
        mPhoneNumberAuthHelper =
            PhoneNumberAuthHelper.getInstance(activity, mTokenResultListener)
        mPhoneNumberAuthHelper?.reporter?.setLoggerEnable(false) // 关闭sdk日志输出
        mPhoneNumberAuthHelper?.setAuthSDKInfo(OneKeyLoginCons.secretInfo)
        mPhoneNumberAuthHelper?.checkEnvAvailable(2)  // 检查当前网络环境是否支持一键登录

    }

    /**
     * Needs sdkInit to have run. The UI config is rebuilt against the current helper on each call,
     * and the cancel and day-mode settings are applied before the token request opens the page.
     */
    fun oneKeyLogin(activity: Activity) {
        mUIConfig = BaseUIConfig.init(activity, mPhoneNumberAuthHelper)
        mUIConfig?.configAuthPage()
        mPhoneNumberAuthHelper?.userControlAuthPageCancel()//由应用自行处理授权页的取消
        mPhoneNumberAuthHelper?.setAuthPageUseDayLight(true)   //授权页使用日间模式
        getLoginToken(activity, 5000)
    }


    /**
     * The result comes back through the listener registered in sdkInit, not as a return value.
     */
    fun getLoginToken(context: Context, timeout: Int) {
        mPhoneNumberAuthHelper?.getLoginToken(context, timeout)
    }

    /**
     * A successful prefetch opens the page at once through oneKeyLogin. A failed one only clears
     * the support flag and opens nothing.
     */
    fun accelerateLoginPage(timeout: Int, activity: AppCompatActivity) {
        mPhoneNumberAuthHelper?.accelerateLoginPage(timeout, object : PreLoginResultListener {
            override fun onTokenSuccess(vendor: String) {
                LogUtils.e("预取号成功$vendor")
                supportOneKeyLogin = true
                oneKeyLogin(activity)
            }

            override fun onTokenFailed(vendor: String, ret: String) {
                LogUtils.e("预取号失败$vendor", ret)
                supportOneKeyLogin = false
            }
        })
    }

    fun isSupportOneKeyLogin(): Boolean {
        return supportOneKeyLogin
    }

    /**
     * Exchanges the carrier token for the app's own OAuth token. The request runs on the IO
     * scheduler and its result is handled on the main thread, where dialogs, toasts and navigation
     * are allowed.
     */
    private fun oauthToken(
        activity: AppCompatActivity,
        grant_type: String,
        mobile: String,
        pwd: String,
        code: String,
        refresh_token: String,
        access_token: String
    ) {
        ServiceCreator.createWithRxJavaApi(UserApi::class.java)
            .oauthTokenRxJava(grant_type, mobile, pwd, code, refresh_token, access_token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                WaitDialog.dismiss()
                // An account with the NEED_DEL status only has its message shown; nothing is saved
                // and the auth page stays open.
                if (response.status == APIErrorCode.NEED_DEL.code) {
                    Toaster.showShort(response.message)
                } else {
                    val tokenDTO = response.data
                    // When data is null, nothing happens beyond dismissing the wait dialog.
                    tokenDTO?.let {
                        // Must come before reading UserManager.getUserId() below, which the profile
                        // sign-in relies on.
                        UserManager.saveOauthTokenDTO(it)
                        LogUtils.e("sssssssssss", UserManager.getUserId())
                        // A user who has not chosen a channel is sent to interest selection, and
                        // the login state is not broadcast here. Otherwise the login state is
                        // broadcast at once.
                        if (!UserManager.hasBeenChooseChannel()) {
                            val postcard = ARouter.getInstance()
                                .build("/login/choose_interest")
                            postcard.navigation(activity) {}
                        } else {
                            UserManager.notifyLoginState(true)
                        }
                        MobclickAgent.onProfileSignIn(UserManager.getUserId())
                        // Posted sticky so that an IM subscriber registering after this point
                        // still receives the connect request.
                        EventBus.getDefault().postSticky(IMConnectEvent(true))
                        // Teardown runs last, after the session is stored, and drops the listener
                        // reference so the finished flow holds no callback.
                        mPhoneNumberAuthHelper?.quitLoginPage()
                        mPhoneNumberAuthHelper?.setAuthListener(null)
                        mTokenResultListener = null

                    }
                }
            }, { e ->
                WaitDialog.dismiss()
                // Network and parse errors only show the exception message; the auth page is left
                // as it was.
                Toaster.showShort(e.message)
            })
    }

    /**
     * With READ_PHONE_STATE already granted, this starts the SDK directly. Otherwise the rationale
     * dialog is shown only while the first-time flag is set.
     */
    fun login(activity: AppCompatActivity) {
        if (PermissionX.isGranted(activity, Manifest.permission.READ_PHONE_STATE)) {
            sdkInit(activity)
        } else {
            if (MMKVHelper.isFirstOneKeyLogin()) {
                IOSAlertDialogEx()
                    .setMsg("使用一键登录功能需要您授予权限")
                    .setLeftTxt("取消")
                    .setRightTxt("确定")
                    .isCancel(false)
                    .setRightClickListener {
                        PermissionX.init(activity)
                            .permissions(Manifest.permission.READ_PHONE_STATE)
                            .request { allGranted, grantedList, deniedList ->
                                if (allGranted)//同意
                                {
                                    sdkInit(activity)
                                } else ARouter.getInstance().build("/login/AuthCodeLoginAc")
                                    .navigation()
                                // Cleared after the request whatever its outcome, as in both other
                                // branches. The rationale dialog therefore appears at most once,
                                // and later calls without the permission go straight to the
                                // auth-code route.
                                MMKVHelper.putOneKeyLogin(false)
                            }
                    }
                    .setLeftClickListener {
                        ARouter.getInstance().build("/login/AuthCodeLoginAc")
                            .navigation()
                        MMKVHelper.putOneKeyLogin(false)
                    }.show()
            } else {
                ARouter.getInstance().build("/login/AuthCodeLoginAc").navigation()
                MMKVHelper.putOneKeyLogin(false)
            }
        }
    }
}
