/*
 * Binds the views of one finance order row to the fields of a FinanceOrderAdapter.ItemViewHolder,
 * and releases them again. bind looks up each id in the source view with findRequiredView, which
 * throws when the id is missing. castView converts the found view to the field's declared type,
 * and the quoted field name is used in those error messages. unbind sets each field that bind
 * assigned back to null. The ids here must match the @Bind annotations on the holder.
 */
package com.brirovo.owner.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.FinanceOrderDetailItem;

/**
 * The type parameter lets the same binder fill any subclass of the holder, since only the declared
 * fields are touched.
 */
public class FinanceOrderAdapter$ItemViewHolder$$ViewBinder<T extends FinanceOrderAdapter.ItemViewHolder>
    implements ButterKnife.ViewBinder<T> {
  /**
   * The finder abstracts over the kind of source (a view here), so the same lookups work for any
   * source ButterKnife passes in.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // vLineOne is declared as a plain View, so no castView step is needed.
    target.vLineOne = finder.findRequiredView(source, R.id.v_line_one, "field 'vLineOne'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvName1 = finder.castView(finder.findRequiredView(source, R.id.tv_name_1, "field 'tvName1'"), R.id.tv_name_1, "field 'tvName1'");
    target.tvName2 = finder.castView(finder.findRequiredView(source, R.id.tv_name_2, "field 'tvName2'"), R.id.tv_name_2, "field 'tvName2'");
    target.tvName3 = finder.castView(finder.findRequiredView(source, R.id.tv_name_3, "field 'tvName3'"), R.id.tv_name_3, "field 'tvName3'");
    target.tvAction = finder.castView(finder.findRequiredView(source, R.id.tv_action, "field 'tvAction'"), R.id.tv_action, "field 'tvAction'");
    // llDetail is the container that bindDetail shows or hides as one block for an expanded or
    // collapsed row.
    target.llDetail = finder.castView(finder.findRequiredView(source, R.id.ll_detail, "field 'llDetail'"), R.id.ll_detail, "field 'llDetail'");
    // The fdi fields are FinanceOrderDetailItem views, each a label and value pair filled later
    // through refreshData.
    target.fdiOrderNo = finder.castView(finder.findRequiredView(source, R.id.fdi_order_no, "field 'fdiOrderNo'"), R.id.fdi_order_no, "field 'fdiOrderNo'");
    target.fdiPayTime = finder.castView(finder.findRequiredView(source, R.id.fdi_pay_time, "field 'fdiPayTime'"), R.id.fdi_pay_time, "field 'fdiPayTime'");
    target.fdiMatchFeeMonth = finder.castView(finder.findRequiredView(source, R.id.fdi_match_fee_month, "field 'fdiMatchFeeMonth'"), R.id.fdi_match_fee_month, "field 'fdiMatchFeeMonth'");
    target.fdiMatchCycle = finder.castView(finder.findRequiredView(source, R.id.fdi_match_cycle, "field 'fdiMatchCycle'"), R.id.fdi_match_cycle, "field 'fdiMatchCycle'");
    target.fdiInvestAmount = finder.castView(finder.findRequiredView(source, R.id.fdi_invest_amount, "field 'fdiInvestAmount'"), R.id.fdi_invest_amount, "field 'fdiInvestAmount'");
    target.fdiInvestDeadline = finder.castView(finder.findRequiredView(source, R.id.fdi_invest_deadline, "field 'fdiInvestDeadline'"), R.id.fdi_invest_deadline, "field 'fdiInvestDeadline'");
    target.fdiReturnedMoney = finder.castView(finder.findRequiredView(source, R.id.fdi_returned_money, "field 'fdiReturnedMoney'"), R.id.fdi_returned_money, "field 'fdiReturnedMoney'");
    target.fdiMatchFee = finder.castView(finder.findRequiredView(source, R.id.fdi_match_fee, "field 'fdiMatchFee'"), R.id.fdi_match_fee, "field 'fdiMatchFee'");
    target.fdiMatchAddress = finder.castView(finder.findRequiredView(source, R.id.fdi_match_address, "field 'fdiMatchAddress'"), R.id.fdi_match_address, "field 'fdiMatchAddress'");
    target.fdiOrderStatus = finder.castView(finder.findRequiredView(source, R.id.fdi_order_status, "field 'fdiOrderStatus'"), R.id.fdi_order_status, "field 'fdiOrderStatus'");
    target.fdiValueDate = finder.castView(finder.findRequiredView(source, R.id.fdi_value_date, "field 'fdiValueDate'"), R.id.fdi_value_date, "field 'fdiValueDate'");
    target.fdiExpirationTime = finder.castView(finder.findRequiredView(source, R.id.fdi_expiration_time, "field 'fdiExpirationTime'"), R.id.fdi_expiration_time, "field 'fdiExpirationTime'");
    target.fdiRefundReason = finder.castView(finder.findRequiredView(source, R.id.fdi_refund_reason, "field 'fdiRefundReason'"), R.id.fdi_refund_reason, "field 'fdiRefundReason'");
    target.fdiRefundNo = finder.castView(finder.findRequiredView(source, R.id.fdi_refund_no, "field 'fdiRefundNo'"), R.id.fdi_refund_no, "field 'fdiRefundNo'");
    target.fdiRefundTime = finder.castView(finder.findRequiredView(source, R.id.fdi_refund_time, "field 'fdiRefundTime'"), R.id.fdi_refund_time, "field 'fdiRefundTime'");
    target.fdiReturnedTime = finder.castView(finder.findRequiredView(source, R.id.fdi_returned_time, "field 'fdiReturnedTime'"), R.id.fdi_returned_time, "field 'fdiReturnedTime'");
    // tvProtocolDesc is bound here but not set by any of the adapter's bind methods shown.
    target.tvProtocolDesc = finder.castView(finder.findRequiredView(source, R.id.tv_protocol_desc, "field 'tvProtocolDesc'"), R.id.tv_protocol_desc, "field 'tvProtocolDesc'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views once the binding is
   * released.
   */
  @Override public void unbind(T target) {
    target.vLineOne = null;
    target.tvName = null;
    target.tvName1 = null;
    target.tvName2 = null;
    target.tvName3 = null;
    target.tvAction = null;
    target.llDetail = null;
    target.fdiOrderNo = null;
    target.fdiPayTime = null;
    target.fdiMatchFeeMonth = null;
    target.fdiMatchCycle = null;
    target.fdiInvestAmount = null;
    target.fdiInvestDeadline = null;
    target.fdiReturnedMoney = null;
    target.fdiMatchFee = null;
    target.fdiMatchAddress = null;
    target.fdiOrderStatus = null;
    target.fdiValueDate = null;
    target.fdiExpirationTime = null;
    target.fdiRefundReason = null;
    target.fdiRefundNo = null;
    target.fdiRefundTime = null;
    target.fdiReturnedTime = null;
    target.tvProtocolDesc = null;
  }
}
