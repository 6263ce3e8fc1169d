/*
 * Binds the order-info holder's five texts and its type icon to views found by id in source,
 * failing if any id is missing or its view has the wrong type. These are the fields that bindInfo
 * writes. unbind nulls all six so the holder no longer keeps the inflated section alive through
 * them.
 */
package com.brirovo.owner.activity.tabhome.familyrepair;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class FamilyOrderDetailsActivity$ViewHolderInfo$$ViewBinder<T extends FamilyOrderDetailsActivity.ViewHolderInfo> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.tvOrderNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'"), R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvRepairType = finder.castView((View) finder.findRequiredView(source, R.id.tv_repair_type, "field 'tvRepairType'"), R.id.tv_repair_type, "field 'tvRepairType'");
    target.tvRepairTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_repair_time, "field 'tvRepairTime'"), R.id.tv_repair_time, "field 'tvRepairTime'");
    target.tvContactInfo = finder.castView((View) finder.findRequiredView(source, R.id.tv_contact_info, "field 'tvContactInfo'"), R.id.tv_contact_info, "field 'tvContactInfo'");
    target.tvRoomNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_room_num, "field 'tvRoomNum'"), R.id.tv_room_num, "field 'tvRoomNum'");
    target.iconRepairType = finder.castView((View) finder.findRequiredView(source, R.id.icon_repair_type, "field 'iconRepairType'"), R.id.icon_repair_type, "field 'iconRepairType'");
  }

  @Override public void unbind(T target) {
    target.tvOrderNum = null;
    target.tvRepairType = null;
    target.tvRepairTime = null;
    target.tvContactInfo = null;
    target.tvRoomNum = null;
    target.iconRepairType = null;
  }
}
