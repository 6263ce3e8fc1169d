/*
 * Lays its children out left to right in rows, starting a new row when the next child would pass
 * the width. onMeasure counts the rows with the same wrapping rule as onLayout and reports a
 * height of rows times child height. onLayout then places each child by its measured size. Both
 * methods recompute the margin fields before use.
 */
package com.brirovo.owner.view.worpwrapdialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ht.baselib.utils.LocalDisplay;

public class WordWrapView extends ViewGroup {
    private int TEXT_MARGIN;
    private int SIDE_MARGIN;

    private static final int PADDING_VERTICAL = 0;
    private static final int PADDING_HOR = 0;

    public WordWrapView(Context context) {
        super(context);
    }

    public WordWrapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WordWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Example with width 300, children 100 px wide and TEXT_MARGIN taken as 60 px: child 0
        // ends at 100 and child 1 at 260. Child 2 would end at 420, so it wraps to row 2 and sits
        // at 0..100.
        TEXT_MARGIN = LocalDisplay.dp2px(30);
        SIDE_MARGIN = LocalDisplay.dp2px(15);

        int width = r - l;
        int xPos = 0;
        int line = 1;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            if (i == 0) {
                xPos += childWidth;
            } else {
                xPos += (TEXT_MARGIN + childWidth);
            }


            if (xPos > width) {
                xPos = childWidth;
                line++;
            }

            // Row top and bottom come from this child's own height, so rows line up only when
            // children share a height, as the dialog's 44dp items do.
            int yPos = line * childHeight;


            int cl = xPos - childWidth;
            int ct = yPos - childHeight;
            int cr = xPos;
            int cb = yPos;
            child.layout(cl, ct, cr, cb);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TEXT_MARGIN = LocalDisplay.dp2px(30);
        SIDE_MARGIN = LocalDisplay.dp2px(15);


        int width = MeasureSpec.getSize(widthMeasureSpec);
        int realWidth = width - SIDE_MARGIN * 2;
        int xPos = 0;
        int line = 1;
        int height = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            child.setPadding(PADDING_HOR, PADDING_VERTICAL, PADDING_HOR, PADDING_VERTICAL);

            // Spec 0 is UNSPECIFIED with size 0, so each child reports its natural size with no
            // width limit.
            child.measure(0, 0);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            xPos += (TEXT_MARGIN + childWidth);

            // xPos holds one gap more than onLayout's on the first row, so each row wraps where
            // onLayout wraps.
            if (line == 1) {
                if (xPos - TEXT_MARGIN > width) {
                    line++;
                    xPos = childWidth;
                }
            } else {
                if (xPos > width) {
                    line++;
                    xPos = childWidth;
                }
            }

            // height follows the last measured child
            height = childHeight * line;
        }

        // The width is the spec size whatever its mode; with no children the height stays 0.
        setMeasuredDimension(width, height);
    }
}
