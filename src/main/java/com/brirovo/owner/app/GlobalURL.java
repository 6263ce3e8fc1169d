/*
 * Builds the full HTTP endpoint addresses that the app's network code reads. It does this by
 * joining a host prefix from DomainNames with a fixed path. Every field declared here starts as
 * null and gets its value only when refreshData runs, which assigns each field exactly once per
 * call. The strings are built when refreshData runs, so a host value that changes afterwards does
 * not reach these fields until refreshData is called again. The endpoints are grouped by feature
 * area, but the host a field uses comes from its assignment in refreshData, not from the section
 * it is declared in.
 */
package com.brirovo.owner.app;

import com.brirovo.owner.model.domains.DomainNames;

/**
 * Holds only static members, so callers read the addresses as GlobalURL.X without creating an
 * instance. The fields are public and non-final, so any code can overwrite one, and the next
 * refreshData call writes it again.
 */
public class GlobalURL {

    /***************公用+用户模块**********************/
    public static String APPLOG_URL;
    /**
     * This and ADDSTATLIST_URL both use the stat host and differ only in the last segment: addStat
     * for one record, addStatList for a batch.
     */
    public static String ADDSTAT_URL;
    public static String ADDSTATLIST_URL;


    /**
     * Uses its own upload host rather than the user host, so an image upload can point somewhere
     * other than the account calls.
     */
    public static String UPLOAD_URL;        // 上传图片的接口

    /**
     * Sending and checking a code both use the verify host but take different prefixes,
     * /captcha/smsCaptcha and /verify/smsCaptcha, so the two are not interchangeable.
     */
    public static String SEND_SMS_CAPTCHA_URL;        // 发送短信验证码的API
    public static String VERIFY_SMS_CAPTCHA_URL;    // 验证短信验证码的API
    /**
     * Registration, login and logout use the SSO host, while the other account calls in this
     * section use the user host.
     */
    public static String REGISTER_URL;                // 用户注册
    public static String LOGIN_URL;                    // 用户登录
    public static String CHECK_LOGIN_NAME_URL;        // 校验登录是否存在
    public static String UPDATE_USER_LAST_ESTATE_URL; // 用户变更最后访问小区
    public static String USER_UPDATE_PASSWORD_URL;    // 用户更改密码
    public static String USER_RESET_PASSWORD_URL;     // 用户直接重置密码
    public static String USER_RESET_USERINFO_URL;     // 修改用户信息
    /**
     * Assigned next to the user-host calls in refreshData but built on the SSO host, the same as
     * login.
     */
    public static String LOGOUT_URL;                  // 退出登陆
    public static String CHECK_HAD_SET_PASSWORD_URL; // 校验用户是否曾经设置密码
    /**
     * Points to /user/updateRegisterId on the user host.
     */
    public static String MODIFY_PUSH_REGISTER_ID;    // 更新用户的推送ID
    public static String GET_LOGIN_USER_INFO_URL;    // 获取登录用户信息
    /**
     * The four identity endpoints below share the /user/ prefix on the user host and differ only
     * in the operation segment: add, detail, update and give up.
     */
    public static String POS_ADD_USER_IDENTITY_URL;  //添加用户身份
    public static String POS_GET_USER_IDENTITY_URL;  //获取用户身份
    public static String POS_UPDATE_USER_IDENTITY_URL;    //编辑用户身份信息
    public static String POS_GIVE_UP_USER_IDENTITY_URL;    //放弃身份

    /**
     * Maps to /user/getUserDetail. The next field maps to /user/getUserDetailByUserId, which is a
     * separate endpoint rather than a parameter variant of this one.
     */
    public static String GET_USER_DETAIL_URL;       // 获取用户详细信息
    public static String GET_USER_DETAIL_BY_USER_ID_URL;  // 根据用户ID获取用户详细信息
    public static String GET_USER_LABEL_LIST_URL;   // 获取用户标签列表
    public static String POST_ADD_USER_LABLE_URL;  // 添加用户标签
    /**
     * Maps to /user/updateUserIdentityShowStatus, the longest of the identity paths.
     */
    public static String POST_UPDATE_IDENTITY_SHOW_STATUS_URL; // 改变用户身份展示
    /**
     * Built from the user host plus /user/generateInvitationCode; set last in the user block, just
     * before the region section starts.
     */
    public static String GENERATE_INVITATION_CODE;  //生成邀请码

    /***************城市+小区模块**********************/
    public static String GET_REGION_URL;                     // 根据当前经纬度获取地区和小区信息
    public static String GET_HAS_ESTATE_CITYS_URL;           // 获取国内有小区的城市信息
    public static String GET_CITY_ESTATES_URL;               // 获取某个城市的所有小区列表
    /**
     * The path ends in getCommunityBuildingUnits2, with the trailing 2 as part of the path itself.
     */
    public static String GET_ESTATE_UNITS_URL;               // 获取某个小区的楼栋列表
    public static String GET_UNIT_ROOMS_URL;                 // 根据小区+楼栋获取房屋列表
    /**
     * Resolves to /community/getCommunity on the community host.
     */
    public static String GET_ESTATES_DETAIL_URL;             // 根据小区的ID获取小区的名字和地址
    public static String GET_CHILD_REGIONS_URL;              // 获取下级的行政区域信息
    /**
     * Maps to /region/getAllRegionsByLevel, next to getChildRegions on the same host.
     */
    public static String GET_ALL_REGIONS_BY_LEVEL_URL;       // 获取国内所有的地区信息

    /***************内容模块**********************/
    public static String ADD_POST; //发布消息
    public static String GET_POST_BY_USER;// 获取用户的的消息
    public static String GET_POST_BY_USER_ID;// 根据用户ID获取的消息
    /**
     * Maps to /social/getGoodsPostByUser; the category variant on the next line maps to
     * /social/getPostListByCategoryId.
     */
    public static String GET_GOODS_BY_USER; // 获取用户转转的内容
    public static String GET_GOODS_BY_CATEGORY; //根据类别获取的内容
    /**
     * Maps to /social/getPostList. GET_POST_INFO_LIST maps to /social/getPostInfoList, so the two
     * list fields reach different endpoints.
     */
    public static String GET_POST_LIST;//获取消息列表
    public static String UPDATE_POST;//编辑消息
    public static String UPDATE_POST_STATUS;//改变消息的状态
    public static String GET_POST_INFO_LIST;//获取消息列表
    public static String GET_LABEL_LIST;  // 获取标签列表
    /**
     * Uses the nested /social/activity/ path; the vote detail uses /social/vote/ in the same way.
     */
    public static String GET_ACTIVITY_BY_ID;  // 根据活动ID获取活动详细内容
    public static String GET_VOTE_DETAIL; // 获取投票详情
    public static String GET_NEW_MSG_COUNT; // 获取最新消息数
    /**
     * Resolves to /social/getMessageList, next to getNewMsgCount on the social host.
     */
    public static String GET_NEW_MSG_LIST; // 获取消息列表

    /**
     * Praise and cancel praise are two paths on the social host, addPraise and cancelPraise.
     */
    public static String ADD_PRAISE;
    public static String CANCEL_PRAISE;

    //消息相关
    public static String SOCIAL_GET_POST_BY_ID;
    public static String SOCIAL_GET_POST_DETAIL;
    public static String SOCIAL_ADD_COMMENT;
    public static String SOCIAL_DELETE_COMMENT;
    public static String SOCIAL_GET_COMMENT_LIST;

    /**
     * The participant list, joining and quitting map to getActivityApplyList, addActivityApply and
     * cancelActivityApply.
     */
    public static String SOCIAL_GET_PARTICIPANT_LIST; //获取参与人列表
    public static String SOCIAL_PARTICIPANT_IN; //参与活动报名
    public static String SOCIAL_QUIT_EVENT; //退出活动

    /**
     * The reason list maps to /social/getReasonList, and reporting a post maps to
     * /social/addPostInform.
     */
    public static String SOCIAL_GET_DELETE_REASON; //获取删除原因列表
    public static String SOCIAL_REPORT_POST; //举报
    public static String SOCIAL_GET_PRAISE_LIST;//点赞列表
    public static String SOCIAL_DELETE_POST; //删除消息

    /**
     * The three blacklist fields share the /social/blacklist/ subpath, with add, delete and get as
     * the last segment.
     */
    public static String ADD_BLACK_LIST; //添加黑名单
    public static String DELETE_BLACK_LIST_ITEM; // 删除黑名单
    public static String GET_BLACK_LIST; //黑名单列表
    public static String MARKET_GET_CATEGORY_LIST; //市场分类列表
    public static String GET_PRIZE_LIST; //获取奖池列表
    /**
     * The current and previous endpoints map to getCurrentGrabInfo and getPreviousGrabInfo; the
     * post list on the same theme maps to getGrabPostList.
     */
    public static String GET_ROB_FLOOR_CURRENT_INFO; //当前
    public static String GET_ROB_FLOOR_PREVIOUS_INFO;//先前
    public static String GET_GRAB_POST_LIST; // 抢楼消息
    /**
     * Resolves to /social/keyword/checkKeyword.
     */
    public static String CHECK_KEY_WORD; //校验关键字


