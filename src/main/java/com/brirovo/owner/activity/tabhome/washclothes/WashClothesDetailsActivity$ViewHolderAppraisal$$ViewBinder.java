/*
 * Sets the single button field of WashClothesDetailsActivity.ViewHolderAppraisal from the view
 * with id btn_wash_clothes_appraisal under the source view, and nulls it on unbind. Bind fails,
 * naming the field, if that id is absent or is not a Button.
 */
package com.brirovo.owner.activity.tabhome.washclothes;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class WashClothesDetailsActivity$ViewHolderAppraisal$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.washclothes.WashClothesDetailsActivity.ViewHolderAppraisal> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.btnWashClothesAppraisal = finder.castView(finder.<View>findRequiredView(source, R.id.btn_wash_clothes_appraisal, "field 'btnWashClothesAppraisal'"), R.id.btn_wash_clothes_appraisal, "field 'btnWashClothesAppraisal'");
  }

  @Override public void unbind(T target) {
    target.btnWashClothesAppraisal = null;
  }
}
