/*
 * Shares a page index between screens: notifySwithPage sets it and observers of switchPageLiveData
 * react to it. preLoad is empty, so nothing is fetched.
 */
package com.melreto.main.viewmodel.category

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melreto.base.mvvm.BaseVM

class CateGoryShareVM(app: Application) : BaseVM(app) {

    private val _switchPageLiveData = MutableLiveData<Int>()
    val switchPageLiveData: LiveData<Int> = _switchPageLiveData

    fun notifySwithPage(page: Int) {
        _switchPageLiveData.value = page
    }

    override fun preLoad(showFull: Boolean?) {
    }

}
