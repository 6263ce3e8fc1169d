/*
 * Fills and clears the nine view fields of CommonOrderDetailActivity.CostHolder for the cost
 * section layout. bind resolves each required id under source through the ButterKnife Finder and
 * casts it to the field's type, reporting the quoted field name on failure; unbind nulls the same
 * fields. The activity's bindCost later writes the total, shipping fee and paid amount into
 * tvOrderCostAll, tvOrderCostLog and tvOrderCostPayValue. It also hides tvOrderCost3 and
 * discountContainer.
 */
package com.brirovo.owner.activity.tabmall.common;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class CommonOrderDetailActivity$CostHolder$$ViewBinder<T extends CommonOrderDetailActivity.CostHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id must exist in the layout, including the discount views that bindCost hides, or
   * binding stops at the first absent one.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_cost_1, "field 'tvOrderCost1'");
    target.tvOrderCost1 = finder.castView(view, R.id.tv_order_cost_1, "field 'tvOrderCost1'");
    view = finder.findRequiredView(source, R.id.tv_order_cost_all, "field 'tvOrderCostAll'");
    target.tvOrderCostAll = finder.castView(view, R.id.tv_order_cost_all, "field 'tvOrderCostAll'");
    view = finder.findRequiredView(source, R.id.tv_order_cost_2, "field 'tvOrderCost2'");
    target.tvOrderCost2 = finder.castView(view, R.id.tv_order_cost_2, "field 'tvOrderCost2'");
    view = finder.findRequiredView(source, R.id.tv_order_cost_log, "field 'tvOrderCostLog'");
    target.tvOrderCostLog = finder.castView(view, R.id.tv_order_cost_log, "field 'tvOrderCostLog'");
    view = finder.findRequiredView(source, R.id.tv_order_cost_3, "field 'tvOrderCost3'");
    target.tvOrderCost3 = finder.castView(view, R.id.tv_order_cost_3, "field 'tvOrderCost3'");
    view = finder.findRequiredView(source, R.id.tv_order_cost_pay_hint, "field 'tvOrderCostPayHint'");
    target.tvOrderCostPayHint = finder.castView(view, R.id.tv_order_cost_pay_hint, "field 'tvOrderCostPayHint'");
    view = finder.findRequiredView(source, R.id.tv_order_cost_pay_value, "field 'tvOrderCostPayValue'");
    target.tvOrderCostPayValue = finder.castView(view, R.id.tv_order_cost_pay_value, "field 'tvOrderCostPayValue'");
    view = finder.findRequiredView(source, R.id.tv_order_cost_discount_value, "field 'tvOrderCostDiscountValue'");
    target.tvOrderCostDiscountValue = finder.castView(view, R.id.tv_order_cost_discount_value, "field 'tvOrderCostDiscountValue'");
    view = finder.findRequiredView(source, R.id.discount_container, "field 'discountContainer'");
    target.discountContainer = finder.castView(view, R.id.discount_container, "field 'discountContainer'");
  }

  /**
   * Must list the same fields bind sets, so none keeps a view reachable after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvOrderCost1 = null;
    target.tvOrderCostAll = null;
    target.tvOrderCost2 = null;
    target.tvOrderCostLog = null;
    target.tvOrderCost3 = null;
    target.tvOrderCostPayHint = null;
    target.tvOrderCostPayValue = null;
    target.tvOrderCostDiscountValue = null;
    target.discountContainer = null;
  }
}
