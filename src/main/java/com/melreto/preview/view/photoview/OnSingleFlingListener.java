/*
 * Callback for a fling between two motion events, with its velocities, returning a boolean.
 */
package com.melreto.preview.view.photoview;

import android.view.MotionEvent;

public interface OnSingleFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
