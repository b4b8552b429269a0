package com.melreto.core.utils;

import android.content.Context;

public class NotificationsUtils {

    /**
     * Opens the system page where the user turns this app's push notifications on or off.
     */
    public static void openPush(Context context) {
        VersionUtils.jumpNotificationSetting(context);
    }
}
