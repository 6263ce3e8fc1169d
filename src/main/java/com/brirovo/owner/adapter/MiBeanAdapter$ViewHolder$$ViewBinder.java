/*
 * Binds a MiBeanAdapter.ViewHolder to one detail row. bind looks up each required view by id in
 * the source, casts it to the field's type and stores it in the holder. unbind clears the same
 * fields. ButterKnife.bind in the holder's constructor reaches this class, so the ids and fields
 * here must match the holder's annotations.
 */
package com.brirovo.owner.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class MiBeanAdapter$ViewHolder$$ViewBinder<T extends com.brirovo.owner.adapter.MiBeanAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_time, "field 'tvTitleTime'");
    target.tvTitleTime = finder.castView(view, R.id.tv_title_time, "field 'tvTitleTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange'");
    target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'");
    // The divider field is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.viewDivider = view;
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvTitleTime = null;
    target.tvContent = null;
    target.tvChange = null;
    target.viewDivider = null;
  }
}
