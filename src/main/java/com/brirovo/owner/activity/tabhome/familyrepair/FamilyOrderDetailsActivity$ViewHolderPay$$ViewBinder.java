/*
 * Binds the online and cash payment buttons of the pay holder to their views by id in source,
 * failing if either is missing or mistyped. unbind sets both back to null.
 */
package com.brirovo.owner.activity.tabhome.familyrepair;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class FamilyOrderDetailsActivity$ViewHolderPay$$ViewBinder<T extends FamilyOrderDetailsActivity.ViewHolderPay> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.btnOrderPayOnline = finder.castView((View) finder.findRequiredView(source, R.id.btn_order_pay_online, "field 'btnOrderPayOnline'"), R.id.btn_order_pay_online, "field 'btnOrderPayOnline'");
    target.btnOrderPayCash = finder.castView((View) finder.findRequiredView(source, R.id.btn_order_pay_cash, "field 'btnOrderPayCash'"), R.id.btn_order_pay_cash, "field 'btnOrderPayCash'");
  }

  @Override public void unbind(T target) {
    target.btnOrderPayOnline = null;
    target.btnOrderPayCash = null;
  }
}
