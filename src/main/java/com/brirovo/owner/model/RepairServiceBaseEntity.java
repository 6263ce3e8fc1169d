/*
 * Holds one repair order as plain fields and builds it from the Thrift TRepairService record
 * through the static parse method. parse creates a fresh object and copies each scalar field
 * through the setters. It also nests a RepairServiceCategoryEntity, which that class's own parse
 * fills. The nested category is always a new object, so callers get a non-null category even when
 * the record carries none. Every field type is a primitive, a String or the Serializable category
 * class, so the whole object can go through Java serialization.
 */
package com.brirovo.owner.model;

import com.alrebex.pm.repairservice.thrift.TRepairService;

import java.io.Serializable;

/**
 * Fields start at 0 or null after construction. No setter checks its argument, so any value a
 * caller or parse passes in is stored as is.
 */
public class RepairServiceBaseEntity implements Serializable {


    /**
     * 报修单id
     */
    private long repairServiceId;


    /**
     * 报修单流水号
     */
    private String serialNumber;

    /**
     * 用户id
     */
    private long userId;

    /**
     * 小区id
     */
    private int communityId;

    /**
     * 楼栋id
     */
    private int buildingId;

    /**
     * 楼栋单元id
     */
    private int buildingUnitId;

    /**
     * 房间id
     */
    private int houseId;

    /**
     * 报修类别id
     */
    private long repairCategoryId;

    /**
     * 创建时间
     */
    private long createTime;

    /**
     * 报修服务类型
     */
    private int repairServiceType;

    /**
     * 报修地址
     */
    private String address;

    /**
     * 报修具体分类
     */
    private RepairServiceCategoryEntity repairCategory;

    /**
     * 联系人
     */
    private String contactPerson;

    /**
     * 联系电话
     */
    private String contactPhoneNumber;

    /**
     * 报修描述
     */
    private String repairServiceDescription;


    /**
     * 报修单状态
     */
    private int status;

    /**
     * 员工id
     */
    private long employeeId;

    /**
     * Reservation time as a long, copied unchanged from the record by parse; this class does no
     * time conversion on it or on createTime.
     */
    private long reservationTime;

    /**
     * 是否拥有评论
     */
    private int hasFeedback;

    /**
     * 是否立即调度
     */
    private int isImmediate;

    public long getRepairServiceId() {
        return repairServiceId;
    }

    public void setRepairServiceId(long repairServiceId) {
        this.repairServiceId = repairServiceId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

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

    public long getRepairCategoryId() {
        return repairCategoryId;
    }

    public void setRepairCategoryId(long repairCategoryId) {
        this.repairCategoryId = repairCategoryId;
    }

    public long getReservationTime() {
        return reservationTime;
    }

    public void setReservationTime(long reservationTime) {
        this.reservationTime = reservationTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    public String getRepairServiceDescription() {
        return repairServiceDescription;
    }

    public void setRepairServiceDescription(String repairServiceDescription) {
        this.repairServiceDescription = repairServiceDescription;
    }

    public int getRepairServiceType() {
        return repairServiceType;
    }

    public void setRepairServiceType(int repairServiceType) {
        this.repairServiceType = repairServiceType;
    }

    public RepairServiceCategoryEntity getRepairCategory() {
        return repairCategory;
    }

    public void setRepairCategory(RepairServiceCategoryEntity repairCategory) {
        this.repairCategory = repairCategory;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(long employeeId) {
        this.employeeId = employeeId;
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

    public void setIsImmediate(int isImmediate) {
        this.isImmediate = isImmediate;
    }

    /**
     * Builds a new entity from a Thrift repair record. The argument must not be null, since the
     * first getter call on it would throw NullPointerException. Scalar fields are copied one for
     * one, and hasFeedback and isImmediate stay the record's int values rather than becoming
     * booleans. Each call returns a separate object and only reads the input through its getters.
     */
    public static RepairServiceBaseEntity parse(TRepairService tRepairService){
        RepairServiceBaseEntity repairServiceEntity = new RepairServiceBaseEntity();
        repairServiceEntity.setRepairServiceId(tRepairService.getRepairServiceId());
        repairServiceEntity.setSerialNumber(tRepairService.getSerialNumber());
        repairServiceEntity.setUserId(tRepairService.getUserId());
        repairServiceEntity.setCommunityId(tRepairService.getCommunityId());
        repairServiceEntity.setBuildingId(tRepairService.getBuildingId());
        repairServiceEntity.setBuildingUnitId(tRepairService.getBuildingUnitId());
        repairServiceEntity.setHouseId(tRepairService.getHouseId());
        repairServiceEntity.setCreateTime(tRepairService.getCreateTime());
        repairServiceEntity.setRepairServiceType(tRepairService.getRepairServiceType());
        //同时解析报修分类
        RepairServiceCategoryEntity repairServiceCategoryEntity = new RepairServiceCategoryEntity();
        // The category's parse returns at once on a null argument. A record without a category
        // therefore still yields an empty category object here (id 0, null strings), not null, so
        // code that reads the category should test its fields rather than check for null.
        repairServiceCategoryEntity.parse(tRepairService.getRepairServiceCategory());
        repairServiceEntity.setRepairCategory(repairServiceCategoryEntity);
        // Status and employee id are copied as the record gives them; the status number is not
        // interpreted in this class.
        repairServiceEntity.setStatus(tRepairService.getStatus());
        repairServiceEntity.setEmployeeId(tRepairService.getEmployeeId());
        repairServiceEntity.setAddress(tRepairService.getAddress());
        repairServiceEntity.setReservationTime(tRepairService.getReservationTime());
        repairServiceEntity.setContactPerson(tRepairService.getContactPerson());
        repairServiceEntity.setContactPhoneNumber(tRepairService.getContactPhoneNumber());
        repairServiceEntity.setRepairServiceDescription(tRepairService.getRepairServiceDescription());
        repairServiceEntity.setHasFeedback(tRepairService.getHasFeedback());
        repairServiceEntity.setIsImmediate(tRepairService.getIsImmediate());
        return repairServiceEntity;
    }
}
