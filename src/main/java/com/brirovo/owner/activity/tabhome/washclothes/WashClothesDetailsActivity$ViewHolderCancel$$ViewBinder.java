/*
 * Sets and clears the one Button field of WashClothesDetailsActivity.ViewHolderCancel from the
 * view with id btn_wash_clothes_cancel. Bind fails, naming the field, when the source view lacks
 * that id or holds a view of another type.
 */
package com.brirovo.owner.activity.tabhome.washclothes;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class WashClothesDetailsActivity$ViewHolderCancel$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.washclothes.WashClothesDetailsActivity.ViewHolderCancel> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.btnWashClothesCancel = finder.castView(finder.<View>findRequiredView(source, R.id.btn_wash_clothes_cancel, "field 'btnWashClothesCancel'"), R.id.btn_wash_clothes_cancel, "field 'btnWashClothesCancel'");
  }

  @Override public void unbind(T target) {
    target.btnWashClothesCancel = null;
  }
}
