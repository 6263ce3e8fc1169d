/*
 * Fills and clears the title, divider and text fields of ViewHolderDesc from the description
 * section's view.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class HouseRentDetailActivity$ViewHolderDesc$$ViewBinder<T extends HouseRentDetailActivity.ViewHolderDesc> implements ButterKnife.ViewBinder<T> {
  /**
   * The divider is kept as a plain View with no cast. Its ID is resolved only within this
   * section's view, so the same ID may also appear in the audit section.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_house_rent_decs_title, "field 'tvHouseRentDecsTitle'");
    target.tvHouseRentDecsTitle = finder.castView(view, R.id.tv_house_rent_decs_title, "field 'tvHouseRentDecsTitle'");
    view = finder.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.viewDivider = view;
    view = finder.findRequiredView(source, R.id.tv_house_rent_decs, "field 'tvHouseRentDecs'");
    target.tvHouseRentDecs = finder.castView(view, R.id.tv_house_rent_decs, "field 'tvHouseRentDecs'");
  }

  @Override
  public void unbind(T target) {
    target.tvHouseRentDecsTitle = null;
    target.viewDivider = null;
    target.tvHouseRentDecs = null;
  }
}
