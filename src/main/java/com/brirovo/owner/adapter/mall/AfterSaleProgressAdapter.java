/*
 * Renders an after-sale order's action history as a vertical timeline. Each row shows a status
 * icon, a status title, a time and the action content. The row at position 0 gets the active icon.
 * The last row hides the connector and content line, and its title is forced as noted below.
 * getStatusText maps MallOrderOpcodes constants to string resources, with several states sharing
 * one label.
 */
package com.brirovo.owner.adapter.mall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.ht.baselib.utils.TimeFormater;
import com.brirovo.owner.R;
import com.brirovo.owner.app.MallOrderOpcodes;
import com.brirovo.owner.model.mall.order.AfterSaleOrderActionModel;

/**
 * Function: 售后进度列表
 */
public class AfterSaleProgressAdapter extends BaseAdapter<AfterSaleOrderActionModel> {

	public AfterSaleProgressAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {

		if (view == null) {
			view = layoutInflater.inflate(R.layout.item_mall_order_after_progress, null, false);
		}

		ImageView iconCheck = SparseViewHelper.getView(view, R.id.iv_icon_status);
		View divider = SparseViewHelper.getView(view, R.id.view_v_divider);
		TextView line1 = SparseViewHelper.getView(view, R.id.tv_line_1);
		TextView line2 = SparseViewHelper.getView(view, R.id.tv_line_2);
		TextView line3 = SparseViewHelper.getView(view, R.id.tv_line_3);

		AfterSaleOrderActionModel item = getItem(i);
		// The item is used without a null check, so the list must not hold null entries.
		int status = item.getAfterSaleStatus();

		// Both icon branches are set because recycled rows would otherwise keep the previous icon.
		if (i == 0) {
			iconCheck.setImageResource(R.mipmap.icon_check_active);
		} else {
			iconCheck.setImageResource(R.mipmap.icon_check_normal);
		}

		// With a single entry, position 0 is also the last, so that row gets the active icon, no
		// connector and the application title.
		if (i == getCount() - 1) {
			// the last entry is always shown as the application step
			status = MallOrderOpcodes.AFTER_SALE_STATUS_APPLY_SCCESS;
			divider.setVisibility(View.GONE);
			line3.setVisibility(View.GONE);
		} else {
			divider.setVisibility(View.VISIBLE);
			line3.setText(item.getActionContent());
			line3.setVisibility(View.VISIBLE);
		}

		// actionTime is divided by 1000 to get seconds for timeStamp2Date; integer division drops
		// the remainder, e.g. 1500 becomes 1.
		line2.setText(TimeFormater.timeStamp2Date(item.getActionTime() / 1000L, "yyyy-MM-dd HH:mm"));

		line1.setText(getStatusText(status));

		return view;
	}

	/**
	 * Returns an empty string for any status not listed, so such rows show a blank title.
	 */
	private String getStatusText(int status) {
		String statusStr = "";
		switch (status) {
			case MallOrderOpcodes.AFTER_SALE_STATUS_APPLY_SCCESS:
				statusStr = mContext.getString(R.string.mall_after_status_apply);
				break;
			case MallOrderOpcodes.AFTER_SALE_STATUS_WAIT_AUDIT:
				statusStr = mContext.getString(R.string.mall_after_status_audit);
				break;
			case MallOrderOpcodes.AFTER_SALE_STATUS_WAIT_RETURN:
			// Waiting for return, waiting for refund and confirming refund all share the refund
			// label.
			case MallOrderOpcodes.AFTER_SALE_STATUS_WAIT_REFUND:
			case MallOrderOpcodes.AFTER_SALE_STATUS_CONFIRM_REFUND:
				statusStr = mContext.getString(R.string.mall_after_status_refund);
				break;
			case MallOrderOpcodes.AFTER_SALE_STATUS_WAIT_EXCHANGE:
			// Waiting for exchange and waiting for re-delivery share the exchange label.
			case MallOrderOpcodes.AFTER_SALE_STATUS_WAIT_RE_DELIVER:
				statusStr = mContext.getString(R.string.mall_after_status_exchange);
				break;
			case MallOrderOpcodes.AFTER_SALE_STATUS_CLOSED:
				statusStr = mContext.getString(R.string.mall_after_status_close);
				break;
			case MallOrderOpcodes.AFTER_SALE_STATUS_HAS_REFUNDED:
				statusStr = mContext.getString(R.string.mall_after_status_refunded);
				break;
			case MallOrderOpcodes.AFTER_SALE_STATUS_CONFIRM_DELIVER:
				statusStr = mContext.getString(R.string.mall_after_status_deliver);
				break;
		}
		return statusStr;
	}

}
