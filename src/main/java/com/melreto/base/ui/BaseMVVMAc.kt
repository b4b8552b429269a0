package com.melreto.base.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.BHApp
import com.melreto.base.R
import com.melreto.base.loadsir.EmptyCallback
import com.melreto.base.loadsir.EmptySearchCallback
import com.melreto.base.loadsir.ErrorCallback
import com.melreto.base.loadsir.LoadingCallback
import com.melreto.base.loadsir.NetErrorCallback
import com.melreto.base.loadsir.NetWorkDisableCallback
import com.melreto.base.loadsir.NetWorkNormalCallback
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.receiver.NetWorkStateWithAcBR
import com.melreto.base.ui.dialog.LoadProgressDialog
import com.melreto.core.utils.UIUtils
import com.melreto.core.utils.Util
import com.melreto.loadsir.callback.Callback
import com.melreto.loadsir.core.LoadService
import com.melreto.loadsir.core.LoadSir
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.talnono.toaster.Toaster
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.noober.background.BackgroundFactory
import com.umeng.analytics.MobclickAgent

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import me.jessyan.autosize.AutoSizeConfig

import org.greenrobot.eventbus.EventBus

/**
 *
 *  init
 *      mBinding
 *      mViewModel
 *  onCreate
 *      checkSaveInstance
 *      setStatusBar
 *      setUpData
 *      setUpToolbar
 *      setUpView
 *      setUpListener
 *      registerUIChangeLiveDataCallback
 *      observableLiveData  --> not contain registerUIChangeLiveDataCallback
 */
abstract class BaseMVVMAc<V : ViewBinding, VM : BaseVM> : AppCompatActivity() {

    companion object {
        val TAG = "BaseMVVMAc"
    }

    lateinit var mBinding: V
    lateinit var mViewModel: VM

    private var mNetWorkChangeReceiver: NetWorkStateWithAcBR? = null

    private var mAutoInputFocus = false  //是否自动获取输入焦点
    private var mEditText: AppCompatEditText? = null
    protected var mIsHidden = false

    /**  多视图切换  */
    protected var mBaseLoadService: LoadService<*>? = null
    private var mHud: LoadProgressDialog? = null

    //AppBarLayout
    protected var mAppBarLayout: AppBarLayout? = null

    //Toolbar
    protected var mToolbar: Toolbar? = null
    protected var mToolbarTitleCommon: LinearLayout? = null
    protected var ivToolbarRightMoreToTextLeft: AppCompatImageButton? = null
    protected var mToolBarTitle: AppCompatTextView? = null
    protected var mToolBarRight: AppCompatTextView? = null
    protected var mToolBarRightMore: AppCompatTextView? = null
    protected var mToolBarRightImageView: AppCompatImageButton? = null
    protected var mToolBarRightImageViewMore: AppCompatImageButton? = null

    protected var hasShowNetworkFailed = false
    private val mReloadHandler = Handler(Looper.getMainLooper())
    private val mReloadRunnable = Runnable { onReLoad(null) }

    /**
     *
     * init ViewBinding
     * init ViewModel
     */
    protected abstract fun initViewBinding() : V
    protected abstract fun initViewModel() : VM

    override fun onCreate(savedInstanceState: Bundle?) {
        /** 灰度 **/
        openColorGrayMatrix()
        /** init VM*/
        mViewModel = initViewModel()
        /** 能够改变View背景色的Factory class */
        layoutInflater.factory2 = BackgroundFactory()
        UIUtils.setNotFullScreenWindowLayoutInDisplayCutout(window)

        requestedOrientation = initRequestOrientation()
        super.onCreate(savedInstanceState)

        mBinding = initViewBinding()
        setContentView(mBinding.root)
        if (isRegisterEventBus()) EventBus.getDefault().register(this)
        if (setLayoutContentID() != 0) {
            /** 创建用于多视图切换的策略类 */
            val mRoot = mBinding.root.findViewById<ViewGroup>(setLayoutContentID())
            val onReloadListener = Callback.OnReloadListener {
                LogUtils.e("onReload。。。")
                onReLoad(it)
            }
            mBaseLoadService = LoadSir.getDefault().register(mRoot, onReloadListener)
        }

        checkSavedInstance(savedInstanceState)
        if (isRegisterNetReceiver()) registerNetChangeReceiver()

        /** init params, view and listener **/
        setStatusBar()
        setUpData()
        setUpToolbar()
        setUpView()
        setUpListener()
        registerUIChangeLiveDataCallback()
        observableLiveData()
    }

