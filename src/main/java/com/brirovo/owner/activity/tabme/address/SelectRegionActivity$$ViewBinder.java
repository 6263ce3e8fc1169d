/*
 * Binds the nine view fields of SelectRegionActivity to their layout views and releases them
 * again. bind looks up each id in source through the ButterKnife finder, casts the result to the
 * field's declared type and assigns it to target. The quoted field description is used in the
 * error raised when a required view is absent. unbind sets the same fields back to null.
 */
package com.brirovo.owner.activity.tabme.address;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ht.baselib.views.ClearEditText;
import com.brirovo.owner.R;

public class SelectRegionActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabme.address.SelectRegionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the layout must contain all nine ids. The local view variable is
   * reused for each pair of find and cast calls.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearh'");
    target.etSearh = finder.castView(view, R.id.et_search, "field 'etSearh'");
    view = finder.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel'");
    target.tvSearchCancel = finder.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'");
    view = finder.findRequiredView(source, R.id.rl_search_zone, "field 'rlSearchZone'");
    target.rlSearchZone = finder.castView(view, R.id.rl_search_zone, "field 'rlSearchZone'");
    view = finder.findRequiredView(source, R.id.tv_current, "field 'tvCurrent'");
    target.tvCurrent = finder.castView(view, R.id.tv_current, "field 'tvCurrent'");
    view = finder.findRequiredView(source, R.id.rl_current_zone, "field 'rlCurrentZone'");
    target.rlCurrentZone = finder.castView(view, R.id.rl_current_zone, "field 'rlCurrentZone'");
    view = finder.findRequiredView(source, R.id.tv_no_result, "field 'tvNoResult'");
    target.tvNoResult = finder.castView(view, R.id.tv_no_result, "field 'tvNoResult'");
    view = finder.findRequiredView(source, R.id.rllv_quick_bar, "field 'rllvQuickBar'");
    target.rllvQuickBar = finder.castView(view, R.id.rllv_quick_bar, "field 'rllvQuickBar'");
    view = finder.findRequiredView(source, R.id.lv_default, "field 'lvDefault'");
    target.lvDefault = finder.castView(view, R.id.lv_default, "field 'lvDefault'");
    view = finder.findRequiredView(source, R.id.lv_search_result, "field 'lvSearchResult'");
    target.lvSearchResult = finder.castView(view, R.id.lv_search_result, "field 'lvSearchResult'");
  }

  /**
   * Clearing the fields lets the activity drop its view references, so target must not touch these
   * views after unbinding.
   */
  @Override public void unbind(T target) {
    target.etSearh = null;
    target.tvSearchCancel = null;
    target.rlSearchZone = null;
    target.tvCurrent = null;
    target.rlCurrentZone = null;
    target.tvNoResult = null;
    target.rllvQuickBar = null;
    target.lvDefault = null;
    target.lvSearchResult = null;
  }
}
