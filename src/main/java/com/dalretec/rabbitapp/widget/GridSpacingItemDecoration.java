/*
 * Sets RecyclerView grid offsets so that every column gets the same total horizontal space.
 * Leading header items get no offset, and the spacing either includes or excludes the outer edges.
 */
package com.dalretec.rabbitapp.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int left, top, right, bottom;
    /**
     * Number of leading adapter positions that get no offset; later positions are shifted down by
     * this amount before the column is computed.
     */
    private int headerCount;
    private boolean includeEdge;
    private int spanCount;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.left = this.right = this.top = this.bottom = spacing;
        this.includeEdge = includeEdge;
    }

    public GridSpacingItemDecoration(int spanCount, int leftSpace, int topSpace, int rightSpace,
                                     int bottomSpace, boolean includeEdge) {
        this.spanCount = spanCount;
        this.left = leftSpace;
        this.top = topSpace;
        this.right = rightSpace;
        this.bottom = bottomSpace;
        this.includeEdge = includeEdge;
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Header items return with outRect unchanged.
        if (position < headerCount) {
            return;
        }
        position = position - headerCount;
        int column = position % spanCount;

        if (includeEdge) {
            // Left and right offsets are split by column. With spanCount 3 and spacing 30, columns
            // 0, 1 and 2 get left 30, 20, 10 and right 10, 20, 30, so each item takes 40 and the
            // edge gaps match the inner gaps.
            outRect.left = left - column * left / spanCount;
            outRect.right = (column + 1) * right / spanCount;

            if (position < spanCount) {
                // Only the first row gets top spacing, while every row gets bottom spacing, so the
                // gap between rows is just one bottom value.
                outRect.top = top;
            }
            outRect.bottom = bottom;
        } else {
            // Without edges, with spanCount 3 and spacing 30, the lefts are 0, 10, 20 and the
            // rights are 20, 10, 0. The outer sides stay flush, and only rows after the first get
            // top spacing.
            outRect.left = column * left / spanCount;
            outRect.right = right - (column + 1) * right / spanCount;
            if (position >= spanCount) {
                outRect.top = top;
            }
        }
    }
}
