/*
 * Fills the fourteen view fields of CommonOrderDetailActivity.BaseInfoHolder from the base-info
 * layout that the holder's constructor passes to ButterKnife.bind, and clears them in unbind. The
 * Finder resolves ids only inside source, the inflated section. Because of that, the
 * tv_base_order_hint and tv_base_order_divider ids, which the logistics section also uses, do not
 * clash. Each lookup names its field in the message ButterKnife reports when the view is missing
 * or cannot be cast.
 */
package com.brirovo.owner.activity.tabmall.common;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class CommonOrderDetailActivity$BaseInfoHolder$$ViewBinder<T extends CommonOrderDetailActivity.BaseInfoHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are assigned directly, which works because the holder's fields are package-private and
   * this class is in the same package. Every id is required, so the base-info layout must contain
   * all fourteen.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // tvBaseState and tvBaseHint are later written by updateOrderState; the order id, time,
    // contact and address value fields are written by bindBaseInfo.
    view = finder.findRequiredView(source, R.id.tv_base_state, "field 'tvBaseState'");
    target.tvBaseState = finder.castView(view, R.id.tv_base_state, "field 'tvBaseState'");
    view = finder.findRequiredView(source, R.id.tv_base_hint, "field 'tvBaseHint'");
    target.tvBaseHint = finder.castView(view, R.id.tv_base_hint, "field 'tvBaseHint'");
    view = finder.findRequiredView(source, R.id.rl_order_state_info, "field 'rlOrderStateInfo'");
    target.rlOrderStateInfo = finder.castView(view, R.id.rl_order_state_info, "field 'rlOrderStateInfo'");
    view = finder.findRequiredView(source, R.id.tv_base_order_hint, "field 'tvBaseOrderHint'");
    target.tvBaseOrderHint = finder.castView(view, R.id.tv_base_order_hint, "field 'tvBaseOrderHint'");
    // tvBaseOrderDivider is declared as a plain View, so the found view is stored without
    // castView.
    target.tvBaseOrderDivider = finder.findRequiredView(source, R.id.tv_base_order_divider, "field 'tvBaseOrderDivider'");
    view = finder.findRequiredView(source, R.id.tv_base_order_id, "field 'tvBaseOrderId'");
    target.tvBaseOrderId = finder.castView(view, R.id.tv_base_order_id, "field 'tvBaseOrderId'");
    view = finder.findRequiredView(source, R.id.tv_base_order_id_value, "field 'tvBaseOrderIdValue'");
    target.tvBaseOrderIdValue = finder.castView(view, R.id.tv_base_order_id_value, "field 'tvBaseOrderIdValue'");
    view = finder.findRequiredView(source, R.id.tv_book_time, "field 'tvBookTime'");
    target.tvBookTime = finder.castView(view, R.id.tv_book_time, "field 'tvBookTime'");
    view = finder.findRequiredView(source, R.id.tv_base_info_order_time_value, "field 'tvBaseInfoOrderTimeValue'");
    target.tvBaseInfoOrderTimeValue = finder.castView(view, R.id.tv_base_info_order_time_value, "field 'tvBaseInfoOrderTimeValue'");
    view = finder.findRequiredView(source, R.id.tv_order_contact, "field 'tvOrderContact'");
    target.tvOrderContact = finder.castView(view, R.id.tv_order_contact, "field 'tvOrderContact'");
    view = finder.findRequiredView(source, R.id.tv_order_contact_value, "field 'tvOrderContactValue'");
    target.tvOrderContactValue = finder.castView(view, R.id.tv_order_contact_value, "field 'tvOrderContactValue'");
    view = finder.findRequiredView(source, R.id.tv_order_address, "field 'tvOrderAddress'");
    target.tvOrderAddress = finder.castView(view, R.id.tv_order_address, "field 'tvOrderAddress'");
    view = finder.findRequiredView(source, R.id.tv_order_address_value, "field 'tvOrderAddressValue'");
    target.tvOrderAddressValue = finder.castView(view, R.id.tv_order_address_value, "field 'tvOrderAddressValue'");
    view = finder.findRequiredView(source, R.id.rl_order_id_info, "field 'rlOrderIdInfo'");
    target.rlOrderIdInfo = finder.castView(view, R.id.rl_order_id_info, "field 'rlOrderIdInfo'");
  }

  /**
   * Nulls the same fourteen fields so the holder no longer references the inflated section's
   * views.
   */
  @Override public void unbind(T target) {
    target.tvBaseState = null;
    target.tvBaseHint = null;
    target.rlOrderStateInfo = null;
    target.tvBaseOrderHint = null;
    target.tvBaseOrderDivider = null;
    target.tvBaseOrderId = null;
    target.tvBaseOrderIdValue = null;
    target.tvBookTime = null;
    target.tvBaseInfoOrderTimeValue = null;
    target.tvOrderContact = null;
    target.tvOrderContactValue = null;
    target.tvOrderAddress = null;
    target.tvOrderAddressValue = null;
    target.rlOrderIdInfo = null;
  }
}
