package com.brirovo.owner.model.mall.goods;

import java.io.Serializable;
import java.util.Map;

/**
 * A goods item on sale as the goods service sends it; showMsg may hold the "activity" entry.
 */
public class GoodsBaseModel implements Serializable {
    private long supplierId;
    private String supplierName;
    private long skuId;
    private String goodsName;
    private long sellingPrice;
    private long originPrice;
    private String mainImg;
    /**
     * JSON text whose "specifications" entry describes the sku.
     */
    private String skuJson;
    private Map<String, Object> showMsg;

    public long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public long getSellingPrice() {
        return sellingPrice;
    }

    public long getOriginPrice() {
        return originPrice;
    }

    public String getMainImg() {
        return mainImg;
    }

    public String getSkuJson() {
        return skuJson;
    }

    public Map<String, Object> getShowMsg() {
        return showMsg;
    }
}
