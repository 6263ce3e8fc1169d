/*
 * Builds an order-detail page from up to six section views appended into layoutOrderDetails: base
 * info, logistics, goods list, pay type, invoice and cost. Each section has a getter that inflates
 * its layout once and creates a ButterKnife holder. It also has a bind method that fills the
 * holder and does nothing while the holder is still null, so the getter must run first. Subclasses
 * implement loadOrderData, which pull-to-refresh, the retry button and order-status events
 * trigger. The cached section views are reused, and since Android refuses to add a view that
 * already has a parent, clearOrderDetailViews must run before they are added again.
 */
package com.brirovo.owner.activity.tabmall.common;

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
import butterknife.ButterKnife;

import com.ht.baselib.utils.DigitalOperationUtils;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.baselib.views.pulltorefresh.PullToRefreshScrollView;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.mall.common.CommonOrderDetailAdapter;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.util.TimeUtils;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.mall.common.CommonOrderInfo;
import com.brirovo.owner.model.mall.common.CommonOrderPayInfo;
import com.brirovo.owner.model.mall.common.CommonOrderTrack;
import com.brirovo.owner.model.mall.common.CommonReceiverInfo;
import com.brirovo.owner.model.mall.common.IGoodsGiftWrapper;
import com.brirovo.owner.model.mall.common.OrderInvoice;
import com.brirovo.owner.model.mall.jd.JDOrderEntity;
import com.brirovo.owner.view.InnerListView;

import java.util.List;

/**
 * Base screen for order details. Subclasses load the order and assemble the
 * detail sections (base info, logistics, goods, pay type, invoice, cost).
 */
public abstract class CommonOrderDetailActivity extends MmOwnerBaseActivity {

	@Bind(R.id.layout_order_details)
	public LinearLayout layoutOrderDetails;
	/**
	 * initViews limits this to pulling from the top; a pull-down reloads without a progress
	 * indicator.
	 */
	@Bind(R.id.root_scrollview)
	public PullToRefreshScrollView rootScrollview;
	@Bind(R.id.bottom_btn)
	public TextView bottomBtn;
	@Bind(R.id.btn_nodata_to_do)
	public Button btnNodataToDo;
	@Bind(R.id.iv_nodata_tip)
	public TextView ivNodataTip;
	@Bind(R.id.nodata_tips)
	public RelativeLayout nodataTips;

	// Lazily inflated detail sections and their view holders
	protected View baseInfoView;
	/**
	 * Set together with baseInfoView by getBaseInfoView. bindBaseInfo checks it for null, and
	 * updateOrderState relies on that check.
	 */
	protected BaseInfoHolder baseInfoHolder;

	private View logisticsView;
	private LogisticsHolder logisticsHolder;

	private View goodsListView;
	private GoodsListHolder goodsListHolder;

	private View payTypeView;
	private PayTypeHolder payTypeHolder;

	private View invoiceView;
	private InvoiceHolder invoiceHolder;

