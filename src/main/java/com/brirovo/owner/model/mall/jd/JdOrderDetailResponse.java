/*
 * Holds an order detail payload: order, invoice, payment, receiver, latest track and the goods
 * with their gifts.
 */
package com.brirovo.owner.model.mall.jd;

import android.text.TextUtils;

import com.brirovo.owner.model.mall.common.CommonOrderInfo;
import com.brirovo.owner.model.mall.common.CommonOrderPayInfo;
import com.brirovo.owner.model.mall.common.GoodsGiftWrapper;
import com.brirovo.owner.model.mall.common.IGoodsGiftWrapper;

import java.util.ArrayList;
import java.util.List;

public class JdOrderDetailResponse {
    public JDOrderEntity order;
    public com.brirovo.owner.model.mall.common.OrderInvoice orderInvoice;
    public CommonOrderPayInfo orderPay;
    public JdReceiverInfo orderReceiverInfo;
    public JDOrderTrack orderTrack;
    public List<GoodsGiftWrapper> orderGoodsGiftSimpleDetail;
    /**
     * Copied onto the order by translateData, so it needs to be set before that call.
     */
    public int freeFreightPrice;

    /**
     * Returns null only when the source list is null. An empty source gives an empty list, whereas
     * the logistics getter returns null in that case.
     */
    public List<IGoodsGiftWrapper> getGoodsGifts(){
        List<IGoodsGiftWrapper> goodsGiftWrappers = null;
        if (orderGoodsGiftSimpleDetail != null) {
            goodsGiftWrappers = new ArrayList<>(orderGoodsGiftSimpleDetail.size());
            for (int i = 0; i < orderGoodsGiftSimpleDetail.size(); i++) {
                goodsGiftWrappers.add(orderGoodsGiftSimpleDetail.get(i));
            }
        }
        return goodsGiftWrappers;
    }

    /**
     * 整理返回的数据, 并且填充{@link #order}的商品信息列表 。
     */
    public void translateData(){
        // Run this after parsing. Each call recomputes endPayTime from the current clock.
        if (order != null) {
            // 填充endPayTime字段
            order.setEndPayTime(order.remaindPayTime + System.currentTimeMillis());
            order.freeFreightPrice = this.freeFreightPrice;

            if (TextUtils.isEmpty(order.getMerchantName())) {
                order.setMerchantName("京东自营");
            }
            // Passes the raw list, which may be null, to the shared helper that attaches goods and
            // gifts to the order.
            CommonOrderInfo.setGoodsAndGifts(order, orderGoodsGiftSimpleDetail);
        }
    }
}
