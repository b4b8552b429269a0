/*
 * Opens the service-provider application route with a "resubmit" flag set to true, so that screen
 * can start in retry mode after a rejection; preLoad loads nothing.
 */
package com.melreto.mine.viewmodel.provider

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.melreto.base.arouter.RouterManager
import com.melreto.base.mvvm.BaseVM

class ApprovalServiceProviderFailVM(application: Application) : BaseVM(application) {
    /**
     * 重新提交
     */
    fun resubmitApprovalInfo(activity: Activity) {
        val bundle = Bundle()
        bundle.putBoolean("resubmit", true) //重新提交
        RouterManager.navigation(activity, "/mine/serviceProvider", bundle)
    }

    override fun preLoad(showLoad: Boolean?) {

    }
}
