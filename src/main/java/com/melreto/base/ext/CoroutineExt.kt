/*
 * Launches a coroutine in the receiver scope that counts down from second, calling the suspend
 * callback once per step, and returns the Job so callers can cancel it.
 */
package com.melreto.base.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun CoroutineScope.countDown(
    second: Int,
    unitMills: Long,
    unitBlock: suspend (second: Int) -> Unit
): Job = this.launch {
    // With second = 3, unitBlock receives 3, 2, 1, 0 and the Job finishes about four units of
    // delay later.
    var total = second
    //如果传了 秒数 为负数，直接返回
    if (total < 0) return@launch

    //一开始就执行一次 unitBlock
    unitBlock(total)

    //开始倒计时
    total--
    while (total >= 0) {
        //每隔一个单位时间 执行一次 unitBlock
        delay(unitMills)
        unitBlock(total)
        total--
    }
    //最后一次执行后仍等待一个单位时间
    delay(unitMills)
}
