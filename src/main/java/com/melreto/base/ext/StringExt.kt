/*
 * String and Int helpers: cutting text at the last occurrence of a character, building a smaller
 * colored span, turning a past timestamp into a relative Chinese phrase, and mapping 1 to 7 to
 * weekday labels.
 */
package com.melreto.base.ext

import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * For example, "a/b/c".removeAfterLast('/') gives "a/b". If the character does not occur, the
 * string is returned unchanged.
 */
fun String.removeAfterLast(c: Char): String {
    val index = this.lastIndexOf(c)
    if (index < 0) {
        return this
    } else {
        return this.substring(0, index)
    }
}

/**
 * Both spans cover the whole of targetStr, at 80% text size. color is a color resource ID resolved
 * against the application context from Utils.getApp().
 */
fun String.handleSpecialStr(
    content: String,
    targetStr: String,
    color: Int
): android.text.SpannableString {
    val spannableString =
        android.text.SpannableString(targetStr)

    spannableString.setSpan(
        android.text.style.RelativeSizeSpan(0.8f),
        0,
        targetStr.length,
        android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    spannableString.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(
                Utils.getApp(),
                color
            )
        ),
        0,
        targetStr.length,
        android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
}

/**
 * timeStr must match "yyyy-MM-dd HH:mm" in the default locale, otherwise the ParseException from
 * parse reaches the caller.
 */
@Throws(ParseException::class)
fun String.minutesAgo(timeStr: String): String {
    val aftercalendar = Calendar.getInstance()
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    val beforetime = dateFormat.parse(timeStr)

    val beforecalendar = Calendar.getInstance()
    beforecalendar.time = beforetime
    // A time in the future gives a negative difference, so every unit is at most 0 and the result
    // is "刚刚".
    val diffMillis = aftercalendar.timeInMillis - beforecalendar.timeInMillis
    // minutes, hours and days are whole units, and a month counts as 30 days. For example, 90
    // minutes gives hours = 1, so "1 小时前".
    val minutes = diffMillis / (1000 * 60)
    val hours = minutes / 60
    val days = hours / 24
    val months = days / 30
    val years = months / 12
    // The largest non-zero unit wins; for example, 45 days gives months = 1 and so "1 个月前".
    return when {
        years > 0 -> {
            "$years 年前"
        }
        months > 0 -> {
            "$months 个月前"
        }
        days > 0 -> {
            "$days 天前"
        }
        hours > 0 -> {
            "$hours 小时前"
        }
        minutes > 0 -> {
            "$minutes 分钟前"
        }
        else -> {
            "刚刚"
        }
    }
}

/**
 * 1 maps to Monday and 7 to Sunday, and any other value gives an empty string. This differs from
 * Calendar.DAY_OF_WEEK, where 1 is Sunday.
 */
fun Int.getWeekChinse(): String {
    return when (this) {
        1 -> "周一"
        2 -> "周二"
        3 -> "周三"
        4 -> "周四"
        5 -> "周五"
        6 -> "周六"
        7 -> "周日"
        else -> ""
    }
}
