/*
 * Lists previously recharged phone numbers with their names, and a null item turns the row into a
 * clear-history entry instead. Each bind sets the visibility of all three views, so a recycled row
 * always matches its current item.
 */
package com.brirovo.owner.adapter.recharge;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.brirovo.owner.R;
import com.brirovo.owner.database.model.RechargePhoneRecordDbInfo;

public class RechargePhoneHistoryAdapter extends BaseAdapter<RechargePhoneRecordDbInfo> {

    public RechargePhoneHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_phone_recharge_history, parent, false);
        }
        TextView divider = SparseViewHelper.getView(convertView, R.id.tv_divider);
        TextView tv_phone = SparseViewHelper.getView(convertView, R.id.tv_phone);
        TextView tv_name = SparseViewHelper.getView(convertView, R.id.tv_name);
        TextView tv_clear_history = SparseViewHelper.getView(convertView, R.id.tv_clear_history);

        RechargePhoneRecordDbInfo info = getItem(position);

        tv_phone.setVisibility(info == null ? View.GONE : View.VISIBLE);
        tv_name.setVisibility(info == null ? View.GONE : View.VISIBLE);
        tv_clear_history.setVisibility(info == null ? View.VISIBLE : View.GONE);

        if (info != null) {
            // A null or empty name shows as blank rather than passing null to the view.
            tv_name.setText(TextUtils.isEmpty(info.getName()) ? "" : info.getName());
            tv_phone.setText(info.getPhone());
        }
        return convertView;
    }
}
