/*
 * An abstract Fragment base that ties a ViewBinding, a BaseVM ViewModel, a LoadSir state overlay,
 * a progress dialog, EventBus and a connectivity broadcast receiver into one fixed setup sequence.
 * onCreateView drives it: it builds the binding, does the optional EventBus and receiver
 * registration, wraps a content view with LoadSir, creates the ViewModel, subscribes to the
 * ViewModel's UI events, then calls the subclass hooks for data, views, listeners and LiveData.
 * ViewModel events and exceptions become toasts, dialog changes or LoadSir state switches through
 * the show methods. Teardown is split: EventBus, the dialog and pending posts are cleared in
 * onDestroyView, and the receiver in onDetach.
 */
package com.melreto.base.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.melreto.base.BHApp
import com.melreto.base.R
import com.melreto.base.loadsir.EmptyCallback
import com.melreto.base.loadsir.EmptySearchCallback
import com.melreto.base.loadsir.EmptyWithChildCallback
import com.melreto.base.loadsir.ErrorCallback
import com.melreto.base.loadsir.LoadingCallback
import com.melreto.base.loadsir.NetErrorCallback
import com.melreto.base.loadsir.NetWorkDisableCallback
import com.melreto.base.loadsir.NetWorkNormalCallback
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.receiver.NetWorkReceiverWithFra
import com.melreto.base.ui.dialog.LoadProgressDialog
import com.melreto.core.utils.UIUtils
import com.melreto.core.utils.Util
import com.melreto.loadsir.callback.Callback
import com.melreto.loadsir.core.LoadService
import com.melreto.loadsir.core.LoadSir
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.talnono.toaster.Toaster
import com.blankj.utilcode.util.LogUtils
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.greenrobot.eventbus.EventBus

/**
 * V is the binding type returned by initViewBinding. VM must extend BaseVM because uc, exception,
 * errorResponse, showError, showNetError and showToast are read from it.
 */
abstract class BaseMVVMFra<V : ViewBinding, VM : BaseVM> : Fragment() {

    /**
     * Set once in onAttach and never cleared here. The activity-scope and application-scope
     * ViewModel getters dereference it with !!, so they throw if called before attachment.
     */
    protected var mActivity: AppCompatActivity? = null

    /**
     * Assigned in onCreateView after the LoadSir registration and before the UI observers are
     * registered. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM
    /**
     * The three providers are created lazily on first use and then cached, so repeated lookups in
     * the same scope reuse one provider.
     */
    private var mFragmentProvider: ViewModelProvider? = null
    private var mActivityProvider: ViewModelProvider? = null
    private var mApplicationProvider: ViewModelProvider? = null
    /**
     * Stays null unless setLayoutContentID returns a non-zero id. While it is null, every show
     * method that goes through it does nothing.
     */
    protected var mBaseLoadService: LoadService<Any>? = null

    private var mNetWorkChangeReceiver: NetWorkReceiverWithFra? = null   //网络监听
    /**
     * Bound to the main looper so the delayed network-restored steps run on the UI thread. Its
     * queue is emptied in onDestroyView so no posted step outlives the view.
     */
    private val mReloadHandler = Handler(Looper.getMainLooper())

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = activity as AppCompatActivity
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The order matters. The binding must exist before LoadSir searches mBinding.root for the
     * content id. mViewModel must be assigned before registorUIChangeLiveDataCallBack reads it.
     * The subclass hooks run last, so they see a ready binding, ViewModel and load service.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initBeforeViewCreated()
        mBinding = initViewBinding()
        if (isRegisterEventBus()) {
            // Registration here is paired with unregistration in onDestroyView, and both check
            // isRegisterEventBus.
            EventBus.getDefault().register(this)
        }
        if (isRegisterNetReceiver()) {
            //注册网络监听广播
            registerNetChangeReceiver()
        }
        initAfterViewCreated()

        // A return value of 0 means no LoadSir overlay is wanted.
        if (setLayoutContentID() != 0) {
            // LoadSir wraps the found ViewGroup, and the lambda forwards its reload callback, with
            // the View it supplies, to onReLoad. The result is cast without a check to
            // LoadService<Any>, which is why the method suppresses UNCHECKED_CAST.
            mBaseLoadService = LoadSir.getDefault()
                .register(mBinding.root.findViewById<ViewGroup>(setLayoutContentID())) {
                    LogUtils.e("onReload。。。")
                    this@BaseMVVMFra.onReLoad(it)
                } as LoadService<Any>?
        }

