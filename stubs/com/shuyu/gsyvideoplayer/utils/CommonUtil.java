// Stand-in for GSYVideoPlayer's CommonUtil: formats a time in milliseconds as m:ss or h:mm:ss.
package com.shuyu.gsyvideoplayer.utils;

import java.util.Locale;

public class CommonUtil {
    public static String stringForTime(long timeMs) {
        long s = Math.max(0, timeMs) / 1000, h = s / 3600, m = s / 60 % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s % 60) : String.format(Locale.US, "%02d:%02d", m, s % 60);
    }
}
