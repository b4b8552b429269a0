/*
 * Builds an android.resource Uri for a resource id from its package, type and entry names.
 */
package com.melreto.im.rongcloud.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

/**
 * Small helpers of the IM kit.
 */
public class BHRongUtils {

    /** The android.resource:// address of a drawable. */
    public static Uri getUriFromDrawableRes(Context context, int id) {
        return new Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(context.getResources().getResourcePackageName(id))
                .appendPath(context.getResources().getResourceTypeName(id))
                .appendPath(context.getResources().getResourceEntryName(id))
                .build();
    }
}
