/*
 * Binds the eight TextViews of the cost holder by id inside the cost section's root, and nulls
 * them all on unbind. fillCost writes the total, the transport fee, a merchant-labelled fee line,
 * the discount and the pay amount into these fields. For cancelled orders it also replaces the pay
 * hint. The amounts come from the order payment divided by 100 before display.
 */
package com.brirovo.owner.activity.tabmall;

import com.brirovo.owner.R;

public class MallOrderDetailsActivity$CostHolder$$ViewBinder<T extends com.brirovo.owner.activity.tabmall.MallOrderDetailsActivity.CostHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * A missing id throws an exception naming the field, so the cost layout must carry every one
     * of these ids even if the activity never writes to some of them.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.tvOrderCost1 = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_order_cost_1, "field 'tvOrderCost1'"), R.id.tv_order_cost_1, "field 'tvOrderCost1'");
        target.tvOrderCostAll = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_order_cost_all, "field 'tvOrderCostAll'"), R.id.tv_order_cost_all, "field 'tvOrderCostAll'");
        target.tvOrderCost2 = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_order_cost_2, "field 'tvOrderCost2'"), R.id.tv_order_cost_2, "field 'tvOrderCost2'");
        // tvOrderCostLog shows the transport fee. The same fee appears again inside the
        // merchant-labelled text of tvOrderCost3.
        target.tvOrderCostLog = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_order_cost_log, "field 'tvOrderCostLog'"), R.id.tv_order_cost_log, "field 'tvOrderCostLog'");
        target.tvOrderCost3 = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_order_cost_3, "field 'tvOrderCost3'"), R.id.tv_order_cost_3, "field 'tvOrderCost3'");
        // The activity changes this hint's text only for cancelled orders; in other statuses it
        // keeps whatever text the view already holds.
        target.tvOrderCostPayHint = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_order_cost_pay_hint, "field 'tvOrderCostPayHint'"), R.id.tv_order_cost_pay_hint, "field 'tvOrderCostPayHint'");
        target.tvOrderCostPayValue = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_order_cost_pay_value, "field 'tvOrderCostPayValue'"), R.id.tv_order_cost_pay_value, "field 'tvOrderCostPayValue'");
        target.tvOrderCostDiscountValue = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_order_cost_discount_value, "field 'tvOrderCostDiscountValue'"), R.id.tv_order_cost_discount_value, "field 'tvOrderCostDiscountValue'");
    }

    /**
     * Clears all eight references bound above, in the same order.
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
    }
}
