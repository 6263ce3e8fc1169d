/*
 * Looks up the activity's section container and pull-to-refresh scroll view in its layout and
 * assigns them to the activity's fields. Binding fails if an id is missing or the widget has
 * another type. Unbind clears both fields so the activity no longer references the views.
 */
package com.brirovo.owner.activity.tabmall;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ht.baselib.views.pulltorefresh.PullToRefreshScrollView;
import com.brirovo.owner.R;

public class MallOrderAfterSaleProgressActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabmall.MallOrderAfterSaleProgressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_after_sale, "field 'layoutAfterSale'");
    target.layoutAfterSale = (LinearLayout) finder.castView(view, R.id.layout_after_sale, "field 'layoutAfterSale'");
    view = finder.findRequiredView(source, R.id.after_sale_scrollview, "field 'afterSaleScrollview'");
    target.afterSaleScrollview = (PullToRefreshScrollView) finder.castView(view, R.id.after_sale_scrollview, "field 'afterSaleScrollview'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the views themselves stay in the hierarchy.
    target.layoutAfterSale = null;
    target.afterSaleScrollview = null;
  }
}