    /*物业模块*/
    public static String PM_GET_MY_MONTH_BILLS;   //获取月账单列表
    public static String PM_GET_MY_MONTH_BILL_DETAIL;  //获取月账单详细
    /**
     * Despite GET in the name, the path is /bill/payMyMonthBill.
     */
    public static String PM_GET_MY_MONTH_BILL;    //支付月账单
    /**
     * The ByJson pair map to separate paths with a ByJson suffix next to the plain bill-list and
     * bill-detail paths, all on the property host.
     */
    public static String PM_GET_MY_MONTH_BILLS_BY_JSON; //获取月账单数据
    public static String PM_GET_MY_MONTH_BILL_DETAIL_BY_JSON; //获取月账单详细数据
    public static String PM_GET_MY_PAY_DETAIL;    //获取当前账单支付明细
    /**
     * Despite GET in the name, the path is /bill/payMyBill, not a monthly path.
     */
    public static String PM_GET_MY_BILL;    //支付当前账单
    /**
     * Maps to /housePrepay/getHousePrepayDetail on the property host.
     */
    public static String PM_GET_HOUSEPREPAY;


    /**
     * 门禁
     ****/
    public static String DOOR_MAGNETIC_TOKEN;// 获取和门禁相关的token

    /**公告**/
    public static String PM_GET_BROADCAST_LIST;    //获取公告列表
    public static String PM_GET_FIRST_BROADCAST;   //获取最新公告

    /**业主邀请**/
    public static String INVITE_NEIGHBOR_DETAIL;
    public static String INVITE_NEIGHBOR_LIST;

    /**报修服务 */
    public static String GET_PUB_AREA_CATEGORY;
    public static String PUB_ADD_PUBAREA_REPAIR;
    /**
     * Maps to addPubAreaRepair2, a separate path from addPubAreaRepair on the line above.
     */
    public static String PUB_ADD_PUBAREA_REPAIR2;
    /**
     * This field and PUB_GET_MY_REPAIR_LIST_BY_PAGE2 get the same path,
     * /pubAreaRepair/getMyRepairListByPage, so either one reaches the same endpoint.
     */
    public static String PUB_GET_MY_REPAIR_LIST_BY_PAGE;
    public static String PUB_GET_MY_REPAIR_LIST_BY_PAGE2;
    public static String PUB_GET_MY_REPAIR_LIST;
    /**
     * Maps to /pubAreaRepair/getRepairDetailById.
     */
    public static String PUB_GET_REPAIR_DETAIL;

    /**业主报事(物管报修)*/
    public static String  GET_REPAIR_SERVICE_CATEGORIES;
    /**
     * Maps to getHouseDeliveryByIds; the warranty check on the next line maps to
     * isInWarrantyPeriod.
     */
    public static String  GET_HOUSE_DELIVERY;
    public static String  IS_IN_WARRANTY_PERIOD;
    /**  申请报修*/
    public static String  APPLY_REPAIR_SERVICE ;
    /**  根据id查询报修情况*/
    public static String  GET_REPAIR_SERVICE_BY_ID;
    /**  根据id获取报修内容变更历史*/
    public static String  GET_CLOGS_BY_SERVICE_ID;
    /**  根据service id查询反馈信息*/
    public static String  GET_FEEDBACK_BY_SERVICE_ID;
    /**  根据service id获取支付信息*/
    public static String  GET_PAYMENT_BY_SERVICE_ID;
    /**  获取支付暂存的订单信息*/
    public static String     GET_PAY_ID_BY_SERVICE_ID;
    /**  设置支付方式*/
    public static String     SET_PAY_TYPE_BY_SERVICE_ID;
    /**  取消报修*/
    public static String     CANCEL_REPAIR_BY_SERVICE_ID;
    /**  添加反馈内容URL*/
    public static String     ADD_REPAIR_SERVICE_FEEDBACK_URL;

    //物管报事详情页 查询个人报事列表（当前生效的）
    public static String  QUERY_REPAIR_SERVICE_TASK_BY_USERID_URL;


    /***************业主绑定**********************/
    public static String HAS_ALREADY_AUTH_URL;      // 是否已经认证过
    public static String GET_PERSONAL_CARD_URL;     // 获取户主名片的接口
    public static String AUTH_HOUSE_AND_HOUSE_HOLDER_MSG_URL;  // 提交户主信息
    public static String AUTH_RESIDENT_URL;         // 提交户主信息和房屋信息的接口
    /**
     * Maps to /householder/getHouseAccounts.
     */
    public static String GET_HOUSE_ACCOUNTS_URL;    // 获取已认证的住户信息
    public static String UNBIND_RESIDENT_URL;       // 解绑户主的接口
    /**
     * Maps to /householder/getAuthNotificationDetail.
     */
    public static String RESIDENT_MSG_DETAIL_URL;   // 获取户主的消息详情的接口
    public static String REVOKE_RESIDENT_URL;       // 撤销审核中的户
    public static String SET_DEFAULT_RESIDENT_URL;  // 设置默认住户
    /**
     * Maps to /resident/getMyAuthenticatedHousesThroughCloudset on the property host.
     */
    public static String GET_AUTH_RESIDENT_LIST_URL;// 获取已认证的用户列表信息
    public static String GET_RESIDENT_DETAIL_URL;   // 获取认证用户的详细信息
    /**
     * The transfer-out and transfer-in details use getTransferOutProcessDetail and
     * getTransferInProcessDetail under /householder/.
     */
    public static String GET_TRANSFER_OUT_DETAIL_URL;// 获取已转出的用户的详细信息
    public static String GET_TRANSFER_IN_DETAIL_URL;// 获取已转入的用户的详细信息



    /**********新闻资讯相关**********/
    public static String HUB_GET_MESSAGES_BY_TYPE; // 根据类型获取消息详情
    /**
     * Maps to /message/clearMessage. The WITH_ID variant maps to
     * /message/updateMessageStatusByCommunityId.
     */
    public static String HUB_DELETE_MESSAGES_BY_TYPES; // 根据ID删除消息
    public static String HUB_DELETE_MESSAGES_BY_TYPES_WITH_ID; // 删除消息
    /**
     * Maps to /message/getMessageTypes; the WITH_ID field on the next line uses
     * getMessageTypesByCommunityId.
     */
    public static String HUB_GET_MESSAGE_TYPES; // 获取消息列表通过并集的方式
    public static String HUB_GET_MESSAGE_TYPES_WITH_ID; // 获取消息类型列表
    public static String HUB_UPDATE_MESSAGES_STATUS_BY_ID; // 改变消息类型状态
    /**
     * Gets the same path as HOME_AD_ITEM_URL,
     * /advertisement/findAdItemListByAdLocationAndCommunity.
     */
    public static String HUB_GET_AD_LIST; // 获取广告列表
    public static String HUB_GET_SHARE_ITEM; // 获取广告分享详情
    public static String HUB_ADD_FEEDBACK; // 添加反馈

    /**
     * Maps to /cloudset/getDoorMagInCommunitys on the hub message host.
     */
    public static String HUB_GET_MC_CID_LIST;  //获取已绑定过门禁卡的小区列表


    /*********我当物业**********/
    public static String PUBLISH_OWNER_VOICE;//发布业主之声;
    public static String GET_MY_VOICE_LIST; // 获取业主之声列表
    public static String GET_MY_VOICE_DETAILS; // 获取业主之声详情
    public static String REPLY_MY_VOICE; // 回复我的业主之声


    /***************支付*************/
    public static String GET_CASHIER;                    // 获取服务收银台
    public static String GET_CASHIER_NEW;                // 获取服务收银台
    /**
     * Maps to /pay/dopay; TRAD_STATE maps to /pay/tradestate, all in lower case.
     */
    public static String DO_PAY;                        // 获取支付信息
    public static String TRAD_STATE;                    // 获取交易对应状态

    /**
     * The record and detail fields map to /pay/tradeRecord and /pay/tradeDetail.
     */
    public static String TRAD_RECORD;                    // 获取交易记录列表
    public static String TRAD_DETAIL;                    // 获取交易明细

     /* 手机充值模块url */
    public static String GET_MOBILE_BILLS;                     // 根据手机号获取套餐和充值价格
    public static String GET_TRAFIC_DATA;                     // 根据手机号获取充值包和流量包
    public static String PHONE_RECHARGE_SUBMIT_ORDER;        // 提交充值订单
    public static String PHONE_RECHARGE_GET_MY_ORDER;        // 根据客户获取订单列表

