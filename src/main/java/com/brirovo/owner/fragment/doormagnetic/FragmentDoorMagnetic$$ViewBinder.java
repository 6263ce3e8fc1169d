/*
 * Connects the fragment's pullAndUpToRefreshView field to the layout view with the same id when
 * binding, and sets that field back to null on unbind.
 */
package com.brirovo.owner.fragment.doormagnetic;

import android.view.View;

import butterknife.ButterKnife;

import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.brirovo.owner.R;

public class FragmentDoorMagnetic$$ViewBinder<T extends com.brirovo.owner.fragment.doormagnetic.FragmentDoorMagnetic> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.pullAndUpToRefreshView, "field 'pullAndUpToRefreshView'");
    // castView checks the found view against the field's declared type before it is assigned.
    target.pullAndUpToRefreshView = (PullAndUpToRefreshView) finder.castView(view, R.id.pullAndUpToRefreshView, "field 'pullAndUpToRefreshView'");
  }

  @Override
  public void unbind(T target) {
    target.pullAndUpToRefreshView = null;
  }
}
