/*
 * Butter Knife binder for HouseRentOutInfo: bind looks up five LinearLayout rows in the source by
 * id and casts each into the matching field of the target, and unbind sets the same five fields
 * back to null. findRequiredView fails when an id is absent, and the quoted field text names the
 * field that could not be bound.
 */
package com.brirovo.owner.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class HouseRentOutInfo$$ViewBinder<T extends com.brirovo.owner.view.HouseRentOutInfo> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_rent_pay_wrap, "field 'tvRentPayWrap'");
    target.tvRentPayWrap = (LinearLayout) finder.castView(view, R.id.tv_rent_pay_wrap, "field 'tvRentPayWrap'");
    view = (View) finder.findRequiredView(source, R.id.tv_rent_price_wrap, "field 'tvRentPriceWrap'");
    target.tvRentPriceWrap = (LinearLayout) finder.castView(view, R.id.tv_rent_price_wrap, "field 'tvRentPriceWrap'");
    view = (View) finder.findRequiredView(source, R.id.tv_rent_time_wrap, "field 'tvRentTimeWrap'");
    target.tvRentTimeWrap = (LinearLayout) finder.castView(view, R.id.tv_rent_time_wrap, "field 'tvRentTimeWrap'");
    view = (View) finder.findRequiredView(source, R.id.tv_rent_pay_time_wrap, "field 'tvRentPayTimeWrap'");
    target.tvRentPayTimeWrap = (LinearLayout) finder.castView(view, R.id.tv_rent_pay_time_wrap, "field 'tvRentPayTimeWrap'");
    view = (View) finder.findRequiredView(source, R.id.tv_rent_in_name_wrap, "field 'tvRentInNameWrap'");
    target.tvRentInNameWrap = (LinearLayout) finder.castView(view, R.id.tv_rent_in_name_wrap, "field 'tvRentInNameWrap'");
  }

  /**
   * Only the five wrap rows are cleared here; the TextView fields of the target are set by its own
   * initView and are left as they are.
   */
  @Override public void unbind(T target) {
    target.tvRentPayWrap = null;
    target.tvRentPriceWrap = null;
    target.tvRentTimeWrap = null;
    target.tvRentPayTimeWrap = null;
    target.tvRentInNameWrap = null;
  }
}
