/*
 * Shows a list of image URLs either as one image sized to its shape or as a grid with a fixed
 * number of columns, and opens a full-screen image browser when an image is tapped. The
 * constructor reads columns, paddings and two flags from XML, and the setters can change them
 * later. Layout is only computed when setImageUrl calls initGridView, so the setters must run
 * before setImageUrl. Column width comes from the screen width minus paddings and gaps. In
 * single-image mode a small thumbnail is loaded first to size the view, and then the larger image
 * loads into it.
 */
package com.brirovo.owner.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.imageselector.MultiImageBrowserActivity;
import com.brirovo.owner.AppStyleables;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.neighbor.ImageGridAdapter3;

import java.util.ArrayList;

public class ImageGridView extends LinearLayout
{
	private int maxNumColumns;
	private float leftPadding;
	private float rightPadding;
	private float columnPadding;
	private float extraPadding;
	private boolean autoWarp;
	private boolean isBorder;

	private ArrayList<String> imageUrl = new ArrayList<String>();
	private ImageGridAdapter3 adapter;
	private InnerGridView gridView;
	private Context context;
	private ImageView imageView;

	public ImageGridView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;
		init(context);
		// The indexes follow the order of the ImageGridView styleable array. Absent attributes
		// fall back to 3 columns, 10dp left, 15dp right, a 10dp gap, no extra padding and both
		// flags off.
		TypedArray attrArr = context.getTheme().obtainStyledAttributes(attrs,AppStyleables.ImageGridStyleable.ImageGridView, 0, 0);
		try
		{
			maxNumColumns = attrArr.getInt(4, 3);
			leftPadding = attrArr.getDimension(0,LocalDisplay.dp2px(10));
			rightPadding = attrArr.getDimension(1,LocalDisplay.dp2px(15));
			columnPadding = attrArr.getDimension(2,LocalDisplay.dp2px(10));
			extraPadding = attrArr.getDimension(3,0);
			autoWarp = attrArr.getBoolean(5, false);
			isBorder = attrArr.getBoolean(6, false);
		}
		finally
		{
			// The recycle is in finally so the TypedArray is returned even when one of the reads
			// throws.
			attrArr.recycle();
		}
	}

	private void init(Context context)
	{
		// The inflated layout must contain image_grid as an InnerGridView and iv_one_img as an
		// ImageView, because initGridView casts both.
		LayoutInflater.from(context).inflate(R.layout.view_image_display, this);
	}



	private void initGridView()
	{
		// The cast covers the whole numerator and is then divided as an int, so maxNumColumns must
		// be positive or this throws ArithmeticException. Example: screen 1080, left 30, right 45,
		// gap 30, 3 columns, no extra gives (1080-75-60)/3 = 315.
		final int columnWidth = (int) (LocalDisplay.screenWidthPixels
				- (leftPadding + rightPadding)
				- columnPadding * (maxNumColumns-1) - 2*extraPadding)/maxNumColumns;
		// With the numbers above this is 315*3 + 30*2 = 1005 px, so the grid is exactly the
		// columns plus the gaps between them.
		int gridWidth = (int) ((columnWidth )* maxNumColumns+ columnPadding * (maxNumColumns-1));
		gridView = ((InnerGridView) findViewById(R.id.image_grid));
		imageView = ((ImageView) findViewById(R.id.iv_one_img));
		// Single-image mode needs autoWarp and exactly one URL. An empty list takes the grid
		// branch.
		if (autoWarp && imageUrl.size() == 1)
		{
			imageView.setVisibility(View.VISIBLE);
			gridView.setVisibility(View.GONE);
			String url = imageUrl.get(0);
			// This local shadows the field, which is why the click listener reaches the list
			// through ImageGridView.this.
			String imageUrl = url;
			final String loadUrl;
			if (url.endsWith(".png") || url.endsWith(".PNG")
					|| url.endsWith(".jpg") || url.endsWith(".JPG"))
			{
				// "_20x20" is inserted once, just before the extension. Example: "a/b.png"
				// becomes "a/b_20x20.png", then loadUrl is "a/b_400x400.png".
				imageUrl = url.substring(0, url.length() - 4)
						+ "_20x20"
								+ url.substring(url.length() - 4);
				loadUrl = imageUrl.replace("_20x20", "_400x400");
			}else{
				// Any other ending, such as ".jpeg" or ".webp", uses the unchanged URL for both
				// the first load and the second.
				loadUrl = imageUrl;
			}
			LogUtils.e("image preUrl: "+imageUrl);
			final String finalLoadUrl = loadUrl;
			// The first load is only used to learn the image's intrinsic size. formatImageDisplay
			// sizes the view from it, and only then is the larger URL loaded, center-cropped, into
			// the view.
			Glide.with(context).load(imageUrl).into(new SimpleTarget<GlideDrawable>(){
				@Override
				public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
					formatImageDisplay(resource, columnWidth);
					Glide.with(context).load(finalLoadUrl).centerCrop()
							.placeholder(R.drawable.bg_common_gridview_image)
							.dontAnimate()
							.into(imageView);
				}
			});
			imageView.setOnClickListener(new android.view.View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					// The browser gets the field list, which holds the single URL, and opens at
					// position 0.
					openImageBrowser(ImageGridView.this.imageUrl, 0);
				}

			});
		} else
		{
			imageView.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			gridView.setNumColumns(maxNumColumns);
			gridView.setColumnWidth(columnWidth);
			gridView.setVerticalSpacing((int) columnPadding);
			gridView.setHorizontalSpacing((int) columnPadding);
			// The left and right margins reproduce the paddings that were subtracted when the
			// column width was computed.
			LayoutParams lp = new LayoutParams(gridWidth, LayoutParams.MATCH_PARENT);
			lp.setMargins((int)leftPadding, 0, (int)rightPadding, 0);
			gridView.setLayoutParams(lp);
			adapter=new ImageGridAdapter3(context,autoWarp,isBorder);
			// The adapter gets the same list and the computed cell size before it is attached. A
			// fresh adapter replaces the old one on every setImageUrl.
			adapter.replaceAll(imageUrl,false);
			adapter.setImageSize(columnWidth);
			gridView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
					openImageBrowser(ImageGridView.this.imageUrl,i);
				}
			});
		}
	}

	/**
	 * The browser reads browser_type 1, the full URL list and the start position from the extras.
	 */
	private void openImageBrowser(ArrayList<String> images, int index)
	{
		Intent intent = new Intent(context, MultiImageBrowserActivity.class);
		intent.putExtra("browser_type", 1);
		intent.putExtra("images", images);
		intent.putExtra("current_position", index);
		context.startActivity(intent);
	}

	/**
	 * Boxes are sized from width w, the column width. If the aspect ratio is over 3 the box is 2w
	 * by w/2, and if it is under 1/3 the box is w/2 by 2w, both centered unscaled. Otherwise the
	 * longer side is 2w and the shorter side is scaled to match. Example: w 315 and an 800x600
	 * image give a ratio of 1.33, so the box is 630 by 630*600/800 = 472, stretched with FIT_XY.
	 */
	private void formatImageDisplay(GlideDrawable resource, int width ) {
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		if (imageView != null && resource != null) {

			int intrinsicWidth = resource.getIntrinsicWidth();
			int intrinsicHeight = resource.getIntrinsicHeight();
			float check = (float) intrinsicWidth / intrinsicHeight;
			if (check > 3){
				lp.width = width*2;
				lp.height = width/2;
				imageView.setLayoutParams(lp);
				imageView.setScaleType(ImageView.ScaleType.CENTER);
			}else if (check < 1 / 3f) {
				lp.width = width/2;
				lp.height = width*2;
				imageView.setLayoutParams(lp);
				imageView.setScaleType(ImageView.ScaleType.CENTER);
			}else{
				if(intrinsicWidth > intrinsicHeight){
				lp.height = width*2*intrinsicHeight/intrinsicWidth;
				lp.width = width*2;
				}
				else {
					lp.width = width*2*intrinsicWidth/intrinsicHeight;
					lp.height = width*2;
				}
				imageView.setLayoutParams(lp);
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			}
		}
	}


	/**
	 * The caller's list reference is kept as is, not copied, and the layout is rebuilt at once.
	 */
	public void setImageUrl(ArrayList<String> imageUrl) {
		this.imageUrl=imageUrl;
		initGridView();
	}


	public void setAutoWarp(boolean autoWarp) {
		this.autoWarp = autoWarp;
	}

	public void setIsBorder(boolean isBorder) {
		this.isBorder = isBorder;
	}

	/**
	 * The value is taken in dp and converted. Left and right padding are reset to 0, so call
	 * setLeftPadding or setRightPadding after this one if you need them.
	 */
	public void setExtraPadding(float extraPadding) {
		this.extraPadding = LocalDisplay.dp2px(extraPadding);
		this.leftPadding = 0;
		this.rightPadding = 0;
	}

	/**
	 * Unlike setExtraPadding and setColumnPadding, this value is used as pixels, with no dp
	 * conversion. setRightPadding below does the same.
	 */
	public void setLeftPadding(float leftPadding) {
		this.leftPadding = leftPadding;

	}

	public void setRightPadding(float rightPadding) {
		this.rightPadding = rightPadding;
	}

	public void setMaxNumColumns(int maxNumColumns) {
		this.maxNumColumns = maxNumColumns;
	}

	/**
	 * Takes dp and stores pixels. The same value is used for both the horizontal and the vertical
	 * grid spacing.
	 */
	public void setColumnPadding(float columnPadding) {
		this.columnPadding = LocalDisplay.dp2px(columnPadding);
	}
}
