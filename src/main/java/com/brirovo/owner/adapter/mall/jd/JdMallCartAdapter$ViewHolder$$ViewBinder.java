/*
 * Connects a cart row's views to the fields of JdMallCartAdapter.ViewHolder and later disconnects
 * them. bind runs when the holder's constructor calls ButterKnife.bind. It looks up each of the
 * eleven ids under the row view, casts each view to the field's declared type and stores it.
 * unbind sets the same eleven fields back to null. The binder has no state of its own; each call
 * acts only on the target it is given.
 */
package com.brirovo.owner.adapter.mall.jd;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.InnerListView;

public class JdMallCartAdapter$ViewHolder$$ViewBinder<T extends JdMallCartAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found first and then cast. The quoted field text only labels the field in the
   * error raised when a required id is missing from the layout or has the wrong type. Because
   * every lookup is required, a row layout without one of these ids fails while binding, not later
   * when getView uses the view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.check_box, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.check_box, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.iv_goods_img, "field 'ivGoodsImg'");
    target.ivGoodsImg = finder.castView(view, R.id.iv_goods_img, "field 'ivGoodsImg'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tv_spec, "field 'tvSpec'");
    target.tvSpec = finder.castView(view, R.id.tv_spec, "field 'tvSpec'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce'");
    target.tvReduce = finder.castView(view, R.id.tv_reduce, "field 'tvReduce'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view = finder.findRequiredView(source, R.id.tv_error_tips, "field 'tvErrorTips'");
    target.tvErrorTips = finder.castView(view, R.id.tv_error_tips, "field 'tvErrorTips'");
    view = finder.findRequiredView(source, R.id.tv_divider, "field 'tvDivider'");
    target.tvDivider = finder.castView(view, R.id.tv_divider, "field 'tvDivider'");
    // giftListView is cast to InnerListView, so the view under gift_list_view in the cart row
    // layout must be that type.
    view = finder.findRequiredView(source, R.id.gift_list_view, "field 'giftListView'");
    target.giftListView = finder.castView(view, R.id.gift_list_view, "field 'giftListView'");
  }

  /**
   * Clears every field set by bind so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.checkBox = null;
    target.ivGoodsImg = null;
    target.tvProductName = null;
    target.tvSpec = null;
    target.tvPrice = null;
    target.tvReduce = null;
    target.tvNum = null;
    target.tvAdd = null;
    target.tvErrorTips = null;
    target.tvDivider = null;
    target.giftListView = null;
  }
}
