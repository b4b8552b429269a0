/*
 * A single-line, centred TextView that switches between two colours when the navigator selects or
 * deselects it. It can also switch between bold and normal type. Swipe callbacks do nothing here,
 * so the colour jumps at selection unless a subclass animates it.
 */
package com.melreto.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Text title in the normal colour, switching to the selected colour (and bold, when set) while
 * its page is selected.
 */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    /**
     * Both colours start at 0, which is fully transparent in ARGB, until they are set.
     */
    protected int mSelectedColor;
    protected int mNormalColor;
    private boolean mBold;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        // CommonNavigator assumes centred text when it centres the measured text width to build
        // the indicator's content box.
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
        // The typeface changes only while bold is on. Turning bold off afterwards leaves any bold
        // already applied.
        if (mBold) setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        if (mBold) setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    /**
     * Only stored. The text is recoloured at the next onSelected or onDeselected.
     */
    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public boolean isBold() {
        return mBold;
    }

    public void setBold(boolean bold) {
        mBold = bold;
    }
}
