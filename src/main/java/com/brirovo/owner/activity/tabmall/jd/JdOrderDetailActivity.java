/*
 * Shows one JD mall order's details on the shared order-detail base screen and handles its
 * actions: paying, cancelling, buying again, and opening the logistics or after-sale pages. Each
 * network request uses this activity as its listener and carries a command id: 1 for the detail, 2
 * for cancel, 3 for the pay serial number and 4 for buy again. onSuccess and onFailure branch on
 * that id. Each detail load clears and rebuilds the section views, keeps the response in
 * orderDetail for the click handlers, and for unpaid orders starts a PayCountDownTimer that drives
 * the bottom button. A successful cancel or an expired countdown posts "ORDER_STATUS_CHANGED" on
 * EventBus and reloads the page.
 */
package com.brirovo.owner.activity.tabmall.jd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.TimeFormater;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.activity.tabmall.common.CommonOrderDetailActivity;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.logistics.JdRequestManager;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.mall.common.CommonGoodInfo;
import com.brirovo.owner.model.mall.common.CommonOrderInfo;
import com.brirovo.owner.model.mall.common.IGoodsGiftWrapper;
import com.brirovo.owner.model.mall.jd.JDOrderEntity;
import com.brirovo.owner.model.mall.jd.JdCartCacheSkuInfo;
import com.brirovo.owner.model.mall.jd.JdOrderDetailResponse;
import com.brirovo.owner.pay.PayRequestEntity;
import com.brirovo.owner.pay.activity.CashierDeskActivity;
import com.brirovo.owner.util.AppUtils2;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 京东订单详情
 * 
 */
public class JdOrderDetailActivity extends CommonOrderDetailActivity implements RspExListener {
    /**
     * onCreate reads both ids back under these same extra keys, defaulting to 0 when an extra is
     * missing.
     */
    public static Intent newIntent(Context context, long orderId, long jdOrderId) {
        Intent intent = new Intent(context, JdOrderDetailActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("jd_order_id", jdOrderId);
        return intent;
    }

    private long orderId;
    private long jdOrderId;
    /**
     * The last detail response received, stored only when it is non-null. The title-bar,
     * bottom-button and pay-result handlers read the order from it.
     */
    private JdOrderDetailResponse orderDetail;
    /**
     * The running payment countdown, or null when there is none. cancelPayCountDown stops it and
     * clears it.
     */
    private PayCountDownTimer payCountDown;
    /**
     * Set in onDestroy so that a countdown finishing afterwards leaves the views alone and starts
     * no reload.
     */
    private boolean isDestroyed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The ids are read before super.onCreate, so any overridden hook the base class runs
        // during it, such as initViews with its detail load, already sees them.
        orderId = getIntent().getLongExtra("order_id", 0);
        jdOrderId = getIntent().getLongExtra("jd_order_id", 0);
        LogUtils.d("silence", orderId + "-----------" + jdOrderId);

        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        rlParentView.setBackgroundColor(getResources().getColor(R.color.white));
        changeStateBarColor(R.color.black);
        if (rightView != null)
            rightView.setTextColor(getResources().getColor(R.color.global_main_black));
        if (leftView != null)
            leftView.setTextColor(getResources().getColor(R.color.global_main_black));
        setLeftViewBg(R.mipmap.icon_titlebar_back_black);
    }

