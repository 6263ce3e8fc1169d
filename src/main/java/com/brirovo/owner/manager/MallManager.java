/*
 * Wraps the mall's remote calls as JSON commands queued on TaskManager: cart, orders, after-sale,
 * goods details, checkout, pricing and freight. Each public method takes the caller's context,
 * progress-dialog flag, command id, request parameters and RspListener (some take them bundled in
 * a CommonThrifParam). It builds a JsonCommand through CommandFactory for one GlobalURL endpoint
 * and returns nothing. Most methods pass an anonymous JsonInvoker whose perform method turns the
 * raw response text, mostly its "result" member, into model lists, booleans, ids or strings. A few
 * pass a package class to CommandFactory instead. The class keeps no state beyond its single
 * lazily created instance, so calls need no particular order.
 */
package com.brirovo.owner.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.ht.baselib.utils.GsonUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.htmanager.controller.JsonInvoker;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.command.JsonCommand;
import com.brirovo.owner.app.GlobalURL;
import com.brirovo.owner.util.AddressHelper;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.mall.FullCutSetting;
import com.brirovo.owner.model.mall.SupplierTansFeePackage;
import com.brirovo.owner.model.mall.SupplierTransFee;
import com.brirovo.owner.model.mall.calculate.CalculateModel;
import com.brirovo.owner.model.mall.goods.CategoryInfo;
import com.brirovo.owner.model.mall.goods.GoodsBaseModel;
import com.brirovo.owner.model.mall.goods.GoodsDetailModel;
import com.brirovo.owner.model.mall.goods.GoodsModel;
import com.brirovo.owner.model.mall.goods.UserCartDetailViewData;
import com.brirovo.owner.model.mall.order.AfterSaleOrderDetailsPackage;
import com.brirovo.owner.model.mall.order.ExpressInfoPackage;
import com.brirovo.owner.model.mall.order.Order;
import com.brirovo.owner.model.mall.order.OrderDetailsPackage;
import com.brirovo.owner.model.mall.order.OrderPackage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The private constructor means the only way to get an instance is getInstance.
 */
public final class MallManager {
    private static MallManager instance = null;

    private MallManager() {
    }

    /**
     * Creates the manager on the first call and returns that same object on every later call.
     */
    public static MallManager getInstance() {
        if (instance == null) {
            instance = new MallManager();
        }
        return instance;
    }

