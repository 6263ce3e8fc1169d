/*
 * Connects the pay-all screen's layout views to its annotated fields, and later clears them. bind
 * finds each required id in the source, casts the view to the field's type and assigns it to the
 * target, so binding fails with the quoted field name if an id is missing. unbind nulls the same
 * eight fields.
 */
package com.brirovo.owner.activity.tabhome;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class PropertyPayAllActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.PropertyPayAllActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each cast uses the field's declared type, so every layout view must match the type of the
   * field it is bound to.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay'");
    target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'");
    view = finder.findRequiredView(source, R.id.tv_room_name, "field 'tvRoomName'");
    target.tvRoomName = finder.castView(view, R.id.tv_room_name, "field 'tvRoomName'");
    view = finder.findRequiredView(source, R.id.tv_money_sum, "field 'tvMoneySum'");
    target.tvMoneySum = finder.castView(view, R.id.tv_money_sum, "field 'tvMoneySum'");
    view = finder.findRequiredView(source, R.id.tv_overdue, "field 'tvOverdue'");
    target.tvOverdue = finder.castView(view, R.id.tv_overdue, "field 'tvOverdue'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    target.ivNodataTip = finder.castView(view, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    view = finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    target.btnNodataToDo = finder.castView(view, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    view = finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'");
    target.nodataTips = finder.castView(view, R.id.nodata_tips, "field 'nodataTips'");
  }

  /**
   * After this the target holds no references to the views, and any access to these fields finds
   * null.
   */
  @Override
  public void unbind(T target) {
    target.btnPay = null;
    target.tvRoomName = null;
    target.tvMoneySum = null;
    target.tvOverdue = null;
    target.listview = null;
    target.ivNodataTip = null;
    target.btnNodataToDo = null;
    target.nodataTips = null;
  }
}
