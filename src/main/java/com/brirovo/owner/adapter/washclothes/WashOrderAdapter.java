/*
 * Lists laundry orders as rows whose text, colors and bottom bar depend on the order status code.
 * getView reuses rows through a ViewHolder, fills them in bindOrder, and stores the order and its
 * position as tags on the row and its bottom button so that a single onClick can serve both. The
 * button cancels, evaluates or opens details depending on status, while tapping the row opens the
 * order details. A successful cancel edits the shared orders list in place and redraws the list
 * instead of fetching it again.
 */
package com.brirovo.owner.adapter.washclothes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.utils.DigitalOperationUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.washclothes.WashClothesDetailsActivity;
import com.brirovo.owner.activity.tabhome.washclothes.WashServiceEvaluationActivity;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.manager.HomeServiceManager;
import com.brirovo.owner.model.washclothes.LaundryServiceOrder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 洗衣服务列表adapter
 *
 */
public class WashOrderAdapter extends BaseAdapter implements View.OnClickListener {
	private Context context;
	/**
	 * The list is the caller's own reference and is changed in place when an order is cancelled,
	 * so the caller sees the new status too.
	 */
	private ArrayList<LaundryServiceOrder> orders;

	public WashOrderAdapter(ArrayList<LaundryServiceOrder> orders, Context context) {
		this.orders = orders;
		this.context = context;
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so rows cannot be told apart by id.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// A fresh row gets its ViewHolder stored as the plain tag; recycled rows read it back
		// instead of looking the views up again.
		if (null == convertView) {
			convertView = View.inflate(context, R.layout.item_wash_service_list, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		LaundryServiceOrder order = orders.get(position);
		bindOrder(order, viewHolder);

		//绑定事件
		convertView.setTag(R.id.tag_wash_order_item, order);
		convertView.setTag(R.id.tag_wash_order_position, position);
		viewHolder.btnBottom.setTag(R.id.tag_wash_order_item, order);
		viewHolder.btnBottom.setTag(R.id.tag_wash_order_position, position);

		convertView.setOnClickListener(this);
		viewHolder.btnBottom.setOnClickListener(this);

		return convertView;
	}

	private void bindOrder(LaundryServiceOrder order, ViewHolder viewHolder) {
		//第1行
		String orderNum = context.getString(R.string.wash_order_num, order.getOrderId());
		viewHolder.tvLine1Num.setText(orderNum);

		//第2行
		SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd  HH:mm");
		SimpleDateFormat format2 = new SimpleDateFormat(" - HH:mm");
		// The appointment window is the full start date and time followed by only the end's hours
		// and minutes, so the text ends like "09:00 - 11:00".
		String time = format.format(new Date(order.getAppointmentStartTime())) + format2.format(new Date(order.getAppointmentEndTime()));
		String timeStr = format.format(new Date(order.getCreateTime()));
		String temp = context.getString(R.string.wash_order_create_time, timeStr);
		// The first five characters take the first color and the rest the second, so the label
		// prefix in the string resource must be exactly five characters long.
		SpannableString ss = createTwoColorText(temp, 5, R.color.billing_lock_gray, R.color.global_main_black);
		viewHolder.tvLine2Time.setText(ss);

		//第4行
		String originalPrice = order.getOriginalPrice() + "";
		// The stored price is divided by 100 through string arithmetic, so a stored 1250 gives a
		// value of 12.5.
		originalPrice = DigitalOperationUtils.divide(originalPrice, "100");
		temp = context.getString(R.string.wash_order_price_should_pay, originalPrice);
		SpannableString shouldPay = createTwoColorText(temp, 5, R.color.global_main_black, R.color.global_price_orange);
		String hadPay = context.getString(R.string.wash_order_price_had_pay, originalPrice);

		int status = order.getStatus();
		String stateStr = "";
		// The state color is reset to gray first because rows are recycled; statuses 41001 and
		// 51001 keep this gray while the others switch to the alert color.
		viewHolder.tvLine1State.setTextColor(context.getResources().getColor(R.color.global_main_gray));
		// Each case sets the visibility of every view it relies on, since a recycled row may still
		// carry another status's layout; an unknown status leaves those views as they were and
		// shows an empty state text.
		switch (status) {
		case 11001:
			//待分配
			viewHolder.tvLine1State.setTextColor(context.getResources().getColor(R.color.payment_problem));
			stateStr = context.getString(R.string.wash_clothes_status_be_allocated);
			viewHolder.tvLine3ClothNum.setVisibility(View.GONE);

			viewHolder.rlBottom.setVisibility(View.VISIBLE);
			viewHolder.tvBottomLeft.setText(context.getString(R.string.wash_order_book_time, time));
			viewHolder.tvBottomCenter.setVisibility(View.GONE);
			viewHolder.btnBottom.setVisibility(View.VISIBLE);
			viewHolder.btnBottom.setText(context.getString(R.string.wash_clothes_action_type_cancel));
			viewHolder.btnBottom.setTextColor(Color.parseColor("#A1A7AE"));
			viewHolder.btnBottom.setBackgroundResource(R.drawable.selector_btn_gray_whitebg);
			break;
		case 11002:
			//待收取
			viewHolder.tvLine1State.setTextColor(context.getResources().getColor(R.color.payment_problem));
			stateStr = context.getString(R.string.wash_clothes_status_be_receive);
			viewHolder.tvLine3ClothNum.setVisibility(View.GONE);

			viewHolder.rlBottom.setVisibility(View.VISIBLE);
			viewHolder.tvBottomLeft.setText(context.getString(R.string.wash_order_book_time, time));
			viewHolder.tvBottomCenter.setVisibility(View.GONE);
			viewHolder.btnBottom.setVisibility(View.VISIBLE);
			viewHolder.btnBottom.setText(context.getString(R.string.wash_clothes_action_type_cancel));
			viewHolder.btnBottom.setTextColor(Color.parseColor("#A1A7AE"));
			viewHolder.btnBottom.setBackgroundResource(R.drawable.selector_btn_gray_whitebg);
			break;
		case 21001:
			//待付款
			viewHolder.tvLine1State.setTextColor(context.getResources().getColor(R.color.payment_problem));
			stateStr = context.getString(R.string.wash_clothes_status_be_pay);
			viewHolder.tvLine3ClothNum.setVisibility(View.VISIBLE);
			temp = context.getString(R.string.wash_order_cloth_num, order.getQuantity());
			SpannableString clothNum = createTwoColorText(temp, 5, R.color.billing_lock_gray, R.color.global_main_black);
			viewHolder.tvLine3ClothNum.setText(clothNum);

			viewHolder.rlBottom.setVisibility(View.VISIBLE);
			viewHolder.tvBottomLeft.setText(shouldPay);
			viewHolder.tvBottomCenter.setVisibility(View.GONE);
			viewHolder.btnBottom.setVisibility(View.VISIBLE);
			viewHolder.btnBottom.setText(context.getString(R.string.wash_clothes_action_type_click_pay));
			viewHolder.btnBottom.setTextColor(Color.parseColor("#38D2C9"));
			viewHolder.btnBottom.setBackgroundResource(R.drawable.selector_btn_green_whitebg);
			break;
		case 31001:
			//待收货
			viewHolder.tvLine1State.setTextColor(context.getResources().getColor(R.color.payment_problem));
			stateStr = context.getString(R.string.wash_clothes_status_be_receipt);
			viewHolder.tvLine3ClothNum.setVisibility(View.VISIBLE);
			temp = context.getString(R.string.wash_order_cloth_num, order.getQuantity());
			clothNum = createTwoColorText(temp, 5, R.color.billing_lock_gray, R.color.global_main_black);
			viewHolder.tvLine3ClothNum.setText(clothNum);

			viewHolder.rlBottom.setVisibility(View.VISIBLE);
			viewHolder.rlBottom.setVisibility(View.VISIBLE);
			viewHolder.tvBottomLeft.setText(hadPay);
			viewHolder.tvBottomCenter.setVisibility(View.VISIBLE);
			viewHolder.tvBottomCenter.setText(context.getString(R.string.wash_clothes_state_has_payed));
			// Status 31001 offers no action, so the button is hidden.
			viewHolder.btnBottom.setVisibility(View.GONE);
			break;
		case 41001:
			//已完成
			stateStr = context.getString(R.string.wash_clothes_status_finish);
			viewHolder.tvLine3ClothNum.setVisibility(View.VISIBLE);
			temp = context.getString(R.string.wash_order_cloth_num, order.getQuantity());
			clothNum = createTwoColorText(temp, 5, R.color.billing_lock_gray, R.color.global_main_black);
			viewHolder.tvLine3ClothNum.setText(clothNum);

			viewHolder.rlBottom.setVisibility(View.VISIBLE);
			viewHolder.tvBottomLeft.setText(hadPay);
			viewHolder.tvBottomCenter.setVisibility(View.VISIBLE);
			viewHolder.tvBottomCenter.setText(context.getString(R.string.wash_clothes_status_received));
			viewHolder.btnBottom.setVisibility(View.VISIBLE);
			viewHolder.btnBottom.setTextColor(Color.parseColor("#A1A7AE"));
			viewHolder.btnBottom.setBackgroundResource(R.drawable.selector_btn_gray_whitebg);
			// hasFeedback 0 means no evaluation yet, so the button offers to write one; any other
			// value offers to view it.
			if(order.getHasFeedback() == 0) {
				viewHolder.btnBottom.setText(context.getString(R.string.wash_clothes_btn_appraise));
			} else {
				viewHolder.btnBottom.setText(context.getString(R.string.wash_clothes_btn_see_appraise));
			}
			break;
		case 51001:
			//取消
			stateStr = context.getString(R.string.wash_clothes_status_cancel);
			viewHolder.tvLine3ClothNum.setVisibility(View.VISIBLE);
			// Cancelled orders show the last update time on the third line, which cancelOrder sets
			// locally on success.
			temp = context.getString(R.string.wash_order_cancel_time, format.format(new Date(order.getLastUpdateTime())));
			SpannableString cancel = createTwoColorText(temp, 5, R.color.billing_lock_gray, R.color.global_main_black);
			viewHolder.tvLine3ClothNum.setText(cancel);

			// Cancelled orders have no bottom bar at all.
			viewHolder.rlBottom.setVisibility(View.GONE);
			break;
		default:
			break;
		}

		viewHolder.tvLine1State.setText(stateStr);
	}

	@Override
	public void onClick(View v) {
		LaundryServiceOrder order = (LaundryServiceOrder) v.getTag(R.id.tag_wash_order_item);
		// The position is the one stored when the row was last bound, unboxed from its Integer
		// tag.
		int position = (Integer) v.getTag(R.id.tag_wash_order_position);
		switch (v.getId()) {
		// Button taps branch on status: 11001 and 11002 cancel, 41001 evaluates, and any other
		// status, including 21001 whose button reads as pay, opens the details.
		case R.id.btn_bottom:
			switch (order.getStatus()) {
			case 11001:
			case 11002:
				cancelOrder(order.getOrderId(), position);
				break;
			case 41001:
				openServiceEvaluation(order.getHasFeedback(), order.getOrderId());
				break;
			default:
				openOrderDetails(order.getOrderId());
				break;
			}
			break;
		// A tap anywhere else on the row opens the order details.
		default:
			openOrderDetails(order.getOrderId());
			break;
		}
	}

	/**
	 * Asks for confirmation first; only the positive button sends the cancel request.
	 */
	private void cancelOrder(final long orderId, final int position) {
		CustomDialog customDialog = CustomDialog.newConfirmInstance(context);
		customDialog.setContent(context.getString(R.string.wash_clothes_order_cancel_hint));
		customDialog.setCancelBtnText(context.getString(R.string.wash_clothes_order_cancel_no));
		customDialog.setConfirmBtnText(context.getString(R.string.wash_clothes_order_cancel_yes));
		customDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
			@Override
			public void onPositive(CustomDialog dialog) {
				super.onPositive(dialog);
				HomeServiceManager manager = HomeServiceManager.getInstance();
				manager.cancelWashClothesOrder(GlobalID.HOME_SERVICE_CANCEL_WASH_CLOTHES_ORDER, orderId, true, context, new RspExListener() {
					@Override
					public void onSuccess(Command command, Object object) {
						// Only a Boolean result is acted on; any other result, including null,
						// shows no message.
						if (null != object && object instanceof Boolean) {
							if ((Boolean) object) {
								CustomToast.showToast(context.getApplicationContext(), context
										.getString(R.string.wash_clothes_order_cancel_success));
								//本地更新状态，不重新拉取数据
								orders.get(position).setStatus(51001);
								// On success the order is marked 51001 with the current time as
								// its update time and the list is redrawn, so the row re-binds as
								// cancelled without a new request.
								orders.get(position).setLastUpdateTime(System.currentTimeMillis());
								notifyDataSetChanged();
							} else {
								CustomToast.showToast(context, context.getString(R.string.wash_clothes_cancel_fail));
							}
						}
					}

					// A failure and an error both show the same cancel-failed message.
					@Override
					public void onFailure(Command command) {
						CustomToast.showToast(context.getApplicationContext(), context
								.getString(R.string.wash_clothes_order_cancel_fail));
					}

					@Override
					public void onError(Command command) {
						CustomToast.showToast(context.getApplicationContext(), context
								.getString(R.string.wash_clothes_order_cancel_fail));
					}
				});
			}
		});

		customDialog.show();
	}

