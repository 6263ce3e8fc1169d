package com.ht.baselib.views.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.ht.baselib.R;
import com.ht.baselib.views.wheelview.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel showing visibleItems items of its adapter around the current one, which sits
 * between two lines in the middle. Dragging moves the items; on release the wheel settles on the
 * nearest item and the scrolling listeners are told. A tap above or below the middle moves to the
 * tapped item. A cyclic wheel wraps around its ends. The item views are laid out and drawn from a
 * layout that is not in the window, so they get no pre-draw pass of their own.
 */
public class WheelView extends View {
    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private int visibleItems = 5;
    private boolean cyclic;
    private int itemHeight;
    private int scrollingOffset;
    private boolean scrolling;
    private boolean moved;
    private float lastY;
    private float downY;
    private boolean itemsDirty = true;
    private final LinearLayout itemsLayout;
    private final Paint linePaint = new Paint();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        linePaint.setColor(getResources().getColor(R.color.baselib_wheel_line));
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        int count = getItemsCount();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        itemHeight = 0;
        scrollingOffset = 0;
        refresh();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        refresh();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        refresh();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * An index out of range wraps on a cyclic wheel and is ignored otherwise.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            index = ((index % count) + count) % count;
        }
        if (index != currentItem) {
            currentItem = index;
            refresh();
        }
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void refresh() {
        itemsDirty = true;
        invalidate();
    }

    private int getItemHeight() {
        if (itemHeight == 0) {
            View item = getItemsCount() > 0 ? viewAdapter.getItem(0, null, itemsLayout) : null;
            if (item != null) {
                item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                itemHeight = item.getMeasuredHeight();
            }
            int minHeight = getResources().getDimensionPixelSize(R.dimen.baselib_wheel_item_height);
            itemHeight = Math.max(itemHeight, minHeight);
        }
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /**
     * Lays out, off screen, the items from half the visible count above the current one to as
     * many below it, plus one at each end for the scrolling.
     */
    private void buildItems() {
        itemsLayout.removeAllViews();
        int half = visibleItems / 2 + 1;
        int count = getItemsCount();
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            View view = null;
            if (count > 0 && (cyclic || (i >= 0 && i < count))) {
                view = viewAdapter.getItem(((i % count) + count) % count, null, itemsLayout);
            } else if (viewAdapter != null) {
                view = viewAdapter.getEmptyItem(null, itemsLayout);
            }
            itemsLayout.addView(view != null ? view : new View(getContext()),
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getItemHeight()));
        }
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, getWidth(), itemsLayout.getMeasuredHeight());
        itemsDirty = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        itemsDirty = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemsDirty) {
            buildItems();
        }
        int height = getItemHeight();
        float center = getHeight() / 2f;
        canvas.save();
        canvas.clipRect(0, getPaddingTop(), getWidth(), getHeight() - getPaddingBottom());
        canvas.translate(0, center - height / 2f - (visibleItems / 2 + 1) * height + scrollingOffset);
        itemsLayout.draw(canvas);
        canvas.restore();
        canvas.drawLine(0, center - height / 2f, getWidth(), center - height / 2f, linePaint);
        canvas.drawLine(0, center + height / 2f, getWidth(), center + height / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = downY = event.getY();
                moved = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!moved && Math.abs(event.getY() - downY) < getItemHeight() / 4f) {
                    break;
                }
                moved = true;
                startScrolling();
                doScroll((int) (event.getY() - lastY));
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!moved && event.getAction() == MotionEvent.ACTION_UP) {
                    int steps = Math.round((event.getY() - getHeight() / 2f) / getItemHeight());
                    if (steps != 0) {
                        startScrolling();
                        doScroll(-steps * getItemHeight());
                    }
                }
                finishScrolling();
                break;
            default:
                break;
        }
        return true;
    }

    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        if (!scrolling) {
            return;
        }
        int height = getItemHeight();
        if (scrollingOffset > height / 2) {
            doScroll(height - scrollingOffset);
        } else if (scrollingOffset < -height / 2) {
            doScroll(-height - scrollingOffset);
        }
        scrollingOffset = 0;
        scrolling = false;
        invalidate();
        for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
            listener.onScrollingFinished(this);
        }
    }

    /**
     * Moving down by a whole item shows the previous item as current, and up the next one.
     */
    private void doScroll(int delta) {
        int count = getItemsCount();
        int height = getItemHeight();
        scrollingOffset += delta;
        int steps = scrollingOffset / height;
        int position = currentItem - steps;
        scrollingOffset -= steps * height;
        if (cyclic) {
            position = ((position % count) + count) % count;
        } else {
            if (position <= 0) {
                position = 0;
                scrollingOffset = Math.min(scrollingOffset, 0);
            }
            if (position >= count - 1) {
                position = count - 1;
                scrollingOffset = Math.max(scrollingOffset, 0);
            }
        }
        if (position != currentItem) {
            currentItem = position;
            itemsDirty = true;
        }
        invalidate();
    }
}
