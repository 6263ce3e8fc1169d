/*
 * Passes the ScrollView's vertical scroll position to a single listener on every scroll change.
 */
package com.brirovo.owner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可以实现了监听Y轴滚动的ScrollView
 */
public class ObservableScrollView extends ScrollView {
	private ScrollListener mListener;

	public ObservableScrollView(Context context) {
		super(context, null);
	}

	public ObservableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
	}

	public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy) {
		super.onScrollChanged(x, y, oldx, oldy);
		// The listener gets the absolute offset from getScrollY, not the change since the last
		// call, and nothing is sent while no listener is set.
		if (mListener != null)
			mListener.scrollResult(getScrollY());
	}

	public void setScrollListener(ScrollListener listener) {
		mListener = listener;
	}

	public interface ScrollListener {
		public void scrollResult(int value);
	}
}
