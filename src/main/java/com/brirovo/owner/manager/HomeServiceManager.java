/*
 * Turns home-service requests into commands and queues each one on the shared TaskManager: parcel
 * box status, laundry orders and their details, prepay ids, cancellation, supplier lookup,
 * feedback, bookable channels and bookable times. Most methods build a ThriftCommand from a
 * service URL, the generated Client class for one remote call, and an anonymous Invoker whose
 * perform casts the TServiceClient it receives and makes that call with the captured arguments.
 * The last two methods build a JsonCommand through CommandFactory instead. Every method returns as
 * soon as the command is queued, and the outcome reaches the caller only through the RspListener
 * and its requestCode.
 */
package com.brirovo.owner.manager;

import android.content.Context;
import android.text.TextUtils;

import com.alrebex.homeservice.thrift.ILaundryServiceCancelLaundryServiceOrder;
import com.alrebex.homeservice.thrift.ILaundryServiceGetFeedbackByOrderId;
import com.alrebex.homeservice.thrift.ILaundryServiceGetLaundryOrderPrePayId;
import com.alrebex.homeservice.thrift.ILaundryServiceGetMyOrders;
import com.alrebex.homeservice.thrift.ILaundryServiceGetOrderDetail;
import com.alrebex.homeservice.thrift.ILaundryServiceSubmitFeedback;
import com.alrebex.homeservice.thrift.ILaundryServiceSubmitOrder;
import com.alrebex.homeservice.thrift.IPackageBoxServiceQueryPackageBoxStatus;
import com.alrebex.homeservice.thrift.ISupplierServiceGetCommunityServiceSupplierInfo;
import com.alrebex.homeservice.thrift.TLaundryServiceFeedback;
import com.alrebex.homeservice.thrift.TLaundryServiceOrder;
import com.alrebex.homeservice.thrift.TLaundryServiceOrderQueryData;
import com.alrebex.homeservice.thrift.TPackageBoxStatusQueryData;
import com.ht.baselib.utils.LogUtils;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.command.JsonCommand;
import com.ht.htmanager.controller.command.ThriftCommand;
import com.ht.htmanager.utils.ClientUtils;
import com.brirovo.owner.app.GlobalURL;
import com.brirovo.owner.model.ChannelEntityModel;
import com.brirovo.owner.model.SupplierEntity;
import com.brirovo.owner.model.TimeSelectorModel;
import com.brirovo.owner.model.washclothes.LaundryServiceOrder;
import com.brirovo.owner.model.washclothes.WashOrderDetailsEntity;

import java.util.ArrayList;
import java.util.Map;

import org.apache.thrift.TServiceClient;

/**
 * 家政服务相关manager<br>
 */
public final class HomeServiceManager {
    /**
     * Log tag used by the feedback and order-list methods below.
     */
    public static final String TAG = HomeServiceManager.class.getSimpleName();
    /**
     * Created on the first getInstance call and reused after that. The class holds no other
     * fields, so every call works the same whichever instance runs it.
     */
    private static HomeServiceManager instance = null;

    /**
     * Private so that callers must go through getInstance.
     */
    private HomeServiceManager() {
    }

    /**
     * Creation is lazy, and the check has no locking around it.
     */
    public static HomeServiceManager getInstance() {
        if (instance == null) {
            instance = new HomeServiceManager();
        }
        return instance;
    }

