/*
 * Holds the app's shared constants: String keys and tags, and int codes for page types, service
 * modes, order, payment, rental, laundry and relation states. One of the keys, LOGOUT_SUCCESS, is
 * set by the application class as the deal type of an EventBus event it posts. Each field is a
 * static final primitive or String set to a literal, so the compiler copies the value into every
 * class that reads it. After changing a value, recompile every user. The int groups reuse numbers
 * (1 and 101 each appear in more than one group), so a code has meaning only within the group its
 * field belongs to.
 */
package com.brirovo.owner.app;

/**
 * Turns off every compiler warning for the whole class, not just for selected fields.
 */
@SuppressWarnings("all")
public class GlobalStaticData {

    public static final int PAGE_SIZE = 30;
    public static final String ADD_MARKET_NOTE = "add_market_note";
    public static final String MODIFY_MARKET_NOTE = "modify_market_note";
    public static final String STOP_ACTIVITY_ACCOUNT_SETTING = "stop_activity_account_setting";
    public static final String STOP_ACTIVITY_RESET_PWD = "stop_activity_reset_pwd";

    /**
     * PAGE_TYPE is a String key, and the two ints after it are possible values; nothing in this
     * class links the key to those values, so callers must keep them together.
     */
    public static final String PAGE_TYPE = "page_type";
    /**
     * 0 is also Java's default int value, so an int field that is never assigned already equals
     * PAGE_TYPE_LOGIN.
     */
    public static final int PAGE_TYPE_LOGIN = 0;
    public static final int PAGE_TYPE_REGISTER = 1;

    public static final String PARAM_BEAN_KEY = "params_bean_key";
    //登陆成功
    public static final String LOGIN_SUCCESS = "login_success";
    //退出登陆成功
    public static final String LOGOUT_SUCCESS = "logout_success";
    //注册成功
    public static final String REGISTER_SUCCESS = "register_success";
    //用户认证成功
    public static final String OWNER_AUTH_SUCCESS = "owner_auth_success";

    public static final String OWNER_REVOKE_AUTH_SUCCESS = "owner_revoke_auth_success";
    //用户解绑成功
    public static final String OWNER_UN_BIND_AUTH_SUCCESS = "OWNER_UN_BIND_AUTH_SUCCESS";
    //需要同步用户认证信息
    public static final String NEED_SYNC_USER_AUTH_INFO = "need_sync_user_auth_info";
    //我的用户资料更新
    public static final String MY_INFO_UPDATE = "new header";
    //红点清除
    public static final String RED_CLEAR_ALL = "logout_to_clear_all";
    //有新消息未读
    public static final String RED_NEW = "new redPoint";
    //我的管家数据更新
    public static final String MY_BULTER_UPDATE = "my_bulter_update";
    public static final String DATA_PHONE = "data_phone";
    /*******智能猫********/
    public static final String CAT_CONN_REQ_ID = "cat_conn_result";
    public static final String CAT_IN_FROM = "cat_in_from";
    /**
     * A string comparison sees this value, not the field name, and here the two differ.
     */
    public static final String CAT_IN_FROM_DEVICES = "SmartCatDevicesActivity";
    public static final String CONTACT_LOCAL_NAME = "contact_local_name";
    public static final String CONTACT_LOCAL_PHONE = "contact_local_phone";
    public static final String CONTACT_LOCAL_ID = "contact_local_id";
    public static final String CAT_CONN_OLD_NAME = "cat_conn_old_name";
    public static final String RED_SMART_CAT_UPDATABLE = "red_smart_cat_updatable";
    public static final String CAT_DEVICES_UPDATE = "SmartCatDevicesUpdate";
    //通知首页服务Tab需要重置安保服务数据为空
    public static final String RESET_UPDATE_CONFIG = "reset_update_config";
    public static final String USER_LOCAL_INFO_NEED_SYNC = "USER_LOCAL_INFO_NEED_SYNC";
    public static final String USER_LOCAL_AUTH_INFO_HAD_SYNC = "USER_LOCAL_AUTH_INFO_HAD_SYNC";
    public static final String EXIT_LOGIN_PAGE = "EXIT_LOGIN_PAGE";
    /**
     * Differs from RED_NEW only by the trailing "10". A startsWith("new redPoint") test would
     * match both, while equals keeps them apart.
     */
    public static final String RED_NEW_10 = "new redPoint10";
    public static final String MAIN_GO_TO_HOME = "MAIN_GO_TO_HOME";
    public static final String MAIN_GO_TO_NEIGHBOR = "MAIN_GO_TO_NEIGHBOR";
    public static final String MAIN_GO_TO_MY_HOME = "MAIN_GO_TO_MY_HOME";

