package com.melreto.preview.view.photoview;

import android.widget.ImageView;

/**
 * Counterpart to OnPhotoTapListener, for taps that land outside the Drawable.
 */
public interface OnOutsidePhotoTapListener {

    /**
     * The outside of the photo has been tapped
     *
     * @param imageView The ImageView  the Matrix is displaying
     */
    void onOutsidePhotoTap(ImageView imageView);
}
