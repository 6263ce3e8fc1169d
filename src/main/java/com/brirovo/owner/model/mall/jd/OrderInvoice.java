package com.brirovo.owner.model.mall.jd;

import java.io.Serializable;

/**
 * The invoice sent with a JD order.
 */
public class OrderInvoice implements Serializable {
    private int invoiceType;
    private int invoiceTitleType;
    private String invoiceContent;
    private String invoiceTitleContent;

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceTitleType(int invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public void setInvoiceTitleContent(String invoiceTitleContent) {
        this.invoiceTitleContent = invoiceTitleContent;
    }
}
