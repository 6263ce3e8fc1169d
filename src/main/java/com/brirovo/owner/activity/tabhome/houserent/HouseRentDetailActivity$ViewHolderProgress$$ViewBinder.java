/*
 * Binds the status-log list of ViewHolderProgress from the progress section's view and nulls it in
 * unbind; bindStatusLog later attaches its adapter to this list.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class HouseRentDetailActivity$ViewHolderProgress$$ViewBinder<T extends HouseRentDetailActivity.ViewHolderProgress> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing listview_house_rent_progress ID stops the binding with the quoted field name.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview_house_rent_progress, "field 'listviewHouseRentProgress'");
    target.listviewHouseRentProgress = finder.castView(view, R.id.listview_house_rent_progress, "field 'listviewHouseRentProgress'");
  }

  @Override
  public void unbind(T target) {
    target.listviewHouseRentProgress = null;
  }
}
