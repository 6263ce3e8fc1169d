/*
 * Sets per-item offsets so that grid cells get equal gaps, based only on the item's adapter
 * position and its column (position modulo spanCount). In vertical mode, outer edges and inner
 * gaps all equal spacing. In the other mode, outer edges get no spacing and only rows after the
 * first get a top gap.
 */
package com.brirovo.owner.activity.tabneighbor.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;
    private boolean vertical;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean vertical) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column
        if (vertical) {
            // Spacing is split across columns so that edges and gaps match. For example, with
            // spanCount 3 and spacing 30, left/right are 30/10, 20/20 and 10/30, so each gap sums
            // to 30. Integer division truncates.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) // top edge
            {
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Here the outer edges get 0. With 3 columns and spacing 30, left/right are 0/20,
            // 10/10 and 20/0, so inner gaps are 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
