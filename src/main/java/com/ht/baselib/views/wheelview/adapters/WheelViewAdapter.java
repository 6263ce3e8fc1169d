package com.ht.baselib.views.wheelview.adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * The items of a WheelView.
 */
public interface WheelViewAdapter {
    int getItemsCount();

    /**
     * @return the view of the item, or null for an index out of range
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * @return the view shown beyond the ends of a wheel that is not cyclic, or null for a blank
     */
    View getEmptyItem(View convertView, ViewGroup parent);
}
