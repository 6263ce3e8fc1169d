/*
 * Copies each view of the order confirmation layout into the matching field of a
 * JDOrderConfirmActivity, and clears those fields again. bind looks every view up by id in the
 * source through the Butter Knife Finder and casts it to the field's declared type. unbind sets
 * the same fields back to null. The activity's own code reads these fields, such as jdListView,
 * scrollview and tvSubmitOrder, so they are usable only between a bind and the matching unbind.
 */
package com.brirovo.owner.activity.tabmall.jd;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

// Generated code from Butter Knife. Do not modify!
public class JDOrderConfirmActivity$$ViewBinder<T extends JDOrderConfirmActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Does one lookup and one cast per field, in the same order as the field declarations. A failing
   * lookup stops the whole bind, so the layout must contain every id listed here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error when the id is absent from the source rather than returning
    // null. The "field '...'" text names the field in that error message, so it should match the
    // field it fills.
    view = finder.findRequiredView(source, R.id.tv_no_address_hint, "field 'tvNoAddressHint'");
    target.tvNoAddressHint = finder.castView(view, R.id.tv_no_address_hint, "field 'tvNoAddressHint'");
    view = finder.findRequiredView(source, R.id.rl_no_address_hint, "field 'rlNoAddressHint'");
    target.rlNoAddressHint = finder.castView(view, R.id.rl_no_address_hint, "field 'rlNoAddressHint'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address_value, "field 'tvAddressValue'");
    target.tvAddressValue = finder.castView(view, R.id.tv_address_value, "field 'tvAddressValue'");
    view = finder.findRequiredView(source, R.id.iv_item_my_center_right_arrow, "field 'ivItemMyCenterRightArrow'");
    target.ivItemMyCenterRightArrow = finder.castView(view, R.id.iv_item_my_center_right_arrow, "field 'ivItemMyCenterRightArrow'");
    view = finder.findRequiredView(source, R.id.iv_divider, "field 'ivDivider'");
    target.ivDivider = finder.castView(view, R.id.iv_divider, "field 'ivDivider'");
    // This ListView is the one the activity later hands its JdOrderconfirmAdapter, so the layout
    // must really declare it as a ListView or the cast fails.
    view = finder.findRequiredView(source, R.id.jd_list_view, "field 'jdListView'");
    target.jdListView = finder.castView(view, R.id.jd_list_view, "field 'jdListView'");
    view = finder.findRequiredView(source, R.id.tv_title_pay_way, "field 'tvTitlePayWay'");
    target.tvTitlePayWay = finder.castView(view, R.id.tv_title_pay_way, "field 'tvTitlePayWay'");
    // The id R.id.d and the description "field 'd'" feed the field ivArrow, not a field named d.
    // Any error for this view will therefore quote 'd' instead of the field's name.
    view = finder.findRequiredView(source, R.id.d, "field 'd'");
    target.ivArrow = finder.castView(view, R.id.d, "field 'd'");
    view = finder.findRequiredView(source, R.id.tv_pay_way, "field 'tvPayWay'");
    target.tvPayWay = finder.castView(view, R.id.tv_pay_way, "field 'tvPayWay'");
    view = finder.findRequiredView(source, R.id.rl_pay_way, "field 'rlPayWay'");
    target.rlPayWay = finder.castView(view, R.id.rl_pay_way, "field 'rlPayWay'");
    view = finder.findRequiredView(source, R.id.rl_address_de, "field 'rlAddressDe'");
    target.rlAddressDe = finder.castView(view, R.id.rl_address_de, "field 'rlAddressDe'");
    view = finder.findRequiredView(source, R.id.rl_address, "field 'rlAdress'");
    target.rlAdress = finder.castView(view, R.id.rl_address, "field 'rlAdress'");
    view = finder.findRequiredView(source, R.id.tv_invoice_info_title, "field 'tvInvoiceInfoTitle'");
    target.tvInvoiceInfoTitle = finder.castView(view, R.id.tv_invoice_info_title, "field 'tvInvoiceInfoTitle'");
    view = finder.findRequiredView(source, R.id.tv_invoice_info, "field 'tvInvoiceInfo'");
    target.tvInvoiceInfo = finder.castView(view, R.id.tv_invoice_info, "field 'tvInvoiceInfo'");
    view = finder.findRequiredView(source, R.id.rl_invoice_info, "field 'rlInvoiceInfo'");
    target.rlInvoiceInfo = finder.castView(view, R.id.rl_invoice_info, "field 'rlInvoiceInfo'");
    view = finder.findRequiredView(source, R.id.tv_fee_detail, "field 'tvFeeDetail'");
    target.tvFeeDetail = finder.castView(view, R.id.tv_fee_detail, "field 'tvFeeDetail'");
    view = finder.findRequiredView(source, R.id.rl_fee_detail, "field 'rlFeeDetail'");
    target.rlFeeDetail = finder.castView(view, R.id.rl_fee_detail, "field 'rlFeeDetail'");
    view = finder.findRequiredView(source, R.id.tv_title_goods_balance, "field 'tvTitleGoodsBalance'");
    target.tvTitleGoodsBalance = finder.castView(view, R.id.tv_title_goods_balance, "field 'tvTitleGoodsBalance'");
    view = finder.findRequiredView(source, R.id.tv_goods_balance, "field 'tvGoodsBalance'");
    target.tvGoodsBalance = finder.castView(view, R.id.tv_goods_balance, "field 'tvGoodsBalance'");
    view = finder.findRequiredView(source, R.id.rl_goods_balance, "field 'rlGoodsBalance'");
    target.rlGoodsBalance = finder.castView(view, R.id.rl_goods_balance, "field 'rlGoodsBalance'");
    view = finder.findRequiredView(source, R.id.tv_title_delivery_fee, "field 'tvTitleDeliveryFee'");
    target.tvTitleDeliveryFee = finder.castView(view, R.id.tv_title_delivery_fee, "field 'tvTitleDeliveryFee'");
    view = finder.findRequiredView(source, R.id.tv_delivery_fee, "field 'tvDeliveryFee'");
    target.tvDeliveryFee = finder.castView(view, R.id.tv_delivery_fee, "field 'tvDeliveryFee'");
    view = finder.findRequiredView(source, R.id.tv_delivery_fee_hint, "field 'tvDeliveryFeeHint'");
    target.tvDeliveryFeeHint = finder.castView(view, R.id.tv_delivery_fee_hint, "field 'tvDeliveryFeeHint'");
    view = finder.findRequiredView(source, R.id.rl_delivery_root, "field 'rlDeliveryRoot'");
    target.rlDeliveryRoot = finder.castView(view, R.id.rl_delivery_root, "field 'rlDeliveryRoot'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_submit_order, "field 'tvSubmitOrder'");
    target.tvSubmitOrder = finder.castView(view, R.id.tv_submit_order, "field 'tvSubmitOrder'");
    view = finder.findRequiredView(source, R.id.ll_balanceaccounts, "field 'llBalanceaccounts'");
    target.llBalanceaccounts = finder.castView(view, R.id.ll_balanceaccounts, "field 'llBalanceaccounts'");
    // The ScrollView is bound last. The activity calls smoothScrollTo on it right after setting
    // the list adapter, so it must be bound before that runs.
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
  }

  /**
   * Nulls exactly the fields that bind filled so the activity stops holding views after teardown.
   * A field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.tvNoAddressHint = null;
    target.rlNoAddressHint = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddressValue = null;
    target.ivItemMyCenterRightArrow = null;
    target.ivDivider = null;
    target.jdListView = null;
    target.tvTitlePayWay = null;
    target.ivArrow = null;
    target.tvPayWay = null;
    target.rlPayWay = null;
    target.rlAddressDe = null;
    target.rlAdress = null;
    target.tvInvoiceInfoTitle = null;
    target.tvInvoiceInfo = null;
    target.rlInvoiceInfo = null;
    target.tvFeeDetail = null;
    target.rlFeeDetail = null;
    target.tvTitleGoodsBalance = null;
    target.tvGoodsBalance = null;
    target.rlGoodsBalance = null;
    target.tvTitleDeliveryFee = null;
    target.tvDeliveryFee = null;
    target.tvDeliveryFeeHint = null;
    target.rlDeliveryRoot = null;
    target.tvTotal = null;
    target.tvTotalPrice = null;
    target.tvSubmitOrder = null;
    target.llBalanceaccounts = null;
    target.scrollview = null;
  }
}
