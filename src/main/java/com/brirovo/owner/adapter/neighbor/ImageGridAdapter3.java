/*
 * Binds a list of image paths into grid cells. setImageSize sets the cell size and picks the
 * shared layout params: wrap-content for a lone image in fit mode, otherwise a square of the given
 * size. A lone image in fit mode is loaded through Glide so adjustScale can resize the view from
 * the picture's aspect ratio; every other case goes to DisplayManager. Because setImageSize reads
 * the current list, its choice depends on the items present when it is called.
 */
package com.brirovo.owner.adapter.neighbor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.LocalDisplay;
import com.brirovo.owner.R;

public class ImageGridAdapter3 extends BaseAdapter<String> {
    private boolean singleImageFit = true;
    /**
     * Cell edge in pixels; it stays 0 until setImageSize is called, and while it is 0 no height
     * limits are set.
     */
    private int imageSize;
    /**
     * A single params object shared by every cell; adjustScale may replace it with a view's own
     * params.
     */
    private RelativeLayout.LayoutParams layoutParams;
    private boolean padded = false;


    public ImageGridAdapter3(Context context, boolean singleImageFit, boolean padded) {
        super(context);
        this.singleImageFit = singleImageFit;
        this.padded = padded;
        layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
    }


    private void applyPadding(View imageView) {
        // 设置内间距，用来装载灰色背景
        imageView.setPadding(LocalDisplay.dp2px(5), LocalDisplay.dp2px(5), LocalDisplay.dp2px(5), LocalDisplay.dp2px(5));
        // 设置背景
        imageView.setBackgroundResource(R.drawable.bg_border_imageview);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.item_image_grid, null, false);
            if (padded) {
                applyPadding(view.findViewById(R.id.iv_image_grid));
            }
        } else {
            view = convertView;
        }
        String path = getItem(position);

        final ImageView imageView = (ImageView) SparseViewHelper.getView(view, R.id.iv_image_grid);
        imageView.setLayoutParams(layoutParams);
        if (padded) {
            applyPadding(imageView);
        }
        // With imageSize 100 the cell may grow to 200 pixels high and shrinks to no less than 50.
        if (imageSize > 0) {
            imageView.setMaxHeight(imageSize * 2);
            imageView.setMinimumHeight(imageSize / 2);
        }
        if (getAllItem().size() == 1 && singleImageFit) {
            // A custom target, rather than into(imageView), lets adjustScale size the view before
            // the drawable is set.
            Glide.with(mContext).load(path).centerCrop()
                    .placeholder(R.drawable.imageselector_default_img).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    setImage(resource, glideAnimation);
                }

                public void setImage(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    adjustScale(imageView, resource);
                    imageView.setImageDrawable(resource);
                }
            });
        } else {
            DisplayManager.load(mContext, imageView, path);
        }

        return view;
    }

    public void setImageSize(int size) {
        imageSize = size;
        // For one image in fit mode the view wraps its content; otherwise each cell is size by
        // size pixels.
        if (list.size() == 1 && singleImageFit) {
            layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams = new RelativeLayout.LayoutParams(size, size);
        }
    }

    /**
     * 如果图片为长图或者宽图　调整图像居中显示
     */
    private void adjustScale(ImageView imageview, GlideDrawable resource) {
        if (imageview != null && resource != null) {
            // Ratio is width over height. A 900×200 image gives 4.5 and is shown at imageSize*2 by
            // imageSize/2, which is 200×50 for size 100, centred without scaling. A 100×400 image
            // gives 0.25 and gets 50×200. Anything in between is stretched to fill the current
            // params.
            float ratio = (float) resource.getIntrinsicWidth()
                    / (float) resource.getIntrinsicHeight();
            if (ratio > 3) {
                // The field now holds this view's params object, which getView then hands to the
                // cells it binds next.
                layoutParams = (RelativeLayout.LayoutParams) imageview
                        .getLayoutParams();
                layoutParams.width = imageSize * 2;
                layoutParams.height = imageSize / 2;
                imageview.setLayoutParams(layoutParams);
                imageview.setScaleType(ImageView.ScaleType.CENTER);
            } else if (ratio < 1 / 3f) {
                layoutParams = (RelativeLayout.LayoutParams) imageview
                        .getLayoutParams();
                layoutParams.width = imageSize / 2;
                layoutParams.height = imageSize * 2;
                imageview.setLayoutParams(layoutParams);
                imageview.setScaleType(ImageView.ScaleType.CENTER);
            } else {
                layoutParams = (RelativeLayout.LayoutParams) imageview
                        .getLayoutParams();
                imageview.setLayoutParams(layoutParams);
                imageview.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        }
    }
}
