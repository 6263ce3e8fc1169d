/*
 * Binds the five fields of WashClothesDetailsActivity.ViewHolderInfo, an image and four text
 * views, to views found by id under the source view, and nulls all five in unbind.
 */
package com.brirovo.owner.activity.tabhome.washclothes;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class WashClothesDetailsActivity$ViewHolderInfo$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.washclothes.WashClothesDetailsActivity.ViewHolderInfo> implements ButterKnife.ViewBinder<T> {
  /**
   * All five lookups are required, so the info layout must keep every id, including
   * icon_repair_type. An absent view, or one whose type differs from its field, stops bind at that
   * line with the quoted field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.iconRepairType = finder.castView(finder.<View>findRequiredView(source, R.id.icon_repair_type, "field 'iconRepairType'"), R.id.icon_repair_type, "field 'iconRepairType'");
    target.tvOrderNum = finder.castView(finder.<View>findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'"), R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvReserveTime = finder.castView(finder.<View>findRequiredView(source, R.id.tv_reserve_time, "field 'tvReserveTime'"), R.id.tv_reserve_time, "field 'tvReserveTime'");
    target.tvContactInfo = finder.castView(finder.<View>findRequiredView(source, R.id.tv_contact_info, "field 'tvContactInfo'"), R.id.tv_contact_info, "field 'tvContactInfo'");
    target.tvReserveAddress = finder.castView(finder.<View>findRequiredView(source, R.id.tv_reserve_address, "field 'tvReserveAddress'"), R.id.tv_reserve_address, "field 'tvReserveAddress'");
  }

  @Override public void unbind(T target) {
    target.iconRepairType = null;
    target.tvOrderNum = null;
    target.tvReserveTime = null;
    target.tvContactInfo = null;
    target.tvReserveAddress = null;
  }
}
