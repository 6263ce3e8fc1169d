/*
 * Binds the views of an AroundShopListAdapter.ViewHolder to its fields through ButterKnife and
 * clears them again. bind looks up each required view by id in the source view, casts it to the
 * field's type and assigns it. unbind nulls the same nine fields so the holder no longer
 * references the views.
 */
package com.brirovo.owner.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.RatingBar;

public class AroundShopListAdapter$ViewHolder$$ViewBinder<T extends AroundShopListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView fails with a message naming the field if the id is absent
   * from the layout. castView fails the same way if the view has a different type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field description string is only used in those failure messages.
    view = (View) finder.findRequiredView(source, R.id.img_shop, "field 'imgShop'");
    target.imgShop = (ImageView) finder.castView(view, R.id.img_shop, "field 'imgShop'");
    view = (View) finder.findRequiredView(source, R.id.tx_shop_status, "field 'txShopStatus'");
    target.txShopStatus = (TextView) finder.castView(view, R.id.tx_shop_status, "field 'txShopStatus'");
    view = (View) finder.findRequiredView(source, R.id.tx_shop_name, "field 'txShopName'");
    target.txShopName = (TextView) finder.castView(view, R.id.tx_shop_name, "field 'txShopName'");
    view = (View) finder.findRequiredView(source, R.id.lay_shop_name, "field 'layShopName'");
    target.layShopName = (LinearLayout) finder.castView(view, R.id.lay_shop_name, "field 'layShopName'");
    view = (View) finder.findRequiredView(source, R.id.rb_score, "field 'rbScore'");
    target.rbScore = (RatingBar) finder.castView(view, R.id.rb_score, "field 'rbScore'");
    view = (View) finder.findRequiredView(source, R.id.tx_shop_desc, "field 'txShopDesc'");
    target.txShopDesc = (TextView) finder.castView(view, R.id.tx_shop_desc, "field 'txShopDesc'");
    view = (View) finder.findRequiredView(source, R.id.tx_shop_distance, "field 'txShopDistance'");
    target.txShopDistance = (TextView) finder.castView(view, R.id.tx_shop_distance, "field 'txShopDistance'");
    view = (View) finder.findRequiredView(source, R.id.rl_voucher, "field 'rlVoucher'");
    target.rlVoucher = (RelativeLayout) finder.castView(view, R.id.rl_voucher, "field 'rlVoucher'");
    view = (View) finder.findRequiredView(source, R.id.tv_voucher, "field 'tvVoucher'");
    target.tvVoucher = (TextView) finder.castView(view, R.id.tv_voucher, "field 'tvVoucher'");
  }

  /**
   * Clears every field set in bind. After this the holder must be bound again before its views are
   * used.
   */
  @Override public void unbind(T target) {
    target.imgShop = null;
    target.txShopStatus = null;
    target.txShopName = null;
    target.layShopName = null;
    target.rbScore = null;
    target.txShopDesc = null;
    target.txShopDistance = null;
    target.rlVoucher = null;
    target.tvVoucher = null;
  }
}
