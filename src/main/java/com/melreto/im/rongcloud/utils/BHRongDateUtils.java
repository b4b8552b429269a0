/*
 * Formats a message timestamp by comparing its calendar year and day-of-year with now and with one
 * day ago, then picking a pattern that is formatted in Locale.CHINA.
 */
package com.melreto.im.rongcloud.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times as the conversation list and message list show them.
 */
public class BHRongDateUtils {

    /** Today "HH:mm", yesterday "昨天 HH:mm", this year "MM-dd HH:mm", earlier "yyyy-MM-dd". */
    public static String getConversationFormatDate(long time, Context context) {
        // Zero or negative times give an empty string rather than a 1970 date.
        if (time <= 0) return "";
        Calendar now = Calendar.getInstance(), then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        boolean isYesterday = yesterday.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
        String pattern;
        // The yesterday check overrides the year check: on 1 January, a time from 31 December
        // differs in year but still shows as yesterday.
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR) && !isYesterday) {
            pattern = "yyyy-MM-dd";
        } else if (now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "HH:mm";
        } else if (isYesterday) {
            pattern = "昨天 HH:mm";
        } else {
            pattern = "MM-dd HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
