/*
 * Wires the three view fields of AboutActivity to their layout views. bind looks up each required
 * view by resource id in the source, casts it to the field's type and assigns it, passing a field
 * description that appears in error messages. unbind sets the same three fields back to null so
 * the activity no longer holds the views.
 */
package com.brirovo.owner.activity.tabme;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.MyCenterItem;

public class AboutActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabme.AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_center_item_about_version_instruction, "field 'myCenterItemAboutVersionInstruction'");
    target.myCenterItemAboutVersionInstruction = (MyCenterItem) finder.castView(view, R.id.my_center_item_about_version_instruction, "field 'myCenterItemAboutVersionInstruction'");
    view = finder.findRequiredView(source, R.id.tv_about_user_protocol, "field 'tvAboutUserProtocol'");
    target.tvAboutUserProtocol = (TextView) finder.castView(view, R.id.tv_about_user_protocol, "field 'tvAboutUserProtocol'");
    view = finder.findRequiredView(source, R.id.tv_version_name, "field 'tvVersionName'");
    target.tvVersionName = (TextView) finder.castView(view, R.id.tv_version_name, "field 'tvVersionName'");
  }

  /**
   * Must mirror bind: any field added there also needs clearing here.
   */
  @Override public void unbind(T target) {
    target.myCenterItemAboutVersionInstruction = null;
    target.tvAboutUserProtocol = null;
    target.tvVersionName = null;
  }
}
