package com.ht.baselib.views.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Pull to refresh over a list: ready to pull when the first (or last) row is fully shown.
 */
public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T> {

    public PullToRefreshAdapterViewBase(Context context) {
        super(context);
    }

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshAdapterViewBase(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshAdapterViewBase(Context context, Mode mode, AnimationStyle animStyle) {
        super(context, mode, animStyle);
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public final void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    /**
     * A list that hands an empty view set on itself to this layout, as the library's lists do.
     */
    interface EmptyViewMethodAccessor {
        /** Sets the empty view on the list itself. */
        void setEmptyViewInternal(View emptyView);
    }

    /**
     * The view is moved into this layout, over the list, and shown while the list is empty; the
     * empty view set before leaves this layout.
     */
    public final void setEmptyView(View emptyView) {
        View previous = getRefreshableView().getEmptyView();
        if (previous != null && previous != emptyView && previous.getParent() == getRefreshableViewWrapper()) {
            getRefreshableViewWrapper().removeView(previous);
        }
        if (emptyView != null) {
            ViewParent parent = emptyView.getParent();
            if (parent != getRefreshableViewWrapper()) {
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(emptyView);
                }
                getRefreshableViewWrapper().addView(emptyView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            }
        }
        if (getRefreshableView() instanceof EmptyViewMethodAccessor) {
            ((EmptyViewMethodAccessor) getRefreshableView()).setEmptyViewInternal(emptyView);
        } else {
            getRefreshableView().setEmptyView(emptyView);
        }
    }

    @Override
    protected boolean isReadyForPullStart() {
        T view = getRefreshableView();
        if (view.getCount() == 0 || view.getChildCount() == 0) {
            return true;
        }
        return view.getFirstVisiblePosition() == 0 && view.getChildAt(0).getTop() >= view.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        T view = getRefreshableView();
        if (view.getCount() == 0 || view.getChildCount() == 0) {
            return true;
        }
        View last = view.getChildAt(view.getChildCount() - 1);
        return view.getLastVisiblePosition() == view.getCount() - 1
                && last.getBottom() <= view.getHeight() - view.getPaddingBottom();
    }
}
