/*
 * Describes one order line item as a serializable bean: order, parent order, sub-order and SKU
 * ids, image, SKU text, name, quantity, merchant and five price amounts. Every string setter trims
 * its input and keeps null as null. All numeric setters store their input unchanged, and nothing
 * checks that sell, cost, total, discount and actual amounts agree. toString prints all sixteen
 * fields, in declaration order.
 */
package com.brirovo.owner.model.mall.jd;

import java.io.Serializable;

public class OrderGoods implements Serializable{
    /**
     * These four ids are stored only. Nothing in this class checks that they point to existing
     * records or agree with each other.
     */
    private long orderGoodsId;
    private long orderId;
    private long parentOrderId;
    private long jdOrderId;
    private long skuId;
    private String goodsImg;
    private String goodsSku;
    private String goodsName;
    /**
     * Stored unchanged. Zero or negative quantities pass through.
     */
    private int goodsQuantity;
    private long merchantId;
    private String merchantName;
    /**
     * A long, so nothing in this class rounds or scales the price values.
     */
    private long sellPrice;
    private long costPrice;
    private long totalAmount;
    private long discountAmount;
    private long actualAmount;

    public long getOrderGoodsId() {
        return orderGoodsId;
    }

    public void setOrderGoodsId(long orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getParentOrderId() {
        return parentOrderId;
    }

    public void setParentOrderId(long parentOrderId) {
        this.parentOrderId = parentOrderId;
    }

    public long getJdOrderId() {
        return jdOrderId;
    }

    public void setJdOrderId(long jdOrderId) {
        this.jdOrderId = jdOrderId;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        // Trims surrounding whitespace, so "  a.jpg " is stored as "a.jpg". Null stays null,
        // unlike OrderGoodsGift, which turns null into an empty string.
        this.goodsImg = goodsImg == null ? null : goodsImg.trim();
    }

    public String getGoodsSku() {
        return goodsSku;
    }

    public void setGoodsSku(String goodsSku) {
        // Same trimming rule as the image setter. A blank string becomes "", not null.
        this.goodsSku = goodsSku == null ? null : goodsSku.trim();
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        // Trims the name, so " Foo " is stored as "Foo". The trim applies only to values that pass
        // through this setter.
        this.goodsName = goodsName == null ? null : goodsName.trim();
    }

    public int getGoodsQuantity() {
        return goodsQuantity;
    }

    public void setGoodsQuantity(int goodsQuantity) {
        this.goodsQuantity = goodsQuantity;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        // Trims the merchant name, keeping null as null, by the same rule as the other string
        // setters.
        this.merchantName = merchantName == null ? null : merchantName.trim();
    }

    public long getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(long sellPrice) {
        this.sellPrice = sellPrice;
    }

    public long getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(long costPrice) {
        this.costPrice = costPrice;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
    }

    public long getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(long actualAmount) {
        this.actualAmount = actualAmount;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers are printed bare. A null string prints
        // as 'null'.
        return "OrderGoods{" +
                "orderGoodsId=" + orderGoodsId +
                ", orderId=" + orderId +
                ", parentOrderId=" + parentOrderId +
                ", jdOrderId=" + jdOrderId +
                ", skuId=" + skuId +
                ", goodsImg='" + goodsImg + '\'' +
                ", goodsSku='" + goodsSku + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsQuantity=" + goodsQuantity +
                ", merchantId=" + merchantId +
                ", merchantName='" + merchantName + '\'' +
                ", sellPrice=" + sellPrice +
                ", costPrice=" + costPrice +
                ", totalAmount=" + totalAmount +
                ", discountAmount=" + discountAmount +
                ", actualAmount=" + actualAmount +
                '}';
    }
}