    //重置密码广播
    public static final String PWD = "pwd";

    //手机验证码
    public final static String PHONE_CODE = "phone_code";
    /**
     * The value contains spaces, unlike most keys here, so it must be used exactly as written and
     * not rebuilt from the field name.
     */
    public final static String HOUSE_RENT_FIRST_IN = "house rent first in";
    /**
     * 我的标签
     */
    public static final String LABEL_LIST = "label_list";

    /**
     * 加载空布局的默认显示的状态
     */
    public static final int LOAD_DATA_EMPTY_TYPE_FIRST_NONE = 0; // 默认初始化为没有值
    /**
     * "Has data" is -1, outside the 0 and 1 pair. A test like value > 0 therefore picks out only
     * the error case, and value == 0 only the initial case.
     */
    public static final int LOAD_DATA_EMPTY_TYPE_FIRST_HAD = -1; // 数据加载完成，并有数据
    public static final int LOAD_DATA_EMPTY_TYPE_FIRST_ERROR = 1; // 刷新方式,刷新失败或者出错
    /**
     * 报单模式
     */
    public static final int MODE_XIAOQUGUANGBO = 10001; // 小区广播
    /**
     * With the 10001 above, the mode codes run from 10001 to 10011 with no gap and no repeat; the
     * next free value in that run is 10012.
     */
    public static final int MODE_WUYEJIAOFEI = 10002; // 物业交费
    public static final int MODE_JIATINGWEIXIU = 10003;// 家庭保修
    public static final int MODE_GOGNQUBAOXIU = 10004; // 公区报修
    public static final int MODE_ZHINENGMAOYAN = 10005; // 智能猫眼
    public static final int MODE_YEZHUXINSHENG = 10006; // 业主心声
    public static final int MODE_MEN_CI_BAO_JING = 10007; // 门磁报警
    public static final int MODE_QIDAIGENGDUO = 10008; // 敬请期待
    public static final int MODE_FANGWUZULIN = 10009; // 房屋租赁
    public static final int MODE_SHANGMENXIYI = 10010; // 上门洗衣
    public static final int MODE_ZHINENGKUAIDIGUI = 10011; // 智能快递柜

    public final static String CLEAN_SUPPLIER = "CLEAN_SUPPLIER";
    public final static String NURSE_SUPPLIER = "NURSE_SUPPLIER";
    /**
     * The value ends in "_v2", which the field name does not show and the two supplier keys above
     * do not have.
     */
    public final static String WASH_CLOTHES_SUPPLIER = "WASH_CLOTHES_SUPPLIER_v2";

    /**
     * The two negative codes sit below the 0 to 9 run, so they never clash with it.
     */
    public final static int ORDER_STATUS_RESERVE = -1;       // 预约
    public final static int ORDER_STATUS_APPRAISE = -2;       // 评价
    /**
     * 0 is the default int value, so a status field that is never set reads as ORDER_STATUS_FAIL.
     */
    public final static int ORDER_STATUS_FAIL = 0;            // 失败
    public final static int ORDER_STATUS_BE_ACCEPTED = 1;     // 待受理
    public final static int ORDER_STATUS_ACCEPTED = 2;        // 已接单
    public final static int ORDER_STATUS_REPAIR = 3;       // 已维修
    public final static int ORDER_STATUS_BE_PAY = 4;          // 待支付
    public final static int ORDER_STATUS_FINISH = 5;          // 已完成
    public final static int ORDER_STATUS_CANCEL = 6;          // 已取消
    public final static int ORDER_STATUS_PAY_BY_CASH = 7;     // 现金支付
    public final static int ORDER_STATUS_PROCESSING = 8;      // 处理中
    public final static int ORDER_STATUS_CLOSE = 9;           // 关闭

