/*
 * Builds a selectable item with an image, a text label and a state image by inflating its layout
 * into itself, whichever constructor is used. initConfig sets the icon and label and returns this
 * for chaining. The getters expose the child views so callers can change the state image or label
 * later.
 */
package com.brirovo.owner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirovo.owner.R;

public class HouseRentDeployItem extends RelativeLayout {
	private TextView tvText;
	private ImageView ivImage;
	private ImageView tvState;

	public HouseRentDeployItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public HouseRentDeployItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public HouseRentDeployItem(Context context) {
		super(context);
		initView(context);
	}

	/**
	 * Inflates with this view as the root and attaches the layout to it, so the three children are
	 * found directly on this view.
	 */
	public void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.item_house_rent_deploy,
				this);
		ivImage = (ImageView) findViewById(R.id.iv_image);
		tvText = (TextView) findViewById(R.id.tv_text);
		tvState = (ImageView) findViewById(R.id.tv_select_state);
	}

	public HouseRentDeployItem initConfig(int iv_id, int text) {
		// The drawable is set as the image's background, not its source image.
		ivImage.setBackgroundDrawable(getResources().getDrawable(iv_id));
		tvText.setText(getResources().getString(text));
		return this;
	}
	
	/**
	 * Same as the overload above, but takes a literal string instead of a string resource id.
	 */
	public HouseRentDeployItem initConfig(int iv_id, String text) {
        ivImage.setBackgroundDrawable(getResources().getDrawable(iv_id));
        tvText.setText(text);
        return this;
    }

	/**
	 * Despite its name, this returns the state ImageView, which callers use to show whether the
	 * item is selected.
	 */
	public ImageView getTvState() {
		return tvState;
	}

	public TextView getTvText() {
		return tvText;
	}

	public ImageView getIvImage() {
		return ivImage;
	}

}
