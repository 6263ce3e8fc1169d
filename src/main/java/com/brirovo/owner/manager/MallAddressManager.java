/*
 * Stores mall shipping addresses locally with Hawk and sends address requests to the mall service:
 * list, add, update, delete and set-default. Local reads and writes happen at once, under keys the
 * caller chooses plus one fixed selection key. Each network method puts its arguments in a map,
 * wraps a JsonInvoker that turns the response JSON into the result type, and queues the command on
 * the shared TaskManager. The parsed value reaches the caller later through
 * commonParam.rspListener. selectDefaultAddress replaces that listener with its own before calling
 * fetchAddressList. It reduces the fetched list to one default address for targetCallback, and
 * shows a dialog when the list is empty.
 */
package com.brirovo.owner.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.GsonUtil;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.htmanager.controller.JsonInvoker;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.command.JsonCommand;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabme.address.MallAddressAddActivity;
import com.brirovo.owner.app.GlobalURL;
import com.brirovo.owner.callback.ObjectCallback;
import com.brirovo.owner.helper.MallNavigator;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.address.ServiceAddressModel;
import com.brirovo.owner.model.address.UCAddressInfo;
import com.brirovo.owner.model.address.UCAddressModel;
import com.brirovo.owner.model.event.AddressParamEvent;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商城 地址管理器
 */

public final class MallAddressManager {

    public final static String TAG = MallAddressManager.class.getSimpleName();

    /**
     * 获取地址
     *
     * @param key       存储Key
     * @param isDefault 默认获取第1个
     * @return
     */
    public static UCAddressInfo getAddress(String key, boolean isDefault) {
        // Passes isFirstSet as true, so an address found under the fallback key is also written
        // back under key.
        return getAddress(key, isDefault, true);
    }

    /**
     * 获取地址
     *
     * @param key       存储Key
     * @param isDefault 默认获取第1个
     * @return
     */
    public static UCAddressInfo getAddress(String key, boolean isDefault, boolean isFirstSet) {

        // Stays null for a blank key, so a blank key neither reads nor writes storage.
        UCAddressInfo address = null;
        if (!StringUtils.isBlank(key)) {
            // Hawk returns the given default, null, when nothing is stored under key.
            address = Hawk.get(key, null);
            // The fallback runs only when nothing is stored under key and the caller asked for a
            // default. With isDefault false, a miss returns null.
            if (address == null) {
                if (isDefault) {
                    // 默认获取第一个
                    address = Hawk.get("001", null);
                    // Copies the fallback under key so the next lookup with that key finds it
                    // directly. The copy happens even when the fallback lookup itself returned
                    // null.
                    if (isFirstSet) {
                        saveAddress(key, address);
                    }
                }
            }
        }
        return address;
    }

    /**
     * 保存地址
     *
     * @param key         存储Key
     * @param addressInfo 地址信息
     * @return true：保存成功
     */
    public static boolean saveAddress(String key, UCAddressInfo addressInfo) {
        // A blank key returns false without touching storage; any other key returns Hawk.put's own
        // result.
        boolean isSave = false;
        if (!StringUtils.isBlank(key)) {
            isSave = Hawk.put(key, addressInfo);
        }
        return isSave;
    }

    /**
     * 获取选择的地址
     *
     * @return
     */
    public static UCAddressInfo getSelectedAddress() {
        // Reads the single fixed key that saveSelectedAddress writes, so there is one selected
        // address at a time. Returns null when none has been saved.
        return Hawk.get("select_mall_address_all_select_key", null);
    }

    /**
     * 保存选择的地址
     *
     * @param addressInfo
     * @return
     */
    public static boolean saveSelectedAddress(UCAddressInfo addressInfo) {
        return Hawk.put("select_mall_address_all_select_key", addressInfo);
    }

