/*
 * Copies the four widgets of the second reset-password screen into the activity's fields and
 * clears them again. bind looks up each view by resource id in the source through the finder,
 * casts it to the field's widget type and assigns it, so the activity can only use these fields
 * after bind; unbind sets all four back to null.
 */
package com.brirovo.owner.activity.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class ResetPwdSecondActivity$$ViewBinder<T extends ResetPwdSecondActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description only names the field in the error ButterKnife raises when the view is
    // missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.tvTitlebarRight = (TextView) finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    view = finder.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd'");
    target.etNewPwd = (EditText) finder.castView(view, R.id.et_new_pwd, "field 'etNewPwd'");
    view = finder.findRequiredView(source, R.id.et_sure_pwd, "field 'etSurePwd'");
    target.etSurePwd = (EditText) finder.castView(view, R.id.et_sure_pwd, "field 'etSurePwd'");
    view = finder.findRequiredView(source, R.id.iv_hide_or_show, "field 'ivHideOrShow'");
    target.ivHideOrShow = (ImageView) finder.castView(view, R.id.iv_hide_or_show, "field 'ivHideOrShow'");
  }

  @Override public void unbind(T target) {
    target.tvTitlebarRight = null;
    target.etNewPwd = null;
    target.etSurePwd = null;
    target.ivHideOrShow = null;
  }
}
