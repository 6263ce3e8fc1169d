/*
 * Connects CommonOrderDetailActivity's six widget fields to views found under source and
 * disconnects them again. bind asks the ButterKnife Finder for each id and casts the view to the
 * field's type, failing with the quoted field name if a view is absent or has the wrong type.
 * unbind sets the same fields back to null.
 */
package com.brirovo.owner.activity.tabmall.common;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class CommonOrderDetailActivity$$ViewBinder<T extends CommonOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in order and each field is assigned as soon as it is found, so a failure partway
   * through leaves the earlier fields already set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_order_details, "field 'layoutOrderDetails'");
    target.layoutOrderDetails = finder.castView(view, R.id.layout_order_details, "field 'layoutOrderDetails'");
    view = finder.findRequiredView(source, R.id.root_scrollview, "field 'rootScrollview'");
    target.rootScrollview = finder.castView(view, R.id.root_scrollview, "field 'rootScrollview'");
    view = finder.findRequiredView(source, R.id.bottom_btn, "field 'bottomBtn'");
    target.bottomBtn = finder.castView(view, R.id.bottom_btn, "field 'bottomBtn'");
    view = finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    target.ivNodataTip = finder.castView(view, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    view = finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    target.btnNodataToDo = finder.castView(view, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    view = finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'");
    target.nodataTips = finder.castView(view, R.id.nodata_tips, "field 'nodataTips'");
  }

  /**
   * Must list every field that bind sets, so the target stops holding all of those views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.layoutOrderDetails = null;
    target.rootScrollview = null;
    target.bottomBtn = null;
    target.ivNodataTip = null;
    target.btnNodataToDo = null;
    target.nodataTips = null;
  }
}
