/*
 * Has the same three fields as AfterSaleImgModel: image id, owning after-sale order id and URL,
 * with setters that store values unchanged.
 */
package com.brirovo.owner.model.mall.order;

import java.io.Serializable;

public class AfterSaleOrderImgModel implements Serializable {

    // 售后单图片Id
    private long imgId;

    // 售后订单Id
    private long afterSaleOrderId;

    // 图片地址
    private String imgUrl;

    public long getImgId() {
        return imgId;
    }

    public void setImgId(long imgId) {
        this.imgId = imgId;
    }

    public long getAfterSaleOrderId() {
        return afterSaleOrderId;
    }

    public void setAfterSaleOrderId(long afterSaleOrderId) {
        this.afterSaleOrderId = afterSaleOrderId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
