/*
 * Starts a coroutine with only the standard-library API: a suspend lambda that returns 5 runs with
 * a hand-written continuation, which logs the result when the lambda completes.
 */
package com.melreto.login.asingle

import com.blankj.utilcode.util.LogUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

object TestCoroutine {
    fun runOnCallingThread() {
        // This lambda never suspends, so resumeWith runs on the calling thread before
        // startCoroutine returns.
        suspend {
            5
        }.startCoroutine(
            object : Continuation<Int> {
                override val context: CoroutineContext
                    get() = EmptyCoroutineContext
                override fun resumeWith(result: Result<Int>) {
                    // On success this logs true and "5"; a failure would log false and "null".
                    LogUtils.e(result.isSuccess, result.getOrNull().toString())
                }
            }
        )
    }
}
