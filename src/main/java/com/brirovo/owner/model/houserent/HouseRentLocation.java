package com.brirovo.owner.model.houserent;

import java.io.Serializable;

public class HouseRentLocation implements Serializable {
    private String communityName;
    private String buildingName;
    private String unit;
    private String houseNo;
    private String address;
    private String district;
    private String businessDistrict;
    private String metroInfo;
    private String busInfo;

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getUnit() {
        return unit;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public String getAddress() {
        return address;
    }

    public String getDistrict() {
        return district;
    }

    public String getBusinessDistrict() {
        return businessDistrict;
    }

    public String getMetroInfo() {
        return metroInfo;
    }

    public String getBusInfo() {
        return busInfo;
    }
}