    /**
     * 查询快递柜包裹状态
     */
    public void queryPackageBoxStatus(int requestCode, final int status, final int pageIndex, final int pageSize, boolean showProgress, Context context,
                                      RspListener listener) {
        LogUtils.i("", "---- queryPackageBoxStatus ---url =  status " + status + "  pageIndex " + pageIndex + " pageSize " + pageSize);
        // The Client class given here must match the cast inside perform. If they differ, perform
        // throws ClassCastException, which passes out through its throws Exception clause.
        ThriftCommand cmd = new ThriftCommand(requestCode, showProgress, context, GlobalURL.QUERY_PACKAGE_BOX_STATUS,
                IPackageBoxServiceQueryPackageBoxStatus.Client.class, new ClientUtils.Invoker() {

            @Override
            public Object perform(TServiceClient client) throws Exception {
                // perform only casts and delegates, so that the typed helper below can declare the
                // real result type. That result then travels on as Object.
                return query((IPackageBoxServiceQueryPackageBoxStatus.Client) client);
            }

            public TPackageBoxStatusQueryData query(IPackageBoxServiceQueryPackageBoxStatus.Client client) throws Exception {
                // status, pageIndex and pageSize are final parameters so that the anonymous
                // Invoker can capture them. Their values are the ones the method was called with.
                return client.queryPackageBoxStatus(status, pageIndex, pageSize);
            }

        }, listener);
        // Queuing is the last step, so the command is complete before anything can run it.
        TaskManager.getInstance().addCommand(cmd);
    }

