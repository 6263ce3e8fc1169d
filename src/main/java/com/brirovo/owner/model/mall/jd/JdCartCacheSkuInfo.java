/*
 * Cart cache entry.
 */
package com.brirovo.owner.model.mall.jd;

/**
 * 最新的购物车列表数据（检查isCheck）
 */
public class JdCartCacheSkuInfo {
    public long skuId;
    public int number;
    public int isCheck;

    /**
     * The two values that the isCheck field is compared against.
     */
    public static final int CHECKED = 1;
    public static final int NOT_CHECKED = 0;
}
