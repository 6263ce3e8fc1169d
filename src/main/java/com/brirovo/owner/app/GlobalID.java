/*
 * Defines integer identifiers for asynchronous requests, grouped by feature. Most of them come
 * from the private counter base: each field initializer reads its value and then increments it
 * while the class initializes, so the values follow declaration order upward from 1000. From
 * HOME_BUYING_GOOD_ID onward the counter is no longer read. Each later identifier is the previous
 * one plus one, or an offset from CLOUD_SHOP_LIST, and every value in the class is distinct.
 * Because base is not final, none of these fields is a compile-time constant, so none can serve as
 * a switch case label.
 */
package com.brirovo.owner.app;

/**
 * 异步处理类的ID定义，用于随时获取返回后的数据的处理
 */
public class GlobalID {
	/**
	 * This must stay above every field that reads it. Static fields initialize in textual order,
	 * and Java rejects reading a static field by simple name before its declaration. After
	 * initialization it holds HOME_BUYING_GOOD_ID + 1.
	 */
	private static int base = 1000;
	/**
	 * Post-increment hands out the current value and then advances the counter, so this field is
	 * 1000 and the next one is 1001.
	 */
	public static final int ADDSTAT_ID = base++;
	public static final int ADDSTATLIST_ID = base++;
	
	/********************** Model Manager **********************/
	/***** user manage *****/
	public static final int REGISTER_ID = base++;
	/**
	 * Counting from ADDSTAT_ID at 1000, REGISTER_ID is 1002 and this is 1003. Inserting any base++
	 * field above it shifts this identifier and every later one by one.
	 */
	public static final int LOGIN_ID = base++; // 登录
	// 修改密码
	public static final int USER_UPDATE_PASSWORD_ID = base++;
	// 重设用户信息
	public static final int USER_RESET_USERINFO_ID = base++;
	
	/**
	 * Each field in this run takes the next counter value in turn, so this one comes out as 1006.
	 */
	public static final int USER_RESET_PASSWORD_ID = base++;
	public static final int CHECK_LOGIN_NAME_ID = base++;
	public static final int UPDATE_USER_LAST_ESTATE_ID = base++;
	public static final int LOGOUT_ID = base++;
	public static final int CHECK_HAD_SET_PASSWORD_ID = base++;
	public static final int USER_UPDATE_PUSH_ID = base++;
	public static final int GET_LOGIN_USER_INFO_ID=base++;
	
	/***** 客户身份证服务将 *****/
	// 新增客户信息身份证
	public static final int POS_ADD_USER_IDENTITY_ID = base++;
	// 获取客户身份证信息
	public static final int POS_GET_USER_IDENTITY_DETAIL=base++;
	// 更新客户信息身份证
	public static final int POS_UPDATE_USER_IDENTITY_ID = base++;
	
	// 放弃申领
	public static final int POS_GIVE_UP_USER_IDENTITY_ID = base++;
	
	// 获取个人信息
	public static final int GET_USER_DETAIL_ID = base++;
	// 通过用户id获取个人信息
	public static final int GET_USER_DETAIL_BY_USER_ID_ID = base++;
	// 获取所有标签列表
	public static final int GET_LABEL_LIST_ID = base++;
	// 为某个用户添加标签
	public static final int POST_ADD_USER_LABLE_ID = base++;
	// 设置能否查看用户身份
	public static final int POST_UPDATE_IDENTITY_SHOW_STATUS_ID = base++;
	
	/**
	 * 修改小区: get all has estate city list
	 */
	public static final int GET_HAS_ESTATE_CITYS_ID = base++;
	/**
	 * The estate lookups run city, estate, unit, room, detail, each one counter value above the
	 * previous.
	 */
	public static final int GET_CITY_ESTATES_ID = base++;
	public static final int GET_ESTATE_UNITS_ID=base++;
	public static final int GET_UNIT_ROOMS_ID = base++;
	public static final int GET_ESTATES_DETAIL_ID=base++;
	/********************** End: Model Manager **********************/

	public static final int HUB_GET_MC_CID_LIST = base++;
	public static final int UPLOAD_ID = base++;
	// 获取短信验证码
	public static final int SEND_SMS_CAPTCHA_ID = base++;
	// 验证短信验证码
	public static final int VERIFY_SMS_CAPTCHA_ID = base++;
	
