/*
 * A ScrollView that takes over a touch gesture from its children once the finger has moved
 * vertically more than the system touch slop since ACTION_DOWN. Smaller or purely horizontal moves
 * are left to the default interception, so nested lists still receive taps and short drags.
 */
package com.brirovo.owner.activity.tabneighbor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class ScrollViewNestRecyclerView extends ScrollView {

    /**
     * Screen-relative Y of the last ACTION_DOWN, the baseline for the vertical distance in
     * ACTION_MOVE.
     */
    private int downRawY;
    private int downRawX;//记录手指按下时的横坐标。
    private int touchSlop;


    public ScrollViewNestRecyclerView(Context context) {
        super(context);
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        //获取触发移动事件最小的距离，如果小于这个距离就不触发移动控件，如viewpager就是用这个距离来判断用户是否翻页
        touchSlop = configuration.getScaledTouchSlop();
    }

    public ScrollViewNestRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
    }

    public ScrollViewNestRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // getAction is not masked, so secondary-pointer down/up events carry pointer-index bits
        // and end in the default branch.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = (int) event.getRawX();
                downRawY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int rawY = (int) event.getRawY();
                // Only vertical distance counts. Returning true steals the rest of the gesture
                // from children such as a nested RecyclerView, and this ScrollView scrolls in
                // onTouchEvent.
                int deY = Math.abs(rawY - downRawY);
                //当判要执行滑动时，就截断该事件让自己的onTouchEvent执行。
                if (deY > touchSlop)
                    return true;
                break;
            default:
                break;
        }
        // ACTION_DOWN must still reach super so the ScrollView records its own touch state for
        // later scrolling.
        return super.onInterceptTouchEvent(event);
    }
}
