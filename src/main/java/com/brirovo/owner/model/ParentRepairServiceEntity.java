/*
 * Holds one top-level repair category with its child services and converts it from the thrift type
 * TRepairServiceCategoryLevel1. parseList creates one entity per source element and calls parse on
 * it. parse overwrites every field of the instance it is called on and hands the nested
 * sub-category list to RepairServiceEntity.parseList. The two levels are therefore built together
 * in a single pass over the thrift data.
 */
package com.brirovo.owner.model;

import com.alrebex.pm.repairservice.thrift.TRepairServiceCategoryLevel1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 报修项目实体
 */
public class ParentRepairServiceEntity implements Serializable {

    /** 报修项目Id */
    private int categoryId;
    /** 商品序列号 */
    private String serialNumber;
    /** 报修项目名称 */
    private String name;
    /** 该属性用来标识是否上门前是否需要维修报价.有两个值：0—无报价，1—有报价 */
    private int hasPrice;
    /** 是否启用该报修项目。有两个值：0—禁用，1—启用 */
    private int isEnable;
    /** 报修项目介绍备注 */
    private String categoryDescription;
    /** 维修项目列表 */
    private List<RepairServiceEntity> subCategories;
    /** 项目图片地址 */
    private String picUrl;
    /** 项目所属小区 */
    private int communityId;
    /** 项目分组 */
    private int repairServiceCategoryGroupId;

    /**
     * 获取报修项目Id
     *
     * @return int
     */
    public int getCategoryId() {
        return categoryId;
    }

    /**
     * 设置报修项目Id
     *
     * @param categoryId
     */
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * 获取商品序列号
     *
     * @return String
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * 设置商品序列号
     *
     * @param serialNumber
     */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * 获取报修项目名称
     *
     * @return String
     */
    public String getName() {
        return name;
    }

    /**
     * 设置报修项目名称
     *
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 获取该属性用来标识是否上门前是否需要维修报价.有两个值：0—无报价，1—有报价
     *
     * @return int
     */
    public int getHasPrice() {
        return hasPrice;
    }

    /**
     * 设置该属性用来标识是否上门前是否需要维修报价.有两个值：0—无报价，1—有报价
     *
     * @param hasPrice
     */
    public void setHasPrice(int hasPrice) {
        this.hasPrice = hasPrice;
    }

    /**
     * 获取是否启用该报修项目。有两个值：0—禁用，1—启用
     *
     * @return int
     */
    public int getIsEnable() {
        return isEnable;
    }

    /**
     * 设置是否启用该报修项目。有两个值：0—禁用，1—启用
     *
     * @param isEnable
     */
    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    /**
     * 获取报修项目介绍备注
     *
     * @return String
     */
    public String getCategoryDescription() {
        return categoryDescription;
    }

    /**
     * 设置报修项目介绍备注
     *
     * @param categoryDescription
     */
    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    /**
     * 获取维修项目列表
     *
     * @return List<RepairServiceEntity>
     */
    public List<RepairServiceEntity> getSubCategories() {
        // Returns the stored list itself, so changes made through it affect this entity.
        return subCategories;
    }

    /**
     * 设置维修项目列表
     *
     * @param subCategories
     */
    public void setSubCategories(List<RepairServiceEntity> subCategories) {
        // Stores the given list by reference; no copy is made.
        this.subCategories = subCategories;
    }

    /**
     * 获取项目图片地址
     *
     * @return String
     */
    public String getPicUrl() {
        return picUrl;
    }

    /**
     * 设置项目图片地址
     *
     * @param picUrl
     */
    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * 获取项目所属小区
     *
     * @return int
     */
    public int getCommunityId() {
        return communityId;
    }

    /**
     * 设置项目所属小区
     *
     * @param communityId
     */
    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    /**
     * 获取项目分组
     *
     * @return int
     */
    public int getRepairServiceCategoryGroupId() {
        return repairServiceCategoryGroupId;
    }

    /**
     * 设置项目分组
     *
     * @param repairServiceCategoryGroupId
     */
    public void setRepairServiceCategoryGroupId(int repairServiceCategoryGroupId) {
        this.repairServiceCategoryGroupId = repairServiceCategoryGroupId;

    }

    /**
     * parse 解析thrift实体到Entity
     *
     * @param subCategory
     */
    public void parse(TRepairServiceCategoryLevel1 subCategory) {
        // subCategory must not be null: its getters are called without a check, so a null argument
        // throws NullPointerException before any field is set.
        setCategoryId(subCategory.getCategoryId());
        setSerialNumber(subCategory.getSerialNumber());
        setName(subCategory.getName());
        setHasPrice(subCategory.getHasPrice());
        setIsEnable(subCategory.getIsEnable());
        setCategoryDescription(subCategory.getCategoryDescription());
        // Children are converted by RepairServiceEntity.parseList, and whatever it returns,
        // including for a null child list, is stored as it is.
        setSubCategories(RepairServiceEntity.parseList(subCategory.getSubCategories()));
        setPicUrl(subCategory.getPicUrl());
        setCommunityId(subCategory.getCommunityId());
        setRepairServiceCategoryGroupId(subCategory.getRepairServiceCategoryGroupId());
    }

    /**
     * 解析列表集合
     * 
     * @param lst
     * @return 实体列表集合
     */
    public static List<ParentRepairServiceEntity> parseList(List<TRepairServiceCategoryLevel1> lst) {
        // Always returns a new mutable list; a null input gives an empty list rather than null.
        List<ParentRepairServiceEntity> subList = new ArrayList<>();
        if (lst != null) {
            // Source order is kept, with one entity per element; a null element reaches parse and
            // throws there.
            for (TRepairServiceCategoryLevel1 p : lst) {
                // A fresh instance per element, so no field carries over from one category to the
                // next.
                ParentRepairServiceEntity psc = new ParentRepairServiceEntity();
                psc.parse(p);
                subList.add(psc);
            }
        }
        return subList;
    }

}
