package com.talnono.toaster;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * App-wide toasts: callable from any thread, and a new toast replaces the one still showing.
 */
public final class Toaster {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private static Application sApplication;
    private static Toast sToast;

    private Toaster() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    /**
     * Texts longer than 20 characters stay up for the long duration.
     */
    public static void show(CharSequence text) {
        show(text, text != null && text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        ToastParams params = new ToastParams();
        params.text = text;
        params.duration = duration;
        show(params);
    }

    /**
     * Empty texts, and any toast before init, are dropped.
     */
    private static void show(ToastParams params) {
        if (sApplication == null || TextUtils.isEmpty(params.text)) return;
        HANDLER.post(() -> {
            if (sToast != null) sToast.cancel();
            sToast = Toast.makeText(sApplication, params.text, params.duration);
            sToast.show();
        });
    }
}
