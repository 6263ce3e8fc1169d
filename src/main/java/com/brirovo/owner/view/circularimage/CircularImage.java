/*
 * Supplies an oval mask for the MaskedImage base class: createMask paints a filled, anti-aliased
 * oval that spans the view's current width and height onto a new ARGB_8888 bitmap.
 */
package com.brirovo.owner.view.circularimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.brirovo.owner.R;

/**
 * 圆形图片ImageView
 */

public class CircularImage extends MaskedImage {

    public CircularImage(Context context) {
        super(context);
    }

    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public Bitmap createMask() {
        // Bitmap.createBitmap throws on a zero width or height, so the view must already be laid
        // out when this runs.
        Bitmap mask = Bitmap.createBitmap(getWidth(), getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.common_text_disabled));

        final float width = (float) getWidth();
        final float height =(float) getHeight();

        // The oval fills the whole view bounds, so a 200x100 view gives a 200-wide, 100-tall
        // ellipse rather than a circle.
        final RectF oval = new RectF(0f, 0f, width, height);
        canvas.drawOval(oval, paint);

        return mask;
    }

}
