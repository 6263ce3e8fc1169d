/*
 * Connects each view field of VoucherOrderDetailActivity to its view in the layout, and later
 * clears those fields, as a ButterKnife ViewBinder. bind looks up every view by its resource id in
 * the given source, casts it to the field's declared type and stores it on the target. unbind sets
 * the same fields back to null. The activity's click, binding and status code reads these fields,
 * so bind has to run before any of that code touches a view.
 */
package com.brirovo.owner.activity.tabhome.aroundshoplist;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

/**
 * T is bounded by the activity itself, so the fields written here are the activity's
 * package-private view fields, which this binder can reach because it sits in the same package.
 */
public class VoucherOrderDetailActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.aroundshoplist.VoucherOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every field goes through the same two steps. findRequiredView fetches the view with that id
   * from source and fails with an error naming the quoted field when the layout lacks it. castView
   * then casts the view to the field's type, again naming the field if the view is of another
   * class. None of these views is optional, so a layout missing any one id stops binding at that
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries each found view from its lookup to its
    // cast.
    View view;
    // The quoted text only feeds error messages; it has no effect on which view is found or how it
    // is cast.
    view = finder.findRequiredView(source, R.id.tv_go_to_pay, "field 'tvGoToPay'");
    target.tvGoToPay = finder.castView(view, R.id.tv_go_to_pay, "field 'tvGoToPay'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.rl_header_view, "field 'rlHeaderView'");
    target.rlHeaderView = finder.castView(view, R.id.rl_header_view, "field 'rlHeaderView'");
    view = finder.findRequiredView(source, R.id.tv_checked, "field 'tvChecked'");
    target.tvChecked = finder.castView(view, R.id.tv_checked, "field 'tvChecked'");
    view = finder.findRequiredView(source, R.id.tv_tags, "field 'tvTags'");
    target.tvTags = finder.castView(view, R.id.tv_tags, "field 'tvTags'");
    view = finder.findRequiredView(source, R.id.ll_tags, "field 'llTags'");
    target.llTags = finder.castView(view, R.id.ll_tags, "field 'llTags'");
    view = finder.findRequiredView(source, R.id.tv_mimi_voucher, "field 'tvMimiVoucher'");
    target.tvMimiVoucher = finder.castView(view, R.id.tv_mimi_voucher, "field 'tvMimiVoucher'");
    view = finder.findRequiredView(source, R.id.tv_validity_time, "field 'tvValidityTime'");
    target.tvValidityTime = finder.castView(view, R.id.tv_validity_time, "field 'tvValidityTime'");
    // innerListview is declared as the app's InnerListView, so the view under this id must be that
    // class or a subclass for the cast to succeed.
    view = finder.findRequiredView(source, R.id.inner_listview, "field 'innerListview'");
    target.innerListview = finder.castView(view, R.id.inner_listview, "field 'innerListview'");
    view = finder.findRequiredView(source, R.id.rl_mimi_voucher, "field 'rlMimiVoucher'");
    target.rlMimiVoucher = finder.castView(view, R.id.rl_mimi_voucher, "field 'rlMimiVoucher'");
    view = finder.findRequiredView(source, R.id.tv_applicable_shops, "field 'tvApplicableShops'");
    target.tvApplicableShops = finder.castView(view, R.id.tv_applicable_shops, "field 'tvApplicableShops'");
    view = finder.findRequiredView(source, R.id.ll_applicable_shops, "field 'llApplicableShops'");
    target.llApplicableShops = finder.castView(view, R.id.ll_applicable_shops, "field 'llApplicableShops'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_phone_num, "field 'tvPhoneNum'");
    target.tvPhoneNum = finder.castView(view, R.id.tv_phone_num, "field 'tvPhoneNum'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_total_money, "field 'tvTotalMoney'");
    target.tvTotalMoney = finder.castView(view, R.id.tv_total_money, "field 'tvTotalMoney'");
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'");
    target.tvPayType = finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
    view = finder.findRequiredView(source, R.id.tv_actual_money, "field 'tvActualMoney'");
    target.tvActualMoney = finder.castView(view, R.id.tv_actual_money, "field 'tvActualMoney'");
    view = finder.findRequiredView(source, R.id.ll_pay_type, "field 'llPayType'");
    target.llPayType = finder.castView(view, R.id.ll_pay_type, "field 'llPayType'");
    view = finder.findRequiredView(source, R.id.tv_request_refund, "field 'tvRequestRefund'");
    target.tvRequestRefund = finder.castView(view, R.id.tv_request_refund, "field 'tvRequestRefund'");
    view = finder.findRequiredView(source, R.id.ll_request_refund, "field 'llRequestRefund'");
    target.llRequestRefund = finder.castView(view, R.id.ll_request_refund, "field 'llRequestRefund'");
    view = finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    target.ivNodataTip = finder.castView(view, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    view = finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    target.btnNodataToDo = finder.castView(view, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    view = finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'");
    target.nodataTips = finder.castView(view, R.id.nodata_tips, "field 'nodataTips'");
    view = finder.findRequiredView(source, R.id.tx_end_time, "field 'txEndTime'");
    target.txEndTime = finder.castView(view, R.id.tx_end_time, "field 'txEndTime'");
    // The cast type comes from the field's declaration, so the container under this id must be a
    // PullToRefreshScrollView.
    view = finder.findRequiredView(source, R.id.pull_to_refresh_scrollView, "field 'pullToRefreshScrollView'");
    target.pullToRefreshScrollView = finder.castView(view, R.id.pull_to_refresh_scrollView, "field 'pullToRefreshScrollView'");
  }

  /**
   * Clears exactly the fields set in bind, in the same order, so the activity keeps no view
   * references after unbinding. Any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.tvGoToPay = null;
    target.ivPic = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvMoney = null;
    target.rlHeaderView = null;
    target.tvChecked = null;
    target.tvTags = null;
    target.llTags = null;
    target.tvMimiVoucher = null;
    target.tvValidityTime = null;
    target.innerListview = null;
    target.rlMimiVoucher = null;
    target.tvApplicableShops = null;
    target.llApplicableShops = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.tvPhoneNum = null;
    target.tvCount = null;
    target.tvTotalMoney = null;
    target.tvPayType = null;
    target.tvActualMoney = null;
    target.llPayType = null;
    target.tvRequestRefund = null;
    target.llRequestRefund = null;
    target.ivNodataTip = null;
    target.btnNodataToDo = null;
    target.nodataTips = null;
    target.txEndTime = null;
    target.pullToRefreshScrollView = null;
  }
}
