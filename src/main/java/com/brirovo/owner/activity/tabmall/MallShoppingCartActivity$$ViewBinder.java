/*
 * Binds the shopping-cart screen's views into fields of MallShoppingCartActivity, or of a
 * subclass, for ButterKnife, and releases them again. bind fills eleven fields and unbind sets the
 * same eleven fields back to null.
 */
package com.brirovo.owner.activity.tabmall;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class MallShoppingCartActivity$$ViewBinder<T extends MallShoppingCartActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.exListView, "field 'exListView'");
    target.exListView = finder.castView(view, R.id.exListView, "field 'exListView'");
    view = finder.findRequiredView(source, R.id.all_chekbox, "field 'allChekbox'");
    target.allChekbox = finder.castView(view, R.id.all_chekbox, "field 'allChekbox'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.tv_go_to_pay, "field 'tvGoToPay'");
    target.tvGoToPay = finder.castView(view, R.id.tv_go_to_pay, "field 'tvGoToPay'");
    view = finder.findRequiredView(source, R.id.ll_balanceaccounts, "field 'llBalanceaccounts'");
    target.llBalanceaccounts = finder.castView(view, R.id.ll_balanceaccounts, "field 'llBalanceaccounts'");
    view = finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'");
    target.nodataTips = finder.castView(view, R.id.nodata_tips, "field 'nodataTips'");
    view = finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    target.ivNodataTip = finder.castView(view, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    view = finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    target.btnNodataToDo = finder.castView(view, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    view = finder.findRequiredView(source, R.id.rl_fee, "field 'rlFee'");
    target.rlFee = finder.castView(view, R.id.rl_fee, "field 'rlFee'");
    view = finder.findRequiredView(source, R.id.sv_mall_sp, "field 'svMallSp'");
    target.svMallSp = finder.castView(view, R.id.sv_mall_sp, "field 'svMallSp'");
  }

  /**
   * Clearing every bound field drops the activity's references to its views. The activity must not
   * touch these fields after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.exListView = null;
    target.allChekbox = null;
    target.tvTotalPrice = null;
    target.tvDelete = null;
    target.tvGoToPay = null;
    target.llBalanceaccounts = null;
    target.nodataTips = null;
    target.ivNodataTip = null;
    target.btnNodataToDo = null;
    target.rlFee = null;
    target.svMallSp = null;
  }
}
