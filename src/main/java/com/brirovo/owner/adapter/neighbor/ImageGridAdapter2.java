/*
 * Shows a grid of image strings loaded through DisplayManager. The last position always shows the
 * into_album icon instead of its own item. setImageSize gives every image one square size and
 * bounds each image's height from half to twice that size.
 */
package com.brirovo.owner.adapter.neighbor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.ht.baselib.manager.image.DisplayManager;
import com.brirovo.owner.R;

public class ImageGridAdapter2 extends BaseAdapter<String> {
	private RelativeLayout.LayoutParams layoutParams;
	/**
	 * Zero until setImageSize. While it is zero the height bounds are skipped and cells fill their
	 * parent.
	 */
	private int imageSize;

	public ImageGridAdapter2(Context context) {
		super(context);
		layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.item_image_grid, null, false);
		}
		String mediaInfo = getItem(position);
		ImageView imageView = SparseViewHelper.getView(convertView, R.id.iv_image_grid);
		imageView.setLayoutParams(layoutParams);
		if (imageSize > 0) {
			// For imageSize 100, the height stays between 50 and 200 pixels.
			imageView.setMaxHeight(imageSize * 2);
			imageView.setMinimumHeight(imageSize / 2);
		}
		
		if (getCount() - 1== position) {//显示相册
			// The last position's own item is never loaded.
			imageView.setImageResource(R.mipmap.into_album);
		} else {
			DisplayManager.load(mContext, imageView, mediaInfo);
        }
		return convertView;
	}

	public void setImageSize(int imageSize) {
		this.imageSize = imageSize;
		// The new params take effect as each cell is next bound.
		layoutParams = new RelativeLayout.LayoutParams(imageSize, imageSize);
	}
}
