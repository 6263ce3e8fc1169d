/*
 * Binds and releases the six views of one row holder in SelectRegionActivity's list adapter. bind
 * finds each required id inside the row view passed as source and assigns it to the holder,
 * casting to the field type for all but the divider. unbind nulls the same fields. The ViewHolder
 * constructor triggers this binding through ButterKnife.bind.
 */
package com.brirovo.owner.activity.tabme.address;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class SelectRegionActivity$ListAdapter$ViewHolder$$ViewBinder<T extends com.brirovo.owner.activity.tabme.address.SelectRegionActivity.ListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_alpha, "field 'tvAlpha'");
    target.tvAlpha = finder.castView(view, R.id.tv_alpha, "field 'tvAlpha'");
    view = finder.findRequiredView(source, R.id.tv_location_tip, "field 'tvLocationTip'");
    target.tvLocationTip = finder.castView(view, R.id.tv_location_tip, "field 'tvLocationTip'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.v_divider_one, "field 'vDividerOne'");
    // The divider field is a plain View, so the found view is stored without a cast.
    target.vDividerOne = view;
  }

  /**
   * Nulls all six fields so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.llItem = null;
    target.tvName = null;
    target.tvAlpha = null;
    target.tvLocationTip = null;
    target.tvLocation = null;
    target.vDividerOne = null;
  }
}
