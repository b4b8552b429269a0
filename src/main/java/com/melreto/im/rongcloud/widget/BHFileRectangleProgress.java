/*
 * Shades a rectangle from the left edge across progress percent of the view's width, and redraws
 * whenever setProgress stores a new clamped value.
 */
package com.melreto.im.rongcloud.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A file message's upload progress: the bubble shaded from the left up to the percent.
 */
public class BHFileRectangleProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public BHFileRectangleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x1A000000);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Float division keeps fractional pixels: a width of 300 and a progress of 40 give a right
        // edge of 120.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
