package com.brirovo.owner.adapter.inviteneighbor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.brirovo.owner.R;
import com.brirovo.owner.model.inviteneighbor.InviteRecordWrapper;

/**
 * Invitation records: the invited phone number, its status and the beans it earns.
 */
public class InviteRecordAdapter extends BaseAdapter<InviteRecordWrapper.InviteRecord> {

    public InviteRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_invite_record, parent, false);
        }
        InviteRecordWrapper.InviteRecord record = getItem(position);
        TextView tvPhone = SparseViewHelper.getView(convertView, R.id.tv_phone);
        TextView tvStatus = SparseViewHelper.getView(convertView, R.id.tv_status);
        TextView tvBean = SparseViewHelper.getView(convertView, R.id.tv_bean);
        tvPhone.setText(record.phoneNumber);
        tvStatus.setText(record.status);
        tvBean.setText(mContext.getString(R.string.invite_record_bean_format, record.rewardingBean));
        return convertView;
    }
}
