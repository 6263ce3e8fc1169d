/*
 * Holds the app's web page addresses as mutable static strings that stay null until refreshData
 * runs. refreshData rebuilds every field except the custom scheme by joining a host string from
 * DomainNames with a fixed path. The hosts must therefore be set before the call, and the method
 * must run again after any host changes, or the fields keep the old addresses. Several addresses
 * end in a path segment or query key and expect the caller to append a value.
 */
package com.brirovo.owner.app;

import com.brirovo.owner.model.domains.DomainNames;

/**
 * 全局H5页面URL常量存放类
 */
public class GlobalH5URL {

	/**
	 * 本地自定义scheme协议
	 */
	public static String H5_CUSTOM_PROTOCOL;

	/**
	 * 注册协议
	 */
	public static String H5_USER_AGREEMENT;

	/**
	 * 支付成功页
	 */
	public static String H5_PAY_SUCCESS;


	/**
	 * 支付失败页
	 */
	public static String H5_PAY_FAIL;

	/**
	 * 支付未知状态
	 */
	public static String H5_PAY_PROGRESS;

	/**
	 * 客服
	 */
	public static String H5_SUPPORT_INDEX;


	/**
	 * 洗衣-功能介绍页-高端
	 */
	public static String H5_WASH_CLOTHES_GD;


	/**
	 * 洗衣-功能介绍页-皮具
	 */
	public static String H5_WASH_CLOTHES_PJ;

	/**
	 * 洗衣-功能介绍页-洗鞋
	 */
	public static String H5_WASH_CLOTHES_XZ;


	/**
	 * 洗衣-功能介绍页-洗衣
	 */
	public static String H5_WASH_CLOTHES_JF;

	/**
	 * 洗衣QNA
	 */
	public static String H5_WASH_CLOTHES_QNA;


	/**
	 * 版本说明
	 */
	public static String H5_VERSION_INSTRUCTION;

	/**
	 * 房产证认证说明
	 */
	public static String H5_HOUSE_RENT_INSTRUCTION;

	/**
	 * 社区分享详情页
	 */
	public static String H5_SHARE_POST_DETAIL;

	/**
	 * 集市分享详情页
	 */
	public static String H5_SHARE_MARKET_POST_DETAIL;


	/**
	 * 租房家园分享详情页
	 */
	public static String H5_SHARE_HOUSE_RENT_DETAIL;


	/**
	 * 照片墙
	 */
	public static String H5_PHOTO_WALL_MAIN;


	/**
	 * 照片墙规则
	 */
	public static String H5_PHOTO_WALL_RULE;


	/**
	 * 标签规则
	 */
	public static String H5_LABEL_RULE;


	/**
	 * 投票活动
	 */
	public static String H5_VOTE_ACTIVITY_MAIN;


	/**
	 * 投票活动规则
	 */
	public static String H5_VOTE_ACTIVITY_RULE;


	/**
	 * 投票活动排行榜
	 */
	public static String H5_VOTE_ACTIVITY_RANK_LIST;


	/**
	 * 个人认证
	 */
	public static String H5_PERSONAL_IDENTITY;

	/**
	 * 投递帮助
	 */
	public static String H5_HELP_DELIVERY;

	/**
	 * 家政
	 */
	public static String H5_HOUSEHOLD_MAIN;

	/**
	 * 财富
	 */
	public static String H5_FINANCE_MAIN;

	/**
	 * 我的财富
	 */
	public static String H5_FINANCE_ORDER;

	/**
	 * 财富用户协议
	 */
	public static String H5_FINANCE_PROTOCOL;

	/**
	 * 我的收房
	 */
	public static String H5_REPOSSESSION_MAIN;

	/**
	 * 酒店
	 */
	public static String H5_HD_HOTEL_MAIN;

	/**
	 * 车辆违章
	 */
	public static String H5_VEHICLE_VIOLATION_MAIN;

