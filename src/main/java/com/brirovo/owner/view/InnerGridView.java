/*
 * A GridView that measures tall enough to show every row, so it can sit inside a scrolling parent.
 * It reports touches that land between items as not handled.
 */
package com.brirovo.owner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class InnerGridView extends GridView {

	public InnerGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public InnerGridView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
	}

	public InnerGridView(Context context) {
		super(context, null, 0);
	}


	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// AT_MOST with the largest size a MeasureSpec can hold lets every row be measured. The
		// shift by 2 keeps the value clear of the two mode bits.
		final int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean status;
		if (isEnabled()) {
			// A touch on blank space still reaches GridView, but it is reported as unconsumed, so
			// ancestors can handle it.
			if (pointToPosition((int)ev.getX(), (int)ev.getY()) == INVALID_POSITION) {
				super.onTouchEvent(ev);
				status = false;
			}
			else {
				status = super.onTouchEvent(ev);
			}
		} else {
			// A disabled view that is clickable still consumes the touch
			// events, it just doesn't respond to them.
				status = isClickable() || isLongClickable();
		}
		return status;
	}


}
