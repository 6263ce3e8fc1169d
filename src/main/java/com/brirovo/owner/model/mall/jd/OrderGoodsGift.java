/*
 * Describes one gift attached to an order line as a serializable bean. Its two string setters trim
 * their input and replace null with "", so after a setter call the SKU text and name are never
 * null. Before any setter call, both fields keep Java's default of null.
 */
package com.brirovo.owner.model.mall.jd;

import java.io.Serializable;

public class OrderGoodsGift  implements Serializable{
    private long goodsGiftId;
    /**
     * Stored only. Nothing here matches it against an OrderGoods instance.
     */
    private long orderGoodsId;
    private long skuId;
    private String goodsSku;
    private String goodsName;
    private int goodsQuantity;

    public long getGoodsGiftId() {
        return goodsGiftId;
    }

    public void setGoodsGiftId(long goodsGiftId) {
        this.goodsGiftId = goodsGiftId;
    }

    public long getOrderGoodsId() {
        return orderGoodsId;
    }

    public void setOrderGoodsId(long orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public String getGoodsSku() {
        return goodsSku;
    }

    public void setGoodsSku(String goodsSku) {
        // Turns null into "" and trims everything else, so " X1 " becomes "X1".
        this.goodsSku = goodsSku == null ? "" : goodsSku.trim();
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        // Same rule as the SKU setter: null becomes "" and a padded name such as " Gift " becomes
        // "Gift".
        this.goodsName = goodsName == null ? "" : goodsName.trim();
    }

    public int getGoodsQuantity() {
        return goodsQuantity;
    }

    public void setGoodsQuantity(int goodsQuantity) {
        this.goodsQuantity = goodsQuantity;
    }

    @Override
    public String toString() {
        return "OrderGoodsGift{" +
                "goodsGiftId=" + goodsGiftId +
                ", orderGoodsId=" + orderGoodsId +
                ", skuId=" + skuId +
                ", goodsSku='" + goodsSku + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsQuantity=" + goodsQuantity +
                '}';
    }
}
