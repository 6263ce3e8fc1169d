/*
 * Carries the checkout totals together with the cart lines they cover, as a serializable bean. No
 * method here derives one amount from another: whoever calls the setters must supply shipping fee,
 * total, discount, actual amount and free-freight threshold values that agree with each other.
 */
package com.brirovo.owner.model.mall.jd;

import java.io.Serializable;
import java.util.List;

public class CheckoutInfo implements Serializable{

    /**
     * The fields have package-private access, so other classes in this package can read and write
     * them without the accessors.
     */
    List<CartSkuInfo> cartSkuInfos;
    long shippingFee;
    long totalAmount;
    long discountAmount;
    long actualAmount;
    long freeFreightPrice;

    public List<CartSkuInfo> getCartSkuInfos() {
        return cartSkuInfos;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getCartSkuInfos.
     */
    public void setCartSkuInfos(List<CartSkuInfo> cartSkuInfos) {
        this.cartSkuInfos = cartSkuInfos;
    }

    public long getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(long shippingFee) {
        this.shippingFee = shippingFee;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
    }

    public long getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(long actualAmount) {
        this.actualAmount = actualAmount;
    }

    public long getFreeFreightPrice() {
        return freeFreightPrice;
    }

    public void setFreeFreightPrice(long freeFreightPrice) {
        this.freeFreightPrice = freeFreightPrice;
    }

    @Override
    public String toString() {
        return "CheckoutInfo{" +
                "cartSkuInfos=" + cartSkuInfos +
                ", shippingFee=" + shippingFee +
                ", totalAmount=" + totalAmount +
                ", discountAmount=" + discountAmount +
                ", actualAmount=" + actualAmount +
                ", freeFreightPrice=" + freeFreightPrice +
                '}';
    }
}
