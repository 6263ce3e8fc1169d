/*
 * Binds PayDetailEntity payment records to rows that show the pay-way name and the formatted
 * amount. Each row also has a detail link that opens PropertyPayDetailActivity for that record.
 * The record is stored as the link view's tag, and the click handler reads it back from the view.
 */
package com.brirovo.owner.adapter.bill;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.ActivityUtil;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.PropertyPayDetailActivity;
import com.brirovo.owner.model.PayDetailEntity;
import com.brirovo.owner.util.AppUtils2;

public class PayDetailAdapter extends BaseAdapter<PayDetailEntity>{

    public PayDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_property_detail_pay_info, null, false);
        }
        TextView tvPayType = (TextView) convertView.findViewById(R.id.tv_pay_type);
        TextView tvDetail = (TextView) convertView.findViewById(R.id.tv_pay_detail);
        TextView tvDivider = (TextView) convertView.findViewById(R.id.tv_divider);

        PayDetailEntity v = getItem(position);
        if (v != null) {
            // Offline payments hide the detail link. Putting the literal first in the equals call
            // means a null pay way simply counts as not offline.
            tvDetail.setVisibility("offline".equals(v.getPayWay()) ? View.GONE : View.VISIBLE);
            tvPayType.setText(mContext.getString(R.string.paydetail_way) + v.getPayWayName() + "  "
                    + mContext.getString(R.string.paydetail_money) +  AppUtils2.formatMoney(v.getPayMoney()));
            // The tag is set on every bind, so a recycled row's link always points to the record
            // it currently shows.
            tvDetail.setTag(v);
            tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Here v is the clicked view, which shadows the outer item. The record is
                    // recovered from its tag.
                    Object info = v.getTag();
                    if (info != null && info instanceof PayDetailEntity) {
                        // The cast requires the adapter to be built with an Activity context; any
                        // other Context throws ClassCastException on click.
                        ActivityUtil.startActivityByAnim((Activity) mContext,
                                PropertyPayDetailActivity.newIntent(mContext, (PayDetailEntity) info));
                    }
                }
            });
        }

        return convertView;
    }
}
