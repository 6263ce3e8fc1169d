/*
 * Connects WashClothesUserInfoEditActivity's four view fields to its layout. bind finds each view
 * by id, requires it to exist and casts it to the field's type; unbind clears the same fields so
 * the target no longer holds the views.
 */
package com.brirovo.owner.activity.tabhome.washclothes;

import android.view.View;

import com.brirovo.owner.R;

public class WashClothesUserInfoEditActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.washclothes.WashClothesUserInfoEditActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // The text names the field in the error raised when the id is missing from the layout.
    target.tvCommunityName = finder.castView((View) finder.findRequiredView(
        source, R.id.tv_community_name, "field 'tvCommunityName'"), R.id.tv_community_name, "field 'tvCommunityName'");
    target.tvHouseNum = finder.castView((View) finder.findRequiredView(
        source, R.id.tv_house_num, "field 'tvHouseNum'"), R.id.tv_house_num, "field 'tvHouseNum'");
    target.etUserName = finder.castView((View) finder.findRequiredView(
        source, R.id.et_user_name, "field 'etUserName'"), R.id.et_user_name, "field 'etUserName'");
    target.etPhoneNum = finder.castView((View) finder.findRequiredView(
        source, R.id.et_phone_num, "field 'etPhoneNum'"), R.id.et_phone_num, "field 'etPhoneNum'");
  }

  @Override
  public void unbind(T target) {
    target.tvCommunityName = null;
    target.tvHouseNum = null;
    target.etUserName = null;
    target.etPhoneNum = null;
  }
}
