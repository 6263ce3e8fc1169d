/*
 * One label-and-value row of a finance order detail screen. Each constructor inflates the row
 * layout into this view and caches the two TextViews, and refreshData fills them and returns the
 * row for chaining.
 */
package com.brirovo.owner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirovo.owner.R;

/**
 * 财务订单详情页，每行item样式
 * 
 */
public class FinanceOrderDetailItem extends RelativeLayout {

	private TextView tvName;
	private TextView tvValue;

	public FinanceOrderDetailItem(Context context) {
		super(context);
		initView(context);
	}

	public FinanceOrderDetailItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public FinanceOrderDetailItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.item_finance_order_detail, this);
		tvName = (TextView) findViewById(R.id.tv_name);
		tvValue = (TextView) findViewById(R.id.tv_value);
	}

	/**
	 * resId must name a string resource, because getString throws Resources.NotFoundException
	 * otherwise; the value text is set as given.
	 */
	public FinanceOrderDetailItem refreshData(int resId,String value) {
		// 设置名称和值
		tvName.setText(getResources().getString(resId));
		tvValue.setText(value);
		return this;
	}

	public TextView getTvName() {
		return tvName;
	}

	public TextView getTvValue() {
		return tvValue;
	}

}
