/*
 * Fills each row of a list of second-channel entities with the entity's image, channel name and
 * introduction, inflating the row layout only when the list supplies no view to reuse.
 */
package com.brirovo.owner.adapter.washclothes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.ht.baselib.manager.image.DisplayManager;
import com.brirovo.owner.R;
import com.brirovo.owner.model.SecondChannelEntity;

public class WashClothesTypeAdapter extends BaseAdapter<SecondChannelEntity> {


    public WashClothesTypeAdapter(Context context) {
        super(context);

    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A reused row still shows the previous item's data, so all three views below are set on
        // every call to overwrite it.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.item_wash_clothes_type, null, false);
        }
        ImageView imageView = SparseViewHelper.getView(view, R.id.iv_service_icon);
        TextView name = SparseViewHelper.getView(view, R.id.tv_service_name);
        TextView content = SparseViewHelper.getView(view, R.id.tv_service_decs);
        SecondChannelEntity entity = getItem(i);
        // The icon is loaded from the entity's image URL using the adapter's context.
        DisplayManager.show(mContext, imageView, entity.getImageUrl());
        name.setText(entity.getChannelName());
        content.setText(entity.getChannelIntroduction());
        return view;
    }
}
