/*
 * Holds one level-2 repair category as read from the Thrift TRepairServiceCategoryLevel2 record.
 * It has the same category fields as RepairServiceCategoryEntity plus a picture URL, a community
 * id and a category group id. parse copies one record into the current object, and parseList
 * converts a list by creating one entity per element. Despite its name the class carries only
 * category data and no repair order fields, so it cannot stand in for RepairServiceBaseEntity.
 */
package com.brirovo.owner.model;

import com.alrebex.pm.repairservice.thrift.TRepairServiceCategoryLevel2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so the implicit one leaves numbers at 0 and strings at null until
 * parse or the setters fill them.
 */
public class RepairServiceEntity implements Serializable {
    private int categoryId;
    private String serialNumber;
    private String name;
    private int parentCategoryId;
    private String parentCategoryName;
    private int hasPrice;
    private int guaranteeMonths;
    private double price;
    private String priceUnit;
    private int isEnable;
    private String categoryDescription;
    /**
     * picUrl, communityId and repairServiceCategoryGroupId are the three fields that
     * RepairServiceCategoryEntity does not have.
     */
    private String picUrl;
    private int communityId;
    private int repairServiceCategoryGroupId;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getHasPrice() {
        return hasPrice;
    }

    public void setHasPrice(int hasPrice) {
        this.hasPrice = hasPrice;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    public int getParentCategoryId() {
        return parentCategoryId;
    }

    public void setParentCategoryId(int parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }

    public String getParentCategoryName() {
        return parentCategoryName;
    }

    public void setParentCategoryName(String parentCategoryName) {
        this.parentCategoryName = parentCategoryName;
    }

    public int getGuaranteeMonths() {
        return guaranteeMonths;
    }

    public void setGuaranteeMonths(int guaranteeMonths) {
        this.guaranteeMonths = guaranteeMonths;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public int getRepairServiceCategoryGroupId() {
        return repairServiceCategoryGroupId;
    }

    public void setRepairServiceCategoryGroupId(int repairServiceCategoryGroupId) {
        this.repairServiceCategoryGroupId = repairServiceCategoryGroupId;
    }

    /**
     * Copies all fourteen fields of the record into this object, replacing earlier values. A null
     * record returns at once and leaves the object unchanged.
     */
    public void parse(TRepairServiceCategoryLevel2 repairServiceCategoryLevel2){
        if(repairServiceCategoryLevel2 == null){
            return;
        }
        setCategoryId(repairServiceCategoryLevel2.getCategoryId());
        setSerialNumber(repairServiceCategoryLevel2.getSerialNumber());
        setName(repairServiceCategoryLevel2.getName());
        setParentCategoryId(repairServiceCategoryLevel2.getParentCategoryId());
        setParentCategoryName(repairServiceCategoryLevel2.getParentCategoryName());
        setHasPrice(repairServiceCategoryLevel2.getHasPrice());
        setGuaranteeMonths(repairServiceCategoryLevel2.getGuaranteeMonths());
        setPrice(repairServiceCategoryLevel2.getPrice());
        setPriceUnit(repairServiceCategoryLevel2.getPriceUnit());
        setIsEnable(repairServiceCategoryLevel2.getIsEnable());
        setCategoryDescription(repairServiceCategoryLevel2.getCategoryDescription());
        setPicUrl(repairServiceCategoryLevel2.getPicUrl());
        setCommunityId(repairServiceCategoryLevel2.getCommunityId());
        setRepairServiceCategoryGroupId(repairServiceCategoryLevel2.getRepairServiceCategoryGroupId());
    }

    /**
     * Never returns null, since a null input gives an empty ArrayList. For a list of n records it
     * returns n entities in the same order. A null element produces a default entity because parse
     * skips it, so the result size always equals the input size.
     */
    public static List<RepairServiceEntity> parseList(List<TRepairServiceCategoryLevel2> tRepairServiceCategoryLevel2List){
        List<RepairServiceEntity> repairServiceEntityList = new ArrayList<>();
        if(tRepairServiceCategoryLevel2List == null){
            return repairServiceEntityList;
        }
        for(TRepairServiceCategoryLevel2 repairServiceCategoryLevel2 : tRepairServiceCategoryLevel2List){
            RepairServiceEntity repairServiceEntity = new RepairServiceEntity();
            repairServiceEntity.parse(repairServiceCategoryLevel2);
            repairServiceEntityList.add(repairServiceEntity);
        }
        return repairServiceEntityList;
    }
}
