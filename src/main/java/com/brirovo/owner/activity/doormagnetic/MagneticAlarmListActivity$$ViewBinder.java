/*
 * Wires the alarm list screen's views into the activity's fields through ButterKnife. bind looks
 * up each required view by resource id in the source and casts it to the field's type. unbind sets
 * the same eleven fields back to null, so the activity stops holding the views until bind runs
 * again.
 */
package com.brirovo.owner.activity.doormagnetic;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class MagneticAlarmListActivity$$ViewBinder<T extends com.brirovo.owner.activity.doormagnetic.MagneticAlarmListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description in its message when the id is absent,
   * so every one of these views must exist in the bound layout; one local variable is reused for
   * each lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.tv_set_read, "field 'tvSetRead'");
    target.tvSetRead = finder.castView(view, R.id.tv_set_read, "field 'tvSetRead'");
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    // viewDivider is declared as a plain View, so the found view is assigned without going through
    // castView.
    view = finder.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.viewDivider = view;
    view = finder.findRequiredView(source, R.id.ll_common_list, "field 'llCommonList'");
    target.llCommonList = finder.castView(view, R.id.ll_common_list, "field 'llCommonList'");
    view = finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    target.ivNodataTip = finder.castView(view, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    view = finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    target.btnNodataToDo = finder.castView(view, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    view = finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'");
    target.nodataTips = finder.castView(view, R.id.nodata_tips, "field 'nodataTips'");
    view = finder.findRequiredView(source, R.id.pullAndUpToRefreshView, "field 'pullAndUpToRefreshView'");
    target.pullAndUpToRefreshView = finder.castView(view, R.id.pullAndUpToRefreshView, "field 'pullAndUpToRefreshView'");
    view = finder.findRequiredView(source, R.id.tv_choose_all, "field 'tvChooseAll'");
    target.tvChooseAll = finder.castView(view, R.id.tv_choose_all, "field 'tvChooseAll'");
  }

  /**
   * Clears every field that bind set; after this the activity must not touch those views until
   * bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvDelete = null;
    target.tvSetRead = null;
    target.rlBottom = null;
    target.tvTitlebarRight = null;
    target.viewDivider = null;
    target.llCommonList = null;
    target.ivNodataTip = null;
    target.btnNodataToDo = null;
    target.nodataTips = null;
    target.pullAndUpToRefreshView = null;
    target.tvChooseAll = null;
  }
}
