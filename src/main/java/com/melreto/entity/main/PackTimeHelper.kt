/*
 * Turns a time string into a countdown text measured from the current clock. It returns "0" when
 * parsing fails or when the moment is not in the future.
 */
package com.melreto.entity.main

import java.text.SimpleDateFormat
import java.util.Date

object PackTimeHelper {

    @JvmStatic
    fun diffCountDown(timeStr: String): String {
        var resultCountDown = "0"
        // The input must match this slash-separated year/month/day hour:minute pattern. Otherwise
        // parse throws, the catch below reports it, and "0" is returned.
        val dateFormat = SimpleDateFormat(
            "yyyy/MM/dd HH:mm"
        )
        try {
            val yearDate = dateFormat.parse(timeStr)
            val currentDate = Date()
            val diffTimeMillSecond = yearDate.time - currentDate.time
            if (diffTimeMillSecond > 0) {
                // Under one day, only hours, minutes and seconds are shown, without zero padding.
                // For example, 3,723,000 ms gives 1:2:3.
                resultCountDown = if (diffTimeMillSecond < 24 * 3600 * 1000) {
                    val hour = diffTimeMillSecond / 60 / 60 / 1000 % 24
                    val minutes = diffTimeMillSecond / 60 / 1000 % 60
                    val second = diffTimeMillSecond / 1000 % 60
                    "$hour:$minutes:$second"
                } else {
                    // This is the count of whole days. The hour field below is taken modulo 24 so
                    // those days are not counted again.
                    val day = diffTimeMillSecond / 24 / 60 / 60 / 1000
                    val hour = diffTimeMillSecond / 60 / 60 / 1000 % 24
                    val minutes = diffTimeMillSecond / 60 / 1000 % 60
                    val second = diffTimeMillSecond / 1000 % 60
                    "${day}天 $hour:$minutes:$second"
                }
            } else {
                println("时间已过")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return resultCountDown
    }
}
