/*
 * Finds the view a ViewPager is showing by scanning its children and matching each non-decor
 * child's position, read by reflection in getPosition, against the current item.
 */
package com.melreto.widget.viewpager;

import android.view.View;

import java.lang.reflect.Field;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerUtils {
    /**
     * Returns the non-decor child at the pager's current item, or null when the pager has no such child.
     */
    public static View getCurrentView(ViewPager viewPager) {
        final int currentPosition = viewPager.getCurrentItem();
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            final View child = viewPager.getChildAt(i);
            // The cast assumes every child of the pager carries ViewPager.LayoutParams.
            final ViewPager.LayoutParams layoutParams = (ViewPager.LayoutParams) child.getLayoutParams();
            if (!layoutParams.isDecor && getPosition(layoutParams) == currentPosition) {
                return child;
            } else {
                continue;
            }
        }
        return null;
    }

    private static int getPosition(ViewPager.LayoutParams layoutParams) {
        try {
            // The position field is read reflectively, with access checks lifted by setAccessible.
            final Field field = ViewPager.LayoutParams.class.getDeclaredField("position");
            field.setAccessible(true);
            return field.getInt(layoutParams);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Current items start at zero, so -1 matches no child, and getCurrentView then returns
            // null.
            return -1;
        }
    }
}
