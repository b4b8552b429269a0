/*
 * Extends GridLayoutManager so that each page holds rows x columns cells. addView stretches every
 * cell to 1/columns of the usable width (horizontal) or 1/rows of the usable height (vertical), so
 * one page fills the view. After every layout, onLayoutCompleted recomputes the page count and the
 * selected page. When scrolling stops, onScrollStateChanged rounds the scrolled offset to the
 * nearest page and smooth-scrolls the remainder. The RecyclerView kept from onAttachedToWindow is
 * needed for the canScroll checks and for scrolling, so selection and snapping do nothing before
 * attach.
 */
package com.melreto.widget.recyclerview.pagergrid;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid laid out in pages of rows x columns that fill the list's visible area, scrolled along the
 * given orientation and snapped to whole pages. The listener hears the page count and the selected
 * page.
 */
public class PagerGridLayoutManager extends GridLayoutManager {
    private final int mRows;
    private final int mColumns;
    private RecyclerView mRecyclerView;
    private PagerChangedListener mListener;
    /**
     * -1 means not yet computed, so the first layout always reports the count, and the first
     * selection reports -1 as the previous page.
     */
    private int mPagerCount = -1;
    private int mPagerIndex = -1;

    public PagerGridLayoutManager(int rows, int columns, int orientation, boolean reverseLayout) {
        // Span count is the number of cells across the scroll direction: rows when scrolling
        // horizontally, columns when scrolling vertically.
        super(null, orientation == RecyclerView.HORIZONTAL ? rows : columns, orientation, reverseLayout);
        mRows = rows;
        mColumns = columns;
    }

    public void setPagerChangedListener(PagerChangedListener listener) {
        mListener = listener;
    }

    private boolean horizontal() {
        return getOrientation() == RecyclerView.HORIZONTAL;
    }

    /** Length of one cell along the scroll direction. */
    private int cellSize() {
        // Integer division drops the remainder: 1000 px of usable width with 3 columns gives 333
        // px cells and leaves 1 px unused.
        return horizontal() ? (getWidth() - getPaddingLeft() - getPaddingRight()) / mColumns
                : (getHeight() - getPaddingTop() - getPaddingBottom()) / mRows;
    }

    @Override
    public void addView(View child, int index) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        // Only the size along the scroll direction is forced; the grid's span split decides the
        // other size.
        if (horizontal()) lp.width = cellSize();
        else lp.height = cellSize();
        super.addView(child, index);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        int perPage = mRows * mColumns;
        // Ceiling division: 10 items at 2x3 per page gives (10+5)/6 = 2 pages. 0 items gives 0
        // pages, which makes selectPage return early.
        int count = (state.getItemCount() + perPage - 1) / perPage;
        if (count != mPagerCount) {
            mPagerCount = count;
            if (mListener != null) mListener.onPagerCountChanged(count);
        }
        selectPage();
    }

    /** Scrolled distance from the start, from the first visible line. With reverse layout the start is the right or bottom edge. */
    private int offset() {
        int first = findFirstVisibleItemPosition();
        View view = first == RecyclerView.NO_POSITION ? null : findViewByPosition(first);
        if (view == null) return 0;
        int line = first / getSpanCount();
        if (getReverseLayout()) return horizontal() ? line * cellSize() - (getWidth() - getPaddingRight() - getDecoratedRight(view))
                : line * cellSize() - (getHeight() - getPaddingBottom() - getDecoratedBottom(view));
        return horizontal() ? line * cellSize() - (getDecoratedLeft(view) - getPaddingLeft())
                : line * cellSize() - (getDecoratedTop(view) - getPaddingTop());
    }

    private int pageSize() {
        return cellSize() * (horizontal() ? mColumns : mRows);
    }

    private int pageOf(int offset) {
        // Rounds to the nearest page: offset 850 with a page size of 600 gives round(1.42) = 1.
        int page = pageSize() <= 0 ? 0 : Math.round(offset / (float) pageSize());
        int forward = getReverseLayout() ? -1 : 1;
        // When the list cannot scroll further forward, the last page wins over the rounding,
        // because a short last page never reaches its full page start.
        boolean atEnd = horizontal() ? !mRecyclerView.canScrollHorizontally(forward) : !mRecyclerView.canScrollVertically(forward);
        return atEnd && mPagerCount > 0 ? mPagerCount - 1 : page;
    }

    private void selectPage() {
        if (mRecyclerView == null || mPagerCount <= 0) return;
        // The clamp keeps a large offset from selecting a page past the count.
        int page = Math.min(pageOf(offset()), mPagerCount - 1);
        if (page != mPagerIndex) {
            int previous = mPagerIndex;
            mPagerIndex = page;
            if (mListener != null) mListener.onPagerIndexSelected(previous, page);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || mRecyclerView == null) return;
        int offset = offset();
        // Example with 600 px pages: offset 850 snaps to page 1 and scrolls back 250 px; offset
        // 950 snaps to page 2 and scrolls forward 250 px.
        int target = pageOf(offset) * pageSize();
        int delta = target - offset;
        // With reverse layout the offset is measured from the right or bottom edge, so the scroll
        // distance has the opposite sign.
        if (getReverseLayout()) delta = -delta;
        int direction = delta > 0 ? 1 : -1;
        // The scroll is skipped when the list cannot move that way, so nothing is asked for past
        // either end.
        boolean canMove = horizontal() ? mRecyclerView.canScrollHorizontally(direction)
                : mRecyclerView.canScrollVertically(direction);
        if (delta != 0 && canMove) {
            if (horizontal()) mRecyclerView.smoothScrollBy(delta, 0);
            else mRecyclerView.smoothScrollBy(0, delta);
        }
        // Reports the page at the current position; the snap scroll ends in another idle state,
        // which runs this again.
        selectPage();
    }

    public interface PagerChangedListener {
        void onPagerCountChanged(int pagerCount);

        void onPagerIndexSelected(int prePagerIndex, int currentPagerIndex);
    }
}
