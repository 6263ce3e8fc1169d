/*
 * Binds the invoice holder's six views and clears them on unbind. fillInvoice toggles them as two
 * groups. One group is the "no need" label alone. The other is the divider plus the centre and
 * bottom rows that carry the invoice title and content.
 */
package com.brirovo.owner.activity.tabmall;

import com.brirovo.owner.R;

public class MallOrderDetailsActivity$InvoiceHolder$$ViewBinder<T extends com.brirovo.owner.activity.tabmall.MallOrderDetailsActivity.InvoiceHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // Shown only when no invoice data is present; it is hidden whenever the invoice rows are
        // shown.
        target.tvInvoiceNoNeed = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_invoice_no_need, "field 'tvInvoiceNoNeed'"), R.id.tv_invoice_no_need, "field 'tvInvoiceNoNeed'");
        target.rlInvoiceBottom = finder.castView((android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_invoice_bottom, "field 'rlInvoiceBottom'"), R.id.rl_invoice_bottom, "field 'rlInvoiceBottom'");
        target.rlInvoiceCenter = finder.castView((android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_invoice_center, "field 'rlInvoiceCenter'"), R.id.rl_invoice_center, "field 'rlInvoiceCenter'");
        // Receives the invoice title content; the field below receives the invoice content.
        target.tvOrderInvoice1Value = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_order_invoice_1_value, "field 'tvOrderInvoice1Value'"), R.id.tv_order_invoice_1_value, "field 'tvOrderInvoice1Value'");
        target.tvOrderInvoice2Value = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_order_invoice_2_value, "field 'tvOrderInvoice2Value'"), R.id.tv_order_invoice_2_value, "field 'tvOrderInvoice2Value'");
        // iv_devider is also bound by the pay-type binder, but each lookup runs within its own
        // section root, so they are different views.
        target.ivDevider = finder.castView((android.widget.ImageView) finder.findRequiredView(source, R.id.iv_devider, "field 'ivDevider'"), R.id.iv_devider, "field 'ivDevider'");
    }

    /**
     * Clears the six references so the holder no longer points at the section's views.
     */
    @Override public void unbind(T target) {
        target.tvInvoiceNoNeed = null;
        target.rlInvoiceBottom = null;
        target.rlInvoiceCenter = null;
        target.tvOrderInvoice1Value = null;
        target.tvOrderInvoice2Value = null;
        target.ivDevider = null;
    }
}
