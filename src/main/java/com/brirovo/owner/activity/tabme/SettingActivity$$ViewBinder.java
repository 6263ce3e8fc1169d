/*
 * Binds the six views of SettingActivity's layout to its @Bind fields and clears them again. bind
 * looks up each id through the ButterKnife Finder, which requires the view to exist, casts it and
 * stores it on the target; unbind sets every one of those fields back to null. bind must run
 * before SettingActivity.initViews uses the fields.
 */
package com.brirovo.owner.activity.tabme;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.MyCenterItem;

/**
 * butterknife 绑定框架
 * @param <T> 参数
 */
public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout lacks this id; the quoted field name only labels that
    // error, and the next line casts the view to its field type.
    view = finder.castView(finder.findRequiredView(source, R.id.my_center_item_count_setting, "field 'myCenterItemCountSetting'"), R.id.my_center_item_count_setting, "field 'myCenterItemCountSetting'");
    target.myCenterItemCountSetting = (MyCenterItem) view;
    view = finder.castView(finder.findRequiredView(source, R.id.my_center_item_new_message, "field 'myCenterItemNewMessage'"), R.id.my_center_item_new_message, "field 'myCenterItemNewMessage'");
    target.myCenterItemNewMessage = (MyCenterItem) view;
    view = finder.castView(finder.findRequiredView(source, R.id.my_center_item_general, "field 'myCenterItemGeneral'"), R.id.my_center_item_general, "field 'myCenterItemGeneral'");
    target.myCenterItemGeneral = (MyCenterItem) view;
    view = finder.castView(finder.findRequiredView(source, R.id.my_center_item_about, "field 'myCenterItemAbout'"), R.id.my_center_item_about, "field 'myCenterItemAbout'");
    target.myCenterItemAbout = (MyCenterItem) view;
    view = finder.castView(finder.findRequiredView(source, R.id.my_center_item_login_out, "field 'myCenterItemLoginOut'"), R.id.my_center_item_login_out, "field 'myCenterItemLoginOut'");
    target.myCenterItemLoginOut = (MyCenterItem) view;
    view = finder.castView(finder.findRequiredView(source, R.id.view_setting, "field 'viewSetting'"), R.id.view_setting, "field 'viewSetting'");
    target.viewSetting = (ImageView) view;
  }

  /**
   * Every bound field is set back to null, so the activity holds no view references after unbind.
   */
  @Override public void unbind(T target) {
    target.myCenterItemCountSetting = null;
    target.myCenterItemNewMessage = null;
    target.myCenterItemGeneral = null;
    target.myCenterItemAbout = null;
    target.myCenterItemLoginOut = null;
    target.viewSetting = null;
  }
}
