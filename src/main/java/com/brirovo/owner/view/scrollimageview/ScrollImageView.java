package com.brirovo.owner.view.scrollimageview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView for the horizontal image and tab strips; the caller sets a horizontal
 * LinearLayoutManager and one of the ScrollImage adapters.
 */
public class ScrollImageView extends RecyclerView {

    public ScrollImageView(Context context) {
        super(context);
    }

    public ScrollImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