	/**
	 * Unlike the other fields, this one gets no path. refreshData copies the whole host value into
	 * it, so it equals DomainNames.API_HOST_MANGO_CITY as of the last refresh.
	 */
	public static String H5_MANGO_CITY_MAIN;

	/**
	 * 小区广播详情
	 */
	public static String VILLAGE_BROADCAST_DETAIL;

	/**
	 * 智能门磁扫码帮助
	 */
	public static String H5_DOOR_MAGNETIC_HELP;

	/**
	 * 智能门磁使用帮助
	 */
	public static String H5_DOOR_MAGNETIC_USING_HELP;

	/**
	 * 智能猫眼使用帮助
	 */
	public static String H5_SMART_CAT_HELP;

	/**
	 * 积分商城 H5 -- 首页
	 */
	public static String H5_MALL_HOME;


	/**
	 * 积分商城 H5 -- 新首页
	 */
	public static String H5_MALL_NEW_HOME;

	/**
	 * 积分商城 H5 -- 商品列表
	 */
	public static String H5_MALL_GOODS_LIST;


	/**
	 * 积分商城 H5 -- 商品详情
	 */
	public static String H5_MALL_GOODS_DETAIL;

	/**
	 * 积分商城 H5 -- 竞拍商品详情
	 */
	public static String H5_MALL_GOODS_DETAIL_FLASH;

	/**
	 * 积分商城 H5 -- 商家详情
	 */
	public static String H5_MALL_SUPPLIER_DETAIL;

	/**
	 * 积分商城 H5 -- 售后服务联系规则
	 */
	public static String H5_MALL_AFTER_SALES;

	/**
	 * 积分商城 H5 -- 查询洗衣价目
	 */
	public static String H5_MALL_WASH_CLOTHES_PRICE;

	/**
	 * 积分商城 H5 -- 洗衣使用帮助
	 */
	public static String H5_MALL_WASH_CLOTHES_HELP;

	/**
	 * 满意度调查H5
	 */
	public static String SATIS_FACTION_URL;

	/**
	 * 邀请邻居规则
	 */
	public static String INVITE_NEIGHBOR_RULE;

	/**
	 * 便民信息
	 */
	public static String CONVENIENCE_INFO;

	/**
	 * 积分帮助
	 */
	public static String H5_INTEGRAL_HELP;

	/**
	 * 轻松领积分
	 */
	public static String H5_INTEGRAL_EASY_GET;


	/**
	 * 积分商城 H5 --  京东商城首页
	 */
	public static String JD_MALL_HOME;


	/**
	 * 积分商城 H5 --  京东商城售后服务功能介绍页
	 */
	public static String JD_AFTER_SALE_SERVICE;


	/**
	 * 积分商城 H5 --  京东商城商品分类页
	 */
	public static String JD_TO_CATEGORY;

	/**
	 * 积分商城 H5 --  京东商城商品列表页
	 */
	public static String JD_TO_GOOD_LIST;

	/**
	 * 积分商城 H5 --  京东商城商品详情页
	 */
	public static String JD_TO_GOOD_DETAIL;

	/**
	 * 积分商城 H5 --  京东商城售后协议
	 */
	public static String JD_AFTER_SALE_PROTOCOL;

	/**
	 * 米豆帮助页
	 */
	public static String H5_MI_BEAN_HELP;



