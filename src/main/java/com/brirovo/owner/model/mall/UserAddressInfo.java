package com.brirovo.owner.model.mall;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * The receiver's address sent with a mall order.
 */
public class UserAddressInfo implements Serializable {
    private int provinceId;
    private String provinceName;
    private int cityId;
    private String cityName;
    private int areaId;
    private String areaName;
    private int streetId;
    private String streetName;
    private int communityId;
    private String communityName;
    private String address;
    private String username;
    private String usermobile;

    /**
     * Province, city, area, street, community and address joined without separators; empty parts
     * are skipped, so this is "" when all are empty.
     */
    public String getTotalAddress() {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{provinceName, cityName, areaName, streetName, communityName, address}) {
            if (!TextUtils.isEmpty(part)) {
                sb.append(part);
            }
        }
        return sb.toString();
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

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setStreetId(int streetId) {
        this.streetId = streetId;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsermobile() {
        return usermobile;
    }

    public void setUsermobile(String usermobile) {
        this.usermobile = usermobile;
    }
}
