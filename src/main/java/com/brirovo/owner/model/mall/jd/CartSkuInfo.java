/*
 * Holds one cart line as a serializable bean: SKU id, quantity, check flag, name, sell price,
 * message, status, main picture and a list of gift entries. Every field is read and written
 * through plain accessors, except the gift list, which is filtered on read. getGiftInfos copies
 * out only the gifts whose type code is 2. toString prints the stored list unfiltered, so its gift
 * output can differ from what getGiftInfos returns.
 */
package com.brirovo.owner.model.mall.jd;

import java.io.Serializable;
import java.util.ArrayList;

public class CartSkuInfo implements Serializable{

    private long skuId;
    private int number;
    /**
     * Stored as an int flag rather than a boolean, so any int the setter receives is kept as is.
     */
    private int isCheck;
    private String skuName;
    private long sellPrice;
    private String message;
    /**
     * May be null. Only getGiftInfos reads it, and that getter shields callers from the null.
     */
    private ArrayList<GiftInfo> giftInfos;
    private int status;
    private String mainPicture;

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public long getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(long sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getMessage() {
        return message;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Builds a fresh list on every call, keeping only entries whose getGiftType() is 2, in their
     * stored order. The result is never null: a null or empty field gives an empty list. Adding to
     * or removing from the result leaves the stored field unchanged. For example, stored types [1,
     * 2, 2] return the last two entries.
     */
    public ArrayList<GiftInfo> getGiftInfos() {
        ArrayList<GiftInfo> list = new ArrayList<GiftInfo>();
        if (giftInfos != null && giftInfos.size() > 0) {
            for (GiftInfo giftInfo : giftInfos) {
                if (giftInfo.getGiftType() == 2) {
                    list.add(giftInfo);
                }
            }
        }
        return list;
    }

    public void setGiftInfos(ArrayList<GiftInfo> giftInfos) {
        this.giftInfos = giftInfos;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMainPicture() {
        return mainPicture;
    }

    public void setMainPicture(String mainPicture) {
        this.mainPicture = mainPicture;
    }

    @Override
    public String toString() {
        return "CartSkuInfo{" + "skuId=" + skuId + ", number=" + number + ", isCheck=" + isCheck
            + ", skuName='" + skuName + '\'' + ", sellPrice=" + sellPrice + ", message='" + message
            + '\'' + ", giftInfos=" + giftInfos + ", status=" + status + ", mainPicture='"
            + mainPicture + '\'' + '}';
    }
}