    /********************租房************/
    public static String HOUSE_RENT_QUERY_CONTANTS;         // 获取数据分类信息
    public static String HOUSE_RENT_ADD_HOUSE_RESOURCE;     // 添加房租信息
    public static String HOUSE_RENT_UPDATE_HOUSE_RESOURCE;  // 修改房源信息
    public static String QUERY_HOUSE_RESOURCE_DETAIL;       // 获取房源详情
    /**
     * QUERY_HOUSE_RESOURCE_DELETE maps to deleteHouseResource, and QUERY_HOUSE_RESOURCE_UPDATE
     * maps to updateHouseLeaseStatus.
     */
    public static String QUERY_HOUSE_RESOURCE_DELETE;       // 删除房源
    public static String QUERY_HOUSE_RESOURCE_UPDATE;       // 刷新房源
    public static String HOUSE_RENT_QUERY_STATUS_LOG;       // 获取房屋处理记录
    /**
     * The collect check and the collect action use /houseCollect/ (isCollect and collectHouse)
     * rather than /houseLease/.
     */
    public static String HOUSE_RENT_QUERY_IS_COLLECT;       // 获取房源是否被收藏
    public static String HOUSE_RENT_SET_HOUSE_COLLECT;      // 设置房源的收藏
    public static String HOUSE_RENT_QUERY_HOUSELEASE;       // 获取房源出租信息
    public static String HOUSE_RENT_QUERY_HOUSELEASE_LIST;  // 获取同小区出租信息
    /**
     * Maps to queryMyMultiHouseResource, which differs from HOUSE_RENT_QUERY_MY_MULTI_HOUSELEASE's
     * queryMyMultiHouseLeaseInfo.
     */
    public static String HOUSE_RENT_QUERY_MY_HOUSELEASE;    // 获取我的房屋出租信息
    /**
     * Maps to /houseLease/findHouseResource on the house host.
     */
    public static String HOUSE_RENT_FIND_HOUSELEASE_LIST;   // house page get house lease list
    public static String GET_ESTATE_FOR_LEASE;              // 获取发布房源的所用小区
    public static String HOUSE_RENT_QUERY_MY_COLLECTHOUSE;  // 获取我的收藏
    public static String HOUSE_RENT_QUERY_MY_MULTI_HOUSELEASE; // 获取我发布的房源列表


    /********家政服务*****/
    public static String HOME_SERVICE_APPLY_WASH_CLOTHES_ORDER; // 申请洗护衣订单
    public static String HOUSE_SERVICE_GET_ORDER_DETAILS; // 获取房屋家务订单详情
    public static String HOME_SERVICE_GET_WASH_CLOTHES_ORDER_PAY_ID;  // 获取支付ID
    public static String HOME_SERVICE_CANCEL_WASH_CLOTHES_ORDER; // 取消洗护衣订单
    public static String HOUSE_SERVICE_GET_WASH_ORDER_LIST; // 获取洗护衣订单列表
    public static String HOUSE_SERVICE_SUBMIT_WASH_ORDER_EVA; // 提交洗护衣服务评价
    public static String HOUSE_SERVICE_GET_WASH_ORDER_EVA;  // 获取洗护衣服务评价信息
    /**
     * The channel and bookable-time lookups use /channel/findChannel and /time/findBookableTime on
     * the home service host.
     */
    public static String HOUSE_SERVICE_FIND_CHANNEL; // 根据服务来源小区来获取下单所需的渠道ID
    public static String HOUSE_SERVICE_FIND_BOOKABLE_TIME; // 获取预约时间

    /******************** cloud config**************/
    public static String CLOUD_CONFIG_GET_TIMESTAMP; // 获取规则最后一次更新的时间
    public static String CLOUD_CONFIG_GET_LAST_TEMPLATE; // 获取最新的模板
    public static String CLOUD_CONFIG_GET_ENABLE_ESTATE_BY_FUNCTION; //查看指定功能启用的生效范围
    public static String CLOUD_CONFIG_GET_BY_FUNCCODE_AND_ESTATE;//查看指定功能，指定小区的属性
    /**
     * Maps to /cloudset/getTopicClubCommunitySettings4App.
     */
    public static String CLOUD_CONFIG_GET_CLUB_ENABLE_ESTATE_BY_FUNCTION; // 获取社区动态(话题)，健康管家，物业政策等模块启用的生效范围

    /**** 邮包柜 **/
    public static String QUERY_PACKAGE_BOX_STATUS; // 邮包柜是否可见

    /******** 家务服务  *******/
    public static String HOME_SERVICE_GET_SUPPLIER; // 获取小区服务供应商信息

    /**
     * Uses the home service host, /supplier/service/community/list.
     */
    public static String HOME_SERVICE_GET_COMMUNITY_LIST; // 获取服务小区列表

    /**
     * The service and mall address lists both use the user host: /user/consignment/server/list and
     * /user/consignment/list.
     */
    public static String HOME_SERVICE_GET_SERVICE_ADDRESS_LIST;  //获取家政服务地址列表

    public static String HOME_SERVICE_GET_MALL_ADDRESS_LIST;  //获取商城收货地址列表

    /**
     * Adding, updating, setting the default, deleting and the detail lookup all use the user host
     * under /user/, with Consignment in the path.
     */
    public static String HOME_SERVICE_ADD_ADDRESS;  // 添加地址

    public static String HOME_SERVICE_UPDATE_ADDRESS; // 更新地址

    public static String HOME_SERVICE_SET_DEFAULT_ADDRESS;  // 设置默认地址

    /**
     * Maps to /user/deleteConsignment.
     */
    public static String HOME_SERVICE_DELETE_ADDRESS;

    public static String HOME_SERVICE_GET_ADDRESS_DETAIL; // 获取地址详情

    /******** 物业管家点评  *******/
    public static String GET_MY_GENERAL_BUTLER;
    public static String BUTLER_ADD_COMMENT;
    public static String BUTLER_GET_COMMENTS;




    /********
     品牌广告
     *******/
    public static String HOME_HOT_TOPIC_BY_ID_URL;  // 品牌广告
    public static String HOME_HOT_GOODS_BY_ID_URL; // 畅销商品
    public static String HOME_AD_ITEM_URL; // 广告列表
    /**
     * Maps to findAdActivityItemByCommunityId.
     */
    public static String HOME_BUYING_GOODS_URL;


    /*****
     商城订单
     *********/
    public static String MALL_GET_ORDERS;
    public static String MALL_GET_ORDER_DETAILS;
    public static String MALL_GET_EXPRESS_INFO;
    /**
     * The cancel path is versioned as /order/v2/cancelOrder.
     */
    public static String MALL_CANCEL_ORDER;
    /**
     * Maps to /afterSale/applyAfterSale.
     */
    public static String MALL_APPLY_AFTER_SALE;

    public static String MALL_ORDER_CONFIRMRECEIPT; // 确认收货
    public static String MALL_AFTERSALE_FINDAPPLYLIST; //获取售后申请列表
    public static String MALL_GET_ORDER_AFTER_DETAILS; // 获取售后订单详情

    /**
     * Gets the same path as VOUCHER_GET_PAY_ORDER, /order/pay/getPayOrder.
     */
    public static String MALL_GET_PAY_SN; // 获取支付sn

    /**
     * Maps to /voucher/getMyVouchers on the mall order host, not on the voucher host.
     */
    public static String GET_MY_VOUCHER_LIST; // 获取我的代金券

    /**
     * Maps to /order/getOrderRefundDetails. VOUCHER_ORDER_REFUND_DETAIL uses
     * /order/getRefundOrderDetails, a different path.
     */
    public static String GET_VOUCHER_REFUND_DETAIL;   //获取代金券订单的退款详情
    /**
     * Uses the mall merchant host, /supplier/findBySupplierId, although it is grouped with the
     * order fields.
     */
    public static String MALL_GET_MERCHANT_PHONE;    // 获取商户电话
    /**
     * Maps to /supplier/getShipSettingBySupplierId on the mall merchant host.
     */
    public static String MALL_GET_TRANS_FEE;     // 获取运费相关信息

    /*** 代金券系列 api*/
    public static String VOUCHER_ORDER_LIST; // 获取代金券订单列表
    public static String VOUCHER_GET_ORDER_DETAIL;  // 获取代金券订单详情
    /**
     * The only field in this group on the voucher host, with the path
     * /voucher/queryVoucherDetails.
     */
    public static String VOUCHER_DETAIL;  // 获取代金券详情
    public static String VOUCHER_ORDER_REFUND_DETAIL; // 获取退款详情


    /**
     * Maps to /order/submitOrder on the mall order host.
     */
    public static String VOUCHER_SUBMIT_ORDER; // 提交代金券订单
    public static String VOUCHER_GET_PAY_ORDER; // 获取支付代金券订单
    /**
     * Maps to /order/getMyOrderCount.
     */
    public static String VOUCHER_GET_MY_ORDER_COUNT; // 获取我的代金券订单数量
    public static String VOUCHER_SUBMIT_REFUND; // 提交退款处理
    public static String VOUCHER_GET_LIMIT_NUM; // 获取代金券可购买的数量
    /**
     * Maps to /order/verifyStockAndLimitNum; the limit on the line above maps to
     * /order/getLimitNum.
     */
    public static String VOUCHER_VERIFY_STOCK_AND_LIMITNUM; // 代金券下单前验证库存和可购买数量


    /****** 购物车相关 *******/

    public static String MALL_SERVICE_GET_CART_INFO;

    /**
     * The cart fields in this section use the cart host under /shoppingCart/v3/.
     */
    public static String MALL_SERVICE_ADD_GOODS;

    public static String MALL_SERVICE_CLEAR_GOODS;

    public static String MALL_SERVICE_REMOVE_GOODS;

