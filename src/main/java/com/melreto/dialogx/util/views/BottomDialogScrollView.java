/*
 * Plain ScrollView subclass with only the two standard constructors, so layouts can refer to it by
 * its own type.
 */
package com.melreto.dialogx.util.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scrolling body of the bottom dialog layouts.
 */
public class BottomDialogScrollView extends ScrollView {

    public BottomDialogScrollView(Context context) {
        super(context);
    }

    public BottomDialogScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
