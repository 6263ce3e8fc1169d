/*
 * Binds a list of AvatarInfo items to image cells, loading each avatar URL into the cell's
 * ImageView and reporting taps through AvatarCallback. Each bound image stores its position as a
 * tag under the item_avatar layout id, and onClick reads that tag back to look up the tapped item.
 * setItemSize swaps the layout params shared by all cells.
 */
package com.brirovo.owner.adapter.neighbor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.ht.baselib.manager.image.DisplayManager;
import com.brirovo.owner.R;
import com.brirovo.owner.callback.AvatarCallback;
import com.brirovo.owner.model.AvatarInfo;

import java.util.List;

/**
 * 头像适配器
 *
 */
public class AvatarAdapter extends BaseAdapter<AvatarInfo> implements View.OnClickListener {
	/**
	 * May be null, in which case taps do nothing.
	 */
	private AvatarCallback listener;
	/**
	 * Shared by every bound image; it stays MATCH_PARENT in both directions until setItemSize
	 * replaces it.
	 */
	private LinearLayout.LayoutParams layoutParams;

	public AvatarAdapter(Context context, List<AvatarInfo> list, AvatarCallback listener) {
		super(context, list);
		this.listener = listener;
		layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.item_avatar, null);
		}
		ImageView imageView = SparseViewHelper.getView(convertView, R.id.avatar);
		imageView.setOnClickListener(this);
		// The position is tagged again on every bind because a recycled view can move to another
		// position, and onClick depends on this tag.
		imageView.setTag(R.layout.item_avatar, position);
		imageView.setLayoutParams(layoutParams);

		AvatarInfo info = getItem(position);
		if (info != null) {
			DisplayManager.loadIcon(mContext, imageView, info.getAvatarUrl());
		}
		return convertView;
	}

	@Override
	public void onClick(View v) {
			if (listener != null) {
				int position = (Integer) v.getTag(R.layout.item_avatar);
				listener.onAvatarSelected(getItem(position));
			}
	}

	public void setItemSize(int imageSize) {
		// One avatar keeps its natural size. Two or more become squares, e.g. three avatars at 120
		// give three 120x120 cells. Only views bound after this call pick up the new params.
		if (list.size() == 1) {
			layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
		} else {
			layoutParams = new LinearLayout.LayoutParams(imageSize, imageSize);
		}
	}
}
