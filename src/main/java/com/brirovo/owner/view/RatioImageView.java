/*
 * Measures an image view to the full width it is offered, and to a height that keeps a set ratio.
 */
package com.brirovo.owner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class RatioImageView extends ImageView {
    int h;
    int w;
    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Needs a non-zero width before the first measure, since w is an int divisor. The maths is
     * integer: init(4, 3) at 1001 pixels wide gives 3003 / 4 = 750.
     */
    public void init(int width, int height) {
        this.w = width;
        this.h = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int ivWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // height follows the w:h ratio set in init
        this.setMeasuredDimension(ivWidth, Math.round(h * ivWidth / w));
    }
}