	// 获取用户点评的消息列表
	public static final int GET_POST_BY_USER = base++;
	//获取用户购买的商品列表
	public static final int GET_GOODS_BY_USER = base++;
	//获取最新消息数
	public static final int GET_NEW_MSG_COUNT = base++;
	//获取消息列表
	public static final int GET_NEW_MSG_LIST = base++;
	
	//点赞
	public static final int ADD_PRAISE = base++;
	//取消点赞
	public static final int CANCEL_PRAISE = base++;
	
	//加入黑名单
	public static final int ADD_BLACK_LIST = base++;
	//移出黑名单
	public static final int REMOVE_BLACK_LIST = base++;
	
	//获取邻里圈消息列表
	public static final int HUB_GET_NEIGHBOR_MESSAGES = base++;
	// 根据messageId修改用户是否已点击Push消息状态
	public static final int HUB_UPDATE_MESSAGES_STATUS_BY_ID = base++;
	// 根据用户ID获取用户邻里圈中出现过的消息类别
	public static final int HUB_GET_MESSAGE_TYPES = base++;
	/**
	 * The _WITH_ID variant takes its own value, one above the plain request just before it, so a
	 * result handler can tell the two forms of the query apart.
	 */
	public static final int HUB_GET_MESSAGE_TYPES_WITH_ID = base++;
	// 删除用户选中类别的消息
	public static final int HUB_DELETE_MESSAGES_BY_TYPES = base++;
	public static final int HUB_DELETE_MESSAGES_BY_TYPES_WITH_ID = base++;
	// 获取邻里圈顶部广告列表
	public static final int HUB_GET_AD_LIST = base++;
	// 获取邻里圈中部广告列表
	public static final int HUB_GET_MIDDLE_AD_LIST = base++;
	
	//获取集市商品类别列表
	public static final int MARKET_GET_CATEGORY_LIST_URL_ID = base++;
	//////////////////////////////////ROB_FLOOR_INTERFACE_FLAG
	public static final int ROB_FLOOR_GET_PRIZE_LIST = base++;
	public static final int ROB_FLOOR_GET_CURRENT_INFO = base++;	
	public static final int ROB_FLOOR_GET_PREVIOUS_INFO = base++;
	//////////////////////////////////ROB_FLOOR_INTERFACE_FLAG END
	
	
	public static final int GET_CLOUD_ID=base++;
	// 获取有效的活动信息
	public static final int GET_ACTIVITY_ID=base++;
	
	//获取小喇叭列表
	public static final int PM_GET_BROADCAST_LIST=base++;
	//获取某用户第一次发小喇叭信息
	public static final int PM_GET_FIRST_BROADCAST = base++;
	//发小喇叭
	public static final int PM_VOICE_PUBLISH = base++;
	//我发布的小喇叭列表
	public static final int GET_MY_VOICE_LIST = base++;
	//小喇叭回复
	public static final int REPLY_MY_VOICE=base++;
	//我发布的小喇叭详情
	public static final int GET_MY_VOICE_DETAILS=base++;
	/************************* begin react **********************************/
	public static final int GET_REPAIR_SERVICE_CATEGORIES=base++;
	//是否提供入户服务
	public static final int GET_HOUSE_DELIVERY=base++;
	//是否在保修期
	public static final int IS_IN_WARRANTY_PERIOD=base++;
	//申请维修服务
	public static final int APPLY_REPAIR_SERVICE=base++;
	//维修服务详情
	public static final int GET_REPAIR_SERVICE_BY_ID=base++;
	//获取维修堵塞信息
	public static final int GET_CLOGS_BY_SERVICE_ID=base++;
	//获取支付信息
	public static final int GET_PAYMENT_BY_SERVICE_ID=base++;
	//反馈
	public static final int GET_FEEDBACK_BY_SERVICE_ID=base++;
	//设置支付方式
	public static final int SET_PAY_TYPE_BY_SERVICE_ID=base++;
	//设置支付ID
	public static final int SET_PAY_ID_BY_SERVICE_ID=base++;
	//取消服务
	public static final int CANCEL_REPAIR_BY_SERVICE_ID=base++;
	//获取申请信息/******初始化申请进度列表的网址*****/
	public static final int QUERY_REPAIR_SERVICE_TASK_BY_USERID_URL=base++;
	/************************* end react **********************************/
	
