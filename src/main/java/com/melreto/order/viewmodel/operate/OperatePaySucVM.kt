/*
 * Holds an order id, price and order type that only initData can set, since their setters are
 * private; callers read them back afterwards, and preLoad loads nothing.
 */
package com.melreto.order.viewmodel.operate

import android.app.Application

import com.melreto.base.mvvm.BaseVM

class OperatePaySucVM(application: Application)
    : BaseVM(application) {


    var _orderId: String? = null
        private set
    var _price: String? = null
        private set
    var _orderType: String? = null
        private set



    fun initData(orderId: String?, price: String?, orderType: String?) {
        _orderId = orderId
        _price = price
        _orderType = orderType
    }

    override fun preLoad(showLoad: Boolean?) {

    }
}
