/*
 * Shows shipment tracking entries as a vertical timeline, using each ExpressLog's content as the
 * title and its time as the second line. Position 0 gets the active icon and highlight color, the
 * others the normal icon and black text. The last row hides the connector image. Both states are
 * set on every call because rows are recycled.
 */
package com.brirovo.owner.adapter.mall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.brirovo.owner.R;
import com.brirovo.owner.model.mall.order.ExpressLog;

import java.util.List;

public class ExpressLogAdapter extends BaseAdapter<ExpressLog> {


	public ExpressLogAdapter(Context context, List<ExpressLog> list) {
		super(context, list);
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		if (view == null) {
			view = layoutInflater.inflate(R.layout.item_mall_order_progress, null, false);
		}

		ImageView icHookYes = SparseViewHelper.getView(view, R.id.iv_icon_status);
		ImageView progressBar = SparseViewHelper.getView(view,
				R.id.view_v_divider_img);
		TextView titleTv = SparseViewHelper.getView(view, R.id.tv_line_1);
		TextView timeTv = SparseViewHelper.getView(view, R.id.tv_line_2);

		if (i == 0) {
			icHookYes.setImageResource(R.mipmap.icon_check_active);
			titleTv.setTextColor(mContext.getResources().getColor(R.color.label_begin_color));
		} else {
			icHookYes.setImageResource(R.mipmap.icon_check_normal);
			titleTv.setTextColor(mContext.getResources().getColor(R.color.global_main_black));
		}

		// In a one-entry list the only row is both first and last, so it is highlighted and has no
		// connector.
		if (i == getCount() - 1) {
			progressBar.setVisibility(View.GONE);
		} else {
			progressBar.setVisibility(View.VISIBLE);
		}

		// The item is not null-checked, so the list must not contain nulls.
		ExpressLog item = getItem(i);

		titleTv.setText(item.getContent());
		timeTv.setText(item.getTime());

		return view;
	}
}
