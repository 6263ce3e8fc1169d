/*
 * A ViewPager whose swipe paging is off until setScroll(true) is called.
 */
package com.brirovo.owner.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPagerNoSlide extends ViewPager {
    private boolean isScrollable = false;

    public ViewPagerNoSlide(Context context) {
        super(context);
    }

    public ViewPagerNoSlide(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public void setScroll(boolean isCanScroll){
        this.isScrollable = isCanScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When off, the touch is not consumed. Only touch handling changes, so ViewPager methods
        // such as setCurrentItem still change pages.
        if(isScrollable){
            return super.onTouchEvent(event);
        } else{
            return false;
        }
    }

    // when scrolling is off, touches are never intercepted and go to the child views
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if(isScrollable){
            return super.onInterceptTouchEvent(event);
        } else{
            return false;
        }
    }
}
