/*
 * Groups one OrderGoods with the gifts attached to it. The getters hand back the stored
 * references.
 */
package com.brirovo.owner.model.mall.jd;

import java.io.Serializable;
import java.util.List;

public class OrderGoodsGiftSimpleDetail implements Serializable{

    private OrderGoods orderGoods;
    /**
     * Can be null or empty, independently of orderGoods.
     */
    private List<OrderGoodsGift> orderGoodsGiftList;

    public OrderGoods getOrderGoods() {
        return orderGoods;
    }

    public void setOrderGoods(OrderGoods orderGoods) {
        this.orderGoods = orderGoods;
    }

    public List<OrderGoodsGift> getOrderGoodsGiftList() {
        return orderGoodsGiftList;
    }

    public void setOrderGoodsGiftList(List<OrderGoodsGift> orderGoodsGiftList) {
        this.orderGoodsGiftList = orderGoodsGiftList;
    }

    @Override
    public String toString() {
        // Nests the toString output of the line item and its gift list. A null part prints as
        // null.
        return "OrderGoodsGiftSimpleDetail{" +
                "orderGoods=" + orderGoods +
                ", orderGoodsGiftList=" + orderGoodsGiftList +
                '}';
    }
}
