/*
 * Runs the app's startup setup from one entry point, init, which starts toasts, file utilities,
 * MMKV, the router, data preloading, module routes, LoadSir states, IM and analytics, and dialogs
 * in a fixed order. Push, home-data preloading, Aria, the IM SDK and full analytics start only
 * when MMKVHelper reports the privacy flag as set. MMKV must be ready before that check, and
 * ARouter before any route or service lookup. initX5WebView and getRegistrationID are separate
 * public calls that init does not make.
 */
package com.melreto.base

import android.app.Application
import android.graphics.Bitmap
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.arialyy.aria.core.Aria
import com.melreto.base.cons.GlobalConfig
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.DataStoreCache
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.loadsir.EmptyCallback
import com.melreto.base.loadsir.EmptySearchCallback
import com.melreto.base.loadsir.EmptyWithBtnActionCallback
import com.melreto.base.loadsir.EmptyWithChildCallback
import com.melreto.base.loadsir.EmptyWithDemandCallback
import com.melreto.base.loadsir.ErrorCallback
import com.melreto.base.loadsir.LoadingCallback
import com.melreto.base.loadsir.NetErrorCallback
import com.melreto.base.loadsir.ServiceSoldOutCallback
import com.melreto.base.loadsir.StoreAbarbeitungCallback
import com.melreto.base.loadsir.StoreClosedCallback
import com.melreto.base.provider.IMService
import com.melreto.core.thread.ThreadManager
import com.melreto.core.utils.file.FileUtils
import com.melreto.dialogx.DialogX
import com.melreto.loadsir.core.LoadSir
import com.talnono.toaster.Toaster
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/*
 * Description:应用启动的时候的初始化数据
 */
object InitializeHelper {


    private val TAG = "InitializeHelper"

    /**
     * Process-wide guard set by umengInit so the full analytics init runs at most once; it is
     * never reset here and is not read back from MMKV.
     */
    private var umengInited = false

    /**
     * Keep this order: MMKVHelper.init must come before preLoadAppData and initRongCloud, which
     * read the privacy flag, and ARouter.init must come before initModules and the IMService
     * lookup.
     */
    fun init(application: Application) {
        Toaster.init(application)
        FileUtils.init(application)
        saveIcon()

        //Mmkv初始化
        MMKVHelper.init(application)
        //路由初始化
        initARouter(application)
        //获取App数据
        preLoadAppData(application)
        //初始化其他模块
        initModules()
        //初始化视图状态管理
        setUpLoadSir()
        //初始化IM
        initRongCloud(application)
        // 弹框初始化
        DialogX.init(application)


    }


    /**
     * When the privacy flag is set, this enables JPush collection auth and starts push. It then
     * launches both home-data preloads on the IO dispatcher without waiting, so init returns
     * before they finish.
     */
    private fun preLoadAppData(application: Application) {
        if (MMKVHelper.isPrivacyState()) {
            JCollectionAuth.setAuth(application, true);
            JPushInterface.setDebugMode(false);
            JPushInterface.init(application)

            GlobalScope.launch(Dispatchers.IO) {
                // Catching Throwable as well as Exception keeps a failing preload from crashing
                // the process; only a fixed message is logged.
                try {
                    //预加载首页数据
                    DataStoreCache.preLoadHomeData()
                    //预加载服务数据
                    DataStoreCache.preloadHomeServiceData()
                } catch (e: java.lang.Exception) {

                    LogUtils.e("Exception 预加载数据")

                } catch (e: Throwable) {
                    LogUtils.e("Throwable  预加载数据")
                }

            }

        }
    }

    /**
     * Only logs the ID from JPushInterface at error level; nothing is returned or stored.
     */
    fun getRegistrationID(application: Application) {
        //注册后的ID
        LogUtils.e(" Registration ID: " + JPushInterface.getRegistrationID(application))
    }


    /**
     * Each navigation has no context or result and relies on ARouter.init having already run.
     */
    private fun initModules() {
        ARouter.getInstance().build("/login/init").navigation()
        ARouter.getInstance().build("/im/provider").navigation()
    }


    /**
     * The existence check means the PNG is written once and skipped on later starts; the work runs
     * on a worker thread, so init does not wait for it.
     */
    private fun saveIcon() {
        ThreadManager.getInstance().runOnWorkThread {
            if (!com.blankj.utilcode.util.FileUtils.isFileExists(FileUtils.SAVE_PATH + GlobalConfig.ICON_PATH_NAME)) {
                ImageUtils.save(
                    ImageUtils.getBitmap(com.melreto.common.R.mipmap.ic_launcher),
                    FileUtils.SAVE_PATH + GlobalConfig.ICON_PATH_NAME,
                    Bitmap.CompressFormat.PNG
                )
            }
        }
    }