    public void submitWashClothesOrder(int requestCode, LaundryServiceOrder order, boolean showProgress, Context context, RspListener listener) {
        // The app-side order model is copied field by field into a fresh Thrift struct now. Later
        // changes to the caller's order object therefore do not reach the request. The struct is
        // final so that the Invoker can capture it.
        final TLaundryServiceOrder thriftOrder = new TLaundryServiceOrder();
        thriftOrder.setSellerId(order.getSellerId());// 添加sellerId
        thriftOrder.setCustomerName(order.getCustomerName());
        thriftOrder.setCustomerPhone(order.getCustomerPhone());
        thriftOrder.setCustomerAddress(order.getCustomerAddress());
        thriftOrder.setCommunityId(order.getCommunityId());
        thriftOrder.setAppointmentStartTime(order.getAppointmentStartTime());
        thriftOrder.setAppointmentEndTime(order.getAppointmentEndTime());
        // TextUtils.isEmpty is true for null and for a zero-length string. In both cases setRemark
        // is skipped and the remark field stays unset in the struct, instead of carrying an empty
        // string.
        if (!TextUtils.isEmpty(order.getRemark())) {
            thriftOrder.setRemark(order.getRemark());
        }
        ThriftCommand cmd = new ThriftCommand(requestCode, showProgress, context, GlobalURL.HOME_SERVICE_APPLY_WASH_CLOTHES_ORDER,
                ILaundryServiceSubmitOrder.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient client) throws Exception {
                return submit((ILaundryServiceSubmitOrder.Client) client);
            }

            // Hands the Long returned by submitOrder to the command unchanged.
            public Long submit(ILaundryServiceSubmitOrder.Client client) throws Exception {
                return client.submitOrder(thriftOrder);
            }
        }, listener);

        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 查询洗衣订单详情
     *
     * @param requestCode  业务ID
     * @param orderId      订单ID
     * @param showProgress 是否显示进度
     */
    public void getWashOrderDetails(int requestCode, final long orderId, boolean showProgress, Context context, RspListener listener) {
        ThriftCommand cmd = new ThriftCommand(requestCode, showProgress, context, GlobalURL.HOUSE_SERVICE_GET_ORDER_DETAILS,
                ILaundryServiceGetOrderDetail.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient client) throws Exception {
                return query((ILaundryServiceGetOrderDetail.Client) client);
            }

            public WashOrderDetailsEntity query(ILaundryServiceGetOrderDetail.Client client) throws Exception {
                // The raw detail returned by getOrderDetail is converted by
                // WashOrderDetailsEntity.parse inside perform. The listener therefore receives the
                // app entity and never the Thrift struct.
                return WashOrderDetailsEntity.parse(client.getOrderDetail(orderId));
            }
        }, listener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 获取洗衣订单的预支付ID
     *
     * @param requestCode  业务ID
     * @param orderId      订单ID
     * @param showProgress 是否显示进度
     */
    public void getWashOrderPrePayId(int requestCode, final long orderId, boolean showProgress, Context context, RspListener listener) {
        ThriftCommand cmd = new ThriftCommand(requestCode, showProgress, context, GlobalURL.HOME_SERVICE_GET_WASH_CLOTHES_ORDER_PAY_ID,
                ILaundryServiceGetLaundryOrderPrePayId.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient client) throws Exception {
                return query((ILaundryServiceGetLaundryOrderPrePayId.Client) client);
            }

            public String query(ILaundryServiceGetLaundryOrderPrePayId.Client client) throws Exception {
                // The prepay id string from the service is passed through unchanged.
                return client.getLaundryOrderPrePayId(orderId);

            }
        }, listener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 取消洗衣订单
     *
     * @param requestCode  业务ID
     * @param orderId      订单ID
     * @param showProgress 是否显示进度
     */
    public void cancelWashClothesOrder(int requestCode, final long orderId, boolean showProgress, Context context, RspListener listener) {
        ThriftCommand cmd = new ThriftCommand(requestCode, showProgress, context, GlobalURL.HOME_SERVICE_CANCEL_WASH_CLOTHES_ORDER,
                ILaundryServiceCancelLaundryServiceOrder.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient client) throws Exception {
                return cancel((ILaundryServiceCancelLaundryServiceOrder.Client) client);
            }

            public Boolean cancel(ILaundryServiceCancelLaundryServiceOrder.Client client) throws Exception {
                // The Boolean from cancelLaundryServiceOrder is the only result of this call.
                return client.cancelLaundryServiceOrder(orderId);
            }
        }, listener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 查询楼盘所属供应商信息
     *
     * @param requestCode  业务ID
     * @param estateId     楼盘ID
     * @param serviceType  业务类型
     * @param showProgress 是否显示进度
     */
    public void getCommunityServiceSupplier(int requestCode, final int estateId, final String serviceType, boolean showProgress, Context context,
                                            RspListener listener) {
        // Logs the estate id at error level before the request is queued.
        LogUtils.e("estateId", estateId + "");
        ThriftCommand cmd = new ThriftCommand(requestCode, showProgress, context, GlobalURL.HOME_SERVICE_GET_SUPPLIER,
                ISupplierServiceGetCommunityServiceSupplierInfo.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient client) throws Exception {
                return query((ISupplierServiceGetCommunityServiceSupplierInfo.Client) client);
            }

            public SupplierEntity query(ISupplierServiceGetCommunityServiceSupplierInfo.Client client) throws Exception {
                // The supplier info is converted by SupplierEntity.parse, like the order details
                // above, so the listener gets a SupplierEntity.
                return SupplierEntity.parse(client.getCommunityServiceSupplierInfo(estateId, serviceType));
            }
        }, listener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 获取我的洗衣服务订单
     */
    public void getMyWashOrders(int requestCode, final Map queryParams, boolean showProgress, Context context, RspListener listener) {
        // queryParams.toString() runs on the calling thread before any command exists. A null map
        // therefore throws NullPointerException here, and nothing is queued.
        LogUtils.e(TAG, "getMyWashOrders 传参" + queryParams.toString());
        ThriftCommand cmd = new ThriftCommand(requestCode, showProgress, context, GlobalURL.HOUSE_SERVICE_GET_WASH_ORDER_LIST,
                ILaundryServiceGetMyOrders.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient client) throws Exception {
                return query((ILaundryServiceGetMyOrders.Client) client);
            }

            public ArrayList<LaundryServiceOrder> query(ILaundryServiceGetMyOrders.Client client) throws Exception {
                // The raw Map is sent to getMyOrders exactly as the caller built it. Only the data
                // list of the returned wrapper is used below.
                TLaundryServiceOrderQueryData data = client.getMyOrders(queryParams);
                ArrayList<LaundryServiceOrder> models = new ArrayList<LaundryServiceOrder>();
                // Each Thrift order is converted with LaundryServiceOrder.parse, keeping the order
                // in which the service listed them. For example, three returned orders produce a
                // list of three models in the same sequence. If getDataList gives null, the
                // for-each loop throws NullPointerException inside perform.
                for (TLaundryServiceOrder t : data.getDataList()) {
                    models.add(LaundryServiceOrder.parse(t));
                }
                LogUtils.e(TAG, models.toString());
                return models;
            }
        }, listener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 对洗衣服务订单点评
     */
    public void submitWashFeedback(int requestCode, final TLaundryServiceFeedback feedback, boolean showProgress, Context context, RspListener listener) {
        // As with getMyWashOrders, a null feedback fails at toString on the calling thread before
        // the command is built.
        LogUtils.e(TAG, "submitWashFeedback 传参" + feedback.toString());
        ThriftCommand cmd = new ThriftCommand(requestCode, showProgress, context, GlobalURL.HOUSE_SERVICE_SUBMIT_WASH_ORDER_EVA,
                ILaundryServiceSubmitFeedback.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient client) throws Exception {
                return submit((ILaundryServiceSubmitFeedback.Client) client);
            }

            public Boolean submit(ILaundryServiceSubmitFeedback.Client client) throws Exception {
                // The caller's Thrift feedback struct is sent as is. Unlike
                // submitWashClothesOrder, this method does no copying or field filtering.
                return client.submitFeedback(feedback);
            }
        }, listener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 依据订单ID查询洗衣服务订单[依据orderId返回点评结果]
     */
    public void getWashFeedback(int requestCode, final long orderId, boolean showProgress, Context context, RspListener listener) {
        LogUtils.e(TAG, "getWashFeedback 传参" + orderId);
        ThriftCommand cmd = new ThriftCommand(requestCode, showProgress, context, GlobalURL.HOUSE_SERVICE_GET_WASH_ORDER_EVA,
                ILaundryServiceGetFeedbackByOrderId.Client.class, new ClientUtils.Invoker() {
            @Override
            public Object perform(TServiceClient client) throws Exception {
                return query((ILaundryServiceGetFeedbackByOrderId.Client) client);
            }

            public TLaundryServiceFeedback query(ILaundryServiceGetFeedbackByOrderId.Client client) throws Exception {
                // Returns the Thrift feedback struct directly, with no parse step.
                return client.getFeedbackByOrderId(orderId);
            }
        }, listener);
        TaskManager.getInstance().addCommand(cmd);

    }

    /**
     * 获取可预约渠道列表
     *
     * @param showProgress：是否显示进度条
     */
    public void findChannels(Context context, Boolean showProgress, int requestCode, Map<String, Object> params, RspListener listener) {
        JsonCommand cmd;
        // showProgress is a boxed Boolean, so booleanValue() throws NullPointerException when it
        // is null. The params map and ChannelEntityModel.class are handed to CommandFactory
        // together with the channel URL.
        cmd = CommandFactory.createCommand(context, showProgress.booleanValue(), requestCode, GlobalURL.HOUSE_SERVICE_FIND_CHANNEL, params,
                ChannelEntityModel.class, listener);
        TaskManager.getInstance().addCommand(cmd);
    }

    /**
     * 获取可预约时间
     *
     * @param showProgress：是否显示进度条
     */
    public void findBookableTimes(Context context, Boolean showProgress, int requestCode, Map<String, Object> params, RspListener listener) {
        // Same pattern as findChannels, with TimeSelectorModel.class and the bookable-time URL.
        // The JSON methods take context first and requestCode third, an order that differs from
        // the Thrift methods above.
        JsonCommand cmd = CommandFactory.createCommand(context, showProgress.booleanValue(), requestCode, GlobalURL.HOUSE_SERVICE_FIND_BOOKABLE_TIME, params,
                TimeSelectorModel.class, listener);

        TaskManager.getInstance().addCommand(cmd);
    }

}
