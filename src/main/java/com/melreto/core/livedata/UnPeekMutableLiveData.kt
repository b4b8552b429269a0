/*
 * Counts setValue calls. Each observer is wrapped together with the count at the moment it
 * registers, and it passes on only values set after that count.
 */
package com.melreto.core.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * An event LiveData: an observer gets only values set after it started observing, never the one
 * already held when it subscribed.
 */
open class UnPeekMutableLiveData<T> : MutableLiveData<T>() {

    private var version = 0
    private val wrappers = HashMap<Observer<in T>, Observer<in T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        // Falls back to the observer itself when it is given a wrapper rather than an original
        // observer, and drops that wrapper from the map's values.
        val target: Observer<in T> = wrappers.remove(observer) ?: observer.also { wrappers.values.remove(it) }
        super.removeObserver(target)
    }

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    private fun wrap(observer: Observer<in T>): Observer<in T> {
        val start = version
        // Example: a wrapper registered at version 2 ignores a replay of the held value and
        // forwards the next set, which raises version to 3.
        return Observer<T> { if (version > start) observer.onChanged(it) }.also { wrappers[observer] = it }
    }
}
