package com.melreto.widget.viewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerUtils {
    /**
     * Returns the first non-decor child in child order, or null when the pager has no such child.
     */
    public static View getCurrentView(ViewPager viewPager) {
        final int currentPosition = viewPager.getCurrentItem();
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            final View child = viewPager.getChildAt(i);
            final ViewPager.LayoutParams layoutParams = (ViewPager.LayoutParams) child.getLayoutParams();
            // Decor views are skipped because they are not pages.
            if (!layoutParams.isDecor) {
                return child;
            } else {
                continue;
            }
        }
        return null;
    }
}
