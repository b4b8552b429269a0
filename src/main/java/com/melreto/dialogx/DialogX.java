/*
 * Records the most recently created or resumed activity through application lifecycle callbacks,
 * so code that has no activity of its own can fetch it.
 */
package com.melreto.dialogx;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.melreto.dialogx.interfaces.BaseDialog;

import java.lang.ref.WeakReference;

/**
 * Entry point: tracks the activity that dialogs shown without one attach to.
 */
public class DialogX {

    /** VIEW adds the dialog to the activity's own view tree, WINDOW to a window of its own over it. */
    public enum IMPL_MODE {
        VIEW, WINDOW
    }

    /**
     * The weak reference lets a finished activity be collected instead of being kept alive here.
     */
    private static WeakReference<Activity> topActivity;

    /**
     * Nothing is recorded until this is called once with any context of the app.
     */
    public static void init(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Creation and resume both overwrite the reference, so the latest one wins; pause
                // and stop leave it alone, so the activity returned may no longer be in front.
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Each destroyed activity is passed to BaseDialog.forget.
                BaseDialog.forget(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static Activity getTopActivity() {
        // Null before init has been called or once the recorded activity has been collected.
        return topActivity == null ? null : topActivity.get();
    }
}
