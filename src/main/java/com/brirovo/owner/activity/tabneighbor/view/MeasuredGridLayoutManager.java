/*
 * A GridLayoutManager that measures its adapter's children itself during onMeasure to size the
 * RecyclerView to its content. Each item view is taken from the Recycler, measured and recycled
 * again, reusing the shared childSize buffer. Along the scrolling direction, the sizes of every
 * spanCount-th item are summed. Across it, the first item's size is used. An EXACTLY spec
 * overrides the computed value. The result is stored through the setters and reported with
 * setMeasuredDimension.
 */
package com.brirovo.owner.activity.tabneighbor.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class MeasuredGridLayoutManager extends GridLayoutManager {
    private int measuredWidth = 0;
    private int measuredHeight = 0;
    /**
     * Holds {width, height} including margins, written by measureChild for the item just measured
     * and read right after in onMeasure.
     */
    private int[] childSize = new int[2];

    public MeasuredGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setMeasuredWidth(int measuredWidth) {
        this.measuredWidth = measuredWidth;
    }

    public void setMeasuredHeight(int measuredHeight) {
        this.measuredHeight = measuredHeight;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;
        int count = getItemCount();
        int columnCount = getSpanCount();

        // Only items at positions 0, spanCount, 2*spanCount… add to the running size, one per line
        // of spans. For example, 7 items with 3 spans add items 0, 3 and 6.
        for (int i = 0; i < count; i++) {
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), childSize);
            if (getOrientation() == HORIZONTAL) {
                if (i % columnCount == 0) {
                    width += childSize[0];
                }
                if (i == 0) {
                    height = childSize[1];
                }
            } else {
                if (i % columnCount == 0) {
                    height += childSize[1];
                }
                if (i == 0) {
                    width = childSize[0];
                }
            }
        }

        // EXACTLY replaces the summed width with the spec size and then falls through to the empty
        // cases. AT_MOST and UNSPECIFIED keep the summed content width.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:

        }

        // Handled like the width: only EXACTLY overrides the summed content height.
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:

        }

        //保存测量值
        setMeasuredHeight(height);
        setMeasuredWidth(width);
        setMeasuredDimension(width, height);
    }

    /**
     * Does nothing when position is past the item count. Child specs are derived from the given
     * specs minus this manager's padding and the child's layout params. The view is recycled after
     * measuring so it can be reused in layout. If any step throws, the trace is printed and
     * measuredDimension keeps whatever it held before.
     */
    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        if (position < getItemCount()) {
            try {
                final View view = recycler.getViewForPosition(position);
                if (view != null) {
                    final RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    final int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
                    final int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height);
                    view.measure(childWidthSpec, childHeightSpec);
                    measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    recycler.recycleView(view);
                }
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }
    }

}
