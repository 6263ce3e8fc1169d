/*
 * Looks up the evaluate button by id in source for the holder's btnOrderAppraisal field, failing
 * if the id is absent, and sets the field back to null on unbind so the holder stops referencing
 * the view.
 */
package com.brirovo.owner.activity.tabhome.familyrepair;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class FamilyOrderDetailsActivity$ViewHolderAppraisal$$ViewBinder<T extends FamilyOrderDetailsActivity.ViewHolderAppraisal> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.btnOrderAppraisal = finder.castView((View) finder.findRequiredView(source, R.id.btn_order_appraisal, "field 'btnOrderAppraisal'"), R.id.btn_order_appraisal, "field 'btnOrderAppraisal'");
  }

  @Override public void unbind(T target) {
    target.btnOrderAppraisal = null;
  }
}
