/*
 * Connects the detail screen's activity fields to views in its layout. bind looks up each view by
 * resource ID in the source and stores it on the target, cast to the field's type. unbind sets the
 * same five fields back to null.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class HouseRentDetailActivity$$ViewBinder<T extends HouseRentDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView stops with the quoted field text when an ID is absent, and castView stops
   * when the view's type does not match the field. A layout change must therefore keep all five
   * IDs and their widget types.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_house_rent_details, "field 'layoutHouseRentDetails'");
    target.layoutHouseRentDetails = finder.castView(view, R.id.layout_house_rent_details, "field 'layoutHouseRentDetails'");
    view = finder.findRequiredView(source, R.id.scrollview_house_rent, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview_house_rent, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.layout_house_rent_contact, "field 'layoutHouseRentContact'");
    target.layoutHouseRentContact = finder.castView(view, R.id.layout_house_rent_contact, "field 'layoutHouseRentContact'");
    view = finder.findRequiredView(source, R.id.tv_house_rent_center, "field 'tvHouseRentCenter'");
    target.tvHouseRentCenter = finder.castView(view, R.id.tv_house_rent_center, "field 'tvHouseRentCenter'");
    view = finder.findRequiredView(source, R.id.tv_house_rent_phone, "field 'tvHouseRentPhone'");
    target.tvHouseRentPhone = finder.castView(view, R.id.tv_house_rent_phone, "field 'tvHouseRentPhone'");
  }

  @Override
  public void unbind(T target) {
    target.layoutHouseRentDetails = null;
    target.scrollview = null;
    target.layoutHouseRentContact = null;
    target.tvHouseRentCenter = null;
    target.tvHouseRentPhone = null;
  }
}
