/*
 * Shows a bottom dialog with one cyclic wheel over the string list given at construction, and
 * reports the chosen index. The index is kept in parentIndex, which starts at the wheel's first
 * position and is refreshed whenever the wheel finishes scrolling. Confirm hands the index to the
 * listener and dismisses the dialog; cancel only dismisses it.
 */
package com.brirovo.owner.view.wheelselectordialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ht.baselib.views.wheelview.OnWheelScrollListener;
import com.ht.baselib.views.wheelview.WheelView;
import com.brirovo.owner.R;
import com.brirovo.owner.view.wheelselectordialog.adapter.SingleSelectAdapter;

import java.util.List;

public class SingleSelectDialog extends Dialog implements View.OnClickListener,
		OnWheelScrollListener {

	private WheelView parentView;
	private Context mContext;
	private OnSingleSelectorSelectListener listener;
	/**
	 * Index last stored from the wheel; confirm sends this value, not a fresh read of the wheel.
	 */
	private int parentIndex;
	private TextView tvTitle;
	private String title;
	private SingleSelectAdapter adapter;
	/**
	 * Kept by reference from the constructor and read only when onCreate builds the adapter.
	 */
	private List<String> listParent;

	public interface OnSingleSelectorSelectListener {
		public void onSelected(int index);
	}

	public SingleSelectDialog(Context context, OnSingleSelectorSelectListener lis, List<String> list) {
		super(context, R.style.TimeDialog);
		this.listener = lis;
		this.mContext = context;
		getWindow().setGravity(Gravity.BOTTOM);
		setCancelable(true);
		listParent = list;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_single_selector);
		initLayoutParams();
		initView();
		initTimeSelectView();
	}

	/**
	 * 查找view
	 * 
	 * @param viewId
	 * @return
	 */
	public <V extends View> V findView(int viewId) {
		return (V) findViewById(viewId);
	}

	/**
	 * 设置选择器标题
	 * 
	 * @param title
	 */
	public void setTitle(String title) {
		// This String overload of setTitle only stores the text. initView applies it once during
		// onCreate, so it must be called before the dialog is first shown; an empty value keeps
		// the layout's own title.
		this.title = title;
	}

	private void initView() {
		tvTitle = (TextView) findViewById(R.id.tv_tilte);
		if (!TextUtils.isEmpty(title)) {
			tvTitle.setText(title);
		}
		parentView = findView(R.id.wheelView_date);
		findView(R.id.button_confirm).setOnClickListener(this);
		findView(R.id.button_cancel).setOnClickListener(this);
	}

	private void initLayoutParams() {
		// Requires an Activity context to read the display width; the layout is then stretched to
		// the full screen width.
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
		int phoneWidth = dm.widthPixels;
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				phoneWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout linearLayout = findView(R.id.date_select_layout);
		linearLayout.setLayoutParams(param);
	}

	private void initTimeSelectView() {
		adapter = new SingleSelectAdapter(mContext, listParent);
		parentView.setViewAdapter(adapter);
		parentView.setCurrentItem(0);
		parentView.addScrollingListener(this);
		// The cyclic wheel wraps around, so the last item is followed by the first.
		parentView.setCyclic(true);
		// Confirming without any scroll reports this initial position.
		parentIndex = parentView.getCurrentItem();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_confirm:
			callbackSeleteTime();
			break;
		case R.id.button_cancel:
			dismiss();
			break;
		}
	}

	@Override
	public void onScrollingStarted(WheelView wheel) {

	}

	private void callbackSeleteTime() {
		if (listener != null) {
			listener.onSelected(parentIndex);
		}
		dismiss();
	}

	@Override
	public void onScrollingFinished(WheelView wheel) {
		switch (wheel.getId()) {
		case R.id.wheelView_date:
			// Stores the wheel's position for the next confirm; other wheel ids are ignored.
			parentIndex = parentView.getCurrentItem();
			break;
		}
	}
}
