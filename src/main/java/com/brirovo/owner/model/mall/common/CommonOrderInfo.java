package com.brirovo.owner.model.mall.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Order shared by the order screens; JDOrderEntity extends it. Amounts are in cents, times in
 * milliseconds.
 */
public class CommonOrderInfo {
    public long orderId;
    public long placeTime;
    public long orderAmount;
    public long shippingFee;
    public long actualAmount;
    /**
     * Time left to pay as sent by the server; endPayTime is worked out from it on arrival.
     */
    public long remaindPayTime;
    public int freeFreightPrice;
    public String expressCompany;

    private String orderSn;
    private int orderStatus;
    private String merchantName;
    private long endPayTime;
    private long validPayTime;
    private List<CommonGoodInfo> goodsList;

    /**
     * Fills the order's goods list from the wrappers, each goods line carrying its gifts.
     */
    public static void setGoodsAndGifts(CommonOrderInfo order, List<GoodsGiftWrapper> wrappers) {
        List<CommonGoodInfo> goods = new ArrayList<CommonGoodInfo>();
        if (wrappers != null) {
            for (GoodsGiftWrapper wrapper : wrappers) {
                if (wrapper != null && wrapper.orderGoods != null) {
                    wrapper.translateData();
                    goods.add(wrapper.getCommonGoodInfo());
                }
            }
        }
        order.goodsList = goods;
    }

    public long getOrderId() {
        return orderId;
    }

    public long getPlaceTime() {
        return placeTime;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public long getEndPayTime() {
        return endPayTime;
    }

    public void setEndPayTime(long endPayTime) {
        this.endPayTime = endPayTime;
    }

    public void setValidPayTime(long validPayTime) {
        this.validPayTime = validPayTime;
    }

    public List<CommonGoodInfo> getGoodsList() {
        return goodsList;
    }
}
