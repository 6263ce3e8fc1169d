/*
 * Carries one merchant's share of a calculation: its id and name, item quantity, amounts, shipment
 * and the DiscountInfo entries applied to it. The class only stores values and computes nothing,
 * so discountAmount is never checked against the list.
 */
package com.brirovo.owner.model.mall.calculate;

import java.io.Serializable;
import java.util.List;

public class MerchantCalculation implements Serializable {
    private  long merchantId;

    private  long merchantActualAmount;

    /**
     * Read and written only through getDscountDataList and setDscountDataList, so callers and any
     * tool that maps properties from accessor names must use that spelling.
     */
    private List<DiscountInfo> discountDataList;

    private long discountAmount;

    private String merchantName;

    private int quantity;

    /**
     * Kept apart from merchantActualAmount, with its own accessors; setting one leaves the other
     * unchanged.
     */
    private long actualAmount;

    private long shipment;

    public  long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public long getMerchantActualAmount() {
        return merchantActualAmount;
    }

    public void setMerchantActualAmount(long merchantActualAmount) {
        this.merchantActualAmount = merchantActualAmount;
    }

    public List<DiscountInfo> getDscountDataList() {
        return discountDataList;
    }

    public void setDscountDataList(List<DiscountInfo> discountDataList) {
        this.discountDataList = discountDataList;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public long getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(long actualAmount) {
        this.actualAmount = actualAmount;
    }

    public long getShipment() {
        return shipment;
    }

    public void setShipment(long shipment) {
        this.shipment = shipment;
    }
}
