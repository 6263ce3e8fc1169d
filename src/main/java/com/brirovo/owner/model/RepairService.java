package com.brirovo.owner.model;

import com.alrebex.pm.repairservice.thrift.TRepairService;

import java.io.Serializable;

public class RepairService implements Serializable {
    private long repairServiceId;
    private int repairServiceType;
    private RepairServiceCategoryEntity repairServiceCategory;
    private int status;
    private String address;
    private long reservationTime;
    private int hasFeedback;
    private int isImmediate;

    public long getRepairServiceId() {
        return repairServiceId;
    }

    public int getRepairServiceType() {
        return repairServiceType;
    }

    public RepairServiceCategoryEntity getRepairServiceCategory() {
        return repairServiceCategory;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAddress() {
        return address;
    }

    public long getReservationTime() {
        return reservationTime;
    }

    public int getHasFeedback() {
        return hasFeedback;
    }

    public void setHasFeedback(int hasFeedback) {
        this.hasFeedback = hasFeedback;
    }

    public int getIsImmediate() {
        return isImmediate;
    }

    /**
     * Copies one home repair order, its category included; null gives null.
     */
    public static RepairService parse(TRepairService t) {
        if (t == null) {
            return null;
        }
        RepairService service = new RepairService();
        service.repairServiceId = t.getRepairServiceId();
        service.repairServiceType = t.getRepairServiceType();
        service.repairServiceCategory = new RepairServiceCategoryEntity();
        service.repairServiceCategory.parse(t.getRepairServiceCategory());
        service.status = t.getStatus();
        service.address = t.getAddress();
        service.reservationTime = t.getReservationTime();
        service.hasFeedback = t.getHasFeedback();
        service.isImmediate = t.getIsImmediate();
        return service;
    }
}
