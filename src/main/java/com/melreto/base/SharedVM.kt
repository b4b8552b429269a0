/*
 * Relays app-wide events between screens through UnPeekMutableLiveData fields, each exposed
 * read-only as LiveData and set by its own method. Setters assign value directly, so callers
 * should be on the main thread.
 */
package com.melreto.base

import android.app.Application
import androidx.lifecycle.LiveData
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.livedata.UnPeekMutableLiveData

/*
 * Description:共享的一个VM
 */
class SharedVM(application: Application) : BaseVM(application) {


    private val _showPubPager = UnPeekMutableLiveData<Boolean>()
    val showPubPagerLiveData: LiveData<Boolean>
        get() = _showPubPager


    private val _changeStudyPeople = UnPeekMutableLiveData<Int>()
    val changeStudyPeople: LiveData<Int>
        get() = _changeStudyPeople



    fun showPushPager(open:Boolean) {
        _showPubPager.value = open
    }


    fun notifyStudyPeople(position: Int) {
        _changeStudyPeople.value = position
    }



    /**
     * Left empty because this VM loads nothing; it only relays values.
     */
    override fun preLoad(showLoad: Boolean?) {
    }


    private val _canScrollLiveData = UnPeekMutableLiveData<Boolean>()
    val canScrollLiveData: LiveData<Boolean>
        get() = _canScrollLiveData

    /**
     * The flag is passed through as given; observers decide how it affects scrolling.
     */
    fun notifyCanScroll(requestDisallowInterceptTouchEvent: Boolean) {
        _canScrollLiveData.value=requestDisallowInterceptTouchEvent
    }


}
