/*
 * Lists phone recharge records with date, month, sale price, the goods bought with the number they
 * went to, and a status text. The constructor builds a map from the phone_recharge_type array to
 * the phone_recharge_type_des array once. getView then looks up each record's status in that map.
 */
package com.brirovo.owner.adapter.recharge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.brirovo.owner.R;
import com.brirovo.owner.model.pay.PhoneRechargeRecordEntity;

import java.util.HashMap;

public class PhoneRechargeRecordAdapter extends BaseAdapter<PhoneRechargeRecordEntity> {

    private HashMap<String, String> typeDescriptions = new HashMap<String, String>();

    public PhoneRechargeRecordAdapter(Context context) {
        super(context);

        String[] strings = mContext.getResources().getStringArray(R.array.phone_recharge_type);
        String[] strings1 = mContext.getResources().getStringArray(R.array.phone_recharge_type_des);
        // The two arrays are paired by index, so the description array must be at least as long as
        // the type array. A repeated type keeps the later description.
        for (int i = 0; i < strings.length; i++) {
            typeDescriptions.put(strings[i], strings1[i]);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_phone_recharge_record, parent, false);
        }

        TextView tv_date = SparseViewHelper.getView(convertView, R.id.tv_date);
        TextView tv_month = SparseViewHelper.getView(convertView, R.id.tv_month);
        TextView tv_sale_price = SparseViewHelper.getView(convertView, R.id.tv_sale_price);
        TextView tv_face_price = SparseViewHelper.getView(convertView, R.id.tv_face_price);
        TextView tv_recharge_type = SparseViewHelper.getView(convertView, R.id.tv_recharge_type);

        PhoneRechargeRecordEntity info = getItem(position);
        if (info != null) {
            // Appending an empty string turns the value into text, so setText takes a CharSequence
            // instead of treating an int as a resource id.
            tv_date.setText(info.getDate() + "");
            tv_month.setText("/" + info.getMonth());
            tv_sale_price.setText(info.getSalePrice() + mContext.getString(R.string.rmb_unit));
            // Type 0 picks the money-amount format and any other value picks the data-plan format.
            // The goods name fills the format and the phone number follows a dash.
            String goodsPrice = info.getRechargeType() == 0 ? mContext.getString(R.string.phone_recharge_money_amount)
                    : mContext.getString(R.string.phone_recharge_flowrate_amount);
            tv_face_price.setText(String.format(goodsPrice, info.getGoodsName()) + "-" + info.getPhoneNum());
            // The status is turned into a string to match the map keys. A status with no entry
            // shows the text null.
            tv_recharge_type.setText("" + typeDescriptions.get(info.getStatus() + ""));
        }
        return convertView;
    }
}
