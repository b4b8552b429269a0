package com.melreto.core.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * Makes room for a transparent status bar above a title bar.
 */
public class StatusBarUtils {

    public static int getHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * For a title bar of fixed height: it grows by the status bar height and its content moves down.
     */
    public static void toolbarCompat(View toolbar) {
        int h = getHeight(toolbar.getContext());
        ViewGroup.LayoutParams lp = toolbar.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += h;
            toolbar.setLayoutParams(lp);
        }
        addTopPadding(toolbar, h);
    }

    /**
     * For a wrap_content title bar: only the top padding grows.
     */
    public static void toolbarCompatWarp(View toolbar) {
        addTopPadding(toolbar, getHeight(toolbar.getContext()));
    }

    private static void addTopPadding(View view, int h) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + h, view.getPaddingRight(), view.getPaddingBottom());
    }
}
