/*
 * Connects five of the activity's layout views to its fields. bind looks up each view by resource
 * ID in the given source and casts it to the field's type. unbind sets the same five fields back
 * to null.
 */
package com.brirovo.owner.activity.livehere;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class OwnerAuthMyActivity$$ViewBinder<T extends com.brirovo.owner.activity.livehere.OwnerAuthMyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'");
    target.nodataTips = finder.castView(view, R.id.nodata_tips, "field 'nodataTips'");
    view = finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    target.ivNodataTip = finder.castView(view, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    view = finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    target.btnNodataToDo = finder.castView(view, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    view = finder.findRequiredView(source, R.id.btn_to_add, "field 'btnToAdd'");
    target.btnToAdd = finder.castView(view, R.id.btn_to_add, "field 'btnToAdd'");
    view = finder.findRequiredView(source, R.id.sl_owner_details, "field 'slOwnerDetails'");
    target.slOwnerDetails = finder.castView(view, R.id.sl_owner_details, "field 'slOwnerDetails'");
  }

  @Override
  public void unbind(T target) {
    target.nodataTips = null;
    target.ivNodataTip = null;
    target.btnNodataToDo = null;
    target.btnToAdd = null;
    target.slOwnerDetails = null;
  }
}
