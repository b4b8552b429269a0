package com.melreto.widget.dialog;

import android.content.Context;

public class StatusBarUtils {
    /** Status bar height in pixels, 0 when the system does not say. */
    public static int getHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
