/*
 * Builds and queues requests for shop orders, logistics, payment, the cart and checkout. Every
 * method puts its arguments into a map and gets a JsonCommand from CommandFactory, tied to a
 * GlobalURL endpoint, a command id, a progress-dialog flag and a JsonInvoker, then adds it to the
 * shared TaskManager; results reach callers only through the RspListener. The order and logistics
 * calls take a CommonThrifParam that bundles context, dialog flag, command id and listener. The
 * payment and cart calls take those values as separate arguments. Invokers either read the
 * top-level result member or map the whole body onto a package type and call getResult.
 */
package com.brirovo.owner.manager.logistics;

import android.app.Activity;
import android.content.Context;

import com.ht.baselib.utils.GsonUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.htmanager.controller.JsonInvoker;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.command.JsonCommand;
import com.brirovo.owner.app.GlobalURL;
import com.brirovo.owner.manager.CommandFactory;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.mall.jd.CartCacheSkuInfo;
import com.brirovo.owner.model.mall.jd.CartSkuInfo;
import com.brirovo.owner.model.mall.jd.CartSkuInfoPackage;
import com.brirovo.owner.model.mall.jd.CheckoutInfo;
import com.brirovo.owner.model.mall.jd.CheckoutInfoPackage;
import com.brirovo.owner.model.mall.jd.JdAdress;
import com.brirovo.owner.model.mall.jd.JdCartCacheSkuInfo;
import com.brirovo.owner.model.mall.jd.JdLogisticsResponse;
import com.brirovo.owner.model.mall.jd.JdOrderDetailResponse;
import com.brirovo.owner.model.mall.jd.JdOrderListResponse;
import com.brirovo.owner.model.mall.jd.OrderGoodsGiftSimpleDetail;
import com.brirovo.owner.model.mall.jd.OrderInvoice;
import com.brirovo.owner.model.mall.jd.OrderReceiverInfo;
import com.brirovo.owner.model.mall.jd.SubmitOrderResult;
import com.brirovo.owner.model.mall.jd.SubmitOrderResultPackage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * <b>类描述：</b><br/>
 * 京东订单、物流及购物车请求封装类
 */
