/*
 * Draws a filled square in a custom view, sized to the shorter side and centered along the longer
 * one. Color and rotation come from XML attributes at construction, and each setter asks for a
 * redraw.
 */
package com.melreto.main.ui.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.melreto.main.R;

public class SquareView extends View {
    private Paint paint = new Paint();
    private int color;
    private float rotation;

    public SquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setAntiAlias(true);
        this.color = Color.RED;
        this.rotation = 0;
        // These attribute values override the defaults set just above, and the TypedArray is
        // recycled once both are read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SquareView);
        this.color = a.getColor(R.styleable.SquareView_squareColor, Color.RED);
        this.rotation = a.getFloat(R.styleable.SquareView_squareRotation, 0);
        a.recycle();
        setRotation(rotation);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    public void setRotation(float rotation) {
        super.setRotation(rotation);
        this.rotation = rotation;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(color);
        final int minX = Math.min(getWidth(), getHeight());
        final RectF rect = new RectF(0, 0, minX, minX);
        // Centers the square on the longer axis: a 300 by 200 view gives a side of 200 and a shift
        // of 50 right and 0 down.
        canvas.translate((getWidth() - minX) / 2, (getHeight() - minX) / 2);
        canvas.drawRect(rect, paint);
    }
}
