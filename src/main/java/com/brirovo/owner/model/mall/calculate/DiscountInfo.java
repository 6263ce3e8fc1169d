package com.brirovo.owner.model.mall.calculate;

import java.io.Serializable;

/**
 * One discount of a merchant's calculation: its activity type key, amount in cents and text.
 */
public class DiscountInfo implements Serializable {
    private String activityType;
    private long discount;
    private String activityDesc;

    public String getActivityType() {
        return activityType;
    }

    public long getDiscount() {
        return discount;
    }

    public String getActivityDesc() {
        return activityDesc;
    }
}
