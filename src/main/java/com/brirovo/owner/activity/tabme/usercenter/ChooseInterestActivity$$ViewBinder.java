/*
 * Binds ChooseInterestActivity's list view by id into its listview field on bind, and nulls the
 * field on unbind.
 */
package com.brirovo.owner.activity.tabme.usercenter;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class ChooseInterestActivity$$ViewBinder<T extends ChooseInterestActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override public void unbind(T target) {
    target.listview = null;
  }
}
