/*
 * Collects integer codes for service types and for rental listing attributes: house type, room
 * type, furnishings and hall layout. Every value is odd, and no two constants share a value, so an
 * int read from elsewhere matches at most one name here.
 */
package com.brirovo.owner.app;

/**
 * App内使用常量
 */
public class GlobalConstants {

    /***======================== 服务类型相关常量 ============================***/

    public static final int SERVICE_TYPE_WASH_CLOTHES = 1;
    /**
     * Service types use 1, 3, 5 and 7. The two constants after this one keep the WASH_ prefix, but
     * their values differ from the wash-clothes type 1, so any check on the type has to list them
     * separately.
     */
    public static final int SERVICE_TYPE_EXPRESS_CABINET = 3;
    public static final int SERVICE_TYPE_WASH_CLEAN = 5;
    public static final int SERVICE_TYPE_WASH_NURSE = 7;


    /***======================= 生活服务-租房相关常量 ================================***/

    //房屋类型-整租
    public static final int HOUSE_RENT_HOUSE_TYPE_ENTIRE = 77;

    //房屋类型-合租
    public static final int HOUSE_RENT_HOUSE_ROOM_TYPE_ROOMMATE = 79;

    //房屋类型-群租
    public static final int HOUSE_RENT_HOUSE_ROOM_TYPE_TEMP = 81;


    //房间类型-独立卧室
    public static final int HOUSE_RENT_HOUSE_ROOM_INDEPENDENT = 99;

    //房间类型-一室
    public static final int HOUSE_RENT_HOUSE_ROOM_ONE = 101;


    //房屋布置信息-空调
    public static final int HOUSE_RENT_HOUSE_DEPLOY_AIRCON = 17;

    //房屋布置信息-冰箱
    public static final int HOUSE_RENT_HOUSE_DEPLOY_FREEZER = 19;

    //房屋布置信息-洗衣机
    public static final int HOUSE_RENT_HOUSE_DEPLOY_WASHER = 21;

    //房屋布置信息-热水器
    public static final int HOUSE_RENT_HOUSE_DEPLOY_WATERHEATER = 23;

    //房屋布置信息-床
    public static final int HOUSE_RENT_HOUSE_DEPLOY_BED = 25;

    //房屋布置信息-电视
    public static final int HOUSE_RENT_HOUSE_DEPLOY_TV = 27;

    //房屋布置信息-沙发
    public static final int HOUSE_RENT_HOUSE_DEPLOY_SOFA = 29;

    //房屋布置信息-餐桌
    public static final int HOUSE_RENT_HOUSE_DEPLOY_DININGTABLE = 31;

    //房屋布置信息-空房
    public static final int HOUSE_RENT_HOUSE_DEPLOY_EMPTY = 33;

    //房屋户型-一厅
    public static final int HOUSE_RENT_HOUSE_HALL_ONE = 89;




}