    private fun initARouter(application: Application) {
        ARouter.init(application)
    }


    /**
     * Compares the fixed string "vivo" with each listed channel name; it equals the "vivo" entry,
     * so this returns true.
     */
    private fun isReleaseEnvironment(): Boolean {
        return "vivo" == "p" ||
                "vivo" == "beta" ||
                "vivo" == "xiaomi" ||
                "vivo" == "huawei" ||
                "vivo" == "vivo" ||
                "vivo" == "oppo" ||
                "vivo" == "yingyongbao" ||
                "vivo" == "qihu360" ||
                "vivo" == "baidu"

    }

    /**
     * Runs on every init, before the privacy check in initRongCloud; full collection begins only
     * in umengInit.
     */
    private fun umengPreInit(application: Application) {
        if (isReleaseEnvironment()) {
            LogUtils.e("UMENG采集初始化")
            UMConfigure.preInit(
                application,
                "YOUR_UMENG_APP_KEY",
                getChannelNameEx("vivo")
            )
        }
    }

    /**
     * Maps the flavor "p" to "BHApp" and passes any other flavor through unchanged, so "vivo"
     * yields "vivo".
     */
    private fun getChannelNameEx(flavor: String): String {
        return if (flavor == "p") {
            "BHApp"
        } else {
            flavor
        }
    }


    fun umengInit(application: Application) {
        // Full init runs once per process; the UMENG_INIT flag is also recorded in the default
        // MMKV.
        if (isReleaseEnvironment() && !umengInited) {
            // Reports consent as granted before the full init; on the init path this is reached
            // only behind isPrivacyState.
            UMConfigure.submitPolicyGrantResult(application, true)
            UMConfigure.init(
                application,
                1,
                getChannelNameEx("vivo")
            )
            //开启页面自动采集，无需手动调用页面采集方法，SDK会自动采集
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            MMKV.defaultMMKV().encode(MagicConstants.UMENG_INIT, true)
            umengInited = true
        }
    }


    /**
     * Analytics pre-init runs unconditionally. Aria, the IM SDK and full analytics follow only
     * once the privacy flag is set.
     */
    private fun initRongCloud(application: Application) {
        umengPreInit(application)
        if (MMKVHelper.isPrivacyState()) {
            // 隐私验证已经通过之后才能初始化

            Aria.init(application)
            // The IMService implementation is resolved through the router at call time.
            ARouter.getInstance().navigation(IMService::class.java).initSdk(application)
            umengInit(application)
        }
    }


    /**
     * Registers eleven view-state callbacks with LoadSir's global builder; commit makes them the
     * shared set for later LoadSir use.
     */
    private fun setUpLoadSir() {
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(EmptyCallback())
            .addCallback(EmptySearchCallback())
            .addCallback(ErrorCallback())
            .addCallback(NetErrorCallback())
            .addCallback(EmptyWithBtnActionCallback())
            .addCallback(StoreClosedCallback())
            .addCallback(StoreAbarbeitungCallback())
            .addCallback(ServiceSoldOutCallback())
            .addCallback(EmptyWithDemandCallback())
            .addCallback(EmptyWithChildCallback())
            .commit()
    }


    /**
     * 初始化x5内核
     */
    fun initX5WebView(application: Application) {

        // Launched in GlobalScope on the IO dispatcher, so the call returns at once and the work
        // is tied to no lifecycle; the TBS settings are applied before initX5Environment.
        GlobalScope.launch(Dispatchers.IO) {

            val map = mapOf<String, Any>(
                "use_speedy_classloader" to true,
                "use_dexloader_service" to true
            )
            QbSdk.initTbsSettings(map);
            // Lets the X5 core download on mobile data as well as Wi-Fi.
            QbSdk.setDownloadWithoutWifi(true)
            //初始化X5内核
            QbSdk.initX5Environment(application, object : QbSdk.PreInitCallback {
                // Both callbacks only log; nothing here reacts to a false result.
                override fun onViewInitFinished(p0: Boolean) {
                    LogUtils.e("initX5Environment  onViewInitFinished:$p0")
                }

                override fun onCoreInitFinished() {
                    LogUtils.e("initX5Environment  onCoreInitFinished")
                }
            })
        }
    }


}
