/*
 * Looks up the view with id fragment_content in the source, casts it to FrameLayout and stores it
 * in the activity's fragmentContent field; unbind sets that field back to null so the activity
 * stops holding the view.
 */
package com.brirovo.owner.activity.tabhome.aroundshoplist;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class AroundShopListActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.aroundshoplist.AroundShopListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.fragment_content, "field 'fragmentContent'");
    target.fragmentContent = (FrameLayout) finder.castView(view, R.id.fragment_content, "field 'fragmentContent'");
  }

  @Override
  public void unbind(T target) {
    target.fragmentContent = null;
  }
}
