/*
 * Shows house-rent images as an endlessly looping banner. getCount reports Integer.MAX_VALUE as
 * long as there is at least one image, and getView folds any virtual position back onto the real
 * list. A tap hands every image URL and the tapped real index to the multi-image browser.
 */
package com.brirovo.owner.adapter.houserent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.views.imageselector.MultiImageBrowserActivity;
import com.brirovo.owner.R;
import com.brirovo.owner.model.houserent.HouseRentImage;

import java.util.ArrayList;
import java.util.List;

public class HouseRentBannerAdapter extends BaseAdapter<HouseRentImage> {

    public HouseRentBannerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        // With no images the count must be 0, because the modulo in getView would otherwise divide
        // by a size of zero.
        if (getAllItem().isEmpty()) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_banner_house_rent, null);
        }

        ImageView imgView = (ImageView) convertView.findViewById(R.id.imgView);

        // Maps the virtual position onto a real image. With 3 images, position 7 gives 7 % 3 = 1,
        // so the second image is shown.
        position = position % getAllItem().size();

        if (position >= getAllItem().size()) {
            position = 0;
        }
        DisplayManager.show(mContext, imgView,
                getItem(position).getImgUrl());
        // A final copy of the folded index is captured so the click opens the browser at the real
        // image rather than at the huge virtual position.
        final int imagePosition = position;
        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImageBrowser(imagePosition);
            }
        });
        return convertView;
    }

    private void openImageBrowser(int position) {
        List<HouseRentImage> imageList = getAllItem();
        ArrayList<String> list = new ArrayList<String>();
        for (HouseRentImage info : imageList) {
            list.add(info.getImgUrl());
        }
        // The browser receives the full URL list in list order plus the current index, so the
        // tapped image opens first and the others can be swiped.
        Intent intent = new Intent(mContext, MultiImageBrowserActivity.class);
        intent.putExtra("browser_type", 1);
        intent.putExtra("images", list);
        intent.putExtra("current_position", position);
        // The cast needs the adapter to have been built with an Activity context; any other
        // Context type throws ClassCastException on tap.
        ActivityUtil.startActivityByAnim((Activity) mContext, intent);
    }
}
