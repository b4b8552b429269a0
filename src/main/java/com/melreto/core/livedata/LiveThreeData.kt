/*
 * Keeps three values as one ThreeData in LiveData. It sets the value directly on the main thread
 * and uses postValue from other threads.
 */
package com.melreto.core.livedata

import androidx.lifecycle.MutableLiveData
import com.melreto.core.thread.ThreadManager
import com.melreto.core.warrper.ThreeData

open class LiveThreeData<T, S, U> : MutableLiveData<ThreeData<T, S, U>>() {

    open fun notifyValue(data: ThreeData<T, S, U>) {
        if (ThreadManager.getInstance().isInMainThread) {
            value = data
        } else {
            // postValue applies later on the main thread, so t, s or u read right afterwards may
            // still return the old values.
            postValue(data)
        }
    }

    open fun notifyValue(t: T, s: S, u: U) {
        if (ThreadManager.getInstance().isInMainThread) {
            value = ThreeData(t, s, u)
        } else {
            postValue(ThreeData(t, s, u))
        }
    }

    /**
     * Null until a first value arrives.
     */
    val t: T?
        get() = value?.t
    val s: S?
        get() = value?.s
    val u: U?
        get() = value?.u
}
