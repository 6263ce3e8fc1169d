/*
 * Binds the seventeen fields of ViewHolderInfo, the listing summary that bindInfo fills, from the
 * info section's view; unbind nulls the same seventeen.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class HouseRentDetailActivity$ViewHolderInfo$$ViewBinder<T extends HouseRentDetailActivity.ViewHolderInfo> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: if any ID is missing from the layout, binding stops at that field
   * with its quoted name and the later fields stay unset. Every view except the two dividers is
   * cast to its declared field type, so changing a widget's class in the layout means changing the
   * field type as well.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_community_name, "field 'tvCommunityName'");
    target.tvCommunityName = finder.castView(view, R.id.tv_community_name, "field 'tvCommunityName'");
    view = finder.findRequiredView(source, R.id.iv_auth, "field 'ivAuth'");
    target.ivAuth = finder.castView(view, R.id.iv_auth, "field 'ivAuth'");
    view = finder.findRequiredView(source, R.id.tv_rent_type, "field 'tvRentType'");
    target.tvRentType = finder.castView(view, R.id.tv_rent_type, "field 'tvRentType'");
    view = finder.findRequiredView(source, R.id.tv_rent_price, "field 'tvRentPrice'");
    target.tvRentPrice = finder.castView(view, R.id.tv_rent_price, "field 'tvRentPrice'");
    view = finder.findRequiredView(source, R.id.tv_rent_collect, "field 'tvRentCollect'");
    target.tvRentCollect = finder.castView(view, R.id.tv_rent_collect, "field 'tvRentCollect'");
    // v_divider and h_divider are separate lookups stored as plain Views. bindInfo shows vDivider
    // only in detail mode, next to the favourite button.
    view = finder.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.vDivider = view;
    view = finder.findRequiredView(source, R.id.h_divider, "field 'hDivider'");
    target.hDivider = view;
    view = finder.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType'");
    target.tvHouseType = finder.castView(view, R.id.tv_house_type, "field 'tvHouseType'");
    view = finder.findRequiredView(source, R.id.tv_house_area, "field 'tvHouseArea'");
    target.tvHouseArea = finder.castView(view, R.id.tv_house_area, "field 'tvHouseArea'");
    // The three row layouts are bound even though bindInfo writes only to the text views inside
    // them.
    view = finder.findRequiredView(source, R.id.layout_row1, "field 'layoutRow1'");
    target.layoutRow1 = finder.castView(view, R.id.layout_row1, "field 'layoutRow1'");
    view = finder.findRequiredView(source, R.id.tv_house_floor, "field 'tvHouseFloor'");
    target.tvHouseFloor = finder.castView(view, R.id.tv_house_floor, "field 'tvHouseFloor'");
    view = finder.findRequiredView(source, R.id.tv_house_decoration, "field 'tvHouseDecoration'");
    target.tvHouseDecoration = finder.castView(view, R.id.tv_house_decoration, "field 'tvHouseDecoration'");
    view = finder.findRequiredView(source, R.id.layout_row2, "field 'layoutRow2'");
    target.layoutRow2 = finder.castView(view, R.id.layout_row2, "field 'layoutRow2'");
    view = finder.findRequiredView(source, R.id.tv_house_direction, "field 'tvHouseDirection'");
    target.tvHouseDirection = finder.castView(view, R.id.tv_house_direction, "field 'tvHouseDirection'");
    view = finder.findRequiredView(source, R.id.tv_house_time, "field 'tvHouseTime'");
    target.tvHouseTime = finder.castView(view, R.id.tv_house_time, "field 'tvHouseTime'");
    view = finder.findRequiredView(source, R.id.layout_row3, "field 'layoutRow3'");
    target.layoutRow3 = finder.castView(view, R.id.layout_row3, "field 'layoutRow3'");
    view = finder.findRequiredView(source, R.id.tv_house_characteristic, "field 'tvHouseCharacteristic'");
    target.tvHouseCharacteristic = finder.castView(view, R.id.tv_house_characteristic, "field 'tvHouseCharacteristic'");
  }

  /**
   * unbind mirrors bind field by field, so a field added to one must be added to the other.
   */
  @Override
  public void unbind(T target) {
    target.tvCommunityName = null;
    target.ivAuth = null;
    target.tvRentType = null;
    target.tvRentPrice = null;
    target.tvRentCollect = null;
    target.vDivider = null;
    target.hDivider = null;
    target.tvHouseType = null;
    target.tvHouseArea = null;
    target.layoutRow1 = null;
    target.tvHouseFloor = null;
    target.tvHouseDecoration = null;
    target.layoutRow2 = null;
    target.tvHouseDirection = null;
    target.tvHouseTime = null;
    target.layoutRow3 = null;
    target.tvHouseCharacteristic = null;
  }
}
