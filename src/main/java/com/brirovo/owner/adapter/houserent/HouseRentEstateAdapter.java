/*
 * Backs a list shown inside a PopupWindow, where the user picks one estate and a single selected
 * row is tracked. getView builds rows or reuses them through a view holder, draws the selected row
 * in black with its marker visible, and greys out the rest. Tapping a row records its index and
 * its visible text, refreshes the list and dismisses the popup. Callers then read the choice
 * through getSelectedEstateId and getSelectedText.
 */
package com.brirovo.owner.adapter.houserent;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.model.houserent.HouseRentEstateInfo;

import java.util.List;

public class HouseRentEstateAdapter extends android.widget.BaseAdapter{  
	/* 所有小区 */
	private List<HouseRentEstateInfo> estates;
	/* 上下文 */
	private Context context;
	/* 第几项选中 */
	private int selectedIndex = 0; 
	/**
	 * This label is reported until a row is tapped. After that it holds the trimmed text of the
	 * tapped row, including any city and grand prefix.
	 */
	private String selectedText = "所有小区";
	PopupWindow popupWindow;
	/**
	 * 初始化HouseRentEstateAdapter
	 * @param popupWindow
	 * @param estates
	 * @param context
	 */
	public HouseRentEstateAdapter(PopupWindow popupWindow,List<HouseRentEstateInfo> estates, Context context) {
		super();
		this.popupWindow = popupWindow;
		this.estates = estates;
		this.context = context;
	}
	
	@Override
	public int getCount() {		
		return estates.size();
	}

	@Override
	public Object getItem(int position) {		
		return null;
	}

	@Override
	public long getItemId(int position) {		
		return 0;
	}
	
	/**
	 * Reads the estate at the stored index, so the list must not be empty. Before any tap this is
	 * the first estate.
	 */
	public int getSelectedEstateId(){
		return estates.get(selectedIndex).getEstateId();
	}
	/**
	 * @return the selectedText
	 */
	public String getSelectedText() {
		return selectedText;
	}

	class EstateViewHolder{
		public TextView nameView;		//小区名称
		public TextView selectView;	//是否选中
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {	
		EstateViewHolder holder;
		if(convertView == null){
			holder = new EstateViewHolder();
			convertView = View.inflate(context, R.layout.item_pop_win_rent_in_lv_item, null);
			holder.nameView = (TextView)convertView.findViewById(R.id.tv_text);
			holder.selectView = (TextView)convertView.findViewById(R.id.tv_select);
			//将组件当作一个对象存在一个view中
			convertView.setTag(holder);
		}else{
			holder = (EstateViewHolder)convertView.getTag();
		}		
		HouseRentEstateInfo estate = estates.get(position);
		
		// A blank city shows only the estate name. Otherwise city, grand and name are joined by
		// dashes, so "A", "B" and "C" give "A-B-C".
		String name = StringUtils.isBlank(estate.getCity())?estate.getEstateName():(estate.getCity() + "-" + estate.getGrand() + "-" + estate.getEstateName());
		holder.nameView.setText(name);				
		
		if(position == selectedIndex){
			holder.nameView.setTextColor(Color.parseColor("#000000"));
			holder.selectView.setVisibility(View.VISIBLE);
		}else{
			holder.nameView.setTextColor(Color.parseColor("#A1A7AE"));
			holder.selectView.setVisibility(View.GONE);
		}
				
		// The listener is replaced on every bind, so a recycled row reports its current position
		// rather than the one it was first built for.
		convertView.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				TextView textView = (TextView)v.findViewById(R.id.tv_text);
				selectedText = textView.getText().toString().trim();
				selectedIndex = position;
				notifyDataSetChanged();
				popupWindow.dismiss();
			}
		});		
		return convertView;
	}
}
