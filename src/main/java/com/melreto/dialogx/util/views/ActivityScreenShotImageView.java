package com.melreto.dialogx.util.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image of the activity behind the full-screen dialog layouts.
 */
public class ActivityScreenShotImageView extends ImageView {

    public ActivityScreenShotImageView(Context context) {
        super(context);
    }

    public ActivityScreenShotImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
