/*
 * Binds a MiBeanMenuAdapter.ViewHolder to a menu row. bind finds the name text, the check-mark
 * text and the line view by id, failing with the quoted field name if one is missing. unbind nulls
 * those three fields.
 */
package com.brirovo.owner.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class MiBeanMenuAdapter$ViewHolder$$ViewBinder<T extends com.brirovo.owner.adapter.MiBeanMenuAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_checked, "field 'tvChecked'");
    target.tvChecked = finder.castView(view, R.id.tv_checked, "field 'tvChecked'");
    // vLineOne is a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.v_line_one, "field 'vLineOne'");
    target.vLineOne = view;
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvChecked = null;
    target.vLineOne = null;
  }
}
