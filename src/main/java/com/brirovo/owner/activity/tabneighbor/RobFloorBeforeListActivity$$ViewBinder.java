/*
 * Binds the activity's pull-to-refresh container and title triangle icon from the given source by
 * resource id, casting each view to its field's type. ButterKnife's findRequiredView throws when a
 * required view is absent, so bind stops at the first missing id. unbind clears both fields.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.brirovo.owner.R;

public class RobFloorBeforeListActivity$$ViewBinder<T extends RobFloorBeforeListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pullAndUpToRefreshView, "field 'pullAndUpToRefreshView'");
    target.pullAndUpToRefreshView = (PullAndUpToRefreshView) finder.castView(view, R.id.pullAndUpToRefreshView, "field 'pullAndUpToRefreshView'");
    view = finder.findRequiredView(source, R.id.iv_title_triangle, "field 'ivTitleTriangle'");
    target.ivTitleTriangle = (ImageView) finder.castView(view, R.id.iv_title_triangle, "field 'ivTitleTriangle'");
  }

  /**
   * Clearing both references lets the bound views be released once the activity no longer needs
   * them.
   */
  @Override public void unbind(T target) {
    target.pullAndUpToRefreshView = null;
    target.ivTitleTriangle = null;
  }
}
