/*
 * A RecyclerView that keeps horizontal drags for itself when nested inside scrolling parents. On
 * each touch event it tells its direct parent and the nearest ViewPager2 ancestor whether they may
 * intercept: not on DOWN, not on moves at least as horizontal as vertical, and yes on mostly
 * vertical moves. It then hands the event to the normal RecyclerView dispatch.
 */
package com.melreto.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class HorizontalRecyclerView extends RecyclerView {
    /**
     * Raw screen coordinates of the previous DOWN or MOVE, so each MOVE is compared with the step
     * since the last event rather than since the gesture began.
     */
    int lastX = 0;
    int lastY = 0;

    public HorizontalRecyclerView(Context context) {
        super(context);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        boolean disallow = true;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                //设置不允许拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Ties go to horizontal: a step of 5px across and 5px down still keeps the parents
                // from intercepting.
                if (Math.abs(x - lastX) + 0 >= Math.abs(y - lastY) + 0) {
                    //设置不允许拦截
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    //设置允许拦截
                    getParent().requestDisallowInterceptTouchEvent(false);
                    disallow = false;
                }
                lastX = x;
                lastY = y;
                break;
        }

        //向上查找 ViewPager2 并禁止其拦截
        ViewParent parent = this;
        // This runs for every event after the switch; the nearest ViewPager2 ancestor is asked
        // not to intercept except on mostly vertical moves.
        do {
            parent = parent.getParent();
        } while (parent != null && !(parent instanceof ViewPager2));
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
        return super.dispatchTouchEvent(ev);
    }


}