	public static final int HAS_ALREADY_AUTH_ID=base++;
	public static final int GET_PERSONAL_CARD_ID=base++;
	public static final int AUTH_HOUSE_AND_HOUSE_HOLDER_MSG_ID=base++;
	public static final int AUTH_RESIDENT_ID=base++;
	public static final int GET_HOUSE_ACCOUNTS_ID=base++;	
	public static final int OWNER_AUTH_GET_MSG_DETAIL_ID=base++;
	public static final int OWNER_AUTH_UNBIND_ID=base++;
	public static final int REVOKE_RESIDENT_ID=base++;
	public static final int SET_DEFAULT_RESIDENT_ID=base++;
	public static final int GET_AUTH_RESIDENT_LIST_ID=base++;
	
	/************************* begin 房屋租赁   *******************************/
	public static final int HOUSE_RENT_QUERY_CONTANTS=base++;
	
	/**
	 * The house-rental identifiers take consecutive counter values after
	 * HOUSE_RENT_QUERY_CONTANTS. Blank lines and comments between fields use up no numbers.
	 */
	public static final int HOUSE_RENT_ADD_HOUSE_RESOURCE=base++;
	public static final int HOUSE_RENT_UPDATE_HOUSE_RESOURCE=base++;
	public static final int QUERY_HOUSE_RESOURCE_DETAIL=base++;
	public static final int QUERY_HOUSE_RESOURCE_DELETE=base++;
	public static final int QUERY_HOUSE_RESOURCE_UPDATE=base++;
	public static final int HOUSE_RENT_QUERY_STATUS_LOG=base++;
	public static final int HOUSE_RENT_QUERY_IS_COLLECT = base++;
	public static final int HOUSE_RENT_SET_HOUSE_COLLECT = base++;
	public static final int HOUSE_RENT_QUERY_HOUSELEASE = base++;
	public static final int HOUSE_RENT_QUERY_HOUSELEASE_LIST = base++;
	public static final int HOUSE_RENT_QUERY_MY_HOUSELEASE = base++;
	public static final int HOUSE_RENT_FIND_HOUSELEASE_LIST = base++;
	public static final int GET_ESTATE_FOR_LEASE = base++;
	public static final int HOUSE_RENT_QUERY_MY_COLLECTHOUSE=base++;
	public static final int HOUSE_RENT_QUERY_MY_MULTI_HOUSELEASE=base++;
	/************************* end 房屋租赁   *******************************/
	
	public static final int HOME_SERVICE_APPLY_WASH_CLOTHES_ORDER = base++; // 预约洗衣订单接口ID
	/**
	 * Only the declaration order decides these values, so reordering these lines changes which
	 * number each wash or housekeeping request receives.
	 */
	public static final int HOME_SERVICE_WASH_CLOTHES_ORDER_DETAIL = base++; // 预约洗衣订单详情接口ID
	public static final int HOUSE_SERVICE_GET_SUPPLIER = base++; //select the supplier
	public static final int HOUSE_SERVICE_GET_WASH_ORDER_LIST = base++; // 洗衣订单列表
	public static final int HOUSE_SERVICE_SUBMIT_WASH_ORDER_EVA = base++; // 洗衣订单评论
	public static final int HOUSE_SERVICE_GET_WASH_ORDER_EVA = base++; // 获取洗衣订单评论内容
	public static final int HOME_SERVICE_GET_WASH_CLOTHES_ORDER_PAY_ID = base++; // 获取洗衣订单支付信息
	public static final int HOME_SERVICE_CANCEL_WASH_CLOTHES_ORDER = base++; // 洗衣订单取消操作
	public static final int HOME_SERVICE_FIND_CHANNEL = base++; // 洗衣家政获取渠道操作
	public static final int HOUSE_SERVICE_FIND_BOOKABLE_TIME=base++;//获取可预约时间段
	
	/**
	 * The modifier order final static, instead of static final, has no effect on the value; this
	 * still takes the next counter value.
	 */
	public final static int HOUSE_SERVICE_WASH_CLOTHES_CLOUD_CONFIG=base++;
	public final static int HOUSE_SERVICE_CLEAN_CLOUD_CONFIG=base++;
	public final static int HOUSE_SERVICE_NURSE_CLOUD_CONFIG=base++;
	
