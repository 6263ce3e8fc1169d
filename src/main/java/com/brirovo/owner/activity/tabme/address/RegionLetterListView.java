/*
 * Draws the letters A to Z as a vertical strip of equal-height rows and turns a finger's vertical
 * position into one of those letters. dispatchTouchEvent maps each touch y to a row index, stores
 * it in selectedIndex, sets touching, tells the listener when the row changes and invalidates.
 * onDraw then fills the background while touching and draws the selected row bold in a different
 * color. Selection only changes while a listener is registered.
 */
package com.brirovo.owner.activity.tabme.address;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ht.baselib.utils.LocalDisplay;

public class RegionLetterListView extends View {

    public RegionLetterListView(Context context) {
        super(context);
    }

    public RegionLetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RegionLetterListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The row count comes from this array's length, so drawing and touch mapping both follow it.
     */
    String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z",};
    int selectedIndex = -1;
    Paint paint = new Paint();
    boolean touching = false;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (touching) {
            canvas.drawColor(Color.parseColor("#ffffffff"));
        }
        int height = getHeight();
        int width = getWidth();
        // Integer division: a 530px view gives 20px rows, leaving 10px unused below Z. Row i has
        // its baseline at 20*i+20, so A sits on y=20.
        int singleHeight = height / letters.length;
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(Color.parseColor("#38D2C9"));
            paint.setTextSize(LocalDisplay.sp2px(12));
            paint.setAntiAlias(true);

            {
                if (i == selectedIndex) {
                    paint.setColor(Color.parseColor("#FF5800"));
                    paint.setFakeBoldText(true);
                }
            }
            float xPos = width / 2 - paint.measureText(letters[i]) / 2;
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(letters[i], xPos, yPos, paint);
            // Reset clears the fake-bold flag so it does not carry over to later letters; color,
            // size and anti-aliasing are set again at the top of each pass.
            paint.reset();// 重置画笔
        }
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldSelectedIndex = selectedIndex;
        final OnTouchingLetterChangedListener listener = this.listener;
        final int index = (int) ((y / getHeight()) * letters.length);

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                touching = true;
                if (oldSelectedIndex != index) {
                    if (listener != null && index >= 0 && index < letters.length) {
                        listener.onTouchingLetterChanged(letters[index]);
                        selectedIndex = index;
                        invalidate();
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (oldSelectedIndex != index) {
                    if (listener != null && index >= 0 && index < letters.length) {
                        listener.onTouchingLetterChanged(letters[index]);
                        selectedIndex = index;
                        invalidate();
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                touching = false;
                selectedIndex = -1;
                invalidate();
                break;
            }
            default: {
                break;
            }
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    OnTouchingLetterChangedListener listener;

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

}
