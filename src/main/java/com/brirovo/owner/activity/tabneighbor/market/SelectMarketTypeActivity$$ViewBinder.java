/*
 * Binds the single list view lv_type into SelectMarketTypeActivity's lvType field, throwing if the
 * layout lacks it, and clears that field on unbind.
 */
package com.brirovo.owner.activity.tabneighbor.market;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.brirovo.owner.R;
import com.brirovo.owner.view.InnerListView;

public class SelectMarketTypeActivity$$ViewBinder<T extends SelectMarketTypeActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_type, "field 'lvType'");
    target.lvType = finder.castView(view, R.id.lv_type, "field 'lvType'");
  }

  @Override public void unbind(T target) {
    target.lvType = null;
  }
}
