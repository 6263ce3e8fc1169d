/*
 * Exposes a named gift quantity through CommonGiftEntity.
 */
package com.brirovo.owner.model.mall.jd;

import com.brirovo.owner.model.mall.common.CommonGiftEntity;

import java.io.Serializable;

/**
 * 京东订单页面展示用实体类
 */
public class JDGiftEntity implements CommonGiftEntity, Serializable {

    /**
     * Nothing in this class writes these fields; they only feed the getters.
     */
    private String goodsName;
    private int goodsQuantity;

    public String getGiftName() {
        return goodsName;
    }

    @Override
    public String getSkuName() {
        return goodsName;
    }

    @Override
    public int getNumber() {
        return goodsQuantity;
    }

    /**
     * Returns 0 for every instance, because this class keeps no gift id.
     */
    @Override
    public int getGiftId() {
        return 0;
    }
}
