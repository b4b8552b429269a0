/*
 * Base ViewModel that turns UI requests (loading dialogs, full-screen loading, toasts, error and
 * network-error screens) into LiveData events on one UIChangeLiveData holder, which an observing
 * view layer reacts to. Most of these methods write the value directly when called on the main
 * thread and use postValue from other threads. attachFloat forwards this model's loading and toast
 * events to another model. enter and leave send requests through ViewEventRepository. onCleared
 * releases the holder, after which every uc?-guarded call does nothing; subclasses supply preLoad.
 */
package com.melreto.base.mvvm

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.net.common.ViewEventRepository
import com.melreto.base.ext.ExceptionEx
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.core.event.ResultEvent
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.main.body.EntryRequestBody
import com.melreto.entity.main.body.LeaveRequestBody

abstract class BaseVM(application: Application) : AndroidViewModel(application) {

    /**
     * Runs while the field is still null, so getUC builds the holder, stores it and returns that
     * same instance.
     */
    var uc: UIChangeLiveData? = getUC()
    var appContext: Context? = application.applicationContext
    var requestActionLiveData: MutableLiveData<ResultEvent<Any>> = MutableLiveData()
    val exception: MutableLiveData<ExceptionEx> = MutableLiveData()
    val errorResponse: MutableLiveData<ApiResponse<*>> = MutableLiveData()

    /**
     * 为浮层使用
     */
    open fun <T : BaseVM> attachFloat(vm: T, lifecycleOwner: LifecycleOwner) {
        // Both holders must exist; each observer lives only as long as lifecycleOwner and
        // re-raises the event on vm.
        if (uc == null || vm.uc == null) {
            return
        }
        uc?.let {
            it.showLoadingEvent.observe(lifecycleOwner) { titile ->
                vm.showLoading(titile)
            }

            it.hideLoadingEvent.observe(lifecycleOwner) {
                vm.hideLoading()
            }

            it.showToastEvent.observe(lifecycleOwner) { msg ->
                vm.showToast(msg)
            }
        }
    }

    open fun showContent() {
        // setValue is only allowed on the main thread; postValue from other threads delivers later
        // on the main thread, and only the last posted value before delivery is seen.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Ends full-screen loading through the same event that hideFullLoading fires.
            uc?.hideFullLoadingEvent?.value = null
        } else {
            uc?.hideFullLoadingEvent?.postValue(null)
        }
    }

    open fun showLoading() {
        showLoading("加载中...")
    }

    open fun showLoading(title: String?) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            uc?.showLoadingEvent?.value = title
        } else {
            uc?.showLoadingEvent?.postValue(title)
        }
    }

    open fun postShowLoading() {
        postShowLoading("加载中...")
    }

    /**
     * Always posts, even on the main thread, so delivery is deferred to a later main-thread turn.
     */
    open fun postShowLoading(title: String?) {
        uc?.showLoadingEvent?.postValue(title)
    }

    open fun showFullLoading() {
        showFullLoading("加载中...")
    }

    open fun showFullLoading(tip: String?) {
        uc?.let {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                it.showFullLoadingEvent.value = tip
            } else {
                it.showFullLoadingEvent.postValue(tip)
            }
        }
    }

    open fun hideFullLoading() {
        uc?.let { stats ->
            if (Looper.getMainLooper() == Looper.myLooper()) {
                stats.hideFullLoadingEvent.value = null
            } else {
                stats.hideFullLoadingEvent.postValue(null)
            }
        }
    }

    open fun postHideLoading() {
        uc?.hideLoadingEvent?.postValue(null)
    }

    open fun hideLoading() {
        uc?.let { it ->
            if (Looper.getMainLooper() == Looper.myLooper()) {
                it.hideLoadingEvent.value = null
            } else {
                it.hideLoadingEvent.postValue(null)
            }
        }
    }

    open fun showToast(msg: String?) {
        // Clears any loading indicator before the toast appears.
        hideLoading()
        uc?.let { it ->
            if (Looper.getMainLooper() == Looper.myLooper()) {
                it.showToastEvent.value = msg
            } else {
                it.showToastEvent.postValue(msg)
            }
        }
    }

    fun getUC(): UIChangeLiveData {
        if (uc == null) {
            // Double-checked lock on the class object, so it is shared by every BaseVM instance.
            synchronized(UIChangeLiveData::class.java) {
                if (uc == null) {
                    // The apply block only reads each event property once while the holder is
                    // built.
                    uc = UIChangeLiveData().apply {
                        showLoadingEvent
                        hideLoadingEvent
                        showToastEvent
                        showErrorEvent
                        showNetErrorEvent
                        showFullLoadingEvent
                        hideFullLoadingEvent
                    }
                }
            }
        }
        return uc!!
    }

    open fun showError() {
        hideLoading()
        uc?.let {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // These events carry no payload, so the background path posts null.
                it.showErrorEvent.call()
            } else {
                it.showErrorEvent.postValue(null)
            }
        }
    }

    open fun showNetError() {
        hideLoading()
        uc?.let {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                it.showNetErrorEvent.call()
            } else {
                it.showNetErrorEvent.postValue(null)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing and then nulling the holder makes later UI calls silent no-ops instead of
        // touching a cleared holder.
        uc?.clear()
        uc = null
    }

    fun postPageViewInvilidate(requestActionLiveData: MutableLiveData<ResultEvent<Any>>) {
        // Writes the given LiveData, not this class's field of the same name, with setValue, so it
        // must run on the main thread.
        requestActionLiveData.value = ResultEvent(MagicConstants.PAGE_INVILIDATE, true, "")
    }

    fun enter(body: EntryRequestBody) {
        // The second lambda handed to handleRequest hides the loading indicator.
        launch(false, {
            handleRequest(
                ViewEventRepository.enter(body),
                {
                    hideLoading()
                })
        })
    }

    fun leave(body: LeaveRequestBody) {
        launch(false, {
            handleRequest(
                ViewEventRepository.leave(body),
                {
                    hideLoading()
                })
        })
    }

    /**
     * True only for MagicConstants.INIT_PAGE_NUMBER, e.g. to tell a refresh of the first page from
     * loading more.
     */
    fun isInitPage(page: Int): Boolean {
        return page == MagicConstants.INIT_PAGE_NUMBER
    }

    /**
     * showLoad defaults to false.
     */
    abstract fun preLoad(showLoad: Boolean? = false)
}
