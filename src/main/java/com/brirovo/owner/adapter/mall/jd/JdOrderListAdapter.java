/*
 * Adapts the shared order list to JD mall orders. For each status it picks the status text and
 * colour, the amount line, and which of two action buttons to show, and it maps button taps to
 * logistics, cancellation, payment or buying again. Requests go through CancelOrderDialog and
 * JdRequestManager with this adapter as listener, each tagged with a command id (1 cancel, 2 pay
 * serial, 3 buy again) that onSuccess and onFailure switch on. The payment and cancel results read
 * the inherited selectedPosition, and the failure and error paths reset it to -1. Buying again
 * without a saved address parks the order in pendingOrder until a region event arrives over
 * EventBus.
 */
package com.brirovo.owner.adapter.mall.jd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.DigitalOperationUtils;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.utils.TimeFormater;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabmall.jd.CancelOrderDialog;
import com.brirovo.owner.activity.tabmall.jd.JDLogisticsActivity;
import com.brirovo.owner.activity.tabmall.jd.JDShoppingCartActivity;
import com.brirovo.owner.activity.tabmall.jd.JdOrderDetailActivity;
import com.brirovo.owner.adapter.mall.common.CommonOrderListAdapter;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.MallAddressManager;
import com.brirovo.owner.manager.logistics.JdRequestManager;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.address.UCAddressInfo;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.mall.common.CommonGoodInfo;
import com.brirovo.owner.model.mall.common.CommonOrderInfo;
import com.brirovo.owner.model.mall.jd.JDOrderEntity;
import com.brirovo.owner.model.mall.jd.JdCartCacheSkuInfo;
import com.brirovo.owner.model.region.factorys.RegionParamMall;
import com.brirovo.owner.pay.PayRequestEntity;
import com.brirovo.owner.pay.activity.CashierDeskActivity;
import com.brirovo.owner.util.AppUtils2;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class JdOrderListAdapter extends CommonOrderListAdapter implements RspExListener {

    /**
     * Order waiting for a region choice. It is set only when no saved address exists, and
     * onEventMainThread reads it back.
     */
    private CommonOrderInfo pendingOrder;

    public JdOrderListAdapter(Context context, int itemRes) {
        super(context, itemRes);
        // Registering here lets greenrobot EventBus deliver RegionParamEvent posts to
        // onEventMainThread, which it finds by that method name.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void bindStatus(ViewHolder holder, int status) {
        Context context = mContext;
        // Gray is set first because rows are recycled; only the wait-pay and handling statuses
        // switch to orange.
        holder.tvState.setTextColor(context.getResources().getColor(R.color.global_main_gray));
        // A status outside the five cases falls to default and shows an empty label.
        String stateText = "";
        switch (status) {
            case JDOrderEntity.JD_ORDER_STATUS_WAIT_PAY:
                stateText = context.getString(R.string.mall_order_state_wait_pay);
                holder.tvState.setTextColor(context.getResources().getColor(R.color.global_title_orange));
                break;
            case JDOrderEntity.JD_ORDER_STATUS_HANDLING:
                stateText = context.getString(R.string.jd_order_status_handling);
                holder.tvState.setTextColor(context.getResources().getColor(R.color.global_title_orange));
                break;
            case JDOrderEntity.JD_ORDER_STATUS_HAS_RECEIVED:
                stateText = context.getString(R.string.mall_order_state_has_receive);
                break;
            case JDOrderEntity.JD_ORDER_STATUS_CANCELED:
                stateText = context.getString(R.string.mall_order_state_cancel);
                break;
            case JDOrderEntity.JD_ORDER_STATUS_REJECTED:
                stateText = context.getString(R.string.mall_order_state_reject);
                break;
            default:
                break;
        }
        holder.tvState.setText(stateText);
    }

    @Override
    protected SpannableString buildMoneyText(CommonOrderInfo orderInfo) {
        Context context = mContext;
        String moneyString;
        // Cancelled orders show the full order amount and every other status shows the amount
        // actually paid. Both are held in hundredths and divided by 100, so 12345 shows as 123.45.
        if (JDOrderEntity.JD_ORDER_STATUS_CANCELED == orderInfo.getOrderStatus()) {
            //订单取消
            moneyString = context.getString(R.string.mall_order_price_need_pay, DigitalOperationUtils.divide(orderInfo.orderAmount + "", "100"));
        } else {
            moneyString = context.getString(R.string.mall_order_price_had_pay, DigitalOperationUtils.divide(orderInfo.actualAmount + "", "100"));
        }
        SpannableString sp = new SpannableString(moneyString);
        sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.global_main_black)), 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The first five characters get 12dp and the rest 14dp, so the formatted string must be at
        // least five characters long or setSpan throws.
        sp.setSpan(new AbsoluteSizeSpan(12, true), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(14, true), 5, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Wait-pay orders lay an orange colour over the amount part from character 5 onward, on
        // top of the black span that covers the whole string.
        if (JDOrderEntity.JD_ORDER_STATUS_WAIT_PAY == orderInfo.getOrderStatus()) {
            //待付款
            sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.global_price_orange)), 5, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sp;
    }

    @Override
    protected void bindExtra(ViewHolder holder, int position, CommonOrderInfo orderInfo) {
        // Both buttons are hidden first so a recycled row never keeps the buttons of its previous
        // status.
        holder.btn1.setVisibility(View.GONE);
        holder.btn2.setVisibility(View.GONE);
        switch (orderInfo.getOrderStatus()) {
            case JDOrderEntity.JD_ORDER_STATUS_WAIT_PAY:
                // Time left is the end time minus now. Once it is negative the pay button stays
                // hidden; otherwise the button shows the remaining minutes and seconds after a
                // fixed prefix, so 90,000 ms left reads 01:30.
                if (orderInfo.getEndPayTime() - System.currentTimeMillis() < 0) {
                    holder.btn2.setVisibility(View.GONE);
                } else {
                    String date = TimeFormater.parseTimeStrToDate(orderInfo.getEndPayTime() - System.currentTimeMillis(), "\u652f\u4ed8 mm:ss ");
                    holder.btn2.setVisibility(View.VISIBLE);
                    holder.btn2.setText(date);
                }
                holder.btn1.setVisibility(View.VISIBLE);
                holder.btn1.setText(R.string.mall_btn_cancel_order);
                // The countdown starts for every wait-pay row, including rows whose deadline has
                // already passed.
                startCountDown(position);
                break;
            case JDOrderEntity.JD_ORDER_STATUS_HANDLING:
                holder.btn1.setVisibility(View.VISIBLE);
                holder.btn1.setText(R.string.mall_btn_view_logistics);
                break;
            // Received, cancelled and rejected orders all offer only the second button, which
            // onBtn2Click turns into buying again.
            case JDOrderEntity.JD_ORDER_STATUS_HAS_RECEIVED:
                holder.btn2.setVisibility(View.VISIBLE);
                holder.btn2.setText(R.string.mall_btn_buy_again);
                break;
            case JDOrderEntity.JD_ORDER_STATUS_CANCELED:
                holder.btn2.setVisibility(View.VISIBLE);
                holder.btn2.setText(R.string.mall_btn_buy_again);
                break;
            case JDOrderEntity.JD_ORDER_STATUS_REJECTED:
                holder.btn2.setVisibility(View.VISIBLE);
                holder.btn2.setText(R.string.mall_btn_buy_again);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onBtn1Click(CommonOrderInfo orderInfo) {
        CommonThrifParam param;
        Context context = mContext;
        switch (orderInfo.getOrderStatus()) {
            // Opening logistics needs the JD order id, so items that are not JDOrderEntity are
            // ignored.
            case JDOrderEntity.JD_ORDER_STATUS_HANDLING:
                //按钮是 －－－－－查看物流
                if (orderInfo == null || !(orderInfo instanceof JDOrderEntity)) {
                    return;
                }
                JDOrderEntity entity = (JDOrderEntity) orderInfo;
                Intent intent = JDLogisticsActivity.newIntent(context, entity.getOrderId(), entity.jdOrderId);
                ActivityUtil.startActivity((Activity) context, intent);
                break;
            case JDOrderEntity.JD_ORDER_STATUS_WAIT_PAY:
                //按钮是 －－－－－－取消订单
                if (!(orderInfo instanceof JDOrderEntity)) {
                    return;
                }
                entity = (JDOrderEntity) orderInfo;
                // Command id 1 sends the result of the dialog's cancel request to case 1 of
                // onSuccess or onFailure, with a progress dialog shown meanwhile.
                param = new CommonThrifParam();
                param.showProgressDialog = true;
                param.rspListener = this;
                param.context = context;
                param.commandId = 1;
                CancelOrderDialog.showCancelConfirm(param, orderInfo.getOrderId(), entity.jdOrderId);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onBtn2Click(CommonOrderInfo orderInfo) {
        //按钮是 －－－－－－去支付
        Context context = mContext;
        List<Long> orderIds;
        switch (orderInfo.getOrderStatus()) {
            // The literal status 1020101 requests a pay serial for this one order under command id
            // 2; case 2 of onSuccess then opens the cashier.
            case 1020101:
                orderIds = new ArrayList<Long>();
                orderIds.add(orderInfo.getOrderId());
                JdRequestManager.getPaySn(context, true, 2, orderIds, this);
                break;
            case JDOrderEntity.JD_ORDER_STATUS_HAS_RECEIVED://按钮是 －－－－－－－－－再次购买
            case JDOrderEntity.JD_ORDER_STATUS_CANCELED://按钮是 －－－－－－－－－再次购买
            case JDOrderEntity.JD_ORDER_STATUS_REJECTED://按钮是 －－－－－－－－－再次购买
                checkRegionThenAddToCart(context, orderInfo);
                break;
            default:
                break;
        }
    }

    /**
     * 响应选择了地址
     */
    public void onEventMainThread(RegionParamEvent event) {
        // Only events whose source type is "004", the same type that checkRegionThenAddToCart uses
        // for its address lookup, resume the parked order; all other events are ignored.
        if (StringUtils.isEquals("004", event.sourceType)) {
            addGoodsToCart(mContext, pendingOrder);
        }
    }

    private void addGoodsToCart(Context context, CommonOrderInfo orderInfo) {
        // Each goods entry becomes one checked cart line with quantity 1, whatever quantity was
        // ordered, and repeated sku ids are not merged. A null or empty goods list sends no
        // request and gives no feedback.
        List<CommonGoodInfo> skus = orderInfo.getGoodsList();
        if (skus != null && skus.size() > 0) {
            List<JdCartCacheSkuInfo> addCartRequest = new ArrayList<>(skus.size());
            JdCartCacheSkuInfo sku;
            for (int i = 0; i < skus.size(); i++) {
                sku = new JdCartCacheSkuInfo();
                addCartRequest.add(sku);
                sku.isCheck = 1;
                sku.number = 1;
                sku.skuId = skus.get(i).getSkuId();
            }
            // Command id 3 routes the reply to case 3, which opens the cart on success or shows a
            // toast otherwise.
            JdRequestManager.buyAgain(context, true, 3, addCartRequest, this);
        }
    }

    /**
     * 检查地址，然后加入购物车
     */
    private void checkRegionThenAddToCart(Context context, CommonOrderInfo orderInfo) {
        // A stored "004" address sends the goods straight to the cart. Without one, and only when
        // the context is an Activity, the order is parked and the region picker opens; with any
        // other context the tap does nothing.
        UCAddressInfo ucAddressInfo = MallAddressManager.getAddress("004", false);
        if (ucAddressInfo != null) {
            addGoodsToCart(context, orderInfo);
        } else if (mContext instanceof Activity) {
            pendingOrder = orderInfo;
            new RegionParamMall((Activity) mContext, ucAddressInfo).jumpToSelect();
        }
    }

    @Override
    protected void onOrderClick(CommonOrderInfo orderInfo) {
        // Base handling runs first, and the detail page opens only for JD orders shown in an
        // Activity context.
        super.onOrderClick(orderInfo);
        //跳转到订单详情页面去
        if (mContext == null || !(mContext instanceof Activity) || !(orderInfo instanceof JDOrderEntity)) {
            return;
        }
        Intent intent = JdOrderDetailActivity.newIntent(mContext, orderInfo.getOrderId(), ((JDOrderEntity) orderInfo).jdOrderId);
        ActivityUtil.startActivity((Activity) mContext, intent);
    }

    @Override
    public void onSuccess(Command command, Object response) {
        try {
            Context context = mContext;
            String payId;
            boolean success;
            PayRequestEntity rpe;
            // The command id tells which request answered: 1 comes from the cancel dialog, 2 from
            // getPaySn and 3 from buyAgain.
            switch (command.getId()) {
                case 1:
                    //关闭订单
                    if (response instanceof Boolean) {
                        success = (boolean) response;
                        CustomToast.showToast(context, success ? context.getString(R.string.mall_cancel_order_success) : context.getString(R.string.mall_cancel_order_fail));
                        if (success) {
                            LogUtils.d("devtag", "-订单列表页取消订单成功--------通知刷新数据--");
                            //取消订单成功
                            EventBus.getDefault().post("ORDER_STATUS_CHANGED");
                            // When a row is known, its countdown is stopped and its status is set
                            // locally to the literal 1060101, so the list redraws without waiting
                            // for a reload.
                            if (selectedPosition >= 0) {
                                CommonOrderInfo orderInfo = (CommonOrderInfo) getItem(selectedPosition);
                                cancelCountDown(selectedPosition);
                                orderInfo.setOrderStatus(1060101);
                                notifyDataSetChanged();
                            }
                        }

                    } else {
                        CustomToast.showToast(context, context.getString(R.string.mall_cancel_order_fail));
                    }
                    break;
                case 2:
                    // The response is cast straight to the pay id. The price comes from the
                    // actualAmount of the row at selectedPosition, so that row must still be the
                    // order being paid.
                    payId = (String) response;
                    rpe = new PayRequestEntity();
                    rpe.setPayId(payId);
                    rpe.setPrice(AppUtils2.formatMoney(((CommonOrderInfo) getItem(selectedPosition)).actualAmount) + "");
                    rpe.setSource("ORDER_STATUS_CHANGED");
                    rpe.setModelCode(1004L);
                    ActivityUtil.startActivity((Activity) context, CashierDeskActivity.newIntent(context, rpe));
                    StatReporter.reportView(System.currentTimeMillis(), "eshop-jd-order-pay", mContext);
                    break;
                case 3:
                    //再次购买
                    if (response instanceof Boolean) {
                        success = (boolean) response;
                        if (success) {
                            ActivityUtil.startActivity((Activity) context, JDShoppingCartActivity.class);
                        } else {
                            CustomToast.showToast(context, context.getString(R.string.mall_add_goods_fail));
                        }
                    } else {
                        CustomToast.showToast(context, context.getString(R.string.mall_add_goods_fail));
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Command command) {
        // Every failure resets the tracked row before the matching toast is shown.
        selectedPosition = -1;
        try {
            Context context = mContext;
            switch (command.getId()) {
                case 1:
                    CustomToast.showToast(context, context.getString(R.string.mall_cancel_order_fail));
                    break;
                case 2:
                    CustomToast.showToast(context, context.getString(R.string.mall_confirm_get_pay_sn_fail));
                    break;
                case 3:
                    CustomToast.showToast(context, context.getString(R.string.mall_add_goods_fail));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Command command) {
        // Errors reset the tracked row but show no message.
        selectedPosition = -1;
    }
}
