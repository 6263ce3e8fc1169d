/*
 * Shows up to maxCount images in a grid, each with its name as a hint. The hint takes the
 * sensitive_hint color when the matching checkedStates entry is true. While fewer than maxCount
 * images exist, position 0 is an extra cell and the images shift one place right; once the list is
 * full, positions map straight to images. setItemSize must be called before cells are first
 * created, because a cell's layout params are applied only when its holder is made.
 */
package com.brirovo.owner.adapter.neighbor;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ht.baselib.manager.image.DisplayManager;
import com.brirovo.owner.R;
import com.brirovo.owner.model.ImageInfo;

import java.util.ArrayList;

/**
 * Adapter of a GridView used to show images with their names.
 *
 */
public class ImageAlbumAdapter extends BaseAdapter {

	private ArrayList< ImageInfo > images = new ArrayList<>();

	/**
	 * Upper bound of images; getCount and getItem compare the list size to it with ==.
	 */
	private int maxCount = 9;

	private Context context;

	private RelativeLayout.LayoutParams layoutParams;

	private LayoutInflater inflater;

	/**
	 * Holds one flag per image index. getView reads it at the same index as images, so it needs at
	 * least images.size() entries.
	 */
	private boolean[] checkedStates;
	class ViewHolder {
		ImageView imageView;
		TextView hintView;
		/**
		 * The hint's original colors, saved when the cell is created, so a recycled cell that was
		 * recolored can be restored for an unflagged image.
		 */
		ColorStateList hintColors;
	}

	public ImageAlbumAdapter( Context context, ArrayList<ImageInfo> images, int maxCount, boolean[] isChecked) {
		this.context = context;
		this.images = images;
		this.maxCount = maxCount;
		this.checkedStates = new boolean[maxCount];
		this.checkedStates = isChecked;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Replaces the whole flags array; the grid shows the new flags on its next redraw.
	 */
	public void setCheckedStates( boolean[] isChecked ){
		this.checkedStates = isChecked;
	}

	@Override
	public int getCount() {
		// With maxCount 9: a null list gives 1 cell, 4 images give 5 cells, and 9 images give 9
		// cells with no extra one.
		if ( images == null ){
			return 1;
		}else if( images.size() == maxCount  ){
			return maxCount;
		}else{
			return images.size() + 1;
		}
	}

	@Override
	public Object getItem(int i) {
		if ( images != null && images.size() == maxCount  ){
			return images.get(i);
		}else if ( images != null && i - 1 >= 0 && i <= images.size() ){
			return images.get(i - 1);
		}else{
			return null;
		}
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if ( convertView==null ){
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_image_alone_grid, null);
			holder.hintView = (TextView) convertView.findViewById(R.id.tvHint);
			holder.imageView = (ImageView) convertView.findViewById(R.id.iv_image_grid);
			holder.hintColors = holder.hintView.getTextColors();
			holder.imageView.setLayoutParams( layoutParams );
			holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}

			// images and checkedStates are both read at the index that getItem maps the position to.
			ImageInfo mediaInfo = (ImageInfo) getItem(position);
			if ( mediaInfo != null ){
				// With 4 of 9 images, position 3 reads index 2; with 9 images, position 3 reads
				// index 3.
				int index = images.size() == maxCount ? position : position - 1;
				if ( checkedStates[index] ) {
					holder.hintView.setTextColor( context.getResources().getColor(R.color.sensitive_hint) );
				} else {
					holder.hintView.setTextColor( holder.hintColors );
				}
				holder.hintView.setText(mediaInfo.getName());
				// An empty uri shows the publish selector drawable. Any other uri is loaded, with
				// the default avatar drawable passed along.
				if ( "".equals(mediaInfo.getUri())  ) {
					holder.imageView.setImageResource( R.drawable.selector_publish_gridview );
				} else {
					DisplayManager.show( context, holder.imageView, mediaInfo.getUri(),
							R.drawable.imageselector_default_avatar);
				}
			}

		return convertView;
	}

	public void setItemSize (int imageSize) {
		// Only cells created after this call use the new size.
		layoutParams = new RelativeLayout.LayoutParams( imageSize, imageSize );
	}

}
