/*
 * Callback for a tap on a view at the given x and y.
 */
package com.melreto.preview.view.photoview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
