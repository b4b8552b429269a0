/*
 * Computes a gap for each item in getItemOffsets and paints a filled rectangle into that same gap
 * in onDraw. Both get their numbers from lines(), which turns an adapter position and the item
 * count into a [before, after] thickness pair. vertical() decides whether that pair maps to
 * top/bottom or to left/right. The Builder collects every setting, and create() copies them into
 * final fields, so a decoration's settings stay fixed once it is built.
 */
package com.melreto.widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines of a linear list: one of the given thickness and colour after every item, plus one
 * before the first item and after the last when asked. Items at ignored positions get none, and
 * vertical lines are inset by paddingStart/paddingEnd.
 */
public class RecyclerViewLinearItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Only the colour is set, so drawRect uses the Paint's default fill style.
     */
    private final Paint mPaint = new Paint();
    private final int mThickness;
    private final int mPaddingStart;
    private final int mPaddingEnd;
    private final boolean mFirstLineVisible;
    private final boolean mLastLineVisible;
    private final int[] mIgnorePositions;

    private RecyclerViewLinearItemDecoration(Builder builder) {
        mPaint.setColor(builder.color);
        mThickness = builder.thickness;
        mPaddingStart = builder.paddingStart;
        mPaddingEnd = builder.paddingEnd;
        mFirstLineVisible = builder.firstLineVisible;
        mLastLineVisible = builder.lastLineVisible;
        mIgnorePositions = builder.ignorePositions;
    }

    /**
     * Linear scan over the ignore list; an empty array ignores nothing and duplicate entries
     * change nothing.
     */
    private boolean ignored(int position) {
        for (int p : mIgnorePositions) if (p == position) return true;
        return false;
    }

    /**
     * A layout manager that is not a LinearLayoutManager, or a null one, counts as vertical,
     * because instanceof is false for null.
     */
    private static boolean vertical(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return !(lm instanceof LinearLayoutManager) || ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
    }

    /** [before, after] thickness for the item at position. */
    private int[] lines(int position, int count) {
        if (position == RecyclerView.NO_POSITION || ignored(position)) return new int[]{0, 0};
        // Example with 3 items, thickness 2 and both end lines on: position 0 gets [2,2], position
        // 1 gets [0,2] and position 2 gets [0,2]. With lastLineVisible off, position 2 gets [0,0].
        // Only position 0 can have a before line, so the gap between two items is never doubled.
        int before = position == 0 && mFirstLineVisible ? mThickness : 0;
        int after = position < count - 1 || mLastLineVisible ? mThickness : 0;
        return new int[]{before, after};
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The offsets reserve exactly the space that onDraw paints, because both call lines() with
        // the same position and count.
        int[] lines = lines(parent.getChildAdapterPosition(view), state.getItemCount());
        if (vertical(parent)) outRect.set(0, lines[0], 0, lines[1]);
        else outRect.set(lines[0], 0, lines[1], 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        boolean vertical = vertical(parent);
        // Only attached children are visited, so items that are off screen draw nothing.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int[] lines = lines(parent.getChildAdapterPosition(child), state.getItemCount());
            if (vertical) {
                // Vertical-list lines span the list width minus its padding and the builder
                // insets; paddingStart is always applied on the left side.
                int left = parent.getPaddingLeft() + mPaddingStart;
                int right = parent.getWidth() - parent.getPaddingRight() - mPaddingEnd;
                // Adding the translation keeps the lines attached to items that are moved by
                // translation, for example during item animations.
                int top = child.getTop() + Math.round(child.getTranslationY());
                int bottom = child.getBottom() + Math.round(child.getTranslationY());
                // The before line fills the gap above the item's top edge and the after line fills
                // the gap below its bottom edge.
                if (lines[0] > 0) c.drawRect(left, top - lines[0], right, top, mPaint);
                if (lines[1] > 0) c.drawRect(left, bottom, right, bottom + lines[1], mPaint);
            } else {
                // Horizontal-list lines span the full padded height, and the start/end insets are
                // not applied to them.
                int top = parent.getPaddingTop();
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                int left = child.getLeft() + Math.round(child.getTranslationX());
                int right = child.getRight() + Math.round(child.getTranslationX());
                if (lines[0] > 0) c.drawRect(left - lines[0], top, left, bottom, mPaint);
                if (lines[1] > 0) c.drawRect(right, top, right + lines[1], bottom, mPaint);
            }
        }
    }

    public static class Builder {
        private int color;
        private int thickness;
        private int paddingStart;
        private int paddingEnd;
        private boolean firstLineVisible;
        private boolean lastLineVisible;
        private int[] ignorePositions = new int[0];

        /**
         * The default thickness is the display density truncated to an int with a floor of 1:
         * density 2.75 gives 2 px and 0.75 gives 1 px. The colour stays 0, a fully transparent
         * ARGB value, unless color() is called.
         */
        public Builder(Context context) {
            thickness = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder thickness(int thickness) {
            this.thickness = thickness;
            return this;
        }

        public Builder paddingStart(int paddingStart) {
            this.paddingStart = paddingStart;
            return this;
        }

        public Builder paddingEnd(int paddingEnd) {
            this.paddingEnd = paddingEnd;
            return this;
        }

        public Builder firstLineVisible(boolean visible) {
            this.firstLineVisible = visible;
            return this;
        }

        public Builder lastLineVisible(boolean visible) {
            this.lastLineVisible = visible;
            return this;
        }

        /**
         * The entries are adapter positions, and the array is scanned on every offset and draw
         * pass.
         */
        public Builder ignorePosition(int[] positions) {
            this.ignorePositions = positions;
            return this;
        }

        public RecyclerViewLinearItemDecoration create() {
            return new RecyclerViewLinearItemDecoration(this);
        }
    }
}
