/*
 * Renders each property item of a house listing as a row with an icon and a label, using the list
 * and inflater held by the BaseAdapter superclass. getView reuses the passed row when there is one
 * and finds its two views through SparseViewHelper. It picks the icon from the item's property
 * item id and sets the label to the item's value.
 */
package com.brirovo.owner.adapter.houserent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.brirovo.owner.R;
import com.brirovo.owner.model.houserent.HouseRentPropertyItem;

public class HouseRentDeployAdapter extends BaseAdapter<HouseRentPropertyItem> {

    public HouseRentDeployAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = layoutInflater.inflate(
                    R.layout.item_house_deploy, null, false);
        }

        HouseRentPropertyItem item = getItem(position);

        ImageView ivDeployIcon = (ImageView) SparseViewHelper.getView(convertView, R.id.iv_house_deploy);
        TextView tvDeployName = (TextView) SparseViewHelper.getView(convertView, R.id.tv_house_deploy);

        ivDeployIcon.setImageResource(getApplianceIcon(item.getPropertyItemId()));
        tvDeployName.setText(item.getPropertyItemValue());
        return convertView;
    }

    /**
     * Maps a property item id to a small icon resource, and only the eight ids below get their own
     * icon. For example, 21 gives house_washer_s, while any other id, such as 18 or 0, keeps the
     * house_empty_s default.
     */
    private int getApplianceIcon(int applianceId) {
        int icon = R.mipmap.house_empty_s;
        switch (applianceId) {
        case 17:
            icon = R.mipmap.house_cryogen_s;
            break;
        case 19:
            icon = R.mipmap.house_fridge_s;
            break;
        case 21:
            icon = R.mipmap.house_washer_s;
            break;
        case 23:
            icon = R.mipmap.house_geyser_s;
            break;
        case 25:
            icon = R.mipmap.house_bed_s;
            break;
        case 27:
            icon = R.mipmap.house_tv_s;
            break;
        case 29:
            icon = R.mipmap.house_sofa_s;
            break;
        case 31:
            icon = R.mipmap.house_table_s;
            break;
        }
        return icon;
    }
}
