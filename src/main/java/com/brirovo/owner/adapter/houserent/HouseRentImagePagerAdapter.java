/*
 * Supplies the pages of a full-screen house photo browser from a list of image entities passed to
 * setImages. instantiateItem inflates a fresh page, sizes its photo from the screen width, fills
 * in the entity's type, description and drawable, and adds the page to the container. destroyItem
 * removes that same view, and isViewFromObject works because the page view itself is the key
 * object. Tapping a photo closes the browser.
 */
package com.brirovo.owner.adapter.houserent;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ht.baselib.utils.LocalDisplay;
import com.brirovo.owner.R;
import com.brirovo.owner.model.houserent.HouseRentImageEntity;

import java.util.ArrayList;

public class HouseRentImagePagerAdapter extends PagerAdapter {
	private Context context;
	private LayoutInflater inflater;

	private ArrayList<HouseRentImageEntity> images;

	private int itemWidth;
	private int itemHeight;

	public HouseRentImagePagerAdapter(Context context) {
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		initItemSize();
	}

	/**
	 * Width is the screen width minus 10 dp on each side, and height is three quarters of that
	 * width. If 10 dp is 30 px on a 1080 px screen, pages are 1020 by 765 px.
	 */
	private void initItemSize() {
		final int horizontalPadding = LocalDisplay.dp2px(10.0F);
		itemWidth = LocalDisplay.screenWidthPixels - 2 * horizontalPadding;
		itemHeight = itemWidth * 3 / 4;
	}

	/**
	 * @param images
	 *            the images to set
	 */
	public void setImages(ArrayList<HouseRentImageEntity> images) {
		this.images = images;
	}

	/**
	 * @return the number of images
	 */
	public int getCount() {
		// A null list counts as zero pages, so the pager can be attached before setImages is
		// called.
		return images == null ? 0 : images.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = inflater.inflate(R.layout.item_house_rent_browser, container, false);

		LinearLayout llHousePic = (LinearLayout) view.findViewById(R.id.layout_house_pic);
		ImageView ivHousePicItem = (ImageView) view
				.findViewById(R.id.iv_house_pic);
		TextView tvPicType = (TextView) view.findViewById(R.id.tv_pic_type);
		TextView tvPicDesc = (TextView) view.findViewById(R.id.tv_pic_desc);

		HouseRentImageEntity imageEntity = images.get(position);

		tvPicType.setText(imageEntity.getType());
		tvPicDesc.setText(imageEntity.getDesc());

		ivHousePicItem.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemHeight));
		ivHousePicItem.setScaleType(ImageView.ScaleType.FIT_XY);
		ivHousePicItem.setImageResource(imageEntity.getResId());
		// The click finishes the context cast to Activity, so this adapter must be built with an
		// Activity.
		llHousePic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((Activity) context).finish();
			}
		});
		container.addView(view);
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object obj) {
		return view == obj;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
