/*
 * Shows one tab with an icon, a title and a red dot, and switches between a normal and a
 * highlighted look. initConfig should run first, because it stores the normal and highlighted icon
 * resource ids that refreshFocusView swaps in later. The title colours come from string resources.
 */
package com.brirovo.owner.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirovo.owner.R;

public class TabBoxView extends RelativeLayout {
	private RelativeLayout rlTabBoxRoot;
	private ImageView ivTab;
	private ImageView ivTabRed;
	private TextView tvTab;

	private Context context;
	private int ivLightId;
	private int ivNormalId;

	public TabBoxView(Context context) {
		super(context);
		init(context);
	}

	public TabBoxView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TabBoxView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.item_tab_box, this);
		rlTabBoxRoot = (RelativeLayout) findViewById(R.id.rl_tab_box_root);
		ivTab = (ImageView) findViewById(R.id.iv_tab);
		tvTab = (TextView) findViewById(R.id.tv_tab);
		ivTabRed = (ImageView) findViewById(R.id.iv_tab_red);
	}

	public void initConfig(int ivTabId, int ivTabLightId, String titleValue) {
		ivLightId = ivTabLightId;
		ivNormalId = ivTabId;
		setIvTab(ivTabId);
		setTitleValue(titleValue);
	}

	public void setIvTab(int iv) {
		// The icon is set as the view background, not its image source; the null checks skip the
		// call when the layout lacks that view.
		if (ivTab != null) {
			ivTab.setBackgroundResource(iv);
		}
	}

	public void setTitleValue(String text) {
		if (tvTab != null) {
			tvTab.setText(text);
		}
	}

	public void setTitleColor(int color) {
		if (tvTab != null) {
			tvTab.setTextColor(color);
		}
	}

	public void setTabRedVisible(boolean visible) {
		if (ivTabRed != null) {
			int visibility = visible ? View.VISIBLE : View.GONE;
			ivTabRed.setVisibility(visibility);
		}
	}

	public void refreshFocusView(boolean focus) {
		if (focus) {
			// The colours are stored as strings and parsed on each call; a value Color.parseColor
			// cannot read throws IllegalArgumentException.
			setTitleColor(Color.parseColor(context.getString(R.string.color_bab_s)));
			setIvTab(ivLightId);
		} else {
			setTitleColor(Color.parseColor(context.getString(R.string.color_tab_normal)));
			setIvTab(ivNormalId);
		}
	}
}
