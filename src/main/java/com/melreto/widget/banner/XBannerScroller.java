/*
 * Overrides both Scroller.startScroll variants so that each uses the duration fixed at
 * construction. The four-argument form forwards to the five-argument base method, and any duration
 * a caller passes is ignored.
 */
package com.melreto.widget.banner;

import android.content.Context;
import android.widget.Scroller;

/**
 * 延长ViewPager切换时的滑动时长，所有滚动统一使用mDuration
 */
public class XBannerScroller extends Scroller {

    private int mDuration;

    /**
     * Package-private, so only classes in com.melreto.widget.banner can create one.
     */
    XBannerScroller(Context context, int duration) {
        super(context);
        mDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // 需要调用带有5个参数的startScroll
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

}
