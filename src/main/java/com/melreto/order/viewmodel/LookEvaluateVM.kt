/*
 * Loads the existing evaluation of one order and can open the detail page of the evaluated
 * service. init stores the order id and starts preLoad, which fetches the comments and publishes
 * them through serviceCommentResult. commotityDTO reads the commodity of the first comment, so
 * goToServiceDetail sends a null id until that load has delivered a non-empty list.
 */
package com.melreto.order.viewmodel

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.data.net.main.MainCommonRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.ui.activity.navigation
import com.melreto.entity.main.comment.ServiceCommentDTO

class LookEvaluateVM(application: Application) : BaseVM(application) {

    var _orderId: String? = ""
        private set

    private val _serviceCommentResult = MutableLiveData<List<ServiceCommentDTO>>()
    val serviceCommentResult: LiveData<List<ServiceCommentDTO>> = _serviceCommentResult

    /**
     * Recomputed from the latest LiveData value on every read; an unloaded or empty list yields
     * null.
     */
    val commotityDTO: ServiceCommentDTO.Commodity?
        get() {
            return _serviceCommentResult.value?.firstOrNull()?.commodity
        }

    fun init(orderId: String?) {
        _orderId = orderId
        preLoad()
    }

    override fun preLoad(showLoad: Boolean?) {
        showLoading()
        launch(false, {
            // A null order id is sent as an empty string, so the request still goes out.
            val response = MainCommonRepository.findComment(_orderId.orEmpty())
            handleRequest(response, {
                hideLoading()
                _serviceCommentResult.value = it.data
            })
        })
    }

    fun goToServiceDetail(activity: FragmentActivity?) {
        ARouter.getInstance()
            .build("/main/serviceDetail")
            .withString("id", commotityDTO?.commodityId)
            .withInt("preSource", 1)
            .navigation(activity) {
            }

    }
}
