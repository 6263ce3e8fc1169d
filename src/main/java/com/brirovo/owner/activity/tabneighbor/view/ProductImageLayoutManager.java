package com.brirovo.owner.activity.tabneighbor.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Lays out the large product images one below the other. The list sits inside the detail
 * page's scroll view, so it never scrolls by itself and the page scrolls instead.
 */
public class ProductImageLayoutManager extends LinearLayoutManager {

    public ProductImageLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
