/*
 * RelativeLayout that caps its measured width and height at sizes read from XML attributes. When
 * interception is on, it turns a downward drag into a Y translation, and releasing past a third of
 * its height runs a dismiss callback. The intercept step takes the drag from its children only if
 * no child under the finger can still scroll up, so scrolling content keeps its own gestures.
 */
package com.melreto.dialogx.util.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.melreto.dialogx.R;

/**
 * Dialog box: keeps within its maximum size and, when touch interception is on, can be dragged down to close.
 */
public class MaxRelativeLayout extends RelativeLayout {

    private int maxWidth;
    private int maxHeight;
    private boolean interceptTouch;
    private Runnable onSwipeDismiss;
    private final int touchSlop;
    private float downY;
    private boolean childScrollsUp;

    public MaxRelativeLayout(Context context) {
        this(context, null);
    }

    public MaxRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // From the one-argument constructor attrs is null, so both caps default to 0, meaning no
        // cap, and interception starts off.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DialogXMaxLayout);
        maxWidth = a.getDimensionPixelSize(R.styleable.DialogXMaxLayout_maxLayoutWidth, 0);
        maxHeight = a.getDimensionPixelSize(R.styleable.DialogXMaxLayout_maxLayoutHeight, 0);
        interceptTouch = a.getBoolean(R.styleable.DialogXMaxLayout_interceptTouch, false);
        a.recycle();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * With a null callback a drag past the threshold just springs back.
     */
    public void setInterceptTouch(boolean interceptTouch, Runnable onSwipeDismiss) {
        this.interceptTouch = interceptTouch;
        this.onSwipeDismiss = onSwipeDismiss;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the size is capped and the mode is kept: AT_MOST 1080 with a maxWidth of 720
        // becomes AT_MOST 720.
        if (maxWidth > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec));
        }
        if (maxHeight > 0 && MeasureSpec.getSize(heightMeasureSpec) > maxHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.getMode(heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!interceptTouch) return super.onInterceptTouchEvent(ev);
        // Down is recorded but never intercepted, so the children receive the gesture first.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getRawY();
            childScrollsUp = canScrollUp(this, ev.getX(), ev.getY());
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Steals the gesture once the finger has moved down by more than the touch slop, but
            // only if the child touched at down could not scroll up; raw coordinates keep the
            // box's own translation out of the distance.
            return !childScrollsUp && ev.getRawY() - downY > touchSlop;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!interceptTouch) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // This down arrives only when no child took the touch.
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Clamped at 0 so the box can be dragged down but never above its resting
                // position.
                setTranslationY(Math.max(0, ev.getRawY() - downY));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With a height of 900 the callback runs only past 300 px of drag; otherwise the
                // box animates back to 0.
                if (getTranslationY() > getHeight() / 3f && onSwipeDismiss != null) {
                    onSwipeDismiss.run();
                } else {
                    animate().translationY(0);
                }
                break;
        }
        // Claims every event so the rest of the gesture keeps coming here.
        return true;
    }

    /**
     * Recursive hit test: checks v itself, then its children from the topmost down, converting the
     * point into each child's space by adding the parent's scroll and subtracting the child's left
     * and top.
     */
    private static boolean canScrollUp(View v, float x, float y) {
        // Direction -1 asks whether the content can move toward its top, which means it is
        // currently scrolled down.
        if (v.canScrollVertically(-1)) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View c = g.getChildAt(i);
                float cx = x + g.getScrollX() - c.getLeft();
                float cy = y + g.getScrollY() - c.getTop();
                if (cx >= 0 && cy >= 0 && cx < c.getWidth() && cy < c.getHeight() && canScrollUp(c, cx, cy)) return true;
            }
        }
        return false;
    }
}
