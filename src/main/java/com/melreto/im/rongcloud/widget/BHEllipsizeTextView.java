package com.melreto.im.rongcloud.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A file name on two lines at most, shortened in the middle so its extension stays visible.
 */
public class BHEllipsizeTextView extends AppCompatTextView {

    public BHEllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(2);
        setEllipsize(TextUtils.TruncateAt.MIDDLE);
    }
}