    public static String MALL_SERVICE_UPDATE_GOODS_NUM;

    public static String MALL_SERVICE_GET_ORDERLIST;

    /**
     * checkOut and miniCheckOut are two separate paths.
     */
    public static String MALL_SERVICE_CHECK_OUT;

    public static String MALL_SERVICE_MINI_CHECK_OUT;

    public static String MALL_SERVICE_GET_CART_COUNT;

    /**
     * Uses the mall goods host. The activity detail on the next lines uses the activity host with
     * /auction/findById.
     */
    public static String MALL_FIND_GOODS_DETAIL_ON_SALE; //获取正在出售的商品详情

    public static String MALL_FIND_GOODS_DETAIL_ON_ACTIVITY; //获取团购抢购中的商品详情

    /**
     * Maps to /shoppingCart/v3/checkOutOneClick on the cart host.
     */
    public static String MALL_CHECK_OUT_ONE_CLICK; //抢购生成订单

    /**
     * Maps to /buy/categoryInfo/V2/findCategoryInfoListForApp on the mall goods host.
     */
    public static String MALL_GET_GOODS_CATEGORY; // 获取新的商品分类

    public static String MALL_ADD_GOODS_LIST; // 批量添加

    public static String MALL_GET_USER_PROMOTION_GUID; // 获取用户优惠信息

    /**
     * Both merchant comment fields are built from PRE_URL_SUPPLIER, under merchant/.
     */
    public static String PRE_COMMENT_MERCHANT;

    public static String COMMENT_MERCHANT;

    /******************* merchant *************/
    public static String MALL_CONFIRM_ORDER_CALCULATE;  // 确认订单费用计算


    /******************* supplier *************/
    public static String PRE_URL_SUPPLIER;
    /**
     * Example: with a merchant host of H, this becomes H + "/ecomm/base/getCategoryList".
     */
    public static String GET_CATEGORY_LIST; // 获取分类列表
    public static String GET_MERCHANT_DETAIL_FOR_FRONT_END; // 获取服务商详情
    public static String GET_IMAGE_LIST_BY_PAGE;    // 根据页码获取商家图片
    public static String UPLOAD_MERCHANT_IMAGE;     // 上传商家图片
    public static String GET_MERCHANT_LIST_BY_PAGE_FOR_HOUSEHODER; // 根据页码获取商家信息
    public static String GET_MERCHANT_OF_VOUCHER_APPLY; // 获取一批可申请优惠券的商家
    public static String GET_HAS_MERCHANT_COMMUNITIES; // 获取存在商户的小区
    /**
     * Maps to merchant/getMerchantCommentByPage under PRE_URL_SUPPLIER.
     */
    public static String GET_MERCHANT_COMMENT_BY_PAGE; // 根据页面获取商家评论
 /*满意度调查*/
    public static String GET_IS_HAS_Q;

    /** 订单查询 */
    public static String QUERY_ORDER_LIST;
    /**
     * Both order queries use the mall merchant host under /financial/.
     */
    public static String QUERY_ORDER_DETAIL;

    //积分
    public static String GET_TOTAL_POINT;
    /**
     * The total and the detail use the point host under /point/.
     */
    public static String GET_POINT_DETAIL;

    /**
     * Maps to /message/getMyNewsCount on the hub message host.
     */
    public static String GET_MY_NEWS_COUNT_URL;

    /***** 京东 *****/
    public static String JD_GET_LOGISTICS_DETAIL;
    /**
     * These fields use DomainNames.API_HOST_JD, under /order/ for orders and /jdCart/ for the
     * cart.
     */
    public static String JD_GET_ORDER_DETAIL;
    public static String JD_GET_ORDER_LIST;
    public static String JD_CANCEL_ORDER;
    /**
     * Maps to /order/getPayOrder on its own host, separate from the mall pay path.
     */
    public static String JD_GET_PAY_SN;
    public static String JD_BUY_AGAIN;
    public static String JD_GET_CART_NUM;
    public static String JD_UPDATE_CART_NUM;
    public static String JD_DELETE_GOODS;
    public static String JD_GET_CATR_GOODS_LIST;
    public static String JD_CATR_CHECKOUT;
    public static String JD_ORDER_SUBMIT;
    public static String JD_ADD_CART;
    public static String JD_UPDATE_ADDRESS;

    /*****米币相关的接口****/
    public static String MI_BEAN_GET_AVAILABLE_AMOUNT;
    /**
     * The mi bean pair use /beanApp/getAvailableAmount and /beanApp/getTransactionList.
     */
    public static String MI_BEAN_GET_TRANSACTION_LIST;

    /****收货地址相关****/
    public static String MALL_SERVICE_GET_ADDRESS_LIST;
    /**
     * The receive-address fields use the user host with ReceiveAddress paths, separate from the
     * Consignment paths above.
     */
    public static String MALL_SERVICE_ADD_ADDRESS;
    public static String MALL_SERVICE_UPDATE_ADDRESS;
    public static String MALL_SERVICE_SET_DEFAULT_ADDRESS;
    public static String MALL_SERVICE_DELETE_ADDRESS;
    public static String MALL_SERVICE_GET_ADDRESS_DETAIL;

