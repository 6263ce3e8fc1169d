/*
 * Binds MonthBillInfo items to rows of a pay-all list. Each row shows "/year", a zero-padded month
 * and, for unpaid items, an orange amount built from the show money plus the show overdue money.
 * The divider is hidden under the last row.
 */
package com.brirovo.owner.adapter.bill;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.brirovo.owner.R;
import com.brirovo.owner.model.MonthBillInfo;
import com.brirovo.owner.util.AppUtils2;

public class PayAllAdapter extends BaseAdapter<MonthBillInfo> {

    public PayAllAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_property_pay_all, null, false);
        }
        TextView tvYear = (TextView) convertView.findViewById(R.id.tv_year);
        TextView tvMonth = (TextView) convertView.findViewById(R.id.tv_month);
        TextView tvAmount = (TextView) convertView.findViewById(R.id.tv_amount);
        TextView tvDivider = (TextView) convertView.findViewById(R.id.tv_divider);

        // The last index is list.size() - 1. In a one-item list, row 0 is therefore the last row
        // and has no divider.
        tvDivider.setVisibility(position == list.size()-1 ? View.GONE : View.VISIBLE);
        
        MonthBillInfo item = getItem(position);
        if (item != null) {
            int m = item.getMonthIndex();
            // The month is padded to two digits: 7 becomes "07" and 12 stays "12". The month
            // suffix string follows.
            tvMonth.setText((m < 10 ? ("0" + m) : ("" + m)) + mContext.getString(R.string.month));
            tvYear.setText("/" + item.getYearIndex());

            //2只取总计
            switch (item.getPayState()) {
                // Only state 0 writes the amount: the amount label followed by the formatted show
                // money plus show overdue money, in orange.
                case 0://未支付
                    tvAmount.setText(mContext.getString(R.string.property_amount)
                            + AppUtils2.formatMoney(item.getShowMoney() + item.getShowOverdueMoney()));
                    tvAmount.setTextColor(mContext.getResources().getColor(R.color.global_price_orange));
                    break;
                default:
                    break;
            }
        }

        return convertView;
    }
}
