package com.brirovo.owner.model.mall.jd;

import java.io.Serializable;

/**
 * A gift that comes with a JD cart line; CartSkuInfo shows only those of giftType 2.
 */
public class GiftInfo implements Serializable {
    private long skuId;
    private int number;
    private String skuName;
    private int giftType;

    public long getSkuId() {
        return skuId;
    }

    public int getNumber() {
        return number;
    }

    public String getSkuName() {
        return skuName;
    }

    public int getGiftType() {
        return giftType;
    }
}
