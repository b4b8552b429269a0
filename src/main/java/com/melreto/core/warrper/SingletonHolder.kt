package com.melreto.core.warrper

/**
 * Used for classed that needs to pass extra parameters to be initialized. If no extra parameters are needed
 * consider make it a normal kotlin object.
 * @param constructor a function which takes 1 paramter as extra information for initialization and return an instance.
 */
open class SingletonHolder<out T,in A>(private val constructor: (A)->T) {

    @Volatile private var instance: T? = null

    /**
     * Only the first call's arg is used; later calls return the existing instance and ignore their
     * arg.
     */
    fun getInstance(arg: A): T =
            instance?: synchronized(this) {
                // Checked again under the lock so two threads that both saw null build only one
                // instance.
                if (instance == null) {
                    instance = constructor(arg)
                }
                instance!!
            }
}
