package com.brirovo.owner.model.mall.order;

import java.io.Serializable;

/**
 * One step of an after-sale order's progress; actionTime is in milliseconds.
 */
public class AfterSaleOrderActionModel implements Serializable {
    private int afterSaleStatus;
    private String actionContent;
    private long actionTime;

    public int getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public String getActionContent() {
        return actionContent;
    }

    public long getActionTime() {
        return actionTime;
    }
}
