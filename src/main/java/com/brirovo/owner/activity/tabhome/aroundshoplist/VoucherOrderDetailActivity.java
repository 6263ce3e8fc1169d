/*
 * Shows the detail of one voucher order. It reads an order id from the launching intent, asks
 * VoucherManager for the order detail, and fills the views from the returned voucher and order
 * models, with the visible actions chosen by order status. Paying asks for a pay id and then opens
 * the cashier desk. A matching pay-result or refund-success event from EventBus restarts this
 * screen for the same order. orderModel and voucherModel are first set by a successful detail
 * response, and the pay, refund and navigation clicks and the event handler all read them.
 */
package com.brirovo.owner.activity.tabhome.aroundshoplist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.baselib.views.pulltorefresh.PullToRefreshScrollView;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.voucher.MimiVoucherAdapter;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.util.TimeUtils;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.VoucherManager;
import com.brirovo.owner.model.aroundshoplist.MimiVoucherModel;
import com.brirovo.owner.model.aroundshoplist.VoucherModel;
import com.brirovo.owner.model.aroundshoplist.VoucherOrderModel;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.pay.PayRequestEntity;
import com.brirovo.owner.pay.activity.CashierDeskActivity;
import com.brirovo.owner.view.InnerListView;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @desc 到家券订单详情 
 */
public class VoucherOrderDetailActivity extends MmOwnerBaseActivity implements View.OnClickListener, RspListener {

    /**
     * Sent as the payment source when the cashier desk opens, and compared against an event's
     * object id in onEventMainThread to recognise this screen's payment result.
     */
    public static final String TAG = VoucherOrderDetailActivity.class.getSimpleName();

