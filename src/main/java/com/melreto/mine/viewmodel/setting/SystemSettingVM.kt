/*
 * ViewModel for the system settings screen: getVersionInfo stores the server's version record in
 * versionInfoResult, and goUpdateVersion reads it through isUpdate to route to the upgrade page,
 * passing the record as JSON. Until that request succeeds, isUpdate returns false and the user
 * sees the latest-version toast. Logout reports its outcome through requestActionLiveData. The
 * login service is looked up lazily and cached, and the Glide disk cache is cleared on a
 * background dispatcher.
 */
package com.melreto.mine.viewmodel.setting

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.net.main.VersionRepository
import com.melreto.base.data.net.mine.MineRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.provider.ILoginService
import com.melreto.core.event.ResultEvent
import com.melreto.core.utils.VersionUtils
import com.melreto.entity.main.VersionInfoDTO
import com.melreto.entity.main.body.GetVersionBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SystemSettingVM(application: Application): BaseVM(application) {

    var mLoginService: ILoginService? = null
    val versionInfoResult = MutableLiveData<VersionInfoDTO>()

    override fun preLoad(showLoad: Boolean?) {

    }

    /**
     * 判断有无更新
     */
    fun isUpdate(): Boolean {
        if (versionInfoResult.value == null || versionInfoResult.value!!.versionNum.isNullOrEmpty()) return false
        val realVersionCode = versionInfoResult.value!!.versionNum
        // Compares integer version codes; for example, a server versionNum of "12" against an
        // installed code of 11 returns true.
        return realVersionCode.toInt() > VersionUtils.getVersionCode(appContext).toInt()
    }

    /**
     * 跳转APP升级页面
     */
    fun goUpdateVersion(activity: Activity) {
        if (isUpdate()) {
            val bundle = Bundle()
            // The upgrade page receives the whole version record serialized under the key "data".
            bundle.putString("data", JSON.toJSONString(versionInfoResult.value))
            RouterManager.navigation(activity, "/main/UpdateVersion",bundle)
        } else {
            showToast("当前是最新版本")
        }
    }

    /**
     * 跳转关于APP
     */
    fun goAboutApp(activity: Activity) {
        RouterManager.navigation(activity, "/mine/aboutApp")
    }

    /**
     * 跳转联系我们
     */
    fun goConnectApp(activity: Activity) {
        RouterManager.navigation(activity, "/mine/connectApp")
    }


    /**
     * 退出登录
     */
    fun loginOut() {
        // Both blocks hide the loading indicator and post a ResultEvent keyed by the logout path.
        // The first block posts true once handleRequest accepts the response, and the second posts
        // false.
        launch(false, {
            showLoading()
            val res = MineRepository.logout()
            handleRequest(res, {
                hideLoading()
                requestActionLiveData.value = ResultEvent("/melreto-auth/oauth/logout", true, "")
            })
        }, {
            hideLoading()
            requestActionLiveData.value = ResultEvent("/melreto-auth/oauth/logout", false, "")
        })
    }
    /**
     * 获取更新信息
     */
    fun getVersionInfo() {
        launch(false, tryBlock = {
            val  body = getVersion()
            val res = VersionRepository.getVersionInfo(body)
            handleRequest(res, successBlock = {
                versionInfoResult.value = it.data
            }, errorBlock = {
                hideLoading()
                false
            })
        })
    }

    private fun getVersion(): GetVersionBody {
        val body = GetVersionBody()
        body.port = "1"
        return body
    }

    /**
     * 跳转个人信息
     */
    fun goMineInfoAc(activity: Activity) {
        RouterManager.navigation(activity, "/mine/mineInfo")
    }

    /**
     * 判断是否登录
     */
    fun isLogin() : Boolean{
        if (mLoginService == null) {
            // If ARouter finds no provider, the field stays null, the lookup is tried again on the
            // next call, and isLogin returns false.
            mLoginService = ARouter.getInstance().navigation(ILoginService::class.java)
        }
        return mLoginService!= null && mLoginService!!.isLogin()
    }

    /**
     * 清理图片磁盘缓存
     */
    fun clearMemory() {
        val context = appContext ?: return
        // Glide's clearDiskCache must not run on the main thread, so it is launched on
        // Dispatchers.Default inside viewModelScope.
        viewModelScope.launch(Dispatchers.Default) {
            Glide.get(context).clearDiskCache()
        }
    }

}
