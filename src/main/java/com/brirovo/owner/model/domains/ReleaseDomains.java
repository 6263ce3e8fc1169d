/*
 * Sets the shared DomainNames host fields to production values and saves a production label with
 * Hawk. Every assignment overwrites the static values, so calling another environment's
 * initUrlData afterwards would replace these hosts.
 */
package com.brirovo.owner.model.domains;

import com.orhanobut.hawk.Hawk;

/**
 * 正式环境域名
 */
public class ReleaseDomains extends DomainNames {

    /**
     * Assigns every host field declared in DomainNames, leaving none null.
     */
    public static void initUrlData() {
        API_HOST_USER = "https://user-api.owner-group.example";
        API_HOST_SSO = "https://sso-api.owner-group.example";
        API_HOST_PAY = "https://payment-api.owner-group.example";
        API_HOST_SYS_USER = "https://sys-user-api.owner-group.example";
        // Only the user, SSO, payment, system-user and mall order/merchant/goods/cart/activity
        // hosts use https here. The rest use http.
        API_HOST_RECHARGE = "http://homeservice-api.owner-group.example";
        API_HOST_APPLOG = "http://applog-api.owner-group.example";
        API_HOST_REGION = "http://region-api.owner-group.example";
        API_HOST_COMMUNITY= "http://community-api.owner-group.example";
        API_HOST_PROPERTY= "http://property-api.owner-group.example";
        API_HOST_SOCIAL= "http://social-api.owner-group.example";
        API_HOST_HUB_MESSAGE= "http://hub-api.owner-group.example";
        API_HOST_VERIFY= "http://verify-api.owner-group.example";
        API_HOST_STAT= "http://stat-api.owner-group.example";
        API_HOST_H5 = "http://h5.owner-group.example";
        API_HOST_UPLOAD = "http://upload-api.owner-group.example";
        API_HOST_HOUSE = "http://house-lease-api.owner-group.example";
        //商城
        API_HOST_H5_MALL= "http://mall-h5.owner-group.example";
        API_HOST_MALL_ORDER= "https://order-api.owner-group.example";
        API_HOST_MALL_MERCHANT= "https://supplier-api.owner-group.example";
        API_HOST_MALL_GOODS= "https://goods-api.owner-group.example";
        API_HOST_MALL_CART = "https://cart-api.owner-group.example";
        API_HOST_MALL_ACTIVITY = "https://seckill-api.owner-group.example";
        API_HOST_HOME_SERVICE = "http://homeservice-api.owner-group.example";
        API_HOST_SATIS = "http://satisfaction-api.owner-group.example";
        API_MM_WEIXIN = "http://wx.owner-group.example";
        API_HOST_HD_HOTEL = "http://www.lodging-group.example";
        // Differs from the smart-home host shared by the Dev, Beta and Fix classes.
        API_HOST_HOUSE_HOLD = "http://smarthome.owner-cloud.example";
        API_HOST_POINT = "http://point-api.owner-group.example";
        API_HOST_VOUCHER = "http://voucher-api.owner-group.example";
        //车主APP
        API_HOST_VEHICLE_VIOLATION = "http://wap.cx580.com";
        // Unlike the other environments, this value carries a path after the host. Anything built
        // from it is appended after that path.
        API_HOST_MANGO_CITY = "http://mtmc.mangocity.com/egh5";
        //京东服务
        API_HOST_JD = "http://jd-api.owner-group.example";
        //米豆商城
        API_HOST_MI_BEAN = "http://bean-api.owner-group.example";
        // Requires Hawk to be initialised. Overwrites any environment label stored before.
        Hawk.put("CURRENT_DATA_ENVI", "生产环境数据");
    }
}
