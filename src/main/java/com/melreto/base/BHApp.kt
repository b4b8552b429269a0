/*
 * Sets app-wide defaults for SmartRefreshLayout when constructed, then in onCreate loads two asset
 * typefaces on a background coroutine. Only in the process named com.melreto.app does it register
 * activity callbacks, store the application context, create an app-wide ViewModelStore and call
 * InitializeHelper.init. It also supplies Coil's image loader.
 */
package com.melreto.base

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.os.Process
import android.text.TextUtils
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.melreto.base.ui.activity.XActivityLifecycleCallbacks
import com.melreto.base.ui.smartrefresh.CoRefreshFooter
import com.melreto.base.ui.smartrefresh.CoRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class BHApp : Application(), ViewModelStoreOwner, ImageLoaderFactory {

    private val TAG = "BHApp"
    private lateinit var mAppViewModelStore: ViewModelStore
    companion object{
        /**
         * Assigned asynchronously from onCreate, so reading these before loading completes throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mediumTypeFont: Typeface
        lateinit var normalTypeFont: Typeface
        /**
         * Reading this throws IllegalStateException until onCreate assigns it, which happens only
         * in the main process.
         */
        var appContext by Delegates.notNull<Context>()
    }

    /**
     * Runs at construction, before onCreate, so the defaults exist before any refresh layout is
     * built.
     */
    init {
        //设置全局的刷新初始化器
        SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
            //500毫秒后结束加载和刷新
            layout.finishLoadMore(500)
            layout.finishRefresh(500)
        }
        //设置全局的Header和Footer构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            CoRefreshHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            CoRefreshFooter(context)
        }
    }

    override fun onCreate() {
        super.onCreate()
        GlobalScope.launch(Dispatchers.IO) {
            mediumTypeFont = withContext(Dispatchers.IO){
                Typeface.createFromAsset(assets, "MiSans-Medium.ttf")
            }
            normalTypeFont = withContext(Dispatchers.IO){
                Typeface.createFromAsset(assets, "MiSans-Normal.ttf")
            }
        }

        //仅在主进程中初始化
        if(getProcessName(this) == "com.melreto.app"){
            // Other processes skip this block, leaving appContext and mAppViewModelStore unset.
            registerActivityLifecycleCallbacks(XActivityLifecycleCallbacks())
            appContext = applicationContext
            mAppViewModelStore = ViewModelStore()
            InitializeHelper.init(this)
        }
    }


    /**
     * Throws UninitializedPropertyAccessException outside the main process, because the store is
     * never created there.
     */
    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    /**
     * Coil calls this when it builds its shared loader, which uses crossfade and its own
     * OkHttpClient.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .crossfade(true)
            .okHttpClient { OkHttpClient.Builder().build() }
            .build()
    }

    private fun getProcessName(context: Context): String {
        val am =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses =
            am.runningAppProcesses ?: return ""
        // Matches this process by pid; a null list or no named match yields "", so the
        // main-process check fails.
        for (processInfo in runningProcesses) {
            if (processInfo.pid == Process.myPid() && !TextUtils.isEmpty(processInfo.processName)) {
                return processInfo.processName
            }
        }
        return ""
    }

}
