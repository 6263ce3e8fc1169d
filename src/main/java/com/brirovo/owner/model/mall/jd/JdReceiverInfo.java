/*
 * Exposes receiver name, mobile, address and the province, city, area and street names through
 * CommonReceiverInfo.
 */
package com.brirovo.owner.model.mall.jd;

import com.brirovo.owner.model.mall.common.CommonReceiverInfo;

public class JdReceiverInfo implements CommonReceiverInfo{

    public String receiverName;
    public String receiverMobile;
    /**
     * Kept apart from the region fields below. No getter here joins them together.
     */
    public String address;

    // 省
    public String provinceName;
    // 市
    public String cityName;
    // 县/区
    public String areaName;
    // 街道
    public String streetName;


    @Override
    public String getReceiverName() {
        return receiverName;
    }

    @Override
    public String getReceiverMobile() {
        return receiverMobile;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String getAreaName() {
        return areaName;
    }

    @Override
    public String getStreetName() {
        return streetName;
    }

    @Override
    public String getProvinceName() {
        return provinceName;
    }

    @Override
    public String getCityName() {
        return cityName;
    }
}
