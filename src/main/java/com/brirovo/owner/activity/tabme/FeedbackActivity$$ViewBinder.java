/*
 * Binds FeedbackActivity's input field and word-count label. bind finds each required view by id
 * in the source and casts it to the field's type. unbind nulls both fields again so the activity
 * drops its view references.
 */
package com.brirovo.owner.activity.tabme;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class FeedbackActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabme.FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_my_information_nickname, "field 'etMyInformationNickname'");
    target.etMyInformationNickname = (EditText) finder.castView(view, R.id.et_my_information_nickname, "field 'etMyInformationNickname'");
    view = finder.findRequiredView(source, R.id.tv_words, "field 'tvWords'");
    target.tvWords = (TextView) finder.castView(view, R.id.tv_words, "field 'tvWords'");
  }

  @Override public void unbind(T target) {
    target.etMyInformationNickname = null;
    target.tvWords = null;
  }
}
