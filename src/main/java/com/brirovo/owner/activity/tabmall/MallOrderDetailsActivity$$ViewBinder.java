/*
 * Connects the activity's two view fields to views looked up by id in the given source, and clears
 * them again on unbind. A missing id makes the lookup throw an exception that names the field. An
 * explicit cast to the wrong type throws ClassCastException.
 */
package com.brirovo.owner.activity.tabmall;

import com.brirovo.owner.R;

public class MallOrderDetailsActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabmall.MallOrderDetailsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.layoutOrderDetails = finder.castView((android.widget.LinearLayout) finder.findRequiredView(source, R.id.layout_order_details, "field 'layoutOrderDetails'"), R.id.layout_order_details, "field 'layoutOrderDetails'");
        target.rootScrollview = finder.castView((com.ht.baselib.views.pulltorefresh.PullToRefreshScrollView) finder.findRequiredView(source, R.id.root_scrollview, "field 'rootScrollview'"), R.id.root_scrollview, "field 'rootScrollview'");
    }

    /**
     * Only the references are dropped. The views themselves stay in their layout.
     */
    @Override public void unbind(T target) {
        target.layoutOrderDetails = null;
        target.rootScrollview = null;
    }
}
