package com.brirovo.owner.activity.tabneighbor.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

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

    /**
     * Lays out every image, not only those that fit the height the page offers: the list is as tall
     * as all of them, and its rows exist while their pictures load (flat until then).
     */
    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        return Integer.MAX_VALUE / 2;
    }
}