    /**
     * 查看购物车
     */
    public void getCartInfo(Context context, final Boolean selectAll, Boolean showProgressDialog, int commandId, Map<String, Object> param, RspListener rspListener) {
        // Fetches the cart grouped by merchant. The response's "result" must be an array of
        // merchant objects, each with a "goodsGroup" array, and every goods entry must carry a
        // "fullCutSettingList" array. getJSONArray throws JSONException when any of these is
        // missing, so one malformed item fails the whole parse. Scalar fields read with optLong,
        // optInt or optString fall back to 0 or empty text instead.
        JsonCommand requestcommand = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId, GlobalURL.MALL_SERVICE_GET_CART_INFO, param, new JsonInvoker() {

            @Override
            public Object perform(String msg) throws Exception {
                Log.e("getCartInfo", "======>" + msg);
                JSONObject jsObject = new JSONObject(msg);
                JSONArray jsonArray = jsObject.getJSONArray("result");
                List<UserCartDetailViewData> list = new ArrayList<UserCartDetailViewData>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    JSONArray jsonarray = obj.getJSONArray("goodsGroup");
                    UserCartDetailViewData userCartDetailViewData = new UserCartDetailViewData();
                    userCartDetailViewData.setMerchantId(obj.optLong("merchantId"));
                    userCartDetailViewData.setMerchantName(obj.optString("merchantName"));
                    List<GoodsDetailModel> goodsGroup = new ArrayList<GoodsDetailModel>();
                    // Items keep the server's order within each merchant group.
                    for (int j = 0; j < jsonarray.length(); j++) {
                        JSONObject goodobj = jsonarray.getJSONObject(j);
                        GoodsDetailModel goodsDetail = new GoodsDetailModel();
                        goodsDetail.setSkuId(goodobj.optLong("skuId"));
                        goodsDetail.setSkuVersion(goodobj.optInt("skuVersion"));
                        goodsDetail.setProductName(goodobj.optString("productName"));
                        goodsDetail.setProductImgUrl(goodobj.optString("productImgUrl"));
                        goodsDetail.setCtime(goodobj.optLong("ctime"));
                        goodsDetail.setUtime(goodobj.optLong("utime"));
                        // Merchant id and name are read again per item, separately from the
                        // group's own fields, so an item carries whatever its own entry says.
                        goodsDetail.setMerchantId(goodobj.optLong("merchantId"));
                        goodsDetail.setMerchantName(goodobj.optString("merchantName"));
                        goodsDetail.setQuantity(goodobj.optInt("quantity"));
                        goodsDetail.setAuctionId(goodobj.optLong("auctionId"));
                        goodsDetail.setActivityId(goodobj.optLong("activityId"));
                        // Prices are read as long values, defaulting to 0 when absent; no unit
                        // conversion is done here.
                        goodsDetail.setSellingPrice(goodobj.optLong("sellingPrice"));
                        goodsDetail.setDiscountPrice(goodobj.optLong("discountPrice"));
                        // When selectAll is true every item is marked selected, whatever the
                        // server says. Otherwise the server's "selected" flag is kept, defaulting
                        // to false. selectAll is unboxed here, so it must not be null.
                        if (selectAll) {
                            goodsDetail.setSelected(true);
                        } else {
                            goodsDetail.setSelected(goodobj.optBoolean("selected"));
                        }
                        String spec1 = goodobj.optString("specifications");
                        // Flattens the specifications text for display: quotes and braces are
                        // removed, then each comma becomes two spaces. For example
                        // {"color":"red","size":"L"} becomes color:red  size:L. A comma inside a
                        // value is split the same way.
                        String spec2 = spec1.replaceAll("\"|\\{|\\}", "").replaceAll(",", "  ");

                        goodsDetail.setSpecification(spec2);
                        goodsDetail.setUnit(goodobj.optString("unit"));
                        goodsDetail.setSellingPrice(goodobj.optLong("sellingPrice"));
                        goodsDetail.setValidationMsg(goodobj.optString("validationMsg"));
                        goodsDetail.setFullCutActiveId(goodobj.optLong("fullCutActiveId"));
                        //满就减
                        List<FullCutSetting> fullCutSettingList = new ArrayList<>();
                        // Full-reduction tiers are copied as fullCost/cutCost pairs in server
                        // order. An empty array gives an empty list, not null.
                        JSONArray fullCutArray = goodobj.getJSONArray("fullCutSettingList");
                        for (int k = 0; k < fullCutArray.length(); k++) {
                            JSONObject fullCutObj = fullCutArray.getJSONObject(k);
                            FullCutSetting fullCutSetting = new FullCutSetting();
                            fullCutSetting.setFullCost(fullCutObj.optLong("fullCost"));
                            fullCutSetting.setCutCost(fullCutObj.optLong("cutCost"));
                            fullCutSettingList.add(fullCutSetting);
                        }
                        goodsDetail.setFullCutSettingList(fullCutSettingList);

                        goodsGroup.add(goodsDetail);
                    }
                    userCartDetailViewData.setGoodsGroup(goodsGroup);
                    list.add(userCartDetailViewData);

                }

                // One entry per merchant, in server order; an empty "result" array yields an empty
                // list.
                return list;
            }
        }, rspListener);
        // After building the command the method only hands it to the shared TaskManager; nothing
        // is returned to the caller directly.
        TaskManager.getInstance().addCommand(requestcommand);
    }

    /**
     * 删除购物车单件/多件
     */
    public void removeGoods(Context context, Boolean showProgressDialog, int commandId, Map<String, Object> param, RspListener rspListener) {
        // The endpoint answers with a boolean "result". getBoolean accepts a JSON boolean or the
        // text "true"/"false" in any case, and throws for any other value or a missing key.
        JsonCommand requestcommand = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId, GlobalURL.MALL_SERVICE_REMOVE_GOODS, param, new JsonInvoker() {

            @Override
            public Object perform(String msg) throws Exception {
                JSONObject jsObject = new JSONObject(msg);
                Boolean b = jsObject.getBoolean("result");
                return b;
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(requestcommand);

    }

    /**
     * 清空购物车
     */
    public void clearGoods(Context context, Boolean showProgressDialog, int commandId, Map<String, Object> param, RspListener rspListener) {
        // Same boolean "result" contract as removeGoods; the raw response is logged before
        // parsing.
        JsonCommand requestcommand = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId, GlobalURL.MALL_SERVICE_CLEAR_GOODS, param, new JsonInvoker() {

            @Override
            public Object perform(String msg) throws Exception {
                Log.e("clearGoods", "======>" + msg);
                JSONObject jsObject = new JSONObject(msg);
                Boolean b = jsObject.getBoolean("result");
                return b;
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(requestcommand);
    }

    /**
     * 更新购物车数量
     */
    public void updateGoodsNum(Context context, Boolean showProgressDialog, int commandId, Map<String, Object> param, RspListener rspListener) {
        // Same boolean parse as removeGoods. Nothing is added to param here, so the caller's map
        // must already hold what is updated.
        JsonCommand requestcommand = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId, GlobalURL.MALL_SERVICE_UPDATE_GOODS_NUM, param, new JsonInvoker() {

            @Override
            public Object perform(String msg) throws Exception {
                JSONObject jsObject = new JSONObject(msg);
                Boolean b = jsObject.getBoolean("result");
                return b;
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(requestcommand);
    }

    /**
     * 获取订单商品列表（按商家分组）
     */
    public void getOrderList(Context context, Boolean showProgressDialog, int commandId, Map<String, Object> param, RspListener rspListener) {
        // Parses the same merchant-grouped layout as getCartInfo and requires the same nested
        // arrays. It always keeps each item's server "selected" flag, since there is no selectAll
        // option.
        JsonCommand requestcommand = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId, GlobalURL.MALL_SERVICE_GET_ORDERLIST, param, new JsonInvoker() {

            @Override
            public Object perform(String msg) throws Exception {
                Log.e("getCartInfo", "======>" + msg);
                JSONObject jsObject = new JSONObject(msg);
                JSONArray jsonArray = jsObject.getJSONArray("result");
                List<UserCartDetailViewData> list = new ArrayList<UserCartDetailViewData>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    JSONArray jsonarray = obj.getJSONArray("goodsGroup");
                    UserCartDetailViewData userCartDetailViewData = new UserCartDetailViewData();
                    userCartDetailViewData.setMerchantId(obj.optLong("merchantId"));
                    userCartDetailViewData.setMerchantName(obj.optString("merchantName"));
                    List<GoodsDetailModel> goodsGroup = new ArrayList<GoodsDetailModel>();
                    for (int j = 0; j < jsonarray.length(); j++) {
                        JSONObject goodobj = jsonarray.getJSONObject(j);
                        GoodsDetailModel goodsDetail = new GoodsDetailModel();
                        goodsDetail.setSkuId(goodobj.optLong("skuId"));
                        goodsDetail.setSkuVersion(goodobj.optInt("skuVersion"));
                        goodsDetail.setProductName(goodobj.optString("productName"));
                        goodsDetail.setProductImgUrl(goodobj.optString("productImgUrl"));
                        goodsDetail.setCtime(goodobj.optLong("ctime"));
                        goodsDetail.setUtime(goodobj.optLong("utime"));
                        goodsDetail.setMerchantId(goodobj.optLong("merchantId"));
                        goodsDetail.setMerchantName(goodobj.optString("merchantName"));
                        goodsDetail.setQuantity(goodobj.optInt("quantity"));
                        goodsDetail.setAuctionId(goodobj.optLong("auctionId"));
                        goodsDetail.setActivityId(goodobj.optLong("activityId"));
                        goodsDetail.setSellingPrice(goodobj.optLong("sellingPrice"));
                        goodsDetail.setDiscountPrice(goodobj.optLong("discountPrice"));

                        goodsDetail.setSelected(goodobj.optBoolean("selected"));

                        String spec1 = goodobj.optString("specifications");
                        // Same flattening as in the cart parse, e.g. {"a":"1","b":"2"} becomes a:1
                        // b:2.
                        String spec2 = spec1.replaceAll("\"|\\{|\\}", "").replaceAll(",", "  ");
                        goodsDetail.setSpecification(spec2);
                        goodsDetail.setUnit(goodobj.optString("unit"));
                        goodsDetail.setSellingPrice(goodobj.optLong("sellingPrice"));
                        goodsDetail.setValidationMsg(goodobj.optString("validationMsg"));
                        goodsDetail.setFullCutActiveId(goodobj.optLong("fullCutActiveId"));
                        //满就减
                        List<FullCutSetting> fullCutSettingList = new ArrayList<>();
                        JSONArray fullCutArray = goodobj.getJSONArray("fullCutSettingList");
                        for (int k = 0; k < fullCutArray.length(); k++) {
                            JSONObject fullCutObj = fullCutArray.getJSONObject(k);
                            FullCutSetting fullCutSetting = new FullCutSetting();
                            fullCutSetting.setFullCost(fullCutObj.optLong("fullCost"));
                            fullCutSetting.setCutCost(fullCutObj.optLong("cutCost"));
                            fullCutSettingList.add(fullCutSetting);
                        }
                        goodsDetail.setFullCutSettingList(fullCutSettingList);

                        goodsGroup.add(goodsDetail);
                    }
                    userCartDetailViewData.setGoodsGroup(goodsGroup);
                    list.add(userCartDetailViewData);

                }

                return list;
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(requestcommand);
    }

    /**
     * 获取订单列表
     */
    public void getOrders(Context context, Boolean showProgressDialog, int commandId, Map<String, Object> param, RspListener rspListener) {
        // No invoker here: OrderPackage.class is given to CommandFactory in its place, so this
        // response is not parsed in this class.
        JsonCommand requestcommand = CommandFactory.createCommand(context, showProgressDialog, commandId, GlobalURL.MALL_GET_ORDERS, param, OrderPackage.class, rspListener);
        TaskManager.getInstance().addCommand(requestcommand);
    }

    /**
     * 获取订单详情
     */
    public void getOrderDetails(Context context, Boolean showProgressDialog, int commandId, Map<String, Object> param, RspListener rspListener) {
        // Like getOrders, the response type is given as OrderDetailsPackage.class instead of being
        // parsed here.
        JsonCommand requestcommand = CommandFactory.createCommand(context, showProgressDialog, commandId, GlobalURL.MALL_GET_ORDER_DETAILS, param, OrderDetailsPackage.class, rspListener);
        TaskManager.getInstance().addCommand(requestcommand);
    }

    /**
     * 取消订单
     */
    public void cancelOrder(Context context, Boolean showProgressDialog, int commandId, Map<String, Object> param, RspListener rspListener) {
        // Success is derived from "result" as text, so a JSON boolean or the string form both
        // work.
        JsonCommand requestcommand = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId, GlobalURL.MALL_CANCEL_ORDER, param, new JsonInvoker() {

            @Override
            public Object perform(String msg) throws Exception {
                LogUtils.e("取消订单 cancelOrder =  " + msg);
                // A missing key gives the default "false". new Boolean yields true only for text
                // equal to "true" ignoring case, so "TRUE" is true while "1", "yes" or an absent
                // result are false.
                String result = new JSONObject(msg).optString("result", "false");
                Boolean isSuc = new Boolean(result);
                return isSuc;
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(requestcommand);
    }

    /**
     * 确认收货
     */
    public void confirmReceipt(Context context, Boolean showProgressDialog, int commandId, Map<String, Object> param, RspListener rspListener) {
        // Uses the same text-to-Boolean rule as cancelOrder: only a "result" reading "true" in any
        // case counts as confirmed.
        JsonCommand requestcommand = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId, GlobalURL.MALL_ORDER_CONFIRMRECEIPT, param, new JsonInvoker() {

            @Override
            public Object perform(String msg) throws Exception {
                LogUtils.e("确认收货 confirmReceipt =  " + msg);
                String result = new JSONObject(msg).optString("result", "false");
                Boolean isSuc = new Boolean(result);
                return isSuc;
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(requestcommand);
    }

    /**
     * 获取售后详情
     */
    public void getAfterSaleOrderDetails(Context context, Boolean showProgressDialog, int commandId, Map<String, Object> param, RspListener rspListener) {
        // Response mapping is handed off by passing AfterSaleOrderDetailsPackage.class rather than
        // a parser.
        JsonCommand requestcommand = CommandFactory.createCommand(context, showProgressDialog, commandId, GlobalURL.MALL_GET_ORDER_AFTER_DETAILS, param, AfterSaleOrderDetailsPackage.class, rspListener);
        TaskManager.getInstance().addCommand(requestcommand);
    }

    /**
     * 获取快递信息
     */
    public void getExpressInfo(Context context, Boolean showProgressDialog, int commandId, Map<String, Object> param, RspListener rspListener) {
        // Response mapping is handed off by passing ExpressInfoPackage.class rather than a parser.
        JsonCommand requestcommand = CommandFactory.createCommand(context, showProgressDialog, commandId, GlobalURL.MALL_GET_EXPRESS_INFO, param, ExpressInfoPackage.class, rspListener);
        TaskManager.getInstance().addCommand(requestcommand);
    }

    /**
     * 申请售后
     */
    public void applyAfterSale(Context context, Boolean showProgressDialog, int commandId, Map<String, Object> param, RspListener rspListener) {
        JsonCommand requestcommand = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId, GlobalURL.MALL_APPLY_AFTER_SALE, param, new JsonInvoker() {

            @Override
            public Object perform(String msg) throws Exception {
                LogUtils.e("申请售后 applyAfterSale =  " + msg);
                // "result" is read as text and then parsed into a Long. A numeric 123 becomes
                // "123" and then 123L, and a missing key gives 0L. Non-numeric text makes new Long
                // throw NumberFormatException out of perform.
                String result = new JSONObject(msg).optString("result", "0");
                Long orderId = new Long(result);
                return orderId;
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(requestcommand);
    }

    /**
     * 获取供应商电话
     */
    public void getMerchantPhone(Context context, Boolean showProgressDialog, int commandId, Map<String, Object> param, RspListener rspListener) {
        JsonCommand requestcommand = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId, GlobalURL.MALL_GET_MERCHANT_PHONE, param, new JsonInvoker() {

            @Override
            public Object perform(String msg) throws Exception {
                LogUtils.e("获取商家信息 findBySupplierId =  " + msg);
                // "result" must be an object, or getJSONObject throws. The returned string is its
                // customerServicePhone, or "0" when that key is absent, even though the variable
                // is named supplierId.
                String supplierId = new JSONObject(msg).getJSONObject("result").optString("customerServicePhone", "0");
                return supplierId;
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(requestcommand);
    }

    /**
     * 获取商品分类
     */
    public void getGoodsCategory(CommonThrifParam commonParam, int depth) {
        // Builds the request itself instead of taking a param map. Depth and the default address
        // from AddressHelper go into an inner map, which GsonUtil serializes into one JSON string
        // stored under the key "param".
        Map<String, Object> param = new HashMap<String, Object>();
        Map<String, Object> json = new HashMap<String, Object>();
        json.put("depth", depth);
        json.put("address", AddressHelper.getDefaultAddress());
        param.put("param", GsonUtil.objectToJson(json));

        // Context, dialog flag, command id and listener all come from the CommonThrifParam bundle.
        JsonCommand requestcommand = CommandFactory.createCommandWithInvoker(commonParam.context, commonParam.showProgressDialog, commonParam.commandId, GlobalURL.MALL_GET_GOODS_CATEGORY, param, new JsonInvoker() {
            @Override
            public Object perform(String msg) throws Exception {
                List<CategoryInfo> list = null;
                try {
                    // "result" is read as text and parsed again. It may therefore arrive either as
                    // a nested object, which optString turns into its JSON text, or as a string
                    // that holds the object's JSON.
                    String result = new JSONObject(msg).optString("result");
                    JSONObject obj = new JSONObject(result);
                    String categoryInfos = obj.optString("categoryInfos");
                    list = GsonUtil.jsonToList(categoryInfos, new TypeToken<List<CategoryInfo>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return list;
            }
        }, commonParam.rspListener);
        TaskManager.getInstance().addCommand(requestcommand);
    }

    /**
     * 获取支付流水号
     */
    public void getPaySerialCode(Context context, Boolean showProgressDialog, int commandId, Map<String, Object> param, RspListener rspListener) {
        JsonCommand requestcommand = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId, GlobalURL.MALL_GET_PAY_SN, param, new JsonInvoker() {

            @Override
            public Object perform(String msg) throws Exception {
                LogUtils.e("获取支付流水号 getPaymentSerialCode =  " + msg);
                // Returns the serial code as text; a missing "result" gives the string "0", not
                // null.
                String result = new JSONObject(msg).optString("result", "0");
                return result;
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(requestcommand);
    }

    /**
     * 获取用户推广码
     */
    public void getUserPromotionGuid(Context context, Boolean showProgressDialog, int commandId, Map<String, Object> param, RspListener rspListener) {
        JsonCommand requestcommand = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId, GlobalURL.MALL_GET_USER_PROMOTION_GUID, param, new JsonInvoker() {

            @Override
            public Object perform(String msg) throws Exception {
                String result = new JSONObject(msg).optString("result");
                // optString already yields "" for a missing key. The check keeps the value
                // non-null and passes any non-empty text through unchanged.
                return TextUtils.isEmpty(result) ? "" : result;
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(requestcommand);
    }


    /**
     * 售后申请列表
     */
    public void getAfterSaleApplyList(Context context, Boolean showProgressDialog, int commandId, Map<String, Object> param, RspListener rspListener) {
        JsonCommand requestcommand = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId, GlobalURL.MALL_AFTERSALE_FINDAPPLYLIST, param, new JsonInvoker() {
            @Override
            public Object perform(String msg) throws Exception {
                // Starts as an empty list, so a result without dataList, or with dataList set to
                // JSON null, yields an empty list.
                List<Order> orders = new ArrayList<Order>();
                try {
                    JSONObject json = new JSONObject(msg);
                    JSONObject result = json.getJSONObject("result");
                    if (result.has("dataList") && !result.isNull("dataList")) {
                        orders = Order.parseList(result.getJSONArray("dataList"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
                return orders;
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(requestcommand);
    }

    /**
     * 获取购物车数量服务
     */
    public void getCartCount(CommonThrifParam commonParam, String deviceId) {
        Map<String, Object> param = new HashMap<String, Object>();
        // Only the device id is sent; this method has no caller-supplied map.
        param.put("deviceId", deviceId);
        JsonCommand requestcommand = CommandFactory.createCommandWithInvoker(commonParam.context, commonParam.showProgressDialog, commonParam.commandId, GlobalURL.MALL_SERVICE_GET_CART_COUNT, param, new JsonInvoker() {

            @Override
            public Object perform(String msg) throws Exception {
                // The value is cast to Double and truncated by intValue, e.g. 3.0 becomes 3 and
                // 2.9 becomes 2. A null from GsonUtil counts as 0, and a non-Double value would
                // fail the cast.
                Object result = GsonUtil.getJsonValue(msg, "result");
                if (result != null) {
                    return (((Double) result).intValue());
                } else {
                    return 0;
                }
            }
        }, commonParam.rspListener);
        TaskManager.getInstance().addCommand(requestcommand);
    }

    /**
     * 获取正在销售的商品信息
     */
    public void findGoodsDetailOnSale(Context context, Boolean showProgressDialog, final int commandId, Map<String, Object> param, final int skuVersion, final int count, RspListener rspListener) {
        // skuVersion and count are final so the anonymous invoker can read them. They come from
        // the caller and are copied into the item unchanged, not read from the response.
        JsonCommand requestcommand = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId, GlobalURL.MALL_FIND_GOODS_DETAIL_ON_SALE, param, new JsonInvoker() {
            @Override
            public Object perform(String msg) throws Exception {
                // Maps "result" onto GoodsModel and builds a one-item list. getGoodsBase and
                // getShowMsg are dereferenced without checks, so the response must supply both.
                GoodsModel goodsBase = GsonUtil.jsonToBean(new JSONObject(msg).optString("result"), GoodsModel.class);
                List<GoodsDetailModel> goodsGroup = new ArrayList<GoodsDetailModel>();
                GoodsDetailModel goodsDetail = new GoodsDetailModel();
                GoodsBaseModel goods = goodsBase.getGoodsBase();
                LogUtils.e("MallManager : perform", goods.toString());
                //满就减
                if (goods.getShowMsg().containsKey("activity")) {
                    Object ob = goods.getShowMsg().get("activity");
                    if (ob != null) {
                        JSONObject jsonObject = new JSONObject(GsonUtil.objectToJson(ob));
                        // A missing privilegeLevelList or a bad tier is caught and printed, and
                        // the item then gets no full-cut list at all. An empty array instead sets
                        // an empty list.
                        try {
                            JSONArray jsonArray = jsonObject.getJSONArray("privilegeLevelList");
                            List<FullCutSetting> fullCutSettingList = new ArrayList<FullCutSetting>();
                            if (jsonArray != null && jsonArray.length() > 0) {
                                for (int k = 0; k < jsonArray.length(); k++) {
                                    JSONObject fullCutObj = jsonArray.getJSONObject(k);
                                    FullCutSetting fullCutSetting = new FullCutSetting();
                                    fullCutSetting.setFullCost(fullCutObj.optLong("fullCost"));
                                    fullCutSetting.setCutCost(fullCutObj.optLong("cutCost"));
                                    fullCutSettingList.add(fullCutSetting);
                                }
                            }
                            goodsDetail.setFullCutSettingList(fullCutSettingList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                goodsDetail.setMerchantId(goods.getSupplierId());
                goodsDetail.setMerchantName(goods.getSupplierName());
                goodsDetail.setSkuId(goods.getSkuId());
                goodsDetail.setProductName(goods.getGoodsName());
                // Version and quantity come from the caller's arguments, e.g. count 2 gives
                // quantity 2 whatever the response holds.
                goodsDetail.setSkuVersion(skuVersion);
                goodsDetail.setQuantity(count);
                goodsDetail.setSellingPrice(goods.getSellingPrice());
                goodsDetail.setProductImgUrl(goods.getMainImg());
                String spec1 = goods.getSkuJson();

                // skuJson must be JSON object text, or this constructor throws and fails the
                // parse. Its "specifications" member is flattened as in the cart; if the member is
                // absent, the specification is empty.
                JSONObject obj = new JSONObject(spec1);
                String spec2 = obj.optString("specifications");
                String specfications = spec2.replaceAll("\"|\\{|\\}", "").replaceAll(",", "  ");
                goodsDetail.setSpecification(specfications);

                // The origin price is copied so the item holds both the original and the selling
                // price.
                goodsDetail.setOriginPrice(goods.getOriginPrice());
                goodsGroup.add(goodsDetail);

                return goodsGroup;
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(requestcommand);
    }

    /**
     * 获取活动商品详情信息
     */
    public void findGoodsDetailOnActivity(Context context, Boolean showProgressDialog, int commandId, Map<String, Object> param, RspListener rspListener) {
        JsonCommand requestcommand = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId, GlobalURL.MALL_FIND_GOODS_DETAIL_ON_ACTIVITY, param, new JsonInvoker() {
            @Override
            public Object perform(String msg) throws Exception {
                LogUtils.e("MallManager : findGoodsDetailOnActivity", msg);
                // The response must contain result.goodsInfo.goodsBase and result.auction objects;
                // getJSONObject throws if any one is missing.
                JSONObject obj = new JSONObject(msg).getJSONObject("result");
                JSONObject goodsInfo = obj.getJSONObject("goodsInfo");
                // The selling price comes from the auction's sellPrice, not from the goods base,
                // and defaults to 0 when absent. Quantity is fixed at 1 below.
                long sellingPrice = obj.getJSONObject("auction").optLong("sellPrice");
                JSONObject goodsBase = goodsInfo.getJSONObject("goodsBase");
                List<GoodsDetailModel> goodsGroup = new ArrayList<GoodsDetailModel>();
                GoodsDetailModel goodsDetail = new GoodsDetailModel();
                // Ids default to 0 when absent; names and the image default to empty text.
                goodsDetail.setMerchantId(goodsBase.optLong("supplierId", 0L));
                goodsDetail.setMerchantName(goodsBase.optString("supplierName"));
                goodsDetail.setSkuId(goodsBase.optLong("skuId", 0L));
                goodsDetail.setProductName(goodsBase.optString("goodsName"));
                goodsDetail.setQuantity(1);
                goodsDetail.setSellingPrice(sellingPrice);
                goodsDetail.setProductImgUrl(goodsBase.optString("mainImg"));
                String spec1 = goodsBase.optString("skuJson");

                // A missing skuJson reads as empty text, which makes this JSONObject constructor
                // throw and fails the whole parse.
                JSONObject passobj = new JSONObject(spec1);
                String spec2 = passobj.optString("specifications");
                String specfications = spec2.replaceAll("\"|\\{|\\}", "").replaceAll(",", "  ");
                goodsDetail.setSpecification(specfications);

                goodsDetail.setOriginPrice(goodsBase.optLong("originPrice"));
                goodsGroup.add(goodsDetail);
                LogUtils.e("             result       ", goodsGroup.toString());

                return goodsGroup;
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(requestcommand);
    }

    // ===========订单提交===========

    /**
     * 结算
     */
    public void checkOut(Context context, Boolean showProgressDialog, int commandId, Map<String, Object> param, RspListener rspListener) {
        // "result" must be an array whose entries getLong can read as numbers. Each becomes a Long
        // in server order, a non-numeric entry throws, and an empty array yields an empty list.
        JsonCommand requestcommand = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId, GlobalURL.MALL_SERVICE_CHECK_OUT, param, new JsonInvoker() {

            @Override
            public Object perform(String msg) throws Exception {
                Log.e("checkOut", "======>" + msg);
                List<Long> OrderId = new ArrayList<Long>();
                JSONObject jsObject = new JSONObject(msg);
                JSONArray jsonArray = jsObject.getJSONArray("result");
                for (int i = 0; i < jsonArray.length(); i++) {
                    OrderId.add(jsonArray.getLong(i));
                }
                return OrderId;
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(requestcommand);

    }

    /**
     * 迷你购物车结算
     */
    public void miniCheckOut(Context context, Boolean showProgressDialog, int commandId, Map<String, Object> param, RspListener rspListener) {
        // Same array-of-ids parse as checkOut, sent to the mini-cart checkout endpoint.
        JsonCommand requestcommand = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId, GlobalURL.MALL_SERVICE_MINI_CHECK_OUT, param, new JsonInvoker() {

            @Override
            public Object perform(String msg) throws Exception {
                Log.e("miniCheckOut", "======>" + msg);
                List<Long> OrderId = new ArrayList<Long>();
                JSONObject jsObject = new JSONObject(msg);
                JSONArray jsonArray = jsObject.getJSONArray("result");
                for (int i = 0; i < jsonArray.length(); i++) {
                    OrderId.add(jsonArray.getLong(i));
                }
                return OrderId;
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(requestcommand);

    }

    /**
     * 一键结算
     */
    public void checkOutOneClick(Context context, Boolean showProgressDialog, int commandId, Map<String, Object> param, RspListener rspListener) {
        // Same array-of-ids parse as checkOut, sent to the one-click checkout endpoint.
        JsonCommand requestcommand = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId, GlobalURL.MALL_CHECK_OUT_ONE_CLICK, param, new JsonInvoker() {

            @Override
            public Object perform(String msg) throws Exception {
                Log.e("checkOutOneClick", "======>" + msg);
                List<Long> OrderId = new ArrayList<Long>();
                JSONObject jsObject = new JSONObject(msg);
                JSONArray jsonArray = jsObject.getJSONArray("result");
                for (int i = 0; i < jsonArray.length(); i++) {
                    OrderId.add(jsonArray.getLong(i));
                }
                return OrderId;
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(requestcommand);
    }

    // ===========添加到购物车===========

    /**
     * 添加到购物车
     */
    public void addGoodsList(Context context, Boolean showProgressDialog, int commandId, Map<String, Object> param, RspListener rspListener) {
        JsonCommand requestcommand = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId, GlobalURL.MALL_ADD_GOODS_LIST, param, new JsonInvoker() {

            @Override
            public Object perform(String msg) throws Exception {
                Log.e("addGoodsList", "======>" + msg);
                // optInt returns 0 when "result" is missing or not numeric; a numeric string such
                // as "5" is read as 5.
                return new JSONObject(msg).optInt("result");
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(requestcommand);

    }

    /**
     * 获取金额信息
     */
    public void calculateOrder(Context context, Boolean showProgressDialog, int commandId, Map<String, Object> param, RspListener rspListener) {
        // Logs the outgoing map before the command is built; param must not be null, since
        // toString is called on it.
        LogUtils.e("MallManager : calculate2 发送报文", param.toString());
        JsonCommand requestcommand = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId, GlobalURL.MALL_CONFIRM_ORDER_CALCULATE, param, new JsonInvoker() {
            @Override
            public Object perform(String msg) throws Exception {
                JSONObject jsObject = new JSONObject(msg);
                // getString throws when "result" is absent; the text it yields is mapped by Gson
                // onto CalculateModel.
                String result = jsObject.getString("result");
                LogUtils.e("MallManager : calculate2", msg);
                return GsonUtil.jsonToBean(result, CalculateModel.class);
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(requestcommand);
    }

    /**
     * 获取运费信息
     */
    public void getTransFee(Context context, Boolean showProgressDialog, int commandId, Map<String, Object> param, RspListener rspListener) {
        JsonCommand requestcommand = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId, GlobalURL.MALL_GET_TRANS_FEE, param, new JsonInvoker() {
            @Override
            public Object perform(String msg) throws Exception {
                // Unlike most methods here, the whole response, not just "result", is mapped onto
                // SupplierTansFeePackage, and its result list is returned. The mapped package must
                // not be null, since getResult is called on it.
                SupplierTansFeePackage result = GsonUtil.jsonToBean(msg, SupplierTansFeePackage.class);
                List<SupplierTransFee> transFees = result.getResult();
                return transFees;
            }
        }, rspListener);
        TaskManager.getInstance().addCommand(requestcommand);
    }


}
