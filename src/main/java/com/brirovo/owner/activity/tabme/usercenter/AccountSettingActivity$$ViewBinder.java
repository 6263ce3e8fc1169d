/*
 * Binds the two settings rows of AccountSettingActivity: bind looks up each required view by id in
 * the source and casts it into the matching target field, and unbind sets both fields back to
 * null.
 */
package com.brirovo.owner.activity.tabme.usercenter;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.MyCenterItem;

public class AccountSettingActivity$$ViewBinder<T extends AccountSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted field
    // description is used in its error message.
    view = finder.findRequiredView(source, R.id.my_center_item_account_setting_name, "field 'myCenterItemAccountSettingName'");
    target.myCenterItemAccountSettingName = finder.castView(view, R.id.my_center_item_account_setting_name, "field 'myCenterItemAccountSettingName'");
    view = finder.findRequiredView(source, R.id.my_center_item_account_setting_change_password, "field 'myCenterItemAccountSettingChangePassword'");
    target.myCenterItemAccountSettingChangePassword = finder.castView(view, R.id.my_center_item_account_setting_change_password, "field 'myCenterItemAccountSettingChangePassword'");
  }

  @Override public void unbind(T target) {
    target.myCenterItemAccountSettingName = null;
    target.myCenterItemAccountSettingChangePassword = null;
  }
}
