/*
 * Lays out one title view per adapter item in a row, with the adapter's indicator in a layer
 * beneath them, and drives both from pager events. build recreates all views whenever the adapter,
 * adjust mode or right padding changes. After each layout of the row, every title is measured into
 * mPositions, which is handed to the indicator, and the row is scrolled. The three pager callbacks
 * share state through mSelected and mScrollState.
 */
package com.melreto.widget.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.melreto.widget.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of titles from a CommonNavigatorAdapter with the adapter's indicator behind them. In adjust
 * mode the titles share the width equally; otherwise they keep their own width and the row scrolls
 * to keep the selected title in view.
 */
public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private int mRightPadding;
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerTitleView[] mTitles = new IPagerTitleView[0];
    private IPagerIndicator mIndicator;
    /**
     * One reused list, cleared and refilled on each layout. The indicator receives this same
     * object, so it sees each refill.
     */
    private final List<IPagerIndicator.Position> mPositions = new ArrayList<>();
    private int mSelected;
    /**
     * Holds the last state the pager reported. onPageSelected snaps the indicator and the row only
     * while this is idle.
     */
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        build();
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public boolean getAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
        build();
    }

    public int getRightPadding() {
        return mRightPadding;
    }

    public void setRightPadding(int rightPadding) {
        mRightPadding = rightPadding;
        build();
    }

    /**
     * Drops the old children, positions, scroll view and indicator before building. The only state
     * carried over from the previous adapter is mSelected.
     */
    private void build() {
        removeAllViews();
        mPositions.clear();
        mScrollView = null;
        mIndicator = null;
        if (mAdapter == null) {
            mTitles = new IPagerTitleView[0];
            return;
        }
        Context context = getContext();
        FrameLayout frame = new FrameLayout(context);
        FrameLayout indicatorContainer = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setPadding(0, 0, mRightPadding, 0);
        int mp = ViewGroup.LayoutParams.MATCH_PARENT, wc = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Both layers fill the same frame from its origin, and the row pads only its right end. A
        // title's left, top, right and bottom inside the row are therefore also coordinates in the
        // indicator layer.
        frame.addView(indicatorContainer, new LayoutParams(mp, mp));
        // In adjust mode the frame fills the navigator. Otherwise the frame wraps its titles
        // inside a scroll view with no scroll bar, so the row can be wider than the navigator.
        frame.addView(mTitleContainer, new LayoutParams(mAdjustMode ? mp : wc, mp));
        if (mAdjustMode) {
            addView(frame, new LayoutParams(mp, mp));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.addView(frame, new LayoutParams(wc, mp));
            addView(mScrollView, new LayoutParams(mp, mp));
        }
        int count = mAdapter.getCount();
        mTitles = new IPagerTitleView[count];
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(context, i);
            mTitles[i] = title;
            if (title instanceof View) {
                // Width 0 with weight 1 splits the row evenly: with 4 titles on a 400 px row, each
                // gets 100 px.
                mTitleContainer.addView((View) title, mAdjustMode
                        ? new LinearLayout.LayoutParams(0, mp, 1f) : new LinearLayout.LayoutParams(wc, mp));
            }
        }
        mIndicator = mAdapter.getIndicator(context);
        if (mIndicator instanceof View) {
            indicatorContainer.addView((View) mIndicator, new LayoutParams(mp, mp));
        }
        // Keeps the selection inside the new list: 5 titles with mSelected 7 gives 4, and an empty
        // list gives 0.
        if (mSelected >= count) mSelected = Math.max(0, count - 1);
        applySelection();
        // Positions exist only after layout. So on each layout the row recomputes them, gives them
        // to the indicator, and snaps the indicator and the scroll to the selected title.
        mTitleContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            computePositions();
            if (mIndicator != null) {
                mIndicator.onPositionDataProvide(mPositions);
                mIndicator.onPageScrolled(mSelected, 0, 0);
            }
            followScroll(mSelected, 0);
        });
    }

    private void computePositions() {
        mPositions.clear();
        for (IPagerTitleView title : mTitles) {
            IPagerIndicator.Position p = new IPagerIndicator.Position();
            if (title instanceof View) {
                View v = (View) title;
                p.left = v.getLeft();
                p.top = v.getTop();
                p.right = v.getRight();
                p.bottom = v.getBottom();
                p.contentLeft = p.left;
                p.contentTop = p.top;
                p.contentRight = p.right;
                p.contentBottom = p.bottom;
                // For a TextView, the content box is the measured text width and font height,
                // centred in the view. A 120 px wide view holding 80 px of text gets contentLeft =
                // left + 20.
                if (v instanceof TextView) {
                    TextView tv = (TextView) v;
                    Paint.FontMetrics fm = tv.getPaint().getFontMetrics();
                    int w = (int) tv.getPaint().measureText(tv.getText().toString());
                    int h = (int) (fm.descent - fm.ascent);
                    p.contentLeft = p.left + (v.getWidth() - w) / 2;
                    p.contentRight = p.contentLeft + w;
                    p.contentTop = p.top + (v.getHeight() - h) / 2;
                    p.contentBottom = p.contentTop + h;
                } else if (v instanceof CommonPagerTitleView && ((CommonPagerTitleView) v).getContentView() != null) {
                    View c = ((CommonPagerTitleView) v).getContentView();
                    p.contentLeft = p.left + c.getLeft();
                    p.contentTop = p.top + c.getTop();
                    p.contentRight = p.left + c.getRight();
                    p.contentBottom = p.top + c.getBottom();
                }
            }
            mPositions.add(p);
        }
    }

    private void applySelection() {
        int n = mTitles.length;
        for (int i = 0; i < n; i++) {
            if (mTitles[i] == null) continue;
            if (i == mSelected) mTitles[i].onSelected(i, n);
            else mTitles[i].onDeselected(i, n);
        }
    }

    /**
     * Scrolls so that a point between the current and next titles' centres sits mid-view. Centres
     * 100 and 300 at offset 0.25 in a 400 px view give a target centre of 150. That asks for
     * scrollTo(-50), which HorizontalScrollView clamps to 0. Does nothing in adjust mode or before
     * any positions exist.
     */
    private void followScroll(int position, float offset) {
        if (mScrollView == null || position < 0 || position >= mPositions.size()) return;
        int next = Math.min(position + 1, mPositions.size() - 1);
        float center = mPositions.get(position).centerX()
                + (mPositions.get(next).centerX() - mPositions.get(position).centerX()) * offset;
        mScrollView.scrollTo((int) (center - mScrollView.getWidth() / 2f), 0);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        int n = mTitles.length;
        if (position < 0 || position >= n) return;
        // True when the pager reports the selected page itself, meaning the swipe heads toward the
        // next title. It is false when the page before the selection is reported.
        boolean leftToRight = position == mSelected;
        // The title at position gets the offset as its leave fraction, and the next title gets the
        // same value as its enter fraction, so the two change in step.
        if (mTitles[position] != null) mTitles[position].onLeave(position, n, positionOffset, leftToRight);
        if (position + 1 < n && mTitles[position + 1] != null) {
            mTitles[position + 1].onEnter(position + 1, n, positionOffset, leftToRight);
        }
        followScroll(position, positionOffset);
    }

    public void onPageSelected(int position) {
        mSelected = position;
        applySelection();
        if (mIndicator != null) mIndicator.onPageSelected(position);
        // Outside a drag or settle, the indicator and the row jump straight to the new page.
        // During one, onPageScrolled moves them instead.
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            if (mIndicator != null) mIndicator.onPageScrolled(position, 0, 0);
            followScroll(position, 0);
        }
    }

    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) mIndicator.onPageScrollStateChanged(state);
    }
}
