/*
 * Shows one shop order's details in a pull-to-refresh screen and runs the actions its current
 * status allows. The order id comes from an intent extra, and every successful details response
 * goes through showOrderDetails. That method stores the order, empties the vertical container and
 * re-adds a status-dependent subset of cached section views, each filled through its ButterKnife
 * holder. The same onSuccess, onFailure and onError callbacks also receive cancel,
 * confirm-receipt, pay-serial and re-add-to-cart results, told apart by command id. The fields
 * orderStatus, order and orderDetails come from the latest response and steer the title's right
 * button, the bottom button and the click handling. A countdown timer labels the pay button while
 * payment is pending.
 */
package com.brirovo.owner.activity.tabmall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.DeviceUuidFactory;
import com.ht.baselib.utils.DigitalOperationUtils;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.utils.TimeFormater;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.baselib.views.pulltorefresh.PullToRefreshScrollView;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.mall.OrderGoodsAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.app.MallOrderOpcodes;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.manager.MallManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.mall.BaseCartRequestModel;
import com.brirovo.owner.model.mall.InvoiceInfo;
import com.brirovo.owner.model.mall.order.ExpressInfo;
import com.brirovo.owner.model.mall.order.ExpressLog;
import com.brirovo.owner.model.mall.order.Order;
import com.brirovo.owner.model.mall.order.OrderDetails;
import com.brirovo.owner.model.mall.order.OrderDetailsPackage;
import com.brirovo.owner.model.mall.order.OrderGoods;
import com.brirovo.owner.model.mall.order.OrderPayment;
import com.brirovo.owner.pay.PayRequestEntity;
import com.brirovo.owner.pay.activity.CashierDeskActivity;
import com.brirovo.owner.util.AddressHelper;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.util.TimeUtils;
import com.brirovo.owner.view.InnerListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:订单详情
 */
