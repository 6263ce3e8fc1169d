/*
 * Wires ChangeNickNameActivity's nickname input and its container layout: bind finds each required
 * view by id and casts it into the target field, and unbind nulls both fields.
 */
package com.brirovo.owner.activity.tabme.usercenter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ht.baselib.views.ClearEditText;
import com.brirovo.owner.R;

public class ChangeNickNameActivity$$ViewBinder<T extends ChangeNickNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_my_information_nickname, "field 'etMyInformationNickname'");
    target.etMyInformationNickname = finder.castView(view, R.id.et_my_information_nickname, "field 'etMyInformationNickname'");
    view = finder.findRequiredView(source, R.id.rl_my_information_nickname, "field 'rlMyInformationNickname'");
    target.rlMyInformationNickname = finder.castView(view, R.id.rl_my_information_nickname, "field 'rlMyInformationNickname'");
  }

  /**
   * Clearing the fields drops the view references the target holds once binding ends.
   */
  @Override public void unbind(T target) {
    target.etMyInformationNickname = null;
    target.rlMyInformationNickname = null;
  }
}
