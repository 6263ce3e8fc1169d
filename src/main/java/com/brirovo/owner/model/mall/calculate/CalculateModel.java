/*
 * Holds the totals of a price calculation: a list of per-merchant MerchantCalculation entries plus
 * order-wide goods amount, shipment, point and total, each set and read through plain accessors.
 * Amounts are whole-number longs, and no figure is derived from another, so callers must keep the
 * totals consistent with the list.
 */
package com.brirovo.owner.model.mall.calculate;

import java.io.Serializable;
import java.util.List;

public class CalculateModel implements Serializable {
    private List<MerchantCalculation> merchantCalculations;

    private long goodsAmount;

    private long shipment;

    private int point;

    private long totalAmount;

    private int canUse;

    public List<MerchantCalculation> getMerchantCalculations() {
        return merchantCalculations;
    }

    public void setMerchantCalculations(List<MerchantCalculation> merchantCalculations) {
        this.merchantCalculations = merchantCalculations;
    }

    public long getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(long goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public long getShipment() {
        return shipment;
    }

    public void setShipment(long shipment) {
        this.shipment = shipment;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Turns the stored int into a flag that is true only when it equals 2, so 0, 1 or 3 all read
     * as false.
     */
    public boolean getCanUse() {
        if (canUse == 2) {
            return true;
        }
        return false;
    }

    public void setCanUse(int canUse) {
        this.canUse = canUse;
    }
}