	private View costView;
	private CostHolder costHolder;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitleBar(true, true, true);
		// initActivity receives the layout and the title. initViews dereferences rootScrollview
		// and btnNodataToDo, so those fields must be bound by the time it runs.
		initActivity(R.layout.activity_common_order_detail, getResources()
				.getString(R.string.mall_order_details), savedInstanceState);
	}

	@Override
	protected void initViews() {

		// Only pull-down is enabled, which is why onPullUpToRefresh is empty. Pull-down passes
		// false to loadOrderData, while the retry click passes true.
		rootScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		rootScrollview
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ScrollView> refreshView) {
						loadOrderData(false);
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ScrollView> refreshView) {

					}
				});

		btnNodataToDo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadOrderData(true);
			}
		});
	}

	/**
	 * Handles string events. Only the exact value ORDER_STATUS_CHANGED reloads with a progress
	 * indicator; null, blank or any other string is ignored. The blank check runs first, so equals
	 * is never called on null.
	 */
	public void onEventMainThread(String objectId) {
		if (!StringUtils.isBlank(objectId)
				&& objectId.equals("ORDER_STATUS_CHANGED")) {
			LogUtils.d("silence", "---订单状态发生改变，，刷新数据");
			loadOrderData(true);
		}
	}

	/**
	 * Reloads the order after a successful payment.
	 *
	 * @param event
	 */
	public void onEventMainThread(MainParamEvent event) {

		// Reloads only when all three hold: dealType is pay_result, objectId is
		// ORDER_STATUS_CHANGED and handleResult is 1. For example, a pay_result event with
		// handleResult 0 is ignored. A null paramsBean is skipped, but event itself must not be
		// null.
		if (event.paramsBean != null && "pay_result".equals(event.paramsBean.getDealType())) {
			if ("ORDER_STATUS_CHANGED"
					.equals(event.paramsBean.getObjectId())) {
				if (1 == event.paramsBean.getHandleResult()) {
					LogUtils.d("silence", "---支付成功，刷新数据");
					loadOrderData(true);
				}
			}
		}

	}

	/**
	 * Removes every section view from the container so that cached sections can be added again.
	 * The null check allows a call before the views are bound.
	 */
	protected void clearOrderDetailViews() {
		if (layoutOrderDetails != null) {
			layoutOrderDetails.removeAllViews();
		}
	}

	/**
	 * Appends one section after those already present, so the order of calls sets the on-screen
	 * order. A null view is ignored.
	 */
	protected void addOrderDetailView(View view) {
		if (view != null && layoutOrderDetails != null) {
			layoutOrderDetails.addView(view);
		}
	}

    /**
     * Loads the order detail data.
     */
    protected abstract void loadOrderData(boolean needProgress);


	/**
	 * The only public holder. Its fields are package-private, so code outside this package can
	 * hold the type but cannot read its views.
	 */
	public static class BaseInfoHolder {
		@Bind(R.id.tv_base_state)
		TextView tvBaseState;
		@Bind(R.id.tv_base_hint)
		TextView tvBaseHint;
		@Bind(R.id.rl_order_state_info)
		RelativeLayout rlOrderStateInfo;
		@Bind(R.id.tv_base_order_hint)
		TextView tvBaseOrderHint;
		@Bind(R.id.tv_base_order_divider)
		View tvBaseOrderDivider;
		@Bind(R.id.tv_base_order_id)
		TextView tvBaseOrderId;
		@Bind(R.id.tv_base_order_id_value)
		TextView tvBaseOrderIdValue;
		@Bind(R.id.tv_book_time)
		TextView tvBookTime;
		@Bind(R.id.tv_base_info_order_time_value)
		TextView tvBaseInfoOrderTimeValue;
		@Bind(R.id.tv_order_contact)
		TextView tvOrderContact;
		@Bind(R.id.tv_order_contact_value)
		TextView tvOrderContactValue;
		@Bind(R.id.tv_order_address)
		TextView tvOrderAddress;
		@Bind(R.id.tv_order_address_value)
		TextView tvOrderAddressValue;
		@Bind(R.id.rl_order_id_info)
		RelativeLayout rlOrderIdInfo;

		BaseInfoHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * On the first call, inflates the base-info layout with no parent and creates its holder.
	 * Later calls return the same view, so text and colors set earlier persist across reloads.
	 */
	protected View getBaseInfoView() {
		if (baseInfoView == null) {
			baseInfoView = View.inflate(this, R.layout.view_mall_order_base_info, null);
			baseInfoHolder = new BaseInfoHolder(baseInfoView);
		}
		return baseInfoView;
	}

	/**
	 * Does nothing until getBaseInfoView has created the holder. orderInfo must be non-null,
	 * because its status is read before the try block.
	 */
	protected void bindBaseInfo(CommonOrderInfo orderInfo,
										   CommonReceiverInfo receiverInfo) {

		if (baseInfoHolder != null) {
			updateOrderState(orderInfo.getOrderStatus());
			// receiver info
			try {
				// The receiver name gets a trailing space only when it is non-empty. For example,
				// name A and mobile 123 give "A 123", while an empty name gives just "123".
				String receiver = "";
				receiver = receiverInfo.getReceiverName();
				if (!TextUtils.isEmpty(receiver)) {
					receiver += " ";
				}

				baseInfoHolder.tvBaseOrderIdValue.setText(orderInfo.getOrderSn());
				baseInfoHolder.tvBaseInfoOrderTimeValue.setText(TimeUtils.formatTime(orderInfo.getPlaceTime(), "yyyy.MM.dd HH:mm"));
				baseInfoHolder.tvOrderContactValue.setText(receiver
						+ receiverInfo.getReceiverMobile());
				// Joins the address parts with no separator in the order province, city, area,
				// street, detail, skipping empty ones. For example, P, C, empty, S, D give "PCSD".
				StringBuilder address = new StringBuilder(64);
				if (!TextUtils.isEmpty(receiverInfo.getProvinceName())) {
					address.append(receiverInfo.getProvinceName());
				}
				if (!TextUtils.isEmpty(receiverInfo.getCityName())) {
					address.append(receiverInfo.getCityName());
				}
				if (!TextUtils.isEmpty(receiverInfo.getAreaName())) {
					address.append(receiverInfo.getAreaName());
				}
				if (!TextUtils.isEmpty(receiverInfo.getStreetName())) {
					address.append(receiverInfo.getStreetName());
				}
				if (!TextUtils.isEmpty(receiverInfo.getAddress())) {
					address.append(receiverInfo.getAddress());
				}
				baseInfoHolder.tvOrderAddressValue.setText(address.toString());
			} catch (Exception e) {
			}

		}
	}

	/**
	 * Maps the status to a state label, a hint and the rightView text. The color is reset to gray
	 * first because the holder is reused; otherwise an orange set for an earlier
	 * waiting-for-payment or handling status would remain. Only waiting-for-payment and received
	 * set a rightView text, and any status outside the five cases leaves all three texts empty.
	 */
	private void updateOrderState(int orderStatus) {
		String state = "";
		String stateHint = "";
		String rightText = "";
		baseInfoHolder.tvBaseState.setTextColor(getResources().getColor(R.color.global_main_gray));
		switch (orderStatus) {
			case JDOrderEntity.JD_ORDER_STATUS_WAIT_PAY:// waiting for payment
				state = getString(R.string.mall_order_state_wait_pay);
				stateHint = getString(R.string.mall_order_progress_wait_pay);
				rightText = getString(R.string.order_cancle);
				baseInfoHolder.tvBaseState.setTextColor(getResources().getColor(R.color.global_title_orange));
				break;
			case JDOrderEntity.JD_ORDER_STATUS_HAS_RECEIVED:// received
				state = getString(R.string.mall_order_state_has_receive);
				stateHint = getString(R.string.mall_order_progress_has_received);
				rightText = getString(R.string.mall_order_after_sale_service);
				break;
			case JDOrderEntity.JD_ORDER_STATUS_CANCELED:// canceled
				state = getString(R.string.mall_order_state_cancel);
				stateHint = getString(R.string.mall_order_progress_canceled);
				break;
			case JDOrderEntity.JD_ORDER_STATUS_REJECTED:// rejected
				state = getString(R.string.mall_order_state_reject);
				stateHint = getString(R.string.mall_order_progress_rejected);
				break;
			case JDOrderEntity.JD_ORDER_STATUS_HANDLING:// being handled
				state = getString(R.string.jd_order_status_handling);
				stateHint = getString(R.string.jd_order_status_handling_hint);
				baseInfoHolder.tvBaseState.setTextColor(getResources().getColor(R.color.global_title_orange));
				break;
		}
		baseInfoHolder.tvBaseState.setText(state);
		baseInfoHolder.tvBaseHint.setText(stateHint);
		rightView.setText(rightText);
	}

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

        LogisticsHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Shows the latest track in red, hides the vertical divider, sets the logistics icon, then
	 * makes the progress row call onLogisticsProgressClick. A null details leaves the section
	 * unchanged.
	 */
	protected void bindLogistics( CommonOrderTrack details) {
		if (logisticsHolder != null) {

			if(details!=null){
				logisticsHolder.tvLine1.setText(details.getProcessingInfo());
				logisticsHolder.tvLine2.setText(details.getProcessingTime());

				int red = getResources().getColor(R.color.jd_red);
				logisticsHolder.tvLine1
						.setTextColor(red);
				logisticsHolder.tvLine2
						.setTextColor(red);
				logisticsHolder.viewVDivider.setVisibility(View.GONE);
				logisticsHolder.ivIconStatus.setImageResource(R.mipmap.icon_jd_logistics);
				logisticsHolder.rlOrderLogisticsProgress
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								onLogisticsProgressClick();
							}
						});
			}
		}
	}

	/**
	 * Hook for subclasses; by default, taps on the progress row do nothing.
	 */
	protected void onLogisticsProgressClick(){}

	/**
	 * Same inflate-once pattern as getBaseInfoView; bindLogistics does nothing until this has run.
	 */
	protected View getLogisticsView() {
		if (logisticsView == null) {
			logisticsView = View.inflate(this,
					R.layout.common_order_logistics_progress, null);
			logisticsHolder = new LogisticsHolder(logisticsView);
		}
		return logisticsView;
	}

    static class GoodsListHolder {
		@Bind(R.id.tv_goods_seller)
		TextView tvGoodsSeller;
		@Bind(R.id.goods_listView)
		InnerListView goodsListView;
		@Bind(R.id.rl_order_goods_info)
		RelativeLayout rlOrderGoodsInfo;

		GoodsListHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Sets the seller name and installs a new adapter on every call, so each reload rebuilds the
	 * goods rows from goodsList.
	 */
	protected void bindGoodsList(String shopName,
										List<IGoodsGiftWrapper> goodsList) {
		if (goodsListHolder != null) {

			goodsListHolder.tvGoodsSeller.setText(shopName);
			goodsListHolder.goodsListView.setAdapter(new CommonOrderDetailAdapter(this, goodsList));
		}
	}

	/**
	 * The field shares its name with GoodsListHolder.goodsListView, but here it holds the whole
	 * section root rather than the list.
	 */
	protected View getGoodsListView() {
		if (goodsListView == null) {
			goodsListView = View.inflate(this,
					R.layout.common_order_goods_list, null);
			goodsListHolder = new GoodsListHolder(goodsListView);
		}
		return goodsListView;
	}

	static class PayTypeHolder {
		@Bind(R.id.tv_pay_type)
		TextView tvPayType;
		@Bind(R.id.tv_pay_type_value)
		TextView tvPayTypeValue;
		@Bind(R.id.pay_indicator)
		ImageView payIndicator;
		@Bind(R.id.rl_order_pay_style)
		RelativeLayout rlOrderPayStyle;
		@Bind(R.id.iv_devider)
		ImageView ivDevider;
		@Bind(R.id.tv_order_log_style)
		TextView tvOrderLogStyle;
		@Bind(R.id.tv_order_log_style_value)
		TextView tvOrderLogStyleValue;
		@Bind(R.id.rl_order_log_style)
		RelativeLayout rlOrderLogStyle;

		PayTypeHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Inflate-once getter that must run before bindPayType does anything.
	 */
	protected View getPayTypeView() {
		if (payTypeView == null) {
			payTypeView = View.inflate(this, R.layout.item_common_pay_type,
					null);
			payTypeHolder = new PayTypeHolder(payTypeView);
		}
		return payTypeView;
	}

	/**
	 * A null payInfo leaves the pay-method label as it was; orderInfo is not read here.
	 */
	protected void bindPayType(CommonOrderInfo orderInfo, CommonOrderPayInfo payInfo, String expressNo) {

		if (payTypeHolder != null) {

			if(payInfo != null){
				// 1: WeChat, 2: Alipay
				if(1 == payInfo.payChannel){
					payTypeHolder.tvPayTypeValue .setText("微信支付");
				}
				else if(2 == payInfo.payChannel){
					payTypeHolder.tvPayTypeValue .setText("支付宝支付");

				}else {
					// Any channel other than 1 or 2, for example 0, shows the generic other-method
					// text.
					payTypeHolder.tvPayTypeValue .setText("其他方式支付");
				}
			}

			// The express row and its divider are shown together only when expressNo is non-empty;
			// null counts as empty.
			if (TextUtils.isEmpty(expressNo)) {
				payTypeHolder.rlOrderLogStyle.setVisibility(View.GONE);
				payTypeHolder.ivDevider.setVisibility(View.GONE);
			} else {
				payTypeHolder.rlOrderLogStyle.setVisibility(View.VISIBLE);
				payTypeHolder.ivDevider.setVisibility(View.VISIBLE);
				payTypeHolder.tvOrderLogStyleValue.setText(expressNo);
			}
		}

	}

	static class InvoiceHolder {
		@Bind(R.id.tv_invoice_no_need)
		TextView tvInvoiceNoNeed;
		@Bind(R.id.line)
		View line;
		@Bind(R.id.rl_invoice_bottom)
		RelativeLayout rlInvoiceBottom;
		@Bind(R.id.rl_invoice_center)
		RelativeLayout rlInvoiceCenter;
		@Bind(R.id.tv_order_invoice_1_value)
		TextView tvOrderInvoice1Value;
		@Bind(R.id.tv_order_invoice_2_value)
		TextView tvOrderInvoice2Value;

		@Bind(R.id.iv_devider)
		ImageView ivDevider;

		InvoiceHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Works in two passes: the first chooses between the no-invoice label and the title and
	 * content rows, and the second overrides the title text by invoiceTitleType. Nothing happens
	 * before getInvoiceView has built the holder.
	 */
	protected void bindInvoice(OrderInvoice invoice) {
		if (invoiceHolder != null) {
			// An invoice counts as absent when it is null or when its title content and content
			// are both empty.
			if (null == invoice
					|| StringUtils.isAllEmpty(
					invoice.invoiceTitleContent, invoice.invoiceContent)) {
				// no invoice requested
				invoiceHolder.tvInvoiceNoNeed.setVisibility(View.VISIBLE);

				invoiceHolder.line.setVisibility(View.GONE);

				invoiceHolder.ivDevider.setVisibility(View.GONE);
				invoiceHolder.rlInvoiceCenter.setVisibility(View.GONE);
				invoiceHolder.rlInvoiceBottom.setVisibility(View.GONE);

			} else {
				invoiceHolder.tvInvoiceNoNeed.setVisibility(View.GONE);

				invoiceHolder.ivDevider.setVisibility(View.VISIBLE);
				invoiceHolder.rlInvoiceCenter.setVisibility(View.VISIBLE);
				invoiceHolder.rlInvoiceBottom.setVisibility(View.VISIBLE);

				invoiceHolder.tvOrderInvoice1Value
						.setText(invoice.invoiceTitleContent);
				invoiceHolder.tvOrderInvoice2Value
						.setText(invoice.invoiceContent);
			}

			// Runs after the visibility choice, so type 4 shows the personal label even when
			// invoiceTitleContent holds a company title. Type 5 rewrites the same title content
			// set above, and other types keep the first pass's text.
			if (invoice != null) {
				// invoiceTitleType 4: personal title, 5: use the given title content
				if (invoice.invoiceTitleType == 4) {
					invoiceHolder.tvOrderInvoice1Value
							.setText("个人");
				}

				if (invoice.invoiceTitleType == 5) {
					invoiceHolder.tvOrderInvoice1Value
							.setText(invoice.invoiceTitleContent);
				}
			}
		}
	}

	/**
	 * Inflate-once getter; bindInvoice does nothing until it has run.
	 */
	protected View getInvoiceView() {
		if (invoiceView == null) {
			invoiceView = View.inflate(this, R.layout.common_order_invoice,
					null);
			invoiceHolder = new InvoiceHolder(invoiceView);
		}
		return invoiceView;
	}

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
		@Bind(R.id.discount_container)
		RelativeLayout discountContainer;
		CostHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Writes the total, shipping fee and paid amount, each divided by 100 and formatted with
	 * mall_order_goods_price, and hides tvOrderCost3 and the discount row. orderInfo must be
	 * non-null once the holder exists.
	 */
	protected void bindCost(CommonOrderInfo orderInfo) {
		if (costHolder != null) {
			int orderState = orderInfo.getOrderStatus();
			// canceled or waiting for payment
			if (orderState == JDOrderEntity.JD_ORDER_STATUS_CANCELED
					|| orderState == JDOrderEntity.JD_ORDER_STATUS_WAIT_PAY) {
				// Only canceled and waiting-for-payment set the pay hint; other statuses leave
				// whatever hint text the view already shows.
				costHolder.tvOrderCostPayHint.setText(getString(R.string.wash_order_amount));
			}
			// amounts are in cents
			costHolder.tvOrderCostAll.setText(this.getString(
					R.string.mall_order_goods_price,
					DigitalOperationUtils.divide(orderInfo.orderAmount + "",
							"100")));
			// For example, a shippingFee of 800 is passed as the strings "800" and "100" to
			// DigitalOperationUtils.divide before formatting.
			costHolder.tvOrderCostLog.setText(this.getString(
					R.string.mall_order_goods_price,
					DigitalOperationUtils.divide(orderInfo.shippingFee + "",
							"100")));
			costHolder.tvOrderCost3.setVisibility(View.GONE);
			costHolder.discountContainer.setVisibility(View.GONE);
			costHolder.tvOrderCostPayValue.setText(this.getString(
					R.string.mall_order_goods_price,
					DigitalOperationUtils.divide(orderInfo.actualAmount + "",
							"100")));
		}
	}

	/**
	 * Inflate-once getter that bindCost requires.
	 */
	protected View getCostView() {
		if (costView == null) {
			costView = View.inflate(this, R.layout.common_order_cost, null);
			costHolder = new CostHolder(costView);
		}
		return costView;
	}


}
