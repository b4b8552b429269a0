/*
 * Declares a view model whose preload does nothing and which adds no behavior.
 */
package com.melreto.order.viewmodel

import android.app.Application

import com.melreto.base.mvvm.BaseVM

class DebugVM(application: Application) : BaseVM(application) {
    override fun preLoad(showLoad: Boolean?) {}
}
