/*
 * Holds one payment record for a repair order and builds it from the Thrift TRepairServicePayment
 * record through the static parse method. The record gives the handling employee, material and
 * service fees, pay mode and confirmation flag. The object is created fresh on each call and
 * filled only through the setters.
 */
package com.brirovo.owner.model;

import com.alrebex.pm.repairservice.thrift.TRepairServicePayment;

import java.io.Serializable;

public class RepairServicePaymentEntity implements Serializable {
    private long paymentId;
    private long repairServiceId;
    private long employeeId;
    /**
     * Both fees are int values copied as given; the class does not add them or convert them to
     * another unit, so any total must be computed by the caller.
     */
    private int materialFee;
    private int serviceFee;
    /**
     * payMode and isConfirmed are ints passed through without interpretation, and no value is
     * mapped to a name here.
     */
    private int payMode;
    private int isConfirmed;

    public long getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(long paymentId) {
        this.paymentId = paymentId;
    }

    public long getRepairServiceId() {
        return repairServiceId;
    }

    public void setRepairServiceId(long repairServiceId) {
        this.repairServiceId = repairServiceId;
    }

    public long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(long employeeId) {
        this.employeeId = employeeId;
    }

    public int getMaterialFee() {
        return materialFee;
    }

    public void setMaterialFee(int materialFee) {
        this.materialFee = materialFee;
    }

    public int getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(int serviceFee) {
        this.serviceFee = serviceFee;
    }

    public int getPayMode() {
        return payMode;
    }

    public void setPayMode(int payMode) {
        this.payMode = payMode;
    }

    public int getIsConfirmed() {
        return isConfirmed;
    }

    public void setIsConfirmed(int isConfirmed) {
        this.isConfirmed = isConfirmed;
    }

    /**
     * Copies all seven fields into a new entity; a null argument throws NullPointerException at
     * the first getter call.
     */
    public static RepairServicePaymentEntity parse(TRepairServicePayment tRepairServicePayment){
        RepairServicePaymentEntity repairServicePaymentEntity = new RepairServicePaymentEntity();
        repairServicePaymentEntity.setPaymentId(tRepairServicePayment.getPaymentId());
        repairServicePaymentEntity.setRepairServiceId(tRepairServicePayment.getRepairServiceId());
        repairServicePaymentEntity.setEmployeeId(tRepairServicePayment.getEmployeeId());
        repairServicePaymentEntity.setIsConfirmed(tRepairServicePayment.getIsConfirmed());
        repairServicePaymentEntity.setMaterialFee(tRepairServicePayment.getMaterialFee());
        repairServicePaymentEntity.setServiceFee(tRepairServicePayment.getServiceFee());
        repairServicePaymentEntity.setPayMode(tRepairServicePayment.getPayMode());
        return repairServicePaymentEntity;
    }
}