	//云服务相关接口需要的引用
	public final static int CLOUD_CONFIG_GET_TIME_STAMP=base++;
	public final static int CLOUD_CONFIG_GET_LAST_TEMPLATE   =base++;
	
	//实时查询包裹箱
	public static final int QUERY_PACKAGE_BOX_STATUS   =base++;

	/***************** 热门 /攻略 / 服务广告**********/
	public static final int HOME_HOT_TOPIC_URL_ID = base++;
	// 获取最新热门商品URL
	public static final int HOME_HOT_GOODS_URL_ID = base++;
	// 获取推广攻略列表
	public static final int HOME_BANNER_GUIDE_URL_ID = base++;
	// 获取云服务广告列表
	public static final int HOME_MY_BUTLER_URL_ID = base++;
	/********************** end ***********************/
	
	
	///////////////////////////////////////////////////////
	///////合并云商城部分 start
	public static final int HOME_BUYING_GOOD_ID = base++;
	/**
	 * Chaining from the previous field instead of using base++ leaves the counter at
	 * HOME_BUYING_GOOD_ID + 1, the same number as this field. Any base++ field added after this
	 * point would therefore collide with it.
	 */
	public static final int MALL_GET_CART_INFO=HOME_BUYING_GOOD_ID+1;
	public static final int MALL_CLEAR_GOODS=MALL_GET_CART_INFO+1;
	public static final int MALL_CONFIRM_ORDER_CALCULATE=MALL_CLEAR_GOODS+1;
	public static final int MALL_CONFIRM_ORDER_CALCULATE2=MALL_CONFIRM_ORDER_CALCULATE+1;
	public static final int MALL_REMOVE_GOODS=MALL_CONFIRM_ORDER_CALCULATE2+1;
	public static final int MALL_UPDATE_GOODS_NUM=MALL_REMOVE_GOODS+1;
	public static final int MALL_MODIFY_AMOUNT=MALL_UPDATE_GOODS_NUM+1;
	public static final int MALL_GET_SHOPPING_CART_ORDER_LIST=MALL_MODIFY_AMOUNT+1;
	public static final int MALL_GET_ORDERS_LIST=MALL_GET_SHOPPING_CART_ORDER_LIST+1;
	public static final int MALL_GET_ORDER_DETAILS=MALL_GET_ORDERS_LIST+1;
	public static final int MALL_CANCEL_ORDER=MALL_GET_ORDER_DETAILS+1;
	public static final int MALL_APPLY_AFTER_SALE=MALL_CANCEL_ORDER+1;
	public static final int MALL_GET_MERCHANT_PHONE=MALL_APPLY_AFTER_SALE+1;
	public static final int MALL_GET_EXPRESS_INFO=MALL_GET_MERCHANT_PHONE+1;
	/**
	 * This is fifteen links down the chain, so it equals HOME_BUYING_GOOD_ID + 15.
	 */
	public static final int MALL_GET_PAY_SN=MALL_GET_EXPRESS_INFO+1;
	
	/**
	 * The chain continues across the blank line: removing a field here means linking the next one
	 * to its new predecessor, or two identifiers end up equal.
	 */
	public static final int MALL_ORDER_CONFIRMRECEIPT=MALL_GET_PAY_SN+1;
	public static final int MALL_GET_AFTER_SALE_ORDER_DETAILS=MALL_ORDER_CONFIRMRECEIPT+1;
	public static final int MALL_GET_GOODS_CATEGORY=MALL_GET_AFTER_SALE_ORDER_DETAILS+1;
	// 获取用户优惠券信息
	public static final int MALL_GET_USER_PROMOTION_GUID=MALL_GET_GOODS_CATEGORY+1;
	public static final int MALL_CHECK_OUT=MALL_GET_USER_PROMOTION_GUID+1;
	public static final int MALL_GET_GOODS_CART_COUNT=MALL_CHECK_OUT+1;
	public static final int MALL_FIND_GOODS_DETAIL_ON_SALE=MALL_GET_GOODS_CART_COUNT+1;
	public static final int MALL_FIND_GOODS_DETAIL_ON_ACTIVITY=MALL_FIND_GOODS_DETAIL_ON_SALE+1;
	
