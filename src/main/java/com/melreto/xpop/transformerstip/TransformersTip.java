/*
 * Shows the content inside a Bubble, in a PopupWindow placed beside the anchor. Setters only store
 * options, and show does all the work. It picks the arrow edge, pads the bubble for shadow and
 * arrow, and measures it against the screen width. It then computes the window's screen position
 * from the tip gravity and offsets, and gives the bubble the arrow target in the bubble's own
 * coordinates. Bubble draws the body, arrow and shadow in onDraw. The window size and position are
 * fixed when show runs.
 */
package com.melreto.xpop.transformerstip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Speech-bubble tip next to an anchor view.
 * Gravity flags: horizontal 0x01 centred on the anchor, 0x02 left edges aligned, 0x04 right edges aligned,
 * 0x08 left of the anchor, 0x100 right of it; vertical 0x10 centred, 0x20 tops aligned, 0x40 bottoms aligned,
 * 0x80 above the anchor, 0x200 below it. The arrow gravity's outside flags pick the bubble edge for the arrow
 * (0x80 bottom edge, 0x200 top, 0x08 right, 0x100 left); without one it faces the anchor. The arrow points at
 * the anchor's centre.
 */
public class TransformersTip {

    private static final int ALIGN_CENTER = 0x01, ALIGN_LEFT = 0x02, ALIGN_RIGHT = 0x04, TO_LEFT = 0x08, TO_RIGHT = 0x100;
    private static final int CENTER = 0x10, ALIGN_TOP = 0x20, ALIGN_BOTTOM = 0x40, TO_TOP = 0x80, TO_BOTTOM = 0x200;

    private final View anchor;
    private final View contentView;
    private final Bubble bubble;
    private final float density;
    private PopupWindow popupWindow;
    private int tipGravity = TO_BOTTOM | ALIGN_CENTER;
    private int arrowGravity;
    /**
     * These are in pixels already; their setters convert from dp.
     */
    private int tipOffsetX, tipOffsetY, arrowOffsetX, arrowOffsetY;
    private boolean backgroundDimEnabled;
    private boolean dismissOnTouchOutside = true;

    public TransformersTip(View anchor, int layoutRes) {
        // The layout is inflated without a parent, so its root's layout params are dropped and the
        // bubble's wrap-content params apply.
        this(anchor, LayoutInflater.from(anchor.getContext()).inflate(layoutRes, null));
    }

