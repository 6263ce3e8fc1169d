package com.brirovo.owner.model.address;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class UCAddressInfo implements Serializable {
    private int addressId;
    private String consignee;
    private String mobile;
    private String address;
    private int isDefault;
    private int canUse;
    private Date updateTime;
    private int communityId;
    private String communityName;
    private int provinceId;
    private String provinceName;
    private String provinceCode;
    private int cityId;
    private String cityName;
    private String cityCode;
    private int areaId;
    private String areaName;
    private String areaCode;
    private int streetId;
    private String streetName;
    private String streetCode;

    public int getAddressId() {
        return addressId;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getCanUse() {
        return canUse;
    }

    public void setCanUse(int canUse) {
        this.canUse = canUse;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public int getStreetId() {
        return streetId;
    }

    public void setStreetId(int streetId) {
        this.streetId = streetId;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    /**
     * The city name; with keepSuffix false every "市" is dropped, as RegionInfo does for its
     * parent name ("广州市" gives "广州").
     */
    public String getCityName(boolean keepSuffix) {
        if (cityName == null) {
            return "";
        }
        return keepSuffix ? cityName : cityName.replace("市", "");
    }

    /**
     * Province, city and district, e.g. "广东省广州市天河区"; missing parts are left out.
     */
    public String getThreeLevelAddress() {
        return nullToEmpty(provinceName) + nullToEmpty(cityName) + nullToEmpty(areaName);
    }

    /**
     * The three levels and the street.
     */
    public String getFourLevelAddress() {
        return getThreeLevelAddress() + nullToEmpty(streetName);
    }

    /**
     * The whole address: a service address (inCommunity true) is city, community and house; a
     * mall address is the four levels and the detail.
     */
    public String getTotalAddress(boolean inCommunity) {
        if (inCommunity) {
            return getCityName(false) + nullToEmpty(communityName) + nullToEmpty(address);
        }
        return getFourLevelAddress() + nullToEmpty(address);
    }

    private static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /**
     * The first address marked default (isDefault 1), or null when none is.
     */
    public static UCAddressInfo getDefaultAddress(List<UCAddressInfo> addresses) {
        if (addresses != null) {
            for (UCAddressInfo info : addresses) {
                if (info != null && info.getIsDefault() == 1) {
                    return info;
                }
            }
        }
        return null;
    }
}
