package com.brirovo.owner.model.aroundshoplist;

import java.io.Serializable;
import java.util.List;

public class VoucherRefundDetails implements Serializable {
    private long refundAmount;
    private String refundAccount;
    private List<VoucherRefundLog> orderRefundLogList;

    public long getRefundAmount() {
        return refundAmount;
    }

    public String getRefundAccount() {
        return refundAccount;
    }

    public List<VoucherRefundLog> getOrderRefundLogList() {
        return orderRefundLogList;
    }
}
