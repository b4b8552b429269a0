/*
 * Clips everything the children draw to a rounded rectangle with a 6dp corner radius that matches
 * the view's current size.
 */
package com.melreto.im.rongcloud.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame of a picture-like message, with rounded corners.
 */
public class BHRCMessageFrameLayout extends FrameLayout {
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public BHRCMessageFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The path is rebuilt on each draw so it follows size changes; only the children's drawing
        // is clipped, not this view's own background.
        float r = 6 * getResources().getDisplayMetrics().density;
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, r, r, Path.Direction.CW);
        // save and restore limit the clip to the children of this draw pass.
        canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
