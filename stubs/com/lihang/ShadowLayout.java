// Stand-in for lihangleo2's ShadowLayout: a FrameLayout that draws a rounded background with a shadow from its hl_* attributes.
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * hl_cornerRadius, hl_shadowColor, hl_shadowLimit (shadow width, kept as padding) and hl_layoutBackground are
 * looked up by name in the app's resources; without them it is a plain FrameLayout.
 */
public class ShadowLayout extends FrameLayout {
    private static final String[] ATTRS = {"hl_cornerRadius", "hl_shadowColor", "hl_shadowLimit", "hl_layoutBackground"};
    private static int[] ids;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float cornerRadius;
    private float shadowLimit;
    private boolean shaped;

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null) return;
        synchronized (ShadowLayout.class) {
            if (ids == null) {
                ids = new int[ATTRS.length];
                for (int i = 0; i < ATTRS.length; i++) {
                    ids[i] = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
                }
            }
        }
        TypedArray[] a = new TypedArray[ATTRS.length];
        boolean any = false;
        for (int i = 0; i < ATTRS.length; i++) {
            if (ids[i] == 0) continue;
            a[i] = context.obtainStyledAttributes(attrs, new int[]{ids[i]});
            if (a[i].hasValue(0)) any = true;
        }
        if (any) {
            shaped = true;
            cornerRadius = a[0] != null ? a[0].getDimension(0, 0) : 0;
            shadowLimit = a[2] != null ? a[2].getDimension(0, 0) : 0;
            paint.setColor(a[3] != null ? a[3].getColor(0, Color.WHITE) : Color.WHITE);
            if (shadowLimit > 0) {
                // The shadow always sits centred under the shape; the library also reads
                // hl_shadowOffsetX and hl_shadowOffsetY to shift it, and neither is read here.
                paint.setShadowLayer(shadowLimit, 0, 0, a[1] != null ? a[1].getColor(0, 0x2A000000) : 0x2A000000);
            }
            int pad = (int) shadowLimit;
            setPadding(pad, pad, pad, pad);
            setWillNotDraw(false);
        }
        for (TypedArray t : a) if (t != null) t.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shaped) canvas.drawRoundRect(shadowLimit, shadowLimit, getWidth() - shadowLimit, getHeight() - shadowLimit,
                    cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
