/*
 * Keeps two matrices. The base matrix fits the drawable, centred, into the view and is recomputed
 * when the drawable or the view size changes; the supplementary matrix holds the user's zoom and
 * pan. Pinching scales between 1 and 3, a double tap toggles between 1 and 2, and scrolling pans
 * only while zoomed. Every change goes through apply, which centres or clamps the image against
 * the view edges before setting the combined matrix. canScrollHorizontally lets a parent pager
 * take the swipe once the zoomed image has reached its edge.
 */
package com.melreto.preview.view.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that zooms with pinch and double tap and pans while zoomed; taps and long presses reach its listeners.
 */
public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private Matrix baseMatrix;
    private Matrix suppMatrix;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        baseMatrix = new Matrix();
        suppMatrix = new Matrix();
        // setImageMatrix only takes effect with the MATRIX scale type.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                // The factor is clamped so the resulting scale stays between 1 and MAX_SCALE: at
                // scale 2.5 a factor of 1.5 becomes 1.2, which gives 3.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Scroll distances point against the finger's movement, hence the negation. An
                // unzoomed scroll is consumed without moving the image.
                if (getScale() > 1f) {
                    suppMatrix.postTranslate(-distanceX, -distanceY);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A zoomed image snaps back to fit. An unzoomed one zooms to 2 around the tapped
                // point, and apply then pulls it back to the edges if needed.
                if (getScale() > 1f) {
                    suppMatrix.reset();
                } else {
                    suppMatrix.setScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A single tap reaches the click listener only once it can no longer become a
                // double tap.
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
        // At this point the view has no size, so the base matrix gets set later, from setFrame.
        resetMatrix();
    }

    /** Zoom relative to the fitted image; 1 when not zoomed. */
    public float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        // Reading the x scale is enough because every scale applied in this class is uniform.
        return values[Matrix.MSCALE_X];
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new drawable drops any zoom and is refitted.
        resetMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // Refits only when the frame actually changed, so layout passes at the same size keep the
        // current zoom.
        if (changed) resetMatrix();
        return changed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event, while taps, scrolls and double taps are ignored
        // during a pinch. Returning true keeps the whole gesture coming to this view.
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        RectF rect = displayRect();
        if (rect == null) return false;
        // Uses a half-pixel margin: scrolling toward the left is possible only while the left edge
        // is more than 0.5 px off-screen, so a left of -0.3 does not count.
        return direction < 0 ? rect.left < -0.5f : rect.right > getWidth() + 0.5f;
    }

    private void resetMatrix() {
        // Guards calls that arrive before the constructor has created the matrices.
        if (baseMatrix == null) return;
        Drawable d = getDrawable();
        suppMatrix.reset();
        // With no drawable, or before layout, the previous base matrix is kept.
        if (d != null && getWidth() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    private RectF displayRect() {
        Drawable d = getDrawable();
        if (d == null || baseMatrix == null) return null;
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        Matrix m = new Matrix(baseMatrix);
        m.postConcat(suppMatrix);
        m.mapRect(rect);
        return rect;
    }

    /** Keeps the image inside the view (centred where smaller), then draws it. */
    private void apply() {
        RectF rect = displayRect();
        if (rect != null) {
            float w = getWidth();
            float h = getHeight();
            // On each axis an image smaller than the view is centred, and a larger one is pulled
            // back so no gap shows at either edge. For a 1000 px wide view and a 1500 px wide
            // image whose left edge is at 100, dx is -100.
            float dx = rect.width() <= w ? (w - rect.width()) / 2 - rect.left : rect.left > 0 ? -rect.left : rect.right < w ? w - rect.right : 0;
            float dy = rect.height() <= h ? (h - rect.height()) / 2 - rect.top : rect.top > 0 ? -rect.top : rect.bottom < h ? h - rect.bottom : 0;
            suppMatrix.postTranslate(dx, dy);
        }
        Matrix m = new Matrix(baseMatrix);
        m.postConcat(suppMatrix);
        setImageMatrix(m);
    }
}
