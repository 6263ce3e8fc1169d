/*
 * Binds the new-password and confirm-password inputs of ChangePassWordActivity by id into its
 * fields on bind, and nulls both on unbind.
 */
package com.brirovo.owner.activity.tabme.usercenter;

import android.view.View;

import butterknife.ButterKnife;

import com.ht.baselib.views.ClearEditText;
import com.brirovo.owner.R;

public class ChangePassWordActivity$$ViewBinder<T extends ChangePassWordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout lacking either id fails at bind time.
    view = finder.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd'");
    target.etNewPwd = finder.castView(view, R.id.et_new_pwd, "field 'etNewPwd'");
    view = finder.findRequiredView(source, R.id.et_sure_pwd, "field 'etSurePwd'");
    target.etSurePwd = finder.castView(view, R.id.et_sure_pwd, "field 'etSurePwd'");
  }

  @Override public void unbind(T target) {
    target.etNewPwd = null;
    target.etSurePwd = null;
  }
}
