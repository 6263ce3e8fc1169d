/*
 * Fills and clears the three fields of ViewHolderAuth for the audit section.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class HouseRentDetailActivity$ViewHolderAuth$$ViewBinder<T extends HouseRentDetailActivity.ViewHolderAuth> implements ButterKnife.ViewBinder<T> {
  /**
   * view_divider is looked up only inside the given source, so it does not clash with the
   * description section's divider of the same ID. It is stored without a cast because the field is
   * a plain View.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.viewDivider = view;
    view = finder.findRequiredView(source, R.id.tv_house_rent_auth_title, "field 'tvHouseRentAuthTitle'");
    target.tvHouseRentAuthTitle = finder.castView(view, R.id.tv_house_rent_auth_title, "field 'tvHouseRentAuthTitle'");
    view = finder.findRequiredView(source, R.id.tv_house_rent_auth, "field 'tvHouseRentAuth'");
    target.tvHouseRentAuth = finder.castView(view, R.id.tv_house_rent_auth, "field 'tvHouseRentAuth'");
  }

  @Override
  public void unbind(T target) {
    target.viewDivider = null;
    target.tvHouseRentAuthTitle = null;
    target.tvHouseRentAuth = null;
  }
}
