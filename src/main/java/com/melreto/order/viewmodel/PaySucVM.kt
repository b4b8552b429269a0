/*
 * A BaseVM whose preLoad loads nothing and which keeps no state of its own.
 */
package com.melreto.order.viewmodel

import android.app.Application
import com.melreto.base.mvvm.BaseVM

class PaySucVM(application: Application) : BaseVM(application) {

    override fun preLoad(showLoad: Boolean?) {
    }
}
