/*
 * Turns a "yyyy-MM-dd HH:mm" time string into a relative "days, hours or minutes ago" label,
 * measured against the current clock.
 */
package com.melreto.entity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * @desc  时间格式化工具
 */
public class TimeUtils {
    /**
     * @desc  分钟前，小时前，天前
     * @param sessionTime 日程时间 日历取消息时间
     */
    public static String minutesAgo(String sessionTime){
        Calendar currentTime = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        Calendar sessionDateTime = Calendar.getInstance();
        try {
            // Unparseable input is returned unchanged, so callers may get the original string back
            // instead of a relative label.
            sessionDateTime.setTime(sdf.parse(sessionTime));
        } catch (ParseException e) {
            e.printStackTrace();
            return sessionTime;
        }
        long diffInMillis = currentTime.getTimeInMillis() - sessionDateTime.getTimeInMillis();
        long diffInSeconds = TimeUnit.MILLISECONDS.toSeconds(diffInMillis);
        // Each unit is truncated from the one before, and the largest non-zero unit wins: 150
        // minutes gives hours 2 and days 0, so the result is "2 小时前". A difference under a minute
        // stays "刚刚", and so does a future time, whose difference is negative.
        long diffInMinutes = diffInSeconds / 60;
        long diffInHours = diffInMinutes / 60;
        long diffInDays = diffInHours / 24;
        String resStr = "刚刚";
        if (diffInDays>0){
            resStr = diffInDays+" 天前";
        }else{
            if (diffInHours>0){
                resStr = diffInHours+" 小时前";
            }else{
                if (diffInMinutes>0){
                    resStr = diffInMinutes+" 分钟前";
                }
            }
        }
        return resStr;
    }
}
