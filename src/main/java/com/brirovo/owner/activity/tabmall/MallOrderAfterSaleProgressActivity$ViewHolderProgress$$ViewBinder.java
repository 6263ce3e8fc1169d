/*
 * Binds the progress section's header text, divider and the list that shows progress entries. The
 * divider is kept as a plain View without a cast, and unbind nulls all three fields.
 */
package com.brirovo.owner.activity.tabmall;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.InnerListView;

public class MallOrderAfterSaleProgressActivity$ViewHolderProgress$$ViewBinder<T extends com.brirovo.owner.activity.tabmall.MallOrderAfterSaleProgressActivity.ViewHolderProgress> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_progress, "field 'tvOrderProgress'");
    target.tvOrderProgress = (TextView) finder.castView(view, R.id.tv_order_progress, "field 'tvOrderProgress'");
    view = finder.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.viewDivider = view;
    view = finder.findRequiredView(source, R.id.listview_order_progress, "field 'listviewOrderProgress'");
    // The layout must use InnerListView for this id, because castView checks the widget type.
    target.listviewOrderProgress = (InnerListView) finder.castView(view, R.id.listview_order_progress, "field 'listviewOrderProgress'");
  }

  @Override
  public void unbind(T target) {
    target.tvOrderProgress = null;
    target.viewDivider = null;
    target.listviewOrderProgress = null;
  }
}