public class JdRequestManager {
    /**
     * Static like every method here, so no instance is needed; pageNo and pageSize are the only
     * request fields, and context, dialog flag, command id and listener all come from param.
     */
    public static void getOrderList(CommonThrifParam param, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        JsonCommand cmd = CommandFactory.createCommandWithInvoker(
                param.context, param.showProgressDialog, param.commandId,
                GlobalURL.JD_GET_ORDER_LIST, map, new JsonInvoker() {

                    @Override
                    public Object perform(String jsonData) throws Exception {
                        return parseResponse(jsonData);
                    }

                    public JdOrderListResponse parseResponse(String jsonData)
                            throws Exception {
                        // optString yields an empty string when result is absent instead of
                        // throwing, so a body without result still reaches GsonUtil.
                        JdOrderListResponse response = GsonUtil.jsonToBean(new JSONObject(
                                jsonData).optString("result"), JdOrderListResponse.class);
                        // translateData runs only on a non-null object, so the listener receives
                        // either null or an object that has already been through translateData.
                        if(response != null) {
                            response.translateData();
                        }
                        return response;
                    }
                }, param.rspListener);
        // The method returns nothing, so the listener in param is the only way the parsed response
        // reaches the caller.
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * Sends both orderId and jdOrderId as longs; getOrderDetail and cancelOrder use the same two
     * keys.
     */
    public static void getLogisticsDetail(CommonThrifParam param, long orderId, long jdOrderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("jdOrderId", jdOrderId);
        JsonCommand cmd = CommandFactory.createCommandWithInvoker(
                param.context, param.showProgressDialog, param.commandId,
                GlobalURL.JD_GET_LOGISTICS_DETAIL, map, new JsonInvoker() {

                    @Override
                    public Object perform(String jsonData) throws Exception {
                        return parseResponse(jsonData);
                    }

                    public JdLogisticsResponse parseResponse(String jsonData)
                            throws Exception {
                        // Uses the same lenient optString read as getOrderList; a null from
                        // GsonUtil passes through without translateData.
                        JdLogisticsResponse response = GsonUtil.jsonToBean(new JSONObject(
                                jsonData).optString("result"), JdLogisticsResponse.class);
                        if (response != null) {
                            response.translateData();
                        }
                        return response;
                    }
                }, param.rspListener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * Same request shape as getLogisticsDetail, differing only in URL and response type.
     */
    public static void getOrderDetail(CommonThrifParam param, long orderId, long jdOrderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("jdOrderId", jdOrderId);
        JsonCommand cmd = CommandFactory.createCommandWithInvoker(
                param.context, param.showProgressDialog, param.commandId,
                GlobalURL.JD_GET_ORDER_DETAIL, map, new JsonInvoker() {

                    @Override
                    public Object perform(String jsonData) throws Exception {
                        return parseResponse(jsonData);
                    }

                    // result maps onto JdOrderDetailResponse; a null skips translateData and is
                    // returned as is.
                    public JdOrderDetailResponse parseResponse(String jsonData) throws Exception {
                        JdOrderDetailResponse response = GsonUtil.jsonToBean(
                                new JSONObject(jsonData).optString("result"), JdOrderDetailResponse.class);
                        if (response != null) {
                            response.translateData();
                        }
                        return response;
                    }
                }, param.rspListener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * Sends the same orderId and jdOrderId pair as the detail queries; the reply is reduced to a
     * Boolean.
     */
    public static void cancelOrder(CommonThrifParam param, long orderId, long jdOrderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("jdOrderId", jdOrderId);
        JsonCommand cmd = CommandFactory.createCommandWithInvoker(
                param.context, param.showProgressDialog, param.commandId,
                GlobalURL.JD_CANCEL_ORDER, map, new JsonInvoker() {

                    @Override
                    public Object perform(String jsonData) throws Exception {
                        return parseResponse(jsonData);
                    }

                    // optBoolean gives false when result is missing or cannot be read as a
                    // boolean; e.g. {"result":true} yields true and {} yields false.
                    public Boolean parseResponse(String jsonData) throws Exception {
                        return new JSONObject(jsonData).optBoolean("result") ? true : false;
                    }
                }, param.rspListener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * Takes separate arguments rather than a CommonThrifParam; the boxed isShowProgressDialog is
     * passed straight through.
     */
    public static void getPaySn(Context context, Boolean isShowProgressDialog, int commandId, List<Long> orderIds, RspListener rspListener) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderIds", orderIds);
        JsonCommand cmd = CommandFactory.createCommandWithInvoker(
                context, isShowProgressDialog, commandId,
                GlobalURL.JD_GET_PAY_SN, map, new JsonInvoker() {

                    @Override
                    public Object perform(String jsonData) throws Exception {
                        return parseResponse(jsonData);
                    }

                    public String parseResponse(String jsonData) throws Exception {
                        // optJSONObject returns null when result is missing or is not an object;
                        // the next line handles that case.
                        JSONObject result = new JSONObject(jsonData).optJSONObject("result");
                        // The pay serial falls back to the text "0" in every failure case:
                        // {"result":{"payOrder":"P1"}} gives "P1", {"result":{}} gives "0", and
                        // {"result":false} gives "0".
                        return result != null ? result.optString("payOrder", "0") : "0";
                    }
                }, rspListener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 再次购买
     * @param context
     * @param isShowProgressDialog
     * @param commandId
     * @param cartCacheSkuInfos
     * @param rspListener
     */
    public static void buyAgain(Context context, Boolean isShowProgressDialog, int commandId, List<JdCartCacheSkuInfo> cartCacheSkuInfos, RspListener rspListener) {
        // The whole list of JdCartCacheSkuInfo objects is sent under the single key
        // cartCacheSkuInfos.
        Map<String, Object> map = new HashMap<>();
        map.put("cartCacheSkuInfos", cartCacheSkuInfos);
        JsonCommand cmd = CommandFactory.createCommandWithInvoker(
                context, isShowProgressDialog, commandId,
                GlobalURL.JD_BUY_AGAIN, map, new JsonInvoker() {
                    @Override
                    public Object perform(String jsonData) throws Exception {
                        return parseResponse(jsonData);
                    }

                    public Boolean parseResponse(String jsonData) throws Exception {
                        // Success is result read as a boolean, defaulting to false when missing.
                        return new JSONObject(jsonData).optBoolean("result", false);
                    }
                }, rspListener);
        TaskManager.getInstance().addCommand(cmd);
    }
    /**
     * 获取购物车数量
     * @param context
     * @param isShowProgressDialog
     * @param commandId
     * @param rspListener
     */
    public static void getCartNum(Context context, Boolean isShowProgressDialog, int commandId, RspListener rspListener){
        // Sends no parameters: null is passed where the other methods pass a map.
        JsonCommand cmd = CommandFactory.createCommandWithInvoker(
                context, isShowProgressDialog, commandId,
                GlobalURL.JD_GET_CART_NUM, null, new JsonInvoker() {
                    @Override
                    public Object perform(String jsonData) throws Exception {
                        return parseResponse(jsonData);
                    }

                    public Integer parseResponse(String jsonData) throws Exception {
                        // optInt returns 0 when result is missing or cannot be converted to a
                        // number, so a malformed reply reads as a count of 0.
                        return new JSONObject(jsonData).optInt("result");
                    }
                }, rspListener);
        TaskManager.getInstance().addCommand(cmd);
    }
    /**
     * 获取购物车商品列表
     * @param commandId
     * @param isShowProgressDialog
     * @param mContext
     * @param rspListener
     */
    public static void getCartGoodsList(int commandId, boolean isShowProgressDialog,
                                        Activity mContext,
                                        RspListener rspListener){
        // No fields are sent; the map is empty but not null, unlike getCartNum.
        HashMap<String,Object> params = new HashMap<>();
        JsonCommand cmd = CommandFactory.createCommandWithInvoker(mContext,isShowProgressDialog, commandId,
                GlobalURL.JD_GET_CATR_GOODS_LIST,params,new JsonInvoker() {

                    @Override
                    public Object perform(String jsonData) throws Exception {
                        return parseResponse(jsonData);
                    }

                    public List<CartSkuInfo> parseResponse(String jsonData) throws Exception {
                        // Logs the raw body at error level under a fixed tag before parsing.
                        LogUtils.e("JdRequestManager : productInfoList", jsonData);
                        // Here the whole body, not just result, is mapped onto CartSkuInfoPackage,
                        // and its getResult supplies the list.
                        return GsonUtil.jsonToBean(jsonData, CartSkuInfoPackage.class).getResult();
                    }
                },rspListener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 更新商品数量
     * @param commandId
     * @param isShowProgressDialog
     * @param jdCartProductInfo
     * @param mContext
     * @param rspListener
     */
    public static void updateCartNum(int commandId, boolean isShowProgressDialog,
                                          CartCacheSkuInfo jdCartProductInfo,
                                          Activity mContext,
                                          RspListener rspListener){
        // The CartCacheSkuInfo object is sent whole under the key cartCacheSkuInfo.
        Map<String,Object> params = new HashMap<>();
        params.put("cartCacheSkuInfo", jdCartProductInfo);
        JsonCommand cmd = CommandFactory.createCommandWithInvoker(mContext,isShowProgressDialog,commandId,
                GlobalURL.JD_UPDATE_CART_NUM, params,new JsonInvoker() {

                    @Override
                    public Object perform(String jsonData) throws Exception {
                        return parseResponse(jsonData);
                    }

                    public Boolean parseResponse(String jsonData) throws Exception {
                        LogUtils.e("JdRequestManager : updateProductNum", jsonData);
                        // Returns true only when result reads as true; a missing result gives
                        // false.
                        return new JSONObject(jsonData).optBoolean("result", false);
                    }
                },rspListener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 购物车删除商品
     * @param commandId
     * @param isShowProgressDialog
     * @param skuIds
     * @param mContext
     * @param rspListener
     */
    public static void deleteGoods(int commandId, boolean isShowProgressDialog,
                                        List<Long> skuIds,
                                        Activity mContext,
                                        RspListener rspListener){
        Map<String,Object> params = new HashMap<>();
        // skuIds is sent as one list, so several items can be removed in a single request.
        params.put("skuIds", skuIds);
        JsonCommand cmd = CommandFactory.createCommandWithInvoker(mContext,isShowProgressDialog,commandId,
                GlobalURL.JD_DELETE_GOODS, params,new JsonInvoker() {

                    @Override
                    public Object perform(String jsonData) throws Exception {
                        return parseResponse(jsonData);
                    }

                    public Boolean parseResponse(String jsonData) throws Exception {
                        LogUtils.e("JdRequestManager : deleteProduct", jsonData);
                        // Logs the raw body, then uses the same boolean result handling as
                        // updateCartNum.
                        return new JSONObject(jsonData).optBoolean("result", false);
                    }
                },rspListener);
        TaskManager.getInstance().addCommand(cmd);
    }
    /**
     * 订单结算
     * @param commandId
     * @param isShowProgressDialog
     * @param cartCacheSkuInfos
     * @param address
     * @param isBuyNow
     * @param mContext
     * @param rspListener
     */
    public static void checkout(int commandId, boolean isShowProgressDialog,
                               List<CartCacheSkuInfo> cartCacheSkuInfos,
                               JdAdress address,
                               int isBuyNow,
                               Activity mContext,
                               RspListener rspListener){
        // Three fields go out together: the cart items, the address and the isBuyNow int flag, all
        // passed as given with no checking here.
        Map<String,Object> params = new HashMap<>();
        params.put("cartCacheSkuInfos", cartCacheSkuInfos);
        params.put("address", address);
        params.put("isBuyNow", isBuyNow);
        JsonCommand cmd = CommandFactory.createCommandWithInvoker(mContext,isShowProgressDialog, commandId,
                GlobalURL.JD_CATR_CHECKOUT,params,new JsonInvoker() {

                    @Override
                    public Object perform(String jsonData) throws Exception {
                        return parseResponse(jsonData);
                    }

                    public CheckoutInfo parseResponse(String jsonData) throws Exception {
                        // As with the cart list, the full body is mapped onto CheckoutInfoPackage
                        // and getResult yields the CheckoutInfo.
                        return GsonUtil.jsonToBean(jsonData, CheckoutInfoPackage.class).getResult();
                    }
                },rspListener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 提交订单
     * @param commandId
     * @param isShowProgressDialog
     * @param orderGoodsGiftSimpleDetail
     * @param receiverInfo
     * @param invoice
     * @param mContext
     * @param rspListener
     */
    public static void submitOrder(int commandId, boolean isShowProgressDialog,
                                   List<OrderGoodsGiftSimpleDetail> orderGoodsGiftSimpleDetail,
                                   OrderReceiverInfo receiverInfo,
                                   OrderInvoice invoice,
                                   Activity mContext,
                                   RspListener rspListener){
        // Map keys differ from parameter names: receiverInfo is sent as orderReceiverInfo and
        // invoice as orderInvoice, so renaming a parameter leaves the request unchanged but
        // renaming a key does not.
        Map<String,Object> params = new HashMap<>();
        params.put("orderGoodsGiftSimpleDetail", orderGoodsGiftSimpleDetail);
        params.put("orderReceiverInfo", receiverInfo);
        params.put("orderInvoice", invoice);
        JsonCommand cmd = CommandFactory.createCommandWithInvoker(mContext,isShowProgressDialog, commandId,
                GlobalURL.JD_ORDER_SUBMIT,params,new JsonInvoker() {

                    @Override
                    public Object perform(String jsonData) throws Exception {
                        return parseResponse(jsonData);
                    }

                    public SubmitOrderResult parseResponse(String jsonData) throws Exception {
                        // Parsed in the same whole-body way as checkout, through
                        // SubmitOrderResultPackage.getResult.
                        return GsonUtil.jsonToBean(jsonData, SubmitOrderResultPackage.class).getResult();
                    }
                },rspListener);
        TaskManager.getInstance().addCommand(cmd);
    }
    /**
     * 更新地址
     * @param commandId
     * @param isShowProgressDialog
     * @param address
     * @param mContext
     * @param rspListener
     */
    public static void updateAddress(int commandId, boolean isShowProgressDialog,
                                  JdAdress address,
                                  Activity mContext,
                                  RspListener rspListener){
        Map<String,Object> params = new HashMap<>();
        // The JdAdress object is sent whole under the key address, the same key checkout uses.
        params.put("address", address);
        JsonCommand cmd = CommandFactory.createCommandWithInvoker(mContext,isShowProgressDialog, commandId,
                GlobalURL.JD_UPDATE_ADDRESS,params,new JsonInvoker() {

                    @Override
                    public Object perform(String jsonData) throws Exception {
                        return parseResponse(jsonData);
                    }

                    public Boolean parseResponse(String jsonData) throws Exception {
                        // Logs the raw body, then reads result as a boolean that defaults to
                        // false.
                        LogUtils.e("JdRequestManager : addProduct", jsonData);
                        return new JSONObject(jsonData).optBoolean("result", false);
                    }
                },rspListener);
        TaskManager.getInstance().addCommand(cmd);
    }

}
