/*
 * Binds a VillageBroadcastTypeSelectAdapter.ViewHolder to a type row. bind finds the text, the
 * selection mark and the divider by id, casts each to TextView, and fails with the quoted field
 * name if one is missing. unbind nulls all three.
 */
package com.brirovo.owner.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class VillageBroadcastTypeSelectAdapter$ViewHolder$$ViewBinder<T extends com.brirovo.owner.adapter.VillageBroadcastTypeSelectAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
    view = finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect'");
    target.tvSelect = finder.castView(view, R.id.tv_select, "field 'tvSelect'");
    // The divider is held as a TextView, so the layout's divider view must be one.
    view = finder.findRequiredView(source, R.id.tv_devider, "field 'tvDevider'");
    target.tvDevider = finder.castView(view, R.id.tv_devider, "field 'tvDevider'");
  }

  @Override public void unbind(T target) {
    target.tvText = null;
    target.tvSelect = null;
    target.tvDevider = null;
  }
}
