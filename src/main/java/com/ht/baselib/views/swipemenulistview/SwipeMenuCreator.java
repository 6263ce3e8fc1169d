package com.ht.baselib.views.swipemenulistview;

/**
 * Fills the menu of a list row with its items; called once for each row view built.
 */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
