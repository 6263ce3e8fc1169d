/*
 * Copies the region-list header container from the inflated layout into the city screen's field
 * when bound, and clears that field on unbind so the screen no longer holds the view.
 */
package com.brirovo.owner.activity.livehere;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class SelectBusiCityActivity$$ViewBinder<T extends SelectBusiCityActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with a message naming the field when the id is absent, so the field
    // is never left null.
    target.rlRegionHeaderZone = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_region_list_header_zone, "field 'rlRegionHeaderZone'"), R.id.rl_region_list_header_zone, "field 'rlRegionHeaderZone'");
  }

  @Override public void unbind(T target) {
    target.rlRegionHeaderZone = null;
  }
}
