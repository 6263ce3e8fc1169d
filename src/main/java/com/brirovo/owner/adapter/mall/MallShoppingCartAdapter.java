/*
 * Backs an expandable shopping-cart list: each group is a merchant and its children are the goods
 * listed under that merchant's id in goodsMap. getGroupView and getChildView reuse rows through
 * view holders and bind model data. They also store positions, models and ids as view tags so the
 * one shared onClick can tell which row was tapped. onClick updates selection flags on the models
 * and forwards the event to the check or quantity listener, or opens a goods page through
 * MallNavigator. onClick calls both listeners without checking for null, so setCheckListener and
 * setQuantityListener need to be called before rows can be clicked.
 */
package com.brirovo.owner.adapter.mall;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.DigitalOperationUtils;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.helper.MallNavigator;
import com.brirovo.owner.model.mall.FullCutSetting;
import com.brirovo.owner.model.mall.GoodsItemModel;
import com.brirovo.owner.model.mall.MallMerchantInfoModel;
import com.brirovo.owner.model.mall.goods.GoodsDetailModel;

import java.util.List;
import java.util.Map;

public class MallShoppingCartAdapter extends BaseExpandableListAdapter implements View.OnClickListener {

	private Context context;
	private List<MallMerchantInfoModel> merchants;
	/**
	 * Keyed by merchant id; getChildrenCount and getChild read the list for each merchant
	 * directly, so every merchant in merchants needs an entry here.
	 */
	private Map<String, List<GoodsDetailModel>> goodsMap;
	private MallNavigator jumpHelper;
	private OnCheckChangeListener checkListener;
	private OnQuantityChangeListener quantityListener;
	
	public MallShoppingCartAdapter(List<MallMerchantInfoModel> mechantList, Map<String, List<GoodsDetailModel>> gMap, Context context) {
		this.merchants = mechantList;
		this.goodsMap = gMap;
		this.context = context;
		this.jumpHelper = new MallNavigator(context);
	}
	
	public void setCheckListener(OnCheckChangeListener listener) {
		this.checkListener = listener;
	}
	
	public void setQuantityListener(OnQuantityChangeListener quantityListener) {
		this.quantityListener = quantityListener;
	}
	

