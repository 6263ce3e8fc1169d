/*
 * Binds and unbinds the three view fields of CommonOrderDetailActivity.GoodsListHolder: the seller
 * label, the inner goods list and its container. Each id is required under source and is cast to
 * the field type via the ButterKnife Finder. bindGoodsList later sets the seller text and the list
 * adapter through these fields.
 */
package com.brirovo.owner.activity.tabmall.common;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class CommonOrderDetailActivity$GoodsListHolder$$ViewBinder<T extends CommonOrderDetailActivity.GoodsListHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_goods_seller, "field 'tvGoodsSeller'");
    target.tvGoodsSeller = finder.castView(view, R.id.tv_goods_seller, "field 'tvGoodsSeller'");
    view = finder.findRequiredView(source, R.id.goods_listView, "field 'goodsListView'");
    target.goodsListView = finder.castView(view, R.id.goods_listView, "field 'goodsListView'");
    view = finder.findRequiredView(source, R.id.rl_order_goods_info, "field 'rlOrderGoodsInfo'");
    target.rlOrderGoodsInfo = finder.castView(view, R.id.rl_order_goods_info, "field 'rlOrderGoodsInfo'");
  }

  /**
   * Clears the three fields set in bind.
   */
  @Override public void unbind(T target) {
    target.tvGoodsSeller = null;
    target.goodsListView = null;
    target.rlOrderGoodsInfo = null;
  }
}
