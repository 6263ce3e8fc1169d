package com.brirovo.owner.view.IndicatorViewPager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ht.baselib.utils.LocalDisplay;
import com.brirovo.owner.R;

/**
 * One dot per page of a ViewPager, the current page's dot selected. setViewPager rebuilds the dots
 * from the adapter's page count, so it is called again after the pages change.
 */
public class CircleIndicator extends LinearLayout {

    private ViewPager viewPager;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectDot(position);
        }
    };

    public CircleIndicator(Context context) {
        super(context);
        init();
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        removeAllViews();
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        int size = LocalDisplay.dp2px(6);
        for (int i = 0; i < count; i++) {
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            addView(new ImageView(getContext()), lp);
        }
        selectDot(pager.getCurrentItem());
        pager.addOnPageChangeListener(pageListener);
    }

    private void selectDot(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundResource(i == position ? R.drawable.shape_dot_select : R.drawable.shape_dot_common);
        }
    }
}
