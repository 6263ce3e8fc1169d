package com.ht.baselib.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.ht.baselib.R;

/**
 * A side index of labels (e.g. floor numbers) spread down its height. Touching or dragging over
 * it reports the label under the finger, which is highlighted while touched.
 */
public class NumberListView extends View {

    public interface OnTouchingNumberChangedListener {
        void onTouchingNumberChanged(String number);
    }

    private String[] dataArray = new String[0];
    private int selectedIndex = -1;
    private boolean touching;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingNumberChangedListener listener;

    public NumberListView(Context context) {
        this(context, null);
    }

    public NumberListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setDataArray(String[] dataArray) {
        this.dataArray = dataArray == null ? new String[0] : dataArray;
        invalidate();
    }

    public void setOnTouchingNumberChangedListener(OnTouchingNumberChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (touching) {
            canvas.drawColor(getResources().getColor(R.color.baselib_index_touch_bg));
        }
        if (dataArray.length == 0) {
            return;
        }
        float slot = (float) getHeight() / dataArray.length;
        for (int i = 0; i < dataArray.length; i++) {
            paint.setColor(getResources().getColor(i == selectedIndex ? R.color.baselib_index_selected : R.color.baselib_index_text));
            paint.setFakeBoldText(i == selectedIndex);
            canvas.drawText(dataArray[i], (getWidth() - paint.measureText(dataArray[i])) / 2, slot * (i + 1), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = dataArray.length == 0 ? -1 : (int) (event.getY() / getHeight() * dataArray.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touching = true;
                if (index != selectedIndex && index >= 0 && index < dataArray.length) {
                    selectedIndex = index;
                    if (listener != null) {
                        listener.onTouchingNumberChanged(dataArray[index]);
                    }
                }
                break;
            default:
                touching = false;
                selectedIndex = -1;
                break;
        }
        invalidate();
        return true;
    }
}
