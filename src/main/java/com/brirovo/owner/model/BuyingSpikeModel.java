/*
 * Holds a signed response that carries a list of flash-sale entries. Each ResultEntity is a flat
 * bean of ids, codes, stock counts, prices and long timestamps, with a getter and setter per field
 * and a toString that prints every field. Both classes are Serializable, so the entries can be
 * serialized along with the outer object.
 */
package com.brirovo.owner.model;

import java.io.Serializable;
import java.util.List;

public class BuyingSpikeModel implements Serializable {

    private String signature;
    /**
     * May be null until set; toString then prints "result=null".
     */
    private List<ResultEntity> result;

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    /**
     * For signature "s" and one entry in an ArrayList, this gives "BuyingSpikeModel{signature='s',
     * result=[ResultEntity{...}]}"; the list part comes from the list's own toString.
     */
    @Override
    public String toString() {
        return "BuyingSpikeModel{" +
                "signature='" + signature + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Static nested class, so it can be built and serialized without an outer instance.
     */
    public static class ResultEntity implements Serializable {

        private String goodsCode;
        private int sellNumber;
        /**
         * Typed as Object, so it holds whatever the setter or deserializer puts there; toString
         * prints it through its own toString.
         */
        private Object specification;
        /**
         * The price fields are ints and stay 0 until set.
         */
        private int sellPrice;
        private int createByUser;
        /**
         * The time fields are longs; this class does no arithmetic between them.
         */
        private long startTime;
        private String activityImage;
        private int originalPrice;
        private long updateTime;
        private int updateByUser;
        private long endTime;
        private int limitNumber;
        private int skuVersion;
        private int actualStock;
        private int activityId;
        /**
         * Stored as given; nothing here derives it from the other time fields.
         */
        private long diffTime;
        private String goodsName;
        private int auctionId;
        /**
         * An int flag stored as given; nothing here reads it.
         */
        private int isDelete;
        private String activityName;
        private int skuId;
        private int virtualStock;
        private long createTime;
        private long currentTime;
        private String skuCode;
        private int totalStock;


        public int getAuctionId() {
            return auctionId;
        }

        public void setAuctionId(int auctionId) {
            this.auctionId = auctionId;
        }

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        /**
         * Declared after its accessors, yet it behaves like the other fields and appears in
         * toString.
         */
        private int goodsId;

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public int getSellNumber() {
            return sellNumber;
        }

        public void setSellNumber(int sellNumber) {
            this.sellNumber = sellNumber;
        }

        public Object getSpecification() {
            return specification;
        }

        public void setSpecification(Object specification) {
            this.specification = specification;
        }

        public int getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(int sellPrice) {
            this.sellPrice = sellPrice;
        }

        public int getCreateByUser() {
            return createByUser;
        }

        public void setCreateByUser(int createByUser) {
            this.createByUser = createByUser;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public String getActivityImage() {
            return activityImage;
        }

        public void setActivityImage(String activityImage) {
            this.activityImage = activityImage;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public int getUpdateByUser() {
            return updateByUser;
        }

        public void setUpdateByUser(int updateByUser) {
            this.updateByUser = updateByUser;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getLimitNumber() {
            return limitNumber;
        }

        public void setLimitNumber(int limitNumber) {
            this.limitNumber = limitNumber;
        }

        public int getSkuVersion() {
            return skuVersion;
        }

        public void setSkuVersion(int skuVersion) {
            this.skuVersion = skuVersion;
        }

        public int getActualStock() {
            return actualStock;
        }

        public void setActualStock(int actualStock) {
            this.actualStock = actualStock;
        }

        public long getDiffTime() {
            return diffTime;
        }

        public void setDiffTime(long diffTime) {
            this.diffTime = diffTime;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public int getVirtualStock() {
            return virtualStock;
        }

        public void setVirtualStock(int virtualStock) {
            this.virtualStock = virtualStock;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(long currentTime) {
            this.currentTime = currentTime;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public int getTotalStock() {
            return totalStock;
        }

        public void setTotalStock(int totalStock) {
            this.totalStock = totalStock;
        }

        /**
         * Prints all 27 fields in a fixed order that differs from the declaration order; string
         * fields are quoted, e.g. goodsCode='g1'.
         */
        @Override
        public String toString() {
            return "ResultEntity{" +
                    "auctionId=" + auctionId +
                    ", activityId=" + activityId +
                    ", goodsId=" + goodsId +
                    ", goodsCode='" + goodsCode + '\'' +
                    ", goodsName='" + goodsName + '\'' +
                    ", skuId=" + skuId +
                    ", skuCode='" + skuCode + '\'' +
                    ", skuVersion=" + skuVersion +
                    ", totalStock=" + totalStock +
                    ", actualStock=" + actualStock +
                    ", virtualStock=" + virtualStock +
                    ", originalPrice=" + originalPrice +
                    ", sellPrice=" + sellPrice +
                    ", sellNumber=" + sellNumber +
                    ", isDelete=" + isDelete +
                    ", updateTime=" + updateTime +
                    ", updateByUser=" + updateByUser +
                    ", currentTime=" + currentTime +
                    ", createTime=" + createTime +
                    ", createByUser=" + createByUser +
                    ", activityName='" + activityName + '\'' +
                    ", limitNumber=" + limitNumber +
                    ", activityImage='" + activityImage + '\'' +
                    ", startTime=" + startTime +
                    ", endTime=" + endTime +
                    ", specification=" + specification +
                    ", diffTime=" + diffTime +
                    '}';
        }
    }
}
