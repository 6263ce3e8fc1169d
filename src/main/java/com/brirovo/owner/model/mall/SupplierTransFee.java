package com.brirovo.owner.model.mall;

import java.io.Serializable;

/**
 * A supplier's shipping rule: isFree 2 charges amount below fullAmount. Amounts are in cents.
 */
public class SupplierTransFee implements Serializable {
    private long supplierId;
    private int isFree;
    private int amount;
    private int fullAmount;

    public long getSupplierId() {
        return supplierId;
    }

    public int getIsFree() {
        return isFree;
    }

    public int getAmount() {
        return amount;
    }

    public int getFullAmount() {
        return fullAmount;
    }
}
