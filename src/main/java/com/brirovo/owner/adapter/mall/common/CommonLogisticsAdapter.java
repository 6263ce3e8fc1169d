/*
 * Shows CommonOrderTrack records as a vertical timeline of rows, each with a status icon,
 * processing text and time. The constructor stores the two icon resources and resolves the two
 * color resource ids to color values. getView maps each screen position to a list index,
 * optionally reversed, and styles the top row with the first icon and color and all others with
 * the other pair. It also hides the connector line on the bottom row.
 */
package com.brirovo.owner.adapter.mall.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.base.BaseAdapter;
import com.brirovo.owner.R;
import com.brirovo.owner.model.mall.common.CommonOrderTrack;

/**
 * 物流信息
 *
 */
public class CommonLogisticsAdapter extends BaseAdapter<CommonOrderTrack> {

    private int firstIconRes;// 第一条记录图标
    private int otherIconRes;// 其他记录图标
    private int firstTextColor;// 第一条记录字体颜色
    private int otherTextColor;// 其他记录字体颜色
    /**
     * The constructor always replaces this default with its own argument.
     */
    private boolean reversed = true; // 数据是否倒序。默认倒序

    public CommonLogisticsAdapter(Context context, int firstIconRes, int otherIconRes, int firstTextColor, int otherTextColor, boolean reversed) {
        super(context);
        this.firstIconRes = firstIconRes;
        this.otherIconRes = otherIconRes;
        // The color arguments are resource ids; resolving them once here lets getView pass the
        // values straight to setTextColor.
        this.firstTextColor = context.getResources().getColor(firstTextColor);
        this.otherTextColor = context.getResources().getColor(otherTextColor);
        this.reversed = reversed;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_common_logistics_info, null, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // With reversed set and 5 tracks, position 0 shows item 4 and position 4 shows item 0, so
        // the last stored track appears on top.
        CommonOrderTrack logisticsInfo = reversed ? getItem(getCount() - 1 - position) : getItem(position);
        holder.itemContent.setText(logisticsInfo.getProcessingInfo());
        holder.itemTime.setText(logisticsInfo.getProcessingTime());
        // The highlight follows screen position, not list index. Both branches set the icon and
        // both colors, so a recycled row never keeps the other style.
        if (position == 0) {
            holder.ivIconStatus.setImageResource(firstIconRes);
            holder.itemContent.setTextColor(firstTextColor);
            holder.itemTime.setTextColor(firstTextColor);
        } else {
            holder.ivIconStatus.setImageResource(otherIconRes);
            holder.itemContent.setTextColor(otherTextColor);
            holder.itemTime.setTextColor(otherTextColor);
        }
        // With 5 rows only position 4 hides the vertical divider image, ending the timeline.
        boolean isLast = position == getCount() - 1;
        holder.viewVDividerImg.setVisibility(isLast ? View.GONE : View.VISIBLE);
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.iv_icon_status)
        ImageView ivIconStatus;
        @Bind(R.id.view_v_divider_img)
        ImageView viewVDividerImg;
        @Bind(R.id.layout_order_timeline)
        LinearLayout layoutOrderTimeline;
        @Bind(R.id.item_content)
        TextView itemContent;
        @Bind(R.id.item_time)
        TextView itemTime;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

}
