/*
 * Holds the backend host names as public static strings shared by every subclass. Each environment
 * subclass fills them in its own static initUrlData, and callers read them through DomainNames or
 * any subclass. Until some initUrlData runs, every field is null.
 */
package com.brirovo.owner.model.domains;

/**
 * 域名基类
 * 继承了这个类中的所有变量，必须在 initUrlData 方法中赋值，否则调用相关接口会报错。
 */
public abstract class DomainNames {

    /**
     * Static fields belong to DomainNames itself, so the subclasses do not get separate copies.
     * Reading a field through any subclass returns whatever the most recent initUrlData call
     * assigned.
     */
    public static String API_HOST_USER;
    public static String API_HOST_SSO;
    public static String API_HOST_SYS_USER;//系统用户
    public static String API_HOST_PAY;
    public static String API_HOST_APPLOG;
    public static String API_HOST_REGION;
    public static String API_HOST_COMMUNITY;
    public static String API_HOST_PROPERTY;
    public static String API_HOST_SOCIAL;
    public static String API_HOST_HUB_MESSAGE;
    public static String API_HOST_VERIFY;
    public static String API_HOST_STAT;
    public static String API_HOST_H5;
    public static String API_HOST_UPLOAD;
    public static String API_HOST_HOUSE;
    /**
     * Assigned in every environment class, like the fields above, but declared after
     * API_HOST_HOUSE here while assigned earlier there. Order does not matter for static
     * assignment.
     */
    public static String API_HOST_RECHARGE;
    //商城
    public static String API_HOST_H5_MALL;
    public static String API_HOST_MALL_ORDER;
    public static String API_HOST_MALL_MERCHANT;
    public static String API_HOST_MALL_GOODS;
    public static String API_HOST_MALL_CART;
    public static String API_HOST_MALL_ACTIVITY;
    public static String API_HOST_HOME_SERVICE;//生活服务
    public static String API_HOST_SATIS;//满意度服务
    public static String API_HOST_HD_HOTEL;//酒店

    public static String API_HOST_HOUSE_HOLD;//智能家居

    public static String API_MM_WEIXIN;//微信相关

    public static String API_HOST_POINT;//积分服务

    public static String API_HOST_VOUCHER;//优惠内容

    public static String API_HOST_VEHICLE_VIOLATION;//车主业务接口

    /**
     * In ReleaseDomains this value includes a path segment, not just a host, so text appended to
     * it lands under that path.
     */
    public static String API_HOST_MANGO_CITY;//芒果城市

    //京东服务
    public static String API_HOST_JD;
    //米豆商城
    public static String API_HOST_MI_BEAN;
}
