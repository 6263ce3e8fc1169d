/*
 * Wraps voucher server calls as JsonCommands queued on TaskManager. The calls cover the user's
 * voucher list, voucher and order details, refunds, order submission, payment info, order counts,
 * purchase limits and stock checks. Each method forwards the caller's params map unchanged with a
 * GlobalURL endpoint, and gives CommandFactory either a model class or an inline JsonInvoker whose
 * perform delegates to parse. Most parsers descend into the "result" object with getJSONObject,
 * which throws when it is absent; the scalar ones read "result" itself with opt defaults. Results
 * reach the caller only through the RspListener, and the object keeps no state between calls.
 */
package com.brirovo.owner.manager;

import android.content.Context;

import com.ht.htmanager.controller.JsonInvoker;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.command.JsonCommand;
import com.brirovo.owner.app.GlobalURL;
import com.brirovo.owner.model.aroundshoplist.MyVoucherModel;
import com.brirovo.owner.model.aroundshoplist.VoucherModel;
import com.brirovo.owner.model.aroundshoplist.VoucherOrderModel;
import com.brirovo.owner.model.aroundshoplist.VoucherRefundDetailsModel;
import com.brirovo.owner.model.aroundshoplist.VoucherRefundResonModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class VoucherManager{
	public static final String  TAG=VoucherManager.class.getSimpleName();
    
	/**
	 * The private constructor leaves getInstance as the only way to get the object, which is
	 * created on its first call.
	 */
	private VoucherManager(){};
    private static VoucherManager instance=null;
    public static VoucherManager getInstance(){
        if(instance==null){
            instance=new VoucherManager();
        }
        return instance;
    }
    /**
	 * 获取我的优惠券列表
	 * @param context
     * @param showProgressDialog
     * @param commandId
     * @param params
     * @param listener
	 */
	public void getMyVoucherList(final Context context, final Boolean showProgressDialog, final int commandId,
                                 final Map<String, Object> params, final RspListener listener) {
        
        // MyVoucherModel.class is passed as the response type instead of an invoker.
        JsonCommand command = CommandFactory.createCommand(context, showProgressDialog, commandId,
                GlobalURL.GET_MY_VOUCHER_LIST, params,
                MyVoucherModel.class, listener);
        
        // The command is only queued here; the method returns before any response arrives.
        TaskManager.getInstance().addCommand(command);
    }
	/**
	 * 获取相关退款详情
	 * @param context
     * @param showProgressDialog
     * @param commandId
     * @param params
     * @param listener
	 */
	public void getVoucherRefundDetail(final Context context, final Boolean showProgressDialog, final int commandId,
                                       final Map<String, Object> params, final RspListener listener) {
        
        // Same pattern as getMyVoucherList, with VoucherRefundDetailsModel as the response type.
        JsonCommand command = CommandFactory.createCommand(context, showProgressDialog, commandId,
                GlobalURL.GET_VOUCHER_REFUND_DETAIL, params,
                VoucherRefundDetailsModel.class, listener);
        
        TaskManager.getInstance().addCommand(command);
    }
	/**
	 * 优惠券订单
	 * @param context
     * @param showProgressDialog
     * @param commandId
     * @param params
     * @param listener
	 */
	public void getVoucherOrderList(final Context context, final Boolean showProgressDialog, final int commandId,
                                    final Map<String, Object> params, final RspListener listener) {
        
        // An invoker is used here rather than a model class so that the paging fields and the
        // order list can be gathered into one HashMap.
        JsonCommand command = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId,
                GlobalURL.VOUCHER_ORDER_LIST, params,
                new JsonInvoker() {
            @Override
            public Object perform(String jsonString) throws Exception {
                return parse(jsonString);
            }
            // Flattens the paging block: result
            // {"currPage":2,"pageSize":10,"totalCount":35,"totalPage":4,"dataList":[...]} yields
            // currentPage 2, pageSize 10, totalCount 35, totalPage 4 and the parsed list under
            // "VoucherOrderModels". Missing counts default to 0, and a missing "result" throws.
            public HashMap<String, Object> parse(String jsonString) throws Exception{
                HashMap<String, Object> map = new HashMap<String, Object>();
                JSONObject jsonObject=new JSONObject(jsonString).getJSONObject("result");
                int currPage = jsonObject.optInt("currPage", 0);
                int pageSize = jsonObject.optInt("pageSize", 0);
                int totalCount = jsonObject.optInt("totalCount", 0);
                int totalPage = jsonObject.optInt("totalPage", 0);
                // The key changes from currPage to currentPage, so readers of this map must use
                // "currentPage".
                map.put("currentPage", currPage);
                map.put("pageSize", pageSize);
                map.put("totalCount", totalCount);
                map.put("totalPage", totalPage);
                // optJSONArray gives null when dataList is absent or not an array, and that null
                // is passed straight to VoucherOrderModel.parseList.
                map.put("VoucherOrderModels", VoucherOrderModel.parseList(jsonObject.optJSONArray("dataList")));
                return map;
            }
        }, listener);
        
        TaskManager.getInstance().addCommand(command);
    }
	/**
	 * 优惠券订单详情
	 * @param context
     * @param showProgressDialog
     * @param commandId
     * @param params
     * @param listener
	 */
	public void getVoucherOrderDetail(final Context context, final Boolean showProgressDialog, final int commandId,
                                      final Map<String, Object> params, final RspListener listener) {
        
        JsonCommand command = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId,
                GlobalURL.VOUCHER_GET_ORDER_DETAIL, params,
                new JsonInvoker() {
            @Override
            public Object perform(String jsonString) throws Exception {
                return parse(jsonString);
            }
            // Splits the result into an order model and a voucher model, then copies three
            // top-level counters onto the voucher; e.g. applicationMerchantCount 5 becomes
            // merchantNum 5, and any absent counter becomes 0.
            public HashMap<String, Object> parse(String jsonString) throws Exception{
                HashMap<String, Object> map = new HashMap<String, Object>();
                JSONObject jsonObject=new JSONObject(jsonString).getJSONObject("result");
                int autoRefund = jsonObject.optInt("autoRefund", 0);
                int anyTimeRefund = jsonObject.optInt("anyTimeRefund", 0);
                int applicationMerchantCount = jsonObject.optInt("applicationMerchantCount", 0);
                // optJSONObject returns null when orderInfo is missing, and that null is passed to
                // parseJson as is.
                JSONObject orderInfo = jsonObject.optJSONObject("orderInfo");
                VoucherOrderModel voucherOrderModel = new VoucherOrderModel();
                voucherOrderModel.parseJson(orderInfo);
                JSONObject voucherInfo = jsonObject.optJSONObject("voucherInfo");
                VoucherModel voucherModel = new VoucherModel();
                voucherModel.parseJson(voucherInfo);
                // These setters run after parseJson, so the top-level values replace any value
                // parseJson may have set for the same fields.
                voucherModel.setMerchantNum(applicationMerchantCount);
                voucherModel.setAutoRefund(autoRefund);
                voucherModel.setAnyTimeRefund(anyTimeRefund);
                // The caller reads the two models back by the keys "VoucherOrderModel" and
                // "VoucherModel".
                map.put("VoucherOrderModel", voucherOrderModel);
                map.put("VoucherModel", voucherModel);
                return map;
            }
        }, listener);
        
        TaskManager.getInstance().addCommand(command);
    }
	/**
	 * 优惠券订单退款详情
	 * @param context
     * @param showProgressDialog
     * @param commandId
     * @param params
     * @param listener
	 */
	public void getVoucherOrderRefundDetail(final Context context, final Boolean showProgressDialog, final int commandId,
                                            final Map<String, Object> params, final RspListener listener) {
        
        JsonCommand command = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId,
                GlobalURL.VOUCHER_ORDER_REFUND_DETAIL, params,
                new JsonInvoker() {
            @Override
            public Object perform(String jsonString) throws Exception {
                return parse(jsonString);
            }
            public HashMap<String, Object> parse(String jsonString) throws Exception{
                HashMap<String, Object> map = new HashMap<String, Object>();
                JSONObject jsonObject=new JSONObject(jsonString).getJSONObject("result");
                // The key "vouchervInfo" is read literally; optJSONObject yields null if the reply
                // carries the object under any other name.
                JSONObject vouchervInfo = jsonObject.optJSONObject("vouchervInfo");
                VoucherModel voucherModel = new VoucherModel();
                voucherModel.parseJson(vouchervInfo);
                // If refundReasonList is absent, null is handed to parseList.
                List<VoucherRefundResonModel> voucherRefundResonModels = VoucherRefundResonModel.parseList(jsonObject.optJSONArray("refundReasonList"));
                map.put("VoucherModel", voucherModel);
                map.put("VoucherRefundResonModels", voucherRefundResonModels);
                return map;
            }
        }, listener);
        
        TaskManager.getInstance().addCommand(command);
    }
	/**
	 * 优惠券详情
	 * @param context
     * @param showProgressDialog
     * @param commandId
     * @param params
     * @param listener
	 */
	public void getVoucherDetail(final Context context, final Boolean showProgressDialog, final int commandId,
                                 final Map<String, Object> params, final RspListener listener) {
        
        JsonCommand command = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId,
                GlobalURL.VOUCHER_DETAIL, params,
                new JsonInvoker() {
            @Override
            public Object perform(String jsonString) throws Exception {
                return parse(jsonString);
            }
            // Here the whole result object is the voucher, parsed straight into one VoucherModel
            // and returned.
            public VoucherModel parse(String jsonString) throws Exception{
                JSONObject resultJson=new JSONObject(jsonString).getJSONObject("result");
                VoucherModel voucherModel  = new VoucherModel();
                voucherModel.parseJson(resultJson);
                return voucherModel;
            }
        }, listener);
        
        TaskManager.getInstance().addCommand(command);
    }
    /**
     * 提交优惠券订单
     * @param context
     * @param showProgressDialog
     * @param commandId
     * @param params
     * @param listener
     */
	public void submitVoucherOrder(final Context context, final Boolean showProgressDialog, final int commandId,
                                   final Map<String, Object> params, final RspListener listener) {
        
        JsonCommand command = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId,
                GlobalURL.VOUCHER_SUBMIT_ORDER, params,
                new JsonInvoker() {
            @Override
            public Object perform(String jsonString) throws Exception {
                return parse(jsonString);
            }
            // Returns only the new order id, or 0L when orderId is missing or not numeric; a
            // missing result object throws instead.
            public Long parse(String jsonString) throws Exception{
                JSONObject resultJson=new JSONObject(jsonString).getJSONObject("result");
                return resultJson.optLong("orderId", 0);
            }
        }, listener);
        
        TaskManager.getInstance().addCommand(command);
    }
    /**
     * 获取支付的订单信息
     * @param context
     * @param showProgressDialog
     * @param commandId
     * @param params
     * @param listener
     */
	public void getVoucherPayOrder(final Context context, final Boolean showProgressDialog, final int commandId,
                                   final Map<String, Object> params, final RspListener listener) {
        
        JsonCommand command = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId,
                GlobalURL.VOUCHER_GET_PAY_ORDER, params,
                new JsonInvoker() {
            @Override
            public Object perform(String jsonString) throws Exception {
                return parse(jsonString);
            }
            public String parse(String jsonString) throws Exception{
                // Reads result as a string rather than an object; an absent key gives an empty
                // string.
                return new JSONObject(jsonString).optString("result", "");
            }
        }, listener);
        
        TaskManager.getInstance().addCommand(command);
    }
    /**
     * 获取我的订单个数
     * @param context
     * @param showProgressDialog
     * @param commandId
     * @param params
     * @param listener
     */
	public void getMyVoucherOrderCount(final Context context, final Boolean showProgressDialog, final int commandId,
                                       final Map<String, Object> params, final RspListener listener) {
        
        JsonCommand command = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId,
                GlobalURL.VOUCHER_GET_MY_ORDER_COUNT, params,
                new JsonInvoker() {
            @Override
            public Object perform(String jsonString) throws Exception {
                return parse(jsonString);
            }
            public Integer parse(String jsonString) throws Exception{
                // A missing or non-numeric result yields 0, which the listener cannot tell apart
                // from a real count of zero.
                return new JSONObject(jsonString).optInt("result", 0);
            }
        }, listener);
        
        TaskManager.getInstance().addCommand(command);
    }
    /**
     * 提交优惠券退款
     * @param context
     * @param showProgressDialog
     * @param commandId
     * @param params
     * @param listener
     */
	public void submitVoucherRefund(final Context context, final Boolean showProgressDialog, final int commandId,
                                    final Map<String, Object> params, final RspListener listener) {
        
        JsonCommand command = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId,
                GlobalURL.VOUCHER_SUBMIT_REFUND, params,
                new JsonInvoker() {
            @Override
            public Object perform(String jsonString) throws Exception {
                return parse(jsonString);
            }
            // Reads "code" as a boolean and exposes it as "isSuccess" next to "message". Any code
            // that is not a boolean or a "true"/"false" string gives false.
            public HashMap<String, Object> parse(String jsonString) throws Exception{
                HashMap<String, Object> map = new HashMap<String, Object>();
                JSONObject jsonObject=new JSONObject(jsonString).getJSONObject("result");
                boolean result = jsonObject.optBoolean("code", false);
                String message = jsonObject.optString("message", "");
                map.put("isSuccess", result);
                map.put("message", message);
                return map;
            }
        }, listener);
        
        TaskManager.getInstance().addCommand(command);
    }
    /**
     * 获取优惠券购买的限制数量
     * @param context
     * @param showProgressDialog
     * @param commandId
     * @param params
     * @param listener
     */
    public void getVoucherLimitNum(final Context context, final Boolean showProgressDialog, final int commandId,
                                   final Map<String, Object> params, final RspListener listener) {
        
        JsonCommand command = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId,
                GlobalURL.VOUCHER_GET_LIMIT_NUM, params,
                new JsonInvoker() {
            @Override
            public Object perform(String jsonString) throws Exception {
                return parse(jsonString);
            }
            public Integer parse(String jsonString) throws Exception{
                HashMap<String, Object> map = new HashMap<String, Object>();
                JSONObject jsonObject=new JSONObject(jsonString);
                // The limit is the top-level result value; an absent or non-numeric one gives 0.
                int limitNum = jsonObject.optInt("result", 0);
                return  limitNum;
            }
        }, listener);
        
        TaskManager.getInstance().addCommand(command);
    }
    /**
     * 校验购买的优惠券数量、库存
     * @param context
     * @param showProgressDialog
     * @param commandId
     * @param params
     * @param listener
     */
    public void verifyVoucherStockAndLimitNum(final Context context, final Boolean showProgressDialog, final int commandId,
                                   final Map<String, Object> params, final RspListener listener) {
        
        JsonCommand command = CommandFactory.createCommandWithInvoker(context, showProgressDialog, commandId,
                GlobalURL.VOUCHER_VERIFY_STOCK_AND_LIMITNUM, params,
                new JsonInvoker() {
            @Override
            public Object perform(String jsonString) throws Exception {
                return parse(jsonString);
            }
            public Boolean parse(String jsonString) throws Exception{
                HashMap<String, Object> map = new HashMap<String, Object>();
                JSONObject jsonObject=new JSONObject(jsonString);
                // Anything but a boolean or a "true"/"false" string counts as false, so a
                // malformed reply reads as a failed stock and limit check.
                boolean result = jsonObject.optBoolean("result", false);
                return  result;
            }
        }, listener);
        
        TaskManager.getInstance().addCommand(command);
    }


}
