/*
 * Queues JSON requests for financial orders. Each method builds a parameter map and has
 * CommandFactory create a JsonCommand with the caller's context, progress flag, command id, URL
 * and listener. A JsonInvoker turns the reply into models through GsonUtil before the command is
 * added to TaskManager. The list query yields result.dataList, and the detail query yields result
 * itself.
 */
package com.brirovo.owner.manager;

import com.ht.baselib.utils.GsonUtil;
import com.ht.htmanager.controller.JsonInvoker;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.command.JsonCommand;
import com.brirovo.owner.app.GlobalURL;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.finance.FinancialOrderInfo;
import com.brirovo.owner.model.finance.FinancialOrderListModel;
import com.brirovo.owner.model.finance.FinancialOrderModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 理财订单管理类
 */
public final class FinancialOrderManager {

    public static final String TAG = FinancialOrderManager.class.getSimpleName();

    /**
     * 获取订单列表数据
     *
     * @param param
     */
    public static void queryOrderList(CommonThrifParam param) {
        // The list query takes no caller input, so a fixed "data" entry is sent as its only
        // parameter.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("data", "nothing");
        JsonCommand command = CommandFactory.createCommandWithInvoker(
                param.context,
                param.showProgressDialog,
                param.commandId,
                GlobalURL.QUERY_ORDER_LIST,
                params,
                new JsonInvoker() {
                    // perform turns the raw JSON reply into the List handed back for the command.
                    @Override
                    public List<FinancialOrderInfo> perform(String json) throws Exception {
                        return parseOrderList(json);
                    }

                    public List<FinancialOrderInfo> parseOrderList(String json) throws Exception {
                        FinancialOrderListModel model = GsonUtil.jsonToBean(json, FinancialOrderListModel.class);
                        // If the reply has no result, getResult() returns null and this line
                        // throws; perform declares throws Exception, so the error leaves this
                        // method instead of being caught here.
                        return model.getResult().getDataList();
                    }
                },
                param.rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 获取订单详情数据
     *
     * @param param
     */
    public static void queryOrderDetail(CommonThrifParam param, String orderCode) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("orderCode", orderCode);
        JsonCommand command = CommandFactory.createCommandWithInvoker(
                param.context,
                param.showProgressDialog,
                param.commandId,
                GlobalURL.QUERY_ORDER_DETAIL,
                params,
                new JsonInvoker() {
                    @Override
                    public FinancialOrderInfo perform(String json) throws Exception {
                        return parseOrderDetail(json);
                    }

                    public FinancialOrderInfo parseOrderDetail(String json) throws Exception {
                        FinancialOrderModel model = GsonUtil.jsonToBean(json, FinancialOrderModel.class);
                        // Returns the single result object rather than a list, unlike
                        // queryOrderList.
                        return model.getResult();
                    }
                },
                param.rspListener);
        TaskManager.getInstance().addCommand(command);
    }
}
