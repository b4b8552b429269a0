/*
 * Holds a deposit amount as text. Its preLoad does nothing.
 */
package com.melreto.mine.viewmodel.provider

import android.app.Application
import com.melreto.base.mvvm.BaseVM

class PaySuccessServiceProviderVM(application: Application) : BaseVM(application) {
    /**
     * 已缴纳的保证金金额
     */
    var price: String? = null

    override fun preLoad(showLoad: Boolean?) {
    }
}
