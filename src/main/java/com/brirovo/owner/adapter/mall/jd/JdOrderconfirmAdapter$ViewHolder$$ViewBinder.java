/*
 * Connects the order-confirm row views to JdOrderconfirmAdapter.ViewHolder and later disconnects
 * them. bind runs from the holder's constructor through ButterKnife.bind. It finds each of the
 * eight required ids under the row, casts it to the field's type and stores it. unbind sets those
 * eight fields back to null.
 */
package com.brirovo.owner.adapter.mall.jd;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class JdOrderconfirmAdapter$ViewHolder$$ViewBinder<T extends JdOrderconfirmAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a view of the wrong type makes binding fail at once, with the quoted field
   * text in the error. Here gift_list_view only has to be a ListView, while the cart row needs an
   * InnerListView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_goods_img, "field 'ivGoodsImg'");
    target.ivGoodsImg = finder.castView(view, R.id.iv_goods_img, "field 'ivGoodsImg'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tv_spec, "field 'tvSpec'");
    target.tvSpec = finder.castView(view, R.id.tv_spec, "field 'tvSpec'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.gift_list_view, "field 'giftListView'");
    target.giftListView = finder.castView(view, R.id.gift_list_view, "field 'giftListView'");
    view = finder.findRequiredView(source, R.id.tv_error_tips, "field 'tvErrorTips'");
    target.tvErrorTips = finder.castView(view, R.id.tv_error_tips, "field 'tvErrorTips'");
    view = finder.findRequiredView(source, R.id.tv_divider, "field 'tvDivider'");
    target.tvDivider = finder.castView(view, R.id.tv_divider, "field 'tvDivider'");
  }

  /**
   * Clears each field that bind set.
   */
  @Override public void unbind(T target) {
    target.ivGoodsImg = null;
    target.tvProductName = null;
    target.tvSpec = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.giftListView = null;
    target.tvErrorTips = null;
    target.tvDivider = null;
  }
}
