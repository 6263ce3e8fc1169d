package com.brirovo.owner.model.mall.order;

import java.io.Serializable;

/**
 * Payment of a mall order: payType is the text shown, amounts are in cents.
 */
public class OrderPayment implements Serializable {
    private String payType;
    private long orderAmount;
    private long transportFee;
    private long discountAmount;
    private long payAmount;

    public String getPayType() {
        return payType;
    }

    public long getOrderAmount() {
        return orderAmount;
    }

    public long getTransportFee() {
        return transportFee;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public long getPayAmount() {
        return payAmount;
    }
}
