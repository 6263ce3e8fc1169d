/*
 * Looks up the pull-to-refresh list by id in the activity's view tree, casts it, and stores it in
 * plvListview during bind. Unbind sets that field back to null.
 */
package com.brirovo.owner.activity.tabhome.expresscabinet;

import android.view.View;

import butterknife.ButterKnife;

import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.brirovo.owner.R;

public class ExpressCabinetActivity$$ViewBinder<T extends ExpressCabinetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.plv_listview, "field 'plvListview'");
    target.plvListview = (PullAndUpToRefreshView) finder.castView(view, R.id.plv_listview, "field 'plvListview'");
  }

  @Override public void unbind(T target) {
    target.plvListview = null;
  }
}
