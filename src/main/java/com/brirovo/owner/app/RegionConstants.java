/*
 * Holds the shared constants for address selection and home-screen features; there is no behavior
 * here, so each value only means something to code that compares against it. Two level scales
 * coexist: REGION_LEVEL_TYPE_* runs 0 to 5 from province to house, while REGION_SELECT_LEVEL_*
 * runs 0 to 5 over selection steps and address books, so select city 0 stands for level type 1 and
 * select room 3 for level type 5, and the two scales must not be mixed. The AD_HOC_ESTATE_*
 * strings form name/ID pairs plus contact-phone keys, and the ints 11003 and 11004 tag where the
 * address picker was opened from. Home feature codes are built by prefixing FUNCTION_CODE_HOME
 * "001" to a three-digit suffix, for example FUNCTION_CODE_HOME_PUBLIC_REPAIR is "001006", while
 * FUNCTION_CODE_NEIGHBOR "002", FUNCTION_CODE_HOME_ME "003" and FUNCTION_CODE_HOME_MALL "004"
 * carry no prefix. Because suffixes repeat across levels, compare whole strings: "003" is the
 * personal center while "001003" is home family repair.
 */
package com.brirovo.owner.app;

/**
 * 地址选择常量标识
 * 
 */
public class RegionConstants {

	/******选择地址级别start*******/
    /**
     * 地址级别，省
     */
	public static final int REGION_LEVEL_TYPE_PROVINCE = 0;
	
	/**
	 * 地址级别，城市
	 */
	public static final int REGION_LEVEL_TYPE_CITY = 1;
	
	/**
	 * 地址级别，小区
	 */
	public static final int REGION_LEVEL_TYPE_ESTATE = 2;
	
	/**
	 * 地址级别，楼栋
	 */
	public static final int REGION_LEVEL_TYPE_BUILD = 3;
	
	/**
	 * 地址级别，单元
	 */
	public static final int REGION_LEVEL_TYPE_UNIT = 4;
	
	/**
	 * 地址级别，户号
	 */
	public static final int REGION_LEVEL_TYPE_HOUSE = 5;

	//选择地址级别 对应
	/**
	 *地址级别，城市（对应REGION_LEVEL_TYPE_CITY）
	 */
	public static final int REGION_SELECT_LEVEL_CITY = 0;

	/**
	 *地址级别，小区（对应REGION_LEVEL_TYPE_ESTATE）
	 */
	public static final int REGION_SELECT_LEVEL_ESTATE = 1;

	/**
	 *地址级别，楼栋（对应REGION_LEVEL_TYPE_BUILD）
	 */
	public static final int REGION_SELECT_LEVEL_BUILD = 2;

	/**
	 *地址级别，房间（对应REGION_LEVEL_TYPE_HOUSE）
	 */
	public static final int REGION_SELECT_LEVEL_ROOM = 3;

	/**
	 * 用户认证的地址簿
	 */
	public static final int REGION_SELECT_LEVEL_AUTH_RESIDENT = 4;

	/**
	 * 用户主动认证的地址簿
	 */
	public static final int REGION_SELECT_LEVEL_AUTH_ESTATE = 5;
	/******选择地址级别end*******/

	/******广播地址选择start******/
	/**
	 * 广播地址 城市名称
	 */
	public static final String AD_HOC_ESTATE_CITY = "ad_hoc_e_city";
	/**
	 * 广播城市ID
	 */
	public static final String AD_HOC_ESTATE_CITY_ID = "ad_hoc_e_city_id";
	/**
	 * 广播地址 房间地址
	 */
	public static final String AD_HOC_ESTATE_ROOM = "ad_hoc_e_room";
	/**
	 * 广播房间ID
	 */
	public static final String AD_HOC_ESTATE_ROOM_ID = "ad_hoc_e_room_id";
	/**
	 * 广播地址 楼栋单元
	 */
	public static final String AD_HOC_ESTATE_BUILD_UNIT = "ad_hoc_e_build";
	/**
	 * 广播楼栋单元ID
	 */
	public static final String AD_HOC_ESTATE_BUILD_UNIT_ID = "ad_hoc_e_build_id";
	/**
	 * 广播地址 小区名称
	 */
	public static final String AD_HOC_ESTATE_NAME = "ad_hoc_e_name";
	/**
	 * 广播小区ID
	 */
	public static final String AD_HOC_ESTATE_ID = "ad_hoc_eid";
	/**
	 * 公安联系电话
	 */
	public static final String AD_HOC_ESTATE_SECURITY_PHONE = "ad_hoc_e_security_phone";
	/**
	 * 园林、绿化联系电话
	 */
	public static final String AD_HOC_ESTATE_MAINTAIN_PHONE = "ad_hoc_e_maintain_phone";
	/**
	 * 物业联系电话
	 */
	public static final String AD_HOC_ESTATE_PAY_MAINTAIN_PHONE = "ad_hoc_e_pay_maintain_phone";
	/**
	 * 售后联系电话
	 */
	public static final String AD_HOC_ESTATE_SERVICE_PHONE = "ad_hoc_e_service_phone";
	/**
	 * 工程维修联系电话
	 */
	public static final String AD_HOC_ESTATE_SERVICE_REPAIR_PHONE = "ad_hoc_e_service_repair_phone";
	/******广播地址选择end******/