    /**
     * 选择默认地址.提供给外部调用的方法.
     *
     * @param commonParam
     * @param targetCallback
     */
    public static void selectDefaultAddress(CommonThrifParam commonParam, final AddressParamEvent event, final ObjectCallback targetCallback) {
        // Captured for the dialogs and the navigation below, which run inside the response
        // callback and cast it to Activity.
        final Context context = commonParam.context;
        // Overwrites any listener the caller put on commonParam, so a caller of this method gets
        // its result only through targetCallback.
        commonParam.rspListener = new RspListener() {
            @Override
            public void onSuccess(Command command, Object obj) {
                UCAddressInfo targetAddress = null;
                List<UCAddressInfo> addressInfoList;
                // The instanceof test also rejects null, so a success with no list or a non-list
                // value falls through and reports null.
                if (obj != null && obj instanceof List) {
                    addressInfoList = (List<UCAddressInfo>) obj;
                    if (!addressInfoList.isEmpty()) {
                        // If getDefaultAddress finds no default in a non-empty list, no dialog is
                        // shown and targetCallback receives null.
                        UCAddressInfo defaultAddress = UCAddressInfo.getDefaultAddress(addressInfoList);
                        if (defaultAddress != null) {
                            // 默认地址统一标识为可用
                            defaultAddress.setCanUse(1);
                            if (defaultAddress.getCanUse() != 1) {
                                AddressManager.saveSelectedAddress(null);
                                final CustomDialog customDialog = CustomDialog.newConfirmInstance(context);

                                customDialog.setTitle(context.getString(R.string.common_warm_tip))
                                        .setContent(context.getString(R.string.address_manager_cannot_use))
                                        .setConfirmBtnText(context.getString(R.string.address_manager_to_change))
                                        .setCancelBtnText(context.getString(R.string.common_cancel))
                                        .setBtnCallback(new CustomDialog.ButtonCallback() {
                                            @Override
                                            public void onPositive(CustomDialog dialog) {
                                                super.onPositive(dialog);
                                                MallNavigator mallNavigator = new MallNavigator(context);
                                                mallNavigator.openAddressManager((Activity) context);
                                            }
                                        });
                                customDialog.show();
                            } else {
                                // The default becomes the result and is also stored as the
                                // selected address through AddressManager, not through this
                                // class's own saveSelectedAddress.
                                targetAddress = defaultAddress;
                                AddressManager.saveSelectedAddress(defaultAddress);
                            }
                        }
                    } else {
                        // An empty list leaves targetAddress null and offers to add an address.
                        // The callback below fires at once with null while this dialog is still
                        // open, not after the user answers it.
                        final CustomDialog customDialog = CustomDialog.newConfirmInstance(context);

                        customDialog.setTitle(context.getString(R.string.common_warm_tip))
                                .setContent(context.getString(R.string.address_manager_none))
                                .setConfirmBtnText(context.getString(R.string.address_manager_to_add))
                                .setCancelBtnText(context.getString(R.string.common_cancel))
                                .setBtnCallback(new CustomDialog.ButtonCallback() {
                                    @Override
                                    public void onPositive(CustomDialog dialog) {
                                        super.onPositive(dialog);
                                        // 跳转到新增地址页面.
                                        if (StringUtils.isEquals(event.sourceType, "004")) {
                                            // This mutates the caller's event object, which is
                                            // then handed to the add screen with supplierId set to
                                            // "0" whenever sourceType matches this code.
                                            event.supplierId = "0";
                                        }
                                        Intent intent = MallAddressAddActivity.newIntent(context, event);
                                        ActivityUtil.startActivity((Activity) context, intent);
                                    }
                                });
                        customDialog.show();
                    }
                }
                // Runs once on every success path, after any dialog is shown, so targetCallback
                // never waits for the user's choice.
                targetCallback.onResult(targetAddress);
            }

            @Override
            public void onFailure(Command command) {
                // A failed request reports null just like an empty list, so callers cannot tell
                // them apart by the value alone.
                targetCallback.onResult(null);
            }
        };
        // Must run after the listener above is set, because the command is built from
        // commonParam.rspListener.
        fetchAddressList(commonParam);
    }


    /**
     * 请求地址列表.
     *
     * @param commonParam
     */
    public static void fetchAddressList(CommonThrifParam commonParam) {
        // Only the first page of at most 30 addresses is requested, so addresses beyond 30 are not
        // returned to any caller of this method.
        Map<String, Object> param = new HashMap<>();
        param.put("pageSize", 30);
        param.put("currentPage", 1);

        JsonCommand<List<UCAddressInfo>> addAddressCMD = CommandFactory.createCommandWithInvoker(
                commonParam.context,
                commonParam.showProgressDialog,
                commonParam.commandId,
                GlobalURL.MALL_SERVICE_GET_ADDRESS_LIST,
                param,
                new JsonInvoker<List<UCAddressInfo>>() {
                    @Override
                    public List<UCAddressInfo> perform(String resultJsonStr) throws Exception {
                        return parseAddressList(resultJsonStr);
                    }

                    public List<UCAddressInfo> parseAddressList(String json) throws Exception {
                        // Takes dataList from the result wrapper. An exception from a missing
                        // model or result leaves perform uncaught.
                        ServiceAddressModel model = GsonUtil.jsonToBean(json, ServiceAddressModel.class);
                        return model.getResult().dataList;
                    }
                },
                commonParam.rspListener);
        // Queues the command and returns at once; rspListener is called later, when the queued
        // request completes.
        TaskManager.getInstance().addCommand(addAddressCMD);
    }

