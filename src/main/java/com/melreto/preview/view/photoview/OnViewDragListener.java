package com.melreto.preview.view.photoview;

/**
 * Receives each movement step of a drag as separate x and y changes.
 */
public interface OnViewDragListener {

    /**
     * Callback for when the photo is dragged.
     *
     * @param dx - change in x position
     * @param dy - change in y position
     */
    void onDrag(float dx, float dy);
}
