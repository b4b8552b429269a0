package com.melreto.onkeylogin.config;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.util.DisplayMetrics;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * Base of the one-key login page styles: holds the activity, the SDK helper and the screen size in dp.
 */
public abstract class BaseUIConfig {
    protected Activity mActivity;
    protected PhoneNumberAuthHelper mAuthHelper;
    protected int mScreenWidthDp;
    protected int mScreenHeightDp;

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mActivity = activity;
        mAuthHelper = authHelper;
    }

    public static BaseUIConfig init(Activity activity, PhoneNumberAuthHelper authHelper) {
        return new FullPortConfig(activity, authHelper);
    }

    public abstract void configAuthPage();

    /**
     * Screen size in dp as the auth page will see it: the long side is the height in portrait,
     * the width in landscape.
     */
    protected void updateScreenSize(int authPageScreenOrientation) {
        DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
        int w = (int) (dm.widthPixels / dm.density);
        int h = (int) (dm.heightPixels / dm.density);
        int orientation = authPageScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND
                ? mActivity.getRequestedOrientation() : authPageScreenOrientation;
        boolean landscape = orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
        mScreenWidthDp = landscape ? Math.max(w, h) : Math.min(w, h);
        mScreenHeightDp = landscape ? Math.min(w, h) : Math.max(w, h);
    }
}
