/*
 * Connects each view-holding field of MallConfirmOrderActivity to the view with the matching
 * resource id, and clears those fields again. bind looks up every id in the given source, casts
 * the found view to the field's declared type and assigns it, and unbind sets the same eighteen
 * fields back to null. The two methods must stay in step with the activity's @Bind fields: a field
 * added there needs a lookup here and a matching reset in unbind.
 */
package com.brirovo.owner.activity.tabmall;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

/**
 * T is bounded by the activity type so this class can assign its fields directly, which means
 * those fields must stay visible within the package and cannot be private.
 */
public class MallConfirmOrderActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabmall.MallConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines handles one field. findRequiredView throws an exception naming the quoted
   * field when the id is absent from source, so a layout missing any of these ids fails at binding
   * time instead of leaving a null field. The single view variable is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.exListView, "field 'exListView'");
    target.exListView = finder.castView(view, R.id.exListView, "field 'exListView'");
    view = finder.findRequiredView(source, R.id.tv_phone_no, "field 'tvPhoneNo'");
    target.tvPhoneNo = finder.castView(view, R.id.tv_phone_no, "field 'tvPhoneNo'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_invoice_info, "field 'tvInvoiceInfo'");
    target.tvInvoiceInfo = finder.castView(view, R.id.tv_invoice_info, "field 'tvInvoiceInfo'");
    view = finder.findRequiredView(source, R.id.rl_invoice_info, "field 'rlInvoiceInfo'");
    target.rlInvoiceInfo = finder.castView(view, R.id.rl_invoice_info, "field 'rlInvoiceInfo'");
    view = finder.findRequiredView(source, R.id.tv_goods_balance, "field 'tvGoodsBalance'");
    target.tvGoodsBalance = finder.castView(view, R.id.tv_goods_balance, "field 'tvGoodsBalance'");
    view = finder.findRequiredView(source, R.id.tv_delivery_fee, "field 'tvDeliveryFee'");
    target.tvDeliveryFee = finder.castView(view, R.id.tv_delivery_fee, "field 'tvDeliveryFee'");
    view = finder.findRequiredView(source, R.id.tv_delivery_fee_desc, "field 'tvDeliveryFeeDesc'");
    target.tvDeliveryFeeDesc = finder.castView(view, R.id.tv_delivery_fee_desc, "field 'tvDeliveryFeeDesc'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_submit_order, "field 'tvSubmitOrder'");
    target.tvSubmitOrder = finder.castView(view, R.id.tv_submit_order, "field 'tvSubmitOrder'");
    view = finder.findRequiredView(source, R.id.sv_mall_confirm_order, "field 'svMallConfirmOrder'");
    target.svMallConfirmOrder = finder.castView(view, R.id.sv_mall_confirm_order, "field 'svMallConfirmOrder'");
    view = finder.findRequiredView(source, R.id.rl_address, "field 'rlAddress'");
    target.rlAddress = finder.castView(view, R.id.rl_address, "field 'rlAddress'");
    view = finder.findRequiredView(source, R.id.noDefaultAddress_tips, "field 'noDefaultAddressTips'");
    target.noDefaultAddressTips = finder.castView(view, R.id.noDefaultAddress_tips, "field 'noDefaultAddressTips'");
    view = finder.findRequiredView(source, R.id.ll_hasaddress, "field 'llHasaddress'");
    target.llHasaddress = finder.castView(view, R.id.ll_hasaddress, "field 'llHasaddress'");
    view = finder.findRequiredView(source, R.id.rl_preferential, "field 'rlPreferential'");
    target.rlPreferential = finder.castView(view, R.id.rl_preferential, "field 'rlPreferential'");
    view = finder.findRequiredView(source, R.id.tv_preferential, "field 'tvPreferential'");
    target.tvPreferential = finder.castView(view, R.id.tv_preferential, "field 'tvPreferential'");
    // llContent is bound last; the activity later inserts discount rows into it at a fixed child
    // index, so the children this layout gives it decide where those rows land.
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
  }

  /**
   * Drops every reference set in bind, in the same order. Any code that touches these fields after
   * unbinding sees null.
   */
  @Override public void unbind(T target) {
    target.exListView = null;
    target.tvPhoneNo = null;
    target.tvUserName = null;
    target.tvAddress = null;
    target.tvInvoiceInfo = null;
    target.rlInvoiceInfo = null;
    target.tvGoodsBalance = null;
    target.tvDeliveryFee = null;
    target.tvDeliveryFeeDesc = null;
    target.tvTotalPrice = null;
    target.tvSubmitOrder = null;
    target.svMallConfirmOrder = null;
    target.rlAddress = null;
    target.noDefaultAddressTips = null;
    target.llHasaddress = null;
    target.rlPreferential = null;
    target.tvPreferential = null;
    target.llContent = null;
  }
}
