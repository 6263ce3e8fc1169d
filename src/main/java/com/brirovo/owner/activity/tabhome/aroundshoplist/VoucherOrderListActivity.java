/*
 * Shows a paged list of voucher orders and lets the user pay for an order or open its detail. The
 * base list activity drives paging: loadData sends the page index and size under baseListCmdId,
 * parseData takes the order list out of the response map, and onSuccess hides the load-more footer
 * once a short page arrives. Tapping pay in a row stores that order and requests a pay id under
 * PAY_CMD_ID. When the pay id arrives, the cashier desk opens with the order's discount amount as
 * the price. EventBus events from the payment flow and the refund screen either reload the list or
 * open the detail of the order just paid.
 */
package com.brirovo.owner.activity.tabhome.aroundshoplist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.voucher.VoucherOrderAdapter;
import com.brirovo.owner.base.BaseListActivity;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.VoucherManager;
import com.brirovo.owner.model.aroundshoplist.VoucherOrderModel;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.pay.PayRequestEntity;
import com.brirovo.owner.pay.activity.CashierDeskActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 优惠券订单列表
 */
public class VoucherOrderListActivity extends BaseListActivity implements VoucherOrderAdapter.OnPayClickListener {

    /**
     * TAG is both the source set on the payment request and the objectId that onEventMainThread
     * matches, so payment events are acted on only when they name this screen.
     */
    public static final String TAG = VoucherOrderListActivity.class.getSimpleName();

    /**
     * Command id for the pay-id request; it must differ from baseListCmdId so onSuccess and
     * onFailure can tell the two responses apart.
     */
    private final int PAY_CMD_ID = 2;

    /**
     * Order whose pay button was tapped last; its discount amount becomes the cashier price once
     * the pay-id response arrives.
     */
    private VoucherOrderModel selectedOrder;

    /**
     * Id of that same order, used by the "pay_check_order" event to open its detail; it stays 0
     * until a pay button is tapped, and the event handler skips that case.
     */
    private long selectedOrderId;

    @Override
    protected BaseAdapter createAdapter() {
        return createOrderAdapter();
    }

