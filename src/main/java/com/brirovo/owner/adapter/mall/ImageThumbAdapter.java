/*
 * Supplies square image thumbnails for a grid from a list of URLs, showing at most five. The side
 * length is the static MallOrderListActivity.itemWidth when it is positive, otherwise the size
 * given to the constructor.
 */
package com.brirovo.owner.adapter.mall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ht.baselib.manager.image.DisplayManager;
import com.brirovo.owner.activity.tabmall.MallOrderListActivity;

import java.util.ArrayList;

public class ImageThumbAdapter extends BaseAdapter {
	private ArrayList<String> images;
	private Context context;
	/**
	 * Stays 0 with the two-argument constructor, so that path depends on itemWidth being positive.
	 */
	private int imageSize;

	public ImageThumbAdapter(ArrayList<String> images, Context context) {
		this.images = images;
		this.context = context;
	}

	public ImageThumbAdapter(Context context, int size, ArrayList<String> images) {
		this.context = context;
		this.imageSize = size;
		this.images = images;
	}

	@Override
	public int getCount() {
		// Caps the count at five, e.g. 8 URLs give 5 cells. The images list must not be null.
		return images.size() > 5 ? 5 : images.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for every position, so callers cannot fetch the URL through the adapter.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new ImageView is built on every call; convertView is never reused.
		ImageView iv = new ImageView(context);
		iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
		int width = MallOrderListActivity.itemWidth;
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(width <= 0 ? imageSize : width, width <= 0 ? imageSize : width);
		iv.setLayoutParams(params);
		DisplayManager.show(context, iv, images.get(position));
		return iv;
	}
}
