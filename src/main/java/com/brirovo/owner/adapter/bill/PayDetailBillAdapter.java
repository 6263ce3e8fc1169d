/*
 * Binds PayDetailBillEntity items to rows that list a bill type name and its paid bill amount,
 * with the divider hidden under the last row.
 */
package com.brirovo.owner.adapter.bill;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.brirovo.owner.R;
import com.brirovo.owner.model.PayDetailBillEntity;
import com.brirovo.owner.util.AppUtils2;

public class PayDetailBillAdapter extends BaseAdapter<PayDetailBillEntity>{

    public PayDetailBillAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_property_pay_detail, null, false);
        }
        TextView tvBillType = (TextView) convertView.findViewById(R.id.tv_bill_type_name);
        TextView tvMoney = (TextView) convertView.findViewById(R.id.tv_money_sum);
        TextView tvState = (TextView) convertView.findViewById(R.id.tv_pay_state);
        TextView tvDivider = (TextView) convertView.findViewById(R.id.tv_divider);

        // 最后一列隐藏分割线
        tvDivider.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);

        PayDetailBillEntity v = getItem(position);
        if (v != null) {
            tvBillType.setText(v.getBillTypeName());
            //2目前按总计数算
            tvMoney.setText(mContext.getString(R.string.rmb_logo) +" " +  AppUtils2.formatMoney(v.getBillPayMoney()));
            tvBillType.setText(v.getBillTypeName());
        }

        return convertView;
    }
}