    /** 一些通用弹窗事件注册,如显示加载框，对话框等 */
    private fun registerUIChangeLiveDataCallback() {
        /** 加载对话框显示  */
        mViewModel.uc?.showLoadingEvent?.observe(this, Observer { title: String -> showProgress(title) })
        /** 加载对话框消失  */
        mViewModel.uc?.hideLoadingEvent?.observe(this, Observer { hideProgress() })
        /** 吐司 */
        mViewModel.uc?.showToastEvent?.observe(this, Observer { msg: String? -> showToast(msg) })

        /** 显示错误视图  */
        mViewModel.uc?.showErrorEvent?.observe(this, Observer { showError() })

        /** 类似场景：当出现网络错误或等错误的情况下 显示网络错误视图  */
        mViewModel.uc?.showNetErrorEvent?.observe(this, Observer { showNetError() })

        /** 全屏加载框显示  */
        mViewModel.uc?.showFullLoadingEvent?.observe(this,
            Observer {
                LogUtils.e("showFullLoadingEvent showLoad()")
                showLoad()
            }
        )
        /** 全屏加载框消失 显示view */
        mViewModel.uc?.hideFullLoadingEvent?.observe(this, Observer{ showContent() })
    }

    /**
     * 针对Exception ApiResponse 的处理
     *
     */
    protected open fun observableLiveData() {
        mViewModel.apply {
            exception.observe(this@BaseMVVMAc, Observer {
                LogUtils.e("发生异常错误", Log.getStackTraceString(it.exception), it.exception.message)
                when (it.exception) {
                    is SocketTimeoutException,
                    is UnknownHostException-> {
                        if (it.isFullTip == true) showNetError()
                        else showToast("哎呀，网络开小差去了...重试")}
                    is ConnectException -> {
                        if (it.isFullTip == true) showError()
                        else showToast("哎呀，系统开小差去了...请稍后重试")}
                    else -> {
                        if (it.isFullTip == true) showError()
                        else showToast("请求失败")
                    }
                }
            })

            errorResponse.observe(this@BaseMVVMAc, Observer {
                this@BaseMVVMAc.requestError(it?.message)
                it?.message?.let { msg -> showToast(msg) }
            })
        }
    }

    open fun requestError(msg: String?) {
        hideLoadDialog()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    protected open fun setAutoInputFocus(autoInputFocus: Boolean, editText: AppCompatEditText?) {
        mAutoInputFocus = autoInputFocus
        mEditText = editText
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (mEditText != null && mAutoInputFocus && hasFocus) {
            UIUtils.focusDelay(mEditText, 300)
            KeyboardUtils.showSoftInput(mEditText!!)
        }
    }


    private fun registerNetChangeReceiver() {
        try {
            mNetWorkChangeReceiver = NetWorkStateWithAcBR(this)
            val filter = IntentFilter()
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
            registerReceiver(mNetWorkChangeReceiver, filter)
        } catch (e: Exception) {
            Log.e(TAG, "registerNetChangeReceiver: 注册网络改变广播发生异常")
            e.printStackTrace()
        }
    }

    protected fun <T : View> `$`(id: Int): T? {
        return super.findViewById(id)
    }

    /***************************** 获取多个ViewModel **************************************/
    private var mActivityProvider: ViewModelProvider? = null
    private var mApplicationProvider: ViewModelProvider? = null

    /**
     * 获取当前Activity或者与Activity绑定的ViewModel
     *
     * @param <T>
     * @return
    </T> */
    protected fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T {
        if (mActivityProvider == null) mActivityProvider = ViewModelProvider(this)
        return mActivityProvider!!.get(modelClass)
    }

    /**
     * 获取Application绑定的ViewModel
     *
     * @param modelClass
     * @param <T>
     * @return
    </T> */
    protected fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        if (mApplicationProvider == null) {
            mApplicationProvider = ViewModelProvider(
                applicationContext as BHApp, getAppFactory(
                    this
                )
            )
        }
        return mApplicationProvider!!.get(modelClass)
    }

