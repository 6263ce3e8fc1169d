/*
 * Fills the info section's holder with thirteen views from its inflated layout: order number and
 * apply date labels and values, the goods picture, name, spec, price and bought quantity, the
 * applied-quantity hint and value, a divider and the order-id row. Lookups are scoped to the
 * source view, so ids shared with the description section don't clash. A missing id or wrong
 * widget type aborts binding, and unbind clears every field.
 */
package com.brirovo.owner.activity.tabmall;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class MallOrderAfterSaleProgressActivity$ViewHolderInfo$$ViewBinder<T extends com.brirovo.owner.activity.tabmall.MallOrderAfterSaleProgressActivity.ViewHolderInfo> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_no, "field 'tvOrderNo'");
    target.tvOrderNo = (TextView) finder.castView(view, R.id.tv_order_no, "field 'tvOrderNo'");
    view = finder.findRequiredView(source, R.id.tv_order_num_value, "field 'tvOrderNumValue'");
    target.tvOrderNumValue = (TextView) finder.castView(view, R.id.tv_order_num_value, "field 'tvOrderNumValue'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_date_value, "field 'tvDateValue'");
    target.tvDateValue = (TextView) finder.castView(view, R.id.tv_date_value, "field 'tvDateValue'");
    view = finder.findRequiredView(source, R.id.tv_base_order_divider, "field 'tvBaseOrderDivider'");
    // The divider field is declared as View, so no cast is needed here.
    target.tvBaseOrderDivider = view;
    view = finder.findRequiredView(source, R.id.iv_goods, "field 'ivGoods'");
    target.ivGoods = (ImageView) finder.castView(view, R.id.iv_goods, "field 'ivGoods'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = (TextView) finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_goods_norm, "field 'tvGoodsNorm'");
    target.tvGoodsNorm = (TextView) finder.castView(view, R.id.tv_goods_norm, "field 'tvGoodsNorm'");
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'tvGoodsPrice'");
    target.tvGoodsPrice = (TextView) finder.castView(view, R.id.tv_goods_price, "field 'tvGoodsPrice'");
    view = finder.findRequiredView(source, R.id.tv_goods_num, "field 'tvGoodsNum'");
    target.tvGoodsNum = (TextView) finder.castView(view, R.id.tv_goods_num, "field 'tvGoodsNum'");
    // This id also appears in the description section; here it is found only within the info
    // section's view.
    view = finder.findRequiredView(source, R.id.rl_order_id_info, "field 'rlOrderIdInfo'");
    target.rlOrderIdInfo = (RelativeLayout) finder.castView(view, R.id.rl_order_id_info, "field 'rlOrderIdInfo'");
    view = finder.findRequiredView(source, R.id.tv_num_hint, "field 'tvNumHint'");
    target.tvNumHint = (TextView) finder.castView(view, R.id.tv_num_hint, "field 'tvNumHint'");
    view = finder.findRequiredView(source, R.id.tv_apply_num, "field 'tvApplyNum'");
    target.tvApplyNum = (TextView) finder.castView(view, R.id.tv_apply_num, "field 'tvApplyNum'");
  }

  @Override
  public void unbind(T target) {
    // Nulls all thirteen references so the holder no longer pins the section's views.
    target.tvOrderNo = null;
    target.tvOrderNumValue = null;
    target.tvDate = null;
    target.tvDateValue = null;
    target.tvBaseOrderDivider = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsNorm = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNum = null;
    target.rlOrderIdInfo = null;
    target.tvNumHint = null;
    target.tvApplyNum = null;
  }
}
