package com.melreto.dialogx.interfaces;

import android.view.View;

/**
 * Return true to keep the dialog open.
 */
public interface OnDialogClickListener<D> {
    boolean onClick(D dialog, View v);
}