    /**
     * Recomputes every field above by string concatenation and returns nothing. It must run before
     * any field is read, and again whenever a DomainNames host changes. If a host is null at call
     * time, Java concatenation puts the text "null" in front of the path instead of throwing.
     * Assignments that read PRE_URL_SUPPLIER depend on it being set earlier in this method.
     */
    public static void refreshData(){
        /***************公用+用户模块**********************/
       APPLOG_URL = DomainNames.API_HOST_APPLOG + "/applog/addAppLog";
       ADDSTAT_URL = DomainNames.API_HOST_STAT   + "/stat/addStat";
       ADDSTATLIST_URL = DomainNames.API_HOST_STAT   + "/stat/addStatList";

       // Uses the upload host, the only user of that host in this method.
       UPLOAD_URL= DomainNames.API_HOST_UPLOAD + "/upload/img";

        // The SMS pair uses the verify host, and the following lines switch between the SSO host
        // and the user host.
        SEND_SMS_CAPTCHA_URL = DomainNames.API_HOST_VERIFY + "/captcha/smsCaptcha";
        VERIFY_SMS_CAPTCHA_URL = DomainNames.API_HOST_VERIFY + "/verify/smsCaptcha";

        // Registration uses the phone-based path registerByPhoneWithUserInfo, and login uses
        // loginWithUserInfo.
        REGISTER_URL = DomainNames.API_HOST_SSO + "/sso/registerByPhoneWithUserInfo";
        LOGIN_URL = DomainNames.API_HOST_SSO + "/sso/loginWithUserInfo";
        CHECK_LOGIN_NAME_URL = DomainNames.API_HOST_USER + "/user/existLoginName";
        UPDATE_USER_LAST_ESTATE_URL = DomainNames.API_HOST_USER + "/user/updateLastCommunityId";
        USER_UPDATE_PASSWORD_URL = DomainNames.API_HOST_USER + "/user/resetPassword";
        USER_RESET_PASSWORD_URL = DomainNames.API_HOST_USER + "/user/resetPasswordByMobile";
        USER_RESET_USERINFO_URL = DomainNames.API_HOST_USER + "/user/modifyInfo";
        LOGOUT_URL = DomainNames.API_HOST_SSO + "/sso/logout";
        CHECK_HAD_SET_PASSWORD_URL = DomainNames.API_HOST_USER + "/user/existPasswordByMobile";
        MODIFY_PUSH_REGISTER_ID = DomainNames.API_HOST_USER + "/user/updateRegisterId";
        GET_LOGIN_USER_INFO_URL = DomainNames.API_HOST_USER + "/user/getUserInfo";

        POS_ADD_USER_IDENTITY_URL = DomainNames.API_HOST_USER + "/user/addUserIdentity";
        POS_GET_USER_IDENTITY_URL = DomainNames.API_HOST_USER + "/user/getUserIdentityDetail";
        POS_UPDATE_USER_IDENTITY_URL = DomainNames.API_HOST_USER + "/user/updateUserIdentity";
        POS_GIVE_UP_USER_IDENTITY_URL = DomainNames.API_HOST_USER + "/user/userIdentityGiveup";

        GET_USER_DETAIL_URL = DomainNames.API_HOST_USER + "/user/getUserDetail";
        GET_USER_DETAIL_BY_USER_ID_URL = DomainNames.API_HOST_USER + "/user/getUserDetailByUserId";
        GET_USER_LABEL_LIST_URL = DomainNames.API_HOST_USER + "/user/getUserLabelList";
        POST_ADD_USER_LABLE_URL = DomainNames.API_HOST_USER + "/user/addUserLabel";

        POST_UPDATE_IDENTITY_SHOW_STATUS_URL = DomainNames.API_HOST_USER + "/user/updateUserIdentityShowStatus";

        // The closing assignment of the user block, using the user host.
        GENERATE_INVITATION_CODE =  DomainNames.API_HOST_USER + "/user/generateInvitationCode";//邀请码
        /***************城市+小区模块**********************/
        GET_REGION_URL = DomainNames.API_HOST_REGION + "/region/getRegion";
        GET_HAS_ESTATE_CITYS_URL = DomainNames.API_HOST_REGION + "/region/getHasCommunityCitys";
        GET_CITY_ESTATES_URL = DomainNames.API_HOST_COMMUNITY + "/community/getCityCommunities";
        GET_ESTATE_UNITS_URL = DomainNames.API_HOST_COMMUNITY + "/community/getCommunityBuildingUnits2";
        GET_UNIT_ROOMS_URL = DomainNames.API_HOST_COMMUNITY + "/community/getCommunityUnitHouses";
        GET_ESTATES_DETAIL_URL = DomainNames.API_HOST_COMMUNITY + "/community/getCommunity";
        GET_CHILD_REGIONS_URL = DomainNames.API_HOST_REGION + "/region/getChildRegions";
        GET_ALL_REGIONS_BY_LEVEL_URL = DomainNames.API_HOST_REGION + "/region/getAllRegionsByLevel";

        /***************内容模块**********************/
        GET_POST_BY_USER = DomainNames.API_HOST_SOCIAL + "/social/getPostByUser";
        GET_POST_BY_USER_ID = DomainNames.API_HOST_SOCIAL + "/social/getPostByUserId";
        GET_GOODS_BY_USER = DomainNames.API_HOST_SOCIAL + "/social/getGoodsPostByUser";
        GET_GOODS_BY_CATEGORY = DomainNames.API_HOST_SOCIAL + "/social/getPostListByCategoryId";
        GET_POST_LIST = DomainNames.API_HOST_SOCIAL + "/social/getPostList";
        UPDATE_POST_STATUS = DomainNames.API_HOST_SOCIAL + "/social/updatePostStatus";
        GET_POST_INFO_LIST = DomainNames.API_HOST_SOCIAL + "/social/getPostInfoList";
        GET_LABEL_LIST = DomainNames.API_HOST_SOCIAL + "/social/getLabelList";
        GET_ACTIVITY_BY_ID = DomainNames.API_HOST_SOCIAL + "/social/activity/getActivityById";
        GET_VOTE_DETAIL = DomainNames.API_HOST_SOCIAL + "/social/vote/getVoteDetail";

        GET_NEW_MSG_COUNT = DomainNames.API_HOST_SOCIAL + "/social/getNewMsgCount";
        GET_NEW_MSG_LIST = DomainNames.API_HOST_SOCIAL + "/social/getMessageList";


        // The post, comment, report and activity lines below all use the social host.
        SOCIAL_GET_POST_BY_ID = DomainNames.API_HOST_SOCIAL + "/social/getPostById";
        SOCIAL_GET_POST_DETAIL = DomainNames.API_HOST_SOCIAL + "/social/getPostDetail";
        SOCIAL_ADD_COMMENT = DomainNames.API_HOST_SOCIAL + "/social/addComment";
        SOCIAL_DELETE_COMMENT = DomainNames.API_HOST_SOCIAL + "/social/deleteComment";
        SOCIAL_GET_COMMENT_LIST = DomainNames.API_HOST_SOCIAL + "/social/getCommentList";
        SOCIAL_GET_DELETE_REASON =DomainNames.API_HOST_SOCIAL + "/social/getReasonList";
        SOCIAL_GET_PARTICIPANT_LIST = DomainNames.API_HOST_SOCIAL + "/social/getActivityApplyList";
        SOCIAL_REPORT_POST = DomainNames.API_HOST_SOCIAL + "/social/addPostInform";
        SOCIAL_DELETE_POST = DomainNames.API_HOST_SOCIAL + "/social/deletePost";
        SOCIAL_GET_PRAISE_LIST = DomainNames.API_HOST_SOCIAL + "/social/getPraiseList";
        SOCIAL_PARTICIPANT_IN = DomainNames.API_HOST_SOCIAL + "/social/addActivityApply";
        SOCIAL_QUIT_EVENT = DomainNames.API_HOST_SOCIAL + "/social/cancelActivityApply";
        UPDATE_POST = DomainNames.API_HOST_SOCIAL + "/social/updatePost";
        // ADD_POST gets its value after UPDATE_POST. The order does not matter because neither
        // reads the other.
        ADD_POST = DomainNames.API_HOST_SOCIAL + "/social/addPost";// post

        ADD_PRAISE = DomainNames.API_HOST_SOCIAL + "/social/addPraise";
        CANCEL_PRAISE = DomainNames.API_HOST_SOCIAL + "/social/cancelPraise";

        CHECK_KEY_WORD = DomainNames.API_HOST_SOCIAL + "/social/keyword/checkKeyword";
        ADD_BLACK_LIST = DomainNames.API_HOST_SOCIAL + "/social/blacklist/addSocialBlacklist";
        GET_BLACK_LIST = DomainNames.API_HOST_SOCIAL + "/social/blacklist/getBlacklist";
        DELETE_BLACK_LIST_ITEM = DomainNames.API_HOST_SOCIAL + "/social/blacklist/deleteSocialBlacklist";
        MARKET_GET_CATEGORY_LIST = DomainNames.API_HOST_SOCIAL + "/social/getCategoryList";
        GET_PRIZE_LIST = DomainNames.API_HOST_SOCIAL + "/social/getPrizeList";

        GET_ROB_FLOOR_CURRENT_INFO = DomainNames.API_HOST_SOCIAL + "/social/getCurrentGrabInfo";
        GET_ROB_FLOOR_PREVIOUS_INFO = DomainNames.API_HOST_SOCIAL + "/social/getPreviousGrabInfo";
        GET_GRAB_POST_LIST = DomainNames.API_HOST_SOCIAL + "/social/getGrabPostList";

        /*********************
         * 物业 api
         **********************/
        PM_GET_MY_MONTH_BILLS = DomainNames.API_HOST_PROPERTY + "/bill/getMyMonthBills";
        PM_GET_MY_MONTH_BILL_DETAIL = DomainNames.API_HOST_PROPERTY + "/bill/getMyMonthBillDetails";
        // Assigns the pay path /bill/payMyMonthBill to a field named GET.
        PM_GET_MY_MONTH_BILL = DomainNames.API_HOST_PROPERTY + "/bill/payMyMonthBill";

        PM_GET_MY_MONTH_BILLS_BY_JSON = DomainNames.API_HOST_PROPERTY + "/bill/getMyMonthBillsByJson";
        PM_GET_MY_MONTH_BILL_DETAIL_BY_JSON = DomainNames.API_HOST_PROPERTY + "/bill/getMyMonthBillDetailsByJson";
        PM_GET_MY_PAY_DETAIL = DomainNames.API_HOST_PROPERTY+ "/bill/getMyMonthBillPayDetail";
        PM_GET_MY_BILL = DomainNames.API_HOST_PROPERTY + "/bill/payMyBill";

        PM_GET_HOUSEPREPAY = DomainNames.API_HOST_PROPERTY + "/housePrepay/getHousePrepayDetail";


        PM_GET_BROADCAST_LIST = DomainNames.API_HOST_PROPERTY + "/broadcast/queryBroadcasts";
        PM_GET_FIRST_BROADCAST = DomainNames.API_HOST_PROPERTY + "/broadcast/findBroadcasts";


        // Uses the property manager subpath for categories.
        GET_PUB_AREA_CATEGORY =  DomainNames.API_HOST_PROPERTY + "/pubAreaRepairPropertyManager/getPubAreaRepairCategory";
        PUB_ADD_PUBAREA_REPAIR = DomainNames.API_HOST_PROPERTY + "/pubAreaRepair/addPubAreaRepair";
        PUB_ADD_PUBAREA_REPAIR2 = DomainNames.API_HOST_PROPERTY + "/pubAreaRepair/addPubAreaRepair2";
        PUB_GET_MY_REPAIR_LIST_BY_PAGE = DomainNames.API_HOST_PROPERTY + "/pubAreaRepair/getMyRepairListByPage";
        // Produces the same string as the line above.
        PUB_GET_MY_REPAIR_LIST_BY_PAGE2 = DomainNames.API_HOST_PROPERTY + "/pubAreaRepair/getMyRepairListByPage";
        PUB_GET_MY_REPAIR_LIST =  DomainNames.API_HOST_PROPERTY + "/pubAreaRepair/getMyRepairList";
        PUB_GET_REPAIR_DETAIL = DomainNames.API_HOST_PROPERTY + "/pubAreaRepair/getRepairDetailById";

//业主服务报修


        GET_REPAIR_SERVICE_CATEGORIES = DomainNames.API_HOST_PROPERTY+"/pmRepairService/getRepairCategoriesByCommunityId";
        GET_HOUSE_DELIVERY = DomainNames.API_HOST_PROPERTY+"/pmRepairService/getHouseDeliveryByIds" ;
        IS_IN_WARRANTY_PERIOD= DomainNames.API_HOST_PROPERTY +"/pmRepairService/isInWarrantyPeriod";
        APPLY_REPAIR_SERVICE = DomainNames.API_HOST_PROPERTY+"/pmRepairService/addRepairService";
        GET_REPAIR_SERVICE_BY_ID =DomainNames.API_HOST_PROPERTY +"/pmRepairService/getRepairServiceById";
        GET_CLOGS_BY_SERVICE_ID  =DomainNames.API_HOST_PROPERTY +"/pmRepairService/getChangeLogsByServiceId";
        GET_FEEDBACK_BY_SERVICE_ID  =DomainNames.API_HOST_PROPERTY +"/pmRepairService/getFeedbackByRepairServiceId";

        GET_PAYMENT_BY_SERVICE_ID  =DomainNames.API_HOST_PROPERTY +"/pmRepairService/getRepairServicePaymentByRepairServiceId";
        GET_PAY_ID_BY_SERVICE_ID =DomainNames.API_HOST_PROPERTY +"/pmRepairService/getRepairServicePayOrder";
        SET_PAY_TYPE_BY_SERVICE_ID =DomainNames.API_HOST_PROPERTY +"/pmRepairService/setRepairServicePayType";
        CANCEL_REPAIR_BY_SERVICE_ID =DomainNames.API_HOST_PROPERTY +"/pmRepairService/cancelRepairService";
        ADD_REPAIR_SERVICE_FEEDBACK_URL =DomainNames.API_HOST_PROPERTY +"/pmRepairService/addRepairServiceFeedback";

        // Maps to /pmRepairService/queryRepairServiceTasksByUserId.
        QUERY_REPAIR_SERVICE_TASK_BY_USERID_URL = DomainNames.API_HOST_PROPERTY+"/pmRepairService/queryRepairServiceTasksByUserId";

        /**********
         业主绑定
         **********/
        HAS_ALREADY_AUTH_URL = DomainNames.API_HOST_PROPERTY + "/householder/hasAlreadyAuthSuccessful";
        GET_PERSONAL_CARD_URL = DomainNames.API_HOST_PROPERTY + "/resident/getPersonalCard";
        AUTH_HOUSE_AND_HOUSE_HOLDER_MSG_URL = DomainNames.API_HOST_PROPERTY + "/resident/authHouseAndHouseholderMsg";
        AUTH_RESIDENT_URL = DomainNames.API_HOST_PROPERTY + "/resident/authResident";
        GET_HOUSE_ACCOUNTS_URL = DomainNames.API_HOST_PROPERTY + "/householder/getHouseAccounts";
        UNBIND_RESIDENT_URL = DomainNames.API_HOST_PROPERTY + "/householder/unbindResident";
        RESIDENT_MSG_DETAIL_URL = DomainNames.API_HOST_PROPERTY + "/householder/getAuthNotificationDetail";
        REVOKE_RESIDENT_URL = DomainNames.API_HOST_PROPERTY + "/resident/revokeResidentAuth";
        SET_DEFAULT_RESIDENT_URL = DomainNames.API_HOST_PROPERTY + "/resident/updateDefaultResidentAuth";
        GET_AUTH_RESIDENT_LIST_URL = DomainNames.API_HOST_PROPERTY + "/resident/getMyAuthenticatedHousesThroughCloudset";
        GET_RESIDENT_DETAIL_URL = DomainNames.API_HOST_PROPERTY + "/resident/getDetailById";
        GET_TRANSFER_OUT_DETAIL_URL = DomainNames.API_HOST_PROPERTY + "/householder/getTransferOutProcessDetail";
        GET_TRANSFER_IN_DETAIL_URL = DomainNames.API_HOST_PROPERTY + "/householder/getTransferInProcessDetail";

        /***************新闻资讯部分*****************/
        HUB_GET_MESSAGES_BY_TYPE = DomainNames.API_HOST_HUB_MESSAGE + "/message/getMessagesByType";
        HUB_DELETE_MESSAGES_BY_TYPES = DomainNames.API_HOST_HUB_MESSAGE + "/message/clearMessage";
        HUB_DELETE_MESSAGES_BY_TYPES_WITH_ID = DomainNames.API_HOST_HUB_MESSAGE + "/message/updateMessageStatusByCommunityId";
        HUB_GET_MESSAGE_TYPES = DomainNames.API_HOST_HUB_MESSAGE + "/message/getMessageTypes";
        HUB_GET_MESSAGE_TYPES_WITH_ID = DomainNames.API_HOST_HUB_MESSAGE + "/message/getMessageTypesByCommunityId";
        HUB_UPDATE_MESSAGES_STATUS_BY_ID = DomainNames.API_HOST_HUB_MESSAGE + "/message/updateMessageStatus";
        // Produces the same path as HOME_AD_ITEM_URL further down.
        HUB_GET_AD_LIST = DomainNames.API_HOST_HUB_MESSAGE + "/advertisement/findAdItemListByAdLocationAndCommunity";
        HUB_GET_SHARE_ITEM = DomainNames.API_HOST_HUB_MESSAGE + "/advertisement/findShareByAdItemId";
        HUB_GET_MC_CID_LIST = DomainNames.API_HOST_HUB_MESSAGE + "/cloudset/getDoorMagInCommunitys";
        HUB_ADD_FEEDBACK = DomainNames.API_HOST_HUB_MESSAGE + "/feedback/addFeedback" ;
        /********我当物业********/
        PUBLISH_OWNER_VOICE =  DomainNames.API_HOST_PROPERTY + "/householderVoice/addHouseholderVoice2";//发布业主之声
        GET_MY_VOICE_LIST = DomainNames.API_HOST_PROPERTY + "/householderVoice/getMyVoicesByPage2";
        GET_MY_VOICE_DETAILS = DomainNames.API_HOST_PROPERTY + "/householderVoice/getVoiceDetailById2";
        REPLY_MY_VOICE = DomainNames.API_HOST_PROPERTY + "/householderVoice/reply";


        /****************支付***************/
        GET_CASHIER = DomainNames.API_HOST_PAY + "/pay/cashier";
        GET_CASHIER_NEW = DomainNames.API_HOST_PAY + "/pay/cashierByModelCode";
        DO_PAY = DomainNames.API_HOST_PAY + "/pay/dopay";
        TRAD_STATE = DomainNames.API_HOST_PAY + "/pay/tradestate";

        TRAD_RECORD = DomainNames.API_HOST_PAY + "/pay/tradeRecord";
        TRAD_DETAIL = DomainNames.API_HOST_PAY + "/pay/tradeDetail";

        /*************手机充值************/
        GET_MOBILE_BILLS = DomainNames.API_HOST_RECHARGE + "/rechargeService/getMobileBills";
        GET_TRAFIC_DATA = DomainNames.API_HOST_RECHARGE + "/rechargeService/getTraficData";
        PHONE_RECHARGE_SUBMIT_ORDER = DomainNames.API_HOST_RECHARGE + "/rechargeService/submitOrder";
        PHONE_RECHARGE_GET_MY_ORDER = DomainNames.API_HOST_RECHARGE+ "/rechargeService/getMyOrders";

        /**租房**/
        HOUSE_RENT_QUERY_CONTANTS = DomainNames.API_HOST_HOUSE + "/houseLease/queryPropertyConstants";
        HOUSE_RENT_ADD_HOUSE_RESOURCE = DomainNames.API_HOST_HOUSE + "/houseLease/addHouseResource";
        HOUSE_RENT_UPDATE_HOUSE_RESOURCE = DomainNames.API_HOST_HOUSE + "/houseLease/updateHouseResource";

        QUERY_HOUSE_RESOURCE_DETAIL = DomainNames.API_HOST_HOUSE + "/houseLease/queryHouseResourceDetail";
        QUERY_HOUSE_RESOURCE_DELETE = DomainNames.API_HOST_HOUSE + "/houseLease/deleteHouseResource";
        QUERY_HOUSE_RESOURCE_UPDATE = DomainNames.API_HOST_HOUSE + "/houseLease/updateHouseLeaseStatus";
        HOUSE_RENT_QUERY_STATUS_LOG = DomainNames.API_HOST_HOUSE + "/houseLease/queryHouseLeaseStatusLog";

        HOUSE_RENT_QUERY_IS_COLLECT = DomainNames.API_HOST_HOUSE + "/houseCollect/isCollect";
        HOUSE_RENT_SET_HOUSE_COLLECT = DomainNames.API_HOST_HOUSE + "/houseCollect/collectHouse";

        HOUSE_RENT_QUERY_HOUSELEASE = DomainNames.API_HOST_HOUSE + "/houseLease/queryHouseLease";
        HOUSE_RENT_QUERY_HOUSELEASE_LIST = DomainNames.API_HOST_HOUSE + "/houseLease/queryHouseLeaseList";
        HOUSE_RENT_QUERY_MY_HOUSELEASE = DomainNames.API_HOST_HOUSE + "/houseLease/queryMyMultiHouseResource";

        HOUSE_RENT_FIND_HOUSELEASE_LIST = DomainNames.API_HOST_HOUSE + "/houseLease/findHouseResource";
        // Uses the community host although it sits inside the rental block.
        GET_ESTATE_FOR_LEASE = DomainNames.API_HOST_COMMUNITY + "/community//getCommunityListForLease";

        HOUSE_RENT_QUERY_MY_COLLECTHOUSE = DomainNames.API_HOST_HOUSE + "/houseCollect/queryMyCollectHouse";

        HOUSE_RENT_QUERY_MY_MULTI_HOUSELEASE = DomainNames.API_HOST_HOUSE + "/houseLease/queryMyMultiHouseLeaseInfo";
        /********** 家政服务 *************/
        HOME_SERVICE_APPLY_WASH_CLOTHES_ORDER = DomainNames.API_HOST_HOME_SERVICE + "/laundryService/submitOrder"; // 申请洗护衣服务
        HOUSE_SERVICE_GET_ORDER_DETAILS = DomainNames.API_HOST_HOME_SERVICE + "/laundryService/getOrderDetail";  // 房屋家务订单详情
        HOME_SERVICE_GET_WASH_CLOTHES_ORDER_PAY_ID = DomainNames.API_HOST_HOME_SERVICE + "/laundryService/getLaundryOrderPrePayId"; // 获取家务服务的支付ID
        HOME_SERVICE_CANCEL_WASH_CLOTHES_ORDER = DomainNames.API_HOST_HOME_SERVICE + "/laundryService/cancel"; // 取消洗护衣服务
        HOUSE_SERVICE_GET_WASH_ORDER_LIST = DomainNames.API_HOST_HOME_SERVICE + "/laundryService/getMyOrders";  // 洗护衣订单列表
        HOUSE_SERVICE_SUBMIT_WASH_ORDER_EVA = DomainNames.API_HOST_HOME_SERVICE + "/laundryService/submitFeedback"; // 提交洗护衣订单评价
        HOUSE_SERVICE_GET_WASH_ORDER_EVA = DomainNames.API_HOST_HOME_SERVICE + "/laundryService/getFeedbackByOrderId";  // 洗护衣订单评价
        HOUSE_SERVICE_FIND_CHANNEL = DomainNames.API_HOST_HOME_SERVICE + "/channel/findChannel";      //查询渠道
        HOUSE_SERVICE_FIND_BOOKABLE_TIME =  DomainNames.API_HOST_HOME_SERVICE + "/time/findBookableTime"; // 获取预约时间
        // Inside the home-service block but built on the SSO host.
        DOOR_MAGNETIC_TOKEN = DomainNames.API_HOST_SSO + "/thirdparty/magnetToken";    // 获取门禁topken

        /****** cloud config *****/
        CLOUD_CONFIG_GET_TIMESTAMP = DomainNames.API_HOST_HUB_MESSAGE + "/cloudset/getRuleTimeStamp";
        CLOUD_CONFIG_GET_LAST_TEMPLATE = DomainNames.API_HOST_HUB_MESSAGE + "/cloudset/getLatestTemplate";
        CLOUD_CONFIG_GET_ENABLE_ESTATE_BY_FUNCTION = DomainNames.API_HOST_HUB_MESSAGE + "/cloudset/findRuleDimentionByFunction";
        CLOUD_CONFIG_GET_BY_FUNCCODE_AND_ESTATE = DomainNames.API_HOST_HUB_MESSAGE + "/cloudset/getFunctionProp";
        CLOUD_CONFIG_GET_CLUB_ENABLE_ESTATE_BY_FUNCTION = DomainNames.API_HOST_HUB_MESSAGE + "/cloudset/getTopicClubCommunitySettings4App";

        /**** 邮包柜 **/
        QUERY_PACKAGE_BOX_STATUS = DomainNames.API_HOST_HOME_SERVICE + "/packagebox/queryPackageBoxStatus";

        /***** 家政服务所需要的supplier *****/
        HOME_SERVICE_GET_SUPPLIER = DomainNames.API_HOST_HOME_SERVICE + "/supplier/getCommunityServiceSupplierInfo";
        // The home service host, with the user-host address lines following.
        HOME_SERVICE_GET_COMMUNITY_LIST = DomainNames.API_HOST_HOME_SERVICE + "/supplier/service/community/list";
        // From here to the end of the address lines, the host is the user host.
        HOME_SERVICE_GET_SERVICE_ADDRESS_LIST = DomainNames.API_HOST_USER + "/user/consignment/server/list";
        HOME_SERVICE_GET_MALL_ADDRESS_LIST = DomainNames.API_HOST_USER + "/user/consignment/list";
        HOME_SERVICE_ADD_ADDRESS = DomainNames.API_HOST_USER + "/user/addConsignment";
        HOME_SERVICE_UPDATE_ADDRESS = DomainNames.API_HOST_USER + "/user/updateConsignment";
        HOME_SERVICE_SET_DEFAULT_ADDRESS = DomainNames.API_HOST_USER + "/user/setDefaultConsignment";
        HOME_SERVICE_DELETE_ADDRESS = DomainNames.API_HOST_USER + "/user/deleteConsignment";
        HOME_SERVICE_GET_ADDRESS_DETAIL = DomainNames.API_HOST_USER + "/user/consignment/findByAddressId";

        /*********** 物业管家点评 ********/
        GET_MY_GENERAL_BUTLER = DomainNames.API_HOST_SYS_USER + "/systemPmUserComment/getMyGeneralButler";
        BUTLER_ADD_COMMENT = DomainNames.API_HOST_SYS_USER + "/systemPmUserComment/addComment";
        BUTLER_GET_COMMENTS = DomainNames.API_HOST_SYS_USER + "/systemPmUserComment/getComments";

        /*******
         品牌广告
         ******/
        HOME_HOT_TOPIC_BY_ID_URL = DomainNames.API_HOST_HUB_MESSAGE + "/advertisement/findAdTopicItemByCommunityId";
        HOME_HOT_GOODS_BY_ID_URL = DomainNames.API_HOST_HUB_MESSAGE + "/advertisement/findAdGoodItemByCommunityId";
        // Same path as HUB_GET_AD_LIST.
        HOME_AD_ITEM_URL = DomainNames.API_HOST_HUB_MESSAGE + "/advertisement/findAdItemListByAdLocationAndCommunity";
        HOME_BUYING_GOODS_URL = DomainNames.API_HOST_HUB_MESSAGE + "/advertisement/findAdActivityItemByCommunityId";
        /***
         * 商城订单
         **/
        MALL_GET_ORDERS = DomainNames.API_HOST_MALL_ORDER + "/order/findMyOrders";
        MALL_GET_ORDER_DETAILS = DomainNames.API_HOST_MALL_ORDER + "/order/getOrderDetails";
        // The v2 cancel path.
        MALL_CANCEL_ORDER = DomainNames.API_HOST_MALL_ORDER + "/order/v2/cancelOrder"; // 取消订单
        MALL_ORDER_CONFIRMRECEIPT = DomainNames.API_HOST_MALL_ORDER + "/order/confirmReceipt"; // 确认收货
        MALL_AFTERSALE_FINDAPPLYLIST = DomainNames.API_HOST_MALL_ORDER  + "/afterSale/findApplyList"; // 获取售后申请列表
        MALL_GET_EXPRESS_INFO = DomainNames.API_HOST_MALL_ORDER + "/order/queryExpressInfo"; // 获取物流信息
        MALL_GET_ORDER_AFTER_DETAILS = DomainNames.API_HOST_MALL_ORDER + "/afterSale/getAfterSaleOrderDetails"; // 获取售后详情
        MALL_APPLY_AFTER_SALE = DomainNames.API_HOST_MALL_ORDER + "/afterSale/applyAfterSale"; //申请售后操作

        // Same string as VOUCHER_GET_PAY_ORDER below.
        MALL_GET_PAY_SN = DomainNames.API_HOST_MALL_ORDER + "/order/pay/getPayOrder"; // 获取支付sn
        // 代金券列表
        GET_MY_VOUCHER_LIST = DomainNames.API_HOST_MALL_ORDER + "/voucher/getMyVouchers";

       //  获取代金券订单的退款详情
        GET_VOUCHER_REFUND_DETAIL = DomainNames.API_HOST_MALL_ORDER + "/order/getOrderRefundDetails";

        // 商户的手机
        MALL_GET_MERCHANT_PHONE = DomainNames.API_HOST_MALL_MERCHANT + "/supplier/findBySupplierId";

        // 运费相关信息
        MALL_GET_TRANS_FEE = DomainNames.API_HOST_MALL_MERCHANT + "/supplier/getShipSettingBySupplierId";
        /** 代金券系列 api*/
        VOUCHER_ORDER_LIST = DomainNames.API_HOST_MALL_ORDER + "/order/findMyCommunityCircleOrders"; // 获取代金券订单列表
        VOUCHER_GET_ORDER_DETAIL = DomainNames.API_HOST_MALL_ORDER + "/order/getCommunityCircleOrderDetails";  // 获取代金券订单详情
        // The only line in the voucher group that uses the voucher host.
        VOUCHER_DETAIL= DomainNames.API_HOST_VOUCHER  + "/voucher/queryVoucherDetails";
        VOUCHER_ORDER_REFUND_DETAIL = DomainNames.API_HOST_MALL_ORDER + "/order/getRefundOrderDetails";

        VOUCHER_SUBMIT_ORDER = DomainNames.API_HOST_MALL_ORDER + "/order/submitOrder"; // 提交代金券订单
        // Repeats MALL_GET_PAY_SN's path.
        VOUCHER_GET_PAY_ORDER = DomainNames.API_HOST_MALL_ORDER + "/order/pay/getPayOrder"; // 获取支付代金券订单
        VOUCHER_GET_MY_ORDER_COUNT = DomainNames.API_HOST_MALL_ORDER + "/order/getMyOrderCount";
        VOUCHER_SUBMIT_REFUND = DomainNames.API_HOST_MALL_ORDER + "/order/submitOrderRefund";// 提交退款信息
        VOUCHER_GET_LIMIT_NUM = DomainNames.API_HOST_MALL_ORDER + "/order/getLimitNum"; // 商品限购数量
        VOUCHER_VERIFY_STOCK_AND_LIMITNUM = DomainNames.API_HOST_MALL_ORDER + "/order/verifyStockAndLimitNum"; // 商品库存数量和限购数量的校验


        // The cart host lines share /shoppingCart/v3/.
        MALL_SERVICE_GET_CART_INFO = DomainNames.API_HOST_MALL_CART + "/shoppingCart/v3/getCartInfo";
        MALL_SERVICE_ADD_GOODS = DomainNames.API_HOST_MALL_CART + "/shoppingCart/v3/addGoods";
        MALL_SERVICE_CLEAR_GOODS = DomainNames.API_HOST_MALL_CART + "/shoppingCart/v3/clearGoods";
        MALL_SERVICE_REMOVE_GOODS = DomainNames.API_HOST_MALL_CART + "/shoppingCart/v3/removeGoods";
        MALL_SERVICE_UPDATE_GOODS_NUM = DomainNames.API_HOST_MALL_CART + "/shoppingCart/v3/updateGoodsNum";
        MALL_SERVICE_GET_ORDERLIST = DomainNames.API_HOST_MALL_CART + "/shoppingCart/v3/getOrderList";
        MALL_SERVICE_CHECK_OUT = DomainNames.API_HOST_MALL_CART + "/shoppingCart/v3/checkOut";
        MALL_SERVICE_MINI_CHECK_OUT = DomainNames.API_HOST_MALL_CART + "/shoppingCart/v3/miniCheckOut";
        MALL_SERVICE_GET_CART_COUNT = DomainNames.API_HOST_MALL_CART + "/shoppingCart/v3/getGoodsCount";

        MALL_FIND_GOODS_DETAIL_ON_SALE = DomainNames.API_HOST_MALL_GOODS + "/goods/findGoodsDetailOnSale";
        // Uses the mall activity host, the only line here that does.
        MALL_FIND_GOODS_DETAIL_ON_ACTIVITY = DomainNames.API_HOST_MALL_ACTIVITY + "/auction/findById";

        MALL_CHECK_OUT_ONE_CLICK = DomainNames.API_HOST_MALL_CART + "/shoppingCart/v3/checkOutOneClick";

        MALL_GET_GOODS_CATEGORY = DomainNames.API_HOST_MALL_GOODS + "/buy/categoryInfo/V2/findCategoryInfoListForApp";

        MALL_GET_USER_PROMOTION_GUID = DomainNames.API_HOST_MALL_CART + "/shoppingCart/v3/getUserPromotionGuid";

        MALL_ADD_GOODS_LIST = DomainNames.API_HOST_MALL_CART + "/shoppingCart/v3/addGoodsList";

        // The only cart field without /v3/; it maps to /shoppingCart/calculate.
        MALL_CONFIRM_ORDER_CALCULATE = DomainNames.API_HOST_MALL_CART + "/shoppingCart/calculate";

        /********************** suppiler api********************/
        PRE_URL_SUPPLIER = DomainNames.API_HOST_MALL_MERCHANT + "/";
        // Must come after PRE_URL_SUPPLIER is assigned on the line above, or it would prefix the
        // value left from the previous call (null on the first call).
        GET_CATEGORY_LIST = PRE_URL_SUPPLIER+ "ecomm/base/getCategoryList";
        GET_MERCHANT_DETAIL_FOR_FRONT_END = PRE_URL_SUPPLIER + "merchant/getMerchantDetailForFrontEnd";
        GET_IMAGE_LIST_BY_PAGE = PRE_URL_SUPPLIER + "merchant/getImageListByPage";
        UPLOAD_MERCHANT_IMAGE = PRE_URL_SUPPLIER + "merchant/uploadMerchantImage";
        GET_MERCHANT_LIST_BY_PAGE_FOR_HOUSEHODER = PRE_URL_SUPPLIER + "merchant/getMerchantListByPageForHouseholder";
        GET_MERCHANT_OF_VOUCHER_APPLY= PRE_URL_SUPPLIER + "merchant/getMerchantOfVoucherApply"; // 等获取申请过代金券的审核过的商家
        GET_HAS_MERCHANT_COMMUNITIES = PRE_URL_SUPPLIER + "ecomm/base/getHasMerchantCommunities";
        GET_MERCHANT_COMMENT_BY_PAGE = PRE_URL_SUPPLIER + "merchant/getMerchantCommentByPage";
        PRE_COMMENT_MERCHANT =  PRE_URL_SUPPLIER + "merchant/preCommentMerchant";
        COMMENT_MERCHANT =  PRE_URL_SUPPLIER + "merchant/commentMerchant";
        /*满意度调查*/
        GET_IS_HAS_Q = DomainNames.API_HOST_SATIS + "/satisfaction/notice";

        //业主邀请
        INVITE_NEIGHBOR_DETAIL = DomainNames.API_HOST_USER+"/user/getInvitationInfo";
        INVITE_NEIGHBOR_LIST = DomainNames.API_HOST_USER + "/user/getInvitationRecord";

        /** 查询订单列表. */
        QUERY_ORDER_LIST = DomainNames.API_HOST_MALL_MERCHANT + "/financial/queryOrderList";

        /** 查询订单详情. */
        QUERY_ORDER_DETAIL = DomainNames.API_HOST_MALL_MERCHANT + "/financial/queryOrderDetails";

        //积分
        GET_TOTAL_POINT = DomainNames.API_HOST_POINT + "/point/getTotalPoint";
        // Uses the point host.
        GET_POINT_DETAIL = DomainNames.API_HOST_POINT + "/point/getPointDetail";

        // On the hub message host, just before the JD host lines.
        GET_MY_NEWS_COUNT_URL = DomainNames.API_HOST_HUB_MESSAGE + "/message/getMyNewsCount";
        // The JD host lines run to the end of this block.
        JD_GET_LOGISTICS_DETAIL = DomainNames.API_HOST_JD + "/order/getExpressInfo";
        JD_GET_ORDER_DETAIL = DomainNames.API_HOST_JD + "/order/detail";
        JD_GET_ORDER_LIST = DomainNames.API_HOST_JD + "/order/list";
        JD_CANCEL_ORDER = DomainNames.API_HOST_JD + "/order/cancel";
        JD_GET_PAY_SN = DomainNames.API_HOST_JD + "/order/getPayOrder";
        JD_BUY_AGAIN = DomainNames.API_HOST_JD + "/jdCart/buyAgain";
        JD_GET_CART_NUM = DomainNames.API_HOST_JD + "/jdCart/queryproductNum";
        JD_UPDATE_CART_NUM = DomainNames.API_HOST_JD + "/jdCart/updateProductNum";
        JD_DELETE_GOODS = DomainNames.API_HOST_JD + "/jdCart/deleteProduct";
        JD_GET_CATR_GOODS_LIST = DomainNames.API_HOST_JD + "/jdCart/productInfoList";
        JD_CATR_CHECKOUT = DomainNames.API_HOST_JD + "/jdCart/checkout";
        JD_ORDER_SUBMIT = DomainNames.API_HOST_JD + "/order/submit";
        JD_ADD_CART = DomainNames.API_HOST_JD + "/jdCart/addProduct";
        JD_UPDATE_ADDRESS = DomainNames.API_HOST_JD + "/jdCart/updateAddress";


        /*****米币相关的接口****/
        MI_BEAN_GET_AVAILABLE_AMOUNT = DomainNames.API_HOST_MI_BEAN + "/beanApp/getAvailableAmount";
        // Uses the mi bean host.
        MI_BEAN_GET_TRANSACTION_LIST = DomainNames.API_HOST_MI_BEAN + "/beanApp/getTransactionList";

        /****收货地址相关****/
        MALL_SERVICE_GET_ADDRESS_LIST = DomainNames.API_HOST_USER + "/user/getAddressListByUserId";
        // The user host receive-address lines.
        MALL_SERVICE_ADD_ADDRESS = DomainNames.API_HOST_USER + "/user/addReceiveAddress";
        MALL_SERVICE_UPDATE_ADDRESS = DomainNames.API_HOST_USER + "/user/updateReceiveAddress";
        MALL_SERVICE_SET_DEFAULT_ADDRESS = DomainNames.API_HOST_USER + "/user/setDefaultReceiveAddress";
        MALL_SERVICE_DELETE_ADDRESS = DomainNames.API_HOST_USER + "/user/deleteReceiveAddress";
        // The last assignment; after it returns, every field declared in this class holds a
        // string.
        MALL_SERVICE_GET_ADDRESS_DETAIL = DomainNames.API_HOST_USER + "/user/findReceiveAddressById";

    }





}
