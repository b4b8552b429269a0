package com.melreto.core.livedata

import androidx.lifecycle.MutableLiveData
import com.melreto.core.thread.ThreadManager
import com.melreto.core.warrper.DoubleData

open class LiveDoubleData<T, S> : MutableLiveData<DoubleData<T, S>>() {

    open fun notifyValue(data: DoubleData<T, S>) {
        if (ThreadManager.getInstance().isInMainThread) {
            value = data
        } else {
            postValue(data)
        }
    }

    open fun notifyValue(t: T, s: S) = notifyValue(DoubleData(t, s))

    /**
     * Sends a new s with the current t; does nothing before a first value is set.
     */
    open fun notifyValueS(s: S) {
        value?.let { notifyValue(it.t, s) }
    }

    val t: T?
        get() = value?.t
    val s: S?
        get() = value?.s
}
