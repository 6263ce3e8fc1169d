/*
 * Fills the four address-section fields of ViewHolderAddress from the view it is given, and clears
 * them again in unbind.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class HouseRentDetailActivity$ViewHolderAddress$$ViewBinder<T extends HouseRentDetailActivity.ViewHolderAddress> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run only within the source view passed by the holder's constructor, so these IDs need
   * to be unique only inside the address layout. A missing or mismatched view fails with the
   * quoted field name.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_house_address, "field 'tvHouseAddress'");
    target.tvHouseAddress = finder.castView(view, R.id.tv_house_address, "field 'tvHouseAddress'");
    view = finder.findRequiredView(source, R.id.iv_house_map, "field 'ivHouseMap'");
    target.ivHouseMap = finder.castView(view, R.id.iv_house_map, "field 'ivHouseMap'");
    view = finder.findRequiredView(source, R.id.tv_house_subway, "field 'tvHouseSubway'");
    target.tvHouseSubway = finder.castView(view, R.id.tv_house_subway, "field 'tvHouseSubway'");
    view = finder.findRequiredView(source, R.id.tv_house_busstation, "field 'tvHouseBusstation'");
    target.tvHouseBusstation = finder.castView(view, R.id.tv_house_busstation, "field 'tvHouseBusstation'");
  }

  @Override
  public void unbind(T target) {
    target.tvHouseAddress = null;
    target.ivHouseMap = null;
    target.tvHouseSubway = null;
    target.tvHouseBusstation = null;
  }
}
