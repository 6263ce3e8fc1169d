/*
 * Sends phone recharge requests: bill and traffic lookups, order submission and order history.
 * Each static method passes the caller's parameter map through unchanged and wraps a JsonInvoker
 * that reads the response's "result" field. That field is parsed differently per call: an object
 * filled into an entity by its own parseJson, a plain string order id, or an object holding a
 * "dataList" array. Commands are queued on the shared TaskManager, and the parsed value reaches
 * the listener given to each call. The class holds no state.
 */
package com.brirovo.owner.manager;

import android.content.Context;

import com.ht.htmanager.controller.JsonInvoker;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.command.JsonCommand;
import com.brirovo.owner.app.GlobalURL;
import com.brirovo.owner.model.pay.FlowRateEntity;
import com.brirovo.owner.model.pay.PhoneRechargeEntity;
import com.brirovo.owner.model.pay.PhoneRechargeRecordEntity;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 话费充值模块网络请求
 */

public class PhoneRechargeManager {

    /**
     * 查询手机号是否充值话费
     * @param context
     * @param showProgressDialog
     * @param resID
     * @param reqParam
     * @param listener
     */
    public static void fetchMobileBills(Context context, Boolean showProgressDialog, int resID, Map<String, Object> reqParam, RspListener listener) {
        // resID is passed where the other managers pass a command id, so the listener can tell
        // this response apart.
        JsonCommand<PhoneRechargeEntity> cmd = CommandFactory.createCommandWithInvoker(
                context,
                showProgressDialog,
                resID,
                GlobalURL.GET_MOBILE_BILLS,
                reqParam,
                new JsonInvoker<PhoneRechargeEntity>() {
                    @Override
                    public PhoneRechargeEntity perform(String resultJsonStr) throws Exception {
                        return parseMobileBills(resultJsonStr);
                    }

                    public PhoneRechargeEntity parseMobileBills(String json) throws Exception {
                        JSONObject jsonObj = new JSONObject(json);
                        // getJSONObject throws when "result" is absent or not an object, so the
                        // listener gets no entity in that case.
                        JSONObject result = jsonObj.getJSONObject("result");
                        PhoneRechargeEntity entity = new PhoneRechargeEntity();
                        // The entity fills its own fields from the result object, so the response
                        // keys it reads are decided inside PhoneRechargeEntity.
                        entity.parseJson(result);
                        return entity;
                    }
                },
                listener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 获取流量消息
     * @param context
     * @param showProgressDialog
     * @param resID
     * @param reqParam
     * @param listener
     */
    public static void fetchTrafficData(Context context, Boolean showProgressDialog, int resID, Map<String, Object> reqParam, RspListener listener) {
        JsonCommand<FlowRateEntity> cmd = CommandFactory.createCommandWithInvoker(
                context,
                showProgressDialog,
                resID,
                GlobalURL.GET_TRAFIC_DATA,
                reqParam,
                new JsonInvoker<FlowRateEntity>() {
                    @Override
                    public FlowRateEntity perform(String resultJsonStr) throws Exception {
                        return parseTrafficData(resultJsonStr);
                    }

                    public FlowRateEntity parseTrafficData(String json) throws Exception {
                        JSONObject jsonObj = new JSONObject(json);
                        JSONObject result = jsonObj.getJSONObject("result");
                        FlowRateEntity entity = new FlowRateEntity();
                        // Same shape as fetchMobileBills; only the endpoint and the entity class
                        // that parses "result" differ.
                        entity.parseJson(result);
                        return entity;
                    }
                },
                listener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 提交订单
     * @param context
     * @param showProgressDialog
     * @param resID
     * @param reqParam
     * @param listener
     */
    public static void submitPhoneRechargeOrder(Context context, Boolean showProgressDialog, int resID, Map<String, Object> reqParam, RspListener listener) {
        JsonCommand<String> cmd = CommandFactory.createCommandWithInvoker(
                context,
                showProgressDialog,
                resID,
                GlobalURL.PHONE_RECHARGE_SUBMIT_ORDER,
                reqParam,
                new JsonInvoker<String>() {
                    @Override
                    public String perform(String resultJsonStr) throws Exception {
                        return parseOrderId(resultJsonStr);
                    }

                    public String parseOrderId(String json) throws Exception {
                        JSONObject jsonObj = new JSONObject(json);
                        // The order id is the whole "result" value, read as a string, rather than
                        // a field inside an object.
                        String orderId = jsonObj.getString("result");
                        return orderId;
                    }
                },
                listener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 获取充值话费、流量缴费历史记录
     * @param context
     * @param showProgressDialog
     * @param resID
     * @param reqParam
     * @param listener
     */
    public static void fetchPhoneRechargeOrders(Context context, Boolean showProgressDialog, int resID, Map<String, Object> reqParam, RspListener listener) {
        JsonCommand<List<PhoneRechargeRecordEntity>> cmd = CommandFactory.createCommandWithInvoker(
                context,
                showProgressDialog,
                resID,
                GlobalURL.PHONE_RECHARGE_GET_MY_ORDER,
                reqParam,
                new JsonInvoker<List<PhoneRechargeRecordEntity>>() {
                    @Override
                    public List<PhoneRechargeRecordEntity> perform(String resultJsonStr) throws Exception {
                        return parseOrders(resultJsonStr);
                    }

                    public List<PhoneRechargeRecordEntity> parseOrders(String json) throws Exception {
                        JSONObject jsonObj = new JSONObject(json);
                        JSONObject result = jsonObj.getJSONObject("result");
                        // The history list sits under result.dataList, and parseList turns each
                        // array element into a record entity.
                        JSONArray orders = result.getJSONArray("dataList");
                        List<PhoneRechargeRecordEntity> entities = PhoneRechargeRecordEntity.parseList(orders);
                        return entities;
                    }
                },
                listener);
        TaskManager.getInstance().addCommand(cmd);
    }
}
