/*
 * Adds spacing around grid items so that every column ends up the same width. Each item's left and
 * right insets are a share of horizontalSpacing picked by its column, and vertical gaps go above
 * or below rows.
 */
package com.melreto.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int horizontalSpacing;
    private int verticalSpacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //获取 view 在 RecyclerView 的位置
        int position = parent.getChildAdapterPosition(view);
        //计算这个 view 处于当前行的第几列
        int column = position % spanCount;
        if (includeEdge) {
            // With 3 columns and spacing 30, the columns get left/right insets of 30/10, 20/20 and
            // 10/30, so both outer edges and each gap between columns come to 30.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            outRect.right = (column + 1) * horizontalSpacing / spanCount;

            if (position < spanCount) {
                //top edge
                outRect.top = verticalSpacing;
            }
            //item bottom
            outRect.bottom = verticalSpacing;
        } else {
            // Without edges the same case gives 0/20, 10/10 and 20/0, and only the first row gets
            // no top inset.
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;

            if (position >= spanCount) {
                //item top
                outRect.top = verticalSpacing;
            }
        }
    }
}
