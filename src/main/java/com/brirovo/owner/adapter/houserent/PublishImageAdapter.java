/*
 * Feeds a two-column grid of images picked for a listing, followed by an add-button cell while
 * there are fewer than maxCount images. getCount, getItem and getView share one rule: images fill
 * the first positions, and the add cell, when shown, sits at the index equal to the list size.
 * getView inflates a fresh cell on each call and sizes it from dimensions computed once in the
 * constructor.
 */
package com.brirovo.owner.adapter.houserent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.LocalDisplay;
import com.brirovo.owner.R;

import java.util.ArrayList;

public class PublishImageAdapter extends BaseAdapter {
	private Context context;

	private ArrayList<String> imagePaths = new ArrayList<String>();

	private int maxCount = 9;

	private int screenWidth;

	private int columns;

	private int horizontalPadding;

	private int spacing;

	private int itemWidth;

	private int itemHeight;

	public PublishImageAdapter(Context context,
			ArrayList<String> imagePaths, int maxCount) {
		this.context = context;
		this.imagePaths = imagePaths;
		this.maxCount = maxCount;

		initSizes();
	}

	/**
	 * With a 1080 px screen where 20 dp is 60 px and 10 dp is 30 px, cells are (1080 - 120 - 30) /
	 * 2 = 465 px wide and 465 * 2 / 3 = 310 px high.
	 */
	private void initSizes() {
		screenWidth = LocalDisplay.screenWidthPixels;
		columns = 2;
		horizontalPadding = LocalDisplay.dp2px(20.0F);
		spacing = LocalDisplay.dp2px(10.0F);
		itemWidth = (screenWidth - horizontalPadding * 2 - spacing
				* (columns - 1)) / columns;
		itemHeight = itemWidth * 2 / 3;
	}

	@Override
	public int getCount() {
		// A null list still shows the single add cell.
		if (imagePaths == null) {
			return 1;
		}

		// At the limit the add cell is dropped. With maxCount 9 and three paths there are four
		// cells, and position 3 is the add button.
		if (imagePaths.size() == maxCount) {
			return maxCount;
		} else {
			return imagePaths.size() + 1;
		}
	}

	@Override
	public Object getItem(int position) {
		if (imagePaths != null) {
			if (imagePaths.size() == maxCount) {
				return imagePaths.get(position);
			} else if (position >= 0 && position < imagePaths.size()) {
				return imagePaths.get(position);
			}
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View itemView = View.inflate(context, R.layout.item_publish, null);
		ImageView image = (ImageView) itemView
				.findViewById(R.id.item_grid_image);
		if (isAddButton(position)) {
			// 最后一个位置显示添加按钮
			(image).setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemHeight));
			image.setImageResource(R.mipmap.icon_rent_xiangji);
			image.setScaleType(ImageView.ScaleType.CENTER);
		} else {
			(image).setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemHeight));
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			final String imageUrl = imagePaths.get(position);
			DisplayManager.show(context, image, imageUrl);
		}
		return itemView;
	}

	/**
	 * The index equal to the list size is the add cell, and a null list makes index 0 the add
	 * cell.
	 */
	private boolean isAddButton(int position) {
		return position == (imagePaths == null ? 0 : imagePaths.size());
	}
}
