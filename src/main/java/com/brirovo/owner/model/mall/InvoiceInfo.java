/*
 * Holds invoice choices: an int invoice type, the content text, an int title type and the title
 * text. The string fields start as "", and both string getters pass the stored value through
 * StringUtils.isBlank before returning it.
 */
package com.brirovo.owner.model.mall;

import com.ht.baselib.utils.StringUtils;

import java.io.Serializable;

public class InvoiceInfo implements Serializable {

    /**
     * 发票类型
     */
    private int invoiceType;

    /**
     * 发票内容
     */
    private String invoiceContent="";

    /**
     * 购买发票抬头
     */
    private int invoiceTitleType;

    /**
     * 发票抬头内容
     */
    private String invoiceTitleContent="";


    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceContent() {
        // If isBlank reports the stored content as blank, this returns "" instead of the stored
        // value; any other value is returned unchanged. The title getter below works the same way.
        return StringUtils.isBlank(invoiceContent) ? "" : invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public int getInvoiceTitleType() {
        return invoiceTitleType;
    }

    public void setInvoiceTitleType(int invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }

    public String getInvoiceTitleContent() {
        return StringUtils.isBlank(invoiceTitleContent) ? "" : invoiceTitleContent;
    }

    public void setInvoiceTitleContent(String invoiceTitleContent) {
        this.invoiceTitleContent = invoiceTitleContent;
    }

    @Override
    public String toString() {
        // toString reads the fields directly, so it shows the raw stored strings, not the
        // normalized ones the getters return.
        return "InvoiceInfo{" +
                "invoiceType=" + invoiceType +
                ", invoiceContent='" + invoiceContent + '\'' +
                ", invoiceTitleType=" + invoiceTitleType +
                ", invoiceTitleContent='" + invoiceTitleContent + '\'' +
                '}';
    }
}
