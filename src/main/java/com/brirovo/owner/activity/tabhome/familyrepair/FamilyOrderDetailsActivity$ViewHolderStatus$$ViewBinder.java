/*
 * Binds the status holder's status text and tip text to views found by id in source, failing if
 * either id is missing or the view type does not match. unbind resets both fields to null.
 */
package com.brirovo.owner.activity.tabhome.familyrepair;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class FamilyOrderDetailsActivity$ViewHolderStatus$$ViewBinder<T extends FamilyOrderDetailsActivity.ViewHolderStatus> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.tvOrderStatus = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'"), R.id.tv_order_status, "field 'tvOrderStatus'");
    target.tvOrderStatusTips = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_status_tips, "field 'tvOrderStatusTips'"), R.id.tv_order_status_tips, "field 'tvOrderStatusTips'");
  }

  @Override public void unbind(T target) {
    target.tvOrderStatus = null;
    target.tvOrderStatusTips = null;
  }
}
