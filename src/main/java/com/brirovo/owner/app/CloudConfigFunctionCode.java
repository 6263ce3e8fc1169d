/*
 * Declares string codes for app features, grouped by length and prefix. Top-level features take
 * three digits. Home-screen features take six digits: the home code 001 followed by a three-digit
 * sequence number, so 001008 is home (001) plus item 008. The more-functions entry uses 100000,
 * which falls outside that prefix.
 */
package com.brirovo.owner.app;

/**
 * Compare these codes as strings. Parsing 001 as an int gives 1, and 001008 gives 1008, which
 * drops the leading zeros that carry the grouping. Although their names and labels place them
 * under home, the me and mall codes (003 and 004) are three-digit top-level codes, not
 * 001-prefixed ones. The neighbor code 002 is declared out of numeric order, which has no effect
 * on its value.
 */
public class CloudConfigFunctionCode {
    /**
     * 首页功能
     */
    public static final String FUNCTION_CODE_HOME = "001";

    /**
     * 首页-个人功能
     */
    public static final String FUNCTION_CODE_HOME_ME = "003";

    /**
     * 首页-积分商城
     */
    public static final String FUNCTION_CODE_HOME_MALL = "004";

    /**
     * 多业主功能
     */
    public static final String FUNCTION_CODE_MULTI_HOUSE = "005";

    /**
     * 发现功能
     */
    public static final String FUNCTION_CODE_HOME_FIND = "006";

    /**
     * 邻里功能
     */
    public static final String FUNCTION_CODE_NEIGHBOR = "002";

    /**
     * 首页-便民广播
     */
    public static final String FUNCTION_CODE_HOME_BROADCAST = "001001";


    /**
     * 首页-物业缴费
     */
    public static final String FUNCTION_CODE_HOME_PROPERTY_PAY = "001002";


    /**
     * 首页-家庭维修
     */
    public static final String FUNCTION_CODE_HOME_FAMILY_REPAIR = "001003";

    /**
     * 首页-业主呼声
     */
    public static final String FUNCTION_CODE_HOME_OWNER_VOICE = "001004";

    /**
     * 首页-智能猫眼
     */
    public static final String FUNCTION_CODE_HOME_SMART_CAT = "001005";

    /**
     * 首页-公共报修
     */
    public static final String FUNCTION_CODE_HOME_PUBLIC_REPAIR = "001006";

    /**
     * 首页-智能门磁
     */
    public static final String FUNCTION_CODE_HOME_DOOR_MAGNETIC = "001007";

    /**
     * 首页-洗衣
     */
    public static final String FUNCTION_CODE_HOME_WASH_CLOTHES = "001008";

    /**
     * 首页-快递柜
     */
    public static final String FUNCTION_CODE_HOME_EXPRESS_CABINET = "001009";

    /**
     * 首页-租房
     */
    public static final String FUNCTION_CODE_HOME_HOUSE_RENT = "001010";

    /**
     * 首页-保洁
     */
    public static final String FUNCTION_CODE_HOME_CLEAN = "001011";

    /**
     * 首页-商家
     */
    public static final String FUNCTION_CODE_HOME_MERCHANT = "001012";

    /**
     * 首页-充值
     */
    public static final String FUNCTION_CODE_HOME_RECHARGE = "001013";

    /**
     * 首页-家政
     */
    public static final String FUNCTION_CODE_HOME_HOUSEHOLD = "001014";

    /**
     * This code has no label. It sits in the home sequence between household, 001014, and life
     * services, 001016.
     */
    public static final String FUNCTION_CODE_HOME_HXRS = "001015";

    /**
     * 首页-生活服务
     */
    public static final String FUNCTION_CODE_HOME_SLFW = "001016";

    /**
     * 首页-物业呼叫护理
     */
    public static final String FUNCTION_CODE_HOME_NURSE = "001017";

    /**
     * 首页-酒店
     */
    public static final String FUNCTION_CODE_HOME_HENGDA_HOTEL = "001018";

    /**
     * 首页-便民信息
     */
    public static final String FUNCTION_CODE_HOME_CONVENIENCE_INFORMATION = "001019";

    /**
     * 首页-服务满意度调查
     */
    public static final String FUNCTION_CODE_HOME_PAY_CHECK = "001020";

    /**
     * 首页-旅行票务
     */
    public static final String FUNCTION_CODE_HOME_TRAVEL_TICKET = "001021";

    /**
     * 首页-小区俱乐部
     */
    public static final String FUNCTION_CODE_HOME_CLUB = "001022";

    /**
     * 首页-公益集市
     */
    public static final String FUNCTION_CODE_HOME_FAIRMARKET = "001023";

    /**
     * 更多功能
     */
    public static final String FUNCTION_CODE_HOME_MORE_FUNCTION = "100000";

}
