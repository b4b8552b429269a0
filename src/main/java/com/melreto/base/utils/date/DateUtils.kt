/*
 * Parses and formats dates for display: string-to-Date parsing, padded clock strings, Chinese
 * relative-time and countdown labels, and day strings from epoch milliseconds. Three
 * SimpleDateFormat instances held on the object back the fixed-pattern helpers, while friendlyTime
 * and parseStrTime2Date use the format the caller passes. Parse failures print a stack trace and
 * return null, "Unknown" or "0" instead of throwing. friendlyTime builds on parseStrTime2Date and
 * weekCount, and secToTime builds on unitFormat.
 */
package com.melreto.base.utils.date

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * These formats use the default locale and time zone. They are held on the object, so every
     * caller shares them, and reassigning one changes each method that uses it.
     */
    var formatDateY_M_H_M_S = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
        Locale.getDefault())
    var formatDateYMHMS = SimpleDateFormat("yyyy/MM/dd HH:mm:ss",
        Locale.getDefault())
    var formatDateY_M_D = SimpleDateFormat("yyyy-MM-dd",
        Locale.getDefault())

    /**
     * 获取当前日期和当前时间
     */
    fun getFormatDateYMHMS_2(): String {
        return formatDateYMHMS.format(Date())
    }

    /**
     * A null argument returns null before parsing, and text that does not match "yyyy/MM/dd
     * HH:mm:ss" also gives null.
     */
    fun parseFormatDateYMHMS(datetime: String?): Date? {
        val date: Date?
        try {
            date = formatDateYMHMS.parse(datetime ?: return null)
        } catch (e: ParseException) {
            e.printStackTrace()
            return null
        }
        return date
    }


    /**
     * Pads 0..9 to two digits, e.g. 7 -> "07"; other values are written unchanged, e.g. 123 ->
     * "123" or -5 -> "-5".
     */
    fun unitFormat(i: Int): String {
        var retStr: String? = null
        if (i in 0..9) retStr = "0" + Integer.toString(i) else retStr = "" + i
        return retStr
    }

    /**
     * Converts seconds to "mm:ss" below an hour and to "hh:mm:ss" otherwise; zero or negative
     * input gives "00:00".
     */
    fun secToTime(time: Int): String {
        var retStr = "00:00"
        if (time <= 0) return retStr
        val minute = time / 60
        // E.g. 125 gives "02:05"; 3725 gives hour 1, minute 2, second 5 and "01:02:05".
        if (minute < 60) {
            val second = time % 60
            retStr = unitFormat(minute) + ":" + unitFormat(second)
        } else {
            val hour = minute / 60
            // Results are capped at "99:59:59" from 360000 seconds (100 hours) up.
            if (hour > 99) return "99:59:59"
            val minute = minute % 60
            val second = time - hour * 3600 - minute * 60
            retStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second)
        }
        return retStr
    }

    /**
     * 将字符串转为日期
     */
    fun parseStrTime2Date(datetime: String, format: SimpleDateFormat): Date? {
        var date: Date? = null
        try {
            date = format.parse(datetime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return date
    }


    fun friendlyTime(sdate: String, format: SimpleDateFormat): String {
        val time: Date? = parseStrTime2Date(sdate, format) ?: return "Unknown"

        val cal = Calendar.getInstance()

        // 判断是否是同一天
        val curDate = format.format(cal.time)
        val paramDate = format.format(time)
        // The instants match only if they render the same in the caller's pattern, so a pattern
        // with time fields matches less than a whole day.
        if (curDate == paramDate) {
            // Whole hours are floored; under an hour minutes are shown, at least 1, e.g. 30
            // seconds ago gives "1分钟前".
            val hour = ((cal.timeInMillis - time!!.time) / 3600000).toInt()
            if (hour == 0)
                return Math.max((cal.timeInMillis - time!!.time) / 60000, 1).toString() + "分钟前"
            else
                return hour.toString() + "小时前"
        }

        // Day numbers come from dividing epoch milliseconds, so days start at UTC midnight, not
        // local midnight.
        val paramDay = time!!.time / 86400000
        val curDay = cal.timeInMillis / 86400000
        val day = (curDay - paramDay).toInt()

        var ftime = ""
        if (day == 0) {
            val hour = ((cal.timeInMillis - time!!.time) / 3600000).toInt()
            if (hour == 0)
                ftime = Math.max((cal.timeInMillis - time!!.time) / 60000, 1).toString() + "分钟"
            else
                ftime = hour.toString() + "小时"
            return ftime + "前"
        } else if (day in 1..6) {
            ftime = "${day}天"
            return ftime + "前"
        } else if (day in 7..30) {
            ftime = "${weekCount(day)}周"
            return ftime + "前"
        } else if (day < 365) {
            ftime = "月"
            return ftime + "前"
        } else if (day >= 365) {
            ftime = "年"
            return ftime + "前"
        }

        return ""
    }

    /**
     * 获取周整数数
     */
    private fun weekCount(day: Int): Int {
        val i = (day / 7).toDouble()

        if (i <= 1) {
            return 1
        } else if (i > 1) {
            return if (day % 7 > 0) {
                (i + 1).toInt()
            } else i.toInt()
        }
        return 1
    }

    /**
     * format yyyy-MM-dd
     */
    @JvmStatic
    fun parseLongToYMDTime(timeInMillis: Long): String {
        // The string uses the default time zone of formatDateY_M_D.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        return formatDateY_M_D.format(calendar.time)
    }


    /**
     * 时间格式化
     * @param timeStr 格式 "yyyy/MM/dd HH:mm"
     * @param hasSecond 是否需要倒计时到秒级别 true：精确到秒级别 false:精确到分级别
     * @return String
     */
    @JvmStatic
    fun diffCountDown(timeStr:String, hasSecond:Boolean? = true):String{
        var diff:Long
        var days:Long
        var hours:Long
        var minutes:Long
        var seconds:Long
        var countDown = "0"
        // The target is parsed in the default zone. A target at or before now, or text that fails
        // to parse, gives "0", and a null hasSecond acts like false.
        val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm")
        try{
            val time:Date = dateFormat.parse(timeStr)
            val curDate = Date()
            diff = time.time-curDate.time
            if(diff<=0) return countDown
            // E.g. diff 90061000 ms splits into 1 day, 1 hour, 1 minute and 1 second, giving "1天
            // 01:01:01" with seconds or "1天01时01分" without.
            days = diff / (1000 * 60 * 60 * 24)
            hours = (diff-days*(1000 * 60 * 60 * 24))/(1000*60*60)
            minutes = (diff-days*(1000 * 60 * 60 * 24)-hours*(1000*60*60))/(1000*60)
            seconds = (diff/1000)%60
            countDown = if(days<1){
                when {
                    hasSecond==true-> String.format("%02d:%02d:%02d", hours, minutes, seconds)
                    // Under an hour only minutes are shown, e.g. 5 -> "5分"; with hours it reads
                    // like "02时05分".
                    hours<1L->{//小于1小时
                        when {
                            minutes<1->"0分"//[0,1)
                            minutes in 1..9->String.format("%d分", minutes)
                            else->String.format("%02d分", minutes)
                        }
                    }
                    else -> {
                        String.format("%02d时%02d分", hours, minutes)
                    }
                }
            }else{
                if(hasSecond==true){
                    String.format("%d天 %02d:%02d:%02d", days, hours, minutes, seconds)
                }else{
                    String.format("%d天%02d时%02d分", days,hours, minutes)
                }
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
        return countDown
    }
}
