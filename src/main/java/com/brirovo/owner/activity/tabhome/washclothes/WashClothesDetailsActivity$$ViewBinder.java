/*
 * Fills the two @Bind fields of WashClothesDetailsActivity, the order-details container and the
 * pull-to-refresh scroll view, from view ids under the source, and nulls them again on unbind.
 * Each lookup is required, so a missing id or a view of another type fails the bind with the
 * quoted field name.
 */
package com.brirovo.owner.activity.tabhome.washclothes;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class WashClothesDetailsActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.washclothes.WashClothesDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.layoutOrderDetails = finder.castView(finder.<View>findRequiredView(source, R.id.layout_order_details, "field 'layoutOrderDetails'"), R.id.layout_order_details, "field 'layoutOrderDetails'");
    target.pullToRefreshScrollView = finder.castView(finder.<View>findRequiredView(source, R.id.pull_to_refresh_scrollView, "field 'pullToRefreshScrollView'"), R.id.pull_to_refresh_scrollView, "field 'pullToRefreshScrollView'");
  }

  @Override public void unbind(T target) {
    target.layoutOrderDetails = null;
    target.pullToRefreshScrollView = null;
  }
}
