/*
 * A ListView that, by default, measures tall enough to show every row, so an enclosing scroll
 * container does the scrolling. setHaveScrollbar(true) switches back to the height limit given by
 * the parent.
 */
package com.brirovo.owner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NoScrollBarListView extends ListView {
	private boolean haveScrollbar = false;

	public NoScrollBarListView(Context context) {
		super(context);
	}

	public NoScrollBarListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NoScrollBarListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

	/**
	 * The flag is only read in onMeasure, and this setter does not request a layout itself.
	 */
	public void setHaveScrollbar(boolean haveScrollbar) {
		this.haveScrollbar = haveScrollbar;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!haveScrollbar) {
            // The same full-height spec as InnerListView: AT_MOST with the largest size that fits
            // beside the mode bits.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
	
	
}
