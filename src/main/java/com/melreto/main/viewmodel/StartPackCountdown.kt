/*
 * Publishes the remaining time to a target time once per second until the difference reaches "0"
 * or the scope stops.
 */
package com.melreto.main.viewmodel

import com.melreto.base.utils.date.DateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun HomeVM.startPackCountdown(scope: CoroutineScope, time: String) {
    try {
        while (true) {
            // A cancelled scope ends the loop before the next value is published.
            if (!scope.isActive) break
            val diff = DateUtils.diffCountDown(time)
            when (diff) {
                "0" -> {
                    // "0" is published before the loop ends.
                    _packCountDownLiveData.setValue("0")
                    break
                }
                else -> _packCountDownLiveData.setValue(diff)
            }
            delay(1000)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Any exception also cancels the view model's job, if one is set.
        job?.cancel()
    }
}
