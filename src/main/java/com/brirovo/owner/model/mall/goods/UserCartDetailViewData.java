package com.brirovo.owner.model.mall.goods;

import java.io.Serializable;
import java.util.List;

/**
 * One merchant's group of the cart or of an order being confirmed.
 */
public class UserCartDetailViewData implements Serializable {
    private long merchantId;
    private String merchantName;
    private List<GoodsDetailModel> goodsGroup;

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
        this.merchantName = merchantName;
    }

    public List<GoodsDetailModel> getGoodsGroup() {
        return goodsGroup;
    }

    public void setGoodsGroup(List<GoodsDetailModel> goodsGroup) {
        this.goodsGroup = goodsGroup;
    }
}
