/*
 * Binds the no-data holder's tip text, retry button and surrounding layout to views found by id in
 * source, failing on a missing id or a mismatched type. unbind clears all three fields to null.
 */
package com.brirovo.owner.activity.tabhome.familyrepair;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class FamilyOrderDetailsActivity$ViewHolderNoData$$ViewBinder<T extends FamilyOrderDetailsActivity.ViewHolderNoData> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.ivNodataTip = finder.castView((View) finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'"), R.id.iv_nodata_tip, "field 'ivNodataTip'");
    target.btnNodataToDo = finder.castView((View) finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'"), R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    target.nodataTips = finder.castView((View) finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'"), R.id.nodata_tips, "field 'nodataTips'");
  }

  @Override public void unbind(T target) {
    target.ivNodataTip = null;
    target.btnNodataToDo = null;
    target.nodataTips = null;
  }
}
