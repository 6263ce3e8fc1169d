/*
 * Binds the activity's pull-to-refresh scroll view and the layout that holds the detail sections
 * to the views with matching ids in source, and clears both fields on unbind. findRequiredView
 * fails when an id is missing, and castView fails when the found view does not fit the field's
 * type.
 */
package com.brirovo.owner.activity.tabhome.familyrepair;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class FamilyOrderDetailsActivity$$ViewBinder<T extends FamilyOrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.pullToRefreshScrollView = finder.castView((View) finder.findRequiredView(source, R.id.scrollview_order_detail, "field 'pullToRefreshScrollView'"), R.id.scrollview_order_detail, "field 'pullToRefreshScrollView'");
    target.layoutOrderDetails = finder.castView((View) finder.findRequiredView(source, R.id.layout_order_details, "field 'layoutOrderDetails'"), R.id.layout_order_details, "field 'layoutOrderDetails'");
  }

  @Override public void unbind(T target) {
    target.pullToRefreshScrollView = null;
    target.layoutOrderDetails = null;
  }
}
