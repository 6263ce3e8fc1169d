/*
 * Binds the community list view of the rental screen by its layout id, casts it to the target's
 * ListView field, and clears that field on unbind.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.view.View;

import com.brirovo.owner.R;

public class HouseRentResListActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.houserent.HouseRentResListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_house_rent_res, "field 'listHouseRentRes'");
    target.listHouseRentRes = finder.castView(view, R.id.list_house_rent_res, "field 'listHouseRentRes'");
  }

  /**
   * Nulls the field so the target no longer holds the list view after unbinding.
   */
  @Override public void unbind(T target) {
    target.listHouseRentRes = null;
  }
}
