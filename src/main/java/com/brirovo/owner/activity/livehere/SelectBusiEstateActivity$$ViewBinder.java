/*
 * Looks up the region-list header container and its tip text view by id when the estate screen is
 * bound, casts each to its field type, and nulls both fields again on unbind.
 */
package com.brirovo.owner.activity.livehere;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class SelectBusiEstateActivity$$ViewBinder<T extends SelectBusiEstateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails naming the field when an id is missing, so neither field is left
    // null.
    target.rlRegionHeaderZone = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_region_list_header_zone, "field 'rlRegionHeaderZone'"), R.id.rl_region_list_header_zone, "field 'rlRegionHeaderZone'");
    target.tvListHeadTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_list_head_tip, "field 'tvListHeadTip'"), R.id.tv_list_head_tip, "field 'tvListHeadTip'");
  }

  @Override public void unbind(T target) {
    target.rlRegionHeaderZone = null;
    target.tvListHeadTip = null;
  }
}
