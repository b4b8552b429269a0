/*
 * A colour-blending title that also scales between full size when selected and 0.75 otherwise,
 * interpolating during swipes. Each callback lets the parent set the colour first, then applies
 * the scale.
 */
package com.melreto.widget.magicindicator.title;

import android.content.Context;

import com.melreto.widget.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Colour-blending title that is also drawn at full size when selected and shrunk to three
 * quarters otherwise, scaling smoothly during a swipe.
 */
public class BHScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private static final float MIN_SCALE = 0.75f;

    public BHScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    private void scale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        scale(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        scale(MIN_SCALE);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Shrinks linearly from 1 toward MIN_SCALE: a leavePercent of 0.5 gives 0.875.
        scale(1f + (MIN_SCALE - 1f) * leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Grows from MIN_SCALE toward 1 by the same fraction. An enterPercent of 0.5 also gives
        // 0.875, so the two titles meet halfway.
        scale(MIN_SCALE + (1f - MIN_SCALE) * enterPercent);
    }
}
