/*
 * Binds and unbinds the seven view fields of CommonOrderDetailActivity.InvoiceHolder for the
 * invoice section. Ids resolve only under source, so iv_devider here is a different view from the
 * PayTypeHolder field with the same id. bindInvoice later switches these views between a
 * no-invoice label and the title and content rows.
 */
package com.brirovo.owner.activity.tabmall.common;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class CommonOrderDetailActivity$InvoiceHolder$$ViewBinder<T extends CommonOrderDetailActivity.InvoiceHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * If any required id is absent from the inflated layout, binding aborts with the quoted field
   * name in the error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_invoice_no_need, "field 'tvInvoiceNoNeed'");
    target.tvInvoiceNoNeed = finder.castView(view, R.id.tv_invoice_no_need, "field 'tvInvoiceNoNeed'");
    view = finder.findRequiredView(source, R.id.rl_invoice_bottom, "field 'rlInvoiceBottom'");
    target.rlInvoiceBottom = finder.castView(view, R.id.rl_invoice_bottom, "field 'rlInvoiceBottom'");
    view = finder.findRequiredView(source, R.id.rl_invoice_center, "field 'rlInvoiceCenter'");
    target.rlInvoiceCenter = finder.castView(view, R.id.rl_invoice_center, "field 'rlInvoiceCenter'");
    view = finder.findRequiredView(source, R.id.tv_order_invoice_1_value, "field 'tvOrderInvoice1Value'");
    target.tvOrderInvoice1Value = finder.castView(view, R.id.tv_order_invoice_1_value, "field 'tvOrderInvoice1Value'");
    view = finder.findRequiredView(source, R.id.tv_order_invoice_2_value, "field 'tvOrderInvoice2Value'");
    target.tvOrderInvoice2Value = finder.castView(view, R.id.tv_order_invoice_2_value, "field 'tvOrderInvoice2Value'");
    view = finder.findRequiredView(source, R.id.iv_devider, "field 'ivDevider'");
    target.ivDevider = finder.castView(view, R.id.iv_devider, "field 'ivDevider'");
    // line is a plain View field, so it is stored as found, without a cast.
    target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
  }

  /**
   * Nulls all seven fields, including line, which bind assigns last.
   */
  @Override public void unbind(T target) {
    target.tvInvoiceNoNeed = null;
    target.rlInvoiceBottom = null;
    target.rlInvoiceCenter = null;
    target.tvOrderInvoice1Value = null;
    target.tvOrderInvoice2Value = null;
    target.ivDevider = null;
    target.line = null;
  }
}
