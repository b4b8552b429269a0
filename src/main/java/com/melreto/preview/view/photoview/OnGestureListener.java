/*
 * Receives gesture results: drag deltas, fling start and velocity, and scaling around a focus
 * point.
 */
package com.melreto.preview.view.photoview;

interface OnGestureListener {
    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
