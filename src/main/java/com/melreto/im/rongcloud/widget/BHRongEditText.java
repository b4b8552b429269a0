/*
 * An AppCompatEditText that only forwards the layout-inflation constructor and adds no behavior of
 * its own.
 */
package com.melreto.im.rongcloud.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The message input box.
 */
public class BHRongEditText extends AppCompatEditText {

    public BHRongEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
