/*
 * Connects the detail activity's view fields to its inflated layout. bind looks up each of the
 * sixteen views by resource id through the ButterKnife Finder, casts it to the field's type and
 * assigns it. unbind sets the same sixteen fields back to null. bind must run against a source
 * whose hierarchy already holds every id, because each lookup is a required one and, per
 * ButterKnife, fails with an exception naming the quoted field rather than leaving the field null.
 */
package com.brirovo.owner.activity.tabhome;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.InnerListView;

/**
 * Generic over the activity type so the binder can write the package-visible fields directly; it
 * keeps no state of its own, so one instance can serve any number of targets.
 */
public class PropertyMonthBillDetailActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.PropertyMonthBillDetailActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Each line passes the id and field description twice: once to findRequiredView for the
   * missing-view message and once to castView for the wrong-type message. A layout change to any
   * of these ids or view classes therefore surfaces here, when the screen binds.
   */
  public void bind(final ButterKnife.Finder finder, T target, Object source)
  {
    target.tvTitlebarLeft = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'"), R.id.tv_titlebar_left, "field 'tvTitlebarLeft'"));
    target.tvTitlebarTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'tvTitlebarTitle'"));
    target.tvTitlebarRight = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'"), R.id.tv_titlebar_right, "field 'tvTitlebarRight'"));
    target.baseTitlebar = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.base_titlebar, "field 'baseTitlebar'"), R.id.base_titlebar, "field 'baseTitlebar'"));
    target.btnPay = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay'"), R.id.btn_pay, "field 'btnPay'"));
    target.innerListview = ((InnerListView)finder.castView((View)finder.findRequiredView(source, R.id.inner_listview, "field 'innerListview'"), R.id.inner_listview, "field 'innerListview'"));
    target.scrollview = ((ScrollView)finder.castView((View)finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'"), R.id.scrollview, "field 'scrollview'"));
    target.tvHint = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'"), R.id.tv_hint, "field 'tvHint'"));
    target.tvTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'"));
    // The view under this id is cast to TextView to match the field's declared type, so the layout
    // element must be a TextView or a subclass.
    target.ivNodataTip = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'"), R.id.iv_nodata_tip, "field 'ivNodataTip'"));
    target.btnNodataToDo = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'"), R.id.btn_nodata_to_do, "field 'btnNodataToDo'"));
    target.nodataTips = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'"), R.id.nodata_tips, "field 'nodataTips'"));
    target.llPayDetail = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_pay_detail, "field 'llPayDetail'"), R.id.ll_pay_detail, "field 'llPayDetail'"));
    target.innerListviewPayInfo = ((InnerListView)finder.castView((View)finder.findRequiredView(source, R.id.inner_listview_pay_info, "field 'innerListviewPayInfo'"), R.id.inner_listview_pay_info, "field 'innerListviewPayInfo'"));
    target.llCheckInvoice = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_check_invoice, "field 'llCheckInvoice'"), R.id.ll_check_invoice, "field 'llCheckInvoice'"));
    target.tvCheckInvoice = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_check_invoice, "field 'tvCheckInvoice'"), R.id.tv_check_invoice, "field 'tvCheckInvoice'"));
  }
  
  /**
   * Clears every field that bind set, in the same order, so the target holds no views once
   * released; reading any of them afterwards gives null.
   */
  public void unbind(T target)
  {
    target.tvTitlebarLeft = null;
    target.tvTitlebarTitle = null;
    target.tvTitlebarRight = null;
    target.baseTitlebar = null;
    target.btnPay = null;
    target.innerListview = null;
    target.scrollview = null;
    target.tvHint = null;
    target.tvTitle = null;
    target.ivNodataTip = null;
    target.btnNodataToDo = null;
    target.nodataTips = null;
    target.llPayDetail = null;
    target.innerListviewPayInfo = null;
    target.llCheckInvoice = null;
    target.tvCheckInvoice = null;
  }
}
