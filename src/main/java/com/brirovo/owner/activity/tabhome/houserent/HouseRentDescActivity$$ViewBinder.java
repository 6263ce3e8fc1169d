/*
 * ButterKnife binder for HouseRentDescActivity. bind looks up the description EditText and the
 * word-count TextView in the given source and stores them in the activity's fields. unbind sets
 * both fields back to null so the activity stops referring to the views.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class HouseRentDescActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.houserent.HouseRentDescActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, so the layout
    // must already be in place.
    view = finder.findRequiredView(source, R.id.et_house_rent_desc, "field 'etHouseRentDesc'");
    target.etHouseRentDesc = finder.castView(view, R.id.et_house_rent_desc, "field 'etHouseRentDesc'");
    view = finder.findRequiredView(source, R.id.tv_words, "field 'tvWords'");
    target.tvWords = finder.castView(view, R.id.tv_words, "field 'tvWords'");
  }

  @Override
  public void unbind(T target) {
    target.etHouseRentDesc = null;
    target.tvWords = null;
  }
}
