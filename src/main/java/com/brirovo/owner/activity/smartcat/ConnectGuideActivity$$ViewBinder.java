/*
 * Binds the btn_next view into ConnectGuideActivity's btnNext field, failing if the id is missing
 * or of the wrong type, and clears the field on unbind.
 */
package com.brirovo.owner.activity.smartcat;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class ConnectGuideActivity$$ViewBinder<T extends com.brirovo.owner.activity.smartcat.ConnectGuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
  }

  @Override public void unbind(T target) {
    target.btnNext = null;
  }
}
