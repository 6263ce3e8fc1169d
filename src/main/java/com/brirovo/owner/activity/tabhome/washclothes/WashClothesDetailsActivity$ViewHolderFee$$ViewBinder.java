/*
 * Connects each of the eighteen fee-panel fields of WashClothesDetailsActivity.ViewHolderFee to
 * the view with the matching id under a source view, and clears them again. bind looks up each id
 * with findRequiredView, which fails with the quoted field name in its message when the source
 * lacks that id. castView then casts to the field's declared type and fails the same way on a
 * mismatch. unbind nulls the same eighteen fields so the holder no longer references the views.
 */
package com.brirovo.owner.activity.tabhome.washclothes;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class WashClothesDetailsActivity$ViewHolderFee$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.washclothes.WashClothesDetailsActivity.ViewHolderFee> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the source view, which the activity inflates from
   * R.layout.view_wash_clothes_fee_details, must contain all eighteen ids. A missing id stops the
   * bind at that line, with the fields before it already assigned and the ones after it untouched.
   * The text views mostly pair with a layout row, such as tvWashClothesRealFee with
   * layoutItemRealFee. The activity shows or hides the rows through these layout fields, so both
   * halves of a pair must stay in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The quoted string only labels the field in the error message; the lookup itself uses the
    // R.id value alone.
    target.tvWashClothesCount = finder.castView(finder.<View>findRequiredView(source, R.id.tv_wash_clothes_count, "field 'tvWashClothesCount'"), R.id.tv_wash_clothes_count, "field 'tvWashClothesCount'");
    target.tvWashClothesFinalCount = finder.castView(finder.<View>findRequiredView(source, R.id.tv_wash_clothes_final_count, "field 'tvWashClothesFinalCount'"), R.id.tv_wash_clothes_final_count, "field 'tvWashClothesFinalCount'");
    target.layoutItemFinalCount = finder.castView(finder.<View>findRequiredView(source, R.id.layout_item_final_count, "field 'layoutItemFinalCount'"), R.id.layout_item_final_count, "field 'layoutItemFinalCount'");
    target.tvWashClothesTotalFee = finder.castView(finder.<View>findRequiredView(source, R.id.tv_wash_clothes_total_fee, "field 'tvWashClothesTotalFee'"), R.id.tv_wash_clothes_total_fee, "field 'tvWashClothesTotalFee'");
    target.layoutItemTotalFee = finder.castView(finder.<View>findRequiredView(source, R.id.layout_item_total_fee, "field 'layoutItemTotalFee'"), R.id.layout_item_total_fee, "field 'layoutItemTotalFee'");
    target.tvWashClothesPrefType = finder.castView(finder.<View>findRequiredView(source, R.id.tv_wash_clothes_pref_type, "field 'tvWashClothesPrefType'"), R.id.tv_wash_clothes_pref_type, "field 'tvWashClothesPrefType'");
    target.layoutItemPrefType = finder.castView(finder.<View>findRequiredView(source, R.id.layout_item_pref_type, "field 'layoutItemPrefType'"), R.id.layout_item_pref_type, "field 'layoutItemPrefType'");
    target.tvWashClothesPrefSum = finder.castView(finder.<View>findRequiredView(source, R.id.tv_wash_clothes_pref_sum, "field 'tvWashClothesPrefSum'"), R.id.tv_wash_clothes_pref_sum, "field 'tvWashClothesPrefSum'");
    target.layoutItemPrefSum = finder.castView(finder.<View>findRequiredView(source, R.id.layout_item_pref_sum, "field 'layoutItemPrefSum'"), R.id.layout_item_pref_sum, "field 'layoutItemPrefSum'");
    target.tvWashClothesFee = finder.castView(finder.<View>findRequiredView(source, R.id.tv_wash_clothes_fee, "field 'tvWashClothesFee'"), R.id.tv_wash_clothes_fee, "field 'tvWashClothesFee'");
    target.tvWashClothesRealFee = finder.castView(finder.<View>findRequiredView(source, R.id.tv_wash_clothes_real_fee, "field 'tvWashClothesRealFee'"), R.id.tv_wash_clothes_real_fee, "field 'tvWashClothesRealFee'");
    target.layoutItemRealFee = finder.castView(finder.<View>findRequiredView(source, R.id.layout_item_real_fee, "field 'layoutItemRealFee'"), R.id.layout_item_real_fee, "field 'layoutItemRealFee'");
    target.tvWashClothesPayMode = finder.castView(finder.<View>findRequiredView(source, R.id.tv_wash_clothes_pay_mode, "field 'tvWashClothesPayMode'"), R.id.tv_wash_clothes_pay_mode, "field 'tvWashClothesPayMode'");
    target.layoutItemPayMode = finder.castView(finder.<View>findRequiredView(source, R.id.layout_item_pay_mode, "field 'layoutItemPayMode'"), R.id.layout_item_pay_mode, "field 'layoutItemPayMode'");
    target.tvWashClothesRefundSum = finder.castView(finder.<View>findRequiredView(source, R.id.tv_wash_clothes_refund_sum, "field 'tvWashClothesRefundSum'"), R.id.tv_wash_clothes_refund_sum, "field 'tvWashClothesRefundSum'");
    target.layoutItemRefundSum = finder.castView(finder.<View>findRequiredView(source, R.id.layout_item_refund_sum, "field 'layoutItemRefundSum'"), R.id.layout_item_refund_sum, "field 'layoutItemRefundSum'");
    target.tvWashClothesFinalPayMode = finder.castView(finder.<View>findRequiredView(source, R.id.tv_wash_clothes_final_pay_mode, "field 'tvWashClothesFinalPayMode'"), R.id.tv_wash_clothes_final_pay_mode, "field 'tvWashClothesFinalPayMode'");
    target.layoutItemFinalRefundSum = finder.castView(finder.<View>findRequiredView(source, R.id.layout_item_final_refund_sum, "field 'layoutItemFinalRefundSum'"), R.id.layout_item_final_refund_sum, "field 'layoutItemFinalRefundSum'");
  }

  /**
   * Clears the fields in the same order bind set them. A field added to bind needs a matching line
   * here, or the holder keeps a reference to its view after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvWashClothesCount = null;
    target.tvWashClothesFinalCount = null;
    target.layoutItemFinalCount = null;
    target.tvWashClothesTotalFee = null;
    target.layoutItemTotalFee = null;
    target.tvWashClothesPrefType = null;
    target.layoutItemPrefType = null;
    target.tvWashClothesPrefSum = null;
    target.layoutItemPrefSum = null;
    target.tvWashClothesFee = null;
    target.tvWashClothesRealFee = null;
    target.layoutItemRealFee = null;
    target.tvWashClothesPayMode = null;
    target.layoutItemPayMode = null;
    target.tvWashClothesRefundSum = null;
    target.layoutItemRefundSum = null;
    target.tvWashClothesFinalPayMode = null;
    target.layoutItemFinalRefundSum = null;
  }
}
