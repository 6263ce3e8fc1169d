/*
 * Event carrying one InvoiceInfo, fixed at construction because only a getter exposes it.
 */
package com.brirovo.owner.model.event;

import com.brirovo.owner.model.mall.InvoiceInfo;

public class EventBusInvoiceInfoPrarams {
    private InvoiceInfo invoiceInfo;

    public EventBusInvoiceInfoPrarams(InvoiceInfo invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    public InvoiceInfo getInvoiceInfo() {
        return invoiceInfo;
    }
}