	static class ViewHolder {
		@Bind(R.id.tv_line1_num)
		TextView tvLine1Num;
		@Bind(R.id.tv_line1_state)
		TextView tvLine1State;
		@Bind(R.id.tv_line2_time)
		TextView tvLine2Time;
		@Bind(R.id.tv_line3_cloth_num)
		TextView tvLine3ClothNum;
		@Bind(R.id.tv_bottom_left)
		TextView tvBottomLeft;
		@Bind(R.id.tv_bottom_center)
		TextView tvBottomCenter;
		@Bind(R.id.btn_bottom)
		TextView btnBottom;
		@Bind(R.id.rl_bottom)
		RelativeLayout rlBottom;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Colors characters [0, startIndex) with the first color and [startIndex, end) with the
	 * second; e.g. with startIndex 5 on a 12-character text, characters 0 to 4 get the first color
	 * and 5 to 11 the second. A text shorter than startIndex makes setSpan throw.
	 */
	private SpannableString createTwoColorText(String sourceText, int startIndex, int firstColor, int secondColor) {
		SpannableString ss = new SpannableString(sourceText);
		ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(firstColor)), 0, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(secondColor)), startIndex, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return ss;
	}

	/**
	 * 跳转到服务评价页面
	 */
	private void openServiceEvaluation(int hasFeedback, long orderId) {
		// startMode is 0 when no feedback exists yet and 1 otherwise, and the order id travels
		// under the key "orderid".
		Intent appraiseIntent = new Intent(context, WashServiceEvaluationActivity.class);
		//已经评价了跳相应的
		appraiseIntent.putExtra("startMode", (hasFeedback == 0 ? 0 : 1));
		appraiseIntent.putExtra("orderid", orderId);
		context.startActivity(appraiseIntent);
	}

	/**
	 * 打开订单详情
	 */
	private void openOrderDetails(long orderId) {
		// The intent is built with the application context but started from the adapter's own
		// context.
		Intent intent = WashClothesDetailsActivity.newIntent(context.getApplicationContext(), orderId);
		context.startActivity(intent);
	}
}
