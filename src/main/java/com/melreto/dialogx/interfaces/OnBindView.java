package com.melreto.dialogx.interfaces;

import android.view.View;

/**
 * The dialog's own layout, bound once it is inflated.
 */
public abstract class OnBindView<D> {

    private final int layoutResId;

    public OnBindView(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public abstract void onBind(D dialog, View v);
}
