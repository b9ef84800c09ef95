/*
 * Spaces the cells of a grid: getItemOffsets gives each cell a share of the column gaps plus a
 * full gap below it, and onDraw paints those offsets in the paint colour.
 */
package com.zenreria.app.hzkjelectrician.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the cells of a GridLayoutManager grid by dividerSize pixels between columns and below
 * each row, and paints those gaps in the given colour.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int dividerSize;
    private final Paint paint = new Paint();
    private final Rect bounds = new Rect();

    public GridDividerItemDecoration(int dividerSize, int color) {
        this.dividerSize = dividerSize;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        // The column comes from the adapter position modulo spanCount. With spanCount 3 and
        // dividerSize 30, columns 0, 1 and 2 get left/right offsets 0/20, 10/10 and 20/0. Each
        // cell loses 20 px, and neighbouring offsets add up to 30.
        int column = parent.getChildAdapterPosition(view) % spanCount;
        // 每列分到相同的间隔，格子宽度一致
        outRect.set(column * dividerSize / spanCount, 0,
                dividerSize - (column + 1) * dividerSize / spanCount, dividerSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // bounds holds the decorated area including margins, so these three strips are exactly
            // the left, right and bottom offsets set in getItemOffsets.
            c.drawRect(bounds.left, bounds.top, child.getLeft(), bounds.bottom, paint);
            c.drawRect(child.getRight(), bounds.top, bounds.right, bounds.bottom, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), bounds.bottom, paint);
        }
    }
}
