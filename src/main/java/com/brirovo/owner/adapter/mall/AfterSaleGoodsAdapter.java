/*
 * Renders each goods line of one order in the after-sale list as an image, name and quantity, plus
 * an action button whose look and click target depend on the item's after-sale status code.
 * getView stores the row position in the button's tag and registers the adapter itself as the
 * click listener. onClick reads that tag back to fetch the goods from the list, then opens either
 * the apply screen (status 101) or the progress screen (status 201). The merchant id comes from
 * the enclosing order through setMerchantId and is only used when opening the apply screen.
 */
package com.brirovo.owner.adapter.mall;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.ActivityUtil;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabmall.MallOrderAfterSaleProgressActivity;
import com.brirovo.owner.activity.tabmall.MallOrderApplyAfterSaleActivity;
import com.brirovo.owner.model.mall.order.OrderGoods;

/**
 * Function: 申请售后 商品列表
 */
public class AfterSaleGoodsAdapter extends BaseAdapter<OrderGoods> implements View.OnClickListener {

	/**
	 * Not carried by OrderGoods, so the owning order's merchant id is pushed in from outside; it
	 * stays 0 until setMerchantId is called.
	 */
	private long merchantId;

	public AfterSaleGoodsAdapter(Context context) {
		super(context);
	}

	public void setMerchantId(long merchantId) {
		this.merchantId = merchantId;
	}

	@Override
	public View getView(int itemType, View view, ViewGroup viewGroup) {

		if (view == null) {
			view = layoutInflater.inflate(R.layout.item_mall_after_service_child, null, false);
		}

		ImageView ivGoodsImg = SparseViewHelper.getView(view, R.id.iv_goods_img);
		TextView tvGoodsName = SparseViewHelper.getView(view, R.id.tv_goods_name);
		TextView tvGoodsNum = SparseViewHelper.getView(view, R.id.tv_goods_num);
		TextView tvAfterService = SparseViewHelper.getView(view, R.id.tv_after_service);

		OrderGoods item = getItem(itemType);

		// Set before the null check, so every row's button knows its position even when the item
		// is null; the single shared listener has no other way to tell rows apart.
		tvAfterService.setTag(itemType);
		tvAfterService.setOnClickListener(this);

		if (item != null) {
			DisplayManager.loadIcon(mContext, ivGoodsImg, item.getGoodsImg());
			// String concatenation turns the name into a String, so a null name is shown as the
			// text "null".
			tvGoodsName.setText(item.getGoodsName() + "");
			tvGoodsNum.setText("x" + item.getGoodsQuantity());

			// Rows are recycled, so each branch sets visibility explicitly. 101 shows the green
			// request button, 201 the gray detail button, and 301 or any other code hides it.
			switch (item.getAfterSaleStatus()) {
				case 101:
					tvAfterService.setVisibility(View.VISIBLE);
					tvAfterService.setTextColor(mContext.getResources().getColor(R.color.selector_small_aux_btn_green));
					tvAfterService.setBackgroundResource(R.drawable.selector_btn_green_whitebg);
					tvAfterService.setText(R.string.mall_request_after_service);
					break;
				case 201:
					tvAfterService.setVisibility(View.VISIBLE);
					tvAfterService.setTextColor(mContext.getResources().getColor(R.color.global_main_gray));
					tvAfterService.setBackgroundResource(R.drawable.selector_btn_gray_whitebg);
					tvAfterService.setText(R.string.mall_after_service_detail);
					break;
				case 301:
					tvAfterService.setVisibility(View.GONE);
					break;
				default:
					tvAfterService.setVisibility(View.GONE);
					break;
			}
		}
		return view;
	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
		case R.id.tv_after_service:
			// Unboxes the Integer position stored in getView; it indexes the same list that
			// getItem read.
			int position = (int) view.getTag();
			OrderGoods goods = list.get(position);
			if (goods != null) {
				switch (goods.getAfterSaleStatus()) {
					case 101://申请售后
						// mContext is cast to Activity, so this adapter must be built with an
						// Activity context or the click fails.
						ActivityUtil.startActivityByAnim((Activity) mContext, MallOrderApplyAfterSaleActivity.newIntent(mContext, goods, merchantId));
						break;
					case 201://售后详情
						ActivityUtil.startActivityByAnim((Activity) mContext, MallOrderAfterSaleProgressActivity.createIntent(mContext, goods.getOrderId(), goods.getAfterSaleOrderId()));
						break;
					default:
						break;
				}
			}
			break;
		default:
			break;
		}
	}
}
