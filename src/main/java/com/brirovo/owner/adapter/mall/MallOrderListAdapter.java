/*
 * Shows a list of mall orders as list rows and handles the buttons on each row. getView fills a
 * recycled row through the ViewHolder: helpers set the status text, the goods images, the price
 * text and the action buttons, and each clickable view is tagged with its row position. onClick
 * copies that tag into selectedPosition, and the later server callbacks (onSuccess, onFailure,
 * onError) use it to find the order and then reset it to -1. Each unpaid row gets an
 * OrderCountdownTimer, and while any timer is live the handler redraws the whole list once a
 * second. The constructor registers on EventBus so that an address-selection event can resume a
 * pending buy-again.
 */
package com.brirovo.owner.adapter.mall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.DeviceUuidFactory;
import com.ht.baselib.utils.DigitalOperationUtils;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.utils.TimeFormater;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.activity.tabmall.MallOrderDetailsActivity;
import com.brirovo.owner.activity.tabmall.MallOrderListActivity;
import com.brirovo.owner.activity.tabmall.MallOrderLogisticsActivity;
import com.brirovo.owner.activity.tabmall.MallShoppingCartActivity;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.app.MallOrderOpcodes;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.manager.MallAddressManager;
import com.brirovo.owner.manager.MallManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.address.UCAddressInfo;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.mall.BaseCartRequestModel;
import com.brirovo.owner.model.mall.order.Order;
import com.brirovo.owner.model.mall.order.OrderGoods;
import com.brirovo.owner.model.region.factorys.RegionParamMall;
import com.brirovo.owner.pay.PayRequestEntity;
import com.brirovo.owner.pay.activity.CashierDeskActivity;
import com.brirovo.owner.util.AddressHelper;
import com.brirovo.owner.util.AppUtils2;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapter is its own click listener for every row view and its own response listener for every
 * MallManager request it sends. onSuccess and onFailure tell the replies apart only by command id.
 */
public class MallOrderListAdapter extends BaseAdapter implements View.OnClickListener, RspExListener {
	private Context context;
	/**
	 * The caller's list is kept by reference, not copied. Status and remaining-time changes made
	 * by the timers and callbacks therefore show up in the caller's own list.
	 */
	private List<Order> orders;

	// 记录点击位置
	private int selectedPosition = -1;
	// 记录添加的商品的数量
	private int addedGoodsCount = -1;
	/**
	 * Number of goods sent in the last add-to-cart request. onSuccess compares it with the count
	 * the server returns to detect a partial add.
	 */
	private int addRequestCount;

	/**
	 * 再次购买时用到，需先选择地址时，记录待添加的订单
	 */
	private Order pendingAddressOrder;