    public final static int ORDER_TYPE_FREE_FORECAST = 1;     // 免费预测
    public final static int ORDER_TYPE_PAID_FORECAST = 2;     // 付费预测
    public final static int ORDER_TYPE_FREE_VERIFY = 3;       // 免费验证
    public final static int ORDER_TYPE_PAID_VERIFY = 4;       // 付费验证

    public final static int PAY_MODE_CASH = 1;               // 现金支付
    public final static int PAY_MODE_WECHAT = 2;              // 微信支付
    public final static int PAY_MODE_ALIPAY = 3;              // 支付宝支付

    /**
     * The rental statuses run from 1 to 5 with no gap.
     */
    public final static int HOUSE_RENT_STATUS_PENDING = 1;             // 发布待审核
    public final static int HOUSE_RENT_STATUS_CERTIFIED = 2;          // 审核通过
    public final static int HOUSE_RENT_STATUS_NOPASS = 3;              // 审核不通过
    public final static int HOUSE_RENT_STATUS_LEAQSED = 4;             // 已出租
    public final static int HOUSE_RENT_STATUS_SHELVER = 5;             // 已下架

    public static final String KEY_GET_PUB_AREA = "get_pub_area";
    /**
     * 获取上门服务房东派送时间段
     */
    public static final String KEY_GET_HOUSE_DELIVERY = "get_house_delivery";
    /**
     * As with the supplier key above, the value carries a "_v2" suffix that the field name does
     * not.
     */
    public static final String KEY_GET_REPAIRE_SERVICE = "get_repair_service_v2";
    public static final String KEY_GET_HOUSE_RENT_CONSTANTS = "get_house_rent_constants";


    /**
     * Not interchangeable with PAY_MODE_* above: cash is 1 there and 101 here. Here the ALIPAY
     * value (201) is below WECHAT (202), the reverse of PAY_MODE_ALIPAY 3 and PAY_MODE_WECHAT 2.
     */
    public static final int HOME_SERVICE_PAY_MODE_CASH = 101; // 货到付款
    public static final int HOME_SERVICE_PAY_MODE_WECHAT = 202;      // 微信支付
    public static final int HOME_SERVICE_PAY_MODE_ALIPAY = 201;     // 支付宝支付

    /**
     * The laundry statuses are not contiguous (1, then 11001 upward), so compare them by equality,
     * not by range or as array indexes.
     */
    public static final int WASH_CLOTHES_STATUS_APPRAISED = 1;      // 已评价
    public static final int WASH_CLOTHES_STATUS_BE_ALLOCATED = 11001;    // 待分配
    public static final int WASH_CLOTHES_STATUS_BE_RECEIVE = 11002;      // 待接单
    public static final int WASH_CLOTHES_STATUS_BE_PAY = 21001;      // 待支付
    public static final int WASH_CLOTHES_STATUS_BE_RECEIPT = 31001;  // 待收货
    public static final int WASH_CLOTHES_STATUS_FINISH = 41001;       // 已完成
    public static final int WASH_CLOTHES_STATUS_CANCEL = 51001;       // 已取消

