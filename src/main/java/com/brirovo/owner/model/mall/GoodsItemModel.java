package com.brirovo.owner.model.mall;

import java.io.Serializable;

/**
 * One goods line of the cart; GoodsDetailModel adds the display fields.
 */
public class GoodsItemModel implements Serializable {
    protected long merchantId;
    protected long skuId;
    protected int skuVersion;
    protected boolean selected;
    protected int quantity;
    protected int position;
    protected long ctime;
    protected long utime;
    protected long auctionId;
    protected long activityId;
    protected long fullCutActiveId;

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public int getSkuVersion() {
        return skuVersion;
    }

    public void setSkuVersion(int skuVersion) {
        this.skuVersion = skuVersion;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setUtime(long utime) {
        this.utime = utime;
    }

    public long getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(long auctionId) {
        this.auctionId = auctionId;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public long getFullCutActiveId() {
        return fullCutActiveId;
    }

    public void setFullCutActiveId(long fullCutActiveId) {
        this.fullCutActiveId = fullCutActiveId;
    }
}
