/*
 * Renders an order's progress timeline, one row per process record: a status icon, a vertical
 * connector, the step name, its time, an optional description and, for some records, a tappable
 * operator contact. Row 0 gets the active icon and the last row drops its connector, so the rows
 * read as one chain from the first record down. Tapping the contact line opens a confirm dialog
 * that dials the operator's phone.
 */
package com.brirovo.owner.adapter.washclothes;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.ht.baselib.utils.DeviceUtils;
import com.ht.baselib.utils.TimeFormater;
import com.ht.baselib.views.dialog.CustomDialog;
import com.brirovo.owner.R;
import com.brirovo.owner.model.washclothes.LaundryServiceProcessRecord;
import com.brirovo.owner.util.HtmlUtils;

/**
 * 洗衣列表进度adapter
 */
public class ProcessRecordAdapter extends BaseAdapter<LaundryServiceProcessRecord> {
	public ProcessRecordAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Rows are recycled, so each optional view below has its visibility set again on every
			// call instead of relying on the inflated defaults.
			convertView = layoutInflater.inflate(R.layout.item_order_progress, null, false);
		}

		ImageView ivIcon = SparseViewHelper.getView(convertView, R.id.iv_icon_status);
		View vVSplit = SparseViewHelper.getView(convertView, R.id.view_v_divider);

		TextView tvLine1 = SparseViewHelper.getView(convertView, R.id.tv_line_1);
		TextView tvLine2 = SparseViewHelper.getView(convertView, R.id.tv_line_2);
		TextView tvLine3 = SparseViewHelper.getView(convertView, R.id.tv_line_3);
		TextView tvLine4 = SparseViewHelper.getView(convertView, R.id.tv_line_4);

		tvLine4.setVisibility(View.GONE);

		LaundryServiceProcessRecord item = getItem(index);

		// Only the first record gets the active check icon; every other row shows the normal one.
		if (index == 0) {
			ivIcon.setImageResource(R.mipmap.icon_check_active);
		} else {
			ivIcon.setImageResource(R.mipmap.icon_check_normal);
		}
		// The connector is hidden on the last row so the timeline ends at the final record.
		if (index == getCount() - 1) {
			vVSplit.setVisibility(View.GONE);
		} else {
			vVSplit.setVisibility(View.VISIBLE);
		}

		tvLine1.setText(getActionTypeName(item.getOperationType()));
		// The operation time is divided by 1000 before formatting, so a stored value of 90000 is
		// passed on as 90.
		tvLine2.setText(TimeFormater.timeStamp2Date(item.getOperationTime() / 1000, "yyyy-MM-dd HH:mm"));
		if (!TextUtils.isEmpty(item.getOperationDescription())) {
			tvLine3.setText(item.getOperationDescription());
			tvLine3.setVisibility(View.VISIBLE);
		} else {
			tvLine3.setVisibility(View.GONE);
		}

		final String name = item.getOperatorName();
		final String phone = item.getOperatorPhone();
		// The contact line shows only when the operator type is 2 and both name and phone are
		// non-empty; otherwise it stays hidden.
		if (item.getOperatorType() != 2 || TextUtils.isEmpty(name)
				|| TextUtils.isEmpty(phone)) {
			tvLine4.setVisibility(View.GONE);
		} else {
			// The template is the name followed by a %s slot, handed to HtmlUtils together with a
			// fixed color and the phone number.
			tvLine4.setText(HtmlUtils.formatColoredHtml(name + "：%s ", Color.parseColor("#415f93"), phone));
			tvLine4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showCallDialog(mContext, phone);
				}
			});
			tvLine4.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	/**
	 * Maps an operation code to its label; any code outside the ten listed returns an empty
	 * string, which leaves the first line blank.
	 */
	private String getActionTypeName(int type) {
		String result = "";
		switch (type) {
		case 101:
		    result = mContext.getString(R.string.wash_clothes_action_type_apply);
			break;
		case 102:
		    result = mContext.getString(R.string.wash_clothes_action_type_assign);
			break;
		case 103:
		    result = mContext.getString(R.string.wash_clothes_action_type_receive);
			break;
		case 104:
		    result = mContext.getString(R.string.wash_clothes_action_type_pay);
			break;
		case 140:
		    result = mContext.getString(R.string.wash_clothes_action_type_cleaning);
			break;
		case 180:
		    result = mContext.getString(R.string.wash_clothes_action_type_delivery);
			break;
		case 105:
		    result = mContext.getString(R.string.wash_clothes_action_type_finish);
			break;
		case 106:
		    result = mContext.getString(R.string.wash_clothes_action_type_appraise);
			break;
		case 107:
		    result = mContext.getString(R.string.wash_clothes_action_type_cancel);
			break;
		case 108:
		    result = mContext.getString(R.string.wash_clothes_action_type_refund);
			break;
		default:
			break;
		}
		return result;
	}

	/**
	 * Builds a cancelable confirm dialog titled with the phone number; the negative button only
	 * dismisses, while the positive one dials the number.
	 */
	private void showCallDialog(final Context context, final String phone) {
		CustomDialog confirmDialog = CustomDialog.newConfirmInstance(mContext);
		confirmDialog.setTitle(phone);
		confirmDialog.setIsCancelable(true);
		confirmDialog.setCancelBtnText(mContext.getString(R.string.cancel));
		confirmDialog.setConfirmBtnText(mContext.getString(R.string.house_rent_txt_call));
		confirmDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
			@Override
			public void onNegative(CustomDialog dialog) {
				super.onNegative(dialog);
			}

			@Override
			public void onPositive(CustomDialog dialog) {
				super.onPositive(dialog);
				// The context passed in must be an Activity, since it is cast here to place the
				// call.
				DeviceUtils.makeACall((Activity) context, phone);
			}
		});
		confirmDialog.show();
	}
}