    private fun getAppFactory(activity: Activity): ViewModelProvider.Factory {
        val application = checkApplication(activity)
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    /**
     * 确保 activity 已关联 Application
     *
     * @param activity activity
     * @return Application
     */
    private fun checkApplication(activity: Activity): Application {
        return activity.application
            ?: throw IllegalStateException(
                "Your activity/fragment is not yet attached to "
                        + "Application. You can't request ViewModel before onCreate call."
            )
    }

    /***************************** 公共属性和方法 **************************************/
    private fun checkSavedInstance(savedInstanceState: Bundle?) {
        /**
         * 当前Activity或上面的activity被系统回收之后在打开被系统回收的activity时候  跳转到主页
         */
        if (savedInstanceState != null) {
            ARouter.getInstance()
                .build("/main/MainAc")
                .navigation()
        }
    }

    protected open fun isRegisterEventBus(): Boolean {
        return false
    }

    /**
     * 判断是否需要自动隐藏软键盘，true:自动隐藏，false:取消自动隐藏
     * 默认是 true
     */
    protected open fun isAutoHideSoft(): Boolean {
        return true
    }

    protected abstract fun setUpData()
    protected abstract fun setUpView()
    protected abstract fun setUpListener()
    protected open fun onReLoad(view: View?) {}

    /**
     * 屏幕横竖屏显示
     * ActivityInfo.SCREEN_ORIENTATION_PORTRAIT  竖屏
     * ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE 横屏
     * ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED  用户当前首选的方向
     * 设置竖屏
     */
    protected fun initRequestOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    /**
     * 在布局或被填充视图前设置多视图切换的view
     */
    protected open fun setLayoutContentID(): Int = 0

    override fun getResources(): Resources {
        AutoSizeConfig.getInstance().isExcludeFontScale = true
        return super.getResources()
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finishAcByRight()
    }

    override fun onDestroy() {
        hideLoadDialog()
        mReloadHandler.removeCallbacks(mReloadRunnable)
        mEditText = null
        if (mNetWorkChangeReceiver != null) {
            mNetWorkChangeReceiver!!.onDestroy()
            unregisterReceiver(mNetWorkChangeReceiver)
            mNetWorkChangeReceiver = null
        }
        if (isRegisterEventBus()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /*************************************** Toolbar *************************************************/
    /**
     *
     * 设置ToolBar相关属性
     *
     */
    protected open fun setUpToolbar() {
        if (`$`<View>(R.id.appbar_layout) != null) {
            mAppBarLayout = `$`(R.id.appbar_layout)
            mToolbar = `$`(R.id.toolbar_sm)
            mToolbarTitleCommon = `$`(R.id.ll_toolbar_common)
            mToolBarTitle = `$`(R.id.toolbar_title)
            mToolBarRight = `$`(R.id.toolbar_right)
            mToolBarRightMore = `$`(R.id.toolbar_right_more)
            mToolBarRightImageView = `$`(R.id.iv_toolbar_right)
            mToolBarRightImageViewMore = `$`(R.id.iv_toolbar_right_more)
            ivToolbarRightMoreToTextLeft = `$`(R.id.iv_toolbar_right_more_to_text_left)
            setSupportActionBar(mToolbar)
            mToolbar?.setNavigationIcon(com.melreto.common.R.drawable.co_ic_left_back_black)
            mToolbar?.title = ""
            mToolbar?.setNavigationOnClickListener { view: View? -> onBackPressed() }
            supportActionBar?.setHomeButtonEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            initToolbar()
        }
    }

    protected open fun initToolbar() {}
    protected fun setAppBarAlpha(alpha: Float) {
        mAppBarLayout!!.alpha = alpha
    }

    fun hideOrShowToolbar() {
        mAppBarLayout!!.animate()
            .translationY(if (mIsHidden) 0f else -mAppBarLayout!!.height.toFloat())
            .setInterpolator(DecelerateInterpolator(2f))
            .start()
        mIsHidden = !mIsHidden
    }

    protected fun setAppbarVisibility(visibility: Int) {
        mAppBarLayout!!.visibility = visibility
    }

    protected fun getDecoration(
        height: Float,
        paddingLeft: Int,
        paddingRight: Int,
        lineColor: Int,
        fristLine: Boolean,
        lastLine: Boolean
    ): RecyclerViewLinearItemDecoration {
        return RecyclerViewLinearItemDecoration.Builder(this)
            .color(ContextCompat.getColor(this, lineColor)).thickness(UIUtils.dip2px(height))
            .paddingStart(UIUtils.dip2px(paddingLeft.toFloat())).paddingEnd(
                UIUtils.dip2px(paddingRight.toFloat())
            ).firstLineVisible(fristLine).lastLineVisible(lastLine).create()
    }

    fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    fun setClickForeground(view: View) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        var attrs = intArrayOf(android.R.attr.selectableItemBackground)
        val a = applicationContext.obtainStyledAttributes(attrs)
        view.foreground = a.getDrawable(0)
        a.recycle()
    }

    fun clearClickForeground(view: View) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        view.foreground = null
    }

    /**************************多布局切换***********************/
    fun showToast(msg: String?) {
        Toaster.show(msg)
    }

    fun showEmptyDefault() {
        mBaseLoadService?.showCallback(EmptyCallback::class.java)
    }

    fun showEmpty(msg: String?) {
        if (!Util.isEmpty(msg)) {
            mBaseLoadService?.setCallBack(EmptyCallback::class.java){ _: Context?, view: View ->
                (view.findViewById<View>(R.id.tvTip) as AppCompatTextView).text = msg
            }
        }
        mBaseLoadService?.showCallback(EmptyCallback::class.java)
    }
    fun showEmptyBySearch(msg: String?) {
        if (!TextUtils.isEmpty(msg)) {
            mBaseLoadService?.setCallBack(
                EmptySearchCallback::class.java
            ) { _: Context?, view: View? -> (view!!.findViewById<View>(R.id.tvTip) as TextView).text =
                msg
            }
        }
        mBaseLoadService?.showCallback(EmptySearchCallback::class.java)
    }
    fun showEmptyBySearch() {
        mBaseLoadService?.showCallback(EmptySearchCallback::class.java)
    }

    fun showEmptyAndPic(msg: String?, drawableId: Int) {
        mBaseLoadService?.setCallBack(EmptyCallback::class.java){ _: Context?, view: View ->
            val tv = view.findViewById<View>(R.id.tvTip) as AppCompatTextView
            val iv = view.findViewById<View>(R.id.ivIcon) as AppCompatImageView
            tv.text = msg
            iv.setImageResource(drawableId)
        }
        mBaseLoadService?.showCallback(EmptyCallback::class.java)
    }

    fun showLoad() {
        LogUtils.e("showLoad()")
        mBaseLoadService?.showCallback(LoadingCallback::class.java)
    }

    fun showContent() {
        mBaseLoadService?.showSuccess()
    }

    fun showError() {
        mBaseLoadService?.showCallback(ErrorCallback::class.java)
    }

    fun showNetError() {
        mBaseLoadService?.showCallback(NetErrorCallback::class.java)
    }

    fun showNetWorkDisable() {
        mBaseLoadService?.takeIf { it.currentCallback != NetErrorCallback::class.java
                && it.currentCallback != LoadingCallback::class.java  }?.apply {
            if (!hasShowNetworkFailed) {
                showCallback(NetWorkDisableCallback::class.java)
                hasShowNetworkFailed = true
            }
        }
    }

    fun showNetWorkNormal() {
        mBaseLoadService?.takeIf { it.currentCallback != NetErrorCallback::class.java
                && it.currentCallback != LoadingCallback::class.java }?.apply {
            if (hasShowNetworkFailed) {
                showCallback(NetWorkNormalCallback::class.java)
                hasShowNetworkFailed = false
                mReloadHandler.postDelayed(mReloadRunnable, 3000)
            }
        }
    }
    /****************************ProgressHUD********************************/

    /**
     * 显示加载提示框
     */
    fun showProgress() {
        showLoadDialog()
    }

    /**
     * 显示加载提示框（设置加载时文字说明）
     *
     * @param hint hint
     */
    fun showProgress(hint: String?) {
        showLoadDialog(hint)
    }

    /**
     * 显示加载提示框（是否支持点击屏幕外区域取消提示框）
     *
     * @param isTouchCanceled isTouchCanceled
     */
    fun showProgress(isTouchCanceled: Boolean) {
        showLoadDialog(isTouchCanceled)
    }

    /**
     * 显示加载提示框（设置加载时文字说明，是否支持点击屏幕外区域取消提示框）
     *
     * @param hint            hint
     * @param isTouchCanceled isTouchCanceled
     */
    fun showProgress(hint: String, isTouchCanceled: Boolean) {
        showLoadDialog(hint, isTouchCanceled)
    }

    /**
     * 隐藏提示框
     */
    fun hideProgress() {
        hideLoadDialog()
    }

    /**
     * 加载提示框
     */
    private fun initHud() {
        hideLoadDialog()
        mHud = LoadProgressDialog(this, "加载中...")
    }

    private fun initHud(hint: String?) {
        hideLoadDialog()
        mHud = LoadProgressDialog(this, hint)
    }

    private fun showLoadDialog() {
        initHud()
        mHud!!.setCanceledOnTouchOutside(false)
        mHud!!.show()
    }

    private fun showLoadDialog(hint: String?) {
        initHud(hint)
        mHud!!.setCanceledOnTouchOutside(false)
        mHud!!.show()
    }

    private fun showLoadDialog(isTouchCanceled: Boolean) {
        initHud()
        mHud!!.setCanceledOnTouchOutside(isTouchCanceled)
        mHud!!.show()
    }

    private fun showLoadDialog(hint: String?, isTouchCanceled: Boolean) {
        initHud(hint)
        mHud!!.setCanceledOnTouchOutside(isTouchCanceled)
        mHud!!.show()
    }

    private fun hideLoadDialog() {
        if (mHud != null && mHud!!.isShowing) mHud!!.dismiss()
        mHud = null
    }



    /************************ 沉浸式状态栏相关 *************************/
    protected fun setStatusBar() {
        if (ImmersionBar.isSupportStatusBarDarkFont()) ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .statusBarColor(com.melreto.common.R.color.white)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            .init()
        else ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .statusBarColor(com.melreto.common.R.color.white)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            .init()
    }


    /********************************* 网络连接变化 ******************************************/
    fun onNetworkStatus(isWork: Boolean){
        if (isRegisterNetReceiver()){
            if (isWork) showNetWorkNormal() else showNetWorkDisable()
        }
    }
    protected open fun isRegisterNetReceiver(): Boolean {
        return false
    }


    /************************ 点击外部自动关闭键盘 ****************************************/
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN && isAutoHideSoft()) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(v!!)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }


    /************************ 滑动 *******************************/
    protected fun finishAcByRight(){
        finish()
        this.overridePendingTransition(0, com.melreto.core.R.anim.right_out_250ms)
    }

    protected fun finishAcByBottom(){
        finish()
        this.overridePendingTransition(0, com.melreto.common.R.anim.co_slide_out_bottom)
    }

    /********************************* 工具函数 ********************************************/
    private fun openColorGrayMatrix(){
    }
}
