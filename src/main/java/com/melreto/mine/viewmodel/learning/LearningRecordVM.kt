/*
 * Keeps an id set through initData and, on preLoad, publishes a fixed four-item list to
 * listResult; nothing in this class reads _cid.
 */
package com.melreto.mine.viewmodel.learning

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melreto.base.mvvm.BaseVM

class LearningRecordVM  (
    application: Application
): BaseVM(application) {

    private val _listResult = MutableLiveData<List<String>>()
    val listResult = _listResult as LiveData<List<String>>

    var _cid: String? = null

    fun initData(cid: String?) {
        this._cid =cid
    }

    /**
     * Sets the value synchronously, so this must run on the main thread, as LiveData.setValue
     * requires.
     */
    override fun preLoad(showLoad: Boolean?) {
        if (showLoad == true) {
            showFullLoading()
        }
        // Placeholder entries until a real data source is loaded
        _listResult.value = arrayListOf("", "", "", "")
        hideFullLoading()
    }
}
