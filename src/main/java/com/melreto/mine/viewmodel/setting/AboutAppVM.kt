/*
 * Opens the "/login/userAgreementAc" route through ARouter with a protocol's type string, and does
 * no preloading.
 */
package com.melreto.mine.viewmodel.setting

import android.app.Application

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.ui.activity.navigation
import com.melreto.entity.enums.ProtocolType

class AboutAppVM(application: Application) : BaseVM(application) {

    override fun preLoad(showLoad: Boolean?) { }

    fun gotoAgreement(activity: FragmentActivity, type: ProtocolType) {
        // The path and the "type" extra key must match what the target page registers and reads,
        // or the navigation or its argument is lost.
        ARouter.getInstance().build("/login/userAgreementAc")
            .withString("type", type.type)
            .navigation(activity) {
            }
    }
}