	/**
	 * 显示第 i 条满减提示，各条提示之间用分割线隔开
	 */
	private void addFullCutTip(LinearLayout parentLayout, String tips, int size, int i) {
		// When the layout already holds size tips with dividers between them (2*size-1 children:
		// tip, line, tip, …), tip i is at child index i*2 and only its text is replaced. For
		// example, size 3 means 5 children and tip 2 sits at index 4.
		if (parentLayout.getChildCount() > 0 &&
				parentLayout.getChildCount() == size * 2 - 1) {
				if (i == 0) {
					if (parentLayout.getChildAt(0) instanceof TextView) {
						TextView temp = (TextView) parentLayout.getChildAt(0);
						if (temp != null) {
							temp.setText(tips);
						}
					}
				} else {
					if (parentLayout.getChildAt(i * 2) instanceof TextView) {
						TextView temp = (TextView) parentLayout.getChildAt(i * 2);
						if (temp != null) {
							temp.setText(tips);
						}
					}
				}

		} else {
			// A lone tip TextView containing the checked substring is reused for tip i: its text
			// is replaced and a divider appended, so the next call finds a tip plus a divider and
			// appends tip i+1 after them.
			if (parentLayout.getChildCount() == 1 && parentLayout.getChildAt(0) instanceof TextView) {
				TextView textView = (TextView) parentLayout.getChildAt(0);
				String text = textView.getText().toString();
				if (textView != null && text.contains("已满")) {
					textView.setText(tips);

					View line = new View(context);
					LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, 1);
					lineParams.setMargins(5,5,0,5);
					line.setLayoutParams(lineParams);
					line.setBackgroundColor(context.getResources().getColor(
							R.color.common_divider));
					line.setPadding(5,5,0,5);
					parentLayout.addView(line);

					return;
				}
			}
			// Any other layout state is rebuilt from scratch, starting with tip 0. Each call then
			// appends one tip and, unless it is the last, a divider. With size 3 the calls leave
			// 2, 4 and then 5 children, which matches the in-place update check on the next bind.
			if (i == 0) {
				parentLayout.removeAllViews();
			}
			//当前项没有显示
			TextView detailText = new TextView(context);
			detailText.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			Drawable red = context.getResources().getDrawable(R.mipmap.icon_mall_activity);
			red.setBounds(0, 0, red.getMinimumWidth(), red.getMinimumHeight());
			detailText.setCompoundDrawables(red, null, null, null);
			//设置图标和文字的间隔
			detailText.setCompoundDrawablePadding(15);
			detailText.setTextColor(context.getResources().getColor(
					R.color.ht_global_main_black));
			detailText.setTextSize(12);
			detailText.setText(tips);
			detailText.setGravity(Gravity.CENTER_VERTICAL);
			detailText.setPadding(5,5,5,5);
			parentLayout.addView(detailText);

			if ((size - 1) != i) {
				View line = new View(context);
				LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				lineParams.setMargins(5,5,0,5);
				line.setLayoutParams(lineParams);
				line.setBackgroundColor(context.getResources().getColor(
						R.color.common_divider));
				line.setPadding(5,5,0,5);
				parentLayout.addView(line);
			}

		}
	}

	/**
	 * 只显示一条已满足条件的满减提示
	 */
	private void addFullCutSuccessTip(LinearLayout parentLayout, String tips) {
		//移除所有
		parentLayout.removeAllViews();

		//当前项没有显示
		TextView detailText = new TextView(context);
		detailText.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		Drawable red = context.getResources().getDrawable(R.mipmap.icon_mall_activity);
		red.setBounds(0, 0, red.getMinimumWidth(), red.getMinimumHeight());
		detailText.setCompoundDrawables(red, null, null, null);
		//设置图标和文字的间隔
		detailText.setCompoundDrawablePadding(15);
		detailText.setTextColor(context.getResources().getColor(
				R.color.ht_global_main_black));
		detailText.setTextSize(12);
		detailText.setText(tips);
		detailText.setGravity(Gravity.CENTER_VERTICAL);
		detailText.setPadding(5,5,5,5);
		parentLayout.addView(detailText);
	}


	@Override
	public int getGroupCount() {
		return merchants.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Looks up this merchant's goods list by merchant id.
		String key = merchants.get(groupPosition).getMerchantId();
		return goodsMap.get(key).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return merchants.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// getChildView reads the flag set below on every bind, so the flag is recomputed from the
		// neighbouring goods each time a child is fetched.
		String key = merchants.get(groupPosition).getMerchantId();
		List<GoodsDetailModel> values = goodsMap.get(key);
		GoodsDetailModel goodsDetailModel = values.get(childPosition);
		// This updates the model: a tip is shown only on the first of consecutive goods sharing a
		// full-cut activity id. Position 0 always shows its tip.
		if (childPosition != 0) {
			GoodsDetailModel preGoods = values.get(childPosition - 1);
			if (preGoods.getFullCutActiveId() == goodsDetailModel.getFullCutActiveId()) {
				goodsDetailModel.setShowFullCutTips(false);
			} else {
				goodsDetailModel.setShowFullCutTips(true);
			}
		} else {
			goodsDetailModel.setShowFullCutTips(true);
		}

		return goodsDetailModel;
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Every group and child id is 0; hasStableIds returns false.
		return 0;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
							 View convertView, ViewGroup parent) {
		GroupViewHolder groupViewHolder;
		// The row views are found once when the layout is inflated and cached in the tag; recycled
		// rows reuse the holder.
		if(convertView == null) {
			groupViewHolder = new GroupViewHolder();
			convertView = View.inflate(context, R.layout.item_shoppingcart_group, null);
			groupViewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.determine_chekbox);
			groupViewHolder.shopNameText = (TextView) convertView.findViewById(R.id.tv_source_name);
			convertView.setTag(groupViewHolder);
		}else {
			groupViewHolder = (GroupViewHolder) convertView.getTag();
		}
		MallMerchantInfoModel group = (MallMerchantInfoModel) getGroup(groupPosition);
		if (group != null) {
			groupViewHolder.shopNameText.setText(group.getShopsName());
			// The model and position travel with the checkbox so onClick can update the right
			// merchant. A click listener is used instead of a checked-change listener, so the
			// setChecked call below does not fire a callback while binding.
			groupViewHolder.checkBox.setTag(R.id.tag_shoppingcart_groupinfo_key, group);
			groupViewHolder.checkBox.setTag(R.id.tag_shoppingcart_groupposition, groupPosition);
			groupViewHolder.checkBox.setOnClickListener(this);
			
			groupViewHolder.checkBox.setChecked(group.isChoosed());
		}
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
							 boolean isLastChild, View convertView, ViewGroup parent) {
		ChildViewHolder childViewHolder;
		if(convertView == null) {
			childViewHolder = new ChildViewHolder();
			convertView = View.inflate(context, R.layout.item_shoppingcart_product, null);
			childViewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.check_box);
			childViewHolder.productName = (TextView) convertView.findViewById(R.id.tv_product_name);
			childViewHolder.priceText = (TextView) convertView.findViewById(R.id.tv_price);
			childViewHolder.addButton = (TextView) convertView.findViewById(R.id.tv_add);
			childViewHolder.reduceButton = (TextView) convertView.findViewById(R.id.tv_reduce);
			childViewHolder.numText = (TextView) convertView.findViewById(R.id.tv_num);
			childViewHolder.specText = (TextView) convertView.findViewById(R.id.tv_specification);
			childViewHolder.errorTipsText = (TextView) convertView.findViewById(R.id.tv_error_tips);
			childViewHolder.picView = (ImageView) convertView.findViewById(R.id.iv_adapter_list_pic);
			childViewHolder.dividerLine = convertView.findViewById(R.id.child_divider_line);
			childViewHolder.preferentialLayout = (LinearLayout)convertView.findViewById(R.id.ll_preferential);
			convertView.setTag(childViewHolder);
		}else {
			childViewHolder = (ChildViewHolder) convertView.getTag();
		}
		GoodsDetailModel goods = (GoodsDetailModel) getChild(groupPosition, childPosition);
		if (goods != null) {
			//陪增满减
			childViewHolder.preferentialLayout.setVisibility(View.GONE);
			childViewHolder.dividerLine.setVisibility(View.INVISIBLE);

			List<FullCutSetting> fullCutSettings = goods.getFullCutSettingList();
			if (fullCutSettings != null && fullCutSettings.size() > 0) {
				// Tips are built only when the goods have a positive full-cut activity id and are
				// the first of their run in getChild. If no setting is eligible, every setting is
				// shown as a threshold tip. If some are eligible, each eligible one calls
				// addFullCutSuccessTip, which clears the layout. So with [A not eligible, B
				// eligible, C eligible] only C's tip remains. hasEligibleSetting gives the same
				// answer on every pass of this loop.
				for (int i = 0; i < fullCutSettings.size(); i++) {
					FullCutSetting fullCutSetting = fullCutSettings.get(i);
					if (fullCutSetting != null && goods.getFullCutActiveId() > 0
							&& goods.isShowFullCutTips()) {
						childViewHolder.preferentialLayout.setVisibility(View.VISIBLE);
						if (!hasEligibleSetting(fullCutSettings)) {
							// In the tip template, # becomes the full cost and @ the cut cost,
							// each divided by 100.
							String tips = context.getString(R.string.mall_shopping_cart_fullcut)
									.replaceAll("#", "" + DigitalOperationUtils.divide(String.valueOf(fullCutSetting.getFullCost()), "100"))
									.replaceAll("@", "" + DigitalOperationUtils.divide(String.valueOf(fullCutSetting.getCutCost()), "100"));
							addFullCutTip(childViewHolder.preferentialLayout, tips, fullCutSettings.size(), i);
						} else if (fullCutSetting.isEligible()){
							String tips = context.getString(R.string.mall_shopping_cart_fullcut_success)
									.replaceAll("#", "" + DigitalOperationUtils.divide(String.valueOf(fullCutSetting.getFullCost()), "100"))
									.replaceAll("@", "" + DigitalOperationUtils.divide(String.valueOf(fullCutSetting.getCutCost()), "100"));
							addFullCutSuccessTip(childViewHolder.preferentialLayout, tips);
						}
					}
				}
			} else {
				childViewHolder.preferentialLayout.setVisibility(View.GONE);
			}

			//验证信息
			if (!StringUtils.isBlank(goods.getValidationMsg())) {
				childViewHolder.errorTipsText.setVisibility(View.VISIBLE);
				childViewHolder.errorTipsText.setText(goods.getValidationMsg());
			} else {
				childViewHolder.errorTipsText.setVisibility(View.GONE);
			}
			childViewHolder.productName.setText(goods.getProductName());
			// The selling price is shown after dividing by 100, the same way as the full-cut
			// amounts.
			childViewHolder.priceText.setText("￥"+DigitalOperationUtils.divide(String.valueOf(goods.getSellingPrice()), "100"));
			childViewHolder.numText.setText(""+goods.getQuantity());
			childViewHolder.specText.setText(goods.getSpecification());
			childViewHolder.checkBox.setChecked(goods.isSelected());

			DisplayManager.load(context, childViewHolder.picView, goods.getProductImgUrl(), 170, 170);
			// onClick unboxes these three tags as Long, so the getters need to supply long values.
			childViewHolder.picView.setTag(R.id.tag_shoppingcart_shuid_key, goods.getSkuId());
			childViewHolder.picView.setTag(R.id.tag_shoppingcart_auctionid_key, goods.getAuctionId());
			childViewHolder.picView.setTag(R.id.tag_shoppingcart_activityid_key, goods.getActivityId());
			childViewHolder.picView.setOnClickListener(this);

			// Each checkbox carries its model, positions and itself for onClick. The add and
			// reduce buttons carry the same positions plus this checkbox, so onClick can report
			// whether the row is checked.
			childViewHolder.checkBox.setTag(R.id.tag_shoppingcart_childinfo_key, goods);
			childViewHolder.checkBox.setTag(R.id.tag_shoppingcart_groupposition, groupPosition);
			childViewHolder.checkBox.setTag(R.id.tag_shoppingcart_childposition, childPosition);
			childViewHolder.checkBox.setTag(R.id.tag_shoppingcart_childcheckbox_key, childViewHolder.checkBox);
			childViewHolder.checkBox.setOnClickListener(this);

			childViewHolder.addButton.setTag(R.id.tag_shoppingcart_groupposition, groupPosition);
			childViewHolder.addButton.setTag(R.id.tag_shoppingcart_childposition, childPosition);
			childViewHolder.addButton.setTag(R.id.tag_shoppingcart_childcheckbox_key, childViewHolder.checkBox);
			childViewHolder.addButton.setOnClickListener(this);

			childViewHolder.reduceButton.setTag(R.id.tag_shoppingcart_groupposition, groupPosition);
			childViewHolder.reduceButton.setTag(R.id.tag_shoppingcart_childposition, childPosition);
			childViewHolder.reduceButton.setTag(R.id.tag_shoppingcart_childcheckbox_key, childViewHolder.checkBox);
			childViewHolder.reduceButton.setOnClickListener(this);

			// The divider above a row is shown only for goods after the first in the group that
			// have no full-cut activity or settings. In every other case it stays INVISIBLE, which
			// keeps its space in the row.
			if (childPosition != 0
					&& (goods.getFullCutActiveId() <= 0 || fullCutSettings == null || fullCutSettings.size() <= 0)) {
				childViewHolder.dividerLine.setVisibility(View.VISIBLE);
			} else {
				childViewHolder.dividerLine.setVisibility(View.INVISIBLE);
			}
		}
		return convertView;
	}

	/**
	 * 是否存在符合条件的满减活动
	 */
	private boolean hasEligibleSetting(List<FullCutSetting> fullCutSettings) {
		// Holds the 1-based position of the first eligible setting, or 0 when none is eligible. An
		// empty list or an all-null list therefore returns false.
		int index = 0;
		for (int i = 0; i < fullCutSettings.size(); i++) {
			FullCutSetting fullCutSetting = fullCutSettings.get(i);
			if (fullCutSetting != null && fullCutSetting.isEligible()) {
				index = 1 + i;
				break;
			}
		}

		return index > 0;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children never receive list item clicks; taps are handled by the listeners set on the
		// row's own views.
		return false;
	}

	@Override
	public void onClick(View view) {
		// Each case reads back the tags set for that view type in getGroupView or getChildView.
		switch (view.getId()) {
		case R.id.determine_chekbox:
			int groupPosition = (Integer) view.getTag(R.id.tag_shoppingcart_groupposition);
			MallMerchantInfoModel mechant = (MallMerchantInfoModel) view.getTag(R.id.tag_shoppingcart_groupinfo_key);
			// The merchant model is updated before the listener runs, so the listener sees the new
			// choice.
			mechant.setChoosed(((CheckBox) view).isChecked());
			checkListener.onGroupCheckChanged(groupPosition, ((CheckBox) view).isChecked());
			break;
		case R.id.check_box:
			int groupInt = (Integer) view.getTag(R.id.tag_shoppingcart_groupposition);
			GoodsItemModel goods = (GoodsItemModel) view.getTag(R.id.tag_shoppingcart_childinfo_key);
			CheckBox childCheckBox = (CheckBox) view.getTag(R.id.tag_shoppingcart_childcheckbox_key);
			int childPosition = (Integer) view.getTag(R.id.tag_shoppingcart_childposition);
			// The goods model's selected flag is set to the checkbox state, and then the listener
			// is told the group and child positions.
			goods.setSelected(((CheckBox) view).isChecked());
			childCheckBox.setChecked(((CheckBox) view).isChecked());
			checkListener.onChildCheckChanged(groupInt, childPosition, ((CheckBox) view).isChecked());
			break;
		case R.id.iv_adapter_list_pic:
			long skuId = (Long) view.getTag(R.id.tag_shoppingcart_shuid_key);
			long auctionId = (Long) view.getTag(R.id.tag_shoppingcart_auctionid_key);
			long activityId = (Long) view.getTag(R.id.tag_shoppingcart_activityid_key);
			// An auction id of 0 opens the regular goods detail page. Any other value opens the
			// flash-sale detail page with the sku, auction and activity ids as strings.
			if (auctionId == 0) {
				jumpHelper.openGoodsDetail(skuId+"");
			} else {
				jumpHelper.openFlashGoodsDetail(skuId+"", auctionId+"", activityId+"");
			}
			break;
		case R.id.tv_add:
			int groupIndex = (Integer) view.getTag(R.id.tag_shoppingcart_groupposition);
			CheckBox checkbox = (CheckBox) view.getTag(R.id.tag_shoppingcart_childcheckbox_key);
			int childIndex = (Integer) view.getTag(R.id.tag_shoppingcart_childposition);
			// The adapter does not change the quantity itself; numText shows goods.getQuantity()
			// again at the next bind.
			quantityListener.onQuantityIncrease(groupIndex, childIndex, checkbox.isChecked());
			break;
		case R.id.tv_reduce:
			int groupIndex1 = (Integer) view.getTag(R.id.tag_shoppingcart_groupposition);
			CheckBox checkbox1 = (CheckBox) view.getTag(R.id.tag_shoppingcart_childcheckbox_key);
			int childIndex1 = (Integer) view.getTag(R.id.tag_shoppingcart_childposition);
			// Works the same way as the add case, passing the row's checked state at click time.
			quantityListener.onQuantityDecrease(groupIndex1, childIndex1, checkbox1.isChecked());
			break;
		}
	}
	/**
	 * 品牌标题
	 */
	private class GroupViewHolder{
		CheckBox checkBox;
		TextView shopNameText;
	}
	/**
	 * Caches the views of one goods row so recycled rows can be bound without searching the layout
	 * again.
	 */
	private class ChildViewHolder{
		CheckBox checkBox;
		TextView productName;
		TextView priceText;
		TextView numText;
		TextView reduceButton;
		TextView addButton;
		TextView specText;
		TextView errorTipsText;
		ImageView picView;
		View dividerLine;
		LinearLayout preferentialLayout;
	}
	
	/**
	 * Called from onClick after the tapped model's selection flag has been updated.
	 */
	public interface OnCheckChangeListener {
		void onChildCheckChanged(int groupPosition, int childPosition, boolean checked);
		void onGroupCheckChanged(int groupPosition, boolean checked);
	}
	
	/**
	 * Receives the group and child positions of the tapped row and whether its checkbox was
	 * checked at that moment.
	 */
	public interface OnQuantityChangeListener {
		void onQuantityIncrease(int groupPosition, int childPosition, boolean checked);
		void onQuantityDecrease(int groupPosition, int childPosition, boolean checked);
	}
	
}
