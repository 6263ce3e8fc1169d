/*
 * Describes a spend-threshold discount: the amount to reach, the amount taken off, and whether the
 * current order qualifies.
 */
package com.brirovo.owner.model.mall;

import java.io.Serializable;

/**
 * 满减设置 model
 */
public class FullCutSetting implements Serializable {

    /**
     * 满多少
     */
    private long fullCost;

    /**
     * 减多少
     */
    private long cutCost;

    /**
     * 是否满足满减条件
     */
    private boolean isEligible = false;

    public long getFullCost() {
        return fullCost;
    }

    public void setFullCost(long fullCost) {
        this.fullCost = fullCost;
    }

    public long getCutCost() {
        return cutCost;
    }

    public void setCutCost(long cutCost) {
        this.cutCost = cutCost;
    }

    public boolean isEligible() {
        return isEligible;
    }

    /**
     * The eligibility flag starts false and changes only through this setter; nothing here
     * compares a total against fullCost. toString leaves the flag out.
     */
    public void setEligible(boolean isEligible) {
        this.isEligible = isEligible;
    }

    @Override
    public String toString() {
        return "FullCutSetting{" +
                "fullCost=" + fullCost +
                ", cutCost=" + cutCost +
                '}';
    }
}
