/*
 * Wraps the address and service-area endpoints as static helpers. Each loader builds a parameter
 * map and wraps it in a JsonCommand whose invoker turns the JSON body into model objects. The
 * command is queued on TaskManager, and results reach whatever RspListener the caller put in the
 * CommonThrifParam. The user's chosen address is kept in Hawk under one fixed key:
 * saveSelectedAddress writes it and getSelectedAddress reads it back. resolveDefaultAddress ties
 * these together: it installs its own listener, starts the service or mall list load, and then
 * either stores the default address or prompts the user to add or change one.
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
import com.brirovo.owner.activity.tabme.address.AddressAddActivity;
import com.brirovo.owner.activity.tabme.address.AddressMangerActivity;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.app.GlobalURL;
import com.brirovo.owner.callback.ObjectCallback;
import com.brirovo.owner.helper.MallNavigator;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.address.ServiceAddressModel;
import com.brirovo.owner.model.address.UCAddressInfo;
import com.brirovo.owner.model.address.UCAddressModel;
import com.brirovo.owner.model.event.AddressParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.model.region.ServiceRegionModel;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地址管理器
 */
public final class AddressManager {
  public static final String TAG = AddressManager.class.getSimpleName();

  /**
   * 加载供应商
   */
  public static void loadSuppliers(final Context context, String supplierId, RegionInfo regionInfo,
                                   final ObjectCallback callback) {
    // serviceType stays empty when supplierId matches none of the four codes, and the lookup still
    // runs with that empty type.
    String serviceType = "";
    if (StringUtils.isEquals(supplierId, "001008")) {
      serviceType = "laundry";
    } else if (StringUtils.isEquals(supplierId, "001009")) {
      serviceType = "delivery";
    } else if (StringUtils.isEquals(supplierId, "001011")) {
      serviceType = "clean";
    } else if (StringUtils.isEquals(supplierId, "001017")) {
      serviceType = "nanny";
    }
    // regionInfo must not be null. The listener turns failure into callback.onResult(null), so the
    // caller sees failure the same way as a successful call that returned null.
    HomeServiceManager.getInstance().getCommunityServiceSupplier(GlobalID.HOUSE_SERVICE_GET_SUPPLIER,
            regionInfo.getRegionId(), serviceType, true,
            context, new RspListener() {
              @Override
              public void onSuccess(Command command, Object o) {
                callback.onResult(o);
              }

              @Override
              public void onFailure(Command command) {
                callback.onResult(null);
              }
            });
  }

  /**
   * 获取已经选中的地址
   */
  public static UCAddressInfo getSelectedAddress() {
    // Returns null when nothing has been stored under the key. The key string must stay identical
    // to the one in saveSelectedAddress.
    return Hawk.get("select_address_all_select_key", null);
  }

  public static boolean saveSelectedAddress(UCAddressInfo address) {
    // resolveDefaultAddress calls this with null when the default address is unusable or missing,
    // so the stored selection is cleared by that path.
    return Hawk.put("select_address_all_select_key", address);
  }

  /**
   * 加载小区列表
   */
  public static void loadCommunityList(CommonThrifParam param, String serviceType, String supplierId) {
    // Both filters are passed through unchanged. param.rspListener must already be set, because it
    // is handed to the command here and receives the List<RegionInfo>.
    Map<String, Object> paramsMap = new HashMap<>();
    paramsMap.put("serviceTypeId", serviceType);
    paramsMap.put("supplierId", supplierId);
    JsonCommand command = CommandFactory.createCommandWithInvoker(param.context,
            param.showProgressDialog,
            param.commandId, GlobalURL.HOME_SERVICE_GET_COMMUNITY_LIST, paramsMap, new
                    JsonInvoker() {
                      @Override
                      public Object perform(String jsonObject) throws Exception {
                        return parseRegions(jsonObject);
                      }

                      /**
                       * 解析数据
                       */
                      private List<RegionInfo> parseRegions(String result) throws
                              Exception {
                        // The body is mapped to ServiceRegionModel, and its result is converted by
                        // RegionInfo.parseServiceModelList. Any parsing exception is thrown out of
                        // perform.
                        return RegionInfo.parseServiceModelList(GsonUtil.jsonToBean(result,
                                ServiceRegionModel.class).getResult());
                      }

                    }, param.rspListener);
    // Queuing is asynchronous, so this method returns before any response arrives.
    TaskManager.getInstance().addCommand(command);
  }

