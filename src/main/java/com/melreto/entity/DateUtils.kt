/*
 * Parses "yyyy/MM/dd HH:mm" strings with a new SimpleDateFormat on each call, in the default time
 * zone, and compares the result with the current clock. The methods share no state, and each reads
 * the clock once. They answer whether now lies strictly inside a window, whether a time is past or
 * future, and how far away a time is, as whole hours or countdown text. Only diffCountDown catches
 * parse failures; the other methods let ParseException escape to the caller.
 */
package com.melreto.entity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtils {
    /**
     * 计算当前时间到目标时间的小时数
     *
     * @param targetTimeString 目标时间字符串
     * @return 当前时间到目标时间的小时数
     */
    @JvmStatic
    fun calculateHourDifference(targetTimeString: String?): String {
        val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm")
        // Text not matching the pattern throws ParseException rather than returning null, so the
        // "1" fallback covers only a null input or a null result.
        val targetDate = targetTimeString?.let { sdf.parse(it) } ?: return "1"
        // Integer division truncates toward zero, so 90 minutes ahead gives "1", 90 minutes ago
        // gives "-1", and any gap under an hour either way gives "0".
        val currentDate = Date()

        // 计算两个时间的时间戳差值（毫秒）
        val timeDifferenceMillis = targetDate.time - currentDate.time

        // 将毫秒转换为小时
        return (timeDifferenceMillis / (1000 * 60 * 60)).toString()
    }

    /**
     * 判断当前时间是否在某一时间段内并且今天即将结束(24小时内)
     *
     * @param startTimeString 开始时间字符串
     * @param endTimeString   结束时间字符串
     * @return 如果当前时间在给定时间段内返回 true，否则返回 false
     */
    @JvmStatic
    fun isCurrentTimeInRange(startTimeString: String, endTimeString: String): Boolean {
        val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm")
        var startDate = sdf.parse(startTimeString)
        var endDate = sdf.parse(endTimeString)
        if (null == startDate || null == endDate) return false
        val currentDate = Date() // 获取当前系统时间
        // Both bounds are exclusive, so a current time exactly at the start or the end counts as
        // outside.
        if (currentDate.after(startDate) && currentDate.before(endDate)) {
            // The result is true only when the end is less than 24 hours away: 10 hours left gives
            // true, and 30 hours left gives false.
            return endDate.time - currentDate.time < 1000 * 60 * 60 * 24
        }
        return false
    }

    /**
     * 判断当前时间是否在某一时间段内并且开始时间在三天之内
     *
     * @param startTimeString 开始时间字符串
     * @param endTimeString   结束时间字符串
     * @return 如果当前时间在给定时间段内返回 true，否则返回 false
     */
    @JvmStatic
    fun isCurrentTimeInRange3day(startTimeString: String, endTimeString: String): Boolean {
        val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm")
        val startDate = sdf.parse(startTimeString)
        val endDate = sdf.parse(endTimeString)
        if (null == startDate || null == endDate) return false
        val currentDate = Calendar.getInstance().time // 获取当前系统时间
        val startCalendar = Calendar.getInstance()
        startCalendar.time = startDate
        val endCalendar = Calendar.getInstance()
        endCalendar.time = endDate

        // 判断当前时间是否在指定范围内
        val isInRange =
            currentDate.after(startCalendar.time) && currentDate.before(endCalendar.time)

        // 判断开始日期是否在三天之内
        val satrtDaysAgo = Calendar.getInstance()
        // Three calendar days are taken from now and the time of day is kept; a start at exactly
        // that instant is not after it and fails.
        satrtDaysAgo.add(Calendar.DAY_OF_MONTH, -3)
        val isSatrtWithinDays = startCalendar.after(satrtDaysAgo)

        // isInRange already needs the start to be in the past, so only starts within the last
        // three days pass.
        return isInRange && isSatrtWithinDays
    }


    /**
     * 判断当前时间是否在某一时间段内
     *
     * @param startTimeString 开始时间字符串
     * @param endTimeString   结束时间字符串
     * @return 如果当前时间在给定时间段内返回 true，否则返回 false
     */
    @JvmStatic
    fun isCurrentTimeBetween(startTimeString: String, endTimeString: String): Boolean {
        val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm")
        val startDate = sdf.parse(startTimeString)
        val endDate = sdf.parse(endTimeString)
        if (null == startDate || null == endDate) return false
        val currentDate = Date() // 获取当前系统时间
        return currentDate.after(startDate) && currentDate.before(endDate)
    }


    @JvmStatic
    fun isExpiredTime(dateString: String): Boolean {
        val parserDate = SimpleDateFormat("yyyy/MM/dd HH:mm").parse(dateString)
        val currentDate = Date() // 获取当前系统时间
        // A time equal to now is neither expired here nor future in isFutureTime; a string that
        // does not match the pattern throws before the null check.
        return null != parserDate && parserDate.before(currentDate)
    }

    @JvmStatic
    fun isFutureTime(targetTimeString: String): Boolean {
        val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm")
        val targetDate = sdf.parse(targetTimeString)
        val currentDate = Date() // 获取当前系统时间
        return null != targetDate && targetDate.after(currentDate)
    }

    /**
     *  差值倒计时
     * @param timeStr 格式化时间字符串
     * @param hasSecond 是否显示秒
     */
    @JvmStatic
    fun diffCountDown(timeStr: String, hasSecond: Boolean? = true): String {
        // Stays "0" when the target is now or already past, and on any exception, which is printed
        // and then swallowed.
        var diffTimeStr = "0"
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm")
        try {
            val date = format.parse(timeStr)
            val now = Date()
            val diff = date.time - now.time
            if (diff > 0) {
                if (diff < (24 * 3600 * 1000)) {
                    val hour = diff / 3600000 % 24
                    val minute = diff / 60000 % 60
                    val second = diff / 1000 % 60
                    // Only an explicit true shows seconds, and null acts like false; for example,
                    // 2h05m30s left gives "02:05:30" with seconds or "02时05分" without.
                    diffTimeStr = if (hasSecond == true) {
                        String.format("%02d:%02d:%02d", hour, minute, second)
                    } else if (hour < 1) {
                        // Under an hour the minutes are not padded: 5 minutes gives "5分" and less
                        // than a minute gives "0分"; for 10 to 59, %02d prints the same digits.
                        if (minute in 1..9) {
                            String.format("%d分", minute)
                        } else if (minute < 1) {
                            "0分"
                        } else {
                            String.format("%02d分", minute)
                        }
                    } else {
                        String.format("%02d时%02d分", hour, minute)
                    }
                } else {
                    // Whole days are split off first; for example, 1 day 3h 4m left gives "1天
                    // 03:04:00" with seconds or "1天03时04分" without.
                    val day = diff / (24 * 3600 * 1000)
                    val hour = diff / 3600000 % 24
                    val minute = diff / 60000 % 60
                    val second = diff / 1000 % 60
                    diffTimeStr = if (hasSecond == true) {
                        String.format("%d天 %02d:%02d:%02d", day, hour, minute, second)
                    } else {
                        String.format("%d天%02d时%02d分", day, hour, minute)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return diffTimeStr
    }
}
