/*
 * Lists refund records for a trading record detail. Each row shows the order state, refund number,
 * reason, time formatted as yyyy.MM.dd HH:mm:ss, and an amount prefixed by the currency symbol
 * resource. The content block is hidden when the item at that position is null.
 */
package com.brirovo.owner.adapter.trading;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.brirovo.owner.R;
import com.brirovo.owner.model.pay.TradingRecordRefundEntity;
import com.brirovo.owner.util.AppUtils2;

import java.text.SimpleDateFormat;

/**
 * @title 交易记录详情
 */
public class TradingRecordDetailAdapter extends BaseAdapter<TradingRecordRefundEntity> {

    /**
     * One formatter is shared by every row of this adapter. format accepts a Date or a Number of
     * epoch milliseconds, so the refund time must be one of those.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");

    public TradingRecordDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_trading_record_detail, parent, false);
        }

        TextView tvOrderState = SparseViewHelper.getView(convertView, R.id.tv_order_state);
        LinearLayout llContent = SparseViewHelper.getView(convertView, R.id.ll_content);
        TextView tvRefundNum = SparseViewHelper.getView(convertView, R.id.tv_refund_num);
        TextView tvRefundAmount = SparseViewHelper.getView(convertView, R.id.tv_refund_amount);
        TextView tvRefundReason = SparseViewHelper.getView(convertView, R.id.tv_refund_reason);
        TextView tvRefundTime = SparseViewHelper.getView(convertView, R.id.tv_refund_time);

        TradingRecordRefundEntity entity = getItem(position);
        // Visibility is set on every bind, so a recycled row that was hidden for a null item shows
        // again for a real one.
        llContent.setVisibility(entity == null ? View.GONE : View.VISIBLE);
        if (entity != null) {
            // Appending "" turns the state into text. If the state is an int, passing it bare
            // would make setText treat it as a string resource id.
            tvOrderState.setText(entity.getOrderState() + "");
            tvRefundNum.setText(entity.getRefundOrderNum());
            tvRefundReason.setText(entity.getRefundReason());
            tvRefundTime.setText(dateFormat.format(entity.getRefundTime()));
            // Unlike the record list, no space is placed between the currency symbol and the
            // formatted amount.
            tvRefundAmount.setText(mContext.getString(R.string.rmb_logo) + AppUtils2.formatMoney(entity.getRefundAmount()));
        }

        return convertView;
    }

}
