/*
 * Assigns staging addresses to the API host fields inherited from DomainNames, then stores a label
 * in Hawk naming the active data environment. The host fields are static and shared, so calling
 * initUrlData replaces whatever another environment's initializer set before it. Whichever
 * initializer runs last decides where later requests go. The values change only when initUrlData
 * is called.
 */
package com.brirovo.owner.model.domains;

import com.orhanobut.hawk.Hawk;

/**
 * Stage datas
 */
public class StgDomains extends DomainNames {
    public static void initUrlData() {
        API_HOST_SYS_USER = "https://sys-user-api-stg.estate.example";
        API_HOST_REGION = "http://region-api-stg.estate.example";
        API_HOST_UPLOAD = "http://upload-api-stg.estate.example";

        API_HOST_USER = "https://user-api-stg.estate.example";
        API_HOST_SSO = "https://sso-api-stg.estate.example";
        API_HOST_COMMUNITY = "http://community-api-stg.estate.example";
        API_HOST_PROPERTY = "http://property-api-stg.estate.example";
        API_HOST_SOCIAL = "http://social-api-stg.estate.example";
        API_HOST_PAY = "https://payment-api-stg.estate.example";
        API_HOST_HUB_MESSAGE = "http://hub-api-stg.estate.example";
        API_HOST_VERIFY = "http://verify-api-stg.estate.example";
        // Recharge and home service below share this same host, so both fields reach one staging
        // server.
        API_HOST_RECHARGE = "http://homeservice-api-stg.estate.example";
        API_HOST_STAT = "http://stat-api-stg.estate.example";
        API_HOST_H5 = "http://h5-stg.estate.example";
        API_HOST_APPLOG = "http://applog-api-stg.estate.example";

        // 租房租车
        API_HOST_HOUSE = "http://house-lease-api-stg.estate.example";
        // 商城
        API_HOST_H5_MALL = "http://stg.mall-h5.shop.example";
        API_HOST_MALL_ORDER = "http://order-api-stg.estate.example";
        API_HOST_MALL_MERCHANT = "http://supplier-api-stg.estate.example";
        API_HOST_MALL_GOODS = "http://goods-api-stg.estate.example";
        API_HOST_MALL_CART = "http://cart-api-stg.estate.example";
        API_HOST_MALL_ACTIVITY = "http://seckill-api-stg.estate.example";
        API_HOST_HOME_SERVICE = "http://homeservice-api-stg.estate.example";
        API_HOST_SATIS = "http://satisfaction-api-stg.estate.example";
        API_MM_WEIXIN = "http://wx-stg.estate.example";
        // Several hosts from here on have no staging part in their names, so switching to this
        // environment leaves those requests on outside hosts.
        API_HOST_HD_HOTEL = "http://www.hotels.example";// 酒店预订H5
        API_HOST_HOUSE_HOLD = "http://household.shop.example";//家常菜
        API_HOST_POINT = "http://point-api-stg.estate.example";
        API_HOST_VOUCHER = "http://voucher-api-stg.estate.example";//抵用券
        API_HOST_VEHICLE_VIOLATION = "http://wap.cx580.com";//车务违章
        API_HOST_MANGO_CITY = "http://mtmc.mangocity.com/egh5";
        API_HOST_JD = "http://jd-api-stg.estate.example";
        API_HOST_MI_BEAN = "http://bean-api-stg.estate.example";

        // Hawk keeps this value in persistent storage under CURRENT_DATA_ENVI, so other code can
        // read back which environment was loaded last, even after a restart.
        Hawk.put("CURRENT_DATA_ENVI", "预发布环境数据");
    }
}