    /**
     * The operation types run from 101 to 108. The value 101 also equals
     * HOME_SERVICE_PAY_MODE_CASH, so the field a code came from decides its meaning.
     */
    public final static int WASH_CLOTHES_OPERATION_TYPE_APPLY = 101; // 老板端显示申请预约
    public final static int WASH_CLOTHES_OPERATION_TYPE_ASSIGN = 102;      // 老板端显示分配洗衣师
    public final static int WASH_CLOTHES_OPERATION_TYPE_RECEIVE = 103;     // 屋主端显示确认接收衣服
    public final static int WASH_CLOTHES_OPERATION_TYPE_PAY = 104;  // 屋主显示待支付
    public final static int WASH_CLOTHES_OPERATION_TYPE_FINISH = 105;   //洗衣店代客洗衣完成
    public final static int WASH_CLOTHES_OPERATION_TYPE_APPRAISED = 106; // 屋主显示待评价
    public final static int WASH_CLOTHES_OPERATION_TYPE_CANCEL = 107; // 客服手动取消预约
    public final static int WASH_CLOTHES_OPERATION_TYPE_REFUND = 108; // 客服手动退款

    /**
     * 140 and 180 lie outside the 101 to 108 block, so a range check over that block leaves these
     * two out.
     */
    public final static int WASH_CLOTHES_OPERATION_TYPE_CLEANING = 140; // 洗涤中
    public final static int WASH_CLOTHES_OPERATION_TYPE_DELIVERY = 180; // 待配送

    public static final String REQUEST_AFTER_SERVICE_SUCCESS = "request_after_service_success";

    public static final String VOUCHER_REFUND_SUCCESS = "voucher_refund_success";

    public static final String ME_RED_POINT_NEW = "me_red_point_new";

    public static final String ME_RED_POINT_NEW_INTEGRAL = "ME_RED_POINT_NEW_INTEGRAL";
    public static final String MAIN_GO_TO_MALL_HOME = "MAIN_GO_TO_MALL_HOME";

    public static final String WEBVIEW_CLEAR_HISTORY = "WEBVIEW_CLEAR_HISTORY";


    /**
     * The two adapter types are one apart (887570 and 887569), and only their difference from each
     * other is used to tell them apart.
     */
    public static final int BANNER_ADAPTER_TYPE_EXPRESS = 887570;
    public static final int BANNER_ADAPTER_TYPE_WASH = 887569;

    /**
     * 房屋租赁关系类型
     */
    //房东
    public static final int RELATION_SELECT_TYPE_OWNER = 1;
    /**
     * With the owner at 1, the relation types run from 1 to 3.
     */
    public static final int RELATION_SELECT_TYPE_FAMILY = 2;
    public static final int RELATION_SELECT_TYPE_TENANT = 3;

    //新功能菜单点击
    public static final String NEW_FUNCTION_CLICK = "new_function_click";
    //清空购物车
    public static final String MALL_CART_NUM_NEED_UPDATE_CLEAR = "MALL_CART_NUM_NEED_UPDATE_CLEAR";
    //重置购物车数量
    public static final String MALL_CART_NUM_NEED_UPDATE_RESET = "MALL_CART_NUM_NEED_UPDATE_RESET";
    //新增购物车数量，modelId
    public static final String MALL_CART_NUM_NEED_UPDATE_ADD = "MALL_CART_NUM_NEED_UPDATE_ADD";
    //减少购物车数量，modelId
    public static final String MALL_CART_NUM_NEED_UPDATE_MINUS = "MALL_CART_NUM_NEED_UPDATE_MINUS";
    //是否需要刷新发布页
    public static final String NEED_REFRESH_PUBLISH_ACTIVITY = "need_refresh_publish_activity";
    public static final String PAY_CHECK_ORDER = "pay_check_order";
    /**
     * The value reads "come", not the "coming" in the field name, so matching must use the
     * constant.
     */
    public static final String PAY_COMING_TO_CASHIERDESK = "pay_come_to_cashierdesk";
    public static final String PAY_ONBACKPRESSED = "pay_onbackpressed";
    public static final String PAY_RESULT = "pay_result";
    public static final String PAY_RESULT_ONBACKPRESSED = "pay_result_onbackpressed";

    /**
     * The word order in the value ("add_user_identity") differs from the field name, and the
     * edited and give-up keys follow the same pattern.
     */
    public static final String USER_IDENTIFY_ADD = "add_user_identity";
    public static final String USER_IDENTIFY_EDITED = "edited_user_identity";
    public static final String USER_IDENTIFY_GIVEUP = "give_up_user_identity";

}
