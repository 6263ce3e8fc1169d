/*
 * Shows each order in the after-sale list with its id, placement time and a nested ListView of its
 * goods driven by AfterSaleGoodsAdapter. An order with more than three goods first lists only
 * three and shows a "show all" bar. Tapping the bar sets the order's isShowingAll flag and calls
 * notifyDataSetChanged, so getView rebuilds the row with the full list. The expand state lives on
 * the Order model rather than on the view, so it survives row recycling.
 */
package com.brirovo.owner.adapter.mall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.brirovo.owner.R;
import com.brirovo.owner.model.mall.order.Order;
import com.brirovo.owner.model.mall.order.OrderGoods;
import com.brirovo.owner.util.TimeUtils;

import java.util.List;

/**
 * Function: 申请售后
 */
public class AfterSaleOrderAdapter extends BaseAdapter<Order> implements View.OnClickListener {

	public AfterSaleOrderAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {

		if (view == null) {
			view = layoutInflater.inflate(R.layout.item_mall_after_service, null, false);
		}

		TextView tvOrderNum = SparseViewHelper.getView(view, R.id.tv_order_num);
		TextView tvOrderState = SparseViewHelper.getView(view, R.id.tv_order_state);
		TextView tvOrderTime = SparseViewHelper.getView(view, R.id.tv_order_time);
		ListView innerListView = SparseViewHelper.getView(view, R.id.inner_listview);
		RelativeLayout rlShowAll = SparseViewHelper.getView(view, R.id.rl_show_all);

		Order item = getItem(i);
		if (item != null) {

			tvOrderNum.setText(item.getOrderId() + "");
			tvOrderTime.setText("" + TimeUtils.formatTime(item.getPlaceTime(), "yyyy-MM-dd HH:mm:ss"));

			List<OrderGoods> goodsList = item.getGoodsList();

			// Example: 5 goods and not expanded makes the bar visible; 3 goods, or any count once
			// expanded, hides it.
			rlShowAll.setVisibility(goodsList != null && goodsList.size() > 3 && !item.isShowingAll() ? View.VISIBLE : View.GONE);

			innerListView.setVisibility(goodsList != null && goodsList.size() > 0 ? View.VISIBLE : View.GONE);

			// One inner adapter is created per inflated row and reused when the row is recycled.
			// The merchant id is set again on every call because a recycled row may last have
			// shown a different order.
			if (innerListView.getAdapter() == null) {
				AfterSaleGoodsAdapter adapter = new AfterSaleGoodsAdapter(mContext);
				adapter.setMerchantId(item.getMerchantId());
				innerListView.setAdapter(adapter);
			}

			((AfterSaleGoodsAdapter) innerListView.getAdapter()).setMerchantId(item.getMerchantId());
			if (goodsList != null && goodsList.size() > 0) {
				// subList(0, 3) takes indices 0 to 2. An empty or null goods list skips replaceAll
				// entirely.
				if (goodsList.size() > 3 && !item.isShowingAll()) {
					((AfterSaleGoodsAdapter) innerListView.getAdapter()).replaceAll(item.getGoodsList().subList(0, 3));
				} else {
					((AfterSaleGoodsAdapter) innerListView.getAdapter()).replaceAll(item.getGoodsList());
				}
			}
			rlShowAll.setTag(i);
			rlShowAll.setOnClickListener(this);
		}

		return view;
	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
			case R.id.rl_show_all:
				int position = (int) view.getTag();
				Order item = list.get(position);
				if (item != null && !item.isShowingAll()) {
					// Hides the bar at once. The rebuild triggered next keeps it hidden because
					// the flag is now true.
					view.setVisibility(View.GONE);
					item.setIsShowingAll(true);
					notifyDataSetChanged();
				}
				break;
			default:
				break;
		}
	}
}
