/*
 * Shows the steps of a voucher refund as a vertical timeline, one row per log entry. Each row
 * shows the action name, the time it happened and an optional description. The first row gets the
 * active icon, and the last row drops the connecting line below it. getActionText turns the
 * numeric action codes into localised labels.
 */
package com.brirovo.owner.adapter.voucher;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.ht.baselib.utils.TimeFormater;
import com.brirovo.owner.R;
import com.brirovo.owner.model.aroundshoplist.VoucherRefundLog;

/**
 * @ClassName: VoucherRefundLogAdapter
 * @PackageName: com.brirovo.owner.adapter.voucher
 * @Describe: 代金券退款进度列表适配器
 */
public class VoucherRefundLogAdapter extends BaseAdapter<VoucherRefundLog>{

    public VoucherRefundLogAdapter(Context context) {
        super(context);
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_voucher_refund_progress, parent, false);
        }
        ImageView ivIconStatus = SparseViewHelper.getView(convertView, R.id.iv_icon_status);
        View viewVDivider = SparseViewHelper.getView(convertView, R.id.view_v_divider);
        TextView tvLine1 = SparseViewHelper.getView(convertView, R.id.tv_line_1);
        TextView tvLine2 = SparseViewHelper.getView(convertView, R.id.tv_line_2);
        TextView tvLine3 = SparseViewHelper.getView(convertView, R.id.tv_line_3);
        
        // Unlike the other rows, this one calls the entity's getters with no null check, so every
        // position must hold a log entry.
        VoucherRefundLog entity = getItem(position);
        // Only position 0 gets the active check icon, and every later row gets the normal one.
        if (position == 0) {
            ivIconStatus.setImageResource(R.mipmap.icon_check_active);
        } else {
            ivIconStatus.setImageResource(R.mipmap.icon_check_normal);
        }

        // The last row hides the vertical connector so the timeline ends at that entry. A
        // single-entry list shows the active icon with no line.
        if (position == getCount() - 1) {
            viewVDivider.setVisibility(View.GONE);
        } else {
            viewVDivider.setVisibility(View.VISIBLE);
        }
        
        tvLine1.setText(getActionText(entity.getAction()));
        // TimeFormater gets the create time divided by 1000 and prints it down to the second.
        tvLine2.setText(TimeFormater.timeStamp2Date(entity.getCreateTime()/1000, "yyyy-MM-dd HH:mm:ss"));
        // The third line shows only when the description is non-empty, and a recycled row hides it
        // otherwise.
        if(!TextUtils.isEmpty(entity.getOperateDescription())){
            tvLine3.setText(entity.getOperateDescription());
            tvLine3.setVisibility(View.VISIBLE);
        }else{
            tvLine3.setVisibility(View.GONE);
        }
        
        return convertView;
    }

    /**
     * Codes 1 to 5 map to submitted, audit, refunding, refunded and not passed. Any other code
     * gives an empty label.
     */
    private String getActionText(int action) {
        String actionText = "";
        switch (action) {
            case 1:
                actionText = mContext.getString(R.string.voucher_refund_action_submit);
                break;
            case 2:
                actionText = mContext.getString(R.string.voucher_refund_action_audit);
                break;
            case 3:
                actionText = mContext.getString(R.string.voucher_refund_action_refunding);
                break;
            case 4:
                actionText = mContext.getString(R.string.voucher_refund_action_refunded);
                break;
            case 5:
                actionText = mContext.getString(R.string.voucher_refund_action_no_pass);
                break;
        }
        return actionText;
    }
}
