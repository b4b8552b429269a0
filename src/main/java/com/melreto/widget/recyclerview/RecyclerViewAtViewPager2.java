package com.melreto.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List inside a ViewPager2: it keeps a drag for itself while it can still scroll that way, and
 * hands the drag to the pager once it reaches its end.
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {
    private float mStartX;
    private float mStartY;

    public RecyclerViewAtViewPager2(Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mStartX;
                float dy = ev.getY() - mStartY;
                boolean keep = Math.abs(dx) > Math.abs(dy)
                        ? canScrollHorizontally(dx > 0 ? -1 : 1)
                        : canScrollVertically(dy > 0 ? -1 : 1);
                getParent().requestDisallowInterceptTouchEvent(keep);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
