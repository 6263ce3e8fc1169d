package com.ht.baselib.views.viewflow;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * Shows one view of its adapter at a time. A horizontal swipe moves to the next or previous one,
 * and the auto flow timer moves on every timeSpan milliseconds. The side buffer is the number of
 * real items (the adapter may repeat them), which the indicator shows.
 */
public class ViewFlow extends AdapterView<Adapter> {
    private Adapter adapter;
    private int currentPosition;
    private View currentView;
    private FlowIndicator indicator;
    private int sideBuffer;
    private long timeSpan = 3000;
    private boolean autoFlow;
    private float downX;
    private boolean swiped;
    private final int touchSlop;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            showPosition(currentPosition);
        }
    };
    private final Runnable autoFlowRunnable = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 1) {
                setSelection(currentPosition + 1 < adapter.getCount() ? currentPosition + 1 : 0);
            }
            postDelayed(this, timeSpan);
        }
    };

    public ViewFlow(Context context) {
        this(context, null);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        showPosition(0);
    }

    @Override
    public View getSelectedView() {
        return currentView;
    }

    @Override
    public void setSelection(int position) {
        showPosition(position);
    }

    public void setFlowIndicator(FlowIndicator flowIndicator) {
        indicator = flowIndicator;
        indicator.setViewFlow(this);
    }

    public void setTimeSpan(long timeSpan) {
        this.timeSpan = timeSpan;
    }

    public void setmSideBuffer(int sideBuffer) {
        this.sideBuffer = sideBuffer;
        if (indicator != null) {
            indicator.onSwitched(currentView, currentPosition);
        }
    }

    /**
     * The number of real items; the adapter's count when no side buffer is set.
     */
    public int getViewsCount() {
        return sideBuffer > 0 ? sideBuffer : adapter == null ? 0 : adapter.getCount();
    }

    public void startAutoFlowTimer() {
        autoFlow = true;
        removeCallbacks(autoFlowRunnable);
        postDelayed(autoFlowRunnable, timeSpan);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoFlow) {
            startAutoFlowTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoFlowRunnable);
        super.onDetachedFromWindow();
    }

    private void showPosition(int position) {
        int count = adapter == null ? 0 : adapter.getCount();
        View old = currentView;
        currentView = null;
        if (count > 0) {
            currentPosition = Math.max(0, Math.min(position, count - 1));
            currentView = adapter.getView(currentPosition, old, this);
        } else {
            currentPosition = 0;
        }
        if (old != null && old != currentView) {
            removeViewInLayout(old);
        }
        if (currentView != null && currentView.getParent() == null) {
            LayoutParams params = currentView.getLayoutParams();
            addViewInLayout(currentView, 0, params != null ? params
                    : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT), true);
        }
        requestLayout();
        invalidate();
        if (indicator != null) {
            indicator.onSwitched(currentView, currentPosition);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (currentView != null) {
            int heightSpec = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? heightMeasureSpec
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            currentView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
            height = currentView.getMeasuredHeight();
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (currentView != null) {
            currentView.layout(0, 0, right - left, bottom - top);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            swiped = false;
        }
        return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                swiped = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!swiped && Math.abs(ev.getX() - downX) > getWidth() / 5f) {
                    swiped = true;
                    setSelection(currentPosition + (ev.getX() < downX ? 1 : -1));
                }
                return true;
            default:
                return true;
        }
    }
}
