/*
 * Paints a rounded rectangle around the current title's content box, padded by 10 dp sideways and
 * 6 dp vertically. Its horizontal edges slide toward the next title as the pager scrolls.
 * onPositionDataProvide stores the host's list, onPageScrolled computes the rectangle, and onDraw
 * fills it.
 */
package com.melreto.widget.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

/**
 * Filled pill behind the selected title's text that slides with the pager.
 */
public class WrapPagerIndicator extends View implements IPagerIndicator {
    private int mFillColor = 0xFFF4F5F9;
    private final int mHorizontalPadding;
    private final int mVerticalPadding;
    private List<Position> mPositions;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public WrapPagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mHorizontalPadding = (int) (10 * density);
        mVerticalPadding = (int) (6 * density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRect.isEmpty()) return;
        mPaint.setColor(mFillColor);
        // Half the height as the radius makes the ends fully round.
        float radius = mRect.height() / 2;
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Nothing is drawn until positions have been provided.
        if (mPositions == null || mPositions.isEmpty()) return;
        int last = mPositions.size() - 1;
        Position a = mPositions.get(Math.max(0, Math.min(position, last)));
        Position b = mPositions.get(Math.max(0, Math.min(position + 1, last)));
        // Only left and right are interpolated; top and bottom come from the current title.
        // Example with 10 px padding: content 40..100 moving to 150..230 at offset 0.5 gives left
        // 40 − 10 + 55 = 85 and right 100 + 10 + 65 = 175.
        mRect.set(a.contentLeft - mHorizontalPadding + (b.contentLeft - a.contentLeft) * positionOffset,
                a.contentTop - mVerticalPadding,
                a.contentRight + mHorizontalPadding + (b.contentRight - a.contentRight) * positionOffset,
                a.contentBottom + mVerticalPadding);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<Position> dataList) {
        mPositions = dataList;
    }

    public int getFillColor() {
        return mFillColor;
    }

    /**
     * onDraw applies the colour on every draw, so a new colour shows on the next redraw.
     */
    public void setFillColor(int fillColor) {
        mFillColor = fillColor;
        invalidate();
    }
}
