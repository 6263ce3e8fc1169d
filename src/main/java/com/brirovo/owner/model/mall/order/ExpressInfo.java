package com.brirovo.owner.model.mall.order;

import java.io.Serializable;
import java.util.List;

/**
 * Delivery of a mall order: the address, the express company and its log.
 */
public class ExpressInfo implements Serializable {
    private String provinceName;
    private String cityName;
    private String areaName;
    private String streetName;
    private String communityName;
    private String address;
    private String expressCompany;
    private String expressPhone;
    private String expressCode;
    private String orderSn;
    private long orderBookTime;
    private List<ExpressLog> logs;

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getAddress() {
        return address;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getExpressPhone() {
        return expressPhone;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public long getOrderBookTime() {
        return orderBookTime;
    }

    public void setOrderBookTime(long orderBookTime) {
        this.orderBookTime = orderBookTime;
    }

    public List<ExpressLog> getLogs() {
        return logs;
    }
}
