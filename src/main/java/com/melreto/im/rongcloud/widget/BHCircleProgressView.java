/*
 * Draws a translucent dark disc with a white arc over it whose sweep follows a progress clamped to
 * 0–100; setProgress stores the value and requests a redraw.
 */
package com.melreto.im.rongcloud.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise with a percent, over a dimmed disc.
 */
public class BHCircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public BHCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke width is 4dp, converted to pixels with the screen density.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(int progress, boolean animate) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = paint.getStrokeWidth();
        // The oval is inset by the stroke width on each side so the stroke stays inside the view.
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x66000000);
        canvas.drawOval(oval, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        // The arc starts at -90 degrees (12 o'clock) and sweeps 3.6 degrees per percent: 25 gives
        // 90 degrees and 100 gives a full circle.
        canvas.drawArc(oval, -90, progress * 3.6f, false, paint);
    }
}
