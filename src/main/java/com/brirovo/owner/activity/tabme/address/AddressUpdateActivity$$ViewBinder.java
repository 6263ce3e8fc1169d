/*
 * Connects five view fields of AddressUpdateActivity to the layout views that carry matching ids.
 * bind looks up each id as a required view in source and casts it to the field's type. unbind sets
 * the same five fields back to null, so the activity stops holding the views.
 */
package com.brirovo.owner.activity.tabme.address;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class AddressUpdateActivity$$ViewBinder<T extends AddressUpdateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, and ButterKnife puts it in the error it raises when
    // the id is missing or the view's type does not fit the field.
    view = finder.findRequiredView(source, R.id.ll_choose_estate, "field 'llChooseEstate'");
    target.llChooseEstate = finder.castView(view, R.id.ll_choose_estate, "field 'llChooseEstate'");
    view = finder.findRequiredView(source, R.id.tv_estate_name, "field 'tvEstateName'");
    target.tvEstateName = finder.castView(view, R.id.tv_estate_name, "field 'tvEstateName'");
    view = finder.findRequiredView(source, R.id.et_build_house, "field 'etBuildHouse'");
    target.etBuildHouse = finder.castView(view, R.id.et_build_house, "field 'etBuildHouse'");
    view = finder.findRequiredView(source, R.id.et_real_name, "field 'etRealName'");
    target.etRealName = finder.castView(view, R.id.et_real_name, "field 'etRealName'");
    view = finder.findRequiredView(source, R.id.et_link, "field 'etLink'");
    target.etLink = finder.castView(view, R.id.et_link, "field 'etLink'");
  }

  @Override
  public void unbind(T target) {
    target.llChooseEstate = null;
    target.tvEstateName = null;
    target.etBuildHouse = null;
    target.etRealName = null;
    target.etLink = null;
  }
}
