/*
 * Connects the voucher purchase screen's fields to their views in the layout. bind looks up eleven
 * views by resource id, casts each to the type of its field and stores it on the target activity,
 * so those fields can be used once bind has run. unbind sets the same eleven fields back to null,
 * which undoes bind.
 */
package com.brirovo.owner.activity.tabhome.aroundshoplist;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class VoucherSubmitOrderActivity$$ViewBinder<T extends VoucherSubmitOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required: findRequiredView fails with an error naming the field in the quoted
   * description if the id is absent from source. castView fails the same way if the view is not of
   * the field's type. A field added to the activity needs a matching pair of lines here and a null
   * assignment in unbind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_can_buy_count, "field 'tvCanBuyCount'");
    target.tvCanBuyCount = (TextView) finder.castView(view, R.id.tv_can_buy_count, "field 'tvCanBuyCount'");
    view = finder.findRequiredView(source, R.id.tv_voucher_name, "field 'tvVoucherName'");
    target.tvVoucherName = (TextView) finder.castView(view, R.id.tv_voucher_name, "field 'tvVoucherName'");
    view = finder.findRequiredView(source, R.id.tv_voucher_price, "field 'tvVoucherPrice'");
    target.tvVoucherPrice = (TextView) finder.castView(view, R.id.tv_voucher_price, "field 'tvVoucherPrice'");
    view = finder.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce'");
    target.tvReduce = (TextView) finder.castView(view, R.id.tv_reduce, "field 'tvReduce'");
    view = finder.findRequiredView(source, R.id.et_voucher_count, "field 'etVoucherCount'");
    target.etVoucherCount = (EditText) finder.castView(view, R.id.et_voucher_count, "field 'etVoucherCount'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
    target.tvAdd = (TextView) finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view = finder.findRequiredView(source, R.id.tv_voucher_price_sum, "field 'tvVoucherPriceSum'");
    target.tvVoucherPriceSum = (TextView) finder.castView(view, R.id.tv_voucher_price_sum, "field 'tvVoucherPriceSum'");
    view = finder.findRequiredView(source, R.id.tv_voucher_money, "field 'tvVoucherMoney'");
    target.tvVoucherMoney = (TextView) finder.castView(view, R.id.tv_voucher_money, "field 'tvVoucherMoney'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone'");
    target.llPhone = (LinearLayout) finder.castView(view, R.id.ll_phone, "field 'llPhone'");
    view = finder.findRequiredView(source, R.id.tv_submit_order, "field 'tvSubmitOrder'");
    target.tvSubmitOrder = (TextView) finder.castView(view, R.id.tv_submit_order, "field 'tvSubmitOrder'");
  }

  /**
   * Clears every field set in bind so the activity no longer holds its views. Any later access to
   * these fields sees null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvCanBuyCount = null;
    target.tvVoucherName = null;
    target.tvVoucherPrice = null;
    target.tvReduce = null;
    target.etVoucherCount = null;
    target.tvAdd = null;
    target.tvVoucherPriceSum = null;
    target.tvVoucherMoney = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.tvSubmitOrder = null;
  }
}
