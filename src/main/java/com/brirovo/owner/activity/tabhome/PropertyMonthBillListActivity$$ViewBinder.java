/*
 * Connects the bill list screen's layout views to its annotated fields, and later clears them.
 * bind finds each id in the given source through the ButterKnife finder, casts the view to the
 * field's declared type and stores it on the target. unbind nulls the same eleven fields. The
 * activity's fields stay null until bind has run, so nothing may touch them before that.
 */
package com.brirovo.owner.activity.tabhome;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class PropertyMonthBillListActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.PropertyMonthBillListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes binding fail
   * with an error naming the quoted field, instead of leaving that field null.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup: each view is found first and then cast, so a layout
    // view of the wrong type fails at the cast for that field.
    View view;
    view = finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarLeft = finder.castView(view, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    view = finder.findRequiredView(source, R.id.base_titlebar, "field 'baseTitlebar'");
    target.baseTitlebar = finder.castView(view, R.id.base_titlebar, "field 'baseTitlebar'");
    view = finder.findRequiredView(source, R.id.ll_empty_view, "field 'llEmptyView'");
    target.llEmptyView = finder.castView(view, R.id.ll_empty_view, "field 'llEmptyView'");
    view = finder.findRequiredView(source, R.id.iv_head_icon, "field 'ivHeadIcon'");
    target.ivHeadIcon = finder.castView(view, R.id.iv_head_icon, "field 'ivHeadIcon'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_room_name, "field 'tvRoomName'");
    target.tvRoomName = finder.castView(view, R.id.tv_room_name, "field 'tvRoomName'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.ll_multi_house_tips, "field 'llMultiHouseTips'");
    target.llMultiHouseTips = finder.castView(view, R.id.ll_multi_house_tips, "field 'llMultiHouseTips'");
    view = finder.findRequiredView(source, R.id.ll_header, "field 'llHeader'");
    target.llHeader = finder.castView(view, R.id.ll_header, "field 'llHeader'");
  }

  /**
   * Clearing every bound field means the target no longer holds references to these views, and any
   * access after unbinding finds null.
   */
  @Override
  public void unbind(T target) {
    target.tvTitlebarLeft = null;
    target.tvTitlebarTitle = null;
    target.tvTitlebarRight = null;
    target.baseTitlebar = null;
    target.llEmptyView = null;
    target.ivHeadIcon = null;
    target.tvName = null;
    target.tvRoomName = null;
    target.ivDelete = null;
    target.llMultiHouseTips = null;
    target.llHeader = null;
  }
}
