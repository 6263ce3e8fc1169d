/*
 * Binds the view with id layout_house_rent_add into HouseRentListActivity.layoutHouseRentAdd. bind
 * looks it up as a required view and casts it to LinearLayout. unbind sets the field back to null
 * so the activity drops its reference to the view.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class HouseRentListActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.houserent.HouseRentListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.layoutHouseRentAdd = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_house_rent_add, "field 'layoutHouseRentAdd'"), R.id.layout_house_rent_add, "field 'layoutHouseRentAdd'");
  }

  @Override
  public void unbind(T target) {
    target.layoutHouseRentAdd = null;
  }
}
