/*
 * Fills the shared DomainNames host fields with the rehearsal environment's values and stores a
 * label for it with Hawk. Like the sibling environment classes, it overwrites every field, so the
 * result depends on which initUrlData was called last.
 */
package com.brirovo.owner.model.domains;

import com.orhanobut.hawk.Hawk;

/**
 * 预演环境域名
 */
public class FixDomains extends DomainNames {


    /**
     * Assigns each of the host fields declared in DomainNames. None remains null afterwards.
     */
    public static void initUrlData() {
        API_HOST_USER = "http://fix.user-api.owner-cloud.example";
        API_HOST_SSO = "http://fix.sso-api.owner-cloud.example";
        API_HOST_PAY = "http://fix.payment-api.owner-cloud.example";
        API_HOST_SYS_USER = "http://fix.sys-user-api.owner-cloud.example";
        API_HOST_RECHARGE = "http://fix.homeservice-api.owner-cloud.example";
        API_HOST_APPLOG = "http://fix.applog-api.owner-cloud.example";
        API_HOST_REGION = "http://fix.region-api.owner-cloud.example";
        API_HOST_COMMUNITY= "http://fix.community-api.owner-cloud.example";
        API_HOST_PROPERTY= "http://fix.property-api.owner-cloud.example";
        API_HOST_SOCIAL= "http://fix.social-api.owner-cloud.example";
        API_HOST_HUB_MESSAGE= "http://fix.hub-api.owner-cloud.example";
        API_HOST_VERIFY= "http://fix.verify-api.owner-cloud.example";
        API_HOST_STAT= "http://fix.stat-api.owner-cloud.example";
        API_HOST_H5 = "http://fix.h5.owner-cloud.example";
        API_HOST_UPLOAD = "http://fix.upload-api.owner-cloud.example";
        API_HOST_HOUSE = "http://fix.house-lease-api.owner-cloud.example";
        //商城
        API_HOST_H5_MALL= "http://fix.mall-h5.owner-cloud.example";
        API_HOST_MALL_ORDER= "http://fix.order-api.owner-cloud.example";
        API_HOST_MALL_MERCHANT= "http://fix.supplier-api.owner-cloud.example";
        API_HOST_MALL_GOODS= "http://fix.goods-api.owner-cloud.example";
        API_HOST_MALL_CART = "http://fix.cart-api.owner-cloud.example";
        API_HOST_MALL_ACTIVITY = "http://fix.seckill-api.owner-cloud.example";
        API_HOST_HOME_SERVICE = "http://fix.homeservice-api.owner-cloud.example";
        API_HOST_SATIS = "http://fix.satisfaction-api.owner-cloud.example";//满意度

        API_MM_WEIXIN = "http://fix.wx.owner-cloud.example";
        // Same hotel host as every other environment class.
        API_HOST_HD_HOTEL = "http://www.lodging-group.example";
        // Same smart-home host that BetaDomains and DevDomains use.
        API_HOST_HOUSE_HOLD = "http://smarthome-test.owner-cloud.example";
        API_HOST_POINT = "http://fix.point-api.owner-cloud.example";
        API_HOST_VOUCHER = "http://fix.voucher-api.owner-cloud.example";
        // This and the next host are shared with the Dev and Beta classes, not specific to this
        // environment.
        API_HOST_VEHICLE_VIOLATION = "http://test.cx580.com:10001";
        //芒果城市的test环境是test39.mangocity.com
        API_HOST_MANGO_CITY = "http://test39.mangocity.com";
        //京东服务
        API_HOST_JD = "http://fix.jd-api.owner-cloud.example";
        //米豆商城
        API_HOST_MI_BEAN = "http://fix.bean-api.owner-cloud.example";
        // Hawk must be initialised before this call. The stored label replaces any earlier
        // environment label.
        Hawk.put("CURRENT_DATA_ENVI", "预演环境数据");
    }


}
