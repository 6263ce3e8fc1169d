/*
 * Loads the joint-debugging host set into the static fields shared through DomainNames and stores
 * a matching environment label with Hawk. Every assignment replaces the value any other
 * environment class wrote, so the last initUrlData called decides which hosts the app uses.
 */
package com.brirovo.owner.model.domains;

import com.orhanobut.hawk.Hawk;

/**
 * 联调环境域名配置
 */
public class DevDomains extends DomainNames {


    /**
     * Sets all host fields declared in DomainNames. After this call none of them stays null.
     */
    public static void initUrlData() {
        API_HOST_USER = "http://dev.user-api.owner-dev.example";
        API_HOST_SSO = "http://dev.sso-api.owner-dev.example";
        API_HOST_PAY = "http://dev.payment-api.owner-dev.example";
        API_HOST_SYS_USER = "http://dev.sys-user-api.owner-dev.example";
        API_HOST_RECHARGE = "http://dev.homeservice-api.owner-dev.example";
        API_HOST_APPLOG = "http://dev.applog-api.owner-dev.example";
        API_HOST_REGION = "http://dev.region-api.owner-dev.example";
        API_HOST_COMMUNITY= "http://dev.community-api.owner-dev.example";
        API_HOST_PROPERTY= "http://dev.property-api.owner-dev.example";
        API_HOST_SOCIAL= "http://dev.social-api.owner-dev.example";
        API_HOST_HUB_MESSAGE= "http://dev.hub-api.owner-dev.example";
        API_HOST_VERIFY= "http://dev.verify-api.owner-dev.example";
        API_HOST_STAT= "http://dev.stat-api.owner-dev.example";
        API_HOST_H5 = "http://dev.h5.owner-dev.example";
        API_HOST_UPLOAD = "http://dev.upload-api.owner-dev.example";
        API_HOST_HOUSE = "http://dev.house-lease-api.owner-dev.example";
        //商城
        API_HOST_H5_MALL = "http://dev.mall-h5.owner-dev.example";
        API_HOST_MALL_ORDER = "http://dev.order-api.owner-dev.example";
        API_HOST_MALL_MERCHANT = "http://dev.supplier-api.owner-dev.example";
        API_HOST_MALL_GOODS = "http://dev.goods-api.owner-dev.example";
        API_HOST_MALL_CART = "http://dev.cart-api.owner-dev.example";
        API_HOST_MALL_ACTIVITY = "http://dev.seckill-api.owner-dev.example";
        API_HOST_HOME_SERVICE = "http://dev.homeservice-api.owner-dev.example";
        API_HOST_SATIS = "http://dev.satisfaction-api.owner-dev.example";
        // Unlike the other dev hosts, this value is the same one ReleaseDomains uses.
        API_MM_WEIXIN = "http://wx.owner-group.example";
        API_HOST_HD_HOTEL = "http://www.lodging-group.example";
        // Shares its value with BetaDomains and FixDomains rather than using a dev-specific host.
        API_HOST_HOUSE_HOLD = "http://smarthome-test.owner-cloud.example";
        API_HOST_POINT = "http://dev.point-api.owner-dev.example";
        API_HOST_VOUCHER= "http://dev.voucher-api.owner-dev.example";
        // Same value as in BetaDomains and FixDomains. API_HOST_MANGO_CITY below is shared the
        // same way.
        API_HOST_VEHICLE_VIOLATION = "http://test.cx580.com:10001";
        //芒果城市的test环境是test39.mangocity.com
        API_HOST_MANGO_CITY = "http://test39.mangocity.com";
        //京东服务
        API_HOST_JD = "http://dev.jd-api.owner-dev.example";
        //米豆商城
        API_HOST_MI_BEAN = "http://dev.bean-api.owner-dev.example";
        // Requires Hawk to be initialised. Replaces any environment label written earlier.
        Hawk.put("CURRENT_DATA_ENVI", "联调环境数据");
    }
}
