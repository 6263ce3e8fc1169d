/*
 * Shows a list of 米豆 records, one row for each MiBeanRecordModel in the base adapter's list.
 * getView reuses a row whose tag holds a ViewHolder, or inflates item_mi_bean_detail and tags it.
 * It then fills the title, balance, signed amount, date and divider from the record at that
 * position. The record's type decides both the sign and the color of the amount.
 */
package com.brirovo.owner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.model.property.MiBeanRecordModel;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.util.TimeUtils;

/**
 * @desc 米豆明细适配器
 */
public class MiBeanAdapter extends BaseAdapter<MiBeanRecordModel> {

    public MiBeanAdapter(Context context) {
        super(context);
    }

    public int getCount() {
        return super.getCount();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        MiBeanRecordModel miBeanRecordModel = getItem(position);
        ViewHolder viewHolder;
        if (convertView != null && (convertView.getTag() != null || convertView.getTag() instanceof ViewHolder)) {
            viewHolder = (ViewHolder) convertView.getTag();
            convertView.setTag(viewHolder);
        } else {
            convertView = layoutInflater.inflate(R.layout.item_mi_bean_detail, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        viewHolder.tvTitle.setText(StringUtils.nullStrToEmpty(miBeanRecordModel.getActionName()));
        // Balance and amount are both formatted with the pattern "0.00", so 12.5 shows as "12.50".
        // The balance is inserted into the mi_bean_balance_format string.
        viewHolder.tvContent.setText(mContext.getString(R.string.mi_bean_balance_format,
                AppUtils2.formatNumber(miBeanRecordModel.getTotalBalance(), "0.00")));
        String strAmount = AppUtils2.formatNumber(miBeanRecordModel.getAmount(), "0.00");
        String strIncrement;
        // Type 1 is shown as a gain, with a "+ " prefix and the global_main color. Every other
        // type gets "-" and global_price_orange.
        if (miBeanRecordModel.getType() == 1) {
            strIncrement = "+ " + strAmount;
        } else {
            strIncrement = "-" + strAmount;
        }
        viewHolder.tvChange.setText(strIncrement);

        if (miBeanRecordModel.getType() == 1) {
            viewHolder.tvChange.setTextColor(mContext.getResources().getColor(
                    R.color.global_main));
        } else {
            viewHolder.tvChange.setTextColor(mContext.getResources().getColor(
                    R.color.global_price_orange));
        }

        viewHolder.tvTitleTime.setText(TimeUtils.formatTime(miBeanRecordModel.getCreateTime(),
                "yyyy-MM-dd"));
        // Only the last row hides its divider: with 5 records, position 4 satisfies size ==
        // position + 1. The else branch must restore visibility because a recycled row may have
        // been the last one before.
        if (list.size() == position + 1) {
            viewHolder.viewDivider.setVisibility(View.GONE);
        } else {
            viewHolder.viewDivider.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;//标题
        @Bind(R.id.tv_title_time)
        TextView tvTitleTime;//时间
        @Bind(R.id.tv_content)
        TextView tvContent;//描述
        @Bind(R.id.tv_change)
        TextView tvChange;//米豆数
        @Bind(R.id.view_divider)
        View viewDivider;//分割线

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
