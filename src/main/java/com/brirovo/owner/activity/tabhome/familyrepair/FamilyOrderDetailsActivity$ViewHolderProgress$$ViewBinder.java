/*
 * Binds the progress holder's header text, divider and inner list to views found by id in source,
 * failing on a missing id or a type mismatch. These three are the views that bindProgress and the
 * expand and collapse code show, hide and animate together. unbind nulls them.
 */
package com.brirovo.owner.activity.tabhome.familyrepair;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class FamilyOrderDetailsActivity$ViewHolderProgress$$ViewBinder<T extends FamilyOrderDetailsActivity.ViewHolderProgress> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.tvOrderProgress = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_progress, "field 'tvOrderProgress'"), R.id.tv_order_progress, "field 'tvOrderProgress'");
    target.viewDivider = finder.castView((View) finder.findRequiredView(source, R.id.view_divider, "field 'viewDivider'"), R.id.view_divider, "field 'viewDivider'");
    target.listviewOrderProgress = finder.castView((View) finder.findRequiredView(source, R.id.listview_order_progress, "field 'listviewOrderProgress'"), R.id.listview_order_progress, "field 'listviewOrderProgress'");
  }

  @Override public void unbind(T target) {
    target.tvOrderProgress = null;
    target.viewDivider = null;
    target.listviewOrderProgress = null;
  }
}
