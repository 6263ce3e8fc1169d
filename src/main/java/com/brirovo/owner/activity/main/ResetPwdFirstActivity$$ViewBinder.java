/*
 * Copies the four widgets of the first reset-password screen into the activity's fields and clears
 * them again. bind looks up each view by resource id in the source through the finder, casts it to
 * the field's widget type and assigns it, so the activity can only use these fields after bind;
 * unbind sets all four back to null.
 */
package com.brirovo.owner.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class ResetPwdFirstActivity$$ViewBinder<T extends ResetPwdFirstActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description only names the field in the error ButterKnife raises when the view is
    // missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.tvTitlebarRight = (TextView) finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    view = finder.findRequiredView(source, R.id.et_auth_code, "field 'etAuthCode'");
    target.etAuthCode = (EditText) finder.castView(view, R.id.et_auth_code, "field 'etAuthCode'");
    view = finder.findRequiredView(source, R.id.btn_get_auth_code, "field 'btnGetAuthCode'");
    target.btnGetAuthCode = (Button) finder.castView(view, R.id.btn_get_auth_code, "field 'btnGetAuthCode'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = (EditText) finder.castView(view, R.id.et_phone, "field 'etPhone'");
  }

  @Override public void unbind(T target) {
    target.tvTitlebarRight = null;
    target.etAuthCode = null;
    target.btnGetAuthCode = null;
    target.etPhone = null;
  }
}
