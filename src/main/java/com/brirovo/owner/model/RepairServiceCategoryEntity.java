/*
 * Holds one repair category with its price, guarantee and parent details, and fills itself from
 * the Thrift TRepairServiceCategory record. parse copies a record into the current object. The
 * static parseList turns a list of records into a new list of entities by creating one object per
 * element and calling parse on it. RepairServiceBaseEntity also uses parse to build the category
 * nested in a repair order.
 */
package com.brirovo.owner.model;

import com.alrebex.pm.repairservice.thrift.TRepairServiceCategory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RepairServiceCategoryEntity implements Serializable {
    private int categoryId;
    private String serialNumber;
    private String name;
    private int parentCategoryId;
    private String parentCategoryName;
    private int hasPrice;
    private int guaranteeMonths;
    /**
     * Price is a double stored exactly as the record gives it; hasPrice is a separate int and is
     * not checked against price here.
     */
    private double price;
    private String priceUnit;
    private int isEnable;
    private String categoryDescription;

    /**
     * The only constructor, and it sets nothing, so a fresh object has 0 for numbers and null for
     * strings until parse or the setters run.
     */
    public RepairServiceCategoryEntity(){
        super();
    }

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

    /**
     * Copies every field of the record into this object, overwriting earlier values. On a null
     * record it returns without touching any field, so the object keeps whatever it held before,
     * which for a fresh object is the all-default state.
     */
    public void parse(TRepairServiceCategory tRepairServiceCategory){
        if(tRepairServiceCategory == null){
            return;
        }
        setCategoryId(tRepairServiceCategory.getCategoryId());
        setSerialNumber(tRepairServiceCategory.getSerialNumber());
        setName(tRepairServiceCategory.getName());
        setParentCategoryId(tRepairServiceCategory.getParentCategoryId());
        setParentCategoryName(tRepairServiceCategory.getParentCategoryName());
        setHasPrice(tRepairServiceCategory.getHasPrice());
        setGuaranteeMonths(tRepairServiceCategory.getGuaranteeMonths());
        setPrice(tRepairServiceCategory.getPrice());
        setPriceUnit(tRepairServiceCategory.getPriceUnit());
        setIsEnable(tRepairServiceCategory.getIsEnable());
        setCategoryDescription(tRepairServiceCategory.getCategoryDescription());
    }

    /**
     * Always returns a new ArrayList, never null, and a null input gives an empty list. Otherwise
     * the result has one entity per input element in the same order, so three records give three
     * entities. A null element yields a default entity, not a gap, because parse ignores null.
     */
    public static List<RepairServiceCategoryEntity> parseList(List<TRepairServiceCategory> tRepairServiceCategoryList){
        List<RepairServiceCategoryEntity> repairServiceCategoryEntityList = new ArrayList<>();
        if(tRepairServiceCategoryList == null){
            return repairServiceCategoryEntityList;
        }
        for(TRepairServiceCategory category : tRepairServiceCategoryList){
            RepairServiceCategoryEntity repairServiceLevel3Entity = new RepairServiceCategoryEntity();
            repairServiceLevel3Entity.parse(category);
            repairServiceCategoryEntityList.add(repairServiceLevel3Entity);
        }
        return repairServiceCategoryEntityList;
    }
}
