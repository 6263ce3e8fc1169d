package com.brirovo.owner.model;

import java.io.Serializable;

public class RepairServiceReqEntity implements Serializable {
    private int communityId;
    private int buildingId;
    private int buildingUnitId;
    private int houseId;
    private long reservationTime;
    private String address;
    private String contactPerson;
    private String contactPhoneNumber;
    private int repairCategoryId;
    private int isImmediate;
    private String description;

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public int getBuildingUnitId() {
        return buildingUnitId;
    }

    public void setBuildingUnitId(int buildingUnitId) {
        this.buildingUnitId = buildingUnitId;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public long getReservationTime() {
        return reservationTime;
    }

    public void setReservationTime(long reservationTime) {
        this.reservationTime = reservationTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPhoneNumber() {
        return contactPhoneNumber;
    }

    public void setContactPhoneNumber(String contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
    }

    public int getRepairCategoryId() {
        return repairCategoryId;
    }

    public void setRepairCategoryId(int repairCategoryId) {
        this.repairCategoryId = repairCategoryId;
    }

    public int getIsImmediate() {
        return isImmediate;
    }

    public void setIsImmediate(int isImmediate) {
        this.isImmediate = isImmediate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
