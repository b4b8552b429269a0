/*
 * Search parent ViewModel whose preLoad is an empty override.
 */
package com.melreto.main.viewmodel.search.v10

import android.app.Application

import com.melreto.base.mvvm.BaseVM

class SearchParentVM(application: Application) : BaseVM(application) {


    override fun preLoad(showLoad: Boolean?) {
    }
}
