/*
 * Looks up the fee holder's service, material and total fee texts, the pay-mode row and its text
 * by id in source, failing on a missing id or a mismatched type. Each field is set independently,
 * so the lookup order does not matter, and unbind returns every field to null.
 */
package com.brirovo.owner.activity.tabhome.familyrepair;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class FamilyOrderDetailsActivity$ViewHolderFee$$ViewBinder<T extends FamilyOrderDetailsActivity.ViewHolderFee> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.tvOrderServiceFee = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_service_fee, "field 'tvOrderServiceFee'"), R.id.tv_order_service_fee, "field 'tvOrderServiceFee'");
    target.tvOrderMaterialFee = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_material_fee, "field 'tvOrderMaterialFee'"), R.id.tv_order_material_fee, "field 'tvOrderMaterialFee'");
    target.tvOrderTotalFee = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_total_fee, "field 'tvOrderTotalFee'"), R.id.tv_order_total_fee, "field 'tvOrderTotalFee'");
    // layoutItemPayMode is the row that bindFee hides or shows as a whole, while tvOrderPayMode
    // inside it receives the pay-mode text.
    target.layoutItemPayMode = finder.castView((View) finder.findRequiredView(source, R.id.layout_item_pay_mode, "field 'layoutItemPayMode'"), R.id.layout_item_pay_mode, "field 'layoutItemPayMode'");
    target.tvOrderPayMode = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_pay_mode, "field 'tvOrderPayMode'"), R.id.tv_order_pay_mode, "field 'tvOrderPayMode'");
  }

  @Override public void unbind(T target) {
    target.tvOrderServiceFee = null;
    target.tvOrderMaterialFee = null;
    target.tvOrderTotalFee = null;
    target.layoutItemPayMode = null;
    target.tvOrderPayMode = null;
  }
}
