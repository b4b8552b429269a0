/*
 * Backs the app's launch screen, publishing results through LiveData so the observing screen
 * decides where to go next. getVersionInfo fetches version data into versionInfoResult, which
 * needUpdate and goUpdateVersion later read; until a response arrives, no update is reported.
 * loadGuide fetches boot pages, preloads their images through Glide and emits them together with
 * the caller's login and channel flags. Other entry points store a device identifier in MMKV and
 * warm the home-screen caches on a background dispatcher.
 */
package com.melreto.main.viewmodel

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.melreto.base.BHApp
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.DataStoreCache
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.main.VersionRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.msa.MsaHelper
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.core.livedata.LiveThreeData
import com.melreto.core.utils.VersionUtils
import com.melreto.core.warrper.ThreeData
import com.melreto.entity.main.GuideDTO
import com.melreto.entity.main.VersionInfoDTO
import com.melreto.entity.main.body.GetVersionBody
import com.melreto.preview.tools.ui.PhoneUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PhoneUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.permissionx.guolindev.PermissionX
import com.taobao.sophix.SophixManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainVM(application: Application) : BaseVM(application) {

    /**
     * Set only by a successful getVersionInfo response, so it stays null until then and needUpdate
     * reads null as "no update".
     */
    private val _versionInfoResult = MutableLiveData<VersionInfoDTO>()
    val versionInfoResult: LiveData<VersionInfoDTO> = _versionInfoResult

    /**
     * Packs (isLogin, isChooseChannel, guide list) into one emission so the observer can route in
     * a single step; the list is null when the boot-page request fails.
     */
    private val _loadGuideLiveData = LiveThreeData<Boolean, Boolean, List<GuideDTO>?>()
    val loadGuideLiveData: LiveData<ThreeData<Boolean, Boolean, List<GuideDTO>?>> = _loadGuideLiveData

    /**
     * 是否已经登录
     */
    fun hasLogin() = UserManager.isLogin()

    /**
     * 是否已经选择渠道
     */
    fun hasChooseChannel() = UserManager.hasBeenChooseChannel()

    /**
     * Returns whatever value is current, without waiting for a pending request.
     */
    fun getVersionInfoDTO() = _versionInfoResult.value

    /**
     * Does nothing unless needUpdate is true; otherwise the DTO travels as JSON under the key
     * "data" to the update route.
     */
    fun goUpdateVersion(activity: Activity) {
        if (needUpdate()) {
            val bundle = Bundle().apply {
                putString("data", JSON.toJSONString(getVersionInfoDTO()))
            }
            RouterManager.navigationTransBottom(activity, "/main/UpdateVersion", bundle)
        }
    }

    /**
     * 获取设备OAID，为空时使用AndroidID
     */
    fun getDevicesId() {
        viewModelScope.launch(Dispatchers.Default) {
            MsaHelper(object : MsaHelper.AppIdsUpdater {
                override fun onIdsValid(ids: String?) {
                    // Keeps the text after the last "OAID:" marker, so "OAID:abc" gives "abc";
                    // without the marker, substringAfterLast returns the whole string.
                    val oaid = ids?.substringAfterLast("OAID:")
                    // A null, empty or blank extracted value falls back to the Android ID, so
                    // something is always stored.
                    MMKVHelper.putOAID(
                        oaid.takeIf {
                            !it.isNullOrBlank()
                        } ?: VersionUtils.getAndroidID(
                            BHApp.appContext
                        )
                    )
                    LogUtils.e("OAID：" + ids)
                }

                // Nothing is written here, so when no ids arrive the previously stored OAID is
                // left as it was.
                override fun onMissValid() {

                }
            }, "msaoaidsec").getDeviceIds(appContext,true, false, false)
        }
    }

    /**
     * 获取版本更新数据
     */
    fun getVersionInfo(ac: FragmentActivity) {
        //检查热修复
        SophixManager.getInstance().queryAndLoadNewPatch()
        val MANUFACTURER = Build.MANUFACTURER//设备制造商
        val MODEL = Build.MODEL//设备型号
        val PRODUCT = Build.PRODUCT//设备名称
        val RELEASE = Build.VERSION.RELEASE//Android 版本
        val SDK_INT = Build.VERSION.SDK_INT//SDK 版本
        val BRAND = Build.BRAND//品牌
        // Reads the IMEI only when READ_PHONE_STATE is granted, otherwise an empty string, which
        // avoids a SecurityException; these device values are only logged.
        var IMEI = if (ActivityCompat.checkSelfPermission(
                ac,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) PhoneUtils.getIMEI() else ""
        val androidID = VersionUtils.getAndroidID(ac)
        val versionName = VersionUtils.getVersionName(ac)
        LogUtils.e(
            """
            设备制造商：$MANUFACTURER
            设备型号：$MODEL
            设备名称：$PRODUCT
            Android 版本：Android $RELEASE
            SDK 版本：$SDK_INT
            IMEI: $IMEI
            AndroidID：$androidID
            APP 版本号：$versionName
            品牌：$BRAND
            """.trimIndent()
        )
        launch(false, {
            // Waits 9999 ms, then sends the fixed request body built by getVersion.
            delay(9999L)
            val response = VersionRepository.getVersionInfo(getVersion())
            // On success the DTO is stored; on failure loading is hidden and false is returned to
            // handleRequest.
            handleRequest(response, {
                _versionInfoResult.value = it.data
            }, {
                hideLoading()
                false
            })
        })
    }

    /**
     * Acts only on API 33 and above, where POST_NOTIFICATIONS is a runtime permission. The
     * non-cancelable dialog's agree button requests it and opens notification settings if it is
     * denied; the refuse button opens settings directly.
     */
    private fun checkNotificationByAndroidS(ac: FragmentActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            if (!PermissionX.isGranted(
                    ac,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            ) {
                IOSAlertDialogEx().setTitle("提示")
                    .setMsg("为避免影响您的正常使用，本狐需要您授予通知权限")
                    .setRightTxt("同意")
                    .setRightClickListener { _ ->
                        PermissionX.init(ac)
                            .permissions(Manifest.permission.POST_NOTIFICATIONS)
                            .request { allGranted, _, _ ->
                                if (!allGranted) {
                                    VersionUtils.jumpNotificationSetting(
                                        appContext
                                    )
                                }
                            }
                    }.isCancel(false)
                    .setLeftTxt("拒绝")
                    .setLeftClickListener {
                        VersionUtils.jumpNotificationSetting(appContext)
                    }.show()
            }
        }
    }

    private fun getVersion() = GetVersionBody().apply { port = "1" }

    /**
     * 是否需要更新
     */
    fun needUpdate(): Boolean {
        // Compares the server versionNum with the installed version code as integers: "105"
        // against 104 gives true, and equal values give false. A non-numeric versionNum makes
        // toInt throw NumberFormatException.
        val dto = getVersionInfoDTO()
        return dto != null && dto.versionNum != null
                && dto.versionNum.toInt() > VersionUtils.getVersionCode(appContext).toInt()
    }

    /**
     * 获取引导数据
     */
    fun getGuideLiveDTO() = _loadGuideLiveData.u

    /**
     * The two flags pass through unchanged into every emission, whether the request succeeds,
     * fails or throws.
     */
    fun loadGuide(context: Context, isLogin: Boolean, isChooseChannel: Boolean) {
        launch(
            false, {
                showLoading()
                val response = VersionRepository.getAppBootPage()
                if (response.isSuccess) {
                    val mList = mutableListOf<GuideDTO>()
                    if (response.data.bootPageList.isNotEmpty()) {
                        for ((index, value) in response.data.bootPageList.withIndex()) {
                            val wid = PhoneUtil.getPhoneWid(context)
                            val hei = PhoneUtil.getPhoneHei(context)
                            // Appends a fixed image-processing query to each URL; only the final
                            // page (index == size - 1) is marked as last.
                            val guideDTO = GuideDTO(
                                value + "?x-oss-process=image/quality,q_50",
                                index == response.data.bootPageList.size - 1
                            )
                            // Preloads at screen size with DiskCacheStrategy.DATA so the guide
                            // screen can draw the images from cache.
                            Glide.with(context)
                                .load(guideDTO.url)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .preload(wid, hei)
                            mList.add(guideDTO)
                        }
                    }
                    // A fixed two-second wait; the preloads run asynchronously, so it does not
                    // ensure they have finished.
                    delay(1000L * 2)
                    hideLoading()
                    _loadGuideLiveData.notifyValue(isLogin, isChooseChannel, mList)
                } else {
                    hideLoading()
                    // The failure path emits a null list so the observer still gets the flags and
                    // can route.
                    _loadGuideLiveData.notifyValue(isLogin, isChooseChannel, null)
                }

            }, {
                hideLoading()
                // The error callback of launch does the same, covering thrown exceptions.
                _loadGuideLiveData.notifyValue(isLogin, isChooseChannel, null)
            }
        )
    }

    override fun preLoad(showLoad: Boolean?) {

    }

    fun preLoadData() {
        // Both cache loads run on IO inside one try, so an exception is printed instead of
        // crashing, and the service-data load is skipped if the first call throws.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                DataStoreCache.preLoadHomeData()
                DataStoreCache.preloadHomeServiceData()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
}
