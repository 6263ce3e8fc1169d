/*
 * Binds the single refund button from the refund section's layout, failing if the id is missing or
 * isn't a Button, and clears it on unbind.
 */
package com.brirovo.owner.activity.tabmall;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class MallOrderAfterSaleProgressActivity$ViewHolderRefund$$ViewBinder<T extends com.brirovo.owner.activity.tabmall.MallOrderAfterSaleProgressActivity.ViewHolderRefund> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_order_refund, "field 'btnOrderRefund'");
    target.btnOrderRefund = (Button) finder.castView(view, R.id.btn_order_refund, "field 'btnOrderRefund'");
  }

  @Override
  public void unbind(T target) {
    target.btnOrderRefund = null;
  }
}
