/*
 * Describes one selectable item of a listing attribute: its own id, a display value, the id of the
 * attribute it belongs to, a custom-setting flag, a custom value and a list of sub-requirements.
 * Equality and hashing rest only on propertyItemId. As a result, two items with the same id count
 * as the same item in sets, maps and list lookups, even when their values or attribute ids differ.
 */
package com.brirovo.owner.model.houserent;

import java.io.Serializable;
import java.util.ArrayList;

public class HouseRentPropertyItem implements Serializable {
	private int propertyItemId;
	private String propertyItemValue;//当前属性具体项的值
	private int propertyId;
	private int isCustomSetting;//该值是否需要单独设置
	private String customValue;//自定义填写的属性数值
	private ArrayList<String> subProperties;//租房要求子条目 下的要求

    public int getPropertyItemId() {
		return propertyItemId;
	}

	public void setPropertyItemId(int propertyItemId) {
		this.propertyItemId = propertyItemId;
	}

	public String getPropertyItemValue() {
		return propertyItemValue;
	}

	public void setPropertyItemValue(String propertyItemValue) {
		this.propertyItemValue = propertyItemValue;
	}

	public int getPropertyId() {
		return propertyId;
	}

	public void setPropertyId(int propertyId) {
		this.propertyId = propertyId;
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

    public ArrayList<String> getSubProperties() {
        return subProperties;
    }

    public void setSubProperties(ArrayList<String> subProperties) {
        this.subProperties = subProperties;
    }

    @Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		try {
			// If the argument is not a HouseRentPropertyItem, this cast throws. The trace is then
			// printed and the method falls back to Object's identity comparison, which is false
			// for an object of another class.
			HouseRentPropertyItem other = (HouseRentPropertyItem) o;
			return this.propertyItemId == other.propertyItemId;
		} catch (ClassCastException e) {
			e.printStackTrace();
			return super.equals(o);
		}
	}

	@Override
	public int hashCode() {
		// Consistent with equals: items with equal ids always produce equal hash codes.
		return propertyItemId;
	}

	@Override
	public String toString() {
		return "HouseRentPropertyItem{" +
				"propertyItemId=" + propertyItemId +
				", propertyItemValue='" + propertyItemValue + '\'' +
				", propertyId=" + propertyId +
				", isCustomSetting=" + isCustomSetting +
				", customValue='" + customValue + '\'' +
				", subProperties=" + subProperties +
				'}';
	}
}
