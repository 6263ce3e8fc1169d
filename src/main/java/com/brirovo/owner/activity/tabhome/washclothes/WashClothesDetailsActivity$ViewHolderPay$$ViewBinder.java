/*
 * Sets the pay button field of WashClothesDetailsActivity.ViewHolderPay from id
 * btn_wash_clothes_pay under the source view, and nulls it on unbind. The activity then wires this
 * button to its click handler. A missing or non-Button view fails the bind.
 */
package com.brirovo.owner.activity.tabhome.washclothes;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class WashClothesDetailsActivity$ViewHolderPay$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.washclothes.WashClothesDetailsActivity.ViewHolderPay> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.btnWashClothesPay = finder.castView(finder.<View>findRequiredView(source, R.id.btn_wash_clothes_pay, "field 'btnWashClothesPay'"), R.id.btn_wash_clothes_pay, "field 'btnWashClothesPay'");
  }

  @Override public void unbind(T target) {
    target.btnWashClothesPay = null;
  }
}