    @Override
    protected void onDestroy() {
        // The flag is raised and the timer stopped before the base teardown, so a pending
        // countdown callback does not act on a destroyed screen.
        isDestroyed = true;
        cancelPayCountDown();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The first detail load runs from initViews with the progress dialog shown. initData does
        // no work on this screen.
        loadOrderData(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setRightViewOnClick(View view) {
        super.setRightViewOnClick(view);
        // Does nothing until a detail with an order has arrived. Unpaid orders get the cancel
        // confirmation, whose result returns as command 2; orders in any other status open the
        // after-sale web page instead.
        if (orderDetail != null && orderDetail.order != null) {
            if (JDOrderEntity.JD_ORDER_STATUS_WAIT_PAY == orderDetail.order.getOrderStatus()) {
                // 只有代付款的订单才有取消
                JDOrderEntity order = orderDetail.order;
                CommonThrifParam param = new CommonThrifParam();
                param.showProgressDialog = true;
                param.rspListener = this;
                param.context = this;
                param.commandId = 2;
                CancelOrderDialog.showCancelConfirm(param, orderId, jdOrderId);
            } else {
                ActivityUtil.startActivity(this,
                        BrowserActivity.createIntent(this, getString(R.string.mall_order_after_sale_service),
                                GlobalH5URL.JD_AFTER_SALE_SERVICE));
            }
        }
    }

    private void cancelPayCountDown() {
        // Works when no timer exists. Clearing the field lets setupBottomButton start a fresh
        // timer on the next render.
        if (payCountDown != null) {
            payCountDown.cancel();
        }
        payCountDown = null;
    }

    @Override
    public void onSuccess(Command command, Object model) {
        try {
            switch (command.getId()) {
                case 1:// 获取订单详情成功
                    rootScrollview.onRefreshComplete();

                    showDetail((JdOrderDetailResponse) model);
                    break;
                case 2:
                    // Command 2 expects a Boolean. True shows the success toast, notifies other
                    // screens through EventBus and reloads this detail. False, or any other model
                    // type, shows the failure toast.
                    if (model instanceof Boolean) {
                        boolean success = (Boolean) model;
                        CustomToast.showToast(this,
                                success ? getString(R.string.mall_cancel_order_success) : getString(R.string.mall_cancel_order_fail));
                        if (success) {
                            EventBus.getDefault().post("ORDER_STATUS_CHANGED");
                            loadOrderData(true);
                        }
                    } else {
                        CustomToast.showToast(this, getString(R.string.mall_cancel_order_fail));
                    }

                    break;

                case 3:
                    // Command 3 returns the pay serial number. It is wrapped with the order's
                    // formatted actual amount into a PayRequestEntity, the cashier desk is opened,
                    // and a view event is reported.
                    String paySn = (String) model;

                    PayRequestEntity entity = new PayRequestEntity();
                    entity.setPayId(paySn);
                    entity.setPrice(AppUtils2.formatMoney(orderDetail.order.actualAmount) + "");
                    entity.setSource("ORDER_STATUS_CHANGED");
                    entity.setModelCode(1004L);
                    ActivityUtil.startActivity(this, CashierDeskActivity.newIntent(this, entity));
                    StatReporter.reportView(System.currentTimeMillis(), "eshop-jd-order-pay", this);
                    break;

                case 4:// 再次购买
                    // Command 4 opens the shopping cart only on a Boolean true. False or a
                    // non-Boolean model shows the add-goods failure toast.
                    if (model instanceof Boolean) {
                        boolean isSuccess = (Boolean) model;
                        if (isSuccess) {
                            ActivityUtil.startActivity(this, JDShoppingCartActivity.class);
                        } else {
                            CustomToast.showToast(this, getString(R.string.mall_add_goods_fail));
                        }
                    } else {
                        CustomToast.showToast(this, getString(R.string.mall_add_goods_fail));
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Command command) {
        try {
            switch (command.getId()) {
                case 1:// 获取订单详情失败
                    // When the detail load fails, the pull-to-refresh spinner stops and the page
                    // switches to the no-data tip.
                    rootScrollview.onRefreshComplete();

                    showNoData();
                    break;

                case 2:
                    CustomToast.showToast(this, getString(R.string.mall_cancel_order_fail));
                    break;

                case 3:
                    CustomToast.showToast(this, getString(R.string.mall_confirm_get_pay_sn_fail));
                    break;

                case 4:// 再次购买
                    CustomToast.showToast(this, getString(R.string.mall_add_goods_fail));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Command command) {
    }

    @Override
    protected void loadOrderData(boolean showLoading) {
        // Any running countdown is stopped first, so the old timer stops writing to the button
        // while the new detail loads. setupBottomButton starts a new timer if the order is still
        // unpaid.
        cancelPayCountDown();

        CommonThrifParam param = new CommonThrifParam();
        param.showProgressDialog = showLoading;
        param.rspListener = this;
        param.context = this;
        param.commandId = 1;

        JdRequestManager.getOrderDetail(param, orderId, jdOrderId);
    }

    /**
     * 显示订单明细
     */
    private void showDetail(JdOrderDetailResponse orderDetails) {
        // A null response does not overwrite the detail stored earlier.
        if (orderDetails != null) {
            this.orderDetail = orderDetails;
        }
        rootScrollview.setVisibility(View.VISIBLE);
        nodataTips.setVisibility(View.GONE);

        LogUtils.d("silence", "onGetDetailSuccessfully");

        // Existing section views are removed first, so each reload rebuilds the page instead of
        // appending duplicate sections.
        clearOrderDetailViews();

        // The sections are added from top to bottom in this order. Logistics appears only when a
        // track exists, and the goods list only when it is non-empty.
        CommonOrderInfo order = orderDetails.order;
        int orderStatus = order.getOrderStatus();

        {
            // base info
            addOrderDetailView(getBaseInfoView());
            bindBaseInfo(order, orderDetails.orderReceiverInfo);
        }

        {
            // logistics
            if (orderDetails.orderTrack != null) {
                addOrderDetailView(getLogisticsView());
                bindLogistics(orderDetails.orderTrack);
            }
        }

        {
            // goods list
            List<IGoodsGiftWrapper> goodsGifts = orderDetails.getGoodsGifts();
            if (goodsGifts != null && goodsGifts.size() > 0) {
                addOrderDetailView(getGoodsListView());
                bindGoodsList(getString(R.string.jd_jd_operator), goodsGifts);
            }
        }

        {
            // pay type
            if (!(orderStatus == JDOrderEntity.JD_ORDER_STATUS_WAIT_PAY || orderStatus == JDOrderEntity.JD_ORDER_STATUS_CANCELED)) {
                // The payment section is left out for orders that are still unpaid or were
                // cancelled.
                addOrderDetailView(getPayTypeView());
                bindPayType(order, orderDetails.orderPay, getString(R.string.jd_logistics));
            }
        }

        {
            // invoice
            addOrderDetailView(getInvoiceView());
            bindInvoice(orderDetails.orderInvoice);
        }

        {
            // cost
            addOrderDetailView(getCostView());
            bindCost(order);
        }

        {
            // bottom button
            if (orderStatus == JDOrderEntity.JD_ORDER_STATUS_WAIT_PAY/* 等待付款 */ || orderStatus == JDOrderEntity.JD_ORDER_STATUS_CANCELED
                    || orderStatus == JDOrderEntity.JD_ORDER_STATUS_HAS_RECEIVED || orderStatus == JDOrderEntity.JD_ORDER_STATUS_REJECTED) {
                // The bottom button is shown for four statuses: waiting for payment, cancelled,
                // received and rejected. Every other status hides it.
                bottomBtn.setVisibility(View.VISIBLE);
                bottomBtn.setEnabled(true);

                setupBottomButton(order);
            } else {
                bottomBtn.setVisibility(View.GONE);
            }
        }
    }

    private void showNoData() {
        rootScrollview.setVisibility(View.GONE);
        bottomBtn.setVisibility(View.GONE);
        nodataTips.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onLogisticsProgressClick() {
        super.onLogisticsProgressClick();
        ActivityUtil.startActivity(this, JDLogisticsActivity.newIntent(this, orderId, jdOrderId));
    }

    /**
     * 设置底部按钮
     */
    private void setupBottomButton(CommonOrderInfo orderInfo) {
        // Unpaid orders get the pay label and, while remaindPayTime is positive, a countdown that
        // ticks every 1000 ms. Received and cancelled orders get the buy-again label. Rejected
        // orders fall to default and keep whatever text the button already had.
        switch (orderInfo.getOrderStatus()) {
            case JDOrderEntity.JD_ORDER_STATUS_WAIT_PAY:// 等待付款
                cancelPayCountDown();
                bottomBtn.setText(R.string.immediate_payment);

                if (orderInfo.remaindPayTime > 0) {
                    payCountDown = new PayCountDownTimer(orderInfo.remaindPayTime, 1000, orderInfo.getEndPayTime());
                    payCountDown.start();
                }
                break;
            case JDOrderEntity.JD_ORDER_STATUS_HAS_RECEIVED:
            case JDOrderEntity.JD_ORDER_STATUS_CANCELED:
                bottomBtn.setText(R.string.mall_order_buy_again);
                break;
            default:
                break;
        }

        // The listener is set again on each render. The action is chosen at click time from the
        // stored orderDetail, not from the orderInfo passed in here.
        bottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottomButtonClick();
            }
        });
    }

    private void onBottomButtonClick() {
        if (orderDetail != null) {
            JDOrderEntity order = orderDetail.order;
            if (order != null) {
                // An unpaid order requests a pay serial number for this single order as command 3.
                // Any other status, rejected included, puts the goods back into the cart as
                // command 4.
                if (JDOrderEntity.JD_ORDER_STATUS_WAIT_PAY == order.getOrderStatus()) {
                    // 去支付
                    List<Long> ids = new ArrayList<Long>();
                    ids.add(order.getOrderId());
                    JdRequestManager.getPaySn(this, true, 3, ids, this);
                } else {
                    // 再次购买
                    addGiftsToCart(this, orderDetail.getGoodsGifts());
                }
            }
        }
    }

    private void addGiftsToCart(Context context, List<IGoodsGiftWrapper> goodsGifts) {
        // Example: three gifts, one of them with a null CommonGoodInfo, produce two cart entries,
        // each checked with quantity 1 and its SKU id. A null or empty list sends no request.
        if (goodsGifts != null && goodsGifts.size() > 0) {
            List<JdCartCacheSkuInfo> infos = new ArrayList<JdCartCacheSkuInfo>(goodsGifts.size());
            for (int i = 0; i < goodsGifts.size(); i++) {
                IGoodsGiftWrapper goodsGift = goodsGifts.get(i);
                if (goodsGift != null) {
                    CommonGoodInfo goodsInfo = goodsGift.getCommonGoodInfo();
                    if (goodsInfo != null) {
                        JdCartCacheSkuInfo info = new JdCartCacheSkuInfo();
                        infos.add(info);

                        info.isCheck = 1;
                        info.number = 1;
                        info.skuId = goodsInfo.getSkuId();
                    }
                }
            }

            JdRequestManager.buyAgain(context, true, 4, infos, this);
        }
    }

    /**
     * Counts down the remaining payment time for an unpaid order. It runs for the given number of
     * milliseconds, but each tick shows the time left computed from payEndTime and the wall clock,
     * not the timer's own remaining value.
     */
    class PayCountDownTimer extends CountDownTimer {
        long payEndTime;

        public PayCountDownTimer(long millisUntilFinished, long countDownInterval, long payEndTime) {
            super(millisUntilFinished, countDownInterval);
            this.payEndTime = payEndTime;
        }

        @Override
        public void onFinish() {
            // When time runs out, the button is disabled with a plain label and the title-bar
            // right view, which leads to the cancel dialog, is hidden. The detail is then reloaded
            // and other screens are notified through EventBus.
            cancel();

            if (!isDestroyed) {
                bottomBtn.setText("支付");
                bottomBtn.setEnabled(false);

                rightView.setVisibility(View.GONE);

                loadOrderData(true);
                LogUtils.d("silence", "-----------详情页计时结束，，通知刷新数据");
                EventBus.getDefault().post("ORDER_STATUS_CHANGED");
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Example: with payEndTime 90,000 ms after now, the value 90000 is formatted with the
            // "支付 mm:ss " pattern.
            String str = TimeFormater.parseTimeStrToDate(payEndTime - System.currentTimeMillis(), "支付 mm:ss ");
            bottomBtn.setText(str);
        }
    }
}
