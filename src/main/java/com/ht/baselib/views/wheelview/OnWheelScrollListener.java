package com.ht.baselib.views.wheelview;

/**
 * Told when the user starts moving a wheel and when it has settled on an item.
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
