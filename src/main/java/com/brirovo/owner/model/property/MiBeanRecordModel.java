/*
 * Serializable record of one account activity entry: an action type and name, a running total, a
 * creation time and an amount. The total and the amount are stored raw and divided by 100 on read,
 * so the setters and getters work on different scales.
 */
package com.brirovo.owner.model.property;

import java.io.Serializable;

/**
 * 蜜豆动态详细记录(积分记录)
 */
public class MiBeanRecordModel implements Serializable{

    private int type; //动作类型
    private String actionName; //动作名称
    private float totalBalance; //用户总蜜时间
    private long createTime; //创建时间
    private float amount; //充值金额

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    /**
     * Divides the stored value by 100, so a stored 1250 reads back as 12.5. Passing a getter
     * result back into the setter would shrink the value a hundredfold.
     */
    public float getTotalBalance() {
        return totalBalance/100f;
    }

    public void setTotalBalance(float totalBalance) {
        this.totalBalance = totalBalance;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public float getAmount() {
        // Same scaling as the total: a stored 300 is returned as 3.0.
        return amount/100f;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    /**
     * Prints the raw stored numbers, not the divided values the getters return.
     */
    @Override
    public String toString() {
        return "MiBeanRecordModel{" +
                "type=" + type +
                ", actionName='" + actionName + '\'' +
                ", totalBalance=" + totalBalance +
                ", createTime=" + createTime +
                ", amount=" + amount +
                '}';
    }
}
