/*
 * Turns a raw order list into CommonOrderInfo items. getOrderList reads commonOrderInfos, which
 * stays null until translateData runs on a non-empty dataList.
 */
package com.brirovo.owner.model.mall.jd;

import android.text.TextUtils;

import com.brirovo.owner.model.mall.common.CommonOrderInfo;
import com.brirovo.owner.model.mall.common.GoodsGiftWrapper;

import java.util.ArrayList;
import java.util.List;

public class JdOrderListResponse {


    public List<CommonOrderInfo> commonOrderInfos;

    /**
     * Returns the stored list reference, which is null before translateData has run.
     */
    public List<CommonOrderInfo> getOrderList() {
        return commonOrderInfos;
    }

    /**
     * Skips null wrappers and null orders, so the output can be shorter than dataList. For
     * example, [w1, null, w3] yields two orders. A null or empty dataList leaves commonOrderInfos
     * as it was.
     */
    public void translateData(){
        if (dataList != null && dataList.size() > 0) {
            commonOrderInfos = new ArrayList<>(dataList.size());
            for (int i = 0; i < dataList.size(); i++) {
                OrderListWrapper olw = dataList.get(i);
                if (olw != null) {
                    CommonOrderInfo item = olw.order;
                    if (item != null) {
                        if (TextUtils.isEmpty(item.getMerchantName())) {
                            item.setMerchantName("京东自营");
                        }
                        // 填充endPayTime字段
                        item.setEndPayTime(item.remaindPayTime + System.currentTimeMillis());

                        // Each item is added before goods and gifts are attached. Both steps touch
                        // the same object, so the later fill shows in the list.
                        commonOrderInfos.add(item);
                        // 填充商品和赠品的信息
                        CommonOrderInfo.setGoodsAndGifts(item, olw.orderGoodsGiftSimpleList);

                    }
                }
            }
        }
    }


    public List<OrderListWrapper> dataList;


    /**
     * Pairs one order with its goods and gifts, as the raw list delivers them.
     */
    @SuppressWarnings("unused")
    public static class OrderListWrapper{
        public JDOrderEntity order;
        public List<GoodsGiftWrapper> orderGoodsGiftSimpleList;
    }

}
