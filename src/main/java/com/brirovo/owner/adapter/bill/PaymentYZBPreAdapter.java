/*
 * Binds PaymentYZBPreModel entries for the nested list inside a PaymentPreAdapter row, showing
 * each entry's prepay time and amount.
 */
package com.brirovo.owner.adapter.bill;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.brirovo.owner.R;
import com.brirovo.owner.model.property.PaymentYZBPreModel;

import java.text.SimpleDateFormat;

public class PaymentYZBPreAdapter extends BaseAdapter<PaymentYZBPreModel> {


    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");

    public PaymentYZBPreAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_property_payment_pre_yzb, parent, false);
        }

        TextView tvYzbTime = SparseViewHelper.getView(convertView, R.id.tv_yzb_time);
        TextView tvYzbAmount = SparseViewHelper.getView(convertView, R.id.tv_yzb_amount);

        PaymentYZBPreModel model = getItem(position);
        if (null != model) {

            // The amount is joined to the currency mark as it stands, with no money formatting.
            tvYzbAmount.setText(mContext.getString(R.string.rmb_logo) + model.getPrepayAmount());
            // The empty-string prefix turns the time into text. A numeric value is therefore shown
            // as its digits, instead of going to setText(int), which reads an int as a string
            // resource id.
            tvYzbTime.setText("" + model.getPrepayTime());
        }
        return convertView;
    }
}
