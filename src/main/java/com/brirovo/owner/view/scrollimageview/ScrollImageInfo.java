/*
 * Holds one goods entry for ScrollImageAdapter: ids, plus the image URL, name and sale price that
 * the row displays. Fields are set once in the constructor and read only through getters.
 */
package com.brirovo.owner.view.scrollimageview;

import java.io.Serializable;

public class ScrollImageInfo implements Serializable{

    private long skuId;
    private String skuCode;
    private String imgUrl;
    private String goodName;
    /**
     * Kept as a String and shown as given, with no numeric parsing.
     */
    private String salePrice;

    public ScrollImageInfo(long skuId, String skuCode, String imgUrl, String goodName, String salePrice) {
        this.skuId = skuId;
        this.skuCode = skuCode;
        this.imgUrl = imgUrl;
        this.goodName = goodName;
        this.salePrice = salePrice;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getSalePrice() {
        return salePrice;
    }

}