    /**
     * 新增收货地址.
     */
    public static void addAddress(CommonThrifParam commonParam, UCAddressInfo addressInfo) {
        Map<String, Object> param = new HashMap<>();
        // The whole address object is sent under "model", and the response's result is parsed back
        // into an address.
        param.put("model", addressInfo);

        JsonCommand<UCAddressInfo> addAddressCMD = CommandFactory.createCommandWithInvoker(
                commonParam.context,
                commonParam.showProgressDialog,
                commonParam.commandId,
                GlobalURL.MALL_SERVICE_ADD_ADDRESS,
                param,
                new JsonInvoker<UCAddressInfo>() {
                    @Override
                    public UCAddressInfo perform(String resultJsonStr) throws Exception {
                        return parseAddress(resultJsonStr);
                    }

                    public UCAddressInfo parseAddress(String json) throws Exception {
                        UCAddressModel modelResult = GsonUtil.jsonToBean(json, UCAddressModel.class);
                        return modelResult.getResult();
                    }
                },
                commonParam.rspListener);
        TaskManager.getInstance().addCommand(addAddressCMD);
    }

    /**
     * 修改收货地址.
     */
    public static void updateAddress(CommonThrifParam commonParam, UCAddressInfo addressInfo) {
        Map<String, Object> param = new HashMap<>();
        // Sends the same "model" shape as addAddress and differs only in the target URL.
        param.put("model", addressInfo);
        JsonCommand<UCAddressInfo> updateAddressCMD = CommandFactory.createCommandWithInvoker(
                commonParam.context,
                commonParam.showProgressDialog,
                commonParam.commandId,
                GlobalURL.MALL_SERVICE_UPDATE_ADDRESS,
                param,
                new JsonInvoker<UCAddressInfo>() {
                    @Override
                    public UCAddressInfo perform(String resultJsonStr) throws Exception {
                        return parseAddress(resultJsonStr);
                    }

                    public UCAddressInfo parseAddress(String json) throws Exception {
                        UCAddressModel modelResult = GsonUtil.jsonToBean(json, UCAddressModel.class);
                        return modelResult.getResult();
                    }
                },
                commonParam.rspListener);
        TaskManager.getInstance().addCommand(updateAddressCMD);
    }

    /**
     * 删除收货地址.
     *
     * @param addressId
     */
    public static void deleteAddress(CommonThrifParam commonParam, long addressId) {
        Map<String, Object> param = new HashMap<>();
        // Identifies the address by id alone; the response is read as a boolean.
        param.put("addressId", addressId);
        JsonCommand<Boolean> deleteAddressCMD = CommandFactory.createCommandWithInvoker(
                commonParam.context,
                commonParam.showProgressDialog,
                commonParam.commandId,
                GlobalURL.MALL_SERVICE_DELETE_ADDRESS,
                param,
                new JsonInvoker<Boolean>() {
                    @Override
                    public Boolean perform(String resultJsonStr) throws Exception {
                        return parseResult(resultJsonStr);
                    }

                    public Boolean parseResult(String json) throws Exception {
                        // Casts the raw "result" value, so a missing or non-boolean value gives
                        // null or a ClassCastException rather than false.
                        return (Boolean) GsonUtil.getJsonValue(json, "result");
                    }
                },
                commonParam.rspListener);
        TaskManager.getInstance().addCommand(deleteAddressCMD);
    }

    /**
     * 设置默认收货地址.
     *
     * @param addressId
     */
    public static void setDefaultAddress(CommonThrifParam commonParam, long addressId) {
        Map<String, Object> param = new HashMap<>();
        param.put("addressId", addressId);
        JsonCommand<Boolean> setDefaultCMD = CommandFactory.createCommandWithInvoker(
                commonParam.context,
                commonParam.showProgressDialog,
                commonParam.commandId,
                GlobalURL.MALL_SERVICE_SET_DEFAULT_ADDRESS,
                param,
                new JsonInvoker<Boolean>() {
                    @Override
                    public Boolean perform(String resultJsonStr) throws Exception {
                        return parseResult(resultJsonStr);
                    }

                    public Boolean parseResult(String json) throws Exception {
                        // Reads "result" the same way deleteAddress does.
                        return (Boolean) GsonUtil.getJsonValue(json, "result");
                    }
                },
                commonParam.rspListener);
        TaskManager.getInstance().addCommand(setDefaultCMD);
    }
}