    protected TransformersTip(View anchor, View contentView) {
        this.anchor = anchor;
        this.contentView = contentView;
        density = anchor.getResources().getDisplayMetrics().density;
        bubble = new Bubble(anchor.getContext());
        // The defaults are a 6 dp arrow, a 4 dp corner radius and a 4 dp shadow, all stored in
        // pixels.
        bubble.arrowHeight = dp(6);
        bubble.radius = dp(4);
        bubble.shadowSize = dp(4);
        bubble.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public View getContentView() {
        return contentView;
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel for positive values: 6 dp at density 2.75 gives 16.5 + 0.5 =
        // 17 px.
        return (int) (dp * density + 0.5f);
    }

    public TransformersTip setTipGravity(int tipGravity) {
        this.tipGravity = tipGravity;
        return this;
    }

    public TransformersTip setArrowGravity(int arrowGravity) {
        this.arrowGravity = arrowGravity;
        return this;
    }

    public TransformersTip setBgColor(int bgColor) {
        bubble.bgColor = bgColor;
        return this;
    }

    public TransformersTip setShadowColor(int shadowColor) {
        bubble.shadowColor = shadowColor;
        return this;
    }

    public TransformersTip setArrowHeightDp(int arrowHeightDp) {
        bubble.arrowHeight = dp(arrowHeightDp);
        return this;
    }

    public TransformersTip setRadiusDp(int radiusDp) {
        bubble.radius = dp(radiusDp);
        return this;
    }

    public TransformersTip setShadowSizeDp(int shadowSizeDp) {
        bubble.shadowSize = dp(shadowSizeDp);
        return this;
    }

    public TransformersTip setArrowOffsetXDp(int arrowOffsetXDp) {
        arrowOffsetX = dp(arrowOffsetXDp);
        return this;
    }

    public TransformersTip setArrowOffsetYDp(int arrowOffsetYDp) {
        arrowOffsetY = dp(arrowOffsetYDp);
        return this;
    }

    public TransformersTip setTipOffsetXDp(int tipOffsetXDp) {
        tipOffsetX = dp(tipOffsetXDp);
        return this;
    }

    public TransformersTip setTipOffsetYDp(int tipOffsetYDp) {
        tipOffsetY = dp(tipOffsetYDp);
        return this;
    }

    public TransformersTip setBackgroundDimEnabled(boolean backgroundDimEnabled) {
        this.backgroundDimEnabled = backgroundDimEnabled;
        return this;
    }

    public TransformersTip setDismissOnTouchOutside(boolean dismissOnTouchOutside) {
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        return this;
    }

    public TransformersTip show() {
        // The arrow gravity counts only if it has an outside flag; otherwise the tip gravity
        // decides. With the default TO_BOTTOM | ALIGN_CENTER, the arrow sits on the top edge,
        // facing the anchor above.
        int edge = (arrowGravity & (TO_TOP | TO_BOTTOM | TO_LEFT | TO_RIGHT)) != 0 ? arrowGravity : tipGravity;
        // When several outside flags are set, the first in this chain wins: TO_TOP, then
        // TO_BOTTOM, TO_LEFT, TO_RIGHT. NO_GRAVITY draws no arrow and reserves no space for one.
        bubble.arrowEdge = (edge & TO_TOP) != 0 ? Gravity.BOTTOM : (edge & TO_BOTTOM) != 0 ? Gravity.TOP
                : (edge & TO_LEFT) != 0 ? Gravity.RIGHT : (edge & TO_RIGHT) != 0 ? Gravity.LEFT : Gravity.NO_GRAVITY;
        // Padding must be set before measuring, so the measured size includes room for the shadow
        // and the arrow.
        bubble.applyPadding();
        int screenW = anchor.getResources().getDisplayMetrics().widthPixels;
        // The width is capped at the screen width and the height is unbounded, so long content
        // wraps and the bubble grows taller.
        bubble.measure(View.MeasureSpec.makeMeasureSpec(screenW, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = bubble.getMeasuredWidth();
        int h = bubble.getMeasuredHeight();
        int[] a = new int[2];
        anchor.getLocationOnScreen(a);
        int aw = anchor.getWidth();
        int ah = anchor.getHeight();
        // The horizontal flags are tested in order; with none of them, x stays at the anchor's
        // left. For example, an anchor at x 100 with width 200 and a bubble 120 wide under
        // ALIGN_CENTER gives 100 + 40 = 140.
        int x = (tipGravity & ALIGN_CENTER) != 0 ? a[0] + (aw - w) / 2 : (tipGravity & ALIGN_LEFT) != 0 ? a[0]
                : (tipGravity & ALIGN_RIGHT) != 0 ? a[0] + aw - w : (tipGravity & TO_LEFT) != 0 ? a[0] - w
                : (tipGravity & TO_RIGHT) != 0 ? a[0] + aw : a[0];
        // The vertical flags are tested the same way; TO_BOTTOM with an anchor top of 500 and a
        // height of 80 gives y 580.
        int y = (tipGravity & CENTER) != 0 ? a[1] + (ah - h) / 2 : (tipGravity & ALIGN_TOP) != 0 ? a[1]
                : (tipGravity & ALIGN_BOTTOM) != 0 ? a[1] + ah - h : (tipGravity & TO_TOP) != 0 ? a[1] - h
                : (tipGravity & TO_BOTTOM) != 0 ? a[1] + ah : a[1];
        x += tipOffsetX;
        y += tipOffsetY;
        // The anchor centre is converted to bubble coordinates, so tip offsets move the bubble
        // while the arrow still aims at the anchor. Continuing the example, 100 + 100 - 140 = 60.
        bubble.arrowX = a[0] + aw / 2f - x + arrowOffsetX;
        bubble.arrowY = a[1] + ah / 2f - y + arrowOffsetY;
        // Focus and outside touch both follow one flag; the transparent background lets the window
        // react to outside touches.
        popupWindow = new PopupWindow(bubble, w, h, dismissOnTouchOutside);
        popupWindow.setOutsideTouchable(dismissOnTouchOutside);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        // The window params exist only once the popup is added, so dimming is applied after
        // showAtLocation through the popup's root view.
        if (backgroundDimEnabled) {
            View root = bubble.getRootView();
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = 0.4f;
            ((WindowManager) anchor.getContext().getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(root, lp);
        }
        return this;
    }

    public void dismissTip() {
        // Before any show there is no window, and the call does nothing.
        if (popupWindow != null) popupWindow.dismiss();
    }

    /** Draws the rounded body, its arrow and shadow around the content. */
    private static class Bubble extends FrameLayout {
        int bgColor = Color.WHITE, shadowColor = 0x33000000, arrowEdge;
        float arrowHeight, radius, shadowSize, arrowX, arrowY;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Bubble(Context context) {
            super(context);
            // FrameLayout skips onDraw unless told otherwise. The software layer lets the paint's
            // shadow layer render on a path.
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        void applyPadding() {
            int s = (int) shadowSize;
            int ah = (int) arrowHeight;
            // Each side gets the shadow width, and the arrow side also gets the arrow height, so
            // content stays clear of what onDraw paints there.
            setPadding(s + (arrowEdge == Gravity.LEFT ? ah : 0), s + (arrowEdge == Gravity.TOP ? ah : 0),
                    s + (arrowEdge == Gravity.RIGHT ? ah : 0), s + (arrowEdge == Gravity.BOTTOM ? ah : 0));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The body is inset the same way applyPadding pads the bubble: by the shadow on all
            // sides and by the arrow height on the arrow side.
            RectF body = new RectF(shadowSize, shadowSize, getWidth() - shadowSize, getHeight() - shadowSize);
            if (arrowEdge == Gravity.LEFT) body.left += arrowHeight;
            if (arrowEdge == Gravity.TOP) body.top += arrowHeight;
            if (arrowEdge == Gravity.RIGHT) body.right -= arrowHeight;
            if (arrowEdge == Gravity.BOTTOM) body.bottom -= arrowHeight;
            Path path = new Path();
            path.addRoundRect(body, radius, radius, Path.Direction.CW);
            // The arrow is clamped so its base stays on the straight part of the edge, clear of
            // the rounded corners. An anchor centre beyond the bubble pins the arrow to that end.
            float ax = Math.max(body.left + radius + arrowHeight, Math.min(arrowX, body.right - radius - arrowHeight));
            float ay = Math.max(body.top + radius + arrowHeight, Math.min(arrowY, body.bottom - radius - arrowHeight));
            Path arrow = new Path();
            if (arrowEdge == Gravity.BOTTOM) {
                arrow.moveTo(ax - arrowHeight, body.bottom);
                arrow.lineTo(ax, body.bottom + arrowHeight);
                arrow.lineTo(ax + arrowHeight, body.bottom);
            } else if (arrowEdge == Gravity.TOP) {
                arrow.moveTo(ax - arrowHeight, body.top);
                arrow.lineTo(ax, body.top - arrowHeight);
                arrow.lineTo(ax + arrowHeight, body.top);
            } else if (arrowEdge == Gravity.RIGHT) {
                arrow.moveTo(body.right, ay - arrowHeight);
                arrow.lineTo(body.right + arrowHeight, ay);
                arrow.lineTo(body.right, ay + arrowHeight);
            } else if (arrowEdge == Gravity.LEFT) {
                arrow.moveTo(body.left, ay - arrowHeight);
                arrow.lineTo(body.left - arrowHeight, ay);
                arrow.lineTo(body.left, ay + arrowHeight);
            }
            arrow.close();
            // Merging the body and the arrow gives one outline, so the shadow follows both without
            // a seam.
            path.op(arrow, Path.Op.UNION);
            paint.setColor(bgColor);
            // The blur radius equals shadowSize, which the inset on every side leaves room for.
            paint.setShadowLayer(shadowSize, 0, 0, shadowColor);
            canvas.drawPath(path, paint);
        }
    }
}
