/*
 * Holds one tenant registration for a listing. It records the lease id, the houseResourceId that
 * ties it to a HouseRentDetail, charge type, price, rent day, deposit, lease start and end, tenant
 * name, phone and job, and operator and creation time. Setters and getters only store and return
 * fields; nothing here converts from thrift or checks values. toString renders all thirteen
 * fields.
 */
package com.brirovo.owner.model.houserent;

import java.io.Serializable;

/**
 * 租房登记信息
 *
 */
public class HouseRentInPeopleInfo implements Serializable {

    /**
     * Primitive fields default to 0 and String fields to null until their setters run.
     */
    private int leaseId;
    /**
     * long, the same type as HouseRentDetail.houseResourceId, so the two can be compared without
     * conversion.
     */
    private long houseResourceId;
    private int chargeType;
    private int leasePrice;
    private int payRentDay;
    /**
     * 押金
     */
    private int deposit;
    /**
     * 租房开始时间
     */
    private long leaseStart;
    /**
     * 租房结束时间
     */
    private long leaseEnd;
    /**
     * 租客姓名
     */
    private String leaseHolderName;
    /**
     * 租客手机号
     */
    private String leaseHolderPhone;
    private String leaseHolderJob;
    private long operatorId;
    private long createTime;


    public void setLeaseId(int leaseId) {
        this.leaseId = leaseId;
    }

    public void setHouseResourceId(long houseResourceId) {
        this.houseResourceId = houseResourceId;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public void setLeasePrice(int leasePrice) {
        this.leasePrice = leasePrice;
    }

    public void setPayRentDay(int payRentDay) {
        this.payRentDay = payRentDay;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    /**
     * No check ties leaseStart to leaseEnd; a start later than the end is stored as given.
     */
    public void setLeaseStart(long leaseStart) {
        this.leaseStart = leaseStart;
    }

    public void setLeaseEnd(long leaseEnd) {
        this.leaseEnd = leaseEnd;
    }

    public void setLeaseHolderName(String leaseHolderName) {
        this.leaseHolderName = leaseHolderName;
    }

    public void setLeaseHolderPhone(String leaseHolderPhone) {
        this.leaseHolderPhone = leaseHolderPhone;
    }

    public void setLeaseHolderJob(String leaseHolderJob) {
        this.leaseHolderJob = leaseHolderJob;
    }

    public void setOperatorId(long operatorId) {
        this.operatorId = operatorId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getLeaseId() {

        return leaseId;
    }

    public long getHouseResourceId() {
        return houseResourceId;
    }

    public int getChargeType() {
        return chargeType;
    }

    public int getLeasePrice() {
        return leasePrice;
    }

    public int getPayRentDay() {
        return payRentDay;
    }

    public int getDeposit() {
        return deposit;
    }

    public long getLeaseStart() {
        return leaseStart;
    }

    public long getLeaseEnd() {
        return leaseEnd;
    }

    public String getLeaseHolderName() {
        return leaseHolderName;
    }

    public String getLeaseHolderPhone() {
        return leaseHolderPhone;
    }

    public String getLeaseHolderJob() {
        return leaseHolderJob;
    }

    public long getOperatorId() {
        return operatorId;
    }

    public long getCreateTime() {
        return createTime;
    }


    @Override
    public String toString() {
        // Includes tenant name and phone; a String field that was never set prints as the text
        // null, e.g. an unset job gives leaseHolderJob='null'.
        return "HouseRentInPeopleInfo{" +
                "leaseId=" + leaseId +
                ", houseResourceId=" + houseResourceId +
                ", chargeType=" + chargeType +
                ", leasePrice=" + leasePrice +
                ", payRentDay=" + payRentDay +
                ", deposit=" + deposit +
                ", leaseStart=" + leaseStart +
                ", leaseEnd=" + leaseEnd +
                ", leaseHolderName='" + leaseHolderName + '\'' +
                ", leaseHolderPhone='" + leaseHolderPhone + '\'' +
                ", leaseHolderJob='" + leaseHolderJob + '\'' +
                ", operatorId=" + operatorId +
                ", createTime=" + createTime +
                '}';
    }
}