    @Override
    protected void onItemClickEvent(Object mAdapterBean) {
        openOrderDetail((VoucherOrderModel) mAdapterBean);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, VoucherOrderListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, false);
        initActivity(R.layout.activity_voucher_order_list, getString(R.string.around_shop_list), savedInstanceState);
        // Registration here pairs with the unregister in onDestroy, so the bus holds no reference
        // to a destroyed screen.
        EventBus.getDefault().register(this);
        StatReporter.reportView(System.currentTimeMillis(), "sqsq-djq-order-list", this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets the pay listener after the base setup; the cast assumes baseAdapter came from
     * createOrderAdapter.
     */
    @Override
    protected void initViews() {
        super.initViews();
        ((VoucherOrderAdapter) baseAdapter).setPayListener(this);
    }

    @Override
    protected void initData() {
        refreshData();
    }

    /**
     * Whatever this returns must be a VoucherOrderAdapter, because initViews and onSuccess cast
     * baseAdapter to that type.
     */
    protected VoucherOrderAdapter createOrderAdapter() {
        return new VoucherOrderAdapter(this);
    }

    @Override
    public void loadData() {
        // The server pages by currentPage and pageSize; pageIndex and PAGE_SIZE come from the base
        // list activity.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("currentPage", pageIndex);
        params.put("pageSize", PAGE_SIZE);
        VoucherManager.getInstance().getVoucherOrderList(this, true, baseListCmdId, params, this);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected List<VoucherOrderModel> parseData(Command command, Object rspObject) {
        // Any response that is not a HashMap yields null, and so does a map without the
        // "VoucherOrderModels" key.
        if (rspObject != null && rspObject instanceof HashMap) {
            return (List<VoucherOrderModel>) ((HashMap) rspObject).get("VoucherOrderModels");
        }
        return null;
    }

    @Override
    protected String getNoDataTipString() {
        return getString(R.string.no_data);
    }

    @Override
    protected String getNoDataBtnString() {
        return null;
    }

    @Override
    public void onSuccess(Command command, Object rspObject) {
        super.onSuccess(command, rspObject);
        // Stops before touching views or starting activities while the screen is closing.
        if (isFinishing())
            return;

        // 请求订单列表
        if (command.getId() == baseListCmdId) {
            // 设置列表数据是否已经全部加载完成
            if (((VoucherOrderAdapter) baseAdapter).getCount() % PAGE_SIZE != 0) {
                pullAndUpToRefreshView.setFooterVisible(false);
            }
        }
        // 请求支付
        if (command.getId() == PAY_CMD_ID) {
            // The pay response is the pay id string; selectedOrder, set in onPayClick, supplies
            // the price.
            if (rspObject != null && rspObject instanceof String && selectedOrder != null) {
                String orderIds = (String) rspObject;

                PayRequestEntity payRequestEntity = new PayRequestEntity();
                payRequestEntity.setPayId(orderIds);
                payRequestEntity.setPrice("" + AppUtils2.formatMoney(selectedOrder.getDiscountAmount(), false));
                payRequestEntity.setSource(TAG);
                payRequestEntity.setModelCode(1001L);
                Intent intent = CashierDeskActivity.newIntent(this, payRequestEntity);
                ActivityUtil.startActivity(this, intent);
            }
        }
    }

    @Override
    public void onFailure(Command command) {
        super.onFailure(command);
        // Only pay failures get a toast here; list failures are left to the base class.
        if (activity == null || activity.isFinishing())
            return;
        switch (command.getId()) {
            case PAY_CMD_ID:
                Object error = command.getRspObject();
                if (error != null && error instanceof ErrorModel) {
                    CustomToast.showToast(this, ((ErrorModel) error).getErrorMessage());
                } else {
                    CustomToast.showToast(this, getString(R.string.network_signal_difference));
                }
                break;
        }
    }

    protected void openOrderDetail(VoucherOrderModel orderModel) {
        Intent starter = VoucherOrderDetailActivity.getStartIntent(this, orderModel.getOrderId());
        ActivityUtil.startActivity(this, starter);
    }

    /**
     * 支付订单
     */
    @Override
    public void onPayClick(View v, VoucherOrderModel orderModel) {
        // Both fields are stored before the request so that onSuccess and the later events can
        // find this order.
        selectedOrder = orderModel;
        Long orderId = orderModel.getOrderId();
        this.selectedOrderId = orderId;
        // The pay request takes a list of order ids; here it always holds exactly one.
        List<Long> ids = new ArrayList<>();
        ids.add(orderId);
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("orderIds", ids);
        VoucherManager.getInstance().getVoucherPayOrder(this, true, PAY_CMD_ID, map, this);
    }

    /**
     * Two separate checks run on each event: payment events that must be addressed to TAG, and
     * refund-success events, which are accepted from any sender.
     */
    public void onEventMainThread(MainParamEvent event) {
        if (event.paramsBean != null && TAG.equals(event.paramsBean.getObjectId())) {
            // Only a successful payment result of 1 reloads the list.
            if ("pay_result".equals(event.paramsBean.getDealType()) && event.paramsBean.getHandleResult() == 1) {
                refreshData();
            }
            // Opens the detail of the order whose pay button was tapped last, provided one was
            // tapped.
            if ("pay_check_order".equals(event.paramsBean.getDealType()) && selectedOrderId > 0) {
                Intent starter = VoucherOrderDetailActivity.getStartIntent(this, selectedOrderId);
                ActivityUtil.startActivity(this, starter);
            }
        }
        // VoucherRequestRefundActivity posts this event with result 1 one second after a refund is
        // submitted successfully.
        if (event.paramsBean != null && "voucher_refund_success".equals(event.paramsBean.getDealType())) {
            if (event.paramsBean.getHandleResult() == 1) {
                //退款申请成功
                refreshData();
            } else if (event.paramsBean.getHandleResult() == 2) {
            }
        }
    }
}
