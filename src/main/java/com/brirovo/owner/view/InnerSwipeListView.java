/*
 * A swipe-menu list that measures to its full content height. During each gesture it decides
 * whether the parent may intercept: horizontal drags stay with the list for its swipe menus, and
 * other drags are handed to the parent.
 */
package com.brirovo.owner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ht.baselib.views.swipemenulistview.SwipeMenuListView;

public class InnerSwipeListView extends SwipeMenuListView {
	/**
	 * These hold the point of the last ACTION_DOWN, which every following ACTION_MOVE compares
	 * against.
	 */
	private float downX, downY;

	public InnerSwipeListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public InnerSwipeListView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
	}

	public InnerSwipeListView(Context context) {
		super(context, null, 0);
	}


	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		final int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		float x,y;
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getX();
				downY = ev.getY();
				// The parent is blocked from intercepting until the first move shows the drag's
				// direction.
				getParent().requestDisallowInterceptTouchEvent(true);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				getParent().requestDisallowInterceptTouchEvent(false);
				break ;
			case MotionEvent.ACTION_MOVE:
				x = ev.getX();
				y = ev.getY();
				// Example: from the down point, dx 30 and dy 10 keep the gesture here, while dx 10
				// and dy 30 free the parent. Equal distances also go to the parent.
				if(Math.abs(x-downX)>Math.abs(y-downY)){
					getParent().requestDisallowInterceptTouchEvent(true);
				}else{
					getParent().requestDisallowInterceptTouchEvent(false);
				}
				break ;
		}
		// Every event is still passed on, whatever the branch decided about the parent.
		return super.dispatchTouchEvent(ev);
	}
}
