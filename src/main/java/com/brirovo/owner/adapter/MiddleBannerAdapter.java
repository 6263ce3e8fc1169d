/*
 * Shows one banner image per ad entry. An entry with an image URL is loaded from it with a default
 * placeholder, while a null entry or a blank URL shows a fixed not-yet-open image.
 */
package com.brirovo.owner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.model.AdItemForBanner;

public class MiddleBannerAdapter extends BaseAdapter<AdItemForBanner.ResultEntity> {

    public MiddleBannerAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating against the parent without attaching gives the row layout params suited to
            // that parent.
            convertView = layoutInflater.inflate(R.layout.item_home_middle_banner, parent, false);
        }

        ImageView imageView = SparseViewHelper.getView(convertView, R.id.iv_home_middle_banner);
        AdItemForBanner.ResultEntity item = list.get(position);
        // Both branches set an image, so a recycled view never keeps the previous banner.
        if (item != null && !StringUtils.isBlank(item.getImageUrl())) {
            DisplayManager.load(mContext, imageView, item.getImageUrl(), R.mipmap.home_middle_banner_default);
        } else {
            DisplayManager.show(mContext, imageView, R.mipmap.home_middle_banner_un_open);
        }

        return convertView;
    }
}
