/*
 * Builds the six order-list tabs, pairing each title with an OrderStatusFra created for its status
 * code; initData stores the given status and then triggers this build.
 */
package com.melreto.order.viewmodel

import android.app.Application
import androidx.fragment.app.Fragment
import com.melreto.base.mvvm.BaseVM
import com.melreto.order.ui.fragment.OrderStatusFra

class OrderVM(application: Application) : BaseVM(application) {

    var mStatus: String? = "0"
        private set
    val mTitles = arrayListOf("全部", "待付款", "服务中", "待确认", "待评价", "已取消")
    val fraList = mutableListOf<Fragment>()

    fun initData(status: String?) {
        mStatus = status

        preLoad()
    }

    override fun preLoad(showLoad: Boolean?) {
        // Each call appends to fraList; tab indices 0 to 5 give the status strings "0", "1", "2",
        // "3", "6", "5".
        for (index in 0 until mTitles.size) {
            var orderStatus = index
            // the fifth tab maps to status 6
            if (orderStatus == 4) orderStatus += 2
            fraList.add(OrderStatusFra.newInstance(orderStatus.toString()))
        }
    }
}