    @Bind(R.id.tv_go_to_pay)
    TextView tvGoToPay;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.rl_header_view)
    RelativeLayout rlHeaderView;
    @Bind(R.id.tv_checked)
    TextView tvChecked;
    @Bind(R.id.tv_tags)
    TextView tvTags;
    @Bind(R.id.ll_tags)
    LinearLayout llTags;
    @Bind(R.id.tv_mimi_voucher)
    TextView tvMimiVoucher;
    @Bind(R.id.tv_validity_time)
    TextView tvValidityTime;
    @Bind(R.id.inner_listview)
    InnerListView innerListview;
    @Bind(R.id.rl_mimi_voucher)
    RelativeLayout rlMimiVoucher;
    @Bind(R.id.tv_applicable_shops)
    TextView tvApplicableShops;
    @Bind(R.id.ll_applicable_shops)
    LinearLayout llApplicableShops;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.tv_total_money)
    TextView tvTotalMoney;
    @Bind(R.id.tv_pay_type)
    TextView tvPayType;
    @Bind(R.id.tv_actual_money)
    TextView tvActualMoney;
    @Bind(R.id.ll_pay_type)
    LinearLayout llPayType;
    @Bind(R.id.tv_request_refund)
    TextView tvRequestRefund;
    @Bind(R.id.ll_request_refund)
    LinearLayout llRequestRefund;
    @Bind(R.id.iv_nodata_tip)
    TextView ivNodataTip;
    @Bind(R.id.btn_nodata_to_do)
    Button btnNodataToDo;
    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;
    @Bind(R.id.tx_end_time)
    TextView txEndTime;
    @Bind(R.id.pull_to_refresh_scrollView)
    PullToRefreshScrollView pullToRefreshScrollView;

    
    /**
     * Feeds innerListview with the order's voucher items; bindOrderDetail replaces its contents on
     * each successful detail load.
     */
    MimiVoucherAdapter adapter;

    /**
     * Dotted year-month-day pattern, shared by the validity date and, with HH:mm appended, the
     * order time.
     */
    private final String datePattern = "yyyy.MM.dd";
    /**
     * Both requests report to this activity as listener, so these ids tell the responses apart in
     * onSuccess and onFailure. As final fields with constant values they can serve as case labels,
     * and the two must stay distinct.
     */
    private final int detailCommandId = 1;
    private final int payCommandId = 2;
    /**
     * Zero until initData reads the intent; any value below 1 counts as no order and blocks
     * loading.
     */
    private long orderId = 0;

    VoucherModel voucherModel;
    VoucherOrderModel orderModel;

    private static final String KEY_PARAMS = "orderId";
    
    
    /**
     * Builds the launch intent this screen expects, with the order id stored under KEY_PARAMS,
     * where initData reads it back.
     */
    public static Intent getStartIntent(Context ctx, long orderId) {
        Intent intent = new Intent(ctx, VoucherOrderDetailActivity.class);
        intent.putExtra(KEY_PARAMS, orderId);
        return intent;
    }
    @Override    
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	initTitleBar(true, true, false);
        int contentViewId = R.layout.activity_voucher_order_detail;
        initActivity(contentViewId, getString(R.string.order_detail), savedInstanceState);
    	// Registration lets onEventMainThread receive MainParamEvent. It is undone in onDestroy so
    	// a destroyed screen gets no more events.
    	EventBus.getDefault().register(this);
    	StatReporter.reportView(System.currentTimeMillis(), "sqsq-djq-order-detail", this);
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	EventBus.getDefault().unregister(this);
    }

    
    @Override
    protected void initViews() {
        // All five clickable views share this activity as their listener, and onClick tells them
        // apart by view id.
        btnNodataToDo.setOnClickListener(this);

        llApplicableShops.setOnClickListener(this);
        tvGoToPay.setOnClickListener(this);
        tvRequestRefund.setOnClickListener(this);
        rlHeaderView.setOnClickListener(this);

        adapter = new MimiVoucherAdapter(this);

        innerListview.setAdapter(adapter);

        // Each voucher item's refund button opens VoucherRefundActivity for that item's refund id.
        adapter.setRefundListener(new MimiVoucherAdapter.OnRefundClickListener() {
            @Override
            public void onRefundClick(View v, MimiVoucherModel refundModel) {
                Intent intent = VoucherRefundActivity.newIntent(VoucherOrderDetailActivity.this, refundModel.getRefundId());
                ActivityUtil.startActivity(VoucherOrderDetailActivity.this, intent);
            }
        });
        
        // 设置下拉刷新
        pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // Only pull-down is enabled, and it reloads the detail. onSuccess and onFailure stop the
        // refresh indicator, so a pull always ends with either response.
        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ScrollView> refreshView) {
				loadOrderDetail();
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ScrollView> refreshView) {
			}
		});
    }

    @Override
    protected void initData() {
		// The default of -1 means a missing extra fails the check below and closes the screen, as
		// does an id of 0 or any negative id.
		orderId = getIntent().getLongExtra(KEY_PARAMS, -1);
		if (orderId < 1) {
			finish();
		} else {
			loadOrderDetail();
		}
    }

	/**
	 * The order's detail arrives in onSuccess or onFailure under detailCommandId. Called both from
	 * initData and from pull-down refresh.
	 */
	private void loadOrderDetail() {
		// Guards the refresh path too, since a pull can start even when no valid order id was
		// read.
		if (orderId < 1)
			return;
		HashMap<String, Object> sendParams = new HashMap<String, Object>();
		sendParams.put("orderId", orderId);
		VoucherManager.getInstance().getVoucherOrderDetail(this, true, detailCommandId, sendParams, this);
	}

    @Override
    public void onClick(View v) {
        // The branches that read orderModel or voucherModel assume a detail response has already
        // been bound.
        switch (v.getId()) {
            case R.id.tv_go_to_pay://立即支付
            	// The pay request takes a list of order ids under "orderIds"; this screen always
            	// sends a one-element list holding its own order.
            	Long orderId = orderModel.getOrderId();
            	List<Long> orderIds = new ArrayList<Long>();
            	orderIds.add(orderId);
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("orderIds", orderIds);
                VoucherManager.getInstance().getVoucherPayOrder(this, true, payCommandId, params, this);
                StatReporter.reportAction(System.currentTimeMillis(), "sqsq-djq-order-pay", this);
                break;
            case R.id.ll_applicable_shops:
                ActivityUtil.startActivity(this, VoucherApplicableShopActivity.newIntent(this, voucherModel.getVoucherId()));
                break;
            case R.id.rl_header_view:
                ActivityUtil.startActivity(this, VoucherDetailActivity.createIntent(this, voucherModel.getVoucherId()));
                break;
            case R.id.tv_request_refund:
                ActivityUtil.startActivity(this, VoucherRequestRefundActivity.newIntent(this, orderModel.getOrderId()));
                break;
            case R.id.btn_nodata_to_do: 
            	// Retrying goes through initData, so the intent is read again before the detail is
            	// requested.
            	initData();// 重新加载数据 
                break;
            default:
                break;
        }

    }

    @Override
    public void onSuccess(Command command, Object rspObject) {
        switch (command.getId()) {
            case detailCommandId:
            	// The refresh indicator is stopped only when a pull started it; a load from
            	// initData or retry has none running.
            	if(pullToRefreshScrollView.isRefreshing()){
            		pullToRefreshScrollView.onRefreshComplete();
            	}
            	
                // A response that is not a HashMap leaves the error overlay and the earlier views
                // as they were. The map must hold both models under the keys "VoucherModel" and
                // "VoucherOrderModel", because bindOrderDetail reads both.
                if (rspObject != null && rspObject instanceof HashMap) {
                    nodataTips.setVisibility(View.GONE);
                    HashMap<String, Object> map = (HashMap<String, Object>) rspObject;
                    voucherModel = (VoucherModel) map.get("VoucherModel");
                    orderModel = (VoucherOrderModel) map.get("VoucherOrderModel");
                    bindOrderDetail();
                }
                break;

            case payCommandId:
                // The response is the pay id. The cashier price is formatted from discountAmount. The
                // source is TAG, which is the value onEventMainThread checks.
                if (rspObject != null && rspObject instanceof String && orderModel != null) {
                    String payId = (String) rspObject;
                    PayRequestEntity entity = new PayRequestEntity();
                    entity.setPayId(payId);
                    entity.setPrice(AppUtils2.formatMoney(orderModel.getDiscountAmount(), false) + "");
                    entity.setSource(TAG);
                    entity.setModelCode(1001L);
                    ActivityUtil.startActivity(this, CashierDeskActivity.newIntent(this, entity));
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onFailure(Command command) {
        switch (command.getId()) {
            // Any detail failure shows the no-data overlay, whose button retries through initData.
            case detailCommandId:
            	if(pullToRefreshScrollView.isRefreshing()){
            		pullToRefreshScrollView.onRefreshComplete();
            	}
                nodataTips.setVisibility(View.VISIBLE);
                break;

            case payCommandId:
            	// Shows the server's ErrorModel message when the failed command carries one, and
            	// otherwise a generic network message.
            	Object rspObject = command.getRspObject();
            	if (rspObject != null && rspObject instanceof ErrorModel) {
                    CustomToast.showToast(this, ((ErrorModel) rspObject).getErrorMessage());
            	} else {
                    CustomToast.showToast(this, getString(R.string.network_signal_difference));
            	}
                break;

            default:
                break;
        }

    }

    /**
     * Fills every detail view from voucherModel and orderModel, so it needs both to be non-null.
     * It runs again on each successful reload.
     */
    private void bindOrderDetail() {
    	updateActionButtons();
        DisplayManager.loadIcon(mContext, ivPic, orderModel.getPictureUrl(), R.mipmap.icon_home_tab_mall_normal);
        tvName.setText(voucherModel.getVoucherName());
        tvNum.setText(mContext.getString(R.string.voucher_count_colon) + orderModel.getNumber());
        tvMoney.setText(mContext.getString(R.string.voucher_total_num_colon) + AppUtils2.formatMoney(orderModel.getTotalAmount(), false) + getString(R.string.voucher_rmb_unit));
        tvApplicableShops.setText(getString(R.string.voucher_applicable_merchant_num, voucherModel.getMerchantNum()));

        // For example, a validity end time is shown as a four-digit year, then two-digit month and
        // day, separated by dots.
        SimpleDateFormat format = new SimpleDateFormat(datePattern);
        tvValidityTime.setText(getString(R.string.voucher_validity_time_to_colon) + format.format(voucherModel.getValidityEndTime()));

        List<MimiVoucherModel> list = voucherModel.getMimiVoucherList();
        // With a non-empty list the adapter's rows are replaced. With a null or empty list the
        // whole section is hidden, and this branch never shows it again.
        if (list != null && list.size() > 0) {
            adapter.replaceAll(list);
        } else {
            rlMimiVoucher.setVisibility(View.GONE);
        }

        StringBuilder builder = new StringBuilder();

        // Both flags at 1 give the two labels joined by a comma. One flag gives only that label.
        // Neither gives an empty string, and the tag text and its checked marker are then both
        // hidden.
        if (voucherModel.getAutoRefund() == 1 && voucherModel.getAnyTimeRefund() == 1) {
            builder.append(getString(R.string.voucher_auto_refund)).append(",").append(getString(R.string.voucher_anytime_refund));
        } else {
            builder.append(voucherModel.getAutoRefund() == 1 ? getString(R.string.voucher_auto_refund) : "");
            builder.append(voucherModel.getAnyTimeRefund() == 1 ? getString(R.string.voucher_anytime_refund) : "");
        }

        tvTags.setVisibility(TextUtils.isEmpty(builder.toString()) ? View.GONE: View.VISIBLE);
        tvChecked.setVisibility(TextUtils.isEmpty(builder.toString()) ? View.GONE: View.VISIBLE);

        tvTags.setText(builder.toString());
        tvApplicableShops.setText(getString(R.string.voucher_applicable_merchant_num, voucherModel.getMerchantNum()));


        tvOrderNum.setText(orderModel.getOrderSn());
        // Same date pattern plus hour and minute, so the order time also shows when the order was
        // placed within the day.
        SimpleDateFormat format2 = new SimpleDateFormat(datePattern+" HH:mm");
        tvOrderTime.setText(format2.format(orderModel.getPlaceTime()));
        tvPhoneNum.setText(orderModel.getUserMobile());
        tvCount.setText(orderModel.getNumber() + "");

        tvTotalMoney.setText(getString(R.string.rmb_logo) + AppUtils2.formatMoney(orderModel.getTotalAmount(), false));
        tvActualMoney.setText(getString(R.string.rmb_logo)+ AppUtils2.formatMoney(orderModel.getDiscountAmount(), false));
        String payMethod = orderModel.getPayMethod();
        // 显示支付有效时间
        txEndTime.setText(String.format(getString(R.string.voucher_detail_valid_pay_time), TimeUtils.formatTime(orderModel.getValidPayTime(), "HH:mm")));
        // Hides the payment row both when the method is empty and when it is the literal text
        // "null".
        if(!TextUtils.isEmpty(payMethod)&&!"null".equals(orderModel.getPayMethod())){
            tvPayType.setText(orderModel.getPayMethod() + ("："));
            llPayType.setVisibility(View.VISIBLE);
        }else{
            llPayType.setVisibility(View.GONE);
        }
    }
    
	/**
	 * 根据状态码更新UI
	 */
	private void updateActionButtons() {
		// Status 1 shows the pay button labelled with the discounted amount, plus the payment
		// deadline. Status 2 hides the pay button. Status 3 hides the pay button, the refund row
		// and the deadline. Any other status leaves these views as they already were. For example,
		// status 2 with anyTimeRefund 1, refundNum 0, frozenNum 0 and unuseNum 2 shows the refund
		// row, while refundNum 1 hides it.
		int status = orderModel.getOrderStatus();
		switch (status) {
		case 1:
			llRequestRefund.setVisibility(View.GONE);
			tvGoToPay.setVisibility(View.VISIBLE);
			tvGoToPay.setText(String.format(getString(R.string.immediate_payment_with_amount),
							AppUtils2.formatMoney(orderModel.getDiscountAmount(), false)));
			txEndTime.setVisibility(View.VISIBLE);
			break;
		case 2:
			llRequestRefund.setVisibility(voucherModel.getAnyTimeRefund() == 1 && voucherModel.getRefundNum() < 1 &&
					(voucherModel.getFrozenNum() > 0 || voucherModel.getUnuseNum()>0)
					? View.VISIBLE : View.GONE);
			tvGoToPay.setVisibility(View.GONE);

			break;
		case 3:
			llRequestRefund.setVisibility(View.GONE);
			tvGoToPay.setVisibility(View.GONE);
			txEndTime.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}
    
    
	/**
	 * EventBus calls this on the main thread for every MainParamEvent posted while the screen is
	 * registered. A payment result counts only when its object id equals TAG. A refund success
	 * counts whatever its object id.
	 */
	public void onEventMainThread(MainParamEvent event) {
		// 支付成功,刷新订单详情
		if (event.paramsBean != null && TAG.equals(event.paramsBean.getObjectId())) {
			if ("pay_result".equals(event.paramsBean.getDealType())
					&& event.paramsBean.getHandleResult() == 1) {
				// Opens a fresh instance of this screen for the same order and closes this one, so
				// the new instance loads the updated detail from its own initData.
				ActivityUtil.startActivity(this, getStartIntent(this, orderModel.getOrderId()));
				finish();
			}
			if ("pay_check_order".equals(event.paramsBean.getDealType())) {
			}
		}
		// 退款成功,刷新订单详情
		if (event.paramsBean != null && "voucher_refund_success".equals(event.paramsBean.getDealType())) {
			if (event.paramsBean.getHandleResult() == 1) {
				// Same restart as after payment, keyed only on a handle result of 1.
				ActivityUtil.startActivity(this, getStartIntent(this, orderModel.getOrderId()));
				finish();
			} else if (event.paramsBean.getHandleResult() == 2) {
			}
		}
	}
    
}
