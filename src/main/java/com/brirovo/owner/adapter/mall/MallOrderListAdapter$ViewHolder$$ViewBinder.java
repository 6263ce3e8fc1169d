/*
 * Binds and releases the view fields of MallOrderListAdapter's row holder. bind looks up each view
 * by its resource id in the given source and casts it into the matching holder field. unbind sets
 * those same fields back to null. The two methods are kept in step one for one, so a field added
 * to one needs the same line in the other.
 */
package com.brirovo.owner.adapter.mall;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class MallOrderListAdapter$ViewHolder$$ViewBinder<T extends MallOrderListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so a row layout that lacks any of these eleven ids
   * fails here at bind time rather than later when the field is used. The quoted field name is the
   * text that failure reports.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvSellerName = finder.castView((View) finder.findRequiredView(source, R.id.tv_seller_name, "field 'tvSellerName'"), R.id.tv_seller_name, "field 'tvSellerName'");
    target.tvState = finder.castView((View) finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'");
    target.ivOneImg = finder.castView((View) finder.findRequiredView(source, R.id.iv_one_img, "field 'ivOneImg'"), R.id.iv_one_img, "field 'ivOneImg'");
    target.tvOneText = finder.castView((View) finder.findRequiredView(source, R.id.tv_one_text, "field 'tvOneText'"), R.id.tv_one_text, "field 'tvOneText'");
    target.ivSuspension = finder.castView((View) finder.findRequiredView(source, R.id.iv_suspension, "field 'ivSuspension'"), R.id.iv_suspension, "field 'ivSuspension'");
    target.rlOnlyOne = finder.castView((View) finder.findRequiredView(source, R.id.rl_only_one, "field 'rlOnlyOne'"), R.id.rl_only_one, "field 'rlOnlyOne'");
    target.gridview = finder.castView((View) finder.findRequiredView(source, R.id.gridview, "field 'gridview'"), R.id.gridview, "field 'gridview'");
    target.tvMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
    target.btn1 = finder.castView((View) finder.findRequiredView(source, R.id.btn1, "field 'btn1'"), R.id.btn1, "field 'btn1'");
    target.btn2 = finder.castView((View) finder.findRequiredView(source, R.id.btn2, "field 'btn2'"), R.id.btn2, "field 'btn2'");
    target.llGridview = finder.castView((View) finder.findRequiredView(source, R.id.ll_gridview, "field 'llGridview'"), R.id.ll_gridview, "field 'llGridview'");
  }

  /**
   * Clearing every bound field drops the holder's references to the row's views, undoing the
   * assignments made in bind.
   */
  @Override public void unbind(T target) {
    target.tvSellerName = null;
    target.tvState = null;
    target.ivOneImg = null;
    target.tvOneText = null;
    target.ivSuspension = null;
    target.rlOnlyOne = null;
    target.gridview = null;
    target.tvMoney = null;
    target.btn1 = null;
    target.btn2 = null;
    target.llGridview = null;
  }
}
