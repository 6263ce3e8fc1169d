/*
 * Queries the account's available bean balance and its paged list of transactions from two service
 * endpoints. Each method builds a parameter map and wraps a JsonInvoker that extracts the value it
 * needs from the response JSON. It then queues the command on the shared TaskManager, and the
 * parsed result goes to commonParam.rspListener. The class keeps no state, and the two methods do
 * not depend on each other or on call order.
 */
package com.brirovo.owner.manager;

import com.ht.baselib.utils.GsonUtil;
import com.ht.htmanager.controller.JsonInvoker;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.command.JsonCommand;
import com.brirovo.owner.app.GlobalURL;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.property.MiBeanRecordListModel;
import com.brirovo.owner.model.property.MiBeanRecordModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 小蜜豆 账户
 */

public final class MiBeanManager {

    public final static String TAG = MiBeanManager.class.getSimpleName();

    /**
     * 查询可用小蜜豆的个数.
     *
     * @param commonParam
     */
    public static void queryAvailableMiBean(CommonThrifParam commonParam) {
        // Sent empty because the balance query takes no parameters.
        HashMap<String, Object> param = new HashMap<>();
        JsonCommand<Double> queryAmountCMD = CommandFactory.createCommandWithInvoker(
                commonParam.context,
                commonParam.showProgressDialog,
                commonParam.commandId,
                GlobalURL.MI_BEAN_GET_AVAILABLE_AMOUNT,
                param,
                new JsonInvoker<Double>() {
                    @Override
                    public Double perform(String resultJsonStr) throws Exception {
                        return parseAvailableAmount(resultJsonStr);
                    }

                    public Double parseAvailableAmount(String json) throws Exception {
                        Object result = GsonUtil.getJsonValue(json, "result");
                        // A missing "result" becomes 0. Any other value is unboxed through a
                        // Double cast, so a value that getJsonValue returns as another numeric
                        // type throws ClassCastException.
                        return result == null ? 0D : (double) result;
                    }
                },
                commonParam.rspListener);
        TaskManager.getInstance().addCommand(queryAmountCMD);
    }

    /**
     * 查询 产生或者使用小蜜豆的list.
     *
     * @param commonParam
     */
    public static void queryTransactions(CommonThrifParam commonParam, int type, int pageSize, int currentPage) {
        Map<String, Object> param = new HashMap<>();
        // type, pageSize and currentPage are sent unchanged with no range check, so paging is
        // entirely the caller's choice.
        param.put("type", type);
        param.put("pageSize", pageSize);
        param.put("currentPage", currentPage);
        JsonCommand<List<MiBeanRecordModel>> queryRecordCMD = CommandFactory.createCommandWithInvoker(
                commonParam.context,
                commonParam.showProgressDialog,
                commonParam.commandId,
                GlobalURL.MI_BEAN_GET_TRANSACTION_LIST,
                param,
                new JsonInvoker<List<MiBeanRecordModel>>() {
                    @Override
                    public List<MiBeanRecordModel> perform(String resultJsonStr) throws Exception {
                        return parseTransactions(resultJsonStr);
                    }

                    public List<MiBeanRecordModel> parseTransactions(String json) throws Exception {
                        MiBeanRecordListModel modelResult = GsonUtil.jsonToBean(json, MiBeanRecordListModel.class);
                        // Returns only the records list from the wrapper and drops the rest of the
                        // response.
                        return modelResult.getResult().getDataList();
                    }
                },
                commonParam.rspListener);
        TaskManager.getInstance().addCommand(queryRecordCMD);
    }
}
