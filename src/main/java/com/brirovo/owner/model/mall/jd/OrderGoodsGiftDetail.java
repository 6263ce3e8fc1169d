/*
 * Pairs an Order with its list of goods-and-gift entries. Both accessors store and return the
 * caller's references, without copying.
 */
package com.brirovo.owner.model.mall.jd;

import java.io.Serializable;
import java.util.List;

public class OrderGoodsGiftDetail implements Serializable{
    private Order order;
    /**
     * Can be null. Callers iterating it need to check for null first.
     */
    private List<OrderGoodsGiftSimpleDetail> orderGoodsGiftSimpleList;

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public List<OrderGoodsGiftSimpleDetail> getOrderGoodsGiftSimpleList() {
        return orderGoodsGiftSimpleList;
    }

    public void setOrderGoodsGiftSimpleList(List<OrderGoodsGiftSimpleDetail> orderGoodsGiftSimpleList) {
        this.orderGoodsGiftSimpleList = orderGoodsGiftSimpleList;
    }

}