  /**
   * 解析默认地址
   */
  public static void resolveDefaultAddress(final CommonThrifParam param, final AddressParamEvent event,
                                           final ObjectCallback callback) {
    final Context context = param.context;
    // Replaces any listener the caller had set on param. For this request, the outcome is
    // delivered only through callback.
    param.rspListener = new RspListener() {
      @Override
      public void onSuccess(Command command, Object o) {
        // Stays null on every path except a usable default. The callback therefore gets null for a
        // non-list payload, an empty list, a list without a default, or a default whose canUse is
        // not 1.
        UCAddressInfo resultAddress = null;

        if (o != null && o instanceof List) {
          final List<UCAddressInfo> addressList = (List) o;
          // With an empty list, the dialog is shown and callback.onResult(null) still runs right
          // away at the end, without waiting for a button press.
          if (addressList.isEmpty()) {
            //引导用户去添加地址
            final CustomDialog customDialog = CustomDialog.newConfirmInstance(context);
            customDialog.setTitle(context.getString(R.string.common_warm_tip))
                    .setContent(context.getString(R.string.address_manager_none))
                    .setConfirmBtnText(context.getString(R.string.address_manager_to_add))
                    .setCancelBtnText(context.getString(R.string.common_cancel))
                    .setBtnCallback(new CustomDialog.ButtonCallback() {
                      @Override
                      public void onPositive(CustomDialog dialog) {
                        super.onPositive(dialog);
                        // When sourceType is "004", supplierId on the caller's own event object is
                        // overwritten with "0" before the intent is built, so the change persists
                        // in that event.
                        if (StringUtils.isEquals(event.sourceType, "004")) {
                          event.supplierId = "0";
                        }
                        Intent intent = AddressAddActivity.createIntent(context, event);
                        // The cast requires param.context to be an Activity; otherwise a
                        // ClassCastException is thrown on the button press.
                        ActivityUtil.startActivity((Activity) context, intent);
                      }
                    });
            customDialog.show();
          } else {
            // Two outcomes follow. If a default exists with canUse 0, the saved selection is
            // cleared, a change prompt appears and the callback gets null. If canUse is 1, the
            // default is stored and returned. When getDefaultAddress returns null, the else branch
            // saves null and returns null with no dialog.
            UCAddressInfo defaultAddress = UCAddressInfo.getDefaultAddress(addressList);
            if (defaultAddress != null && defaultAddress.getCanUse() != 1) { //提醒用户更改地址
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
                          if (StringUtils.isEquals(event.sourceType, "004")) {
                            // Source type "004" opens the address manager through MallNavigator;
                            // every other source opens AddressMangerActivity with the event.
                            new MallNavigator(context).openAddressManager((Activity) context);
                          } else {
                            Intent intent = AddressMangerActivity.createIntent(context, event);
                            ActivityUtil.startActivity((Activity) context, intent);
                          }
                        }
                      });
              customDialog.show();
            } else { //使用该地址
              AddressManager.saveSelectedAddress(defaultAddress);
              resultAddress = defaultAddress;
            }
          }
        }
        // Runs once per success, before the user answers any dialog.
        callback.onResult(resultAddress);
      }

      @Override
      public void onFailure(Command command) {
        callback.onResult(null);
      }
    };

    // The listener must be assigned before this call, because the loaders read param.rspListener
    // when creating the command. A non-service filter sends supplierId as the mall list's
    // communityId.
    if (event.filterType == AddressParamEvent.FILTER_TYPE_SERVICE) { //家政服务端
      AddressManager.loadServiceAddressList(param, event.supplierId);
    } else {
      AddressManager.loadMallAddressList(param, event.supplierId);
    }
  }

  /**
   * 加载地址列表
   */
  public static void loadAddressList(CommonThrifParam param, int filterType, String supplierId) {
    // Uses the same dispatch as resolveDefaultAddress, but results go to the listener the caller
    // set on param.
    if (filterType == AddressParamEvent.FILTER_TYPE_SERVICE) { //家政服务端
      AddressManager.loadServiceAddressList(param, supplierId);
    } else {
      AddressManager.loadMallAddressList(param, supplierId);
    }
  }

  /**
   * 加载家政服务地址列表
   */
  private static void loadServiceAddressList(CommonThrifParam param, String supplierId) {
    Map<String, Object> paramsMap = new HashMap<>();
    // The service list is filtered only by supplierId.
    paramsMap.put("supplierId", supplierId);
    JsonCommand command = CommandFactory.createCommandWithInvoker(param.context,
            param.showProgressDialog,
            param.commandId, GlobalURL.HOME_SERVICE_GET_SERVICE_ADDRESS_LIST, paramsMap, new
                    JsonInvoker() {
                      @Override
                      public Object perform(String jsonObject) throws Exception {
                        return parseAddresses(jsonObject);
                      }

                      /**
                       * 解析数据
                       */
                      private List<UCAddressInfo> parseAddresses(String result) throws Exception {
                        // Both list loaders parse with ServiceAddressModel and return
                        // result.dataList. If result is null, perform throws a
                        // NullPointerException.
                        return GsonUtil.jsonToBean(result, ServiceAddressModel.class).getResult().dataList;
                      }

                    }, param.rspListener);
    TaskManager.getInstance().addCommand(command);
  }

  /**
   * 加载商城的地址列表
   */
  private static void loadMallAddressList(CommonThrifParam param, String communityId) {
    Map<String, Object> paramsMap = new HashMap<>();
    // The argument is sent under the key communityId; callers pass event.supplierId here.
    paramsMap.put("communityId", communityId);
    JsonCommand command = CommandFactory.createCommandWithInvoker(param.context,
            param.showProgressDialog,
            param.commandId, GlobalURL.HOME_SERVICE_GET_MALL_ADDRESS_LIST, paramsMap, new
                    JsonInvoker() {
                      @Override
                      public Object perform(String jsonObject) throws Exception {
                        return parseAddresses(jsonObject);
                      }

                      /**
                       * 解析数据
                       */
                      private List<UCAddressInfo> parseAddresses(String result) throws Exception {
                        return GsonUtil.jsonToBean(result, ServiceAddressModel.class).getResult().dataList;
                      }

                    }, param.rspListener);
    TaskManager.getInstance().addCommand(command);
  }

  /**
   * 添加地址
   */
  public static void addAddress(CommonThrifParam param, UCAddressInfo model, String receiveCommunityId) {
    Map<String, Object> paramsMap = new HashMap<>();
    // The whole UCAddressInfo is placed under "model" next to receiveCommunityId. The response is
    // parsed through UCAddressModel into the address the server returns.
    paramsMap.put("model", model);
    paramsMap.put("receiveCommunityId", receiveCommunityId);
    JsonCommand command = CommandFactory.createCommandWithInvoker(param.context,
            param.showProgressDialog,
            param.commandId, GlobalURL.HOME_SERVICE_ADD_ADDRESS, paramsMap, new JsonInvoker() {
              @Override
              public Object perform(String jsonObject) throws Exception {
                return parseAddress(jsonObject);
              }

              private UCAddressInfo parseAddress(String result) throws Exception {
                return GsonUtil.jsonToBean(result, UCAddressModel.class).getResult();
              }

            }, param.rspListener);
    TaskManager.getInstance().addCommand(command);
  }

  /**
   * 更新地址
   */
  public static void updateAddress(CommonThrifParam param, UCAddressInfo model, String receiveCommunityId) {
    // Builds the same parameters as addAddress and parses the response the same way; only the
    // endpoint differs.
    Map<String, Object> paramsMap = new HashMap<>();
    paramsMap.put("model", model);
    paramsMap.put("receiveCommunityId", receiveCommunityId);
    JsonCommand command = CommandFactory.createCommandWithInvoker(param.context,
            param.showProgressDialog,
            param.commandId, GlobalURL.HOME_SERVICE_UPDATE_ADDRESS, paramsMap, new JsonInvoker() {
              @Override
              public Object perform(String jsonObject) throws Exception {
                return parseAddress(jsonObject);
              }

              private UCAddressInfo parseAddress(String result) throws Exception {
                return GsonUtil.jsonToBean(result, UCAddressModel.class).getResult();
              }

            }, param.rspListener);
    TaskManager.getInstance().addCommand(command);
  }

  /**
   * 删除地址
   */
  public static void deleteAddress(CommonThrifParam param, long addressId) {
    Map<String, Object> paramsMap = new HashMap<>();
    // addressId is autoboxed to a Long value in the map.
    paramsMap.put("addressId", addressId);
    JsonCommand command = CommandFactory.createCommandWithInvoker(param.context,
            param.showProgressDialog,
            param.commandId, GlobalURL.HOME_SERVICE_DELETE_ADDRESS, paramsMap, new JsonInvoker() {
              @Override
              public Object perform(String jsonObject) throws Exception {
                return parseResult(jsonObject);
              }

              private Boolean parseResult(String result) throws Exception {
                // The "result" field is cast to Boolean. A value of another type throws
                // ClassCastException inside perform.
                return (Boolean) GsonUtil.getJsonValue(result, "result");
              }

            }, param.rspListener);
    TaskManager.getInstance().addCommand(command);
  }

  /**
   * 设置默认地址
   */
  public static void setDefaultAddress(CommonThrifParam param, long addressId) {
    Map<String, Object> paramsMap = new HashMap<>();
    // Sends the same single parameter as deleteAddress and parses the response the same way; only
    // the endpoint differs.
    paramsMap.put("addressId", addressId);
    JsonCommand command = CommandFactory.createCommandWithInvoker(param.context,
            param.showProgressDialog,
            param.commandId, GlobalURL.HOME_SERVICE_SET_DEFAULT_ADDRESS, paramsMap, new JsonInvoker
                    () {
              @Override
              public Object perform(String jsonObject) throws Exception {
                return parseResult(jsonObject);
              }

              private Boolean parseResult(String result) throws Exception {
                return (Boolean) GsonUtil.getJsonValue(result, "result");
              }

            }, param.rspListener);
    TaskManager.getInstance().addCommand(command);
  }

}
