/*
 * Sends payment network calls and delivers results to the RspListener given with each call.
 * Payment methods, trade records and trade details go as JSON commands whose invokers parse the
 * response into entities or maps. Paying and querying trade state go as Thrift commands that call
 * the IPaymentDopay and IPaymentTradestate clients. Every method queues its command on the shared
 * TaskManager and returns at once. The only state is the lazily created instance, which holds no
 * fields.
 */
package com.brirovo.owner.manager;

import android.content.Context;

import com.alrebex.pub.pay.thrift.IPaymentDopay;
import com.alrebex.pub.pay.thrift.IPaymentTradestate;
import com.alrebex.pub.pay.thrift.TPayParamResp;
import com.alrebex.pub.pay.thrift.TPayTradeStateResponse;
import com.ht.htmanager.controller.JsonInvoker;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.command.JsonCommand;
import com.ht.htmanager.controller.command.ThriftCommand;
import com.ht.htmanager.utils.ClientUtils;
import com.brirovo.owner.app.GlobalURL;
import com.brirovo.owner.model.pay.TradingRecordEntity;
import com.brirovo.owner.model.pay.TradingRecordRefundEntity;
import com.brirovo.owner.pay.entity.CashierInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TServiceClient;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 支付管理类（网络请求）
 */
public final class PaymentManager {

    public final static String TAG = PaymentManager.class.getSimpleName();

    /**
     * Created on the first getInstance call. Since the class holds no other fields, any instance
     * behaves the same.
     */
    private static PaymentManager instance = null;

    private PaymentManager() {

    }


    public static PaymentManager getInstance() {
        if (instance == null) {
            instance = new PaymentManager();
        }
        return instance;
    }

    /**
     * 获取支付方式列表
     *
     * @param context
     * @param showDialog
     * @param commandID
     * @param requestParam
     * @param rspListener
     */
    public void fetchCashiers(Context context, Boolean showDialog, int commandID, Map<String, Object> requestParam, RspListener rspListener) {
        JsonCommand<List<CashierInfo>> getCashiersCommand = CommandFactory.createCommandWithInvoker(
                context,
                showDialog,
                commandID,
                GlobalURL.GET_CASHIER_NEW,
                requestParam,
                new JsonInvoker<List<CashierInfo>>() {
                    @Override
                    public List<CashierInfo> perform(String resultJsonStr) throws Exception {
                        return parseCashiers(resultJsonStr);
                    }

                    public List<CashierInfo> parseCashiers(String json) throws Exception {
                        Map<String, Object> paramsMap = new HashMap<>();

                        JSONObject jsonObj = new JSONObject(json);
                        // getJSONArray throws when "result" is missing or not an array, and that
                        // exception leaves perform, so no list is produced.
                        JSONArray tempArray = jsonObj.getJSONArray("result");

                        return CashierInfo.parseList(tempArray);
                    }
                },
                rspListener);

        TaskManager.getInstance().addCommand(getCashiersCommand);
    }

    /**
     * 支付
     *
     * @param commandID
     * @param paramMap
     * @param context
     * @param rspListener
     */
    public void doPay(int commandID, final Map<String, String> paramMap, Context context, RspListener rspListener) {
        // Unlike the JSON calls, the second constructor argument is fixed to true here instead of
        // coming from the caller.
        ThriftCommand payCommand = new ThriftCommand(
                commandID,
                true,
                context,
                GlobalURL.DO_PAY,
                IPaymentDopay.Client.class,
                new ClientUtils.Invoker<TPayParamResp, TServiceClient>() {

                    @Override
                    public TPayParamResp perform(TServiceClient client) throws Exception {
                        // The cast matches the IPaymentDopay.Client class passed to the command
                        // above, so the two must be changed together.
                        return callDopay((IPaymentDopay.Client) client);
                    }

                    public TPayParamResp callDopay(IPaymentDopay.Client client) throws Exception {
                        // paramMap is final so this anonymous invoker can capture it, and it is
                        // sent to dopay exactly as the caller built it.
                        return client.dopay(paramMap);
                    }
                },
                rspListener);
        TaskManager.getInstance().addCommand(payCommand);

    }

    /**
     * 查询付款结果
     *
     * @param commandID
     * @param outTradeNo
     * @param context
     * @param rspListener
     */
    public void queryTradeState(int commandID, final String outTradeNo, Context context, RspListener rspListener) {
        ThriftCommand queryPayStateCommand = new ThriftCommand(
                commandID,
                true,
                context,
                GlobalURL.TRAD_STATE,
                IPaymentTradestate.Client.class,
                new ClientUtils.Invoker<TPayTradeStateResponse, TServiceClient>() {

                    @Override
                    public TPayTradeStateResponse perform(TServiceClient client) throws Exception {
                        // The cast matches the IPaymentTradestate.Client class given to this
                        // command; outTradeNo is captured for the call below.
                        return callTradeState((IPaymentTradestate.Client) client);
                    }

                    public TPayTradeStateResponse callTradeState(IPaymentTradestate.Client client) throws Exception {
                        return client.getTradeState(outTradeNo);
                    }
                },
                rspListener);
        TaskManager.getInstance().addCommand(queryPayStateCommand);
    }



