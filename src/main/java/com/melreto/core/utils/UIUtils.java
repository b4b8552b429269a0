package com.melreto.core.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.TouchDelegate;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

public class UIUtils {

    public static int dip2px(int dp) {
        return dip2px((float) dp);
    }

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(int sp) {
        return sp2px((float) sp);
    }

    public static int sp2px(float sp) {
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * The drawable comes back with bounds set to its intrinsic size, ready for setCompoundDrawables.
     */
    public static Drawable getDrawable(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    /**
     * Y of the view's top edge on screen.
     */
    public static int getScroollY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    /**
     * Focuses the view after the delay; an EditText gets its cursor at the end.
     */
    public static void focusDelay(View view, long delayMillis) {
        if (view == null) return;
        view.postDelayed(() -> {
            view.requestFocus();
            if (view instanceof EditText) {
                EditText editText = (EditText) view;
                editText.setSelection(editText.getText().length());
            }
        }, delayMillis);
    }

    /**
     * Grows the view's touch area by size dp on every side, through its parent's TouchDelegate.
     */
    public static void expandTouchArea(View view, String size) {
        View parent = (View) view.getParent();
        if (parent == null) return;
        int px = dip2px(Float.parseFloat(size));
        parent.post(() -> {
            Rect rect = new Rect();
            view.getHitRect(rect);
            rect.inset(-px, -px);
            parent.setTouchDelegate(new TouchDelegate(rect, view));
        });
    }

    /**
     * Lets a non-fullscreen window lay out into the display cutout on its short edges (Android 9+).
     */
    public static void setNotFullScreenWindowLayoutInDisplayCutout(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }
}
