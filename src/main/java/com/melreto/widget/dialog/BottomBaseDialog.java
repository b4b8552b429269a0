/*
 * Changes only where and how the dialog appears. gravity() returns BOTTOM, which the base onCreate
 * reads, and once that has run the window gets the system input-method animation for sliding in
 * and out.
 */
package com.melreto.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

/**
 * BaseDialog that spans the screen width at the bottom and slides up.
 */
public abstract class BottomBaseDialog<T extends BottomBaseDialog<T>> extends BaseDialog<T> {
    public BottomBaseDialog(Context context) {
        super(context);
    }

    @Override
    protected int gravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);
    }
}
