/*
 * Wraps the page's existing view; when a view is given, getRootView returns it instead of
 * inflating the 0 layout id.
 */
package com.melreto.loadsir.callback;

import android.content.Context;
import android.view.View;

/**
 * The page's own content.
 */
public class SuccessCallback extends Callback {

    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }
}
