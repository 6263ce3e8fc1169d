/*
 * Connects each view field of CommonOrderListAdapter.ViewHolder to its child view in an order row,
 * and releases those references again. ButterKnife.bind, called from ViewHolder's constructor,
 * hands the row to bind. bind looks up each id through the Finder and casts the view to the
 * field's declared type. The quoted field name is used only to name the field in the error when a
 * view is missing. unbind sets every field bind filled back to null. The ids here must match the
 * @Bind annotations on ViewHolder and the item_common_order_list layout.
 */
package com.brirovo.owner.adapter.mall.common;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class CommonOrderListAdapter$ViewHolder$$ViewBinder<T extends CommonOrderListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * All seventeen views are required. findRequiredView throws on the first id that source lacks
     * instead of leaving a field null, so a layout without any one of these ids stops the binding
     * at that point.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_seller_name, "field 'tvSellerName'");
        target.tvSellerName = finder.castView(view, R.id.tv_seller_name, "field 'tvSellerName'");
        view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
        target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
        view = finder.findRequiredView(source, R.id.rl_name_state, "field 'rlNameState'");
        target.rlNameState = finder.castView(view, R.id.rl_name_state, "field 'rlNameState'");
        // divider1 is declared as a plain View, so the found view is assigned directly with no
        // castView step.
        view = finder.findRequiredView(source, R.id.divider_1, "field 'divider1'");
        target.divider1 = view;
        view = finder.findRequiredView(source, R.id.iv_one_img, "field 'ivOneImg'");
        target.ivOneImg = finder.castView(view, R.id.iv_one_img, "field 'ivOneImg'");
        view = finder.findRequiredView(source, R.id.tv_one_text, "field 'tvOneText'");
        target.tvOneText = finder.castView(view, R.id.tv_one_text, "field 'tvOneText'");
        view = finder.findRequiredView(source, R.id.rl_only_one, "field 'rlOnlyOne'");
        target.rlOnlyOne = finder.castView(view, R.id.rl_only_one, "field 'rlOnlyOne'");
        view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
        target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
        view = finder.findRequiredView(source, R.id.iv_suspension, "field 'ivSuspension'");
        target.ivSuspension = finder.castView(view, R.id.iv_suspension, "field 'ivSuspension'");
        view = finder.findRequiredView(source, R.id.ll_gridview, "field 'llGridview'");
        target.llGridview = finder.castView(view, R.id.ll_gridview, "field 'llGridview'");
        view = finder.findRequiredView(source, R.id.item_middle_container, "field 'itemMiddleContainer'");
        target.itemMiddleContainer = finder.castView(view, R.id.item_middle_container, "field 'itemMiddleContainer'");
        view = finder.findRequiredView(source, R.id.inner_listview, "field 'innerListview'");
        target.innerListview = finder.castView(view, R.id.inner_listview, "field 'innerListview'");
        // Like divider1, divider2 is a plain View and needs no cast.
        view = finder.findRequiredView(source, R.id.divider_2, "field 'divider2'");
        target.divider2 = view;
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.btn1, "field 'btn1'");
        target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
        view = finder.findRequiredView(source, R.id.btn2, "field 'btn2'");
        target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'");
        view = finder.findRequiredView(source, R.id.rl_cost_btns, "field 'rlCostBtns'");
        target.rlCostBtns = finder.castView(view, R.id.rl_cost_btns, "field 'rlCostBtns'");
    }

    /**
     * Clears the same seventeen fields that bind set, in the same order, so the holder no longer
     * keeps the row's views. Any field read after this returns null until bind runs again.
     */
    @Override public void unbind(T target) {
        target.tvSellerName = null;
        target.tvState = null;
        target.rlNameState = null;
        target.divider1 = null;
        target.ivOneImg = null;
        target.tvOneText = null;
        target.rlOnlyOne = null;
        target.gridview = null;
        target.ivSuspension = null;
        target.llGridview = null;
        target.itemMiddleContainer = null;
        target.innerListview = null;
        target.divider2 = null;
        target.tvMoney = null;
        target.btn1 = null;
        target.btn2 = null;
        target.rlCostBtns = null;
    }
}
