/*
 * Builds one child fragment per order tab, each given a status code, and signals through
 * pageLoadLiveData once the list is ready; the status passed to initData is stored separately.
 */
package com.melreto.order.viewmodel.order

import android.app.Application

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melreto.base.mvvm.BaseVM
import com.melreto.order.ui.fragment.OrderChildFra

class OrderRootVM(application: Application)
    : BaseVM(application) {
    var _orderStatus: String? = "0"
        private set
    val _tabs: ArrayList<String> =
        arrayListOf<String>("全部", "待付款", "服务中", "待确认", "待评价")
    val _fragments:ArrayList<Fragment> = ArrayList();

    private val _pageLoadLiveData = MutableLiveData<Boolean>()
    val pageLoadLiveData:LiveData<Boolean> = _pageLoadLiveData

    fun initData(orderStatus: String?) {
        _orderStatus = orderStatus
        _tabs.forEachIndexed { index, s ->
            val statusCode = if (index == 4) (index + 2) else index
            _fragments.add(OrderChildFra.newInstance(statusCode.toString()))
        }
        _pageLoadLiveData.value = true
    }

    override fun preLoad(showLoad: Boolean?) {

    }
}
