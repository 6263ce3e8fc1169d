/*
 * Connects the JD cart screen's layout views to the activity's package-visible fields, and clears
 * them again. bind looks up each view by its resource id through the ButterKnife finder and casts
 * it to the field's declared type. If a view is absent, the quoted field description identifies
 * which field failed. unbind sets the same nine fields back to null so the activity stops holding
 * those views.
 */
package com.brirovo.owner.activity.tabmall.jd;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class JDShoppingCartActivity$$ViewBinder<T extends JDShoppingCartActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every view here is required, and the description string names the target field so a layout
    // lacking the id is reported against that field.
    view = finder.findRequiredView(source, R.id.jd_list_view, "field 'jdListView'");
    target.jdListView = finder.castView(view, R.id.jd_list_view, "field 'jdListView'");
    view = finder.findRequiredView(source, R.id.all_check, "field 'allCheck'");
    target.allCheck = finder.castView(view, R.id.all_check, "field 'allCheck'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.tv_go_to_pay, "field 'tvGoToPay'");
    target.tvGoToPay = finder.castView(view, R.id.tv_go_to_pay, "field 'tvGoToPay'");
    view = finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    // The cast target is whatever type the field declares, so changing a field's type in the
    // activity changes what this cast expects.
    target.ivNodataTip = finder.castView(view, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    view = finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    target.btnNodataToDo = finder.castView(view, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    view = finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'");
    target.nodataTips = finder.castView(view, R.id.nodata_tips, "field 'nodataTips'");
    view = finder.findRequiredView(source, R.id.rl_fee, "field 'rlFee'");
    target.rlFee = finder.castView(view, R.id.rl_fee, "field 'rlFee'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the set that bind fills, so a field added to bind needs a matching line here.
    target.jdListView = null;
    target.allCheck = null;
    target.tvTotalPrice = null;
    target.tvDelete = null;
    target.tvGoToPay = null;
    target.ivNodataTip = null;
    target.btnNodataToDo = null;
    target.nodataTips = null;
    target.rlFee = null;
  }
}