	/**
	 * Delay in milliseconds between list redraws while countdowns are running. Each redraw
	 * recomputes the pay-button text from the current time.
	 */
	private final int REFRESH_TIME = 1000;// 刷新倒计时界面
	/**
	 * Each message with what == 1 redraws every row and then queues the next one. This gives a
	 * once-a-second refresh loop that runs only while countdownTimers is non-empty.
	 */
	private Handler refreshHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			notifyDataSetChanged();
			// Drops any other queued refresh before posting the next one, so at most one refresh
			// message is pending at a time.
			removeMessages(1);
			// A closed screen stops its timers, so nothing is posted again.
			if (context instanceof Activity && ((Activity) context).isFinishing()) {
				for (OrderCountdownTimer timer : countdownTimers) {
					timer.cancel();
				}
				countdownTimers.clear();
			}
			// Reschedules only while a timer remains. When the last one finishes or is cancelled,
			// the loop stops, and startCountdown restarts it once the list grows back to one
			// timer.
			if (!countdownTimers.isEmpty()) {
				refreshHandler.sendMessageDelayed(obtainMessage(1), REFRESH_TIME);
			}
		}
	};

	/**
	 * Live countdown timers, at most one per row position because startCountdown checks before
	 * adding. The handler, startCountdown, onFinish and cancelCountdown all read or change this
	 * list.
	 */
	private ArrayList<OrderCountdownTimer> countdownTimers = new ArrayList<OrderCountdownTimer>();

	public MallOrderListAdapter(List orders, Context context) {

		this.orders = orders;
		this.context = context;
		// Registration is what lets onEventMainThread receive RegionParamEvent after the address
		// picker returns.
		EventBus.getDefault().register(this);
	}

	@Override
	public int getCount() {

		// The list passed to the constructor must be non-null, or this throws.
		return orders.size();
	}

	@Override
	public Object getItem(int position) {

		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {

		// The position doubles as the id, so ids are not stable when the order list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// A new row is inflated only when there is no view to recycle. Otherwise the holder stored
		// as the view's untagged tag is reused, which is why every bind helper resets the state it
		// sets.
		if (null == convertView) {
			convertView = View.inflate(context, R.layout.item_mall_shopping_order, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		Order order = orders.get(position);
		viewHolder.tvSellerName.setText(order.getMerchantName());
		bindStatusText(viewHolder, order.getOrderStatus());
		bindGoodsView(viewHolder, order.getGoodsList());
		viewHolder.tvMoney.setText(formatPrice(order.getOrderStatus(), order.getPayAmount()));
		bindActionButtons(viewHolder, position, order);

		// The position is stored under the keyed tag R.id.tag_order_position, separate from the
		// holder tag, and is rewritten on every bind. A recycled view would otherwise carry an
		// older row's position into onClick.
		viewHolder.tvSellerName.setOnClickListener(this);
		viewHolder.tvSellerName.setTag(R.id.tag_order_position, position);
		viewHolder.btn1.setOnClickListener(this);
		viewHolder.btn1.setTag(R.id.tag_order_position, position);
		viewHolder.btn2.setOnClickListener(this);
		viewHolder.btn2.setTag(R.id.tag_order_position, position);
		convertView.setOnClickListener(this);
		convertView.setTag(R.id.tag_order_position, position);
		return convertView;
	}

	private void bindActionButtons(ViewHolder viewHolder, int position, Order order) {
		// Both buttons are hidden first because a recycled row may still show buttons from a
		// different status. Each case below turns on only the ones it needs.
		viewHolder.btn1.setVisibility(View.GONE);
		viewHolder.btn2.setVisibility(View.GONE);
		switch (order.getOrderStatus()) {
			case MallOrderOpcodes.ORDER_STATUS_WAIT_PAY:// 待付款
				// Once the pay deadline has passed, the pay button stays hidden, but the cancel
				// button below is still shown.
				if (order.getEndPayTime() - System.currentTimeMillis() < 0) {
					viewHolder.btn2.setVisibility(View.GONE);
				} else {
					// Remaining milliseconds until the deadline are formatted with the pattern "支付
					// mm:ss ". Since getView runs on every refresh tick, this label changes once a
					// second.
					String btnText = TimeFormater.parseTimeStrToDate(Long.valueOf(order.getEndPayTime() - System.currentTimeMillis()), "支付 mm:ss ");
					viewHolder.btn2.setVisibility(View.VISIBLE);
					viewHolder.btn2.setText(btnText);
				}
				viewHolder.btn1.setVisibility(View.VISIBLE);
				viewHolder.btn1.setText(R.string.mall_btn_cancel_order);
				// Called on every bind of an unpaid row. startCountdown creates a timer only if
				// none exists yet for this position.
				startCountdown(position);// 显示倒计时
				break;

			case MallOrderOpcodes.ORDER_STATUS_WAIT_DELIVER:// 待发货
				viewHolder.btn1.setVisibility(View.VISIBLE);
				viewHolder.btn1.setText(R.string.mall_btn_cancel_order);
				break;

			case MallOrderOpcodes.ORDER_STATUS_WAIT_RECEIVE:// 待收货
				viewHolder.btn2.setVisibility(View.VISIBLE);
				viewHolder.btn2.setText(R.string.mall_btn_commit_receive);
				viewHolder.btn1.setVisibility(View.VISIBLE);
				viewHolder.btn1.setText(R.string.mall_btn_view_logistics);
				break;

			case MallOrderOpcodes.ORDER_STATUS_HAS_RECEIVED:// 已收货
				viewHolder.btn2.setVisibility(View.VISIBLE);
				viewHolder.btn2.setText(R.string.mall_btn_buy_again);
				break;

			case MallOrderOpcodes.ORDER_STATUS_CANCELED:// 已取消
				viewHolder.btn2.setVisibility(View.VISIBLE);
				viewHolder.btn2.setText(R.string.mall_btn_buy_again);
				break;

			// Rejected, refunding and refunded orders show no action buttons, since both were
			// already hidden above.
			case MallOrderOpcodes.ORDER_STATUS_REJECTED:// 已拒单
				break;

			case MallOrderOpcodes.ORDER_STATUS_REFUNDING:// 退款中

				break;
			case MallOrderOpcodes.ORDER_STATUS_HAS_REFUNDED:// 已退款
				break;
		}
	}

	/**
	 * payAmount is turned into a string and divided by 100 through DigitalOperationUtils, so 12345
	 * gives 123.45. The label is then chosen by status: one text for unpaid, one for canceled, and
	 * one for every other status.
	 */
	private SpannableString formatPrice(int orderState, long payAmount) {
		String tempPayAmount = payAmount + "";
		String money = DigitalOperationUtils.divide(tempPayAmount, "100");
		String orderPriceText = null;
		if (MallOrderOpcodes.ORDER_STATUS_WAIT_PAY == orderState) {
			orderPriceText = context.getString(R.string.mall_order_price_should_pay, money);
		} else if (MallOrderOpcodes.ORDER_STATUS_CANCELED == orderState) {
			orderPriceText = context.getString(R.string.mall_order_price_need_pay, money);
		} else {
			orderPriceText = context.getString(R.string.mall_order_price_had_pay, money);
		}

		SpannableString orderPriceTextSp = new SpannableString(orderPriceText);
		// 整体默认色，前5个字符12sp，其余14sp
		orderPriceTextSp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.global_main_black)), 0, orderPriceTextSp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Splitting at index 5 assumes the formatted label has at least five characters, or
		// setSpan throws.
		orderPriceTextSp.setSpan(new AbsoluteSizeSpan(12, true), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		orderPriceTextSp.setSpan(new AbsoluteSizeSpan(14, true), 5, orderPriceTextSp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Only unpaid orders draw the amount part in orange. This span is added after the black
		// one, so it covers the text from index 5 to the end.
		if (MallOrderOpcodes.ORDER_STATUS_WAIT_PAY == orderState) {
			orderPriceTextSp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.global_price_orange)), 5, orderPriceTextSp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return orderPriceTextSp;
	}

	private void bindStatusText(ViewHolder viewHolder, int status) {
		// Gray is reset on every bind so a recycled row does not keep orange. Only the three
		// pending statuses switch back to orange.
		viewHolder.tvState.setTextColor(context.getResources().getColor(R.color.global_main_gray));
		String statusStr = "";
		switch (status) {
			case MallOrderOpcodes.ORDER_STATUS_WAIT_PAY:
				statusStr = context.getString(R.string.mall_order_state_wait_pay);
				viewHolder.tvState.setTextColor(context.getResources().getColor(R.color.global_title_orange));
				break;
			case MallOrderOpcodes.ORDER_STATUS_WAIT_DELIVER:
				statusStr = context.getString(R.string.mall_order_state_wait_deliver);
				viewHolder.tvState.setTextColor(context.getResources().getColor(R.color.global_title_orange));
				break;
			case MallOrderOpcodes.ORDER_STATUS_WAIT_RECEIVE:
				statusStr = context.getString(R.string.mall_order_state_wait_receive);
				viewHolder.tvState.setTextColor(context.getResources().getColor(R.color.global_title_orange));
				break;
			case MallOrderOpcodes.ORDER_STATUS_HAS_RECEIVED:
				statusStr = context.getString(R.string.mall_order_state_has_receive);
				break;
			case MallOrderOpcodes.ORDER_STATUS_CANCELED:
				statusStr = context.getString(R.string.mall_order_state_cancel);
				break;
			case MallOrderOpcodes.ORDER_STATUS_REJECTED:
				statusStr = context.getString(R.string.mall_order_state_reject);
				break;
			case MallOrderOpcodes.ORDER_STATUS_REFUNDING:
				statusStr = context.getString(R.string.mall_order_state_in_refund);
				break;
			case MallOrderOpcodes.ORDER_STATUS_HAS_REFUNDED:
				statusStr = context.getString(R.string.mall_order_state_has_refund);
				break;

		}
		// A status with no case here leaves the text empty.
		viewHolder.tvState.setText(statusStr);
	}

	private void bindGoodsView(ViewHolder viewHolder, List<OrderGoods> goodsList) {

		// More than one item shows a thumbnail grid. ivSuspension is visible only above five items
		// (for example, 6 items show it and 3 leave it INVISIBLE, still taking space). A new
		// ImageThumbAdapter is built on every bind, and the grid is disabled so the grid itself
		// reacts to no taps.
		if (goodsList.size() > 1) {
			viewHolder.ivSuspension.setVisibility(goodsList.size() > 5 ? View.VISIBLE : View.INVISIBLE);
			viewHolder.rlOnlyOne.setVisibility(View.GONE);
			viewHolder.llGridview.setVisibility(View.VISIBLE);
			viewHolder.gridview.setHorizontalSpacing(LocalDisplay.dp2px(10));
			ArrayList<String> list = new ArrayList<String>();
			for (OrderGoods ordergoods : goodsList) {
				list.add(ordergoods.getGoodsImg());
			}
			ImageThumbAdapter imageThumbAdapter = new ImageThumbAdapter(list, context);
			viewHolder.gridview.setAdapter(imageThumbAdapter);
			viewHolder.gridview.setClickable(false);
			viewHolder.gridview.setEnabled(false);
			viewHolder.gridview.setPressed(false);
		} else if (goodsList.size() > 0) {
			viewHolder.rlOnlyOne.setVisibility(View.VISIBLE);

			int maxScreenWidth = MallOrderListActivity.itemWidth;
			RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(maxScreenWidth, maxScreenWidth);
			viewHolder.ivOneImg.setLayoutParams(layoutparams);
			DisplayManager.show(context, viewHolder.ivOneImg, goodsList.get(0).getGoodsImg());

			viewHolder.tvOneText.setText(goodsList.get(0).getGoodsName());
			viewHolder.llGridview.setVisibility(View.GONE);
		}
	}

	/**
	 * 显示倒计时
	 * 
	 * @param position
	 */
	private void startCountdown(int position) {
		// Scans for an existing timer at this position so repeated binds of the same row create
		// only one timer.
		boolean existCountdown = false;
		for (OrderCountdownTimer countdownTimer : countdownTimers) {
			if (countdownTimer.getPosition() == position) {
				existCountdown = true;
				break;
			}
		}
		if (!existCountdown) {
			long countdownTime = orders.get(position).getEndPayTime() - System.currentTimeMillis();
			// An order already past its deadline gets status 1060101 directly and no timer.
			if (countdownTime < 0) {
				// 订单过期
				orders.get(position).setOrderStatus(1060101);
			} else {
				OrderCountdownTimer timer = new OrderCountdownTimer(countdownTime, 1 * 1000, position);
				timer.start();
				countdownTimers.add(timer);
				// 启动界面定时刷新
				if (countdownTimers.size() == 1) {
					// Only the first timer starts the refresh loop. Later timers share the loop
					// already running in refreshHandler.
					refreshHandler.sendMessageDelayed(refreshHandler.obtainMessage(1), REFRESH_TIME);
				}
			}
		}
	}

	/**
	 * Countdown tied to a row position rather than to an order object. Every callback goes through
	 * orders.get(position).
	 */
	class OrderCountdownTimer extends CountDownTimer {
		private int position;

		/**
		 * @param millisInFuture
		 *            The number of millis in the future from the call to
		 *            {@link #start()} until the countdown is done and
		 *            {@link #onFinish()} is called.
		 * @param countDownInterval
		 *            The interval along the way to receive {@link #onTick(long)}
		 *            callbacks.
		 * @param position
		 */
		public OrderCountdownTimer(long millisInFuture, long countDownInterval, int position) {
			// Callers pass a one-second interval, so onTick fires about once a second until the
			// deadline.
			super(millisInFuture, countDownInterval);
			this.position = position;
		}

		public int getPosition() {
			return position;
		}

		/**
		 * Callback fired when the time is up.
		 */
		@Override
		public void onFinish() {
			// Removing itself from the shared list lets the refresh handler stop once the last
			// timer ends. The order at its position then gets status 1060101.
			this.cancel();
			countdownTimers.remove(this);
			// 订单过期
			orders.get(position).setOrderStatus(1060101);
		}

		/**
		 * Callback fired on regular interval.
		 * 
		 * @param millisUntilFinished
		 *            The amount of time until finished.
		 */
		@Override
		public void onTick(long millisUntilFinished) {
			// Writes the remaining milliseconds onto the order at each tick.
			orders.get(position).setLeftPayTime(millisUntilFinished);
		}

	}

	static class ViewHolder {
		@Bind(R.id.tv_seller_name)
		TextView tvSellerName;
		@Bind(R.id.tv_state)
		TextView tvState;
		@Bind(R.id.iv_one_img)
		ImageView ivOneImg;
		@Bind(R.id.tv_one_text)
		TextView tvOneText;
		@Bind(R.id.iv_suspension)
		ImageView ivSuspension;
		@Bind(R.id.rl_only_one)
		RelativeLayout rlOnlyOne;
		@Bind(R.id.gridview)
		GridView gridview;
		@Bind(R.id.tv_money)
		TextView tvMoney;
		@Bind(R.id.btn1)
		TextView btn1;
		@Bind(R.id.btn2)
		TextView btn2;
		@Bind(R.id.ll_gridview)
		LinearLayout llGridview;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * 控件点击事件响应
	 */
	@Override
	public void onClick(View v) {
		// The position comes from the keyed tag set in getView. It is stored in selectedPosition
		// because the server replies for this tap arrive later and look the order up again through
		// that field.
		int position = (Integer) v.getTag(R.id.tag_order_position);
		selectedPosition = position;
		Order order = orders.get(position);
		// The seller name opens the merchant page in BrowserActivity with the merchant id as the
		// id query parameter. btn1 and btn2 act by order status. Any other tagged view, which here
		// is the row itself, opens the order details.
		switch (v.getId()) {
			case R.id.tv_seller_name:
				Intent intent1 = BrowserActivity.createIntent(context, context.getString(R.string.mall_merchant_details),
						GlobalH5URL.H5_MALL_SUPPLIER_DETAIL + "?id=" + order.getMerchantId());
				ActivityUtil.startActivity((Activity) context, intent1);
				break;

			case R.id.btn1:
				// The meaning of btn1 for each status matches the label bindActionButtons gave it:
				// cancel for unpaid and awaiting delivery, logistics for awaiting receipt.
				switch (order.getOrderStatus()) {
					case MallOrderOpcodes.ORDER_STATUS_WAIT_PAY:
						// 待支付---取消订单
						showConfirmDialog(CANCLE, order.getOrderId(), position);
						break;
					case MallOrderOpcodes.ORDER_STATUS_WAIT_DELIVER:
						// 待发货---取消订单
						showConfirmDialog(CANCLE, order.getOrderId(), position);
						break;
					case MallOrderOpcodes.ORDER_STATUS_WAIT_RECEIVE:
						// 待收货---查看物流
						Intent intent = MallOrderLogisticsActivity.createIntent(context, order.getOrderId(), 1, order.getOrderSn(), order.getPlaceTime());
						ActivityUtil.startActivity((Activity) context, intent);
						break;
				}
				break;
			case R.id.btn2:
				switch (order.getOrderStatus()) {
					// For status 1020101, a pay serial code is requested for a one-element
					// orderIds list. The reply arrives in onSuccess under MALL_GET_PAY_SN.
					case 1020101:
						// 待支付--去支付
						Map<String, Object> params = new HashMap<String, Object>();
						List<Long> orderIdList = new ArrayList<Long>();
						orderIdList.add(order.getOrderId());
						params.put("orderIds", orderIdList);
						MallManager.getInstance().getPaySerialCode(context, true, GlobalID.MALL_GET_PAY_SN, params, this);
						break;
					case MallOrderOpcodes.ORDER_STATUS_WAIT_RECEIVE:
						// 待收货---确认收货
						showConfirmDialog(CONFIRM_RECEIVE, order.getOrderId(), position);
						break;
					case MallOrderOpcodes.ORDER_STATUS_HAS_RECEIVED:
						// 已收货---再次购买
						selectAddressThenAdd(order);
						break;
					case MallOrderOpcodes.ORDER_STATUS_CANCELED:
						// 已取消---再次购买
						selectAddressThenAdd(order);
						break;
				}
				break;
			default:
				// 条目：订单详情。
				Intent intent = MallOrderDetailsActivity.createIntent(context, order.getOrderId());
				ActivityUtil.startActivity((Activity) context, intent);
				break;
		}
	}

	private void selectAddressThenAdd(Order order) {
		// With a saved address for source "004", goods are added at once. Otherwise the order is
		// held in pendingAddressOrder and the region picker opens, and onEventMainThread finishes
		// the add. If the context is not an Activity, nothing happens.
		UCAddressInfo address = MallAddressManager.getAddress("004", false);
		if (address != null) {
			addGoodsToCart(context, order);
		} else if (context instanceof Activity) {
			pendingAddressOrder = order;
			new RegionParamMall((Activity) context, address).jumpToSelect();
		}
	}

	public void onEventMainThread(RegionParamEvent event) {
		// Reacts only to events from source "004" while an order is pending and a row is selected.
		if (StringUtils.isEquals("004", event.sourceType) && pendingAddressOrder != null && selectedPosition >= 0) {
			// 选择地址后继续添加购物车
			Order order = pendingAddressOrder;
			// The pending order is cleared before the add so a repeated event cannot add the same
			// goods twice.
			pendingAddressOrder = null;
			addGoodsToCart(context, order);
		}
	}

	private void addGoodsToCart(Context context, Order order) {
		List<BaseCartRequestModel> baseGoodsList = new ArrayList<BaseCartRequestModel>();
		// Goods are read from the order at selectedPosition, while the merchant id comes from the
		// order argument. Each item is requested with quantity 1.
		List<OrderGoods> goodsList = orders.get(selectedPosition).getGoodsList();
		for (OrderGoods orderGoods : goodsList) {
			BaseCartRequestModel baseCartRequestModel = new BaseCartRequestModel();
			baseCartRequestModel.setSkuId(orderGoods.getSkuId());
			baseCartRequestModel.setQuantity(1);// 数量默认加一
			baseCartRequestModel.setMerchantId(order.getMerchantId());
			baseCartRequestModel.setOrderId(orderGoods.getOrderId());
			baseCartRequestModel.setAddress(AddressHelper.getDefaultAddress());
			baseGoodsList.add(baseCartRequestModel);
		}

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("deviceId", DeviceUuidFactory.generateUUID(context));
		params.put("address", AddressHelper.getDefaultAddress());
		params.put("baseCartRequestModelList", baseGoodsList);
		// Records how many items were sent. For example, 3 items sent and 2 reported added in
		// onSuccess shows the partial-failure toast.
		addRequestCount = baseGoodsList.size();
		MallManager.getInstance().addGoodsList(context, true, GlobalID.MALL_ADD_GOODS_LIST, params, this);
	}

	/**
	 * 确认dialog
	 */
	private static final int CANCLE = 1101;
	private static final int CONFIRM_RECEIVE = 1102;

	/**
	 * Only the positive button sends a request, using the given orderId. Its reply is handled in
	 * onSuccess by command id.
	 */
	private void showConfirmDialog(final int type, final long orderId, final int position) {
		CustomDialog dialog = CustomDialog.newConfirmInstance(context);
		dialog.setConfirmBtnText(context.getString(R.string.confirm));
		dialog.setCancelBtnText(context.getString(R.string.cancel));
		String title = type == CANCLE ? context.getString(R.string.mall_cancel_order_hint) : context.getString(R.string.mall_confirm_has_received);
		dialog.setContent(title);
		dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
			@Override
			public void onPositive(CustomDialog dialog) {

				super.onPositive(dialog);
				if (type == CANCLE) {
					// 取消订单
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("orderId", orderId);
					MallManager.getInstance().cancelOrder(context, true, GlobalID.MALL_CANCEL_ORDER, params, MallOrderListAdapter.this);
				} else {
					// 确认收货
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("orderId", orderId);
					MallManager.getInstance().confirmReceipt(context, true, GlobalID.MALL_ORDER_CONFIRMRECEIPT, params, MallOrderListAdapter.this);

				}

			}
		});
		dialog.show();

	}

	@Override
	public void onSuccess(Command command, Object response) {
		// 取消订单成功
		if (GlobalID.MALL_CANCEL_ORDER == command.getId()) {
			// Only a Boolean reply counts. Any other type shows the failure toast.
			if (response instanceof Boolean) {
				boolean result = (Boolean) response;
				CustomToast.showToast(context, result ? context.getString(R.string.mall_cancel_order_success) : context.getString(R.string.mall_cancel_order_fail));
				if (result) {
					// 发消息，刷新订单列表
					EventBus.getDefault().post("MALLORDERLISTACTIVITY+ORDER_STATUS_CHANGED");
					// The countdown is cancelled before the status changes so that its onFinish
					// cannot later overwrite the new status with 1060101.
					if (selectedPosition >= 0) {
						Order order = orders.get(selectedPosition);
						cancelCountdown(selectedPosition);
						// A payStatus of 101 selects status 1060101. Any other payStatus selects
						// 1080101.
						if (order.getPayStatus() == 101) {
							updateOrderStatus(1060101);
						} else {
							updateOrderStatus(1080101);
						}
					}
				}
			} else {
				CustomToast.showToast(context, context.getString(R.string.mall_cancel_order_fail));
			}
		} else if (GlobalID.MALL_ORDER_CONFIRMRECEIPT == command.getId()) {
			// 确认收货成功
			if (response instanceof Boolean) {
				boolean result = (Boolean) response;
				CustomToast.showToast(context, result ? context.getString(R.string.mall_confirm_has_receiver_succes) : context.getString(R.string.mall_confirm_has_receiver_fail));
				if (result) {
					// 发消息，刷新订单列表
					EventBus.getDefault().post("MALLORDERLISTACTIVITY+ORDER_STATUS_CHANGED");
					// After a confirmed receipt, the selected order is set to status 1050101 and
					// the list redraws.
					updateOrderStatus(1050101);
				}
			} else {
				CustomToast.showToast(context, context.getString(R.string.mall_confirm_has_receiver_fail));
			}

		} else if (GlobalID.MALL_GET_PAY_SN == command.getId()) {
			// The reply is cast to String as the pay id. The price comes from the order still at
			// selectedPosition.
			String payId = (String) response;
			// 点击去支付获取到流水号后，跳转至订单支付页面
			PayRequestEntity payRequestEntity = new PayRequestEntity();
			payRequestEntity.setPayId(payId);
			String formatMoney = AppUtils2.formatMoney(orders.get(selectedPosition).getPayAmount());
			payRequestEntity.setPrice(formatMoney + "");
			payRequestEntity.setSource("MALLORDERLISTACTIVITY+ORDER_STATUS_CHANGED");
			payRequestEntity.setModelCode(1001L);
			ActivityUtil.startActivity((Activity) context, CashierDeskActivity.newIntent(context, payRequestEntity));
			// The context is cast to MmOwnerBaseActivity here, so this path needs the adapter to
			// be created by that type of activity.
			StatReporter.reportView(((MmOwnerBaseActivity) context).eventStartTime, "eshop-order-pay", context);

		} else if (GlobalID.MALL_ADD_GOODS_LIST == command.getId()) {
			Log.e("onSuccess", "MALL_ADD_GOODS------>" + response.toString());
			addedGoodsCount = (Integer) response;
			// Zero or fewer added items shows the failure toast and returns before the reset
			// below. Fewer than requested shows the partial toast but still opens the cart.
			if (addedGoodsCount <= 0) {
				CustomToast.showToast(context, context.getString(R.string.mall_add_goods_fail));
				return;
			} else if (addedGoodsCount > 0 && addRequestCount > addedGoodsCount) {
				CustomToast.showToast(context, context.getString(R.string.mall_add_goods_part_fail));
			}

			ActivityUtil.startActivity((Activity) context, new Intent(context, MallShoppingCartActivity.class));
		}
		// Clears the selection after a handled reply so a later callback does not act on a stale
		// row.
		selectedPosition = -1;
	}

	private void updateOrderStatus(int targetStatus) {
		// Does nothing when no row is selected. Otherwise it writes the status and redraws all
		// rows.
		if (selectedPosition >= 0) {
			orders.get(selectedPosition).setOrderStatus(targetStatus);
			notifyDataSetChanged();
		}
	}

	@Override
	public void onFailure(Command command) {
		// Each failed command shows its own toast. For add-to-cart, only a server ErrorModel
		// message is shown.
		if (GlobalID.MALL_CANCEL_ORDER == command.getId()) {
			CustomToast.showToast(context, context.getString(R.string.mall_cancel_order_fail));
		} else if (GlobalID.MALL_ORDER_CONFIRMRECEIPT == command.getId()) {
			CustomToast.showToast(context, context.getString(R.string.mall_confirm_has_receiver_fail));
		} else if (GlobalID.MALL_GET_PAY_SN == command.getId()) {
			CustomToast.showToast(context, context.getString(R.string.mall_confirm_get_pay_sn_fail));
		} else if (GlobalID.MALL_ADD_GOODS_LIST == command.getId()) {
			Object obj = command.getRspObject();
			if (obj instanceof ErrorModel) {
				String msg = ((ErrorModel) obj).getErrorMessage();
				CustomToast.showShortToastCenter(context, msg);
			}
		}
		selectedPosition = -1;
	}

	@Override
	public void onError(Command command) {
		// Errors only clear the selection and show nothing.
		selectedPosition = -1;
	}

	/**
	 * 取消并移除对应位置的倒计时
	 * 
	 * @param position
	 */
	private void cancelCountdown(int position) {
		// Stops and drops the timer for one position. Returning right after the remove means the
		// loop never continues over the changed list.
		if (countdownTimers != null && countdownTimers.size() > 0) {
			for (OrderCountdownTimer timer : countdownTimers) {
				if (timer.getPosition() == position) {
					timer.cancel();
					countdownTimers.remove(timer);
					return;
				}
			}
		}
	}

}
