/*
 * Describes one rental listing and builds it from the thrift THouseResource type. parse copies the
 * thrift values field by field. For the properties, location and managerInfo JSON strings it keeps
 * both the raw text and an object made by GsonUtil.jsonToBean into HouseRentDetailProperties,
 * HouseRentLocation or HouseRentManagerInfoEntity. Pictures are converted through
 * HouseRentImage.parseList, and parseList here applies parse to each element of a list. parse
 * never sets regionInfo, which stays null until setRegionInfo is called.
 */
package com.brirovo.owner.model.houserent;

import com.alrebex.house.lease.thrift.THouseResource;
import com.ht.baselib.utils.GsonUtil;
import com.brirovo.owner.model.region.RegionInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 房源详情
 *
 */
public class HouseRentDetail implements Serializable {

    /**
     * 房源ID
     */
    private long houseResourceId;
    /**
     * 房屋ID
     */
    private int houseId;
    /**
     * 小区id
     */
    private int communityId;
    /**
     * 楼栋ID
     */
    private int buildingId;
    /**
     * 房源描述
     */
    private String houseDscription;
    /**
     * 总面积
     */
    private double totalArea;
    /**
     * 楼层
     */
    private int floor = -1000;
    /**
     * 总楼层
     */
    private int totalFloor = -1000;
    /**
     * 楼龄
     */
    private int buildingAge;
    /**
     * 封面图片地址
     */
    private String coverPicture;
    /**
     * 描述
     */
    private String ownerAdditionalDesc;
    /**
     * 期望价格(单位 分)
     */
    private int exceptPrice;
    /**
     * 联系人
     */
    private String contractPerson;
    /**
     * 联系电话
     */
    private String contractPhone;
    /**
     * 小区座落
     */
    private String location;
    /**
     * 操作人姓名
     */
    private String operatorName;
    /**
     * 审核评估
     */
    private String auditEvaluation;
    /**
     * 房屋管家信息
     */
    private String managerInfo;
    /**
     * Object form of the managerInfo JSON, filled by parse from the same text stored in
     * managerInfo; setting only one of the pair leaves them describing different data.
     */
    private HouseRentManagerInfoEntity managerInfoEntity;
    /**
     * 地址部分显示信息
     */
    private RegionInfo regionInfo;
    /**
     * 房源编号
     */
    private String serialNumber;
    /**
     * 删除房源状态,1表示处于删除计划中的房源
     */
    private int isDelete;

    /**
     * Object form of the location JSON string, filled by parse from the same text held in
     * location.
     */
    private HouseRentLocation locationEntity;
    /**
     * 房源图片
     */
    private ArrayList<HouseRentImage> pictures;
    /**
     * 户型属性
     */
    private String properties;
    /**
     * 户型Bean
     */
    private HouseRentDetailProperties propertiesEntity;
    /**
     * 房源当前的状态
     */
    private int status;
    /**
     * Both are copied unchanged from the thrift record by parse; being primitives, an unset value
     * reads as 0 rather than null.
     */
    private long operatorId;
    private long createTime;


    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getHouseDscription() {
        return houseDscription;
    }

    public void setHouseDscription(String houseDscription) {
        this.houseDscription = houseDscription;
    }

    public double getTotalArea() {
        return totalArea;
    }

    public void setTotalArea(double totalArea) {
        this.totalArea = totalArea;
    }

    /**
     * floor and totalFloor start at -1000 when an instance is built with new and never set; parse
     * always overwrites both with the thrift values.
     */
    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public int getTotalFloor() {
        return totalFloor;
    }

    public void setTotalFloor(int totalFloor) {
        this.totalFloor = totalFloor;
    }

    public int getBuildingAge() {
        return buildingAge;
    }