    /**
     * 获取支付列表
     *
     * @param context
     * @param showDialog
     * @param commandID
     * @param requestParam
     * @param rspListener
     */
    public void fetchTradingRecords(Context context, Boolean showDialog, int commandID, Map<String, Object> requestParam, RspListener rspListener) {
        JsonCommand<HashMap<String, Object>> getTradingRecordsCommand = CommandFactory.createCommandWithInvoker(
                context,
                showDialog,
                commandID,
                GlobalURL.TRAD_RECORD,
                requestParam,
                new JsonInvoker<HashMap<String, Object>>() {
                    @Override
                    public HashMap<String, Object> perform(String resultJsonStr) throws Exception {
                        return parseTradingRecords(resultJsonStr);
                    }

                    // Produces a map with "totalCost" and "infos", the flattened record list.
                    // Every field read with a get method is required, so one missing field fails
                    // the whole parse.
                    public HashMap<String, Object> parseTradingRecords(String json) throws Exception {
                        Map<String, Object> paramsMap = new HashMap<>();

                        JSONObject jsonObj = new JSONObject(json);
                        JSONObject jsonObject = jsonObj.getJSONObject("result");
                        int totalCost = jsonObject.getInt("totalCost");
                        paramsMap.put("totalCost", totalCost);
                        List<TradingRecordEntity> infos = new ArrayList<TradingRecordEntity>();
                        JSONArray dayCostListArray = jsonObject.getJSONArray("dayCostList");
                        // Flattens the day groups. Each cost detail becomes one entity stamped
                        // with its group's day. For example, two days with 2 and 1 details give 3
                        // entities, in response order.
                        for (int i = 0; i < dayCostListArray.length(); i++) {
                            JSONObject tempObj = dayCostListArray.getJSONObject(i);
                            String day = tempObj.getString("day");
                            JSONArray costDetailListArray = tempObj.getJSONArray("costDetailList");
                            for (int j = 0; j < costDetailListArray.length(); j++) {
                                JSONObject subTempObj = costDetailListArray.getJSONObject(j);
                                TradingRecordEntity info = new TradingRecordEntity();
                                info.setDate(day);
                                info.setPayOrderNum(subTempObj.getString("payOrderId"));
                                info.setGoodsName(subTempObj.getString("orderDesc"));
                                info.setActualPaid(subTempObj.getInt("payFee"));
                                infos.add(info);
                            }
                        }
                        paramsMap.put("infos", infos);
                        // The cast holds because paramsMap was created as a HashMap above.
                        return (HashMap<String, Object>) paramsMap;
                    }
                },
                rspListener);

        TaskManager.getInstance().addCommand(getTradingRecordsCommand);
    }

    /**
     * 获取支付详情
     *
     * @param context
     * @param showDialog
     * @param commandID
     * @param requestParam
     * @param rspListener
     */
    public void fetchTradingDetail(Context context, Boolean showDialog, int commandID, Map<String, Object> requestParam, RspListener rspListener) {
        JsonCommand<HashMap<String, Object>> getTradingDetailCommand = CommandFactory.createCommandWithInvoker(
                context,
                showDialog,
                commandID,
                GlobalURL.TRAD_DETAIL,
                requestParam,
                new JsonInvoker<HashMap<String, Object>>() {
                    @Override
                    public HashMap<String, Object> perform(String resultJsonStr) throws Exception {
                        return parseTradingDetail(resultJsonStr);
                    }

                    // Produces a map with "tradingRecordEntity" for the payment and "infos" for
                    // its refund changes.
                    public HashMap<String, Object> parseTradingDetail(String json) throws Exception {
                        HashMap<String, Object> infoMap = new HashMap<>();
                        JSONObject jsonObj = new JSONObject(json);
                        JSONObject result = jsonObj.getJSONObject("result");
                        JSONObject payInfo = result.getJSONObject("payInfo");
                        TradingRecordEntity tradingRecordEntity = new TradingRecordEntity();
                        tradingRecordEntity.setPayOrderNum(payInfo.getString("payOrderId"));
                        tradingRecordEntity.setOrderNum(payInfo.getString("outTradeNo"));
                        tradingRecordEntity.setActualPaid(payInfo.getInt("payFee"));
                        tradingRecordEntity.setGoodsName(payInfo.getString("goodsBody"));
                        // payType is the only optional field here and defaults to an empty string;
                        // every other payInfo field is required.
                        tradingRecordEntity.setPayTypeDes(payInfo.optString("payType", ""));
                        tradingRecordEntity.setPayTime(payInfo.getLong("payTime"));
                        infoMap.put("tradingRecordEntity", tradingRecordEntity);
                        List<TradingRecordRefundEntity> infos = new ArrayList<TradingRecordRefundEntity>();
                        // orderChange must be present, but an empty array simply gives an empty
                        // refund list.
                        JSONArray orderChangeArray = result.getJSONArray("orderChange");
                        for (int i = 0; i < orderChangeArray.length(); i++) {
                            JSONObject tempObj = orderChangeArray.getJSONObject(i);
                            TradingRecordRefundEntity info = new TradingRecordRefundEntity();
                            info.setOrderState(tempObj.getInt("orderState"));
                            info.setRefundAmount(tempObj.getInt("refundFee"));
                            info.setRefundOrderNum(tempObj.getString("refundId"));
                            info.setRefundReason(tempObj.getString("refundDesc"));
                            info.setRefundTime(tempObj.getLong("refundTime"));
                            infos.add(info);
                        }
                        infoMap.put("infos", infos);
                        return infoMap;
                    }
                },
                rspListener);

        TaskManager.getInstance().addCommand(getTradingDetailCommand);
    }

}
