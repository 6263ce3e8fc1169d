package com.brirovo.owner.model.mall.order;

import java.io.Serializable;
import java.util.List;

/**
 * An application for after-sale service on one goods line of an order.
 */
public class AfterSaleRequest implements Serializable {
    private long orderId;
    private long orderGoodsId;
    /**
     * 101, 201 or 301, after the option chosen.
     */
    private int afterSaleType;
    private List<String> imgs;
    private int quantity;
    private String problemDescription;

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderGoodsId(long orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }

    public void setAfterSaleType(int afterSaleType) {
        this.afterSaleType = afterSaleType;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setProblemDescription(String problemDescription) {
        this.problemDescription = problemDescription;
    }
}