	/**
	 * 跳转到选择地址页面的来源
	 */
	public static final String JUMP_TO_REGION_SELECT_SOURCE_KEY = "jumpToRegionSelectSourceKey";

	/**
	 * 户主身份认证跳转
	 */
	public static final int JUMP_TO_REGION_SELECT_SOURCE_TYPE_OWNER = 11003;

	/**
	 * 修改用户默认小区
	 */
	public static final int USER_CHANGE_DEFAULT_AUTH_ESTATE = 11004;

	/*****筛选******/
	/**
	 *更新全选
	 */
	public static final String SELECT_REGION_ALL_UN_SELECT = "select_region_all_un_select";

	/**
	 * 关闭地址管理界面
	 */
	public static final String STOP_ACTIVITY_ADDRESS_MANAGER_ALL = "stop_activity_address_manager_all";

	/**
	 * 关闭选择地址界面,并关闭之前选择地址界面
	 */
	public static final String SELECT_REGION_ALL_STOP_ACTIVITY = "select_region_all_stop_activity";
	/*****筛选******/

	public static final String DATA_CITY = "data_city";
	/**
	 * Together with DATA_CITY these are plain string keys, and each value is the lowercase form of
	 * its constant's name.
	 */
	public static final String DATA_ESTATE = "data_estate";
	/**
	 * One key covers building and unit together, the same way AD_HOC_ESTATE_BUILD_UNIT carries
	 * both levels under a single entry.
	 */
	public static final String DATA_BUILD_UNIT = "data_build_unit";
	public static final String DATA_RESIDENT = "data_resident";
	/**
	 * Differs from DATA_RESIDENT only by the _id suffix, so both keys can be stored in one map or
	 * bundle without overwriting each other.
	 */
	public static final String DATA_RESIDENT_ID = "data_resident_id";

	/**
	 * 城市集合
	 */
	public static final String CITY_KEY_LIST = "city_key_list";
	/**
	 * 小区集合
	 */
	public static final String ESTATE_KEY_LIST = "estate_key_list";

	/****首页集中标识 start***/
	public static final String FUNCTION_CODE_HOME = "001";
	//市政缴费
	public static final String FUNCTION_CODE_HOME_PROPERTY_PAY = FUNCTION_CODE_HOME + "002";
	//公共报修
	public static final String FUNCTION_CODE_HOME_PUBLIC_REPAIR = FUNCTION_CODE_HOME + "006";
	//业主呼声
	public static final String FUNCTION_CODE_HOME_OWNER_VOICE = FUNCTION_CODE_HOME + "004";
	//智能猫
	public static final String FUNCTION_CODE_HOME_SMART_CAT = FUNCTION_CODE_HOME + "005";
	//洗衣
	public static final String FUNCTION_CODE_HOME_WASH_CLOTHES = FUNCTION_CODE_HOME + "008";
	//快递柜
	public static final String FUNCTION_CODE_HOME_EXPRESS_CABINET = FUNCTION_CODE_HOME + "009";
	//家政维修
	public static final String FUNCTION_CODE_HOME_FAMILY_REPAIR = FUNCTION_CODE_HOME + "003";
	//商超
	public static final String FUNCTION_CODE_HOME_MALL = "004";
	//本人中心
	public static final String FUNCTION_CODE_HOME_ME = "003";
	//公告
	public static final String FUNCTION_CODE_HOME_BROADCAST = FUNCTION_CODE_HOME + "001";
	//邻居
	public static final String FUNCTION_CODE_NEIGHBOR = "002";
	//门磁
	public static final String FUNCTION_CODE_HOME_DOOR_MAGNETIC = FUNCTION_CODE_HOME + "007";
	//房屋租售
	public static final String FUNCTION_CODE_HOME_HOUSE_RENT = FUNCTION_CODE_HOME + "010";
	//商家入驻
	public static final String FUNCTION_CODE_HOME_MERCHANT = FUNCTION_CODE_HOME + "012";
	//清洁卫生
	public static final String FUNCTION_CODE_HOME_CLEAN = FUNCTION_CODE_HOME + "011";
	//家政服务
	public static final String FUNCTION_CODE_HOME_HOUSEHOLD = FUNCTION_CODE_HOME + "014";
	//居家护理
	public static final String FUNCTION_CODE_HOME_NURSE = FUNCTION_CODE_HOME + "017";
	//便民信息
	public static final String FUNCTION_CODE_HOME_CONVENIENCE_INFORMATION = FUNCTION_CODE_HOME + "019";
	//社区活动预约
	public static final String FUNCTION_CODE_HOME_CLUB = FUNCTION_CODE_HOME + "022";
	//生鲜市场
	public static final String FUNCTION_CODE_HOME_FAIRMARKET = FUNCTION_CODE_HOME + "023";
	/****首页集中标识 end***/
}