        mViewModel = initViewModel()


        registorUIChangeLiveDataCallBack()
        setUpData()
        setUpView()
        setUpListener()
        observableLiveData()
        return mBinding.root
    }

    protected fun initBeforeViewCreated() {

    }

    protected fun initAfterViewCreated() {

    }

    /***************************************
     * ***************公共开始*****************
     ***************************************/

    /**
     * 获取【自己】ViewModel(Fragment内)为scope
     */
    fun <T : ViewModel> getFragmentScopeViewModel(modelClass: Class<T>): T {
        // The provider is keyed on this fragment, so the ViewModels it returns share the
        // fragment's ViewModelStore.
        if (mFragmentProvider == null) {
            mFragmentProvider = ViewModelProvider(this)
        }
        return mFragmentProvider!!.get(modelClass)
    }

    protected fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T {
        if (mActivityProvider == null) {
            // mActivity!! throws NullPointerException if this is called before onAttach.
            mActivityProvider = ViewModelProvider(mActivity!!)
        }
        return mActivityProvider!!.get(modelClass)
    }

    protected fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        if (mApplicationProvider == null) {
            // BHApp serves as the ViewModelStoreOwner, so these ViewModels are shared across every
            // activity and fragment that asks through this path. AndroidViewModelFactory allows
            // AndroidViewModel subclasses that take an Application.
            mApplicationProvider = ViewModelProvider(
                mActivity!!.applicationContext as BHApp,
                getApplicationFactory(mActivity!!)
            )
        }
        return mApplicationProvider!!.get(modelClass)
    }

    /**
     * 获取Application作用域的Factory
     */
    private fun getApplicationFactory(activity: Activity): ViewModelProvider.Factory {
        // This call only validates the fragment. It throws IllegalStateException when the fragment
        // is detached, and its result is not used.
        checkActivity(this)
        val application: Application = checkApplication(activity)
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    private fun checkApplication(activity: Activity?): Application {
        // A null activity or application turns into an IllegalStateException instead of a later
        // NullPointerException.
        return activity?.application
            ?: throw IllegalStateException(
                "Your activity/fragment is not yet attached to "
                        + "Application. You can't request ViewModel before onCreate call."
            )
    }

    private fun checkActivity(fragment: Fragment) {
        fragment.activity
            ?: throw IllegalStateException(
                "Can't create ViewModelProvider for detached fragment"
            )
    }

    /***************************************
     * ****************公共结束*****************
     ***************************************/

    /**
     * 获取VM实例
     */
    protected abstract fun initViewModel(): VM

    /**具体子类必须重写的设置ViewBinding方法，在onCreateView中最早初始化。*/
    protected abstract fun initViewBinding():V

    /**订阅LiveData*/
    protected open fun observableLiveData() {

    }

    /**数据、视图、监听的具体初始化，依次在onCreateView中调用。*/
    protected abstract fun setUpData()
    protected abstract fun setUpView()
    protected abstract fun setUpListener()


    //recyclerView间隔线
    protected fun getDecoration(
        height: Float, paddingLeft: Int, paddingRight: Int, lineColor: Int,
        fristLine: Boolean, lastLine: Boolean
    ): RecyclerViewLinearItemDecoration {
        // lineColor is a color resource id that ContextCompat resolves. height and both paddings
        // are dp values that UIUtils.dip2px converts to pixels. requireContext throws if the
        // fragment is not attached.
        return RecyclerViewLinearItemDecoration.Builder(requireContext())
            .color(ContextCompat.getColor(requireContext(), lineColor))
            .thickness(UIUtils.dip2px(height))
            .paddingStart(UIUtils.dip2px(paddingLeft))
            .paddingEnd(UIUtils.dip2px(paddingRight))
            .firstLineVisible(fristLine)
            .lastLineVisible(lastLine)
            .create()
    }

    /*****************************
     * 提供基础弹窗等方法
     *****************************/

    fun showToast(msg: String?) {
        Toaster.show(msg)
    }

    fun showToastShort(msg: String?) {
        Toaster.showShort(msg)
    }

    /**
     * 显示加载中
     */
    fun showLoad() {
        // Like the other show methods, this does nothing when mBaseLoadService is null.
        mBaseLoadService?.showCallback(LoadingCallback::class.java)
    }

    /**
     * 显示空布局
     */
    fun showEmptyDefault() {
        mBaseLoadService?.showCallback(EmptyCallback::class.java)
    }

    /**
     * 显示空布局(带子控件)
     */
    fun showEmptyWithChild() {
        mBaseLoadService?.showCallback(EmptyWithChildCallback::class.java)
    }

    /**
     * 显示空布局，动态设置提示文字
     */
    fun showEmpty(string: String?) {
        // With an empty string nothing happens, not even a state switch. showEmptyBySearch, by
        // contrast, always switches state.
        if (!Util.isEmpty(string)) {
            // setCallBack edits the tvTip view inside the EmptyCallback layout, then the returned
            // service is told to show that layout.
            mBaseLoadService?.setCallBack(
                EmptyCallback::class.java
            ) { context, view ->
                val tvTip =
                    view.findViewById<AppCompatTextView>(R.id.tvTip)
                tvTip.text = string
            }?.showCallback(EmptyCallback::class.java)
        }
    }

    fun showEmptyBySearch(string: String?) {
        // The tip text is only rewritten for a non-empty string. Otherwise the search-empty layout
        // is shown with whatever text it already holds.
        if (!Util.isEmpty(string)) {
            mBaseLoadService?.setCallBack(
                EmptySearchCallback::class.java
            ) { context: Context, view: View ->
                val tvTip =
                    view.findViewById<AppCompatTextView>(R.id.tvTip)
                tvTip.text = string
                LogUtils.e(tvTip.text.toString())
            }
        }
        mBaseLoadService?.showCallback(EmptySearchCallback::class.java)
    }

    fun showEmptyBySearch() {
        mBaseLoadService?.showCallback(EmptySearchCallback::class.java)
    }

    /**
     * 显示空布局，动态设置提示文字和图标
     */
    fun showEmptyAndPic(string: String?, pic: Int) {
        // There is no emptiness check here. A null string sets the tip text to null, and pic must
        // be a drawable resource id.
        mBaseLoadService?.setCallBack(
            EmptyCallback::class.java
        ) { context, view ->
            val tvTip =
                view.findViewById<AppCompatTextView>(R.id.tvTip)
            val ivIcon = view.findViewById<AppCompatImageView>(R.id.ivIcon)
            tvTip.text = string
            ivIcon.setImageResource(pic)
        }?.showCallback(EmptyCallback::class.java)
    }

    /**
     * 显示加载成功(显示原有内容)
     */
    fun showContent() {
        // This removes any callback layout and shows the wrapped content again.
        mBaseLoadService?.showSuccess()
    }

    /**
     * 显示异常
     */
    fun showError() {
        mBaseLoadService?.showCallback(ErrorCallback::class.java)
    }

    /**
     * 显示请求接口错误
     */
    fun showNetError() {
        mBaseLoadService?.showCallback(NetErrorCallback::class.java)
    }

    /**
     * 显示无网络
     */
    fun showNetWorkDisable() {
        if (mBaseLoadService != null) {
            // A loading or request-error screen is kept as it is, so a connectivity drop does not
            // hide an error or a load in progress. Any other state switches to the
            // network-disabled layout.
            val currentShowStatus: Class<out Callback> = mBaseLoadService!!.currentCallback
            if (currentShowStatus == NetErrorCallback::class.java ||
                currentShowStatus == LoadingCallback::class.java
            ) {
                //如果当接口是异常情况使不见有网时不处理按钮
            } else {
                mBaseLoadService?.showCallback(NetWorkDisableCallback::class.java)
            }
        }
    }

    /**
     * 恢复网络
     */
    fun showNetWorkNormal() {
        if (mBaseLoadService != null) {
            // The service is captured in a local so the delayed lambda uses this instance.
            val loadSir = mBaseLoadService!!
            val currentShowStatus: Class<out Callback> = loadSir.currentCallback
            if (currentShowStatus == NetErrorCallback::class.java ||
                currentShowStatus == LoadingCallback::class.java
            ) {
                //如果当接口是异常情况使不见有网时不处理按钮
            } else {
                //延时2秒
                mReloadHandler.postDelayed(
                    {
                        loadSir.showCallback(
                            NetWorkNormalCallback::class.java
                        )
                    }, 2000
                )
                //延时3秒
                mReloadHandler.postDelayed({ this@BaseMVVMFra.onReLoad(null) }, 3000)
            }
        }
    }

    /**
     * 子网布局切换重新加载后回调
     */
    protected open fun onReLoad(view: View?) {

    }

    /*
    * 是否监测网络变化
    * */
    protected open fun isRegisterNetReceiver(): Boolean = false

    /**
     * The network receiver is not released here but in onDetach, so it outlives the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        hideLoadDialog()
        // A null token removes every pending post, including both delayed network-restored steps.
        mReloadHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 是否监测BaseViewModel中的消息
     */
    protected open fun isRegisterUIChange(): Boolean = true

    /**
     * 监听BaseViewModel中的UI事件
     */

    protected fun registorUIChangeLiveDataCallBack() {
        // Returning false skips all of these observers, including the exception and errorResponse
        // handlers.
        if (!isRegisterUIChange()) {
            return
        }
        //加载对话框显示
        mViewModel.uc?.showLoadingEvent?.observe(viewLifecycleOwner) { s ->
            showProgress(s)
        }
        //加载对话框消失
        mViewModel.uc?.hideLoadingEvent?.observe(viewLifecycleOwner) { hideProgress() }

        /////Toast弹窗显示
        mViewModel.uc?.showToastEvent?.observe(viewLifecycleOwner) { msg -> showToast(msg) }
        //显示异常
        mViewModel.uc?.showErrorEvent?.observe(viewLifecycleOwner) { showError() }
        //显示异常(接口请求)
        mViewModel.uc?.showNetErrorEvent?.observe(viewLifecycleOwner) { showNetError() }
        //全屏加载中
        mViewModel.uc?.showFullLoadingEvent?.observe(viewLifecycleOwner) { showLoad() }
        //全屏内容展示
        mViewModel.uc?.hideFullLoadingEvent?.observe(viewLifecycleOwner) { showContent() }
        // requestError runs first, so the progress dialog is hidden before any toast or state
        // change. isFullTip == true treats null as false. For example, a SocketTimeoutException
        // with isFullTip null produces the timeout toast. A ConnectException with isFullTip true
        // calls mViewModel.showError(). Any other exception with isFullTip false only logs.
        mViewModel.exception.observe(viewLifecycleOwner) {
            requestError(it.exception.message)
            LogUtils.e("发生异常错误", Log.getStackTraceString(it.exception))
            when (it.exception) {
                is SocketTimeoutException -> {
                    if (it.isFullTip == true) {
                        mViewModel.showNetError()
                    } else {
                        mViewModel.showToast("哎呀，网络开小差去了...重试")
                    }
                }
                is ConnectException, is UnknownHostException -> {
                    if (it.isFullTip == true) {
                        mViewModel.showError()
                    } else {
                        mViewModel.showToast("哎呀，系统开小差去了...请稍后重试")
                    }
                }
                else -> {
                    if (it.isFullTip == true) {
                        mViewModel.showError()
                    }
                }

            }
        }

        // A response with a null message still calls requestError(null), which hides the dialog,
        // but no toast is shown.
        mViewModel.errorResponse.observe(viewLifecycleOwner) {
            requestError(it?.message)
            it?.message?.let { msg -> mViewModel.showToast(msg) }
        }

    }

    /**
     * The default only hides the progress dialog. An override that skips super leaves the dialog
     * on screen after an error.
     */
    open fun requestError(msg: String? = null) {
        hideProgress()
    }

    /**
     * This is checked in both onCreateView and onDestroyView, so it must return the same value
     * each time.
     */
    protected open fun isRegisterEventBus(): Boolean {
        return false
    }

    lateinit var mBinding: V

    /*****************************
     *  提供基础弹窗管理方法
     * ***************************/

    /** 加载进度Dialog*/
    private var mHud  : LoadProgressDialog? = null

    /**
     * 显示加载框
     */
    fun showProgress() {
        showLoadDialog()
    }

    /**
     * 显示加载框
     *
     * @param msg 显示信息
     */
    fun showProgress(msg: String?) {
        showLoadDialog(msg)
    }

    /**
     * 显示加载框
     *
     * @param closable true表示点击外部区域可以关闭；
     */
    fun showProgress(closable: Boolean) {
        showLoadDialog(closable)
    }

    /**
     * 显示加载框
     *
     * @param msg      显示信息
     * @param cancel "true表示点击区域"
     */
    fun showProgress(msg: String, cancel: Boolean) {
        showLoadDialog(msg, cancel)
    }

    /**
     * 加载框消失
     */
    fun hideProgress() {
        hideLoadDialog()
    }

    /**
     * 显示加载对话框
     */
    private fun showLoadDialog() {
        // By default a touch outside the dialog does not close it. Only the closable and cancel
        // overloads change that.
        initHud()
        mHud?.setCanceledOnTouchOutside(false)
        mHud?.show()

    }

    /**
     * 显示加载对话框
     *
     * @param msg 文案
     */
    private fun showLoadDialog(msg: String?) {
        initHud(msg)
        mHud?.setCanceledOnTouchOutside(false)
        mHud?.show()

    }

    /**
     * 显示加载对话框
     *
     * @param cancel "true表示点击区域"
     */
    private fun showLoadDialog(cancel: Boolean) {
        initHud()
        mHud?.setCanceledOnTouchOutside(cancel)
        mHud?.show()
    }

    /**
     * 显示加载对话框
     *
     * @param msg      文案
     * @param cancel "true表示点击区域"
     */
    private fun showLoadDialog(msg: String, cancel: Boolean) {
        initHud(msg)
        mHud?.setCanceledOnTouchOutside(cancel)
        mHud?.show()
    }

    /**
     * 隐藏加载对话框
     */
    private fun hideLoadDialog() {
        // The dialog is dismissed only if it is showing, and the field is always cleared, so the
        // next show builds a new dialog. With no dialog present, this just leaves mHud null.
        if (mHud != null) {
            if (mHud!!.isShowing) {
                mHud?.dismiss()
            }
        }
        mHud = null
    }

    private fun initHud() {
        hideLoadDialog()
        // requireActivity throws IllegalStateException if the fragment is detached.
        mHud = LoadProgressDialog(requireActivity(), "加载中...")
    }


    private fun initHud(msg: String?) {
        hideLoadDialog()
        // A null message is passed through to the dialog as it is.
        mHud = LoadProgressDialog(requireActivity(), msg)
    }

    /***********************网络监测开始********************************************/
    open fun onNetworkStatus(isWork: Boolean) {

    }

    private fun registerNetChangeReceiver() {
        // Because the receiver is kept until onDetach, a view created again after onDestroyView
        // returns here without registering twice.
        if (mNetWorkChangeReceiver != null) {
            return
        }
        // A failure to register is logged under BaseMVVMAc.TAG and then ignored, so view creation
        // goes on.
        try {
            mNetWorkChangeReceiver = NetWorkReceiverWithFra(this)
            val intentFilter = IntentFilter()
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            requireActivity().registerReceiver(mNetWorkChangeReceiver, intentFilter) //注册
        } catch (e: Exception) {
            Log.e(BaseMVVMAc.TAG, "registerNetChangeReceiver: 注册网络改变广播发生异常")
            e.printStackTrace()
        }
    }

    /**
     * Unregistration is paired with registerNetChangeReceiver. Clearing the field lets a later
     * registration happen.
     */
    override fun onDetach() {
        super.onDetach()
        if (mNetWorkChangeReceiver != null) {
            requireActivity().unregisterReceiver(mNetWorkChangeReceiver)
            mNetWorkChangeReceiver = null
        }
    }

    /**
     * 设置Loadsir需要替换的主题内容Id，在mBinding的根view中查找
     */
    protected open fun setLayoutContentID(): Int = 0

    /***********************网络监测结束********************************************/
}
