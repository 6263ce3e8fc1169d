package com.ht.baselib.views.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ht.baselib.R;

/**
 * A vertical layout holding a refreshable view between a hidden header and footer. Pulling past
 * the top (or bottom) shows the label and, once released beyond its height, starts a refresh that
 * calls the listener; onRefreshComplete hides it again.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

        boolean canPullStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean canPullEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public enum AnimationStyle {ROTATE, FLIP}

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private T refreshableView;
    private FrameLayout refreshableViewWrapper;
    private TextView headerLabel;
    private TextView footerLabel;
    private int labelHeight;
    private int touchSlop;
    private Mode mode = Mode.PULL_FROM_START;
    private boolean refreshing;
    private boolean dragging;
    private boolean pullingStart;
    private float downY;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;

    public PullToRefreshBase(Context context) {
        this(context, (AttributeSet) null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        this(context);
        this.mode = mode;
    }

    public PullToRefreshBase(Context context, Mode mode, AnimationStyle animStyle) {
        this(context, mode);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        labelHeight = getResources().getDimensionPixelSize(R.dimen.baselib_ptr_label_height);
        headerLabel = createLabel(context);
        footerLabel = createLabel(context);
        refreshableView = createRefreshableView(context, attrs);
        refreshableViewWrapper = new FrameLayout(context);
        refreshableViewWrapper.addView(refreshableView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(headerLabel, new LayoutParams(LayoutParams.MATCH_PARENT, labelHeight));
        addView(refreshableViewWrapper, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footerLabel, new LayoutParams(LayoutParams.MATCH_PARENT, labelHeight));
        // Header and footer sit outside the padded area, so they show only while pulled in.
        setPadding(0, -labelHeight, 0, -labelHeight);
        resetLabels();
    }

    private TextView createLabel(Context context) {
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(getResources().getColor(R.color.baselib_ptr_label_text));
        return label;
    }

    private void resetLabels() {
        headerLabel.setText(R.string.baselib_ptr_pull_down);
        footerLabel.setText(R.string.baselib_ptr_pull_up);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    protected FrameLayout getRefreshableViewWrapper() {
        return refreshableViewWrapper;
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    /**
     * True while a load started from a list footer runs; a pull does not start meanwhile.
     */
    public boolean isFooterRefreshing() {
        return false;
    }

    /**
     * Starts a refresh as if the user had pulled, and calls the listener.
     */
    public final void setRefreshing() {
        if (!refreshing) {
            startRefreshing(mode != Mode.PULL_FROM_END);
        }
    }

    public final void onRefreshComplete() {
        if (refreshing) {
            refreshing = false;
            scrollTo(0, 0);
            resetLabels();
        }
    }

    private void startRefreshing(boolean fromStart) {
        refreshing = true;
        pullingStart = fromStart;
        scrollTo(0, fromStart ? -labelHeight : labelHeight);
        (fromStart ? headerLabel : footerLabel).setText(R.string.baselib_ptr_refreshing);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (fromStart) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    private boolean canPull(float dy) {
        if (refreshing || isFooterRefreshing()) {
            return false;
        }
        if (dy > 0) {
            pullingStart = true;
            return mode.canPullStart() && isReadyForPullStart();
        }
        pullingStart = false;
        return dy < 0 && mode.canPullEnd() && isReadyForPullEnd();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging && Math.abs(dy) > touchSlop && canPull(dy)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return mode != Mode.DISABLED;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = canPull(dy);
                }
                if (dragging) {
                    int distance = (int) (pullingStart ? Math.max(0, dy) : Math.max(0, -dy)) / 2;
                    scrollTo(0, pullingStart ? -distance : distance);
                    (pullingStart ? headerLabel : footerLabel).setText(distance >= labelHeight
                            ? R.string.baselib_ptr_release : pullingStart
                            ? R.string.baselib_ptr_pull_down : R.string.baselib_ptr_pull_up);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (Math.abs(getScrollY()) >= labelHeight) {
                        startRefreshing(pullingStart);
                    } else {
                        scrollTo(0, 0);
                        resetLabels();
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
