package com.brirovo.owner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * GridView that measures to its full content height, for use inside a ScrollView.
 */
public class SpanGridView extends GridView {

    public SpanGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpanGridView(Context context) {
        super(context);
    }

    public SpanGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 536870911 is the largest size a MeasureSpec can hold. AT_MOST with it makes the grid
        // measure every row, so it shows at full height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(536870911,
                MeasureSpec.AT_MOST));
    }

    /**
     * Down and up events still reach the items, so taps keep working.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // move events are consumed so the grid itself never scrolls
        return event.getAction() == MotionEvent.ACTION_MOVE ? true : super.dispatchTouchEvent(event);
    }
}
