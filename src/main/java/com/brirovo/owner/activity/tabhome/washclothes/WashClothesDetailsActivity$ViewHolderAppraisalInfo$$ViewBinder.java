/*
 * Sets the button field of WashClothesDetailsActivity.ViewHolderAppraisalInfo from id
 * btn_wash_clothes_appraisal_info under the source view, and nulls it on unbind. The holder's
 * constructor runs this bind on the inflated appraisal-info panel. An absent or non-Button view
 * fails with the quoted field name.
 */
package com.brirovo.owner.activity.tabhome.washclothes;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class WashClothesDetailsActivity$ViewHolderAppraisalInfo$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.washclothes.WashClothesDetailsActivity.ViewHolderAppraisalInfo> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.btnWashClothesAppraisalInfo = finder.castView(finder.<View>findRequiredView(source, R.id.btn_wash_clothes_appraisal_info, "field 'btnWashClothesAppraisalInfo'"), R.id.btn_wash_clothes_appraisal_info, "field 'btnWashClothesAppraisalInfo'");
  }

  @Override public void unbind(T target) {
    target.btnWashClothesAppraisalInfo = null;
  }
}
