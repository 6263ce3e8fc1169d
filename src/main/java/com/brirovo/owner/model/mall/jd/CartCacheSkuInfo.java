package com.brirovo.owner.model.mall.jd;

import java.io.Serializable;

/**
 * A cart line as sent to the JD cart service: sku, count and whether it is checked (1) or not (0).
 */
public class CartCacheSkuInfo implements Serializable {
    private long skuId;
    private int number;
    private int isCheck;

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }
}
