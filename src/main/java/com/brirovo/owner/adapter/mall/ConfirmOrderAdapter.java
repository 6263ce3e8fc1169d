/*
 * Backs the expandable list on the confirm-order screen, grouping goods under their merchant.
 * Groups come from the merchants list. Children are looked up in goodsMap by each merchant's id
 * string, so the two collections must agree. The group view shows the shop name. The child view
 * shows product name, image, price, quantity and specification, and hides the divider under the
 * last child of each group. Both view kinds cache their widgets in a holder stored in the view's
 * tag.
 */
package com.brirovo.owner.adapter.mall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.DigitalOperationUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.model.mall.MallMerchantInfoModel;
import com.brirovo.owner.model.mall.goods.GoodsDetailModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConfirmOrderAdapter extends BaseExpandableListAdapter {

	private List<MallMerchantInfoModel> merchants;
	/**
	 * Keys must equal the strings returned by MallMerchantInfoModel.getMerchantId.
	 */
	private Map<String, List<GoodsDetailModel>> goodsMap;  //key=> merchant
	private Context context;

	public ConfirmOrderAdapter(List<MallMerchantInfoModel> merchants, Map<String, List<GoodsDetailModel>> goodsMap, Context context) {
		// A null merchant list becomes empty, giving zero groups; goodsMap gets no such default.
		this.merchants = merchants == null ? new ArrayList<MallMerchantInfoModel>() : merchants;
		this.goodsMap = goodsMap;
		this.context = context;
	}

	//返回父条目个数
	@Override
	public int getGroupCount() {
		return merchants.size();
	}

	//返回孩子条目个数
	@Override
	public int getChildrenCount(int groupPos) {
		String merchant = merchants.get(groupPos).getMerchantId();
		// Every merchant id must map to a non-null list, otherwise this dereference fails;
		// getChild and the last-child check in getChildView rely on the same lookup.
		return goodsMap.get(merchant).size();
	}

	@Override
	public Object getGroup(int groupPos) {
		return merchants.get(groupPos);
	}

	@Override
	public Object getChild(int groupPos, int childPos) {
		return goodsMap.get(merchants.get(groupPos).getMerchantId()).get(childPos);
	}

	@Override
	public long getGroupId(int groupPos) {
		// Group and child ids are all 0 and hasStableIds is false, so the list cannot track items
		// by id across data changes.
		return 0;
	}

	@Override
	public long getChildId(int groupPos, int childPos) {
		return 0;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	//返回父条目view
	@Override
	public View getGroupView(int groupPos, boolean isExpand, View convertView, ViewGroup parent) {
		GroupViewHolder gHolder = null;

		// The holder is built only when inflating; recycled views reuse the holder found in their
		// tag.
		if (null == convertView) {
			gHolder = new GroupViewHolder();
			convertView = View.inflate(context, R.layout.item_confirmorder_group, null);

			gHolder.shopName = (TextView) convertView.findViewById(R.id.tv_source_name);

			convertView.setTag(gHolder);
		} else {
			gHolder = (GroupViewHolder) convertView.getTag();
		}

		MallMerchantInfoModel group = (MallMerchantInfoModel) getGroup(groupPos);
		if (group != null) {
			gHolder.shopName.setText(group.getShopsName());
		}
		return convertView;
	}

	//返回孩子条目view
	@Override
	public View getChildView(int groupPos, int childPos, boolean isLastChild, View convertView, ViewGroup parent) {
		ChildViewHolder cHolder = null;

		if (null == convertView) {
			cHolder = new ChildViewHolder();
			convertView = View.inflate(context, R.layout.item_confirmorder_product, null);

			cHolder.productName = (TextView) convertView.findViewById(R.id.tv_product_name);
			cHolder.price = (TextView) convertView.findViewById(R.id.tv_price);
			cHolder.quantity = (TextView) convertView.findViewById(R.id.tv_num);
			cHolder.specification = (TextView) convertView.findViewById(R.id.tv_specification);
			cHolder.productImage = (ImageView) convertView.findViewById(R.id.iv_adapter_list_pic);
			cHolder.dividerLine = convertView.findViewById(R.id.child_divider_line);

			convertView.setTag(cHolder);
		} else {
			cHolder = (ChildViewHolder) convertView.getTag();
		}

		GoodsDetailModel childModel = (GoodsDetailModel) getChild(groupPos, childPos);
		if (childModel != null) {
			cHolder.dividerLine.setVisibility(View.VISIBLE);
			cHolder.productName.setText(childModel.getProductName());
			DisplayManager.load(context, cHolder.productImage, childModel.getProductImgUrl(), 170, 170);
			// The price is held in hundredths and divided by 100 with DigitalOperationUtils string
			// arithmetic, so 1999 is shown as the value 19.99 after the fullwidth currency sign
			// U+FFE5.
			cHolder.price.setText("\uffe5" + DigitalOperationUtils.divide(String.valueOf(childModel.getSellingPrice()), "100"));
			cHolder.quantity.setText("x" + childModel.getQuantity());
			cHolder.specification.setText(childModel.getSpecification());

			//如果是该组的最后一个条目，不显示其底部的下划线
			if (getChildrenCount(groupPos) - 1 == childPos) {
				// INVISIBLE keeps the divider's space, so every child row has the same height;
				// GONE would collapse it.
				cHolder.dividerLine.setVisibility(View.INVISIBLE);
			} else {
				cHolder.dividerLine.setVisibility(View.VISIBLE);
			}
		}

		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returning false makes every child row ignore selection.
		return false;
	}

	private class GroupViewHolder {
		TextView shopName;
	}

	private class ChildViewHolder {
		TextView productName, price, quantity, specification;
		ImageView productImage;
		View dividerLine;
	}
}
