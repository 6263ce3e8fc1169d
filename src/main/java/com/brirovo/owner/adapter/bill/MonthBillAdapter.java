/*
 * Binds MonthBillInfo items to rows of a monthly bill list. Each row shows a "/year" label, a
 * zero-padded month, the total of money plus overdue money, and a pay-state label coloured by
 * state. getView inflates a row only when none is recycled, then rewrites every field it uses. The
 * year header and the divider depend on the neighbouring items from getItem(position - 1) and
 * getItem(position + 1). The year grouping only comes out right when years descend through the
 * list.
 */
package com.brirovo.owner.adapter.bill;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.brirovo.owner.R;
import com.brirovo.owner.model.MonthBillInfo;
import com.brirovo.owner.util.AppUtils2;

import java.text.SimpleDateFormat;

public class MonthBillAdapter extends BaseAdapter<MonthBillInfo> {

    private SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyyMM");

    public MonthBillAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_property_month_bill_list, null, false);
        }
        LinearLayout llYear = (LinearLayout) convertView.findViewById(R.id.ll_year);
        TextView tvYear = (TextView) convertView.findViewById(R.id.tv_year);
        TextView tvMonth = (TextView) convertView.findViewById(R.id.tv_month);
        TextView tvShowMoney = (TextView) convertView.findViewById(R.id.tv_show_money);
        TextView tvAmount = (TextView) convertView.findViewById(R.id.tv_amount);
        TextView tvState = (TextView) convertView.findViewById(R.id.tv_state);
        TextView tvDivider = (TextView) convertView.findViewById(R.id.tv_divider);

        // 最后一列隐藏分割线
        tvDivider.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);

        MonthBillInfo item = getItem(position);
        // The first row has no previous item and the last row has no next one. In those cases the
        // neighbour is null, and the comparisons below skip it.
        MonthBillInfo beforeitem = position > 0 ? getItem(position - 1) : null;
        MonthBillInfo afteritem = (position + 1) < getCount() ? getItem(position + 1) : null;

        if (item != null) {
            tvYear.setText("/" + item.getYearIndex());
            // Months below 10 get a leading zero before the month suffix string: 3 becomes "03"
            // and 11 stays "11".
            tvMonth.setText((item.getMonthIndex() < 10 ? ("0" + item.getMonthIndex()) : ("" + item.getMonthIndex())) + mContext.getString(R.string.month));

            // 判断是否显示年份
            if (position != 0 && (beforeitem == null || item.getYearIndex() >= beforeitem.getYearIndex())) {
                // The header is hidden when this row is not first and its year is not smaller than
                // the previous row's year. With year values 2, 2, 1, position 0 shows it (first
                // row), position 1 hides it (2 >= 2), and position 2 shows it (1 < 2).
                llYear.setVisibility(View.GONE);
            } else {
                llYear.setVisibility(View.VISIBLE);
            }

            // 判断Divider
            if (afteritem != null && item.getYearIndex() > afteritem.getYearIndex()) {
                // The row just before a drop in year loses its divider. With year values 2, 2, 1,
                // position 1 hides it because the next year is smaller, and position 0 keeps it.
                tvDivider.setVisibility(View.GONE);
            }

            //2目前按总计数算
            tvShowMoney.setText(mContext.getString(R.string.rmb_logo)
                    + AppUtils2.formatMoney(item.getMoney() + item.getOverdueMoney()));
            // Every known state sets text and colours together, because recycled views keep their
            // previous values. The default branch clears the state text.
            switch (item.getPayState()) {
                // Unpaid is the only state that colours both the state label and the amount
                // orange. The other states use black for the amount and a state-specific colour
                // for the label.
                case 0://未支付)
                    tvAmount.setText(mContext.getString(R.string.property_bill_amount));
                    tvState.setText(mContext.getString(R.string.no_payment));
                    tvState.setTextColor(mContext.getResources().getColor(R.color.global_price_orange));
                    tvShowMoney.setTextColor(mContext.getResources().getColor(R.color.global_price_orange));
                    break;
                case 1://"已支付"
                    tvAmount.setText(mContext.getString(R.string.property_bill_amount));
                    tvState.setTextColor(mContext.getResources().getColor(R.color.property_payment_green));
                    tvShowMoney.setTextColor(mContext.getResources().getColor(R.color.global_main_black));
                    tvState.setText(mContext.getString(R.string.paid));
                    break;
                case 2://正在扣款
                    tvAmount.setText(mContext.getString(R.string.property_bill_amount));
                    tvState.setTextColor(mContext.getResources().getColor(R.color.global_aux_black));
                    tvShowMoney.setTextColor(mContext.getResources().getColor(R.color.global_main_black));
                    tvState.setText(mContext.getString(R.string.buckle_ing));
                    break;
                case 3://计费锁不可缴费
                    tvAmount.setText(mContext.getString(R.string.property_bill_amount));
                    tvState.setTextColor(mContext.getResources().getColor(R.color.global_aux_black));
                    tvShowMoney.setTextColor(mContext.getResources().getColor(R.color.global_main_black));
                    tvState.setText(mContext.getString(R.string.billing_lock));
                    break;
                default:
                    tvAmount.setText(mContext.getString(R.string.property_bill_amount));
                    tvState.setText("");
                    tvState.setTextColor(mContext.getResources().getColor(R.color.global_aux_black));
                    tvShowMoney.setTextColor(mContext.getResources().getColor(R.color.global_main_black));
                    break;
            }
        }

        // The same view object is returned, whether it was freshly inflated or recycled.
        return convertView;
    }
}
