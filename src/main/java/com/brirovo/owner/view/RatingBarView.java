package com.brirovo.owner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Row of five stars. Tapping star n fills stars 1..n and reports n to the listener together with
 * the bound object; setClickable(false) makes the row read-only.
 */
public class RatingBarView extends LinearLayout {

    private static final int STAR_COUNT = 5;

    private boolean mClickable = true;
    private Object bindObject;
    private OnRatingListener onRatingListener;

    public interface OnRatingListener {
        void onRating(Object bindObject, int rating);
    }

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            star.setImageResource(android.R.drawable.btn_star_big_off);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickable) {
                        int rating = indexOfChild(v) + 1;
                        setStar(rating, false);
                        if (onRatingListener != null) {
                            onRatingListener.onRating(bindObject, rating);
                        }
                    }
                }
            });
            addView(star);
        }
    }

    public void setOnRatingListener(OnRatingListener onRatingListener) {
        this.onRatingListener = onRatingListener;
    }

    public void setBindObject(Object bindObject) {
        this.bindObject = bindObject;
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        mClickable = clickable;
    }

    /**
     * Fills the first starCount stars, clamped to 0..5. The second argument is kept for the
     * callers; the stars change at once.
     */
    public void setStar(int starCount, boolean animate) {
        int count = Math.max(0, Math.min(starCount, STAR_COUNT));
        for (int i = 0; i < STAR_COUNT; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < count
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }
}
