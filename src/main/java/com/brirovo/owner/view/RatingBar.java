/*
 * Draws a horizontal row of star images and shows a rating by filling, half-filling or emptying
 * each star. The constructor reads the size, padding, spacing, count, the three drawables and
 * clickability from styled attributes, then builds one ImageView per star. When clicking is
 * enabled, a tap on a star sets the rating to that star's position and reports it, with the bound
 * object, to the listener.
 */
package com.brirovo.owner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brirovo.owner.AppStyleables;

import java.math.BigDecimal;

public class RatingBar extends LinearLayout {


    private int starImagePadding = 0;
    private int starImageInterval = 0;
    private Drawable starEmptyDrawable;
    private Drawable starFillDrawable;
    private Drawable starHalfDrawable;


    private static final int DEFAULT_STAR_COUNT = 5;
    private static final int DEFAULT_STAR_IMG_SIZE = 20 ;
    private static final int DEFAULT_STAR_IMG_PADDING = 0 ;
    private static final int DEFAULT_STAR_IMG_INTERVAL = 0;
    private static final Boolean DEFAULT_STAR_CLICKABLE =true ;
    private int starCount = DEFAULT_STAR_COUNT;
    private float starImageSize;
    private boolean mClickable;

    private Object bindObject;
    private OnRatingChangeListener onRatingChangeListener;

    public interface OnRatingChangeListener {

        void onRatingChange(View ratingBar, Object bindObject, int ratingCount, int selectCount);
    }


    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(LinearLayout.HORIZONTAL);
        TypedArray ta = context.obtainStyledAttributes(attrs, AppStyleables.ImageGridStyleable.RatingBar);
        // Attributes are read by index into the styleable array: 0 size, 1 padding, 2 interval, 3
        // count, 4 to 6 the empty, full and half drawables, 7 clickable. With no size attribute,
        // the default 20 is taken as pixels.
        starImageSize = ta.getDimension(0, DEFAULT_STAR_IMG_SIZE);
        starCount = ta.getInteger(3, DEFAULT_STAR_COUNT);
        starEmptyDrawable = ta.getDrawable(4);
        starFillDrawable = ta.getDrawable(5);
        starHalfDrawable = ta.getDrawable(6);
        mClickable = ta.getBoolean(7, DEFAULT_STAR_CLICKABLE);
        starImagePadding = ta.getDimensionPixelSize(1, DEFAULT_STAR_IMG_PADDING);
        starImageInterval = ta.getDimensionPixelSize(2, DEFAULT_STAR_IMG_INTERVAL);
        ta.recycle();
        // The stars exist only as the child views made here, so starCount fixes how many children
        // setStar indexes.
        for (int i = 0; i < starCount; ++i) {
            ImageView imageView = getStarImageView(context, attrs, i);
            imageView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mClickable) {
                        // A tap on the third star gives indexOfChild 2 and a rating of 3; the
                        // listener gets the total count and that 3.
                        setStar(indexOfChild(v) + 1);
                        if(onRatingChangeListener != null) {
                            onRatingChangeListener.onRatingChange((RatingBar)v.getParent(), bindObject, starCount, indexOfChild(v) + 1);
                        }
                    }
                }
            });
            this.addView(imageView);
        }
    }

    public void setBindObject(Object bindObject) {
        this.bindObject = bindObject;
    }

    public void setStarHalfDrawable(Drawable starHalfDrawable) {
        this.starHalfDrawable = starHalfDrawable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    public void setmClickable(boolean mClickable) {
        this.mClickable = mClickable;
    }


    public void setStarFillDrawable(Drawable starFillDrawable) {
        this.starFillDrawable = starFillDrawable;
    }

    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        this.starEmptyDrawable = starEmptyDrawable;
    }

    public void setStarImageSize(float starImageSize) {
        this.starImageSize = starImageSize;
    }

    private ImageView getStarImageView(Context context, AttributeSet attrs, int i) {
        ImageView imageView = new ImageView(context);
        // A size of 0 leaves each star at its image's own size; any other size is rounded to whole
        // pixels.
        LayoutParams linearParams = new LayoutParams(
                0.0f == starImageSize ? ViewGroup.LayoutParams.WRAP_CONTENT : Math.round(starImageSize),
                0.0f == starImageSize ? ViewGroup.LayoutParams.WRAP_CONTENT : Math.round(starImageSize));
        // The gap between drawn stars is the margin plus both paddings: with interval 10 and
        // padding 2 the left margin is 6, so images sit 10 apart. The first star gets no margin.
        int totalLeft = starImageInterval - starImagePadding * 2;
        linearParams.setMargins(0 == i ? 0 : totalLeft, 0, 0, 0);
        imageView.setLayoutParams(linearParams);
        imageView.setPadding(starImagePadding, starImagePadding, starImagePadding, starImagePadding);
        imageView.setImageDrawable(starEmptyDrawable);
        imageView.setMaxWidth(10);
        imageView.setMaxHeight(10);
        return imageView;
    }

    public void setStar(float star) {
        int intPart = (int) star;
        // The fraction comes from the decimal string, so 3.7 gives 0.7. Any fraction above 0 shows
        // a half star, so 3.2 and 3.8 look the same.
        BigDecimal bigDecimal = new BigDecimal(Float.toString(star));
        BigDecimal intPartBig = new BigDecimal(Integer.toString(intPart));
        float floatPart = bigDecimal.subtract(intPartBig).floatValue();
        // Ratings above starCount fill every star. Negatives are clamped to 0 and leave all stars
        // empty, because a negative fraction never passes the half-star test.
        float starNum = star > starCount ? starCount : intPart;
        starNum = starNum < 0 ? 0 : starNum;
        int length = (int) starNum;
        for (int i = 0; i < length; ++i) {
            ((ImageView) this.getChildAt(i)).setImageDrawable(starFillDrawable);
        }
        // Trace with 5 stars and 3.5: stars 0 to 2 full, star 3 half, star 4 empty. With 3.0 the
        // else branch empties stars 4 and 3. With 5.5 intPart equals starCount, so no half star
        // shows and all five stay full.
        if (floatPart > 0 && intPart < starCount) {
            ((ImageView) this.getChildAt(intPart)).setImageDrawable(starHalfDrawable);
            for (int i = starCount - 1; i >= starNum + 1; --i) {
                ((ImageView) this.getChildAt(i)).setImageDrawable(starEmptyDrawable);
            }
        } else {
            for (int i = starCount - 1; i >= starNum; --i) {
                ((ImageView) this.getChildAt(i)).setImageDrawable(starEmptyDrawable);
            }
        }


    }


}