public class MallOrderDetailsActivity extends MmOwnerBaseActivity implements
        View.OnClickListener, RspExListener {

    /**
     * Receives the section views in display order; showOrderDetails empties and refills it on
     * every details response.
     */
    @Bind(R.id.layout_order_details)
    LinearLayout layoutOrderDetails;
    /**
     * Pull-to-refresh wrapper; every outcome of a details request (success, failure or error)
     * calls onRefreshComplete on it to end the indicator.
     */
    @Bind(R.id.root_scrollview)
    PullToRefreshScrollView rootScrollview;
    /**
     * Read from the MALL_ORDER_ID extra and sent with every request; it stays 0 when the extra is
     * absent, and 0 stops the details load.
     */
    private long orderId;
    private Intent orderIntent;
    /**
     * Status of the last loaded order, read by setRightViewOnClick, showOrderDetails and
     * setupButtons; before the first response it holds its default 0.
     */
    private int orderStatus;
    private OrderDetails orderDetails;    //订单详情
    private Order order;  //订单
    /**
     * Set only when a WAIT_PAY render starts a countdown; each place that cancels it (re-render,
     * cancel success, onDestroy) also nulls it.
     */
    private PayCountDownTimer payCountDownTimer;

    /**
     * Each section view is inflated once by its get method and reused on later refreshes; the
     * matching holder is created at the same moment, so a non-null holder means its view exists.
     */
    private View baseInfoView;
    private BaseInfoHolder baseInfoHolder;
    private View goodsListView;
    private GoodsListHolder goodsListHolder;
    private View payTypeView;
    private PayTypeHolder payTypeHolder;
    private View invoiceView;
    private InvoiceHolder invoiceHolder;
    private View logisticsView;
    private LogisticsHolder logisticsHolder;
    private View costView;
    private CostHolder costHolder;
    private View buttonsView;
    private BtnViewHolder buttonsHolder;
    /**
     * Number of cart requests sent by the last buy-again click; compared with the count the server
     * reports as added.
     */
    private int goodsCount;
    /**
     * Stays -1 until the first add-to-cart response, then holds the count that response reported.
     */
    private int addGoodsResult = -1;    //加入采购单数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The base activity builds the title bar and content layout; the title text is the
        // mall_order_details string.
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_mall_order_details,
                getResources().getString(R.string.mall_order_details),
                savedInstanceState);
    }

    /**
     * Handles the right title button, whose label updateOrderState sets to the cancel text for
     * WAIT_PAY and WAIT_DELIVER, to the after-sale text for HAS_RECEIVED, and to empty text
     * otherwise; only those three statuses act here.
     */
    @Override
    protected void setRightViewOnClick(View view) {
        super.setRightViewOnClick(view);
        //如果是待支付和待发货支持取消订单
        switch (orderStatus) {
            case MallOrderOpcodes.ORDER_STATUS_WAIT_PAY:    //待支付
            case MallOrderOpcodes.ORDER_STATUS_WAIT_DELIVER:    //待发货
                // 101 makes showOrderActionDialog use the cancel-order wording and send
                // cancelOrder on confirm.
                showOrderActionDialog(101);
                break;
            case MallOrderOpcodes.ORDER_STATUS_HAS_RECEIVED:    //订单完成跳到售后界面
                // Hands the loaded order to the after-sale screen, so this path relies on a
                // details response having set order.
                ActivityUtil.startActivity(MallOrderDetailsActivity.this, MallAfterServiceActivity.createIntent(MallOrderDetailsActivity.this, order));
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {

        orderIntent = getIntent();
        if (orderIntent != null) {
            // The current field value, 0, is the default, so a missing extra leaves orderId at 0.
            orderId = orderIntent.getLongExtra("MALL_ORDER_ID", orderId);
            if (orderId != 0) {
                // The first load passes true; pull-to-refresh passes false.
                loadOrderDetails(true);
            } else {
                // No request is sent for id 0, so the screen stays without sections.
                LogUtils.e("MallOrderDetailsActivity  //错误页面");
            }
        }

        // Only pulling from the start is enabled; the pull-up callback below is left empty.
        rootScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        rootScrollview
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ScrollView> refreshView) {
                        // A pull-down reloads the same order; showOrderDetails or a failure
                        // callback then ends the indicator.
                        loadOrderDetails(false);
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ScrollView> refreshView) {

                    }
                });
    }


    /**
     * 描述：显示dialog
     *
     * @param action :101 取消订单 else 确认收货dialog
     */
    private void showOrderActionDialog(final int action) {
        // Confirmation dialog whose positive button sends the request; the result comes back
        // through this activity's RspExListener callbacks.
        CustomDialog dialog = CustomDialog.newConfirmInstance(activity);
        dialog.setConfirmBtnText(activity.getString(R.string.confirm));
        dialog.setCancelBtnText(activity.getString(R.string.cancel));
        // Any action other than 101 is treated as confirm-receipt; onClick passes 102 for that
        // case.
        String hint = action == 101 ? activity.getString(R.string.mall_cancel_order_hint)
                : activity.getString(R.string.mall_confirm_has_received);
        dialog.setContent(hint);
        dialog.setBtnCallback(new CustomDialog.ButtonCallback() {

            @Override
            public void onPositive(CustomDialog dialog) {
                super.onPositive(dialog);
                if (action == 101) {
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put("orderId", orderId);
                    // The result arrives in onSuccess or onFailure under MALL_CANCEL_ORDER.
                    MallManager.getInstance().cancelOrder(activity, true, GlobalID.MALL_CANCEL_ORDER, params, MallOrderDetailsActivity.this);
                } else {
                    ///确认收货
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put("orderId", orderId);
                    // The result arrives under MALL_ORDER_CONFIRMRECEIPT and is handled by
                    // onConfirmReceiptResult or onFailure.
                    MallManager.getInstance().confirmReceipt(activity, true, GlobalID.MALL_ORDER_CONFIRMRECEIPT, params, MallOrderDetailsActivity.this);
                }
            }
        });
        dialog.show();
    }

    /**
     * 描述：订单详情
     *
     * @param isCanled
     */
    private void loadOrderDetails(boolean isCanled) {
        // Only the order id is sent. isCanled is forwarded unchanged: true for the first load and
        // for reloads after cancel or confirm, false for pull-to-refresh.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("orderId", orderId);
        MallManager.getInstance().getOrderDetails(this, isCanled, GlobalID.MALL_GET_ORDER_DETAILS, params, this);
    }

    /**
     * Left empty; loading starts from initViews instead.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no later tick or finish callback writes to the button after the
        // activity is destroyed.
        if (payCountDownTimer != null) {
            payCountDownTimer.cancel();
            payCountDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Builds the intent this screen expects; the extra key must match the one initViews reads.
     */
    public static Intent createIntent(Context context, long orderId) {
        Intent intent = new Intent();
        intent.setClass(context, MallOrderDetailsActivity.class);
        intent.putExtra("MALL_ORDER_ID", orderId);
        return intent;
    }

    /**
     * The null checks let callers pass a section view that has not been inflated yet.
     */
    private void addSectionView(View view) {
        if (view != null && layoutOrderDetails != null) {
            // A view cannot be added while it still has a parent, so cached sections must first be
            // detached by clearSectionViews or removeSectionView.
            layoutOrderDetails.addView(view);
        }
    }

    private void removeSectionView(View view) {
        if (view != null && layoutOrderDetails != null) {
            layoutOrderDetails.removeView(view);
        }
    }

    /**
     * Detaching every section lets the cached views be re-added in the order showOrderDetails
     * picks for the current status.
     */
    private void clearSectionViews() {
        if (layoutOrderDetails != null) {
            layoutOrderDetails.removeAllViews();
        }
    }

    @Override
    public void onSuccess(Command cmd, Object rspObject) {
        // Dispatches on the command id given when each request was started; responses with other
        // ids are ignored.
        if (cmd.getId() == GlobalID.MALL_GET_ORDER_DETAILS) {
            // The details response is cast to OrderDetailsPackage; a payload of another type
            // throws ClassCastException here.
            OrderDetailsPackage orderDetailsPackage = (OrderDetailsPackage) rspObject;
            showOrderDetails(orderDetailsPackage);

            //取消订单
        } else if (GlobalID.MALL_CANCEL_ORDER == cmd.getId()) { //已经取消订单的回调
            onCancelOrderResult(rspObject);

        } else if (GlobalID.MALL_ORDER_CONFIRMRECEIPT == cmd.getId()) { //已经确认收货

            onConfirmReceiptResult(rspObject);
            //获取支付流水号回调
        } else if (GlobalID.MALL_GET_PAY_SN == cmd.getId()) {
            // The pay serial code returned by the server becomes the cashier desk's pay id.
            String str = (String) rspObject;
            PayRequestEntity payRequestEntity = new PayRequestEntity();
            payRequestEntity.setPayId(str);
            // The price is taken from the order of the last details response, which must already
            // be loaded for the pay button to exist.
            payRequestEntity.setPrice("" + AppUtils2.formatMoney(order.getPayAmount()));
            // The source is the same string that is posted on EventBus just below.
            payRequestEntity.setSource("MALLORDERLISTACTIVITY+ORDER_STATUS_CHANGED");
            payRequestEntity.setModelCode(1001L);
            //发送消息在订单列表刷新
            EventBus.getDefault().post("MALLORDERLISTACTIVITY+ORDER_STATUS_CHANGED");
            // The order-list refresh event is posted before the cashier desk opens.
            ActivityUtil.startActivity(activity, CashierDeskActivity.newIntent(activity, payRequestEntity));
        } else if (GlobalID.MALL_ADD_GOODS_LIST == cmd.getId()) {
            Log.e("onSuccess", "MALL_ADD_GOODS------>" + rspObject.toString());
            // The response is read as an Integer count of goods added; a non-Integer payload
            // throws ClassCastException.
            addGoodsResult = (Integer) rspObject;
            // With goodsCount 3: a result of 0 shows the failure toast and stays here, a result of
            // 2 shows the partial-failure toast and opens the cart, and a result of 3 or more
            // opens the cart directly.
            if (addGoodsResult <= 0) {
                CustomToast.showToast(this, getString(R.string.mall_add_goods_fail));
            } else if (addGoodsResult > 0 && goodsCount > addGoodsResult) {
                CustomToast.showToast(this, getString(R.string.mall_add_goods_part_fail));
                ActivityUtil.startActivity(this, new Intent(this, MallShoppingCartActivity.class));
            } else {
                ActivityUtil.startActivity(this, new Intent(this, MallShoppingCartActivity.class));
            }
        }
    }

    /**
     * 描述：描述已经确认收货的回调
     *
     * @param rspObject
     */
    private void onConfirmReceiptResult(Object rspObject) {
        // A payload that is not a Boolean is reported like a failed confirmation.
        if (rspObject instanceof Boolean) {
            boolean isSuccess = (Boolean) rspObject;
            CustomToast
                    .showToast(
                            activity,
                            isSuccess ? activity
                                    .getString(R.string.mall_confirm_has_receiver_succes)
                                    : activity
                                    .getString(R.string.mall_confirm_has_receiver_fail));
            //刷新数据
            if (isSuccess) {
                //发送成功让订单列表刷新
                EventBus.getDefault().post("MALLORDERLISTACTIVITY+ORDER_STATUS_CHANGED");
                // The reload brings the new status, which replaces the bottom button and the
                // right-title option.
                loadOrderDetails(true);
            }

        } else {
            CustomToast
                    .showToast(activity,
                            activity.getString(R.string.mall_confirm_has_receiver_fail));
        }
    }

    /**
     * 描述：描述已经取消订单的回调
     *
     * @param rspObject
     */
    private void onCancelOrderResult(Object rspObject) {
        // A payload that is not a Boolean is reported as a failed cancellation.
        if (rspObject instanceof Boolean) {
            boolean isSuccess = (Boolean) rspObject;
            CustomToast
                    .showToast(
                            activity,
                            isSuccess ? activity
                                    .getString(R.string.mall_cancel_order_success)
                                    : activity
                                    .getString(R.string.mall_cancel_order_fail));
            //刷新数据
            if (isSuccess) {
                //订单取消订单，通知订单列表刷新
                EventBus.getDefault().post("MALLORDERLISTACTIVITY+ORDER_STATUS_CHANGED");
                //如果取消订单的时候把倒计时关闭
                if (payCountDownTimer != null) {
                    // Stopped at once so the pay label stops counting while the reload is pending;
                    // showOrderDetails would also cancel it when the new details arrive.
                    payCountDownTimer.cancel();
                    payCountDownTimer = null;
                }
                // Reloading re-renders the sections for the cancelled status, which hides the
                // pay-type section and shows the buy-again button.
                loadOrderDetails(true);
            }

        } else {
            CustomToast
                    .showToast(activity,
                            activity.getString(R.string.mall_cancel_order_fail));
        }
    }

    /**
     * 描述：填充界面
     *
     * @param orderDetailsPackage
     */
    private void showOrderDetails(OrderDetailsPackage orderDetailsPackage) {
        // Ends the pull indicator whether this response came from a pull or from an initial or
        // follow-up load.
        rootScrollview.onRefreshComplete();
        // No null checks follow, so a response without a result or an order throws here.
        orderDetails = orderDetailsPackage.getResult();
        LogUtils.e(  "   ---订单详情---   ",orderDetails.toString());
        order = orderDetails.getOrder();
        // Turns the remaining pay time into an absolute deadline so onTick can compute what is
        // left from the wall clock. Example: a leftPayTime of 900000 loaded at time T gives
        // endPayTime T+900000, and a tick at T+60000 computes 840000 ms left.
        order.setEndPayTime(order.getLeftPayTime() + System.currentTimeMillis());
        orderStatus = order.getOrderStatus();

        // The previous render's timer is cancelled before setupButtons may start a new one, so two
        // timers never write to the same button.
        if (payCountDownTimer != null) {
            payCountDownTimer.cancel();
            payCountDownTimer = null;
        }

        // 清空全部分栏
        clearSectionViews();

        // 1.订单基本信息
        addSectionView(getBaseInfoView());
        // getBaseInfoView on the line above has just created baseInfoHolder. Each fill method does
        // nothing while its holder is null, so every get must run before its fill.
        fillBaseInfo();

        // 2.物流进展
        addSectionView(getLogisticsView());
        // The logistics section is always added first; fillLogistics may remove it again when the
        // first log entry is empty.
        fillLogistics();

        // 3.订单商品
        List<OrderGoods> goodsList = order.getGoodsList();
        // The goods section is added only when the order has at least one goods line.
        if (goodsList != null && goodsList.size() > 0) {
            addSectionView(getGoodsListView());
            fillGoodsList();
        }

        // 4.支付方式
        // 待支付    已取消 不显示支付方式
        if (orderStatus != MallOrderOpcodes.ORDER_STATUS_WAIT_PAY && orderStatus != MallOrderOpcodes.ORDER_STATUS_CANCELED) {
            // Skipped for WAIT_PAY and CANCELED orders; for every other status the pay-type
            // section sits between goods and invoice.
            addSectionView(getPayTypeView());
            fillPayType();
        }

        // 5.发票信息
        if (orderStatus != MallOrderOpcodes.ORDER_STATUS_WAIT_PAY) {
            // The invoice section is skipped only for WAIT_PAY orders.
            addSectionView(getInvoiceView());
            fillInvoice();
        }

        // 6.费用和参考时间
        addSectionView(getCostView());
        // The cost section is added for every status, after the optional sections.
        fillCost();

        // 7.按钮
        if (orderStatus == MallOrderOpcodes.ORDER_STATUS_WAIT_PAY
                || orderStatus == MallOrderOpcodes.ORDER_STATUS_WAIT_RECEIVE
                || orderStatus == MallOrderOpcodes.ORDER_STATUS_CANCELED
                || orderStatus == MallOrderOpcodes.ORDER_STATUS_HAS_RECEIVED) {
            // Only these four statuses get a bottom button; any other status, such as
            // WAIT_DELIVER, ends with the cost section.
            addSectionView(getButtonsView());
            setupButtons();
        }

    }

    /**
     * Failure callbacks mirror onSuccess by command id: the details request only ends the pull
     * indicator, and each action request shows its failure toast.
     */
    @Override
    public void onFailure(Command command) {
        if (command.getId() == GlobalID.MALL_GET_ORDER_DETAILS) {
            rootScrollview.onRefreshComplete();
        } else if (GlobalID.MALL_CANCEL_ORDER == command.getId()) {
            CustomToast
                    .showToast(activity,
                            activity.getString(R.string.mall_cancel_order_fail));
        } else if (GlobalID.MALL_ORDER_CONFIRMRECEIPT == command.getId()) {
            CustomToast
                    .showToast(
                            activity,
                            activity.getString(R.string.mall_confirm_has_receiver_fail));
        } else if (GlobalID.MALL_GET_PAY_SN == command.getId()) {
            CustomToast
                    .showToast(activity,
                            activity.getString(R.string.mall_confirm_get_pay_sn_fail));
        }else if (GlobalID.MALL_ADD_GOODS_LIST == command.getId()) {
            // Only an ErrorModel payload gives a message to show; any other failed add-to-cart
            // shows nothing.
            if (command.getRspObject() instanceof ErrorModel) {
                String msg = ((ErrorModel) command.getRspObject()).getErrorMessage();
                CustomToast.showShortToastCenter(activity, msg);
            }
        }
    }

    /**
     * Only the details request reacts to errors, by ending the refresh indicator; errors of the
     * other commands give no feedback here.
     */
    @Override
    public void onError(Command command) {
        if (command.getId() == GlobalID.MALL_GET_ORDER_DETAILS) {
            rootScrollview.onRefreshComplete();
        }
    }

    /**
     * Handles the two views that register this activity as listener: the bottom button in
     * setupButtons and the logistics row in fillLogistics.
     */
    @Override
    public void onClick(View v) {
        LogUtils.e(v.getId()+"");
        if (v.getId() == R.id.tv_btn) {
            // Switches on the loaded order's status, which showOrderDetails copied into
            // orderStatus in the same render.
            switch (order.getOrderStatus()) {
                case MallOrderOpcodes.ORDER_STATUS_WAIT_PAY:    // 去付款
                    //获取支付流水号
                    Map<String, Object> paramsMap = new HashMap<String, Object>();
                    // The pay-serial request takes a list of order ids; this screen always sends a
                    // one-element list with its own order.
                    List<Long> orderIds = new ArrayList<Long>();
                    orderIds.add(orderId);
                    paramsMap.put("orderIds", orderIds);
                    // The result arrives under MALL_GET_PAY_SN, where the cashier desk is opened.
                    // StatReporter then records the pay view using the base activity's
                    // eventStartTime.
                    MallManager.getInstance().getPaySerialCode(activity, true, GlobalID.MALL_GET_PAY_SN, paramsMap, this);
                    // 进入订单支付页面
                    StatReporter.reportView(((MmOwnerBaseActivity) activity).eventStartTime, "eshop-order-pay",
                            activity);
                    break;
                case MallOrderOpcodes.ORDER_STATUS_WAIT_RECEIVE:    // 确认收货
                    // 102 selects the confirm-receipt wording and request, since
                    // showOrderActionDialog treats anything other than 101 that way.
                    showOrderActionDialog(102);
                    break;
                case MallOrderOpcodes.ORDER_STATUS_HAS_RECEIVED:    // 再次补货
                case MallOrderOpcodes.ORDER_STATUS_CANCELED:    // 添加采购单
                    // Builds one cart request per goods line with quantity 1, whatever the
                    // quantity ordered, plus the order's merchant and the default address.
                    // Example: three goods lines of any quantities give three requests and a
                    // goodsCount of 3.
                    List<BaseCartRequestModel> basecartRequestModelList = new ArrayList<>();

                    for (OrderGoods orderGoods : order.getGoodsList()) {
                        BaseCartRequestModel cartRequestModel = new BaseCartRequestModel();
                        cartRequestModel.setSkuId(orderGoods.getSkuId());
                        cartRequestModel.setQuantity(1);    //更该为1
                        cartRequestModel.setMerchantId(order.getMerchantId());
                        cartRequestModel.setOrderId(orderGoods.getOrderId());
                        cartRequestModel.setAddress(AddressHelper.getDefaultAddress());
                        basecartRequestModelList.add(cartRequestModel);
                    }

                    // The default address is sent both in each item and at the top level, together
                    // with a device id.
                    Map<String, Object> paramsMapCart = new HashMap<String, Object>();
                    paramsMapCart.put("deviceId", DeviceUuidFactory.generateUUID(activity));
                    paramsMapCart.put("address", AddressHelper.getDefaultAddress());
                    paramsMapCart.put("baseCartRequestModelList", basecartRequestModelList);
                    //所有商品的数量
                    goodsCount = basecartRequestModelList.size();
                    //将商品添加至采购单
                    MallManager.getInstance().addGoodsList(activity, true, GlobalID.MALL_ADD_GOODS_LIST, paramsMapCart, this);
                    break;
                default:
                    break;
            }
        } else if (v.getId() == R.id.rl_order_logistics_progress) { // 查看物流
            // The stored logistics info is filled in with the order's placing time and order
            // number before it is handed to the logistics screen; the object kept in orderDetails
            // is changed in place.
            ExpressInfo expressInfo = orderDetails.getLogisticsInfo();
            expressInfo.setOrderBookTime(order.getPlaceTime());
            expressInfo.setOrderSn(order.getOrderSn());
            Intent intent = MallOrderLogisticsActivity.createIntentWithInfo(MallOrderDetailsActivity.this, expressInfo);
            ActivityUtil.startActivity(activity, intent);
        }
    }

    /**
     * 描述：基本信息
     */
    private void fillBaseInfo() {
        // Does nothing until getBaseInfoView has created the holder.
        if (baseInfoHolder != null) {
            Order order = orderDetails.getOrder();

            // Sets the state text, its colour, the hint and the right-title label before the value
            // fields are filled.
            updateOrderState(order.getOrderStatus());
            String address = "";
            try {
                ExpressInfo logisticsInfo = orderDetails.getLogisticsInfo();
                // The address joins province, city, area, street, community and detailed address
                // with no separator; a null logistics info or province name throws inside this
                // try.
                address = new StringBuffer(
                        logisticsInfo.getProvinceName())
                        .append(logisticsInfo.getCityName())
                        .append(logisticsInfo.getAreaName())
                        .append(logisticsInfo.getStreetName())
                        .append(logisticsInfo.getCommunityName())
                        .append(logisticsInfo.getAddress()).toString();
            } catch (Exception e) {
                // On failure the address is shown empty; the other values are still filled.
                LogUtils.e("MallOrderDetailsActivity fillBaseInfo address " + e);
            }
            fillBaseInfoValues(order, address);
        }

    }

    /**
     * 描述：填充数据到View
     *
     * @param order
     * @param address
     */
    private void fillBaseInfoValues(Order order, String address) {
        // Fills the order number, the formatted placing time, the contact (name and mobile
        // separated by two spaces) and the given address.
        baseInfoHolder.tvBaseOrderIdValue.setText(order.getOrderSn());
        baseInfoHolder.tvBaseInfoOrderTimeValue.setText(TimeUtils.formatTime(
                order.getPlaceTime(), "yyyy.MM.dd HH:mm"));
        baseInfoHolder.tvOrderContactValue.setText(order.getUserName() + "  " + order.getUserMobile());
        baseInfoHolder.tvOrderAddressValue.setText(address);
    }

    /**
     * 描述：修改订单状态和提示语
     *
     * @param orderStatus
     *            订单状态码
     */
    private void updateOrderState(int orderStatus) {

        // All three strings start empty, so a status without a case clears the state, hint and
        // right-title texts.
        String stateStr = "";
        String hintStr = "";
        String rightStr = "";

        // 默认状态颜色
        baseInfoHolder.tvBaseState.setTextColor(getResources().getColor(
                R.color.global_main_gray));

        // Orange is used for WAIT_PAY, WAIT_DELIVER and WAIT_RECEIVE. The gray set just above must
        // come first, because the reused view would otherwise keep the previous status's colour.
        switch (orderStatus) {
            case MallOrderOpcodes.ORDER_STATUS_WAIT_PAY: // 待支付
                stateStr = getString(R.string.mall_order_state_wait_pay);
                hintStr = getString(R.string.mall_order_progress_wait_pay);
                // The cancel label for WAIT_PAY, and the same label for WAIT_DELIVER, match the
                // cancel path in setRightViewOnClick.
                rightStr = getString(R.string.order_cancle);
                baseInfoHolder.tvBaseState.setTextColor(getResources().getColor(
                        R.color.global_title_orange));
                break;
            case MallOrderOpcodes.ORDER_STATUS_WAIT_DELIVER: // 待发货
                stateStr = getString(R.string.mall_order_state_wait_deliver);
                hintStr = getString(R.string.mall_order_progress_deliver);
                //如果是待发货的状态可以取消订单
                rightStr = getString(R.string.order_cancle);
                baseInfoHolder.tvBaseState.setTextColor(getResources().getColor(
                        R.color.global_title_orange));
                break;
            case MallOrderOpcodes.ORDER_STATUS_WAIT_RECEIVE: // 待收货
                stateStr = getString(R.string.mall_order_state_wait_receive);
                hintStr = getString(R.string.mall_order_progress_wait_receive);
                baseInfoHolder.tvBaseState.setTextColor(getResources().getColor(
                        R.color.global_title_orange));
                break;
            // HAS_RECEIVED sets the after-sale label, which matches the after-sale path in
            // setRightViewOnClick; the other statuses below leave the right title empty.
            case MallOrderOpcodes.ORDER_STATUS_HAS_RECEIVED: // 交易完成
                stateStr = getString(R.string.mall_order_state_has_receive);
                hintStr = getString(R.string.mall_order_progress_has_received);
                //已收货可以申请售后
                rightStr = getString(R.string.mall_order_after_sale_service);
                break;
            case MallOrderOpcodes.ORDER_STATUS_CANCELED: // 交易取消
                stateStr = getString(R.string.mall_order_state_cancel);
                hintStr = getString(R.string.mall_order_progress_canceled);
                break;
            case MallOrderOpcodes.ORDER_STATUS_REJECTED: // 被拒绝
                stateStr = getString(R.string.mall_order_state_reject);
                hintStr = getString(R.string.mall_order_progress_rejected);
                break;
            case MallOrderOpcodes.ORDER_STATUS_REFUNDING: // 在途退款
                stateStr = getString(R.string.mall_order_state_in_refund);
                hintStr = getString(R.string.mall_order_progress_refunding);
                break;
            case MallOrderOpcodes.ORDER_STATUS_HAS_REFUNDED: // 已退款
                stateStr = getString(R.string.mall_order_state_has_refund);
                hintStr = getString(R.string.mall_order_progress_refunded);
                break;
            default:
                break;
        }

        baseInfoHolder.tvBaseState.setText(stateStr);
        baseInfoHolder.tvBaseHint.setText(hintStr);
        // rightView comes from the base activity; an empty string leaves the right title without
        // text.
        rightView.setText(rightStr);
    }

    /**
     * The section is inflated with a null parent so it can be appended to layoutOrderDetails
     * later; the holder binds its fields at creation.
     */
    private View getBaseInfoView() {
        if (baseInfoView == null) {
            baseInfoView = View.inflate(this,
                    R.layout.view_mall_order_base_info, null);
            baseInfoHolder = new BaseInfoHolder(baseInfoView);
        }
        return baseInfoView;
    }

    // 设置物流
    private void fillLogistics() {
        if (logisticsHolder != null) {
            // Only the first log entry is shown; a missing logistics info throws here.
            List<ExpressLog> expressLogList = orderDetails.getLogisticsInfo()
                    .getLogs();
            // With no logs, neither the lines nor the listener are updated, so the reused view
            // keeps its earlier content and the section stays.
            if (null != expressLogList && expressLogList.size() > 0) {
                ExpressLog expressLog = expressLogList.get(0);
                logisticsHolder.tvLine1.setText(expressLog.getContent());
                logisticsHolder.tvLine2.setText(expressLog.getTime());
                // When StringUtils.isAllEmpty reports both the content and the time as empty, the
                // section just added is removed and gets no click listener.
                if (StringUtils.isAllEmpty(expressLog.getContent(), expressLog.getTime())) {
                    removeSectionView(logisticsView);
                } else {
                    logisticsHolder.rlOrderLogisticsProgress
                            .setOnClickListener(MallOrderDetailsActivity.this);
                }
            }
        }
    }

    /**
     * The section is inflated once and reused, and its holder is created at the same moment.
     */
    private View getLogisticsView() {
        if (logisticsView == null) {
            logisticsView = View.inflate(this,
                    R.layout.view_mall_order_logistics_progress, null);
            logisticsHolder = new LogisticsHolder(logisticsView);
        }
        return logisticsView;
    }

    private void fillGoodsList() {
        if (goodsListHolder != null) {
            // A new OrderGoodsAdapter is built from the current goods list on every render, so a
            // refresh replaces the rows completely.
            goodsListHolder.tvGoodsSeller.setText(orderDetails.getOrder()
                    .getMerchantName());

            OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(this,
                    orderDetails.getOrder().getGoodsList());
            goodsListHolder.goodsListView.setAdapter(orderGoodsAdapter);
        }

    }

    private View getGoodsListView() {
        if (goodsListView == null) {
            goodsListView = View.inflate(this,
                    R.layout.view_mall_order_goods_list, null);
            goodsListHolder = new GoodsListHolder(goodsListView);
        }
        return goodsListView;
    }

    private void fillPayType() {
        if (payTypeHolder != null) {
            String payWay = orderDetails.getPayment().getPayType();
            payTypeHolder.tvPayTypeValue.setText(payWay);

            // Refunding, refunded and wait-deliver orders hide the logistics-company row and its
            // divider; every other status that reaches here shows them with the express company.
            // Both branches set visibility because the cached view keeps its last state.
            if (orderDetails.getOrder().getOrderStatus() == MallOrderOpcodes.ORDER_STATUS_REFUNDING ||
                    orderDetails.getOrder().getOrderStatus() == MallOrderOpcodes.ORDER_STATUS_HAS_REFUNDED ||
                    orderDetails.getOrder().getOrderStatus() == MallOrderOpcodes.ORDER_STATUS_WAIT_DELIVER
                    ) {
                payTypeHolder.rlOrderLogStyle.setVisibility(View.GONE);
                payTypeHolder.ivDevider.setVisibility(View.GONE);
            } else {
                payTypeHolder.ivDevider.setVisibility(View.VISIBLE);
                payTypeHolder.rlOrderLogStyle.setVisibility(View.VISIBLE);
                String logWay = orderDetails.getLogisticsInfo().getExpressCompany();
                payTypeHolder.tvOrderLogStyleValue.setText(logWay);
            }
        }
    }

    private View getPayTypeView() {
        if (payTypeView == null) {
            payTypeView = View.inflate(this,
                    R.layout.view_mall_order_pay_type, null);
            payTypeHolder = new PayTypeHolder(payTypeView);
        }
        return payTypeView;
    }

    private void fillInvoice() {
        if (invoiceHolder != null) {
            InvoiceInfo invoiceInfo = orderDetails.getInvoiceInfo();
            // Invoice rows appear only when InvoiceInfo exists and isAllEmpty does not report both
            // title and content empty; otherwise only the no-need label shows, and both branches
            // set all four visibilities.
            if (invoiceInfo != null && !StringUtils.isAllEmpty(invoiceInfo.getInvoiceTitleContent(), invoiceInfo.getInvoiceContent())) {
                invoiceHolder.tvInvoiceNoNeed.setVisibility(View.GONE);
                invoiceHolder.ivDevider.setVisibility(View.VISIBLE);
                invoiceHolder.rlInvoiceCenter.setVisibility(View.VISIBLE);
                invoiceHolder.rlInvoiceBottom.setVisibility(View.VISIBLE);
                invoiceHolder.tvOrderInvoice1Value.setText(invoiceInfo
                        .getInvoiceTitleContent());
                invoiceHolder.tvOrderInvoice2Value.setText(invoiceInfo
                        .getInvoiceContent());
            } else {
                invoiceHolder.tvInvoiceNoNeed.setVisibility(View.VISIBLE);
                invoiceHolder.ivDevider.setVisibility(View.GONE);
                invoiceHolder.rlInvoiceCenter.setVisibility(View.GONE);
                invoiceHolder.rlInvoiceBottom.setVisibility(View.GONE);
            }
        }
    }

    private View getInvoiceView() {
        if (invoiceView == null) {
            invoiceView = View.inflate(this,
                    R.layout.view_mall_order_invoice, null);
            invoiceHolder = new InvoiceHolder(invoiceView);
        }
        return invoiceView;
    }

    private void fillCost() {
        if (costHolder != null) {
            //已取消的订单显示订单金额提示
            if (orderDetails.getOrder().getOrderStatus() == MallOrderOpcodes.ORDER_STATUS_CANCELED) {
                // Only cancelled orders change the pay hint; other statuses keep the text already
                // in the view.
                costHolder.tvOrderCostPayHint.setText(getString(R.string.wash_order_amount));
            }
            OrderPayment orderPayment = orderDetails.getPayment();
            // Each amount is divided by 100 through DigitalOperationUtils.divide on its string
            // form. For example an orderAmount of 12345 is passed as "12345" over "100", i.e.
            // 123.45, and that result is inserted into the mall_order_goods_price format.
            costHolder.tvOrderCostAll.setText(getString(R.string.mall_order_goods_price, DigitalOperationUtils.divide(orderPayment.getOrderAmount() + "", "100")));
            costHolder.tvOrderCostLog.setText(getString(R.string.mall_order_goods_price, DigitalOperationUtils.divide(orderPayment.getTransportFee() + "", "100")));
            // Joins the merchant name, a fixed label, the formatted transport fee and a unit
            // suffix into one string.
            costHolder.tvOrderCost3.setText(orderDetails.getOrder().getMerchantName() + "运费" + getString(R.string.mall_order_goods_price, DigitalOperationUtils.divide(orderPayment.getTransportFee() + "", "100")) + "元");
            //discountAmount ,payAmount
            costHolder.tvOrderCostDiscountValue.setText(getString(R.string.mall_order_goods_price_discount, DigitalOperationUtils.divide(orderPayment.getDiscountAmount() + "", "100")));
            // The pay amount uses the same divide-by-100 rule and format as the total above.
            costHolder.tvOrderCostPayValue.setText(getString(R.string.mall_order_goods_price, DigitalOperationUtils.divide(orderPayment.getPayAmount() + "", "100")));
        }
    }

    private View getCostView() {
        if (costView == null) {
            costView = View.inflate(this, R.layout.view_mall_order_cost,
                    null);
            costHolder = new CostHolder(costView);
        }
        return costView;
    }

    private void setupButtons() {
        if (buttonsHolder != null) {
            // Re-enabled first because onFinish may have disabled this reused button during an
            // earlier render.
            buttonsHolder.tvBtn.setEnabled(true);
            switch (orderStatus) {
                case MallOrderOpcodes.ORDER_STATUS_WAIT_PAY:    // 去支付
                    // The timer runs for leftPayTime with one-second ticks, and its ticks supply
                    // the WAIT_PAY label. When leftPayTime is 0 or less, CountDownTimer finishes
                    // at start, so the button is disabled at once.
                    payCountDownTimer = new PayCountDownTimer(orderDetails.getOrder().getLeftPayTime(), 1000);
                    payCountDownTimer.start();
                    break;
                case MallOrderOpcodes.ORDER_STATUS_WAIT_RECEIVE:    // 确认收货
                    // WAIT_RECEIVE shows the confirm-received text; clicking it opens the confirm
                    // dialog.
                    buttonsHolder.tvBtn.setText(R.string.mall_order_confirm_received);
                    break;
                case MallOrderOpcodes.ORDER_STATUS_HAS_RECEIVED:    // 再次补货
                case MallOrderOpcodes.ORDER_STATUS_CANCELED:    // 重新购买
                    // Both statuses share the buy-again text; onClick re-adds the goods to the
                    // cart for either.
                    buttonsHolder.tvBtn.setText(R.string.mall_order_buy_again);
                    break;
                default:
                    break;
            }
            // The listener is set for every status that has a button; onClick decides what to do
            // from the status.
            buttonsHolder.tvBtn.setOnClickListener(this);
        }
    }

    /**
     * The button section is inflated once and reused; setupButtons resets its enabled state each
     * render.
     */
    private View getButtonsView() {
        if (buttonsView == null) {
            buttonsView = View.inflate(this, R.layout.view_mall_order_btns,
                    null);
            buttonsHolder = new BtnViewHolder(buttonsView);
        }
        return buttonsView;
    }

    // ==================================
    static class BaseInfoHolder {
        @Bind(R.id.tv_base_hint)
        TextView tvBaseHint;
        @Bind(R.id.rl_order_state_info)
        RelativeLayout rlOrderStateInfo;
        @Bind(R.id.tv_base_order_hint)
        TextView tvBaseOrderHint;
        @Bind(R.id.tv_base_order_divider)
        View tvBaseOrderDivider;
        @Bind(R.id.tv_base_info_order_time_value)
        TextView tvBaseInfoOrderTimeValue;
        @Bind(R.id.tv_base_order_id)
        TextView tvBaseOrderId;
        @Bind(R.id.tv_order_contact)
        TextView tvOrderContact;
        @Bind(R.id.tv_book_time)
        TextView tvBookTime;
        @Bind(R.id.tv_base_state)
        TextView tvBaseState;
        @Bind(R.id.rl_order_id_info)
        RelativeLayout rlOrderIdInfo;
        @Bind(R.id.tv_order_address_value)
        TextView tvOrderAddressValue;
        @Bind(R.id.tv_order_contact_value)
        TextView tvOrderContactValue;
        @Bind(R.id.tv_order_address)
        TextView tvOrderAddress;
        @Bind(R.id.tv_base_order_id_value)
        TextView tvBaseOrderIdValue;

        /**
         * ButterKnife.bind runs the matching binder against rootView and throws if any listed id
         * is missing from that section.
         */
        BaseInfoHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }

    }

    /**
     * The ids it shares with BaseInfoHolder are looked up in this section's own layout, so the two
     * holders never get the same view objects.
     */
    static class LogisticsHolder {
        @Bind(R.id.tv_base_order_hint)
        TextView tvBaseOrderHint;
        @Bind(R.id.tv_base_order_divider)
        View tvBaseOrderDivider;
        @Bind(R.id.iv_icon_status)
        ImageView ivIconStatus;
        @Bind(R.id.view_v_divider)
        View viewVDivider;
        @Bind(R.id.layout_order_timeline)
        LinearLayout layoutOrderTimeline;
        @Bind(R.id.tv_arrow_right)
        TextView tvArrowRight;
        @Bind(R.id.tv_line_1)
        TextView tvLine1;
        @Bind(R.id.tv_line_2)
        TextView tvLine2;
        @Bind(R.id.rl_order_logistics_progress)
        RelativeLayout rlOrderLogisticsProgress;

        LogisticsHolder(View rootView) {
            // Binding runs once per inflation, because getLogisticsView creates this holder only
            // together with its view.
            ButterKnife.bind(this, rootView);
        }

    }

    /**
     * Holds the seller label and list of the goods section; fillGoodsList replaces the list's
     * adapter on every render.
     */
    static class GoodsListHolder {
        @Bind(R.id.tv_goods_seller)
        TextView tvGoodsSeller;
        @Bind(R.id.goods_listView)
        InnerListView goodsListView;
        @Bind(R.id.rl_order_goods_info)
        RelativeLayout rlOrderGoodsInfo;

        GoodsListHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }

    }

    /**
     * Its divider field shares the iv_devider id with InvoiceHolder but is found within the
     * pay-type section.
     */
    static class PayTypeHolder {
        @Bind(R.id.tv_pay_type)
        TextView tvPayType;
        @Bind(R.id.tv_pay_type_value)
        TextView tvPayTypeValue;
        @Bind(R.id.rl_order_pay_style)
        RelativeLayout rlOrderPayStyle;
        @Bind(R.id.tv_order_log_style)
        TextView tvOrderLogStyle;
        @Bind(R.id.tv_order_log_style_value)
        TextView tvOrderLogStyleValue;
        @Bind(R.id.rl_order_log_style)
        RelativeLayout rlOrderLogStyle;
        @Bind(R.id.iv_devider)
        ImageView ivDevider;

        PayTypeHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }

    }

    /**
     * fillInvoice switches between the no-need label and the divider, centre and bottom rows.
     */
    static class InvoiceHolder {
        @Bind(R.id.rl_invoice_center)
        RelativeLayout rlInvoiceCenter;
        @Bind(R.id.rl_invoice_bottom)
        RelativeLayout rlInvoiceBottom;
        @Bind(R.id.tv_order_invoice_1_value)
        TextView tvOrderInvoice1Value;
        @Bind(R.id.tv_order_invoice_2_value)
        TextView tvOrderInvoice2Value;
        @Bind(R.id.tv_invoice_no_need)
        TextView tvInvoiceNoNeed;
        @Bind(R.id.iv_devider)
        ImageView ivDevider;

        InvoiceHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }

    }

    /**
     * fillCost writes the amounts through these fields after dividing each by 100.
     */
    static class CostHolder {
        @Bind(R.id.tv_order_cost_1)
        TextView tvOrderCost1;
        @Bind(R.id.tv_order_cost_all)
        TextView tvOrderCostAll;
        @Bind(R.id.tv_order_cost_2)
        TextView tvOrderCost2;
        @Bind(R.id.tv_order_cost_log)
        TextView tvOrderCostLog;
        @Bind(R.id.tv_order_cost_3)
        TextView tvOrderCost3;
        @Bind(R.id.tv_order_cost_pay_hint)
        TextView tvOrderCostPayHint;
        @Bind(R.id.tv_order_cost_pay_value)
        TextView tvOrderCostPayValue;
        @Bind(R.id.tv_order_cost_discount_value)
        TextView tvOrderCostDiscountValue;

        CostHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }

    }

    /**
     * A non-static inner class so it can read the activity's order and buttonsHolder; it only
     * changes the button's label and enabled state.
     */
    class PayCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}is called.
         * @param countDownInterval The interval along the way to receive {@link #onTick(long)}callbacks.
         */
        public PayCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // After cancelling, the button shows the plain pay label and is disabled, so the pay
            // request can no longer start from it until a re-render re-enables it.
            cancel();
            buttonsHolder.tvBtn.setText("支付");
            buttonsHolder.tvBtn.setEnabled(false);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The remaining time comes from endPayTime and the wall clock rather than from
            // millisUntilFinished. For example, an endPayTime 900000 ms after load and a tick at
            // 60000 ms give 840000 ms, formatted through the pattern's mm:ss.
            String timeStr = TimeFormater.parseTimeStrToDate(order.getEndPayTime() - System.currentTimeMillis(), "支付 mm:ss ");
            buttonsHolder.tvBtn.setText(timeStr);
        }
    }

    /**
     * Holds the one bottom button whose text, enabled state and listener setupButtons and the
     * countdown control.
     */
    static class BtnViewHolder {
        @Bind(R.id.tv_btn)
        TextView tvBtn;

        BtnViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }

    }
}