	public static final int MALL_CHECK_OUT_ONE_CLICK=MALL_FIND_GOODS_DETAIL_ON_ACTIVITY+1;
	public static final int MALL_MINI_CHECK_OUT=MALL_CHECK_OUT_ONE_CLICK+1;
	public static final int MALL_ADD_GOODS_LIST=MALL_MINI_CHECK_OUT+1;
	/**
	 * This is part of the chain despite lacking the MALL_ prefix: it is HOME_BUYING_GOOD_ID + 27,
	 * and MALL_GET_TRANS_FEE continues from it.
	 */
	public final static int GET_VOUCHER_REFUND_DETAIL=MALL_ADD_GOODS_LIST+1;
	
	// 获取邮费
	public final static int MALL_GET_TRANS_FEE=GET_VOUCHER_REFUND_DETAIL+1;
	
	////////////////////////////////////////////////////////////
	/////合并云商城部分 end
	
	
	////////////////////////////////////////////////////////////
	/////本地生活
	public static final int GET_CATEGORIES = MALL_GET_TRANS_FEE + 1;
	/**
	 * The local-life identifiers extend the same +1 chain, so CLOUD_SHOP_LIST lands at
	 * HOME_BUYING_GOOD_ID + 35.
	 */
	public static final int GET_MERCHANT_DETAIL = GET_CATEGORIES + 1;
	public static final int GET_PMMERCHANT_LIST_BY_PAGE = GET_MERCHANT_DETAIL + 1;
	public static final int GET_MERCHANT_COMMENT = GET_PMMERCHANT_LIST_BY_PAGE + 1;
	public static final int PRE_COMMENT_MERCHANT = GET_MERCHANT_COMMENT + 1;
	public static final int COMMENT_MERCHANT = PRE_COMMENT_MERCHANT + 1;
	
	// 云店铺列表
	public static final int CLOUD_SHOP_LIST = COMMENT_MERCHANT+1;

	// 我的积分
	public static final int GET_TOTAL_POINT = CLOUD_SHOP_LIST + 1;
	// 根据手机【权限】获取客户总积分服务 查询积分明细 GET_POINT_DETAIL
	public static final int GET_POINT_DETAIL = CLOUD_SHOP_LIST + 2;
	//根据用户id、手机，获取我的消息数量 GET_MY_NEWS_COUNT_ID
	public static final int GET_MY_NEWS_COUNT_ID = CLOUD_SHOP_LIST + 3;
	//根据创建人查询记录是否有洗衣订单GET_IS_HAS_Q：LTB_Q;
	public static final int GET_IS_HAS_Q = CLOUD_SHOP_LIST + 4;
	//获取总积分 GET_TOTLA_POINT_ID
	public static final int GET_TOTLA_POINT_ID = CLOUD_SHOP_LIST + 5;
	//免费领取云店铺分享获取积分
	public static final int HUB_GET_SHARE_ITEM = CLOUD_SHOP_LIST + 6; 
	////////////////////////////////////////////////////////////
	/////京东云商城
	
		// 购物车购物数量
		public static final int JD_GET_CART_NUM = HUB_GET_SHARE_ITEM+1;
		// 修改购物车商品数量
		public static final int JD_UPDATE_CART_NUM = JD_GET_CART_NUM+1;
		
		// 删除购物车商品
		public static final int JD_DELETE_GOODS = JD_UPDATE_CART_NUM+1;
		
		// 购物车商品列表
		public static final int JD_GET_CATR_GOODS_LIST = JD_DELETE_GOODS+1;
		
		// 提交购物车结算
		public static final int JD_CATR_CHECKOUT = JD_GET_CATR_GOODS_LIST+1;
	
		// 提交订单
		public static final int JD_ORDER_SUBMIT = JD_CATR_CHECKOUT+1;
	
		// 获取订单paySn
		public static final int JD_GET_PAY_SN = JD_ORDER_SUBMIT+1;
	
		// 添加商品到购物车
		public static final int JD_ADD_CART = JD_GET_PAY_SN+1;
		
		/**
		 * This ends the chain at HUB_GET_SHARE_ITEM + 9, which is CLOUD_SHOP_LIST + 15, the
		 * highest identifier in the class.
		 */
		public static final int JD_UPDATE_ADDRESS = JD_ADD_CART+1;

}
