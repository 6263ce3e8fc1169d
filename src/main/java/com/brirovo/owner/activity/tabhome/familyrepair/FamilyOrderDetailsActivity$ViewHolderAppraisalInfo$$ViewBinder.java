/*
 * Fills the appraisal-info holder's four fields (the rating bar, level text, description text and
 * divider) with the views found by id in source. Each lookup fails when its id is missing or its
 * view does not match the field's type. unbind nulls all four, so the holder must not be bound to
 * data after unbinding.
 */
package com.brirovo.owner.activity.tabhome.familyrepair;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class FamilyOrderDetailsActivity$ViewHolderAppraisalInfo$$ViewBinder<T extends FamilyOrderDetailsActivity.ViewHolderAppraisalInfo> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.rbOrderEvaluation = finder.castView((View) finder.findRequiredView(source, R.id.rb_order_evaluation, "field 'rbOrderEvaluation'"), R.id.rb_order_evaluation, "field 'rbOrderEvaluation'");
    target.tvAppraisalLevel = finder.castView((View) finder.findRequiredView(source, R.id.tv_appraisal_level, "field 'tvAppraisalLevel'"), R.id.tv_appraisal_level, "field 'tvAppraisalLevel'");
    target.tvAppraisalDescription = finder.castView((View) finder.findRequiredView(source, R.id.tv_appraisal_description, "field 'tvAppraisalDescription'"), R.id.tv_appraisal_description, "field 'tvAppraisalDescription'");
    target.divider = finder.castView((View) finder.findRequiredView(source, R.id.divider, "field 'divider'"), R.id.divider, "field 'divider'");
  }

  @Override public void unbind(T target) {
    target.rbOrderEvaluation = null;
    target.tvAppraisalLevel = null;
    target.tvAppraisalDescription = null;
    target.divider = null;
  }
}
