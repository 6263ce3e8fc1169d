package com.brirovo.owner.model.mall.order;

import java.io.Serializable;

/**
 * Refund details of an after-sale order; refundAmount is in cents, refundTime in milliseconds and
 * refundType is the text shown.
 */
public class AfterSaleRefundModel implements Serializable {
    private long refundAmount;
    private String refundType;
    private String remark;
    private long refundTime;

    public long getRefundAmount() {
        return refundAmount;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getRemark() {
        return remark;
    }

    public long getRefundTime() {
        return refundTime;
    }
}
