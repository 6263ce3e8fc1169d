/*
 * Records one chosen attribute of a listing: the attribute id, the id of the selected item within
 * that attribute, a custom-setting flag and the custom value.
 */
package com.brirovo.owner.model.houserent;

import java.io.Serializable;

/**
 * 房源的属性信息
 */
public class HouseRentPropertyInfo implements Serializable {

	private int propertyId;//属性ID
	private int propertyItemId;//属性具体项的ID
	/**
	 * This flag is an int, not a boolean. customValue stays null until it is set, whatever this
	 * flag holds.
	 */
	private int isCustomSetting;//是否自定义
	private String customValue;//自定义选项的值

    public int getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(int propertyId) {
        this.propertyId = propertyId;
    }

    public int getPropertyItemId() {
        return propertyItemId;
    }

    public void setPropertyItemId(int propertyItemId) {
        this.propertyItemId = propertyItemId;
    }

    public int getIsCustomSetting() {
        return isCustomSetting;
    }

    public void setIsCustomSetting(int isCustomSetting) {
        this.isCustomSetting = isCustomSetting;
    }

    public String getCustomValue() {
        return customValue;
    }

    public void setCustomValue(String customValue) {
        this.customValue = customValue;
    }
}
