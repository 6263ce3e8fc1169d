/*
 * Fills a UserCenterActivity's title bar and pull-to-zoom list fields from its view hierarchy by
 * resource id, failing when either required view is missing, and clears both fields on unbind.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ht.baselib.views.PullToRefreshView.PullToZoomRefreshListView;
import com.brirovo.owner.R;

public class UserCenterActivity$$ViewBinder<T extends UserCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_titlebar, "field 'baseTitlebar'");
    target.baseTitlebar = finder.castView(view, R.id.base_titlebar, "field 'baseTitlebar'");
    view = finder.findRequiredView(source, R.id.pull_zoom_listview, "field 'pullZoomListview'");
    target.pullZoomListview = finder.castView(view, R.id.pull_zoom_listview, "field 'pullZoomListview'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views once the binding is
    // released.
    target.baseTitlebar = null;
    target.pullZoomListview = null;
  }
}
