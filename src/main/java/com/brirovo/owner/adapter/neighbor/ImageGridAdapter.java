/*
 * Feeds image URL strings into a grid, inflating one cell layout per item or reusing a recycled
 * cell. Every cell's image view gets the adapter's shared layoutParams. These start as
 * match-parent on both sides and are replaced with a fixed width and height when setImageSize is
 * called. A divider inside each cell is hidden on the last column, so columnCount must match the
 * grid's real column count.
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

/**
 * Description: <图片网格适配器>
 */
public class ImageGridAdapter extends BaseAdapter<String> {
    /**
     * setImageSize replaces this object rather than changing it, so cells already laid out keep
     * the old size until getView binds them again.
     */
    private RelativeLayout.LayoutParams layoutParams;
    private int imageSize;
    private int columnCount;

    public ImageGridAdapter(Context context, int columnCount) {
        super(context);
        this.columnCount = columnCount;
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_image_ad_grid, null, false);
        }

        String imageUrl = getItem(position);

        ImageView imageView = SparseViewHelper.getView(convertView, R.id.iv_image_grid);

        View viewLine = SparseViewHelper.getView(convertView, R.id.view_line);

        // 每行最后一列不显示分隔线
        if ((position + 1) % columnCount == 0) {
            viewLine.setVisibility(View.GONE);
        } else {
            // Both branches are needed because a recycled cell may arrive with the divider still
            // hidden from an earlier last-column position.
            viewLine.setVisibility(View.VISIBLE);
        }

        imageView.setLayoutParams(layoutParams);

        DisplayManager.load(mContext, imageView, imageUrl);

        return convertView;
    }

    public void setImageSize(int imageWidth, int imageHeight) {
        this.imageSize = imageWidth;
        layoutParams = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
    }


}
