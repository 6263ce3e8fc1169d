/*
 * Looks up the required pull-to-refresh list in the layout and stores it in
 * DeviceManagerActivity's field on bind. unbind sets that field back to null so the view is
 * released.
 */
package com.brirovo.owner.activity.doormagnetic;

import android.view.View;

import butterknife.ButterKnife;

import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.brirovo.owner.R;

public class DeviceManagerActivity$$ViewBinder<T extends DeviceManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pullAndUpToRefreshView, "field 'pullAndUpToRefreshView'");
    target.pullAndUpToRefreshView = finder.castView(view, R.id.pullAndUpToRefreshView, "field 'pullAndUpToRefreshView'");
  }

  @Override
  public void unbind(T target) {
    target.pullAndUpToRefreshView = null;

  }
}
