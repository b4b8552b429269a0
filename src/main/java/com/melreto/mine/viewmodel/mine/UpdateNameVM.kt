/*
 * View model for the name-update screen; it holds no state, and preLoad does nothing.
 */
package com.melreto.mine.viewmodel.mine

import android.app.Application

import com.melreto.base.mvvm.BaseVM

class UpdateNameVM (application: Application) : BaseVM(application) {
    override fun preLoad(showLoad: Boolean?) {

    }
}
