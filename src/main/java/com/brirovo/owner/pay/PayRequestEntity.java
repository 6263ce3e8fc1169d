package com.brirovo.owner.pay;

import android.os.Bundle;

import java.io.Serializable;

/**
 * What the cashier desk is opened with: pay id, price as shown, the caller's tag and the module
 * code sent with the cashier list request.
 */
public class PayRequestEntity implements Serializable {
    private String payId;
    private String price;
    private String source;
    private long modelCode;
    private String subject;
    /**
     * A Bundle is not Serializable, so it travels as its own extra and is put back on arrival.
     */
    private transient Bundle bundle;

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getModelCode() {
        return modelCode;
    }

    public void setModelCode(long modelCode) {
        this.modelCode = modelCode;
    }

    public String getSubject() {
        return subject;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
