/*
 * Shows a listing's status history as a vertical timeline, one log entry per row with its status
 * name, operate time and message. The first row gets the active check icon and all others the
 * normal one. The connecting divider is hidden on the last row so the line ends at the final
 * entry. Both checks depend on the row position, so each bind restyles the row.
 */
package com.brirovo.owner.adapter.houserent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.ht.baselib.utils.TimeFormater;
import com.brirovo.owner.R;
import com.brirovo.owner.model.houserent.HouseRentStatusLog;

public class HouseRentProgressAdapter extends BaseAdapter<HouseRentStatusLog> {

    public HouseRentProgressAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = layoutInflater.inflate(
                    R.layout.item_house_rent_progress, null, false);
        }

        ImageView ivIconStatus = (ImageView) SparseViewHelper.getView(convertView, R.id.iv_icon_status);
        View vDivider = SparseViewHelper.getView(convertView, R.id.view_v_divider);
        TextView tvDesc = (TextView) SparseViewHelper.getView(convertView, R.id.tv_line_1);
        TextView tvTime = (TextView) SparseViewHelper.getView(convertView, R.id.tv_line_2);
        TextView tvDetail = (TextView) SparseViewHelper.getView(convertView, R.id.tv_line_3);

        HouseRentStatusLog item = getItem(position);

        //图标
        if (position == 0) {
            ivIconStatus.setImageResource(R.mipmap.icon_check_active);
        } else {
            ivIconStatus.setImageResource(R.mipmap.icon_check_normal);
        }

        //分割线
        if (position == getCount() - 1) {
            vDivider.setVisibility(View.GONE);
        } else {
            vDivider.setVisibility(View.VISIBLE);
        }

        tvDesc.setText(item.getCurrStatusName());
        // Scales the operate time down by 1000, e.g. 1500000000000 to 1500000000, before
        // TimeFormater renders it to the minute.
        tvTime.setText(TimeFormater.timeStamp2Date(item.getOperateTime() / 1000L, "yyyy-MM-dd HH:mm"));
        tvDetail.setText(item.getOperateMsg());
        return convertView;
    }
}
