package com.brirovo.owner.model.mall.order;

import java.io.Serializable;

/**
 * The after-sale order itself: the goods line it is for, how many, why and its status. Prices are
 * in cents, applyTime in milliseconds.
 */
public class AfterSaleOrderModel implements Serializable {
    private String afterSaleOrderSn;
    private long applyTime;
    private int afterSaleStatus;
    private String goodsName;
    private String goodsSku;
    private String goodsImg;
    private long goodsPrice;
    private int buyQuantity;
    private int quantity;
    private String problemDescription;

    public String getAfterSaleOrderSn() {
        return afterSaleOrderSn;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public int getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsSku() {
        return goodsSku;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public long getGoodsPrice() {
        return goodsPrice;
    }

    public int getBuyQuantity() {
        return buyQuantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getProblemDescription() {
        return problemDescription;
    }
}
