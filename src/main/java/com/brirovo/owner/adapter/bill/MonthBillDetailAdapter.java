/*
 * Binds MonthBillDetailInfo items to rows showing the bill type name, the total of money plus
 * overdue money, and a state line. The state line pairs a state label with the show money plus
 * show overdue money. The default state greys the total, so each row caches the total's layout
 * colours in a view tag and restores them on every bind before the switch can change them.
 */
package com.brirovo.owner.adapter.bill;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.brirovo.owner.R;
import com.brirovo.owner.model.MonthBillDetailInfo;
import com.brirovo.owner.util.AppUtils2;

public class MonthBillDetailAdapter extends BaseAdapter<MonthBillDetailInfo>{

    public MonthBillDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_property_month_bill_detail, null, false);
        }
        TextView tvBillType = (TextView) convertView.findViewById(R.id.tv_bill_type_name);
        TextView tvMoney = (TextView) convertView.findViewById(R.id.tv_money_sum);
        // Only the first bind of a newly inflated row stores the colours, keyed by the view's own
        // id. Later binds skip this step, so the tag keeps the layout's original colours even
        // after a grey recolouring.
        if (tvMoney.getTag(R.id.tv_money_sum) == null) {
            tvMoney.setTag(R.id.tv_money_sum, tvMoney.getTextColors());
        }
        // Restoring before the switch stops a row that was recycled from a default-state item from
        // carrying the grey into a known state.
        tvMoney.setTextColor((ColorStateList) tvMoney.getTag(R.id.tv_money_sum));
        TextView tvState = (TextView) convertView.findViewById(R.id.tv_pay_state);
        TextView tvDivider = (TextView) convertView.findViewById(R.id.tv_divider);

        MonthBillDetailInfo v = getItem(position);
        if (v != null) {
            tvBillType.setText(v.getBillTypeName());
            //2目前按总计数算
            tvMoney.setText(mContext.getString(R.string.property_amount) +  AppUtils2.formatMoney(v.getMoney() + v.getOverdueMoney()));
            switch (v.getPayState()) {
                // Each known state sets the colour and the text together. Unpaid is orange; paid,
                // in-progress and locked are grey. Every one of these appends "：¥" and the
                // formatted show total.
                case 0://未支付)
                    tvState.setTextColor(mContext.getResources().getColor(R.color.global_price_orange));
                    tvState.setText(mContext.getString(R.string.paystate_no_payment) + "：¥"
                            + AppUtils2.formatMoney(v.getShowMoney() + v.getShowOverdueMoney()));
                    break;
                case 1://"已支付"
                    tvState.setTextColor(mContext.getResources().getColor(R.color.global_aux_black));
                    tvState.setText((mContext.getString(R.string.paystate_paid) + "：¥" + AppUtils2.formatMoney(v.getShowMoney() + v.getShowOverdueMoney())));
                    break;
                case 2://正在扣款
                    tvState.setTextColor(mContext.getResources().getColor(R.color.global_aux_black));
                    tvState.setText((mContext.getString(R.string.buckle_ing) + "：¥" + AppUtils2.formatMoney(v.getShowMoney() + v.getShowOverdueMoney())));
                    break;
                case 3://计费锁不可缴费
                    tvState.setTextColor(mContext.getResources().getColor(R.color.global_aux_black));
                    tvState.setText((mContext.getString(R.string.billing_lock) + "：¥" + AppUtils2.formatMoney(v.getShowMoney() + v.getShowOverdueMoney())));
                    break;
                // Any other state recolours the total and clears the state line.
                default:
                    tvMoney.setTextColor(mContext.getResources().getColor(R.color.global_aux_black));
                    tvState.setText("");
                    break;
            }
        }

        return convertView;
    }
}
