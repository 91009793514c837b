/*
 * Supplies RecyclerView item spacing from a horizontal and a vertical gap, with rules chosen by
 * the layout manager type. getItemOffsets checks GridLayoutManager first because it is a subclass
 * of LinearLayoutManager and would otherwise take the linear branch. Any other layout manager gets
 * no offsets. Sides that a branch does not set stay zero, because RecyclerView clears the rect
 * before asking each decoration.
 */
package com.dalretec.rabbitapp.module.dynamic;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 动态列表间距
 */
public class DynamicItemDecoration extends RecyclerView.ItemDecoration {

    //水平间隔
    private int horizontalSpace;
    /**
     * Vertical gap used for the top and bottom offsets. Rect offsets are in pixels, so both gaps
     * are pixel values.
     */
    private int verticalSpace;

    public DynamicItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    /**
     * 参数outRect是用于决定item在计算item bounds时使用
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            setGridOffsets(outRect, view, parent, state);
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            setLinearOffsets(outRect, view, parent, state);
        }
    }

    /**
     * 处理横向或者纵向的线性列表LinearLayoutManager,RecycleView
     */
    private void setLinearOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();

        //纵向
        if (layoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {

            // In a vertical list every item gets a top gap, so only the last adapter position also
            // gets a bottom gap; with 5 items only position 4 does.
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                outRect.bottom = verticalSpace;
            }

            outRect.top = verticalSpace;
            outRect.left = horizontalSpace;
            outRect.right = horizontalSpace;
        } else {
            //横向
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                // A horizontal list mirrors this: every item has a left gap, and only the last one
                // also gets a right gap.
                outRect.right = horizontalSpace;
            }
            outRect.top = verticalSpace;
            outRect.left = horizontalSpace;
            outRect.bottom = verticalSpace;

        }
    }

    /**
     * 处理Grid的偏移量
     */
    private void setGridOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();

        // Holds the adapter's item count. Together with the span count it locates the last group
        // in the horizontal branch.
        int totalSpanCount = layoutManager.getItemCount();

        /**
         * 余数
         */
        int remainder = totalSpanCount % layoutManager.getSpanCount();
        int position = parent.getChildAdapterPosition(view);

        //纵向
        if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
            //左右有间隙
            if (position % layoutManager.getSpanCount() == 1) {
                // In a vertical grid, only items whose position modulo the span count is 1 get a
                // left gap; with 3 spans those are positions 1, 4 and 7. Every item gets a bottom
                // gap and no top or right gap.
                outRect.left = horizontalSpace;
            } else {
                outRect.left = 0;
            }

            outRect.right = 0;
            outRect.bottom = verticalSpace;
            outRect.top = 0;

        } else {
            // 余数为零，并且是最后一行
            if (remainder == 0 && position > totalSpanCount - layoutManager.getSpanCount() - 1) {
                // With 9 items and 3 spans the remainder is 0, so positions above 9-3-1=5 (6, 7
                // and 8) get a right gap. With 10 items the remainder is 1, and only position 9
                // (above 10-1-1=8) does.
                outRect.right = horizontalSpace;

            } else if (remainder != 0 && position > totalSpanCount - remainder - 1) {
                // 余数不为零，并且是最后一行
                outRect.right = horizontalSpace;
            }
            // Every horizontal grid item gets top and left gaps; the bottom stays zero.
            outRect.top = verticalSpace;
            outRect.left = horizontalSpace;
        }
    }
}
