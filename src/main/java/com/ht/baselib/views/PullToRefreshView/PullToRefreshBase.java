package com.ht.baselib.views.PullToRefreshView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ht.baselib.R;

/**
 * A vertical layout with a hidden header above a refreshable view. Pulling down past the header's
 * height and releasing calls onPullDownToRefresh; onPullDownRefreshComplete hides the header.
 * Loading more (onPullUpToRefresh) is left to subclasses.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final TextView headerLabel;
    private final int headerHeight;
    private final int touchSlop;
    private boolean pullRefreshEnabled = true;
    private boolean pullLoadEnabled;
    private boolean pullRefreshing;
    private boolean pullLoading;
    private boolean dragging;
    private float downY;
    protected OnRefreshListener<T> refreshListener;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = getResources().getDimensionPixelSize(R.dimen.baselib_ptr_label_height);
        headerLabel = new TextView(context);
        headerLabel.setGravity(Gravity.CENTER);
        headerLabel.setTextColor(getResources().getColor(R.color.baselib_ptr_label_text));
        headerLabel.setText(R.string.baselib_ptr_pull_down);
        refreshableView = createRefreshableView(context, attrs);
        addView(headerLabel, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        setPadding(0, -headerHeight, 0, 0);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullDown();

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        refreshListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    /**
     * Loading more by pulling past the end is not offered; scroll loading is (see subclasses).
     */
    public void setPullLoadEnabled(boolean enabled) {
        pullLoadEnabled = enabled;
    }

    public boolean isPullLoading() {
        return pullLoading;
    }

    /**
     * Calls onPullUpToRefresh once until onPullUpRefreshComplete.
     */
    protected void startLoading() {
        if (!pullLoading && !pullRefreshing) {
            pullLoading = true;
            if (refreshListener != null) {
                refreshListener.onPullUpToRefresh(this);
            }
        }
    }

    public void onPullUpRefreshComplete() {
        pullLoading = false;
    }

    public void onPullDownRefreshComplete() {
        if (pullRefreshing) {
            pullRefreshing = false;
            scrollTo(0, 0);
            headerLabel.setText(R.string.baselib_ptr_pull_down);
        }
    }

    /**
     * Shows the header and calls onPullDownToRefresh after delayMillis.
     */
    public void doPullRefreshing(boolean smoothScroll, long delayMillis) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                startRefreshing();
            }
        }, delayMillis);
    }

    private void startRefreshing() {
        if (pullRefreshing) {
            return;
        }
        pullRefreshing = true;
        scrollTo(0, -headerHeight);
        headerLabel.setText(R.string.baselib_ptr_refreshing);
        if (refreshListener != null) {
            refreshListener.onPullDownToRefresh(this);
        }
    }

    private boolean canPull(float dy) {
        return dy > touchSlop && pullRefreshEnabled && !pullRefreshing && isReadyForPullDown();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && !dragging) {
            dragging = canPull(ev.getY() - downY);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return pullRefreshEnabled;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = canPull(ev.getY() - downY);
                }
                if (dragging) {
                    int distance = (int) Math.max(0, ev.getY() - downY) / 2;
                    scrollTo(0, -distance);
                    headerLabel.setText(distance >= headerHeight
                            ? R.string.baselib_ptr_release : R.string.baselib_ptr_pull_down);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (-getScrollY() >= headerHeight) {
                        startRefreshing();
                    } else {
                        scrollTo(0, 0);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }
}
