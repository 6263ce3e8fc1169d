/*
 * A simpler row with an icon, a name and a bottom divider. It inflates item_my_find_base and looks
 * up its children by id, and the XML attributes passed in are not read. initConfig sets all three
 * parts in one call, and each setter does nothing when its child was not found.
 */
package com.brirovo.owner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirovo.owner.R;

public class MyFindItem extends RelativeLayout {
	/**
	 * 根ViewGroup
	 */
	private RelativeLayout rlRoot;
	/**
	 * 左边的 ImageView
	 */
	private ImageView ivIcon;

	/**
	 * 名称
	 */
	private TextView tvName;

	/**
	 * 底部分割线
	 */
	private View viewLine;



	public MyFindItem(Context context) {
		super(context);
		initView(context, null);
	}

	public MyFindItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	public MyFindItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context, attrs);
	}

	private void initView(Context context, AttributeSet attrs) {
		LayoutInflater.from(context).inflate(R.layout.item_my_find_base, this);
		rlRoot = (RelativeLayout) findViewById(R.id.rl_item_my_center_root);
		ivIcon = (ImageView) findViewById(R.id.iv_item_find_new);
		tvName = (TextView) findViewById(R.id.tv_item_name);
		viewLine = findViewById(R.id.view_line);
	}

	/**
	 * 初始化配置
	 * @param iconId
	 * @param leftText
	 */
	public void initConfig(int iconId, String leftText,boolean isShowLine) {
		// The steps run in this order: icon, then name, then divider. An iconId of 0 or less hides
		// the icon.
		setIvItemMyCenterBg(iconId);
		setTvItemMyCenterText(leftText);
		setDividerVisible(isShowLine);
	}

	/**
	 * 设置左边 ImageView 背景图,设置 ImageView 的显示与隐藏;
	 * @param resId int resId. <br />
	 * 1. 如果 resId > 0, 显示 ImageView, 且设置<br />
	 * 2. 如果 resId <= 0, 隐藏 ImageView
	 */
	public void setIvItemMyCenterBg(int resId) {
		if (ivIcon != null) {
			if(resId > 0) {
				ivIcon.setVisibility(View.VISIBLE);
				ivIcon.setBackgroundResource(resId);
			} else {
				ivIcon.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 左边的 TextView 设置 text, 并显示
	 * @param resId
	 */
	public void setTvItemMyCenterText(String resId) {
		if (tvName != null) {
			// The name is always made visible, even for an empty string. No setter hides it.
			tvName.setVisibility(View.VISIBLE);
			tvName.setText(resId);
		}
	}


	/**
	 * 设置分割线是否显示
	 * @param isShow
	 */
	public void setDividerVisible(boolean isShow){
		if (viewLine != null) {
			// GONE removes the line's space from the layout rather than just hiding it.
			viewLine.setVisibility(isShow ? VISIBLE : GONE);
		}
	}
}
