package com.brirovo.owner.model.aroundshoplist;

import java.io.Serializable;

public class VoucherRefundLog implements Serializable {
    private int action;
    private long createTime;
    private String operateDescription;

    public int getAction() {
        return action;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getOperateDescription() {
        return operateDescription;
    }
}
