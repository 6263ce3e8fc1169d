/*
 * Copies the list, empty-state and filter views from the inflated layout into the activity's
 * fields, and clears them again on unbind. Each lookup is required, so a layout that lacks any of
 * the three ids makes binding fail instead of leaving a field null.
 */
package com.brirovo.owner.activity.tabhome.publicrepair;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.brirovo.owner.R;

public class PublicRepairListActivity$$ViewBinder<T extends PublicRepairListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (PullAndUpToRefreshView) finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'");
    target.nodataTips = (RelativeLayout) finder.castView(view, R.id.nodata_tips, "field 'nodataTips'");
    view = finder.findRequiredView(source, R.id.rlFilter, "field 'rlFilter'");
    target.rlFilter = (RelativeLayout) finder.castView(view, R.id.rlFilter, "field 'rlFilter'");
  }

  /**
   * Nulls the same three fields that bind set, so the activity keeps no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.nodataTips = null;
    target.rlFilter = null;
  }
}
