/*
 * Points every shared host field of DomainNames at the test environment and records a label for
 * that environment with Hawk. Because the fields are static on the base class, calling this
 * overwrites whatever another environment's initUrlData set earlier. Whichever initUrlData runs
 * last decides the hosts for the whole process.
 */
package com.brirovo.owner.model.domains;

import com.orhanobut.hawk.Hawk;

/**
 * 测试环境域名
 */
public class BetaDomains extends DomainNames {


    /**
     * Assigns every host field declared in DomainNames, so no field is left null after this call.
     */
    public static void initUrlData() {
        // Only the first four hosts use https here; the rest use http. Callers should use each
        // value exactly as stored.
        API_HOST_USER = "https://user-api-test.owner-group.example";
        API_HOST_SSO = "https://sso-api-test.owner-group.example";
        API_HOST_PAY = "https://payment-api-test.owner-group.example";
        API_HOST_SYS_USER = "https://sys-user-api-test.owner-group.example";
        API_HOST_RECHARGE = "https://homeservice-api-test.owner-group.example";
        API_HOST_APPLOG = "http://test.applog-api.owner-cloud.example";
        API_HOST_REGION = "http://test.region-api.owner-cloud.example";
        API_HOST_COMMUNITY= "http://test.community-api.owner-cloud.example";
        API_HOST_PROPERTY= "http://test.property-api.owner-cloud.example";
        API_HOST_SOCIAL= "http://test.social-api.owner-cloud.example";
        API_HOST_HUB_MESSAGE= "http://test.hub-api.owner-cloud.example";
        API_HOST_VERIFY= "http://test.verify-api.owner-cloud.example";
        API_HOST_STAT= "http://test.stat-api.owner-cloud.example";
        API_HOST_H5 = "http://test.h5.owner-cloud.example";
        API_HOST_UPLOAD = "http://test.upload-api.owner-cloud.example";
        API_HOST_HOUSE = "http://test.house-lease-api.owner-cloud.example";
        //商城
        API_HOST_H5_MALL = "http://test.mall-h5.owner-cloud.example";
        API_HOST_MALL_ORDER = "http://test.order-api.owner-cloud.example";
        API_HOST_MALL_MERCHANT = "http://test.supplier-api.owner-cloud.example";
        API_HOST_MALL_GOODS = "http://test.goods-api.owner-cloud.example";
        API_HOST_MALL_CART = "http://test.cart-api.owner-cloud.example";
        API_HOST_MALL_ACTIVITY = "http://test.seckill-api.owner-cloud.example";
        API_HOST_HOME_SERVICE = "http://test.homeservice-api.owner-cloud.example";
        API_HOST_SATIS = "http://test.satisfaction-api.owner-cloud.example";

        API_MM_WEIXIN = "http://test.wx.owner-cloud.example";
        // This host is identical in all four environment classes.
        API_HOST_HD_HOTEL = "http://www.lodging-group.example";
        API_HOST_HOUSE_HOLD = "http://smarthome-test.owner-cloud.example";
        API_HOST_POINT = "http://test.point-api.owner-cloud.example";
        API_HOST_VOUCHER = "http://test.voucher-api.owner-cloud.example";
        // This and API_HOST_MANGO_CITY hold the same values in the Dev, Beta and Fix classes; only
        // ReleaseDomains differs.
        API_HOST_VEHICLE_VIOLATION = "http://test.cx580.com:10001";
        //芒果城市的test环境是test39.mangocity.com
        API_HOST_MANGO_CITY = "http://test39.mangocity.com";
        //京东服务
        API_HOST_JD = "http://test.jd-api.owner-cloud.example";
        //米豆商城
        API_HOST_MI_BEAN = "http://test.bean-api.owner-cloud.example";
        // Hawk must be initialised before this runs, or the put fails. The label overwrites any
        // label stored by another environment's initUrlData.
        Hawk.put("CURRENT_DATA_ENVI", "测试环境数据");
    }


}