	/**
	 * Reads the DomainNames host fields at call time and stores the joined strings in the statics.
	 * It does no checking: Java string concatenation turns a null host into an address that begins
	 * with the text null. Code that reads these fields before this method has run sees null.
	 */
	public static void refreshData() {
		// This is the only value not built from a host, so it stays the same across refreshes. It
		// is a scheme prefix for in-app links rather than a page address.
		H5_CUSTOM_PROTOCOL = "htmmowner://";
		H5_USER_AGREEMENT = DomainNames.API_HOST_H5 + "/register/protocal";
		H5_PAY_SUCCESS = DomainNames.API_HOST_H5 + "/pay/success";
		H5_PAY_FAIL = DomainNames.API_HOST_H5 + "/pay/fail";
		H5_PAY_PROGRESS = DomainNames.API_HOST_H5 + "/pay/progress";
		H5_SUPPORT_INDEX = DomainNames.API_HOST_H5 + "/support/index";
		H5_WASH_CLOTHES_GD = DomainNames.API_HOST_H5 + "/wash/highPoint/isMod";
		H5_WASH_CLOTHES_PJ = DomainNames.API_HOST_H5 + "/wash/luxury";
		H5_WASH_CLOTHES_XZ = DomainNames.API_HOST_H5 + "/wash/shoes";
		H5_WASH_CLOTHES_JF = DomainNames.API_HOST_H5 + "/wash/clothes";
		H5_WASH_CLOTHES_QNA = DomainNames.API_HOST_H5 + "/wash/qa";
		// Ends with the version query key and no value, so callers must append the version string
		// directly after the equals sign.
		H5_VERSION_INSTRUCTION = DomainNames.API_HOST_H5 + "/version/android/isMod?version=";
		H5_HOUSE_RENT_INSTRUCTION = DomainNames.API_HOST_H5 + "/rent/certificate";
		H5_SHARE_POST_DETAIL = DomainNames.API_HOST_H5 + "/share/add/isMod";
		H5_SHARE_MARKET_POST_DETAIL = DomainNames.API_HOST_H5 + "/market/share.html";
		H5_SHARE_HOUSE_RENT_DETAIL = DomainNames.API_HOST_H5 + "/share/house/isMod";
		H5_PHOTO_WALL_MAIN = DomainNames.API_HOST_H5 + "/photowall/index/isMod";
		H5_PHOTO_WALL_RULE = DomainNames.API_HOST_H5 + "/photowall/rule/isMod";
		H5_LABEL_RULE = DomainNames.API_HOST_H5 + "/label/rule/isMod";
		H5_VOTE_ACTIVITY_MAIN = DomainNames.API_HOST_H5 + "/voteActivity/index/isMod";
		H5_VOTE_ACTIVITY_RULE = DomainNames.API_HOST_H5 + "/voteActivity/rule/isMod";
		H5_VOTE_ACTIVITY_RANK_LIST = DomainNames.API_HOST_H5 + "/voteActivity/ranklist/isMod";
		H5_PERSONAL_IDENTITY = DomainNames.API_HOST_H5 + "/personal/identity/isMod";
		H5_HELP_DELIVERY = DomainNames.API_HOST_H5 + "/help/delivery";
		// Built on the separate household host rather than API_HOST_H5, so this page follows a
		// different host setting. Its path points at a login action on that host.
		H5_HOUSEHOLD_MAIN = DomainNames.API_HOST_HOUSE_HOLD + "/hdMiMiOpenLogin/loginAction.jsx";
		H5_FINANCE_MAIN = DomainNames.API_HOST_H5 + "/enjoy-life";
		H5_FINANCE_ORDER = DomainNames.API_HOST_H5 + "/enjoy-life/order.html";
		H5_FINANCE_PROTOCOL = DomainNames.API_HOST_H5 + "/helper/financialAdmin.html";
		H5_REPOSSESSION_MAIN = DomainNames.API_HOST_H5 + "/repossession/index.html";
		// The hotel page and the vehicle-violation page on the next line each come from their own
		// host field, so they change independently of API_HOST_H5.
		H5_HD_HOTEL_MAIN = DomainNames.API_HOST_HD_HOTEL + "/hdmm/index.html";
		H5_VEHICLE_VIOLATION_MAIN = DomainNames.API_HOST_VEHICLE_VIOLATION + "/Authorize/HengDa";
		H5_MANGO_CITY_MAIN = DomainNames.API_HOST_MANGO_CITY;
		// Ends with /id/, so the caller appends the broadcast id directly. For example, an id of
		// 42 gives .../broadcast/detail/id/42.
		VILLAGE_BROADCAST_DETAIL = DomainNames.API_HOST_H5 + "/broadcast/detail/id/";
		H5_DOOR_MAGNETIC_HELP = DomainNames.API_HOST_H5 + "/help/scanCode";
		H5_DOOR_MAGNETIC_USING_HELP = DomainNames.API_HOST_H5 + "/help/doorSensor";
		H5_SMART_CAT_HELP = DomainNames.API_HOST_H5 + "/help/catEyeGuide";
		// The mall pages from here through the laundry help page are built on API_HOST_H5_MALL.
		// Most sit under /template/v2/, while the supplier, after-sales and two laundry pages sit
		// one level up under /template/.
		H5_MALL_HOME = DomainNames.API_HOST_H5_MALL + "/template/v2/mall.index.html";
		H5_MALL_NEW_HOME = DomainNames.API_HOST_H5_MALL + "/template/v2/mall.new-index.html";
		H5_MALL_GOODS_LIST = DomainNames.API_HOST_H5_MALL + "/template/v2/mall.list.html";
		H5_MALL_GOODS_DETAIL = DomainNames.API_HOST_H5_MALL + "/template/v2/mall.detail.html";
		H5_MALL_SUPPLIER_DETAIL = DomainNames.API_HOST_H5_MALL + "/template/mall.owner.html";
		H5_MALL_AFTER_SALES = DomainNames.API_HOST_H5_MALL + "/template/mall.afterSales.html";
		H5_MALL_GOODS_DETAIL_FLASH = DomainNames.API_HOST_H5_MALL + "/template/v2/mall.detailAuction.html";
		H5_MALL_WASH_CLOTHES_PRICE = DomainNames.API_HOST_H5_MALL + "/template/laundry.price.html";
		H5_MALL_WASH_CLOTHES_HELP = DomainNames.API_HOST_H5_MALL + "/template/laundry.help.html";
		SATIS_FACTION_URL = DomainNames.API_HOST_H5 + "/question/list";
		INVITE_NEIGHBOR_RULE = DomainNames.API_HOST_H5 + "/help/invitationRules";
		// Built on the API_MM_WEIXIN host and ends with community_id/ and no value, so the caller
		// appends the community id. For example, an id of 7 gives .../index/community_id/7.
		CONVENIENCE_INFO = DomainNames.API_MM_WEIXIN + "/index.php?s=/addon/Community/ConvenientInfo/index/community_id/";
		H5_INTEGRAL_HELP = DomainNames.API_HOST_H5 + "/help/scoreRules";
		H5_INTEGRAL_EASY_GET = DomainNames.API_HOST_H5 + "/score/signIn";
		// The six JD_ pages under /jd/views/ are served from API_HOST_H5, not the mall host, even
		// though their labels place them in the points mall.
		JD_MALL_HOME = DomainNames.API_HOST_H5 + "/jd/views/index.html";
		JD_AFTER_SALE_SERVICE = DomainNames.API_HOST_H5 + "/jd/views/after-sale-page.html";
		JD_TO_CATEGORY = DomainNames.API_HOST_H5 + "/jd/views/category.html";
		JD_TO_GOOD_LIST = DomainNames.API_HOST_H5 + "/jd/views/list.html";
		JD_TO_GOOD_DETAIL = DomainNames.API_HOST_H5 + "/jd/views/detail.html";
		JD_AFTER_SALE_PROTOCOL = DomainNames.API_HOST_H5 + "/jd/views/after-sale.html";
		// This address already carries the query type=1, so any extra parameter must be joined
		// with & rather than ?.
		H5_MI_BEAN_HELP = DomainNames.API_HOST_H5 + "/m-bean/views/service.html?type=1";
	}
}
