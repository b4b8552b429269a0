/*
 * The view model used by both debug activities; its preLoad loads nothing.
 */
package com.melreto.main.asingle

import android.app.Application

import com.melreto.base.mvvm.BaseVM

class DebugVM(application: Application) : BaseVM(application) {

    override fun preLoad(showLoad: Boolean?) {}
}