    public void setBuildingAge(int buildingAge) {
        this.buildingAge = buildingAge;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public String getOwnerAdditionalDesc() {
        return ownerAdditionalDesc;
    }

    public void setOwnerAdditionalDesc(String ownerAdditionalDesc) {
        this.ownerAdditionalDesc = ownerAdditionalDesc;
    }

    /**
     * Price in fen per the field comment, so 350000 means 3500.00 yuan; the int type caps it at
     * 2147483647 fen.
     */
    public int getExceptPrice() {
        return exceptPrice;
    }

    public void setExceptPrice(int exceptPrice) {
        this.exceptPrice = exceptPrice;
    }

    public String getContractPerson() {
        return contractPerson;
    }

    public void setContractPerson(String contractPerson) {
        this.contractPerson = contractPerson;
    }

    public String getContractPhone() {
        return contractPhone;
    }

    public void setContractPhone(String contractPhone) {
        this.contractPhone = contractPhone;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect this object.
     */
    public ArrayList<HouseRentImage> getPictures() {
        return pictures;
    }

    public void setPictures(ArrayList<HouseRentImage> pictures) {
        this.pictures = pictures;
    }

    public long getHouseResourceId() {
        return houseResourceId;
    }

    public void setHouseResourceId(long houseResourceId) {
        this.houseResourceId = houseResourceId;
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

    public HouseRentDetailProperties getPropertiesEntity() {
        return propertiesEntity;
    }

    public void setPropertiesEntity(HouseRentDetailProperties propertiesEntity) {
        this.propertiesEntity = propertiesEntity;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(long operatorId) {
        this.operatorId = operatorId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public HouseRentLocation getLocationEntity() {
        return locationEntity;
    }

    public void setLocationEntity(HouseRentLocation locationEntity) {
        this.locationEntity = locationEntity;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getAuditEvaluation() {
        return auditEvaluation;
    }

    public void setAuditEvaluation(String auditEvaluation) {
        this.auditEvaluation = auditEvaluation;
    }

    public String getManagerInfo() {
        return managerInfo;
    }

    public void setManagerInfo(String managerInfo) {
        this.managerInfo = managerInfo;
    }

    public HouseRentManagerInfoEntity getManagerInfoEntity() {
        return managerInfoEntity;
    }

    public void setManagerInfoEntity(HouseRentManagerInfoEntity managerInfoEntity) {
        this.managerInfoEntity = managerInfoEntity;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public RegionInfo getRegionInfo() {
        return regionInfo;
    }

    public void setRegionInfo(RegionInfo regionInfo) {
        this.regionInfo = regionInfo;
    }

    /**
     * info must be non-null: its getters are called straight away with no check, unlike
     * HouseRentImage.parse, which returns null for a null record.
     */
    public static HouseRentDetail parse(THouseResource info) {
        HouseRentDetail detail = new HouseRentDetail();
        detail.setHouseResourceId(info.getHouseResourceId());
        detail.setHouseId(info.getHouseId());
        detail.setCommunityId(info.getCommunityId());
        detail.setBuildingId(info.getBuildingId());
        detail.setHouseDscription(info.getHouseDescription());
        detail.setTotalArea(info.getTotalArea());
        detail.setFloor(info.getFloor());
        detail.setTotalFloor(info.getTotalFloor());
        detail.setBuildingAge(info.getBuildingAge());
        detail.setCoverPicture(info.getCoverPicture());
        detail.setOwnerAdditionalDesc(info.getOwnerAdditionalDesc());
        // The thrift getExpectPrice, getContactPerson and getContactPhone values go into
        // exceptPrice, contractPerson and contractPhone.
        detail.setExceptPrice(info.getExpectPrice());
        detail.setContractPerson(info.getContactPerson());
        detail.setContractPhone(info.getContactPhone());
        detail.setStatus(info.getStatus());
        detail.setOperatorId(info.getOperatorId());
        detail.setCreateTime(info.getCreateTime());
        // HouseRentImage.parseList always returns a list, so pictures is at least empty after
        // parse, though it holds a null entry for each null image in the thrift list.
        detail.setPictures(HouseRentImage.parseList(info.getPictures()));
        detail.setProperties(info.getProperties());
        // setProperties and this call both read info.getProperties(), so properties and
        // propertiesEntity come from the same text; location and managerInfo below follow the same
        // pairing.
        detail.setPropertiesEntity(GsonUtil.jsonToBean(info.getProperties(), HouseRentDetailProperties.class));
        detail.setLocation(info.getLocation());
        detail.setLocationEntity(GsonUtil.jsonToBean(info.getLocation(), HouseRentLocation.class));
        detail.setOperatorName(info.getOperatorName());
        detail.setAuditEvaluation(info.getAuditEvaluation());
        detail.setManagerInfo(info.getManagerInfo());
        detail.setManagerInfoEntity(GsonUtil.jsonToBean(info.getManagerInfo(), HouseRentManagerInfoEntity.class));
        detail.setSerialNumber(info.getSerialNumber());
        detail.setIsDelete(info.getIsDelete());
        return detail;
    }

    /**
     * A null list gives an empty list; otherwise each element goes through parse in order, so
     * elements must be non-null.
     */
    public static List<HouseRentDetail> parseList(List<THouseResource> list) {
        List<HouseRentDetail> detailList = new ArrayList<>();
        if (list != null) {
            for (THouseResource tInfo : list) {
                detailList.add(parse(tInfo));
            }
        }
        return detailList;
    }

    @Override
    public String toString() {
        // Prints 20 fields; location, locationEntity, operatorName, auditEvaluation, managerInfo,
        // managerInfoEntity, regionInfo, serialNumber and isDelete are not included, while
        // contractPhone is.
        return "HouseRentDetail{" +
                "houseResourceId=" + houseResourceId +
                ", houseId=" + houseId +
                ", communityId=" + communityId +
                ", buildingId=" + buildingId +
                ", houseDscription='" + houseDscription + '\'' +
                ", totalArea=" + totalArea +
                ", floor=" + floor +
                ", totalFloor=" + totalFloor +
                ", buildingAge=" + buildingAge +
                ", coverPicture='" + coverPicture + '\'' +
                ", ownerAdditionalDesc='" + ownerAdditionalDesc + '\'' +
                ", exceptPrice=" + exceptPrice +
                ", contractPerson='" + contractPerson + '\'' +
                ", contractPhone='" + contractPhone + '\'' +
                ", propertiesEntity=" + propertiesEntity +
                ", properties='" + properties + '\'' +
                ", pictures=" + pictures +
                ", status=" + status +
                ", operatorId=" + operatorId +
                ", createTime=" + createTime +
                '}';
    }


}
